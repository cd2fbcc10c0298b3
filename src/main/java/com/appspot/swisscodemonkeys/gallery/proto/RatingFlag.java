/*
 * Lists six rating flags, each carrying the number under which a Rating writes and reads it.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

public enum RatingFlag {
	FLAG_ADULT(1), FLAG_VIOLENCE(2), FLAG_HATEFUL(3), FLAG_QUALITY(4), FLAG_LICENSE(5), FLAG_OTHER(6);

	private static com.google.a.o internalValueMap;
	final int number;

	static {
		internalValueMap = new RatingFlagMap();
	}

	private RatingFlag(int value) {
		number = value;
	}

	/**
	 * Maps 1 through 6 to the matching constant and anything else to null. For example, 4 gives
	 * FLAG_QUALITY and 0 gives null, which Rating's reader then skips.
	 */
	public static RatingFlag forNumber(int value) {
		RatingFlag result = null;
		switch (value) {
		case 1: {
			result = RatingFlag.FLAG_ADULT;
			break;
		}
		case 2: {
			result = RatingFlag.FLAG_VIOLENCE;
			break;
		}
		case 3: {
			result = RatingFlag.FLAG_HATEFUL;
			break;
		}
		case 4: {
			result = RatingFlag.FLAG_QUALITY;
			break;
		}
		case 5: {
			result = RatingFlag.FLAG_LICENSE;
			break;
		}
		case 6: {
			result = RatingFlag.FLAG_OTHER;
			break;
		}
		}
		return result;
	}
}
