/*
 * Handles a tap on a favourites row. It resolves the row's current position, looks the song up in
 * the fragment's favoriteRecords list, logs a show event, then takes one of three paths. Pad-ready
 * songs that pass the bucket check open PadActivity at once, and other pad-ready songs first go
 * through a full-screen interstitial whose callback receives the handler and song. Songs that fail
 * canToPad open GetSongDialog instead. The fragment's fullAdState is created once and reused
 * across clicks.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import android.graphics.Rect;
import android.view.View;

import com.applovin.impl.oOOO0OO0;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;

import app.ads.callbacks.AdDisplayUtils;

import app.ads.state.InterstitialState;

public final class MyLoveItemClickListener implements View.OnClickListener {
    public final MyLoveAdapter adapter;
    public final BaseViewHolder holder;

    public MyLoveItemClickListener(MyLoveAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // getAdapterPosition gives -1 (NO_POSITION) while the row is being removed or the adapter
        // has pending changes, so such taps are dropped instead of indexing the list.
        if (adapterPosition < 0) {
            return;
        }

        MyLoveAdapter.OnItemClickListener itemClickListener = adapter.itemClickListener;
        if (itemClickListener == null) {
            return;
        }
        // The cast requires the listener to be the fragment's LoveItemClickHandler; its fragment
        // field supplies the list, activity and ad state used below.
        final MusicFragment.LoveItemClickHandler handler = (MusicFragment.LoveItemClickHandler) itemClickListener;

        // The position indexes the fragment's favoriteRecords, not the adapter's own data, so the
        // two lists must stay in the same order.
        Song song = handler.fragment.favoriteRecords.get(adapterPosition);
        String songType = "NORMAL_SONG";
        if (song == null) {
            return;
        }
        DatabaseLogUtils.recordSongShow(song.getSongName(), songType, song.getCategory(), true, false, false, false, false, false, false);
        if (song.canToPad()) {
            // songs matching this check open the pad directly, the others go through the full-screen ad first
            boolean canPlay = (App.instance.resolveSampleBucket() == 0 && !song.isInnerUnlock()) || (App.instance.resolveSampleBucket() == 1 && !App.isAbVariantThree() && song.getIsFree() != 2 && !song.getIsReward());
            boolean canPlays = canPlay;
            if (canPlays) {
                PadActivity.runOnUiWithSong(handler.fragment.getActivity(), song, songType);
                if (handler.fragment.getActivity() != null) {
                    handler.fragment.getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_not_change);
                }
            } else {
                if (handler.fragment.fullAdState == null) {
                    handler.fragment.fullAdState = new InterstitialState();
                }
                // Reconfigured on every click with the music_full placement, so the callback
                // carries the song just tapped.
                handler.fragment.fullAdState.configure("music_full", false, new oOOO0OO0(handler, song));
                AdDisplayUtils.showFullAd(handler.fragment.getActivity(), handler.fragment.fullAdState);

            }
        } else {
            GetSongDialog.startDialog(handler.fragment.getActivity(), song, new Rect(0, 0, 0, 0), songType);
            // The bottom-open transition is applied only while the fragment is still attached to
            // an activity.
            if (handler.fragment.getActivity() != null) {
                handler.fragment.getActivity().overridePendingTransition(R.anim.activity_open_bottom, R.anim.activity_not_change);
            }
        }

    }
}
