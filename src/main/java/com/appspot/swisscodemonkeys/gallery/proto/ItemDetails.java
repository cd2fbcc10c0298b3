/*
 * Holds one gallery item's metadata, ten text fields plus a License, with bitField recording which
 * ones were present when parsed. Each text field is stored as either a String or a d. The private
 * *Bytes helpers turn it into a d and keep that for a() and c(), while the public getters turn it
 * into a String and keep that only when e() holds. The constructor taking g fills fields and bits
 * from its input, c() caches its total in memoizedSerializedSize, and a() calls c() before writing
 * the present fields.
 */
package com.appspot.swisscodemonkeys.gallery.proto;

import com.google.a.d;
import com.google.a.g;
import com.google.a.h;
import com.google.a.k;
import com.google.a.p;
import com.google.a.v;
import com.google.a.x;

import java.io.IOException;

public final class ItemDetails extends k
    implements PhotoOrBuilder
{

    /**
     * A String is converted once with d.a and the result replaces it in the field, so a() and c()
     * calling this in turn get the same d; getAttribution may later swap a String back in.
     */
    private d getAttributionBytes()
    {
        Object obj = attribution;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            attribution = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Same convert-and-keep step as getAttributionBytes, applied to author under bit 2.
     */
    private d getAuthorBytes()
    {
        Object obj = author;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            author = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    private d getCopyrightBytes()
    {
        Object obj = copyright;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            copyright = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Same convert-and-keep step, for iconUrl under bit 512.
     */
    private d getIconUrlBytes()
    {
        Object obj = iconUrl;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            iconUrl = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Same step for pageUrl, bit 8.
     */
    private d getPageUrlBytes()
    {
        Object obj = pageUrl;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            pageUrl = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Same step for sourceName, which a() and c() still use under bit 128.
     */
    @Deprecated
    private d getSourceNameBytes()
    {
        Object obj = sourceName;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            sourceName = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Same step for sourceUrl, bit 256.
     */
    private d getSourceUrlBytes()
    {
        Object obj = sourceUrl;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            sourceUrl = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Same step for summary, bit 16. Because summary is a public field, code elsewhere can put a
     * String or a d there directly.
     */
    private d getSummaryBytes()
    {
        Object obj = summary;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            summary = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Same step for thumbnailUrl, bit 4.
     */
    private d getThumbnailUrlBytes()
    {
        Object obj = thumbnailUrl;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            thumbnailUrl = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Same step for title, bit 1.
     */
    private d getTitleBytes()
    {
        Object obj = title;
        if(obj instanceof String)
        {
            obj = d.a((String)obj);
            title = obj;
        } else
        {
            obj = (d)obj;
        }
        return ((d) (obj));
    }

    /**
     * Empty strings and CC_NON_COMMERCIAL_ATTRIBUTION are what the getters return for fields never
     * set. This runs for the default instance and at the start of parsing, before any bit is set.
     */
    private void initFields()
    {
        title = "";
        author = "";
        thumbnailUrl = "";
        pageUrl = "";
        summary = "";
        attribution = "";
        copyright = "";
        sourceName = "";
        sourceUrl = "";
        iconUrl = "";
        license = License.CC_NON_COMMERCIAL_ATTRIBUTION;
    }

    public static PhotoBuilder newBuilder()
    {
        return PhotoBuilder.create();
    }

    /**
     * A d value becomes a String through d(). It replaces the field only when e() holds; otherwise
     * each call converts again.
     */
    public final String getAttribution()
    {
        Object obj = attribution;
        if(obj instanceof String)
            return (String)obj;
        else
            obj = (d)obj;
        String s = ((d) (obj)).d();
        if(((d) (obj)).e())
            attribution = s;
        return s;
    }

    /**
     * Same read and conditional write-back as getAttribution, for author.
     */
    public final String getAuthor()
    {
        Object obj = author;
        if(obj instanceof String)
            return (String)obj;
        else
            obj = (d)obj;
        String s = ((d) (obj)).d();
        if(((d) (obj)).e())
            author = s;
        return s;
    }

    public final String getCopyright()
    {
        Object obj = copyright;
        if(obj instanceof String)
            return (String)obj;
        else
            obj = (d)obj;
        String s = ((d) (obj)).d();
        if(((d) (obj)).e())
            copyright = s;
        return s;
    }

    /**
     * The shared instance from the static block has every default and no bits set.
     */
    public static ItemDetails getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static ItemDetails parseFrom(byte abyte0[])
    {
        return (ItemDetails)PARSER.a(abyte0);
    }

    /**
     * Same read as getAttribution. LogParams uses the result as its label only when hasIconUrl is
     * true.
     */
    public final String getIconUrl()
    {
        Object obj = iconUrl;
        if(obj instanceof String)
            return (String)obj;
        else
            obj = (d)obj;
        String s = ((d) (obj)).d();
        if(((d) (obj)).e())
            iconUrl = s;
        return s;
    }

    /**
     * Same read and conditional write-back, for pageUrl.
     */
    public final String getPageUrl()
    {
        Object obj = pageUrl;
        if(obj instanceof String)
            return (String)obj;
        else
            obj = (d)obj;
        String s = ((d) (obj)).d();
        if(((d) (obj)).e())
            pageUrl = s;
        return s;
    }

    /**
     * LogParams uses this as its url only when hasSourceUrl is true.
     */
    public final String getSourceUrl()
    {
        Object obj = sourceUrl;
        if(obj instanceof String)
            return (String)obj;
        else
            obj = (d)obj;
        String s = ((d) (obj)).d();
        if(((d) (obj)).e())
            sourceUrl = s;
        return s;
    }

    /**
     * Same read and conditional write-back, for thumbnailUrl.
     */
    public final String getThumbnailUrl()
    {
        Object obj = thumbnailUrl;
        if(obj instanceof String)
            return (String)obj;
        else
            obj = (d)obj;
        String s = ((d) (obj)).d();
        if(((d) (obj)).e())
            thumbnailUrl = s;
        return s;
    }

    /**
     * ItemCache.indexItems uses this as its map key, so a d title is converted on each call unless
     * e() held once.
     */
    public final String getTitle()
    {
        Object obj = title;
        if(obj instanceof String)
            return (String)obj;
        else
            obj = (d)obj;
        String s = ((d) (obj)).d();
        if(((d) (obj)).e())
            title = s;
        return s;
    }

    public final boolean hasIconUrl()
    {
        // Bit 512 is set by the parse case for 82, the iconUrl field.
        return (bitField & 512) == 512;
    }

    public final boolean hasLicense()
    {
        // Bit 1024 is set only when the value for 88 is a number License.forNumber knows.
        return (bitField & 1024) == 1024;
    }

    public final boolean hasSourceUrl()
    {
        // Bit 256 is set by the parse case for 74, the sourceUrl field.
        return (bitField & 256) == 256;
    }

    @Override
    public final v f()
    {
        // Returns a fresh builder, while e() below starts one from this message through
        // mergePhoto(this).
        return newBuilder();
    }

    @Override
    public final v e()
    {
        return newBuilder().mergePhoto(this);
    }

    // Writes every field whose presence bit is set
    @Override
    public final void a(h output) throws IOException
    {
        // c() runs first, so memoizedSerializedSize is filled before any field is written.
        c();
        if((bitField & 1) == 1)
            output.a(1, getTitleBytes());
        if((bitField & 2) == 2)
            output.a(2, getAuthorBytes());
        if((bitField & 4) == 4)
            output.a(3, getThumbnailUrlBytes());
        if((bitField & 8) == 8)
            output.a(4, getPageUrlBytes());
        if((bitField & 0x10) == 16)
            output.a(5, getSummaryBytes());
        if((bitField & 0x20) == 32)
            output.a(6, getAttributionBytes());
        if((bitField & 0x40) == 64)
            output.a(7, getCopyrightBytes());
        if((bitField & 0x80) == 128)
            output.a(8, getSourceNameBytes());
        if((bitField & 0x100) == 256)
            output.a(9, getSourceUrlBytes());
        if((bitField & 0x200) == 512)
            output.a(10, getIconUrlBytes());
        if((bitField & 0x400) == 1024)
            output.c(11, license.value);
    }

    @Override
    public final boolean b()
    {
        // -1 until the first call, then 1. Nothing is checked, so the answer is always true.
        byte isInitialized = memoizedIsInitialized;
        if(isInitialized != -1)
            return isInitialized == 1;
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int c()
    {
        // -1 means not yet computed. The first call sums h.b for each present text field and h.e
        // for license, then caches the total, so fields must not change after that call.
        int size = memoizedSerializedSize;
        if(size != -1)
            return size;
        size = 0;
        if((bitField & 1) == 1)
            size += h.b(1, getTitleBytes());
        if((bitField & 2) == 2)
            size += h.b(2, getAuthorBytes());
        if((bitField & 4) == 4)
            size += h.b(3, getThumbnailUrlBytes());
        if((bitField & 8) == 8)
            size += h.b(4, getPageUrlBytes());
        if((bitField & 0x10) == 16)
            size += h.b(5, getSummaryBytes());
        if((bitField & 0x20) == 32)
            size += h.b(6, getAttributionBytes());
        if((bitField & 0x40) == 64)
            size += h.b(7, getCopyrightBytes());
        if((bitField & 0x80) == 128)
            size += h.b(8, getSourceNameBytes());
        if((bitField & 0x100) == 256)
            size += h.b(9, getSourceUrlBytes());
        if((bitField & 0x200) == 512)
            size += h.b(10, getIconUrlBytes());
        if((bitField & 0x400) == 1024)
            size += h.e(11, license.value);
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    protected final Object writeReplace()
    {
        return super.writeReplace();
    }

    private static final ItemDetails DEFAULT_INSTANCE;
    public static x PARSER = new PhotoParser();
    /**
     * Like every text field here, this holds a String or a d and may switch between them as the
     * getters and *Bytes helpers run.
     */
    Object attribution;
    Object author;
    int bitField;
    Object copyright;
    Object iconUrl;
    /**
     * Starts at CC_NON_COMMERCIAL_ATTRIBUTION on the parse path and the default instance, but
     * stays null on an instance from the char constructor until set.
     */
    public License license;
    Object pageUrl;
    private byte memoizedIsInitialized;
    /**
     * -1 until c() first runs.
     */
    private int memoizedSerializedSize;
    Object sourceName;
    Object sourceUrl;
    public Object summary;
    Object thumbnailUrl;
    Object title;

    static 
    {
        // Built with the byte constructor, then given defaults through initFields, so its getters
        // return empty strings.
        DEFAULT_INSTANCE = new ItemDetails((byte) 0);
        DEFAULT_INSTANCE.initFields();
    }

    private ItemDetails()
    {
        super((byte) 0);
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }


    private ItemDetails(byte byte0)
    {
        // Used by the static block; fields stay null until initFields runs.
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
    }

    ItemDetails(char c)
    {
        // Goes to the no-argument constructor, which skips initFields, so text fields and license
        // start null rather than at their defaults.
        this();
    }

    private ItemDetails(g g1) throws p
    {
        memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
        // initFields runs before reading, so fields absent from the input keep their defaults.
        initFields();
        boolean flag = false;
        do
        {
            if(flag)
                break;
            int i;
            try
            {
                // A value of 0 from g1.a() ends the loop.
                i = g1.a();
                switch(i)
                {
                case 0: // '\0'
                    flag = true;
                    break;

                // Case labels match the fields a() writes: 10 with field 1 (title), 18 with 2
                // (author), and so on up to 82 with 10 (iconUrl). Each case sets the same bit that
                // a() and c() test.
                case 10: // '\n'
                    bitField = bitField | 1;
                    title = g1.e();
                    break;

                case 18: // '\022'
                    bitField = bitField | 2;
                    author = g1.e();
                    break;

                case 26: // '\032'
                    bitField = bitField | 4;
                    thumbnailUrl = g1.e();
                    break;

                case 34: // '"'
                    bitField = bitField | 8;
                    pageUrl = g1.e();
                    break;

                case 42: // '*'
                    bitField = bitField | 0x10;
                    summary = g1.e();
                    break;

                case 50: // '2'
                    bitField = bitField | 0x20;
                    attribution = g1.e();
                    break;

                case 58: // ':'
                    bitField = bitField | 0x40;
                    copyright = g1.e();
                    break;

                case 66: // 'B'
                    bitField = bitField | 0x80;
                    sourceName = g1.e();
                    break;

                case 74: // 'J'
                    bitField = bitField | 0x100;
                    sourceUrl = g1.e();
                    break;

                case 82: // 'R'
                    bitField = bitField | 0x200;
                    iconUrl = g1.e();
                    break;

                case 88: // 'X'
                    // If License.forNumber doesn't know the number from g1.f(), bit 1024 stays
                    // clear and license keeps its default, so the value is dropped.
                    int j = g1.f();
                    License license1 = License.forNumber(j);
                    if(license1 != null)
                    {
                        bitField = bitField | 0x400;
                        license = license1;
                    }
                    break;

                default:
                    // Any other value goes to g1.b; when that returns false the loop ends.
                    if(!g1.b(i))
                        flag = true;
                    break;
                }
            }
            catch(p p1)
            {
                // Both failure paths set field a of the thrown p to this partly read message
                // before rethrowing; an IOException is first wrapped in a new p carrying its
                // message.
                p1.a = this;
                throw p1;
            }
            catch(IOException ioexception)
            {
                p p2 = new p(ioexception.getMessage());
                p2.a = this;
                throw p2;
            }
        } while(true);
    }

    ItemDetails(g g1, byte byte0) throws p
    {
        // Passes straight to the parse constructor; the byte argument is ignored.
        this(g1);
    }

}
