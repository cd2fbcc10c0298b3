/*
 * Assembles a ClientRequest$WallpaperContextData from a nested ClientRequest$WallpaperData and two
 * text fields, query and source, with presence tracked in bits 1, 2 and 4. Values come in through
 * the setters, through mergeFrom, or through parseFrom reading tagged input. buildPartial then
 * hands the same objects to a new message. build and buildParsed both add the isInitialized check
 * and differ only in the exception they throw.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.n;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$WallpaperContextData$Builder extends j {
	private ClientRequest$WallpaperData wallpaper;
	/**
	 * Holds a String when set through a setter, or whatever input.e() returned when parsed.
	 */
	private Object query;
	private Object source;
	private int bits;

	ClientRequest$WallpaperContextData$Builder() {
		this.wallpaper = ClientRequest$WallpaperData.getDefaultInstance();
		this.query = "";
		this.source = "";
	}

	public final ClientRequest$WallpaperContextData build() {
		ClientRequest$WallpaperContextData result = buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}
		return result;
	}

	// Like build(), but reports a missing field as a parse error.
	final ClientRequest$WallpaperContextData buildParsed()
			throws n {
		ClientRequest$WallpaperContextData result = buildPartial();
		if (!result.isInitialized()) {
			throw new s().a();
		}
		return result;
	}

	/**
	 * The wallpaper, query and source objects are passed on by reference, not copied.
	 */
	final ClientRequest$WallpaperContextData buildPartial() {
		ClientRequest$WallpaperContextData result = new ClientRequest$WallpaperContextData((char) '\000');
		int bits = this.bits;
		int to_bit_field = 0;
		if ((bits & 1) == 1) {
			to_bit_field |= 1;
		}
		result.wallpaper = this.wallpaper;
		if ((bits & 2) == 2) {
			to_bit_field |= 2;
		}
		result.query = this.query;
		if ((bits & 4) == 4) {
			to_bit_field |= 4;
		}
		result.source = this.source;
		result.bits = to_bit_field;
		return result;
	}

	public final ClientRequest$WallpaperContextData$Builder mergeFrom(ClientRequest$WallpaperContextData other) {
		if (other == ClientRequest$WallpaperContextData.getDefaultInstance()) {
			return this;
		}
		if (other.hasWallpaper()) {
			ClientRequest$WallpaperData otherWallpaper = other.getWallpaper();
			// Takes other's wallpaper as it is when none is set here or the current one is the
			// default instance. Otherwise the two are combined field by field, and other's present
			// fields win.
			if (((this.bits & 1) != 1) ||

					(this.wallpaper == ClientRequest$WallpaperData.getDefaultInstance())) {

				this.wallpaper = otherWallpaper;
			} else {
				this.wallpaper = ClientRequest$WallpaperData.newBuilderFrom(this.wallpaper).mergeFrom(otherWallpaper).buildPartial();
			}

			this.bits |= 1;
		}
		if (other.hasQuery()) {
			// Goes through the setter, so the value is stored as a String and its bit is set.
			setQuery(other.getQuery());
		}
		if (other.hasSource()) {
			setSource(other.getSource());
		}
		return this;
	}

	public final ClientRequest$WallpaperContextData$Builder setWallpaper(ClientRequest$WallpaperData$Builder builderForValue) {
		// build() runs the nested initialization check, so an incomplete builder throws s here.
		this.wallpaper = builderForValue.build();
		this.bits |= 1;
		return this;
	}

	public final ClientRequest$WallpaperContextData$Builder setWallpaper(ClientRequest$WallpaperData value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.wallpaper = value;
		this.bits |= 1;
		return this;
	}

	public final ClientRequest$WallpaperContextData$Builder setQuery(String value) {
		// The null check comes before any change, so a rejected call leaves the builder exactly as
		// it was.
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 2;
		this.query = value;
		return this;
	}

	public final ClientRequest$WallpaperContextData$Builder setSource(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 4;
		this.source = value;
		return this;
	}

	@Override
	public final j g() {
		return new ClientRequest$WallpaperContextData$Builder().mergeFrom(buildPartial());
	}

	private ClientRequest$WallpaperContextData$Builder parseFrom(e input, h extensionRegistry) {
		boolean done = false;
		while (!done) {
			int tag = input.a();
			switch (tag) {
				case 0:
					done = true;
					break;
				// Unknown tags are handed to input.b. Parsing stops at tag 0 or when input.b
				// returns false.
				default:
					if (!input.b(tag)) {

						done = true;
					}
					break;
				case 10:
					// Seeding the sub-builder with the current wallpaper makes a repeated tag 10
					// merge instead of replace. For example, a first occurrence with only a name
					// and a second with only a url leave both set.
					ClientRequest$WallpaperData$Builder subBuilder = ClientRequest$WallpaperData.newBuilder();
					if (((this.bits & 1) == 1 ? 1 : 0) != 0) {
						subBuilder.mergeFrom(this.wallpaper);
					}
					input.a(subBuilder, extensionRegistry);
					setWallpaper(subBuilder.buildPartial());
					break;
				case 18:
					// Tags 18 and 26 replace query and source outright, so the last occurrence
					// wins.
					this.bits |= 2;
					this.query = input.e();
					break;
				case 26:
					this.bits |= 4;
					this.source = input.e();
			}

		}

		return this;
	}

	@Override
	public final r a(e input, h extensionRegistry) {
		return parseFrom(input, extensionRegistry);
	}

	@Override
	public final q e() {
		return buildPartial();
	}

	@Override
	public final q f() {
		return build();
	}

	@Override
	public final com.google.a.b_2 b(e input, h extensionRegistry) {
		return parseFrom(input, extensionRegistry);
	}
}
