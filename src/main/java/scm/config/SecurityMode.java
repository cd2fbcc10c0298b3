/*
 * Enum of security modes with numeric values 1 and 2. fromValue maps a number back to its constant
 * and returns null for any other value.
 */
package scm.config;

import com.google.a.o;

public enum SecurityMode {

	/**
	 * <code>INTEGRITY_ONLY = 1;</code>
	 */
	INTEGRITY_ONLY(1), /**
	 * <code>SHARED_KEY = 2;</code>
	 */
			SHARED_KEY(2), ;

	private static o verifier = new SecurityModeVerifier();
	final int value;
	private SecurityMode(int value) {
		this.value = value;
	}

	public static SecurityMode fromValue(int value) {
		switch (value) {
		case 1:
			return INTEGRITY_ONLY;
		case 2:
			return SHARED_KEY;
		default:
			return null;
		}
	}

}
