/*
 * Holds the context of a wallpaper action: a nested ClientRequest$WallpaperData and two text
 * fields, query and source, each marked present by a bit in bits (1, 2, 4). The text fields switch
 * between String and c_2 through the getters and byte accessors, which cache whatever form they
 * produce. parseFrom(byte[]) reads into a fresh builder and then calls buildParsed. a(f) writes
 * the present fields as field numbers 1 to 3, after I() has computed and cached the size.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.n;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$WallpaperContextData extends i {
	private static final ClientRequest$WallpaperContextData defaultInstance = new ClientRequest$WallpaperContextData((byte) 0);
	/**
	 * Holds the default instance rather than null when absent. The default instance sets it that
	 * way, the builder starts from it, and setWallpaper(value) rejects null.
	 */
	ClientRequest$WallpaperData wallpaper;
	Object query;
	Object source;
	int bits;
	private byte memoizedIsInitialized = -1;
	private int memoizedSize = -1;

	static {
		defaultInstance.wallpaper = ClientRequest$WallpaperData.getDefaultInstance();
		defaultInstance.query = "";
		defaultInstance.source = "";
	}

	ClientRequest$WallpaperContextData(char unused) {
		this();
	}

	private ClientRequest$WallpaperContextData() {
		super((byte) 0);
	}

	// Only used for the default instance; its fields are set in the static initializer.
	private ClientRequest$WallpaperContextData(byte unused) {
	}

	public static ClientRequest$WallpaperContextData getDefaultInstance() {
		return defaultInstance;
	}

	public final boolean hasWallpaper() {
		return (this.bits & 1) == 1;
	}

	public final ClientRequest$WallpaperData getWallpaper() {
		return this.wallpaper;
	}

	public final boolean hasQuery() {
		return (this.bits & 2) == 2;
	}

	/**
	 * Returns the decoded String. The c_2 is swapped for it only when l.a(bs) is true; otherwise
	 * later calls decode again.
	 */
	public final String getQuery() {
		Object ref = this.query;
		if (ref instanceof String) {
			return (String) ref;
		} else {

			c_2 bs = (c_2) ref;
			String s = bs.c();
			if (l.a(bs)) {
				this.query = s;
			}
			return s;
		}
	}

	/**
	 * Stores the encoded c_2 in place of the String. After I() or a(f) has run, the field holds a
	 * c_2, and getQuery has to decode it again.
	 */
	private c_2 getQueryBytes() {
		Object ref = this.query;
		if (ref instanceof String) {

			c_2 b = c_2.a((String) ref);
			this.query = b;
			return b;
		} else {
			return (c_2) ref;
		}
	}

	public final boolean hasSource() {
		return (this.bits & 4) == 4;
	}

	public final String getSource() {
		Object ref = this.source;
		if (ref instanceof String) {
			return (String) ref;
		} else {

			c_2 bs = (c_2) ref;
			String s = bs.c();
			if (l.a(bs)) {
				this.source = s;
			}
			return s;
		}
	}

	private c_2 getSourceBytes() {
		Object ref = this.source;
		if (ref instanceof String) {

			c_2 b = c_2.a((String) ref);
			this.source = b;
			return b;
		} else {
			return (c_2) ref;
		}
	}

	/**
	 * The cache is only ever set to 1, so this returns true in every case.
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
		// Computes and caches the total size before any field is written.
		I();
		if ((this.bits & 1) == 1) {
			output.a(1, this.wallpaper);
		}
		if ((this.bits & 2) == 2) {
			output.a(2, getQueryBytes());
		}
		if ((this.bits & 4) == 4) {
			output.a(3, getSourceBytes());
		}
	}

	@Override
	public final int I() {
		int size = this.memoizedSize;
		if (size != -1) {
			return size;
		}

		size = 0;
		if ((this.bits & 1) == 1) {
			// The nested message adds its size through f.b(1, wallpaper). For example, with only
			// bit 2 set, only the query term is added.
			size += f.b(1, this.wallpaper);
		}
		if ((this.bits & 2) == 2) {
			size += f.b(2, getQueryBytes());
		}
		if ((this.bits & 4) == 4) {
			size += f.b(3, getSourceBytes());
		}
		this.memoizedSize = size;
		return size;
	}

	public static ClientRequest$WallpaperContextData parseFrom(byte[] data)
			throws n {
		// The a(byte[]) call is not declared in the builder, so its result is cast back to the
		// builder before buildParsed checks it.
		return ((ClientRequest$WallpaperContextData$Builder) newBuilder().a(data)).buildParsed();
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static ClientRequest$WallpaperContextData$Builder newBuilder() {
		return new ClientRequest$WallpaperContextData$Builder();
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
