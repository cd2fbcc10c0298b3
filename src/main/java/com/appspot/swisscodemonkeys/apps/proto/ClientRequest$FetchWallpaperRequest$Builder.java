/*
 * Accumulates the four fields of a FetchWallpaperRequest (category, query, enabled, locale),
 * either from another message or from the input stream. It records which ones were set in bitField
 * bits 1, 2, 4 and 8. build() copies every value into a new message but carries over only the
 * presence bits that were set, so unset fields keep the builder defaults: RECENTLY_POPULAR, empty
 * strings and false. build() does not reset the builder, so repeated calls yield separate messages
 * with the same values.
 */
package com.appspot.swisscodemonkeys.apps.proto;

import com.google.a.b_2;
import com.google.a.e;
import com.google.a.h;
import com.google.a.j;
import com.google.a.q;
import com.google.a.r;
import com.google.a.s;

public final class ClientRequest$FetchWallpaperRequest$Builder extends j
{

    private ClientRequest$FetchWallpaperRequest$Builder mergeFrom(e paramCodedInputStream)
    {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true)
        {
            // Each case value is the tag of one field as the message writes it: 8 for category, 18
            // for query, 24 for enabled and 34 for locale. A repeated tag overwrites the earlier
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

            case 8:
                // If forNumber yields null for the number read, neither category nor its bit
                // changes. The unrecognized value is dropped and the previous or default category
                // stays.
                ClientRequest$WallpaperCategory clientrequest_wallpapercategory = ClientRequest$WallpaperCategory.forNumber(paramCodedInputStream.g());
                if (clientrequest_wallpapercategory != null)
                {
                    bitField |= 1;
                    category = clientrequest_wallpapercategory;
                }
                break;

            case 18:
                bitField |= 2;
                // The value from e() is stored as read. query is typed Object so it can hold
                // either this value or a String.
                query = paramCodedInputStream.e();
                break;

            case 24:
                bitField |= 4;
                enabled = paramCodedInputStream.d();
                break;

            case 34:
                bitField |= 8;
                locale = paramCodedInputStream.e();
                break;
            }
        }
    }

    /**
     * The identity check skips the default instance outright. For other messages, only fields
     * whose has-bit is set overwrite the builder. For example, merging a message with only query
     * "a" into a builder whose locale is "de" keeps "de" and replaces the query.
     */
    public final ClientRequest$FetchWallpaperRequest$Builder mergeFrom(ClientRequest$FetchWallpaperRequest clientrequest_fetchwallpaperrequest)
    {
        if (clientrequest_fetchwallpaperrequest != ClientRequest$FetchWallpaperRequest.getDefaultInstance())
        {
            if (clientrequest_fetchwallpaperrequest.hasCategory())
            {
                ClientRequest$WallpaperCategory clientrequest_wallpapercategory = clientrequest_fetchwallpaperrequest.getCategory();
                // A null getter result throws here, after any earlier fields in this call have
                // already been merged into the builder.
                if (clientrequest_wallpapercategory == null)
                    throw new NullPointerException();
                bitField |= 1;
                category = clientrequest_wallpapercategory;
            }
            if (clientrequest_fetchwallpaperrequest.hasQuery())
            {
                String s = clientrequest_fetchwallpaperrequest.getQuery();
                if (s == null)
                    throw new NullPointerException();
                bitField |= 2;
                query = s;
            }
            if (clientrequest_fetchwallpaperrequest.hasEnabled())
            {
                // enabled is a primitive, so it needs no null check.
                boolean flag = clientrequest_fetchwallpaperrequest.getEnabled();
                bitField |= 4;
                enabled = flag;
            }
            if (clientrequest_fetchwallpaperrequest.hasLocale())
            {
                String s1 = clientrequest_fetchwallpaperrequest.getLocale();
                if (s1 == null)
                    throw new NullPointerException();
                bitField |= 8;
                locale = s1;
            }
        }
        return this;
    }

    public final ClientRequest$FetchWallpaperRequest build()
    {
        ClientRequest$FetchWallpaperRequest clientrequest_fetchwallpaperrequest = new ClientRequest$FetchWallpaperRequest((char)0);
        int i = bitField;
        int j = 0;
        // Builder bits map one-to-one onto message bits. For example, builder bitField 10 (query
        // and locale) gives message bitField 10, and the category and enabled values copied
        // alongside read as absent through the has-methods.
        if ((i & 1) == 1)
            j = 0 | 1;
        clientrequest_fetchwallpaperrequest.category = category;
        if ((i & 2) == 2)
            j |= 2;
        clientrequest_fetchwallpaperrequest.query = query;
        if ((i & 4) == 4)
            j |= 4;
        clientrequest_fetchwallpaperrequest.enabled = enabled;
        if ((i & 8) == 8)
            j |= 8;
        clientrequest_fetchwallpaperrequest.locale = locale;
        clientrequest_fetchwallpaperrequest.bitField = j;
        return clientrequest_fetchwallpaperrequest;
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
        ClientRequest$FetchWallpaperRequest clientrequest_fetchwallpaperrequest = build();
        // isInitialized on this message always returns true, so in the shown code this check does
        // not throw.
        if (!clientrequest_fetchwallpaperrequest.isInitialized())
            throw new s();
        return clientrequest_fetchwallpaperrequest;
    }

    @Override
    public final j g()
    {
        // Copies the builder by building an intermediate message and merging it into a new
        // builder.
        return new ClientRequest$FetchWallpaperRequest$Builder().mergeFrom(build());
    }

    private int bitField;
    private ClientRequest$WallpaperCategory category;
    private Object query;
    private boolean enabled;
    private Object locale;

    ClientRequest$FetchWallpaperRequest$Builder()
    {
        // These defaults match the default instance, so build() on an untouched builder yields the
        // same values with bitField 0.
        category = ClientRequest$WallpaperCategory.RECENTLY_POPULAR;
        query = "";
        locale = "";
    }
}
