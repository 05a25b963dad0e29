package com.applovin.impl;

import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

/**
 * Mode 3: the song book had no categories to build, so it only leaves its loading state.
 */
public final class o00000OO_2 implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public o00000OO_2(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        st.showCategories((SongBookFragment) OooO0o);
    }
}
