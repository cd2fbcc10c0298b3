/*
 * Holds an immutable record of a title, a description and an approved flag, with one bit in bits
 * for each field that was set. A record comes either from DetailsBuilder.buildInternal or from the
 * reading constructor, which DetailsParser reaches through PARSER. The writer a() and the size
 * method c() emit only fields whose bit is set. Both also replace String fields with d values in
 * place on first use, so the object keeps cached state across those calls.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import java.io.IOException;

public final class Details extends com.google.a.k implements DetailsOrBuilder {

	public static com.google.a.x PARSER = new DetailsParser();

	private static final Details DEFAULT_INSTANCE;

	static {
		// This is the shared empty record: bits stay 0 and initFields gives "", "" and false.
		// Builders and Rating treat this exact object as nothing to merge.
		DEFAULT_INSTANCE = new Details((byte) 0);
		DEFAULT_INSTANCE.initFields();
	}

	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	/**
	 * Bit 1 marks title, 2 description and 4 approved; for example, a record read with a title and
	 * an approved value has bits 5.
	 */
	int bits;
	Object title;
	Object description;
	boolean approved;

	private Details() {
		super((byte) 0);
	}

	private Details(byte marker) {
	}

	Details(char marker) {
		this();
	}

	/**
	 * Reads until a tag of 0, or until input.b declines an unrecognised tag. Each recognised tag
	 * stores its field and sets its bit; for example, tag 18 fills description, which a() writes
	 * back under number 2. A repeated tag overwrites the earlier value.
	 */
	private Details(com.google.a.g input) {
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
					this.title = input.e();
					break;
				}
				case 18: {
					this.bits |= 2;
					this.description = input.e();
					break;
				}
				case 24: {
					this.bits |= 4;
					this.approved = input.d();
					break;
				}
				default: {
					if (input.b(tag))
						continue;
					done = true;
					break;
				}
				}
			}
		} catch (Throwable e) {
			// A p is passed on as it is, and an IOException becomes a new p with the same message;
			// any other throwable leaves unchanged and without the partial record.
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

	Details(com.google.a.g input, byte marker) {
		this(input);
	}

	public static Details getDefaultInstance() {
		return Details.DEFAULT_INSTANCE;
	}

	public static DetailsBuilder newBuilderFrom(Details prototype) {
		return newBuilder().mergeResult(prototype);
	}

	/**
	 * The field holds either a String or a d. A String is replaced by d.a of it once, so later
	 * size and write calls reuse the stored d.
	 */
	private com.google.a.d getTitleBytes() {
		Object ref = this.title;
		com.google.a.d b = null;
		if (ref instanceof String) {
			b = com.google.a.d.a((String) ref);
			this.title = b;
		} else
			b = (com.google.a.d) ref;
		return b;
	}

	private com.google.a.d getDescriptionBytes() {
		Object ref = this.description;
		com.google.a.d b = null;
		if (ref instanceof String) {
			b = com.google.a.d.a((String) ref);
			this.description = b;
		} else
			b = (com.google.a.d) ref;
		return b;
	}

	private void initFields() {
		this.title = "";
		this.description = "";
		this.approved = false;
	}

	public static DetailsBuilder newBuilder() {
		return new DetailsBuilder();
	}

	@Override
	public final void a(com.google.a.h output) throws IOException {
		// Fills the size cache first, which also turns the String fields into d before anything is
		// written.
		c();
		if ((this.bits & 1) == 1)
			output.a(1, getTitleBytes());
		if ((this.bits & 2) == 2)
			output.a(2, getDescriptionBytes());
		if ((this.bits & 4) == 4)
			output.a(3, this.approved);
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
				size += com.google.a.h.b(1, getTitleBytes());
			if ((this.bits & 2) == 2)
				size += com.google.a.h.b(2, getDescriptionBytes());
			if ((this.bits & 4) == 4) {
				boolean approved = this.approved;
				size += com.google.a.h.b(3) + 1;
			}
			this.memoizedSerializedSize = size;
		}
		return size;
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
