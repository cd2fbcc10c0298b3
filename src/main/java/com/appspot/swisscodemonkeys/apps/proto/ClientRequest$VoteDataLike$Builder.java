/*
 * Builds a VoteDataLike from two long fields, recording which ones were set in bits (1 likeId, 2
 * timestamp). The values come either from mergeFrom or from reading tagged input. buildPartial
 * copies both values and only the set bits into a new message. f() adds the isInitialized check
 * and throws s when that check fails.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$VoteDataLike$Builder extends j {
	private long likeId;
	private long timestamp;
	private int bits;

	ClientRequest$VoteDataLike$Builder() {
		this.likeId = 0L;
		this.timestamp = 0L;
	}

	/**
	 * Loops until it reads tag 0, or until input.b(tag) returns false for an unknown tag. Tag 8
	 * fills likeId and tag 16 fills timestamp, each setting its bit. If a tag repeats, the last
	 * value is kept.
	 */
	private ClientRequest$VoteDataLike$Builder parseFrom(e input) {
		boolean done = false;
		while (!done) {
			int tag = input.a();
			switch (tag) {
				case 0:
					done = true;
					break;
				default:
					if (!input.b(tag)) {

						done = true;
					}
					break;
				case 8:
					this.bits |= 1;
					this.likeId = input.b();
					break;
				case 16:
					this.bits |= 2;
					this.timestamp = input.b();
			}

		}

		return this;
	}

	/**
	 * The default instance is skipped by identity. Otherwise only the fields present in other
	 * overwrite this builder's fields; the rest keep their current values.
	 */
	public final ClientRequest$VoteDataLike$Builder mergeFrom(ClientRequest$VoteDataLike other) {
		if (other == ClientRequest$VoteDataLike.getDefaultInstance()) {
			return this;
		}
		if (other.hasLikeId()) {
			this.bits |= 1;
			this.likeId = other.getLikeId();
		}
		if (other.hasTimestamp()) {
			this.bits |= 2;
			this.timestamp = other.getTimestamp();
		}
		return this;
	}

	public final ClientRequest$VoteDataLike buildPartial() {
		ClientRequest$VoteDataLike result = new ClientRequest$VoteDataLike('\0');
		int bits = this.bits;
		int to_bit_field = 0;
		if ((bits & 1) == 1) {
			to_bit_field |= 1;
		}
		// Values are copied whether or not they are set, so an unset likeId arrives as 0 with bit
		// 1 clear. For example, setting only timestamp gives result.bits = 2.
		result.likeId = this.likeId;
		if ((bits & 2) == 2) {
			to_bit_field |= 2;
		}
		result.timestamp = this.timestamp;
		result.bits = to_bit_field;
		return result;
	}

	@Override
	public final j g() {
		// Makes a copy by taking a snapshot of this builder and merging it into a fresh one.
		return new ClientRequest$VoteDataLike$Builder().mergeFrom(buildPartial());
	}

	@Override
	public final r a(e input, h extensionRegistry) {
		return parseFrom(input);
	}

	@Override
	public final q e() {
		return buildPartial();
	}

	@Override
	public final q f() {
		ClientRequest$VoteDataLike result = buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}
		return result;
	}

	@Override
	public final com.google.a.b_2 b(e input, h extensionRegistry) {
		return parseFrom(input);
	}
}
