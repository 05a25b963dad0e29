/*
 * Stateless adapter with four identical shared instances. Each interface method performs one
 * action: restoring an m2 from a Bundle through od.f, running SQLiteEventStore.OooOO0o on a
 * database, clearing a tutorial preference, or reporting a visibility-tracker impression.
 */
package com.applovin.impl;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

public final class oO00OOO implements m2.a_2, Action0, SQLiteEventStore.OooO00o_2, Executable {
    public static final oO00OOO OooO0o0 = new oO00OOO();
    public static final oO00OOO OooO0o = new oO00OOO();
    public static final oO00OOO OooO0oO = new oO00OOO();
    public static final oO00OOO OooO0oo = new oO00OOO();

    @Override
    public final m2 a(Bundle bundle) {
        return od.f.OooO00o(bundle);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be an SQLiteDatabase, and any other type throws ClassCastException.
        return SQLiteEventStore.OooOO0o((SQLiteDatabase) obj);
    }

    @Override
    public final void call() {
        int selectedPad = PadActivity.selectedPad;
        // Writes false under is_freshman_in_btn_tutorial on every call, so repeated calls have the
        // same effect as one.
        SharedPrefs.getInstance().putBoolean("is_freshman_in_btn_tutorial", false);
    }

    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processVisibilityTrackerImpression();
    }
}
