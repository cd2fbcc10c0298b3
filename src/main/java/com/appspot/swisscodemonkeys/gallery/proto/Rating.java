/*
 * Holds an immutable rating record of nine fields: url, impression, count, a nested Details,
 * adult, flag, note, comment and reviewed, each with a presence bit. RatingParser drives the
 * reading constructor, and RatingBuilder fills instances through buildInternal. e() returns a
 * builder preloaded with this record, while f() returns an empty one. The writer a() and the size
 * method c() visit fields in the same order and skip any whose bit is clear; they cache the size
 * and the byte form of the text fields.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import java.io.IOException;

public final class Rating extends com.google.a.k implements RatingOrBuilder {
	public static com.google.a.x PARSER = new RatingParser();

	private static final Rating DEFAULT_INSTANCE;

	static {
		// This is the shared empty record, with initFields defaults and no bits set.
		// RatingBuilder.mergeResult returns at once when given this exact object.
		DEFAULT_INSTANCE = new Rating((byte) 0);
		DEFAULT_INSTANCE.initFields();
	}

	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	/**
	 * Bits follow declaration order: 1 url, 2 impression, 4 count, 8 details, 16 adult, 32 flag,
	 * 64 note, 128 comment, 256 reviewed. A record with only url and reviewed set has bits 257.
	 */
	int bits;
	Object url;
	EventType impression;
	int count;
	Details details;
	boolean adult;
	RatingFlag flag;
	Object note;
	Object comment;
	boolean reviewed;

	private Rating() {
		super((byte) 0);
	}

	private Rating(byte marker) {
	}

	Rating(char marker) {
		this();
	}

	private Rating(com.google.a.g input, com.google.a.j extensionRegistry) {
		initFields();
		boolean done = false;
		try {
			while (!done) {
				int tag = input.a();
				switch (tag) {
				case 0: {
					done = true;
					break;
				}
				case 10: {
					this.bits |= 1;
					this.url = input.e();
					break;
				}
				// When forNumber returns null for an unknown number, the value is dropped: bit 2
				// stays clear and impression keeps its default.
				case 16: {
					int value = input.f();
					EventType valueEnum = EventType.forNumber(value);
					if (valueEnum == null) {
						break;
					}
					this.bits |= 2;
					this.impression = valueEnum;
					break;
				}
				case 24: {
					this.bits |= 4;
					this.count = input.f();
					break;
				}
				// A second details entry is merged into the first instead of replacing it. If bit
				// 8 is set, the old record seeds a builder and the newly read one is merged over
				// it. So a first entry with a title and a second with only approved end up as one
				// record holding both.
				case 34: {
					DetailsBuilder subBuilder = null;
					if ((this.bits & 8) == 8)
						subBuilder = Details.newBuilderFrom(this.details);
					this.details = (Details) input.a(Details.PARSER, extensionRegistry);
					if (subBuilder != null) {
						subBuilder.mergeResult(this.details);
						this.details = subBuilder.buildInternal();
					}
					this.bits |= 8;
					break;
				}
				case 40: {
					this.bits |= 16;
					this.adult = input.d();
					break;
				}
				// Same rule as impression: a number outside 1 to 6 leaves flag at FLAG_ADULT and
				// bit 32 clear.
				case 48: {
					int value = input.f();
					RatingFlag valueEnum = RatingFlag.forNumber(value);
					if (valueEnum == null) {
						break;
					}
					this.bits |= 32;
					this.flag = valueEnum;
					break;
				}
				case 58: {
					this.bits |= 64;
					this.note = input.e();
					break;
				}
				case 66: {
					this.bits |= 128;
					this.comment = input.e();
					break;
				}
				case 72: {
					this.bits |= 256;
					this.reviewed = input.d();
					break;
				}
				// Reading stops here when input.b(tag) returns false; otherwise the loop goes on
				// to the next tag.
				default: {
					if (input.b(tag))
						continue;
					done = true;
					break;
				}
				}
			}
		} catch (Throwable e) {
			com.google.a.p failure;
			if (e instanceof com.google.a.p) {
				failure = (com.google.a.p) e;
			} else if (e instanceof IOException) {
				failure = new com.google.a.p(e.getMessage());
			} else {
				throw sneakyThrow(e);
			}
			// the partly read message travels with the exception
			failure.a = this;
			throw sneakyThrow(failure);
		}
	}

	Rating(com.google.a.g input, com.google.a.j extensionRegistry, byte marker) {
		this(input, extensionRegistry);
	}

	public static Rating getDefaultInstance() {
		return Rating.DEFAULT_INSTANCE;
	}

	private com.google.a.d getUrlBytes() {
		Object ref = this.url;
		com.google.a.d b = null;
		if (ref instanceof String) {
			b = com.google.a.d.a((String) ref);
			this.url = b;
		} else
			b = (com.google.a.d) ref;
		return b;
	}

	private com.google.a.d getNoteBytes() {
		Object ref = this.note;
		com.google.a.d b = null;
		if (ref instanceof String) {
			b = com.google.a.d.a((String) ref);
			this.note = b;
		} else
			b = (com.google.a.d) ref;
		return b;
	}

	private com.google.a.d getCommentBytes() {
		Object ref = this.comment;
		com.google.a.d b = null;
		if (ref instanceof String) {
			b = com.google.a.d.a((String) ref);
			this.comment = b;
		} else
			b = (com.google.a.d) ref;
		return b;
	}

	/**
	 * These are the same defaults the RatingBuilder constructor uses, so a built record and a
	 * parsed one agree on unset fields.
	 */
	private void initFields() {
		url = "";
		impression = EventType.IMPRESSION;
		count = 0;
		details = Details.getDefaultInstance();
		adult = false;
		flag = RatingFlag.FLAG_ADULT;
		note = "";
		comment = "";
		reviewed = false;
	}

	public static RatingBuilder newBuilder() {
		return new RatingBuilder();
	}

	@Override
	public final void a(com.google.a.h output) throws IOException {
		c();
		if ((this.bits & 1) == 1)
			output.a(1, getUrlBytes());
		// Enums go to output.c as impression.value and flag.number; RatingFlag.forNumber maps
		// flag.number back when reading.
		if ((this.bits & 2) == 2)
			output.c(2, this.impression.value);
		if ((this.bits & 4) == 4)
			output.a(3, this.count);
		if ((this.bits & 8) == 8)
			output.a(4, this.details);
		if ((this.bits & 16) == 16)
			output.a(5, this.adult);
		if ((this.bits & 32) == 32)
			output.c(6, this.flag.number);
		if ((this.bits & 64) == 64)
			output.a(7, getNoteBytes());
		if ((this.bits & 128) == 128)
			output.a(8, getCommentBytes());
		if ((this.bits & 256) == 256)
			output.a(9, this.reviewed);
	}

	@Override
	public final boolean b() {
		boolean result;
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized != -1) {
			result = isInitialized == 1;
		} else {
			this.memoizedIsInitialized = 1;
			result = true;
		}
		return result;
	}

	@Override
	public final int c() {
		int size = 0;
		size = this.memoizedSerializedSize;
		if (size == -1) {
			size = 0;
			if ((this.bits & 1) == 1)
				size += com.google.a.h.b(1, getUrlBytes());
			if ((this.bits & 2) == 2)
				size += com.google.a.h.e(2, this.impression.value);
			if ((this.bits & 4) == 4)
				size += com.google.a.h.d(3, this.count);
			if ((this.bits & 8) == 8)
				size += com.google.a.h.b(4, this.details);
			// A boolean counts h.b of its number plus one byte for the value.
			if ((this.bits & 16) == 16) {
				boolean adult = this.adult;
				size += com.google.a.h.b(5) + 1;
			}
			if ((this.bits & 32) == 32)
				size += com.google.a.h.e(6, this.flag.number);
			if ((this.bits & 64) == 64)
				size += com.google.a.h.b(7, getNoteBytes());
			if ((this.bits & 128) == 128)
				size += com.google.a.h.b(8, getCommentBytes());
			if ((this.bits & 256) == 256) {
				boolean reviewed = this.reviewed;
				size += com.google.a.h.b(9) + 1;
			}
			this.memoizedSerializedSize = size;
		}
		return size;
	}

	/**
	 * RatingBuilder.mergeResult uses this to decide whether to copy flag.
	 */
	public final boolean hasFlag() {
		return (this.bits & 32) == 32;
	}

	@Override
	public final com.google.a.v e() {
		return newBuilder().mergeResult(this);
	}

	@Override
	public final com.google.a.v f() {
		return newBuilder();
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	// Rethrows any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
