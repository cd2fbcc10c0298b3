/*
 * Holds four text fields and one boolean for a change event, with presence kept in bits 0x1 to
 * 0x10; a new instance starts empty through the char constructor and is filled by
 * ClientRequest$ChangeEventInfo$Builder. Each text field sits in an Object slot that holds either
 * a String or a c_2. The get…Bytes helpers turn a String into a c_2 and keep that form, while the
 * public getters turn a c_2 back into a String and keep it only when l.a accepts the bytes. I()
 * sizes the present fields once, using their c_2 forms, and a(output) calls I() before passing the
 * same fields out as numbers 1 to 5.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.c_2;
import com.google.a.f;
import com.google.a.i;
import com.google.a.l;
import com.google.a.r;

import java.io.IOException;

public final class ClientRequest$ChangeEventInfo extends i
{
    /**
     * Returned by getDefaultInstance; the builder's mergeFrom compares against it by identity.
     */
    private static final ClientRequest$ChangeEventInfo DEFAULT_INSTANCE;
    // Presence bits of the optional fields.
    int bits;
    /**
     * Each text slot holds a String or a c_2 and can switch between the two as getters and I()
     * run.
     */
    Object title;
    Object summary;
    Object url;
    Object source;
    boolean enabled;
    /**
     * -1 until isReady first runs, then 1; no shown code stores another value.
     */
    private byte initializedMemo;
    /**
     * -1 means not computed; once I() sets it, no shown code clears it.
     */
    private int serializedSizeMemo;
    
    private ClientRequest$ChangeEventInfo() {
        super((byte)0);
        this.initializedMemo = -1;
        this.serializedSizeMemo = -1;
    }
    
    // Used only to create the default instance.
    private ClientRequest$ChangeEventInfo(final byte b) {
        this.initializedMemo = -1;
        this.serializedSizeMemo = -1;
    }
    
    ClientRequest$ChangeEventInfo(final char c) {
        this();
    }
    
    public static ClientRequest$ChangeEventInfo getDefaultInstance() {
        return ClientRequest$ChangeEventInfo.DEFAULT_INSTANCE;
    }
    
    /**
     * Turns a String title into a c_2 once and stores it back, so later calls return the stored
     * c_2; a slot that already holds a c_2 is returned as it is.
     */
    private c_2 getTitleBytes() {
        final Object title = this.title;
        if (title instanceof String) {
            final c_2 bytes = c_2.a((String)title);
            this.title = bytes;
            return bytes;
        }
        return (c_2)title;
    }
    
    /**
     * Same caching as getTitleBytes, applied to summary.
     */
    private c_2 getSummaryBytes() {
        final Object summary = this.summary;
        if (summary instanceof String) {
            final c_2 bytes = c_2.a((String)summary);
            this.summary = bytes;
            return bytes;
        }
        return (c_2)summary;
    }
    
    public static ClientRequest$ChangeEventInfo$Builder newBuilder() {
        return ClientRequest$ChangeEventInfo$Builder.newBuilderInstance();
    }
    
    private c_2 getUrlBytes() {
        final Object url = this.url;
        if (url instanceof String) {
            final c_2 bytes = c_2.a((String)url);
            this.url = bytes;
            return bytes;
        }
        return (c_2)url;
    }
    
    private c_2 getSourceBytes() {
        final Object source = this.source;
        if (source instanceof String) {
            final c_2 bytes = c_2.a((String)source);
            this.source = bytes;
            return bytes;
        }
        return (c_2)source;
    }
    
    // Computes the serialized size once and caches it.
    @Override
    public final int I() {
        // Example: with only title and enabled set (bits 0x11), the size is f.b(1, title bytes) +
        // f.c(5) + 1; the enabled value itself does not change the sum.
        int size = this.serializedSizeMemo;
        if (size == -1) {
            size = 0;
            if ((this.bits & 0x1) == 0x1) {
                // Calling getTitleBytes here also switches the stored title to its c_2 form as a
                // side effect.
                size = (0x0 + f.b(1, this.getTitleBytes()));
            }
            if ((this.bits & 0x2) == 0x2) {
                size += f.b(2, this.getSummaryBytes());
            }
            if ((this.bits & 0x4) == 0x4) {
                size += f.b(3, this.getUrlBytes());
            }
            if ((this.bits & 0x8) == 0x8) {
                size += f.b(4, this.getSourceBytes());
            }
            if ((this.bits & 0x10) == 0x10) {
                final boolean enabled = this.enabled;
                size += f.c(5) + 1;
            }
            this.serializedSizeMemo = size;
        }
        return size;
    }
    
    @Override
    public final r K() {
        return newBuilder().mergeFrom(this);
    }
    
    @Override
    public final r L() {
        return newBuilder();
    }
    
    @Override
    public final void a(final f output) throws IOException {
        // Running I() first fills the size memo and converts every present text field to c_2, so
        // the byte getters below return stored values.
        this.I();
        if ((this.bits & 0x1) == 0x1) {
            output.a(1, this.getTitleBytes());
        }
        if ((this.bits & 0x2) == 0x2) {
            output.a(2, this.getSummaryBytes());
        }
        if ((this.bits & 0x4) == 0x4) {
            output.a(3, this.getUrlBytes());
        }
        if ((this.bits & 0x8) == 0x8) {
            output.a(4, this.getSourceBytes());
        }
        if ((this.bits & 0x10) == 0x10) {
            output.a(5, this.enabled);
        }
    }
    
    public final boolean hasTitle() {
        return (this.bits & 0x1) == 0x1;
    }
    
    /**
     * A String slot is returned directly; a c_2 slot is converted with bytes.c(), and the String
     * is stored back only when l.a(bytes) is true, otherwise every call converts again.
     */
    public final String getTitle() {
        final Object title = this.title;
        if (title instanceof String) {
            return (String)title;
        }
        final c_2 bytes = (c_2)title;
        final String string = bytes.c();
        if (l.a(bytes)) {
            this.title = string;
        }
        return string;
    }
    
    public final boolean hasSummary() {
        return (this.bits & 0x2) == 0x2;
    }
    
    public final String getSummary() {
        final Object summary = this.summary;
        if (summary instanceof String) {
            return (String)summary;
        }
        final c_2 bytes = (c_2)summary;
        final String string = bytes.c();
        if (l.a(bytes)) {
            this.summary = string;
        }
        return string;
    }
    
    public final boolean hasUrl() {
        return (this.bits & 0x4) == 0x4;
    }
    
    public final String getUrl() {
        final Object url = this.url;
        if (url instanceof String) {
            return (String)url;
        }
        final c_2 bytes = (c_2)url;
        final String string = bytes.c();
        if (l.a(bytes)) {
            this.url = string;
        }
        return string;
    }
    
    public final boolean hasSource() {
        return (this.bits & 0x8) == 0x8;
    }
    
    public final String getSource() {
        final Object source = this.source;
        if (source instanceof String) {
            return (String)source;
        }
        final c_2 bytes = (c_2)source;
        final String string = bytes.c();
        if (l.a(bytes)) {
            this.source = string;
        }
        return string;
    }
    
    public final boolean hasEnabled() {
        return (this.bits & 0x10) == 0x10;
    }
    
    public final boolean getEnabled() {
        return this.enabled;
    }
    
    /**
     * The first call sets the memo to 1 and returns true, and later calls also return true, since
     * 1 is the only value ever stored.
     */
    public final boolean isReady() {
        final byte initializedMemo = this.initializedMemo;
        boolean ready = true;
        if (initializedMemo != -1) {
            if (initializedMemo != 1) {
                ready = false;
            }
        }
        else {
            this.initializedMemo = 1;
        }
        return ready;
    }
    
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
    
    static {
        // The string slots become "", so getTitle and the other getters return an empty String on
        // the default instance, and bits stays 0, so every has method returns false.
        DEFAULT_INSTANCE = new ClientRequest$ChangeEventInfo((byte)0);
        ClientRequest$ChangeEventInfo.DEFAULT_INSTANCE.title = "";
        ClientRequest$ChangeEventInfo.DEFAULT_INSTANCE.summary = "";
        ClientRequest$ChangeEventInfo.DEFAULT_INSTANCE.url = "";
        ClientRequest$ChangeEventInfo.DEFAULT_INSTANCE.source = "";
        ClientRequest$ChangeEventInfo.DEFAULT_INSTANCE.enabled = false;
    }
}
