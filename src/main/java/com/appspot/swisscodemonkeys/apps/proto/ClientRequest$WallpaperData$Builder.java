/*
 * Collects ten wallpaper fields (eight text and two boolean), each with its own presence bit from
 * 1 up to 512, and turns them into a ClientRequest$WallpaperData. The builder's field names differ
 * from the message's. buildPartial stores id as title, name as author, url as source, thumbnailUrl
 * as summary, isPremium as featured, isAnimated as nsfw, author as thumbnailUrl, category as
 * fullUrl, description as credit, and license as license. mergeFrom applies the same pairing in
 * reverse through the setters, and parseFrom fills the builder's own fields, so a change to one
 * field touches all three paths.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$WallpaperData$Builder extends j {
	private Object id;
	private Object name;
	private Object url;
	private Object thumbnailUrl;
	private Object author;
	private Object category;
	private Object description;
	private Object license;
	private boolean isPremium;
	private boolean isAnimated;
	/**
	 * Presence flags in field order: 1 id, 2 name, 4 url, 8 thumbnailUrl, 16 isPremium, 32
	 * isAnimated, 64 author, 128 category, 256 description, 512 license.
	 */
	private int bits;

	ClientRequest$WallpaperData$Builder() {
		this.isPremium = false;
		this.isAnimated = false;
		this.id = "";
		this.name = "";
		this.url = "";
		this.thumbnailUrl = "";
		this.author = "";
		this.category = "";
		this.description = "";
		this.license = "";
	}

	/**
	 * Every value is copied whether set or not, but only the set bits carry over. For example,
	 * after setId and setIsPremium, bits is 1 | 16 = 17 and result.bitField0 is 17. The other text
	 * fields keep their empty-string defaults.
	 */
	public final ClientRequest$WallpaperData buildPartial() {
		ClientRequest$WallpaperData result = new ClientRequest$WallpaperData((char) '\000');
		int from_bitField0_ = this.bits;
		int to_bitField0_ = 0;
		if ((from_bitField0_ & 1) == 1) {
			to_bitField0_ |= 1;
		}
		result.title = this.id;
		if ((from_bitField0_ & 2) == 2) {
			to_bitField0_ |= 2;
		}
		result.author = this.name;
		if ((from_bitField0_ & 4) == 4) {
			to_bitField0_ |= 4;
		}
		result.source = this.url;
		if ((from_bitField0_ & 8) == 8) {
			to_bitField0_ |= 8;
		}
		result.summary = this.thumbnailUrl;
		if ((from_bitField0_ & 0x10) == 16) {
			to_bitField0_ |= 16;
		}
		result.featured = this.isPremium;
		if ((from_bitField0_ & 0x20) == 32) {
			to_bitField0_ |= 32;
		}
		result.nsfw = this.isAnimated;
		if ((from_bitField0_ & 0x40) == 64) {
			to_bitField0_ |= 64;
		}
		result.thumbnailUrl = this.author;
		if ((from_bitField0_ & 0x80) == 128) {
			to_bitField0_ |= 128;
		}
		result.fullUrl = this.category;
		if ((from_bitField0_ & 0x100) == 256) {
			to_bitField0_ |= 256;
		}
		result.credit = this.description;
		if ((from_bitField0_ & 0x200) == 512) {
			to_bitField0_ |= 512;
		}
		result.license = this.license;
		result.bitField0 = to_bitField0_;
		return result;
	}

	public final ClientRequest$WallpaperData build() {
		ClientRequest$WallpaperData result = buildPartial();
		if (!result.isInitialized()) {
			throw new s();
		}
		return result;
	}

	/**
	 * Only fields present in other are written, each through its setter. Fields absent from other
	 * keep this builder's values.
	 */
	public final ClientRequest$WallpaperData$Builder mergeFrom(ClientRequest$WallpaperData other) {
		if (other == ClientRequest$WallpaperData.getDefaultInstance()) {
			return this;
		}
		if (other.hasTitle()) {
			setId(other.getTitle());
		}
		if (other.hasAuthor()) {
			setName(other.getAuthor());
		}
		if (other.hasSource()) {
			setUrl(other.getSource());
		}
		if (other.hasSummary()) {
			setThumbnailUrl(other.getSummary());
		}
		if (other.hasFeatured()) {
			setIsPremium(other.getFeatured());
		}
		if (other.hasNsfw()) {
			setIsAnimated(other.getNsfw());
		}
		if (other.hasThumbnailUrl()) {
			setAuthor(other.getThumbnailUrl());
		}
		if (other.hasFullUrl()) {
			setCategory(other.getFullUrl());
		}
		if (other.hasCredit()) {
			setDescription(other.getCredit());
		}
		if (other.hasLicense()) {
			setLicense(other.getLicense());
		}
		return this;
	}

	/**
	 * Booleans get no null check. The bit is set even when value is false, so false still counts
	 * as present.
	 */
	public final ClientRequest$WallpaperData$Builder setIsPremium(boolean value) {
		this.bits |= 16;
		this.isPremium = value;
		return this;
	}

	public final ClientRequest$WallpaperData$Builder setIsAnimated(boolean value) {
		this.bits |= 32;
		this.isAnimated = value;
		return this;
	}

	/**
	 * Null is rejected before either the bit or the field changes; the other text setters follow
	 * the same order.
	 */
	public final ClientRequest$WallpaperData$Builder setId(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 1;
		this.id = value;
		return this;
	}

	public final ClientRequest$WallpaperData$Builder setName(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 2;
		this.name = value;
		return this;
	}

	public final ClientRequest$WallpaperData$Builder setUrl(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 4;
		this.url = value;
		return this;
	}

	public final ClientRequest$WallpaperData$Builder setThumbnailUrl(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 8;
		this.thumbnailUrl = value;
		return this;
	}

	public final ClientRequest$WallpaperData$Builder setAuthor(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 64;
		this.author = value;
		return this;
	}

	public final ClientRequest$WallpaperData$Builder setCategory(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 128;
		this.category = value;
		return this;
	}

	public final ClientRequest$WallpaperData$Builder setDescription(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 256;
		this.description = value;
		return this;
	}

	public final ClientRequest$WallpaperData$Builder setLicense(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bits |= 512;
		this.license = value;
		return this;
	}

	@Override
	public final j g() {
		return new ClientRequest$WallpaperData$Builder().mergeFrom(buildPartial());
	}

	/**
	 * Tags 10, 18, 26, 34, 58, 66, 74 and 82 fill the eight text fields in bit order through
	 * input.e(), and the results are stored without conversion. Tags 40 and 48 fill isPremium and
	 * isAnimated through input.d(). Unknown tags go to input.b, and a false result or tag 0 ends
	 * the loop. If a tag repeats, the last value is kept.
	 */
	private ClientRequest$WallpaperData$Builder parseFrom(e input) {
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
				case 10:
					this.bits |= 1;
					this.id = input.e();
					break;
				case 18:
					this.bits |= 2;
					this.name = input.e();
					break;
				case 26:
					this.bits |= 4;
					this.url = input.e();
					break;
				case 34:
					this.bits |= 8;
					this.thumbnailUrl = input.e();
					break;
				case 40:
					this.bits |= 16;
					this.isPremium = input.d();
					break;
				case 48:
					this.bits |= 32;
					this.isAnimated = input.d();
					break;
				case 58:
					this.bits |= 64;
					this.author = input.e();
					break;
				case 66:
					this.bits |= 128;
					this.category = input.e();
					break;
				case 74:
					this.bits |= 256;
					this.description = input.e();
					break;
				case 82:
					this.bits |= 512;
					this.license = input.e();
			}

		}

		return this;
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
		return build();
	}

	@Override
	public final com.google.a.b_2 b(e input, h extensionRegistry) {
		return parseFrom(input);
	}
}
