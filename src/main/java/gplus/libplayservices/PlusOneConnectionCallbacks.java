/*
 * Implements d with empty b() and e_() bodies, so calls to either return without effect; it keeps
 * the PlusOneHolder it was built with.
 */
package gplus.libplayservices;

import com.google.android.gms.common.d;

final class PlusOneConnectionCallbacks implements d {
    final PlusOneHolder holder;

    PlusOneConnectionCallbacks(PlusOneHolder plusOneHolder) {
        this.holder = plusOneHolder;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void e_() {
    }
}
