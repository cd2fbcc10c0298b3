/*
 * Parser that makes a Config by passing input and registry, plus a fixed byte 0, to the Config
 * constructor.
 */
package scm.config;

final class ConfigParser extends com.google.a.c {
	@Override
	public final Object a(com.google.a.g input, com.google.a.j registry) {
		return new Config(input, registry, (byte) 0);
	}
}
