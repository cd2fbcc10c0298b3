/*
 * Bundles the optional values that ItemCache.logEvent copies into a Rating: a flag, a label, a url
 * and two Booleans, each skipped while null. It can be filled from a Request's label and url, or
 * from an ItemDetails' icon and source URLs.
 */
package com.appspot.swisscodemonkeys.gallery.cache;

import com.appspot.swisscodemonkeys.gallery.proto.ItemDetails;
import com.appspot.swisscodemonkeys.gallery.proto.RatingFlag;
import com.appspot.swisscodemonkeys.gallery.proto.Request;
import com.google.a.d;

public final class LogParams
{

    public LogParams()
    {
    }

    /**
     * Fields absent on the request become null. A label or url stored as a d is read through d()
     * and, when e() holds, written back to the request as a String, so later reads take the String
     * branch.
     */
    public LogParams(Request request)
    {
        String s;
        if(request.hasLabel())
        {
            Object obj = request.label;
            if(obj instanceof String)
            {
                s = (String)obj;
            } else
            {
                String s1 = ((d) (obj)).d();
                s = s1;
                if(((d) (obj)).e())
                {
                    request.label = s1;
                    s = s1;
                }
            }
        } else
        {
            s = null;
        }
        label = s;
        if(request.hasUrl())
        {
            Object obj1 = request.url;
            if(obj1 instanceof String)
            {
                s = (String)obj1;
            } else
            {
                String s2 = ((d) (obj1)).d();
                s = s2;
                if(((d) (obj1)).e())
                {
                    request.url = s2;
                    s = s2;
                }
            }
        } else
        {
            s = null;
        }
        url = s;
    }

    /**
     * Takes the icon URL as label and the source URL as url, each null when its presence bit is
     * unset, so an unset field's empty default is never passed on.
     */
    public LogParams(ItemDetails itemdetails)
    {
        String s;
        if(itemdetails.hasIconUrl())
            s = itemdetails.getIconUrl();
        else
            s = null;
        label = s;
        if(itemdetails.hasSourceUrl())
            s = itemdetails.getSourceUrl();
        else
            s = null;
        url = s;
    }

    public RatingFlag flag;
    public String label;
    /**
     * null leaves the Rating's hidden field unset; false and true are both passed on.
     */
    public Boolean notify;
    public Boolean important;
    public String url;
}
