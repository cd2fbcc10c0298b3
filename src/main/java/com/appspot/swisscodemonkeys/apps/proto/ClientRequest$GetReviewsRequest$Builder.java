/*
 * Collects the four fields of a GetReviewsRequest (appId, locale, offset, limit) from another
 * message or from the input stream. It sets bitField bits 1, 2, 4 and 8 as each field arrives.
 * build() copies all four values into a new message along with only the bits that were set, and
 * leaves the builder unchanged so it can be built again. The string fields start empty and the
 * integers at 0, matching the default instance.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$GetReviewsRequest$Builder extends j
{

    private ClientRequest$GetReviewsRequest$Builder mergeFrom(e paramCodedInputStream)
    {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true)
        {
            // Case values are the tags of fields 1 to 4 as the message writes them: 10 and 18 for
            // the strings, 24 and 32 for offset and limit. A repeated tag overwrites the earlier
            // value.
            int i = paramCodedInputStream.a();
            switch (i)
            {
            default:
                if (!paramCodedInputStream.b(i))
                    return this;
                break;

            case 0:
                return this;

            case 10:
                bitField |= 1;
                // The value is stored as read. appId is typed Object so it can hold this value or
                // a String.
                appId = paramCodedInputStream.e();
                break;

            case 18:
                bitField |= 2;
                locale = paramCodedInputStream.e();
                break;

            case 24:
                bitField |= 4;
                offset = paramCodedInputStream.g();
                break;

            case 32:
                bitField |= 8;
                limit = paramCodedInputStream.g();
                break;
            }
        }
    }

    /**
     * The default instance is skipped by identity, and only fields with a set bit overwrite the
     * builder. For example, merging a message with just limit 20 into a builder with offset 40
     * keeps offset 40 and sets limit 20.
     */
    public final ClientRequest$GetReviewsRequest$Builder mergeFrom(ClientRequest$GetReviewsRequest clientrequest_getreviewsrequest)
    {
        if (clientrequest_getreviewsrequest != ClientRequest$GetReviewsRequest.getDefaultInstance())
        {
            if (clientrequest_getreviewsrequest.hasAppId())
            {
                String s = clientrequest_getreviewsrequest.getAppId();
                // A null getter result throws here, after any earlier fields in this call have
                // already been merged.
                if (s == null)
                    throw new NullPointerException();
                bitField |= 1;
                appId = s;
            }
            if (clientrequest_getreviewsrequest.hasLocale())
            {
                String s1 = clientrequest_getreviewsrequest.getLocale();
                if (s1 == null)
                    throw new NullPointerException();
                bitField |= 2;
                locale = s1;
            }
            if (clientrequest_getreviewsrequest.hasOffset())
            {
                // Integer fields are primitives and need no null check.
                int i = clientrequest_getreviewsrequest.getOffset();
                bitField |= 4;
                offset = i;
            }
            if (clientrequest_getreviewsrequest.hasLimit())
            {
                int j = clientrequest_getreviewsrequest.getLimit();
                bitField |= 8;
                limit = j;
            }
        }
        return this;
    }

    public final ClientRequest$GetReviewsRequest build()
    {
        ClientRequest$GetReviewsRequest clientrequest_getreviewsrequest = new ClientRequest$GetReviewsRequest((char)0);
        int i = bitField;
        int j = 0;
        // Bits carry over one-to-one. For example, builder bitField 12 (offset and limit) gives
        // message bitField 12, and the copied empty appId and locale read as absent.
        if ((i & 1) == 1)
            j = 0 | 1;
        clientrequest_getreviewsrequest.appId = appId;
        if ((i & 2) == 2)
            j |= 2;
        clientrequest_getreviewsrequest.locale = locale;
        if ((i & 4) == 4)
            j |= 4;
        clientrequest_getreviewsrequest.offset = offset;
        if ((i & 8) == 8)
            j |= 8;
        clientrequest_getreviewsrequest.limit = limit;
        clientrequest_getreviewsrequest.bitField = j;
        return clientrequest_getreviewsrequest;
    }

    @Override
    public final r a(e paramCodedInputStream, h paramExtensionRegistryLite)
    {
        // The registry is not used, because every field here is read directly from the stream.
        return mergeFrom(paramCodedInputStream);
    }

    @Override
    public final b_2 b(e paramCodedInputStream, h paramExtensionRegistryLite)
    {
        return mergeFrom(paramCodedInputStream);
    }

    @Override
    public final q e()
    {
        return build();
    }

    @Override
    public final q f()
    {
        ClientRequest$GetReviewsRequest clientrequest_getreviewsrequest = build();
        // isInitialized on this message always returns true, so in the shown code this check does
        // not throw.
        if (!clientrequest_getreviewsrequest.isInitialized())
            throw new s();
        return clientrequest_getreviewsrequest;
    }

    @Override
    public final j g()
    {
        // Copies the builder by building an intermediate message and merging it into a new
        // builder.
        return new ClientRequest$GetReviewsRequest$Builder().mergeFrom(build());
    }

    private int bitField;
    private Object appId;
    private Object locale;
    private int offset;
    private int limit;

    ClientRequest$GetReviewsRequest$Builder()
    {
        appId = "";
        locale = "";
    }
}
