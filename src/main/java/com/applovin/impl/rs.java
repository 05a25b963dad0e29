package com.applovin.impl;

import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

/**
 * Mode 2: the song book stops loading even though reading the local songs failed, showing
 * whatever categories were built.
 */
public final class rs implements Runnable {
    public final int OooO0o0;
    public final Object OooO0o;

    public rs(Object target, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = target;
    }

    @Override
    public final void run() {
        st.showCategories((SongBookFragment) OooO0o);
    }
}
