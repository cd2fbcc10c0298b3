/*
 * Collects title, description and approved under the same bits as Details (1, 2, 4) and turns them
 * into a Details. Values arrive through setApproved, through mergeResult from another Details, or
 * through mergeFromStream, which parses with Details.PARSER and merges the result. buildInternal
 * then copies every value but only the set bits.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public final class DetailsBuilder extends com.google.a.l implements DetailsOrBuilder {

	private int bits;
	private Object title;
	private Object description;
	private boolean approved;

	DetailsBuilder() {
		this.title = "";
		this.description = "";
	}

	/**
	 * The finally block merges whatever was obtained: the full record on success, the partial one
	 * taken from a p, and nothing for other throwables, where partial stays null.
	 */
	private DetailsBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry) {
		Details partial = null;
		try {
			partial = (Details) Details.PARSER.a(input, extensionRegistry);
		} catch (Throwable e) {
			// a failed parse still carries the part read so far
			if (e instanceof com.google.a.p)
				partial = (Details) ((com.google.a.p) e).a;
			throw sneakyThrow(e);
		} finally {
			if (partial != null)
				mergeResult(partial);
		}
		return this;
	}

	static DetailsBuilder access$1900() {
		return new DetailsBuilder();
	}

	/**
	 * Round-trips through a built Details, so the copy receives only fields whose bit is set.
	 */
	private DetailsBuilder cloneBuilder() {
		return new DetailsBuilder().mergeResult(buildInternal());
	}

	public final Details buildChecked() {
		Details result = buildInternal();
		if (!result.b())
			throw new com.google.a.ac();
		return result;
	}

	/**
	 * Copies only the fields present in other and leaves the rest untouched; for example, merging
	 * a record with bits 2 replaces description and keeps the title. The default instance is
	 * skipped by identity.
	 */
	public final DetailsBuilder mergeResult(Details other) {
		if (other == Details.getDefaultInstance())
			return this;
		boolean titlePresent = (other.bits & 1) == 1;
		if (titlePresent) {
			this.bits |= 1;
			this.title = other.title;
		}
		boolean descriptionPresent = (other.bits & 2) == 2;
		if (descriptionPresent) {
			this.bits |= 2;
			this.description = other.description;
		}
		boolean approvedPresent = (other.bits & 4) == 4;
		if (approvedPresent)
			setApproved(other.approved);
		return this;
	}

	public final DetailsBuilder setApproved(boolean value) {
		this.bits |= 4;
		this.approved = value;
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
		return buildInternal();
	}

	@Override
	public final com.google.a.u f() {
		return buildChecked();
	}

	/**
	 * Each value is copied whether or not its bit is set. A builder that only had
	 * setApproved(true) yields title "" with bits 4, so a() writes approved alone.
	 */
	public final Details buildInternal() {
		Details result = new Details('\0');
		int from = this.bits;
		int to = 0;
		boolean titlePresent = (from & 1) == 1;
		Object title = this.title;
		if (titlePresent)
			to |= 1;
		result.title = title;
		boolean descriptionPresent = (from & 2) == 2;
		Object description = this.description;
		if (descriptionPresent)
			to |= 2;
		result.description = description;
		boolean approvedPresent = (from & 4) == 4;
		boolean approved = this.approved;
		if (approvedPresent)
			to |= 4;
		result.approved = approved;
		result.bits = to;
		return result;
	}

	// Rethrows any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
