/*
 * Holds every field of one message: parsing walks tags from the input and sets each field along
 * with its presence bit, while writing and sizing go in field number order and skip fields whose
 * bit is clear. The serialized size is computed once and cached, and a() calls c() first so that
 * cache is filled before writing. newBuilder and f give empty builders, e one filled from this
 * message. DEFAULT_INSTANCE has only the initFields values and no bits set.
 */
package scm.config;

import com.google.a.d;
import com.google.a.g;
import com.google.a.h;
import com.google.a.j;
import com.google.a.k;
import com.google.a.p;
import com.google.a.u;
import com.google.a.v;
import com.google.a.x;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Envelope of a request to the server: key holds the request bytes and name the action. Field n
 * (1 version to 17 label) has presence bit 1 << (n - 1) in bits. entries (18) and rules (19) are
 * repeated messages whose type nothing here names, so they are written but skipped when parsed.
 */
public final class Config extends k implements ConfigOrBuilder {
	public static x PARSER = new ConfigParser();
	private static final Config DEFAULT_INSTANCE;

	static {
		// The byte-marker constructor parses nothing; initFields then supplies the values every
		// unset field reads as.
		DEFAULT_INSTANCE = new Config((byte) 0);
		DEFAULT_INSTANCE.initFields();
	}

	/**
	 * Example: version and name set give 1 | 2 = 3; timeout alone gives 1 << 15 = 32768.
	 */
	int bits;
	int version;
	/**
	 * The string fields hold either a String or a d.
	 */
	Object name;
	d key;
	d nonce;
	long timestamp;
	/**
	 * Reads as INTEGRITY_ONLY even while bit 32 is clear.
	 */
	SecurityMode mode;
	boolean enabled;
	Object host;
	boolean strict;
	boolean verify;
	Object scheme;
	Object secret;
	Object appId;
	Object platform;
	Object region;
	int timeout;
	Object label;
	/**
	 * Raw lists whose elements are cast to u when written and sized; parsing always leaves them
	 * empty.
	 */
	List entries;
	List rules;
	/**
	 * -1 means not yet computed; any other value is returned by c() as it is.
	 */
	private int memoizedSerializedSize = -1;

	// Used for the default instance.
	private Config(byte marker) {
	}

	// Used by the builder.
	Config(char marker) {
		super((byte) 0);
	}

	private Config(g input) {
		super((byte) 0);
		// Defaults come first so fields absent from the input keep them.
		initFields();
		boolean done = false;
		try {
			while (!done) {
				int tag = input.a();
				switch (tag) {
				// Tag 0 ends the loop.
				case 0:
					done = true;
					break;
				// Each tag is the field number times 8 plus the wire type: 8 is field 1 as a
				// varint, and 18 is field 2 length-delimited, 2 * 8 + 2.
				case 8:
					bits |= 1;
					version = input.f();
					break;
				case 18:
					bits |= 2;
					name = input.e();
					break;
				case 26:
					bits |= 4;
					key = input.e();
					break;
				case 34:
					bits |= 8;
					nonce = input.e();
					break;
				case 40:
					bits |= 16;
					timestamp = input.b();
					break;
				// 48 is field 6 as a varint, 6 * 8 + 0.
				case 48: {
					// An unknown mode number is dropped and its bit stays clear.
					SecurityMode value = SecurityMode.fromValue(input.f());
					if (value != null) {
						bits |= 32;
						mode = value;
					}
					break;
				}
				case 56:
					bits |= 64;
					enabled = input.d();
					break;
				case 66:
					bits |= 128;
					host = input.e();
					break;
				case 72:
					bits |= 256;
					strict = input.d();
					break;
				case 80:
					bits |= 512;
					verify = input.d();
					break;
				case 90:
					bits |= 1024;
					scheme = input.e();
					break;
				case 98:
					bits |= 2048;
					secret = input.e();
					break;
				case 106:
					bits |= 4096;
					appId = input.e();
					break;
				case 114:
					bits |= 8192;
					platform = input.e();
					break;
				case 122:
					bits |= 16384;
					region = input.e();
					break;
				// 128 is field 16 as a varint, 16 * 8 + 0, and the first tag that takes two varint
				// bytes.
				case 128:
					bits |= 32768;
					timeout = input.f();
					break;
				// 138 is field 17 length-delimited, 17 * 8 + 2.
				case 138:
					bits |= 65536;
					label = input.e();
					break;
				// The tags of entries and rules, 146 and 154, fall into this branch as well.
				default:
					if (!input.b(tag))
						done = true;
					break;
				}
			}
		} catch (p e) {
			// This partly parsed message is stored in the exception's a field before it is
			// rethrown.
			e.a = this;
			throw e;
		} catch (IOException e) {
			// Wrapping the IOException as p means every failure leaving this constructor is a p.
			p ex = new p(e.getMessage());
			ex.a = this;
			throw ex;
		}
	}

