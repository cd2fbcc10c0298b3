/*
 * Gathers five fields for a change-event record and turns them into a
 * ClientRequest$ChangeEventInfo. Values arrive through mergeFrom, which copies only the fields
 * marked present in another instance, or through mergeFromStream, which reads tagged input. Both
 * paths record presence with the same masks 0x1 to 0x10 that the built object uses. build copies
 * every value and carries over only the set bits; e builds, f builds and checks readiness, and g
 * hands back a new builder holding the current values.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$ChangeEventInfo$Builder extends j
{
    /**
     * Presence bits: 0x1 title, 0x2 summary, 0x4 url, 0x8 source, 0x10 enabled.
     */
    private int bits;
    /**
     * The text fields are typed Object because they hold either a String (from the constructor or
     * mergeFrom) or whatever input.e() returns when read from a stream.
     */
    private Object title;
    private Object summary;
    private Object url;
    private Object source;
    private boolean enabled;
    
    ClientRequest$ChangeEventInfo$Builder() {
        // With empty-string defaults, build never hands null to an unset text field.
        this.title = "";
        this.summary = "";
        this.url = "";
        this.source = "";
    }
    
    // Reads fields by tag until the end of input or an unknown field that cannot be skipped.
    private ClientRequest$ChangeEventInfo$Builder mergeFromStream(final e input) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unknown tags go to input.b: a true result moves on to the next tag, and a
                    // false result stops reading without an error.
                    if (input.b(tag)) {
                        continue;
                    }
                    return this;
                }
                // Each known tag sets its bit and then stores its value, so a tag that repeats
                // keeps the last value read.
                case 10: {
                    this.bits |= 0x1;
                    this.title = input.e();
                    continue;
                }
                case 18: {
                    this.bits |= 0x2;
                    this.summary = input.e();
                    continue;
                }
                case 26: {
                    this.bits |= 0x4;
                    this.url = input.e();
                    continue;
                }
                case 34: {
                    this.bits |= 0x8;
                    this.source = input.e();
                    continue;
                }
                case 40: {
                    this.bits |= 0x10;
                    this.enabled = input.d();
                    continue;
                }
            }
        }
    }
    
    static ClientRequest$ChangeEventInfo$Builder newBuilderInstance() {
        return new ClientRequest$ChangeEventInfo$Builder();
    }
    
    public final ClientRequest$ChangeEventInfo$Builder mergeFrom(final ClientRequest$ChangeEventInfo info) {
        // The default instance is detected by identity and skipped, because its bits are 0 and it
        // has nothing to merge.
        if (info != ClientRequest$ChangeEventInfo.getDefaultInstance()) {
            if (info.hasTitle()) {
                final String title = info.getTitle();
                // A present field whose getter returns null throws NullPointerException instead of
                // storing null.
                if (title == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x1;
                this.title = title;
            }
            if (info.hasSummary()) {
                final String summary = info.getSummary();
                if (summary == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x2;
                this.summary = summary;
            }
            if (info.hasUrl()) {
                final String url = info.getUrl();
                if (url == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x4;
                this.url = url;
            }
            if (info.hasSource()) {
                final String source = info.getSource();
                if (source == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x8;
                this.source = source;
            }
            if (info.hasEnabled()) {
                final boolean enabled = info.getEnabled();
                this.bits |= 0x10;
                this.enabled = enabled;
            }
        }
        return this;
    }
    
    public final ClientRequest$ChangeEventInfo build() {
        int setBits = 0;
        // The char constructor leaves bits at 0 and both memos at -1, so the new object starts
        // with every field unset.
        final ClientRequest$ChangeEventInfo info = new ClientRequest$ChangeEventInfo((char)0);
        final int bits = this.bits;
        if ((bits & 0x1) == 0x1) {
            setBits |= 0x1;
        }
        // Values are copied whether or not their bit is set; an unset title arrives as "" but
        // reads as absent through hasTitle.
        info.title = this.title;
        if ((bits & 0x2) == 0x2) {
            setBits |= 0x2;
        }
        info.summary = this.summary;
        if ((bits & 0x4) == 0x4) {
            setBits |= 0x4;
        }
        info.url = this.url;
        if ((bits & 0x8) == 0x8) {
            setBits |= 0x8;
        }
        info.source = this.source;
        if ((bits & 0x10) == 0x10) {
            setBits |= 0x10;
        }
        info.enabled = this.enabled;
        // Example: a builder that read only url and enabled has bits 0x14, so info.bits is 0x14
        // and only hasUrl and hasEnabled return true.
        info.bits = setBits;
        return info;
    }
    
    @Override
    public final r a(final e input, final h registry) {
        // The registry argument is not passed on, because mergeFromStream reads without it.
        return this.mergeFromStream(input);
    }
    
    @Override
    public final b_2 b(final e input, final h registry) {
        return this.mergeFromStream(input);
    }
    
    @Override
    public final q e() {
        return this.build();
    }
    
    @Override
    public final q f() {
        final ClientRequest$ChangeEventInfo info = this.build();
        // Throws s when the built object is not ready; given isReady as shown, a freshly built
        // object passes.
        if (!info.isReady()) {
            throw new s();
        }
        return info;
    }
    
    @Override
    public final j g() {
        // Builds from the current values and merges the result into a fresh builder, so the
        // returned builder is separate from this one.
        return new ClientRequest$ChangeEventInfo$Builder().mergeFrom(this.build());
    }
}
