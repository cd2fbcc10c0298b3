/*
 * Turns the reader's pending object key into a plain value so it can then be read as a string. A
 * reader of type g has the next map entry from its g() iterator pushed onto its list a, value
 * first and key second. Any other reader has its cached token code rewritten from 13, 12 or 14 to
 * 9, 8 or 10, and any other code throws.
 */
package com.millennialmedia.a.a.d;

import com.millennialmedia.a.a.b.a.g;
import com.millennialmedia.a.a.b.u;
import com.millennialmedia.a.a.y;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

final class b extends u {
    @Override
    @SuppressWarnings("unchecked")
    public final void a(a_2 reader) throws IOException {
        if (reader instanceof g) {
            g jsonObjectReader = (g) reader;
            jsonObjectReader.a(c.NAME);

            Iterator selection = ((Iterator) jsonObjectReader.g());

            Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) selection.next();
            jsonObjectReader.a.add(entry.getValue());
            // The key, wrapped in y, is added after the value, so it ends up as the last element
            // of a.
            jsonObjectReader.a.add(new y((String) entry.getKey()));
        } else {
            int p = reader.i;
            // When i holds 0, access$2100 supplies the code instead.
            if (p == 0) {
                p = a_2.access$2100(reader);
            }
            if (p == 13) {
                reader.i = 9;
            } else if (p == 12) {
                reader.i = 8;
            } else if (p == 14) {
                reader.i = 10;
            } else {
                throw new IllegalStateException("Expected a name but was " + reader.f() + "  at line " + a_2.access$2200(reader) + " column " + reader.s());
            }
        }
    }
}
