/*
 * Holds a like entry with two long fields, likeId and timestamp, whose presence is tracked by bits
 * 1 and 2. I() adds up the sizes of the present fields only and caches the total. a(f) writes each
 * present field, likeId as field 1 and timestamp as field 2. ClientRequest$VoteDataLike$Builder
 * creates instances through the char constructor. K() returns a builder pre-filled from this
 * message.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.f;
import com.google.a.i;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$VoteDataLike extends i {
	private static final ClientRequest$VoteDataLike defaultInstance = new ClientRequest$VoteDataLike((byte) 0);
	long likeId;
	long timestamp;
	int bits;
	private byte memoizedIsInitialized = -1;
	private int memoizedSize = -1;

	static {
		defaultInstance.likeId = 0L;
		defaultInstance.timestamp = 0L;
	}

	/**
	 * Used by the builder's buildPartial. The char parameter only chooses this overload over the
	 * byte one.
	 */
	ClientRequest$VoteDataLike(char unused) {
		this();
	}

	private ClientRequest$VoteDataLike() {
		super((byte) 0);
	}

	// Only used for the default instance; its fields are set in the static initializer.
	private ClientRequest$VoteDataLike(byte unused) {
	}

	public static ClientRequest$VoteDataLike getDefaultInstance() {
		return defaultInstance;
	}

	public final boolean hasLikeId() {
		return (this.bits & 1) == 1;
	}

	public final long getLikeId() {
		return this.likeId;
	}

	public final boolean hasTimestamp() {
		return (this.bits & 2) == 2;
	}

	public final long getTimestamp() {
		return this.timestamp;
	}

	/**
	 * The cache is only ever set to 1, so this returns true every time.
	 */
	public final boolean isInitialized() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == -1) {
			this.memoizedIsInitialized = 1;
			return true;
		} else {
			return isInitialized == 1;
		}
	}

	@Override
	public final void a(f output)
			throws IOException {
		// Fills memoizedSize before any field is written.
		I();
		if ((this.bits & 1) == 1) {
			output.a(1, this.likeId);
		}
		if ((this.bits & 2) == 2) {
			output.a(2, this.timestamp);
		}
	}

	@Override
	public final int I() {
		// A value of -1 means the size has not been computed yet. For example, with neither bit
		// set the size is 0, and that 0 is then cached.
		int size = this.memoizedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((this.bits & 1) == 1) {
			size += f.b(1, this.likeId);
		}
		if ((this.bits & 2) == 2) {
			size += f.b(2, this.timestamp);
		}
		this.memoizedSize = size;
		return size;
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static ClientRequest$VoteDataLike$Builder newBuilder() {
		return new ClientRequest$VoteDataLike$Builder();
	}

	@Override
	public final r L() {
		return newBuilder();
	}

	@Override
	public final r K() {
		return newBuilder().mergeFrom(this);
	}
}
