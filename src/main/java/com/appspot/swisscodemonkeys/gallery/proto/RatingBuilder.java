/*
 * Accumulates the nine Rating fields under the same presence bits and builds a Rating from them.
 * Setters and mergeResult set a field together with its bit. mergeFromStream parses through
 * Rating.PARSER and merges the outcome. Nested details are merged field by field rather than
 * replaced when both sides hold them. buildInternal copies every value but only the set bits, and
 * buildChecked adds the b() check.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public final class RatingBuilder extends com.google.a.l implements RatingOrBuilder {

	public int bits;
	public Object url;
	private EventType impression;
	private int count;
	public Details details;
	/**
	 * This is the builder-side value for Rating.adult: buildInternal stores it under bit 16, and
	 * mergeResult fills it from other.adult through setHidden.
	 */
	private boolean hidden;
	private RatingFlag flag;
	public Object note;
	public Object comment;
	private boolean reviewed;

	/**
	 * Matches Rating.initFields; count, hidden and reviewed rely on Java's zero defaults.
	 */
	RatingBuilder() {
		this.url = "";
		this.impression = EventType.IMPRESSION;
		this.details = Details.getDefaultInstance();
		this.flag = RatingFlag.FLAG_ADULT;
		this.note = "";
		this.comment = "";
	}

	/**
	 * Whatever was read is merged in the finally block: the whole record on success, the partial
	 * one carried by a p, and nothing when partial stays null.
	 */
	private RatingBuilder mergeFromStream(com.google.a.g input, com.google.a.j extensionRegistry) {
		Rating partial = null;
		try {
			partial = (Rating) Rating.PARSER.a(input, extensionRegistry);
		} catch (Throwable e) {
			// a failed parse still carries the part read so far
			if (e instanceof com.google.a.p)
				partial = (Rating) ((com.google.a.p) e).a;
			throw sneakyThrow(e);
		} finally {
			if (partial != null)
				mergeResult(partial);
		}
		return this;
	}

	static RatingBuilder access$1900() {
		return new RatingBuilder();
	}

	/**
	 * Goes through buildInternal, so the copy holds only fields whose bit is set and constructor
	 * defaults elsewhere.
	 */
	private RatingBuilder cloneBuilder() {
		return new RatingBuilder().mergeResult(buildInternal());
	}

	/**
	 * Example: after setCount(5) and setFlag(FLAG_OTHER), bits is 36, so the result writes count
	 * and flag, while url still holds "" without its bit.
	 */
	private Rating buildInternal() {
		Rating result = new Rating('\0');
		int from = this.bits;
		int to = 0;
		boolean urlPresent = (from & 1) == 1;
		Object url = this.url;
		if (urlPresent)
			to |= 1;
		result.url = url;
		boolean impressionPresent = (from & 2) == 2;
		EventType impression = this.impression;
		if (impressionPresent)
			to |= 2;
		result.impression = impression;
		boolean countPresent = (from & 4) == 4;
		int count = this.count;
		if (countPresent)
			to |= 4;
		result.count = count;
		boolean detailsPresent = (from & 8) == 8;
		Details details = this.details;
		if (detailsPresent)
			to |= 8;
		result.details = details;
		boolean hiddenPresent = (from & 16) == 16;
		boolean hidden = this.hidden;
		if (hiddenPresent)
			to |= 16;
		result.adult = hidden;
		boolean flagPresent = (from & 32) == 32;
		RatingFlag flag = this.flag;
		if (flagPresent)
			to |= 32;
		result.flag = flag;
		boolean notePresent = (from & 64) == 64;
		Object note = this.note;
		if (notePresent)
			to |= 64;
		result.note = note;
		boolean commentPresent = (from & 128) == 128;
		Object comment = this.comment;
		if (commentPresent)
			to |= 128;
		result.comment = comment;
		boolean reviewedPresent = (from & 256) == 256;
		boolean reviewed = this.reviewed;
		if (reviewedPresent)
			to |= 256;
		result.reviewed = reviewed;
		result.bits = to;
		return result;
	}

	public final Rating buildChecked() {
		Rating result = buildInternal();
		if (!result.b())
			throw new com.google.a.ac();
		return result;
	}

	public final RatingBuilder setCount(int value) {
		bits |= 4;
		count = value;
		return this;
	}

	/**
	 * Rejects null with a NullPointerException before touching bits, so a failed call leaves the
	 * builder unchanged; setFlag follows the same rule.
	 */
	public final RatingBuilder setImpression(EventType value) {
		if (value == null)
			throw new NullPointerException();
		bits |= 2;
		impression = value;
		return this;
	}

	public final RatingBuilder mergeResult(Rating other) {
		if (other == Rating.getDefaultInstance())
			return this;
		boolean urlPresent = (other.bits & 1) == 1;
		if (urlPresent) {
			bits |= 1;
			url = other.url;
		}
		boolean impressionPresent = (other.bits & 2) == 2;
		if (impressionPresent)
			setImpression(other.impression);
		boolean countPresent = (other.bits & 4) == 4;
		if (countPresent)
			setCount(other.count);
		boolean detailsPresent = (other.bits & 8) == 8;
		if (detailsPresent) {
			Details value = other.details;
			// Merges field by field only when this builder already holds non-default details. For
			// example, held details with title "a" merged with details carrying only approved give
			// title "a" plus approved. Otherwise the incoming record is taken as it is.
			if ((bits & 8) == 8 && details != Details.getDefaultInstance())
				details = Details.newBuilderFrom(details).mergeResult(value).buildInternal();
			else
				details = value;
			bits |= 8;
		}
		boolean adultPresent = (other.bits & 16) == 16;
		if (adultPresent)
			setHidden(other.adult);
		// hasFlag reads bit 32 of other, the same test the other fields spell out inline.
		if (other.hasFlag())
			setFlag(other.flag);
		boolean notePresent = (other.bits & 64) == 64;
		if (notePresent) {
			bits |= 64;
			note = other.note;
		}
		boolean commentPresent = (other.bits & 128) == 128;
		if (commentPresent) {
			bits |= 128;
			comment = other.comment;
		}
		boolean reviewedPresent = (other.bits & 256) == 256;
		if (reviewedPresent)
			setReviewed(other.reviewed);
		return this;
	}

	public final RatingBuilder setFlag(RatingFlag value) {
		if (value == null)
			throw new NullPointerException();
		bits |= 32;
		flag = value;
		return this;
	}

	public final RatingBuilder setHidden(boolean value) {
		bits |= 16;
		hidden = value;
		return this;
	}

	@Override
	public final com.google.a.b a(com.google.a.g input, com.google.a.j extensionRegistry) {
		return mergeFromStream(input, extensionRegistry);
	}

	public final RatingBuilder setReviewed(boolean value) {
		bits |= 256;
		reviewed = value;
		return this;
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

	// Rethrows any exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
