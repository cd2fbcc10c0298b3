/*
 * Carries one comment entry of a vote: two text fields and two long fields, each marked present by
 * a bit in bits (1 comment, 2 commentId, 4 userName, 8 commentTime). Each text field is held as
 * either a String or a c_2, and the getters and the private byte accessors switch it between the
 * two forms on demand. a(f) writes only the fields whose bit is set, under field numbers 2 to 5,
 * after I() has computed and cached the size. newBuilder() gives an empty builder, and K() gives
 * one pre-filled from this instance.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$VoteDataComment extends i {
	private static final ClientRequest$VoteDataComment defaultInstance = new ClientRequest$VoteDataComment((byte) 0);
	/**
	 * Holds either a String or a c_2, and is swapped in place by whichever accessor last converted
	 * it.
	 */
	Object comment;
	long commentId;
	Object userName;
	long commentTime;
	/**
	 * A field counts as present only when its bit is on, whatever its value. For example, a
	 * commentId of 0 with bit 2 on is still written and sized.
	 */
	int bits;
	private byte memoizedIsInitialized = -1;
	private int memoizedSize = -1;

	static {
		defaultInstance.comment = "";
		defaultInstance.commentId = 0L;
		defaultInstance.userName = "";
		defaultInstance.commentTime = 0L;
	}

	/**
	 * This is the package-private entry point for building a message. The char parameter only
	 * chooses this overload over the byte one, which skips the call to super((byte) 0).
	 */
	ClientRequest$VoteDataComment(char unused) {
		this();
	}

	private ClientRequest$VoteDataComment() {
		super((byte) 0);
	}

	// Only used for the default instance; its fields are set in the static initializer.
	private ClientRequest$VoteDataComment(byte unused) {
	}

	public static ClientRequest$VoteDataComment getDefaultInstance() {
		return defaultInstance;
	}

	public final boolean hasComment() {
		return (this.bits & 1) == 1;
	}

	/**
	 * Decodes the c_2 with c() each time it is called. The decoded String replaces the stored c_2
	 * only when l.a(bs) returns true; otherwise later calls decode it again.
	 */
	public final String getComment() {
		Object ref = this.comment;
		if (ref instanceof String) {
			return (String) ref;
		} else {

			c_2 bs = (c_2) ref;
			String s = bs.c();
			if (l.a(bs)) {
				this.comment = s;
			}
			return s;
		}
	}

	/**
	 * Encodes a String once with c_2.a and keeps the c_2, so repeated calls from I() and a(f)
	 * reuse it.
	 */
	private c_2 getCommentBytes() {
		Object ref = this.comment;
		if (ref instanceof String) {

			c_2 b = c_2.a((String) ref);
			this.comment = b;
			return b;
		} else {
			return (c_2) ref;
		}
	}

	public final boolean hasCommentId() {
		return (this.bits & 2) == 2;
	}

	public final long getCommentId() {
		return this.commentId;
	}

	public final boolean hasUserName() {
		return (this.bits & 4) == 4;
	}

	public final String getUserName() {
		Object ref = this.userName;
		if (ref instanceof String) {
			return (String) ref;
		} else {

			c_2 bs = (c_2) ref;
			String s = bs.c();
			if (l.a(bs)) {
				this.userName = s;
			}
			return s;
		}
	}

	private c_2 getUserNameBytes() {
		Object ref = this.userName;
		if (ref instanceof String) {

			c_2 b = c_2.a((String) ref);
			this.userName = b;
			return b;
		} else {
			return (c_2) ref;
		}
	}

	public final boolean hasCommentTime() {
		return (this.bits & 8) == 8;
	}

	public final long getCommentTime() {
		return this.commentTime;
	}

	/**
	 * The cache starts at -1 and is only ever set to 1, so this returns true on every call.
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
		I();
		if ((this.bits & 1) == 1) {
			output.a(2, getCommentBytes());
		}
		if ((this.bits & 2) == 2) {
			output.a(3, this.commentId);
		}
		if ((this.bits & 4) == 4) {
			output.a(4, getUserNameBytes());
		}
		if ((this.bits & 8) == 8) {
			output.a(5, this.commentTime);
		}
	}

	@Override
	public final int I() {
		// Once cached, the size is returned unchanged, so it relies on the fields not changing
		// after the first call.
		int size = this.memoizedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((this.bits & 1) == 1) {
			size += f.b(2, getCommentBytes());
		}
		if ((this.bits & 2) == 2) {
			size += f.b(3, this.commentId);
		}
		if ((this.bits & 4) == 4) {
			size += f.b(4, getUserNameBytes());
		}
		if ((this.bits & 8) == 8) {
			size += f.b(5, this.commentTime);
		}
		this.memoizedSize = size;
		return size;
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static ClientRequest$VoteDataComment$Builder newBuilder() {
		return new ClientRequest$VoteDataComment$Builder();
	}

	@Override
	public final r L() {
		return newBuilder();
	}

	@Override
	public final r K() {
		// Returns a builder that already holds every present field of this message.
		return newBuilder().mergeFromComment(this);
	}
}
