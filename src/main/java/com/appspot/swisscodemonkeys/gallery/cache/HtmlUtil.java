/*
 * Builds display text for gallery items: an HTML link turned into a Spanned, and a caption that
 * joins a shortened title to that link. It also rewrites relative or local-server URLs onto one
 * fixed host and checks whether external storage is mounted.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.TextUtils;

public final class HtmlUtil
{

    public HtmlUtil()
    {
    }

    // Link with the given text (or "view" when blank); plain text when there is no URL
    public static Spanned buildLink(String text, String url)
    {
        int i;
        int j;
        // i and j record whether text and url are non-blank. With no URL the result is plain text,
        // or null when the text is blank too.
        if(!isBlank(text))
            i = 1;
        else
            i = 0;
        if(!isBlank(url))
            j = 1;
        else
            j = 0;
        if(j == 0)
        {
            if(i != 0)
                return new SpannedString(text);
            else
                return null;
        }
        StringBuilder stringbuilder = new StringBuilder("<a href='");
        // Both URL and text are HTML-escaped, so quotes or angle brackets in them can't break the
        // generated anchor.
        stringbuilder.append(TextUtils.htmlEncode(url));
        stringbuilder.append("'>");
        stringbuilder.append(i == 0 ? "view" : TextUtils.htmlEncode(text));
        stringbuilder.append("</a>");
        return Html.fromHtml(stringbuilder.toString());
    }

    public static CharSequence buildCaption(String title, String linkText, String linkUrl)
    {
        Spanned spanned = buildLink(linkText, linkUrl);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(title != null && title.trim().length() > 0)
        {
            title = title.trim();
            // Titles longer than 20 characters are cut to 20 and get "..." appended, so a
            // 26-letter alphabet becomes its first 20 letters followed by "...".
            if(title.length() > 20)
            {
                title = (new StringBuilder()).append(title.substring(0, 20)).append("...").toString();
            }
            builder.append(title);
            // The separator is added only when a link follows, so a title with no link yields just
            // the title.
            if(spanned != null)
                builder.append(" - ");
        }
        if(spanned != null)
            builder.append(spanned);
        return builder;
    }

    public static String toAbsoluteUrl(String url)
    {
        // Paths starting with / get the fixed host prepended. URLs on the local address have their
        // first 19 characters (scheme, address and port) replaced by that host. A null url throws
        // NullPointerException.
        if(url.startsWith("/"))
        {
            url = (new StringBuilder("http://www.gallery-service.example")).append(url).toString();
        } else
        {
            if(url.startsWith("http://0.0.0.0:8888"))
                return (new StringBuilder("http://www.gallery-service.example")).append(url.substring(19)).toString();
        }
        return url;
    }

    public static boolean isExternalStorageMounted()
    {
        // Read-only mounts give false, since only MEDIA_MOUNTED matches.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private static boolean isBlank(String s)
    {
        boolean flag;
        if(s == null || s.trim().length() == 0)
            flag = true;
        else
            flag = false;
        return flag;
    }
}
