/*
 * Accumulates a FetchWallpaperResponse: a list of WallpaperData, a cursor string and a total
 * count, merged from another message or from the input stream. Bit 1 of bitField does not mark
 * presence. It marks whether wallpapers is a list this builder owns and may add to. Bits 2 and 4
 * mark cursor and total. build() freezes the list, hands it to the message and clears bit 1, so
 * the next addition copies the list instead of changing the built message. Presence bits shift
 * down one position on the way into the message.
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

public final class ClientRequest$FetchWallpaperResponse$Builder extends j
{

    private ClientRequest$FetchWallpaperResponse$Builder mergeFrom(e paramCodedInputStream, h paramExtensionRegistryLite)
    {
        // Reads fields until the end tag (0) or a tag that cannot be skipped
        while (true)
        {
            int i = paramCodedInputStream.a();
            switch (i)
            {
            default:
                if (!paramCodedInputStream.b(i))
                    return this;
                break;

            case 0:
                return this;

            // Each wallpaper is read into its own nested builder with the same registry, finished
            // with buildPartial, and appended. Repeated entries accumulate in stream order.
            case 10:
                ClientRequest$WallpaperData$Builder clientrequest_wallpaperdata_builder = ClientRequest$WallpaperData.newBuilder();
                paramCodedInputStream.a(clientrequest_wallpaperdata_builder, paramExtensionRegistryLite);
                ClientRequest$WallpaperData clientrequest_wallpaperdata = clientrequest_wallpaperdata_builder.buildPartial();
                if (clientrequest_wallpaperdata == null)
                    throw new NullPointerException();
                ensureWallpapersIsMutable();
                wallpapers.add(clientrequest_wallpaperdata);
                break;

            case 18:
                bitField |= 2;
                cursor = paramCodedInputStream.e();
                break;

            case 24:
                bitField |= 4;
                total = paramCodedInputStream.c();
                break;
            }
        }
    }

    /**
     * Copy-on-write guard. When bit 1 is clear, the list may be the shared empty default, another
     * message's list, or one already handed to a built message. It is therefore copied into a new
     * ArrayList before any add, and bit 1 then marks it as owned.
     */
    private void ensureWallpapersIsMutable()
    {
        if ((1 & bitField) != 1)
        {
            wallpapers = new ArrayList(wallpapers);
            bitField |= 1;
        }
    }

    public final ClientRequest$FetchWallpaperResponse$Builder mergeFrom(ClientRequest$FetchWallpaperResponse clientrequest_fetchwallpaperresponse)
    {
        if (clientrequest_fetchwallpaperresponse != ClientRequest$FetchWallpaperResponse.getDefaultInstance())
        {
            if (!clientrequest_fetchwallpaperresponse.wallpapers.isEmpty())
            {
                // An empty builder list adopts the other message's list without copying. Clearing
                // bit 1 makes a later add copy it rather than change that message's list.
                // Otherwise the elements are appended to an owned copy, so merging [A] into a
                // builder holding [B] gives [B, A].
                if (wallpapers.isEmpty())
                {
                    wallpapers = clientrequest_fetchwallpaperresponse.wallpapers;
                    bitField &= -2;
                } else
                {
                    ensureWallpapersIsMutable();
                    wallpapers.addAll(clientrequest_fetchwallpaperresponse.wallpapers);
                }
            }
            if (clientrequest_fetchwallpaperresponse.hasCursor())
            {
                String s = clientrequest_fetchwallpaperresponse.getCursor();
                // A null cursor from the getter throws here, after the wallpapers have already
                // been merged.
                if (s == null)
                    throw new NullPointerException();
                bitField |= 2;
                cursor = s;
            }
            if (clientrequest_fetchwallpaperresponse.hasTotal())
            {
                int i = clientrequest_fetchwallpaperresponse.getTotal();
                bitField |= 4;
                total = i;
            }
        }
        return this;
    }

    public final ClientRequest$FetchWallpaperResponse build()
    {
        ClientRequest$FetchWallpaperResponse clientrequest_fetchwallpaperresponse = new ClientRequest$FetchWallpaperResponse((char)0);
        int i = bitField;
        // Wrapping the list in an unmodifiable view and clearing bit 1 lets the message and the
        // builder share it. The builder's next add goes through ensureWallpapersIsMutable and
        // copies the list first.
        if ((1 & bitField) == 1)
        {
            wallpapers = Collections.unmodifiableList(wallpapers);
            bitField = 0xfffffffe & bitField;
        }
        clientrequest_fetchwallpaperresponse.wallpapers = wallpapers;
        int j = 0;
        // i holds bitField from before bit 1 was cleared, but only bits 2 and 4 are read. Builder
        // bits 2 and 4 become message bits 1 and 2, so builder bitField 7 yields message bitField
        // 3.
        if ((i & 2) == 2)
            j = 0 | 1;
        clientrequest_fetchwallpaperresponse.cursor = cursor;
        if ((i & 4) == 4)
            j |= 2;
        clientrequest_fetchwallpaperresponse.total = total;
        clientrequest_fetchwallpaperresponse.bitField = j;
        return clientrequest_fetchwallpaperresponse;
    }

    @Override
    public final r a(e paramCodedInputStream, h paramExtensionRegistryLite)
    {
        // The registry is passed on here, because the nested wallpaper entries are read with it.
        return mergeFrom(paramCodedInputStream, paramExtensionRegistryLite);
    }

    @Override
    public final b_2 b(e paramCodedInputStream, h paramExtensionRegistryLite)
    {
        return mergeFrom(paramCodedInputStream, paramExtensionRegistryLite);
    }

    @Override
    public final q e()
    {
        return build();
    }

    @Override
    public final q f()
    {
        ClientRequest$FetchWallpaperResponse clientrequest_fetchwallpaperresponse = build();
        // isInitialized on this message always returns true, so in the shown code this check does
        // not throw.
        if (!clientrequest_fetchwallpaperresponse.isInitialized())
            throw new s();
        return clientrequest_fetchwallpaperresponse;
    }

    @Override
    public final j g()
    {
        return new ClientRequest$FetchWallpaperResponse$Builder().mergeFrom(build());
    }

    private int bitField;
    private List wallpapers;
    private Object cursor;
    private int total;

    ClientRequest$FetchWallpaperResponse$Builder()
    {
        // Starts with the shared empty list and bit 1 clear, so the first wallpaper added triggers
        // a copy into an ArrayList.
        wallpapers = Collections.emptyList();
        cursor = "";
    }
}
