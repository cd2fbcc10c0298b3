/*
 * Collects seven scalar fields (six text, one int) and a list of ClientRequest$Request entries,
 * then produces a ClientRequest$ClientRequestMessage. Input comes from mergeFrom, which copies the
 * present fields of another message; from mergeFromStream, which reads tagged input and parses
 * nested requests through their own builder; or from addRequest. Bits 0x1 to 0x40 mark the scalar
 * fields as set and are copied into the message. Bit 0x80 stays internal and means requests is an
 * ArrayList this builder may change. buildPartial hands the list over read-only and clears 0x80,
 * so later additions copy the list first instead of altering a message that is already built.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientRequest$ClientRequestMessage$Builder extends j
{
    /**
     * Bits 0x1 to 0x40: name, version, locale, device, model, level, token; bit 0x80: requests is
     * a mutable copy owned by this builder.
     */
    private int bits;
    private Object name;
    private Object version;
    private Object locale;
    private Object device;
    private Object model;
    private int level;
    private Object token;
    /**
     * Starts as Collections.emptyList and may be a list shared with a merged or built message
     * until ensureRequestsMutable copies it.
     */
    private List requests;
    
    ClientRequest$ClientRequestMessage$Builder() {
        this.name = "";
        this.version = "";
        this.locale = "";
        this.device = "";
        this.model = "";
        this.token = "";
        this.requests = Collections.emptyList();
    }
    
    static ClientRequest$ClientRequestMessage$Builder newBuilderInstance() {
        return new ClientRequest$ClientRequestMessage$Builder();
    }
    
    // Reads fields by tag until the end of input or an unknown field that cannot be skipped.
    private ClientRequest$ClientRequestMessage$Builder mergeFromStream(final e input, final h registry) {
        while (true) {
            final int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    if (input.b(tag)) {
                        continue;
                    }
                    return this;
                }
                case 10: {
                    this.bits |= 0x1;
                    this.name = input.e();
                    continue;
                }
                case 18: {
                    this.bits |= 0x2;
                    this.version = input.e();
                    continue;
                }
                case 26: {
                    this.bits |= 0x4;
                    this.locale = input.e();
                    continue;
                }
                case 34: {
                    this.bits |= 0x8;
                    this.device = input.e();
                    continue;
                }
                case 42: {
                    this.bits |= 0x10;
                    this.model = input.e();
                    continue;
                }
                case 48: {
                    this.bits |= 0x20;
                    // level is the only int field and is read with input.g, while the text fields
                    // are read with input.e.
                    this.level = input.g();
                    continue;
                }
                case 58: {
                    this.bits |= 0x40;
                    this.token = input.e();
                    continue;
                }
                case 66: {
                    // Each occurrence of this tag adds one request: a fresh request builder is
                    // filled from the input with the same registry, and its partial build is
                    // appended, so the requests keep stream order.
                    final ClientRequest$Request$Builder builder = ClientRequest$Request.newBuilder();
                    input.a(builder, registry);
                    this.addRequest(builder.buildPartial());
                    continue;
                }
            }
        }
    }
    
    private ClientRequest$ClientRequestMessage buildPartial() {
        // The new message starts with no bits set; setBits collects only the ones marked present
        // here.
        final ClientRequest$ClientRequestMessage message = new ClientRequest$ClientRequestMessage((char)0);
        int setBits = 0;
        final int bits = this.bits;
        if ((bits & 0x1) == 0x1) {
            setBits |= 0x1;
        }
        // Values are copied regardless of bits, so unset text fields carry "" and an unset level
        // carries 0.
        message.field1 = this.name;
        if ((bits & 0x2) == 0x2) {
            setBits |= 0x2;
        }
        message.field2 = this.version;
        if ((bits & 0x4) == 0x4) {
            setBits |= 0x4;
        }
        message.field3 = this.locale;
        if ((bits & 0x8) == 0x8) {
            setBits |= 0x8;
        }
        message.field4 = this.device;
        if ((bits & 0x10) == 0x10) {
            setBits |= 0x10;
        }
        message.field5 = this.model;
        if ((bits & 0x20) == 0x20) {
            setBits |= 0x20;
        }
        message.field6 = this.level;
        if ((bits & 0x40) == 0x40) {
            setBits |= 0x40;
        }
        message.field7 = this.token;
        // Freeze the request list once it is handed to the message.
        if ((this.bits & 0x80) == 0x80) {
            this.requests = Collections.unmodifiableList(this.requests);
            // With 0x80 cleared, the next addRequest or merge copies the list into a new ArrayList
            // and leaves the message's list unchanged.
            this.bits &= 0xFFFFFF7F;
        }
        message.field8 = this.requests;
        // Bit 0x80 never reaches the message, because setBits collects only 0x1 to 0x40.
        message.bitField = setBits;
        return message;
    }
    
    private void ensureRequestsMutable() {
        // Copy-on-write: a shared or read-only list (bit 0x80 clear) is copied into a new
        // ArrayList once; while the bit stays set, later calls do nothing.
        if ((this.bits & 0x80) != 0x80) {
            this.requests = new ArrayList<>(this.requests);
            this.bits |= 0x80;
        }
    }
    
    public final ClientRequest$ClientRequestMessage$Builder mergeFrom(final ClientRequest$ClientRequestMessage message) {
        // The default instance is detected by identity and skipped.
        if (message != ClientRequest$ClientRequestMessage.getDefaultInstance()) {
            if (message.hasField1()) {
                final String name = message.getField1();
                // A present text field whose getter returns null throws NullPointerException.
                if (name == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x1;
                this.name = name;
            }
            if (message.hasField2()) {
                final String version = message.getField2();
                if (version == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x2;
                this.version = version;
            }
            if (message.hasField3()) {
                final String locale = message.getField3();
                if (locale == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x4;
                this.locale = locale;
            }
            if (message.hasField4()) {
                final String device = message.getField4();
                if (device == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x8;
                this.device = device;
            }
            if (message.hasField5()) {
                final String model = message.getField5();
                if (model == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x10;
                this.model = model;
            }
            if (message.hasField6()) {
                final int level = message.getField6();
                this.bits |= 0x20;
                this.level = level;
            }
            if (message.hasField7()) {
                final String token = message.getField7();
                if (token == null) {
                    throw new NullPointerException();
                }
                this.bits |= 0x40;
                this.token = token;
            }
            // Example: merging a message with two requests into a builder that has none shares
            // that message's list and clears 0x80; merging it into a builder that has one request
            // first copies that builder's list, then appends both, giving three.
            if (!message.field8.isEmpty()) {
                if (this.requests.isEmpty()) {
                    this.requests = message.field8;
                    this.bits &= 0xFFFFFF7F;
                }
                else {
                    this.ensureRequestsMutable();
                    this.requests.addAll(message.field8);
                }
            }
        }
        return this;
    }
    
    public final ClientRequest$ClientRequestMessage$Builder addRequest(final ClientRequest$Request request) {
        // Null requests are rejected before the list is touched.
        if (request == null) {
            throw new NullPointerException();
        }
        this.ensureRequestsMutable();
        this.requests.add(request);
        return this;
    }
    
    public final ClientRequest$ClientRequestMessage build() {
        final ClientRequest$ClientRequestMessage message = this.buildPartial();
        // isInitialized is checked on the partial build; a failure throws s and the partial
        // message is not returned.
        if (!message.isInitialized()) {
            throw new s();
        }
        return message;
    }
    
    @Override
    public final r a(final e input, final h registry) {
        return this.mergeFromStream(input, registry);
    }
    
    @Override
    public final b_2 b(final e input, final h registry) {
        return this.mergeFromStream(input, registry);
    }
    
    @Override
    public final q e() {
        // e returns the unchecked partial build, while f goes through build and its isInitialized
        // check.
        return this.buildPartial();
    }
    
    @Override
    public final q f() {
        return this.build();
    }
    
    @Override
    public final j g() {
        // Building partially freezes the list; merging the result into a new builder then shares
        // that read-only list whenever it is non-empty.
        return new ClientRequest$ClientRequestMessage$Builder().mergeFrom(this.buildPartial());
    }
}