	Config(g input, j registry, byte marker) {
		// The registry is not consulted; parsing is the same as in the one-argument constructor.
		this(input);
	}

	public static Config getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ConfigBuilder newBuilder() {
		return new ConfigBuilder();
	}

	private void initFields() {
		name = "";
		key = d.a;
		nonce = d.a;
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

	// A string field as bytes.
	private static d bytes(Object ref) {
		// A String goes through d.a on every call; a d is returned as it is.
		return ref instanceof String ? d.a((String) ref) : (d) ref;
	}

	@Override
	public final void a(h output) throws IOException {
		// Fills the size cache before writing.
		c();
		if ((bits & 1) != 0)
			output.a(1, version);
		if ((bits & 2) != 0)
			output.a(2, bytes(name));
		if ((bits & 4) != 0)
			output.a(3, key);
		if ((bits & 8) != 0)
			output.a(4, nonce);
		if ((bits & 16) != 0)
			output.a(5, timestamp);
		// The enum is written as its number, mode.value.
		if ((bits & 32) != 0)
			output.c(6, mode.value);
		if ((bits & 64) != 0)
			output.a(7, enabled);
		if ((bits & 128) != 0)
			output.a(8, bytes(host));
		if ((bits & 256) != 0)
			output.a(9, strict);
		if ((bits & 512) != 0)
			output.a(10, verify);
		if ((bits & 1024) != 0)
			output.a(11, bytes(scheme));
		if ((bits & 2048) != 0)
			output.a(12, bytes(secret));
		if ((bits & 4096) != 0)
			output.a(13, bytes(appId));
		if ((bits & 8192) != 0)
			output.a(14, bytes(platform));
		if ((bits & 16384) != 0)
			output.a(15, bytes(region));
		if ((bits & 32768) != 0)
			output.a(16, timeout);
		if ((bits & 65536) != 0)
			output.a(17, bytes(label));
		// Every element becomes its own field 18 record, after all the single fields.
		for (int i = 0; i < entries.size(); i++)
			output.a(18, (u) entries.get(i));
		for (int i = 0; i < rules.size(); i++)
			output.a(19, (u) rules.get(i));
	}

	// No field is required.
	@Override
	public final boolean b() {
		return true;
	}

	@Override
	public final int c() {
		// Nothing in this class resets the cache once it is set.
		int size = memoizedSerializedSize;
		if (size != -1)
			return size;
		size = 0;
		// Each term is the size of one field's tag plus value, matching the writes in a() one for
		// one.
		if ((bits & 1) != 0)
			size += h.d(1, version);
		if ((bits & 2) != 0)
			size += h.b(2, bytes(name));
		if ((bits & 4) != 0)
			size += h.b(3, key);
		if ((bits & 8) != 0)
			size += h.b(4, nonce);
		if ((bits & 16) != 0)
			size += h.b(5, timestamp);
		if ((bits & 32) != 0)
			size += h.e(6, mode.value);
		// A bool takes its tag plus one byte.
		if ((bits & 64) != 0)
			size += h.b(7) + 1;
		if ((bits & 128) != 0)
			size += h.b(8, bytes(host));
		if ((bits & 256) != 0)
			size += h.b(9) + 1;
		if ((bits & 512) != 0)
			size += h.b(10) + 1;
		if ((bits & 1024) != 0)
			size += h.b(11, bytes(scheme));
		if ((bits & 2048) != 0)
			size += h.b(12, bytes(secret));
		if ((bits & 4096) != 0)
			size += h.b(13, bytes(appId));
		if ((bits & 8192) != 0)
			size += h.b(14, bytes(platform));
		if ((bits & 16384) != 0)
			size += h.b(15, bytes(region));
		if ((bits & 32768) != 0)
			size += h.d(16, timeout);
		if ((bits & 65536) != 0)
			size += h.b(17, bytes(label));
		for (int i = 0; i < entries.size(); i++)
			size += h.b(18, (u) entries.get(i));
		for (int i = 0; i < rules.size(); i++)
			size += h.b(19, (u) rules.get(i));
		memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final v e() {
		// merge fills the new builder from this message's values.
		return newBuilder().merge(this);
	}

	@Override
	public final v f() {
		// Unlike e, returns a builder with no values taken from this message.
		return newBuilder();
	}
}
