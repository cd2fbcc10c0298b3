/*
 * Implements e; its a() takes an a_2 result and does nothing with it, keeping only the
 * PlusOneHolder given at construction.
 */
package gplus.libplayservices;

import com.google.android.gms.common.e;

final class PlusOneConnectionFailedListener implements e {
    final PlusOneHolder holder;

    PlusOneConnectionFailedListener(PlusOneHolder plusOneHolder) {
        this.holder = plusOneHolder;
    }

    @Override
    public final void a(com.google.android.gms.common.a_2 result) {
    }
}
