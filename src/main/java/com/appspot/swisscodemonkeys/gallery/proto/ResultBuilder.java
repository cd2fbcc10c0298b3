/*
 * Builds EventBatch values from three scalars and an event list. limit, offset and enabled are
 * stored as firstIndex, lastIndex and complete under bits 1, 2 and 4. mergeResult and
 * mergeFromStream fill the builder, and buildPartial hands the list over to the result. Bit 8
 * stays inside the builder and never reaches bitField0; through it, lists shared with other
 * batches are copied before anything is appended.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultBuilder extends com.google.a.l implements ResultOrBuilder {

	private int bits;
	private int limit;
	private int offset;
	private boolean enabled;
	private List items;

	ResultBuilder() {
		items = Collections.emptyList();
	}

	/**
	 * Same partial-merge pattern as the other builders: whatever the parse produced, whether
	 * complete or carried by a p, is merged before the exception propagates.
	 */
	private ResultBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry) {
		EventBatch partial = null;
		try {
			partial = (EventBatch) EventBatch.parser.a(input, extensionRegistry);
		} catch (Throwable e) {
			// a failed parse still carries the part read so far
			if (e instanceof com.google.a.p)
				partial = (EventBatch) ((com.google.a.p) e).a;
			throw sneakyThrow(e);
		} finally {
			if (partial != null)
				mergeResult(partial);
		}
		return this;
	}

	static ResultBuilder create() {
		return new ResultBuilder();
	}

	private ResultBuilder cloneBuilder() {
		return new ResultBuilder().mergeResult(buildPartial());
	}

	public final EventBatch buildPartial() {
		EventBatch result = new EventBatch('\0');
		int from = this.bits;
		int to = 0;
		boolean firstPresent = (from & 1) == 1;
		int firstIndex = limit;
		if (firstPresent)
			to |= 1;
		result.firstIndex = firstIndex;
		boolean lastPresent = (from & 2) == 2;
		int lastIndex = offset;
		if (lastPresent)
			to |= 2;
		result.lastIndex = lastIndex;
		boolean completePresent = (from & 4) == 4;
		boolean complete = enabled;
		if (completePresent)
			to |= 4;
		result.complete = complete;
		// Freezes a privately owned list and clears bit 8, so the next merge copies again instead
		// of changing the list now held by the result.
		if ((this.bits & 8) == 8) {
			items = Collections.unmodifiableList(items);
			this.bits = (this.bits & ~8);
		}
		List list = items;
		result.events = list;
		result.bitField0 = to;
		return result;
	}

	public final ResultBuilder mergeResult(EventBatch other) {
		if (other == EventBatch.getDefaultInstance())
			return this;
		boolean firstPresent = (other.bitField0 & 1) == 1;
		if (firstPresent) {
			int limit = other.firstIndex;
			bits |= 1;
			this.limit = limit;
		}
		boolean lastPresent = (other.bitField0 & 2) == 2;
		if (lastPresent) {
			int offset = other.lastIndex;
			bits |= 2;
			this.offset = offset;
		}
		boolean completePresent = (other.bitField0 & 4) == 4;
		if (completePresent) {
			boolean enabled = other.complete;
			bits |= 4;
			this.enabled = enabled;
		}
		// Example: merging a batch of 2 events into an empty builder shares that batch's list and
		// leaves bit 8 clear. Merging a second batch of 3 then copies those 2 into a new
		// ArrayList, sets bit 8 and appends, reaching 5.
		if (!other.events.isEmpty()) {
			List items;
			if (this.items.isEmpty()) {
				items = other.events;
				this.items = items;
				bits = (bits & ~8);
			} else {
				// bit 8 marks that the list is a private, mutable copy
				if ((bits & 8) != 8) {
					items = new ArrayList(this.items);
					this.items = items;
					bits |= 8;
				}
				this.items.addAll(other.events);
			}
		}
		return this;
	}

	@Override
	public final com.google.a.b a(com.google.a.g input, com.google.a.j extensionRegistry) {
		return mergeFromStream(input, extensionRegistry);
	}

	@Override
	public final boolean b() {
		return true;
	}

	@Override
	public final com.google.a.l c() {
		return cloneBuilder();
	}

	@Override
	public final Object clone() {
		return cloneBuilder();
	}

	@Override
	public final com.google.a.b d() {
		return cloneBuilder();
	}

	@Override
	public final com.google.a.u e() {
		return buildPartial();
	}

	/**
	 * Builds as e() does, then throws ac when the batch's b() returns false.
	 */
	@Override
	public final com.google.a.u f() {
		EventBatch result = buildPartial();
		if (!result.b())
			throw new com.google.a.ac();
		return result;
	}

	// Rethrows any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
