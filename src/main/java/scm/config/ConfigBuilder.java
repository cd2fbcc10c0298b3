/*
 * Mutable builder for Config that tracks which fields were set through presence bits in bits. Bits
 * 0x1 to 0x10000 flag version, name, key, nonce, timestamp, mode, enabled, host, strict, verify,
 * scheme, secret, appId, platform, region, timeout and label in that order. Bits 0x20000 and
 * 0x40000 mean entries and rules are builder-owned ArrayLists. buildPartial copies the fields and
 * presence bits into a Config, merge copies only the fields flagged in another Config, and
 * parsePartial reads through Config.PARSER and merges the result.
 */
package scm.config;

import com.google.a.ac;
import com.google.a.j;
import com.google.a.l;
import com.google.a.p;
import com.google.a.u;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ConfigBuilder extends l implements ConfigOrBuilder {
	private int version;
	private Object name;
	private com.google.a.d key;
	private com.google.a.d nonce;

	/**
	 * Fields start at empty values, with key and nonce set to com.google.a.d.a; bits stays 0, so
	 * nothing counts as set.
	 */
	ConfigBuilder() {
		name = "";
		key = com.google.a.d.a;
		nonce = com.google.a.d.a;
		mode = SecurityMode.INTEGRITY_ONLY;
		host = "";
		scheme = "";
		secret = "";
		appId = "";
		platform = "";
		region = "";
		label = "";
		entries = Collections.emptyList();
		rules = Collections.emptyList();
	}

	/**
	 * Copies through buildPartial and merge. Because buildPartial freezes this builder's lists,
	 * the next addition here copies them first.
	 */
	public final ConfigBuilder copy() {
		ConfigBuilder build = new ConfigBuilder();
		(build).merge(buildPartial());
		return ((ConfigBuilder) (build));
	}

	public final ConfigBuilder setVersion(int value) {
		bits = (bits | 1);
		version = value;
		return this;
	}

	public final ConfigBuilder setTimestamp(long value) {
		bits = (bits | 0x10);
		timestamp = value;
		return this;
	}

	public final ConfigBuilder setKey(com.google.a.d key) {
		if (key == null)
			throw new NullPointerException();
		bits = (bits | 4);
		this.key = key;
		return this;
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	@Override
	public final com.google.a.b a(com.google.a.g input, j registry) {
		// Delegates to parsePartial and returns this builder.
		return parsePartial(input, registry);
	}

	/**
	 * Unlike buildPartial, this throws ac when the built Config's b() check is false.
	 */
	public final Config build() {
		Config result = buildPartial();
		if (!result.b())
			throw new ac();
		return result;
	}

	@Override
	public final boolean b() {
		// Always reports true; no field is required here.
		return true;
	}

	public final ConfigBuilder setName(String name) {
		if (name == null)
			throw new NullPointerException();
		bits = (bits | 2);
		this.name = name;
		return this;
	}

	/**
	 * The default instance is ignored, and scalar fields are overwritten only when other's
	 * presence bit is set. For lists, an empty builder list adopts other's list and clears the
	 * owned bit, so a later add copies first. Otherwise the lists are appended; for example, [a]
	 * merged with [b, c] becomes [a, b, c].
	 */
	public final ConfigBuilder merge(Config other) {
		if (other != Config.getDefaultInstance()) {
			if (((other.bits & 1) == 1 ? 1
					: 0) != 0)
				setVersion(other.version);
			if (((other.bits & 2) == 2 ? 1
					: 0) != 0) {
				bits = (bits | 2);
				name = other.name;
			}
			if (((other.bits & 4) == 4 ? 1
					: 0) != 0)
				setKey(other.key);
			// Nonce has no setter, so the null check and presence bit are inlined here.
			if (((other.bits & 8) == 8 ? 1
					: 0) != 0) {
				com.google.a.d otherNonce = other.nonce;
				if (otherNonce == null)
					throw new NullPointerException();
				bits = (bits | 8);
				nonce = otherNonce;
			}
			if (((other.bits & 16) == 16 ? 1
					: 0) != 0)
				setTimestamp(other.timestamp);
			if (((other.bits & 32) == 32 ? 1
					: 0) != 0)
				setMode(other.mode);
			if (((other.bits & 64) == 64 ? 1
					: 0) != 0) {
				bits = (bits | 64);
				enabled = other.enabled;
			}
			if (((other.bits & 128) == 128 ? 1
					: 0) != 0) {
				bits = (bits | 128);
				host = other.host;
			}
			if (((other.bits & 256) == 256 ? 1
					: 0) != 0) {
				bits = (bits | 256);
				strict = other.strict;
			}
			if (((other.bits & 512) == 512 ? 1
					: 0) != 0) {
				bits = (bits | 512);
				verify = other.verify;
			}
			if (((other.bits & 1024) == 1024 ? 1
					: 0) != 0) {
				bits = (bits | 1024);
				scheme = other.scheme;
			}
			if (((other.bits & 2048) == 2048 ? 1
					: 0) != 0) {
				bits = (bits | 2048);
				secret = other.secret;
			}
			if (((other.bits & 4096) == 4096 ? 1
					: 0) != 0) {
				bits = (bits | 4096);
				appId = other.appId;
			}
			if (((other.bits & 8192) == 8192 ? 1
					: 0) != 0) {
				bits = (bits | 8192);
				platform = other.platform;
			}
			if (((other.bits & 16384) == 16384 ? 1
					: 0) != 0) {
				bits = (bits | 16384);
				region = other.region;
			}
			if (((other.bits & 32768) == 32768 ? 1
					: 0) != 0)
				setTimeout(other.timeout);
			if (((other.bits & 65536) == 65536 ? 1
					: 0) != 0) {
				bits = (bits | 65536);
				label = other.label;
			}
			if (!other.entries.isEmpty()) {
				if (entries.isEmpty()) {
					entries = other.entries;
					bits = (bits & 0xfffdffff);
				} else {
					ensureEntriesMutable();
					entries.addAll(other.entries);
				}
			}
			if (!other.rules.isEmpty()) {
				if (rules.isEmpty()) {
					rules = other.rules;
					bits = (bits & 0xfffbffff);
				} else {
					ensureRulesMutable();
					rules.addAll(other.rules);
				}
			}
		}
		return this;
	}

	public final ConfigBuilder setMode(SecurityMode mode) {
		if (mode == null)
			throw new NullPointerException();
		bits = (bits | 32);
		this.mode = mode;
		return this;
	}

	public final ConfigBuilder setTimeout(int timeout) {
		bits = (bits | 32768);
		this.timeout = timeout;
		return this;
	}

	/**
	 * Every field is copied whatever its bit. to_bits keeps only presence bits 0x1 to 0x10000, so
	 * the owned-list bits never reach the Config.
	 */
	private Config buildPartial() {
		Config result = new Config('\0');
		int from_bits = bits;
		int to_bits = 0;
		if ((from_bits & 1) == 1)
			to_bits = 1;
		result.version = version;
		if ((from_bits & 2) == 2) {
			to_bits |= 2;
		}
		result.name = name;
		if ((from_bits & 4) == 4)
			to_bits |= 4;
		result.key = key;
		if ((from_bits & 8) == 8)
			to_bits |= 8;
		result.nonce = nonce;
		if ((from_bits & 16) == 16)
			to_bits |= 0x10;
		result.timestamp = timestamp;
		if ((from_bits & 32) == 32)
			to_bits |= 0x20;
		result.mode = mode;
		if ((from_bits & 64) == 64)
			to_bits |= 0x40;
		result.enabled = enabled;
		if ((from_bits & 128) == 128)
			to_bits |= 0x80;
		result.host = host;
		if ((from_bits & 256) == 256)
			to_bits |= 0x100;
		result.strict = strict;
		if ((from_bits & 512) == 512)
			to_bits |= 0x200;
		result.verify = verify;
		if ((from_bits & 1024) == 1024)
			to_bits |= 0x400;
		result.scheme = scheme;
		if ((from_bits & 2048) == 2048)
			to_bits |= 0x800;
		result.secret = secret;
		if ((from_bits & 4096) == 4096)
			to_bits |= 0x1000;
		result.appId = appId;
		if ((from_bits & 8192) == 8192)
			to_bits |= 0x2000;
		result.platform = platform;
		if ((from_bits & 16384) == 16384)
			to_bits |= 0x4000;
		result.region = region;
		if ((from_bits & 32768) == 32768)
			to_bits |= 0x8000;
		result.timeout = timeout;
		if ((from_bits & 65536) == 65536)
			to_bits |= 0x10000;
		result.label = label;
		// An owned list is wrapped as unmodifiable and the owned bit cleared, so the Config and
		// builder share a read-only list until the builder copies again.
		if ((bits & 131072) == 131072) {
			entries = Collections.unmodifiableList(entries);
			bits = (bits & 0xfffdffff);
		}
		result.entries = entries;
		if ((bits & 262144) == 262144) {
			rules = Collections.unmodifiableList(rules);
			bits = (bits & 0xfffbffff);
		}
		result.rules = rules;
		result.bits = to_bits;
		return result;
	}

	public int bits;

	private boolean enabled;

	private boolean strict;
	private boolean verify;
	private int timeout;
	private Object label;
	private Object host;
	private Object scheme;
	private Object secret;
	private Object appId;
	private Object platform;
	private Object region;
	public List entries;
	public List rules;
	public SecurityMode mode;
	public long timestamp;

	/**
	 * When parsing throws p, the value in its a field is merged in the finally block before the
	 * exception propagates. rethrow passes any failure on unchanged.
	 */
	private ConfigBuilder parsePartial(com.google.a.g input, j registry) {
		try {
			Config parsed = null;
			try {
				parsed = (Config) Config.PARSER.a(input, registry);
			} catch (p e) {
				// Keep what was read before the failure.
				parsed = (Config) e.a;
				throw e;
			} finally {
				if (parsed != null)
					merge(parsed);
			}
			return this;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	public final void ensureEntriesMutable() {
		// Copy-on-write: the first call copies into a builder-owned ArrayList, and later calls do
		// nothing while bit 0x20000 stays set.
		if ((bits & 131072) != 131072) {
			entries = new ArrayList(entries);
			bits = (bits | 131072);
		}
	}

	public final void ensureRulesMutable() {
		// Same copy-on-write rule for rules, tracked by bit 0x40000.
		if ((bits & 262144) != 262144) {
			rules = new ArrayList(rules);
			bits = (bits | 262144);
		}
	}

	@Override
	public final l c() {
		// c, clone and d all return copy(); e returns buildPartial(), and f returns build(), which
		// can throw.
		return copy();
	}

	@Override
	public final Object clone() {
		return copy();
	}

	@Override
	public final com.google.a.b d() {
		return copy();
	}

	@Override
	public final u e() {
		return buildPartial();
	}

	@Override
	public final u f() {
		return build();
	}

}
