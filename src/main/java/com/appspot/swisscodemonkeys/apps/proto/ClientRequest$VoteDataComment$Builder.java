/*
 * Collects the four fields of a VoteDataComment, either by parsing tagged input or by merging an
 * existing comment, and builds the message through build. Builder and message members pair up
 * under different names, each pair sharing one presence bit: author with comment (1), createdTime
 * with commentId (2), text with userName (4), and replyCount with commentTime (8).
 * mergeFromComment followed by build therefore carries every set field of a comment across
 * unchanged.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$VoteDataComment$Builder extends j {
    private int bitField;
    private long createdTime;
    private long replyCount;
    private Object author = "";
    private Object text = "";

    ClientRequest$VoteDataComment$Builder() {
    }

    // Reads tagged fields until the end tag (0) or an unskippable field.
    private ClientRequest$VoteDataComment$Builder parseFields(com.google.a.e input) {
        // Only tags 18, 24, 34 and 40 are handled, each storing a value and setting its bit; if a
        // tag repeats, the last value wins.
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    this.bitField |= 1;
                    this.author = input.e();
                    break;
                case 24:
                    this.bitField |= 2;
                    this.createdTime = input.b();
                    break;
                case 34:
                    this.bitField |= 4;
                    this.text = input.e();
                    break;
                case 40:
                    this.bitField |= 8;
                    this.replyCount = input.b();
                    break;
                default:
                    // Any other tag goes to input.b. A false result ends parsing, and the fields
                    // read so far are kept.
                    if (!input.b(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    static ClientRequest$VoteDataComment$Builder access$000() {
        return new ClientRequest$VoteDataComment$Builder();
    }

    public final ClientRequest$VoteDataComment$Builder mergeFromComment(ClientRequest$VoteDataComment comment) {
        // Merging the shared default instance does nothing. Otherwise only fields whose has* test
        // is true overwrite this builder, and a null string throws NullPointerException before
        // that field's bit is set.
        if (comment != ClientRequest$VoteDataComment.getDefaultInstance()) {
            if (comment.hasComment()) {
                String comment2 = comment.getComment();
                if (comment2 == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 1;
                this.author = comment2;
            }
            if (comment.hasCommentId()) {
                long commentId = comment.getCommentId();
                this.bitField |= 2;
                this.createdTime = commentId;
            }
            if (comment.hasUserName()) {
                String userName = comment.getUserName();
                if (userName == null) {
                    throw new NullPointerException();
                }
                this.bitField |= 4;
                this.text = userName;
            }
            if (comment.hasCommentTime()) {
                long commentTime = comment.getCommentTime();
                this.bitField |= 8;
                this.replyCount = commentTime;
            }
        }
        return this;
    }

    public final ClientRequest$VoteDataComment build() {
        ClientRequest$VoteDataComment result = new ClientRequest$VoteDataComment('\0');
        // All four values are copied even when unset, keeping their initial member values, and
        // only the set bits carry over. For example, builder bits 5 give message bits 5 (comment
        // and userName).
        int to_bitField0_ = 0;
        int from_bitField0_ = this.bitField;
        if ((from_bitField0_ & 1) == 1) {
            to_bitField0_ = 1;
        }
        result.comment = this.author;
        if ((from_bitField0_ & 2) == 2) {
            to_bitField0_ |= 2;
        }
        result.commentId = this.createdTime;
        if ((from_bitField0_ & 4) == 4) {
            to_bitField0_ |= 4;
        }
        result.userName = this.text;
        if ((from_bitField0_ & 8) == 8) {
            to_bitField0_ |= 8;
        }
        result.commentTime = this.replyCount;
        result.bits = to_bitField0_;
        return result;
    }

    @Override
    public final r a(com.google.a.e input, h extensionRegistry) {
        return parseFields(input);
    }

    @Override
    public final com.google.a.b_2 b(com.google.a.e input, h extensionRegistry) {
        return parseFields(input);
    }

    @Override
    public final q e() {
        return build();
    }

    @Override
    public final q f() {
        ClientRequest$VoteDataComment result = build();
        // f returns the message when its isInitialized returns true and throws s otherwise.
        if (result.isInitialized()) {
            return result;
        }
        throw new s();
    }

    @Override
    public final j g() {
        // The copy is made by building, then merging into a fresh builder, so only fields whose
        // bits are set carry over.
        return new ClientRequest$VoteDataComment$Builder().mergeFromComment(build());
    }
}
