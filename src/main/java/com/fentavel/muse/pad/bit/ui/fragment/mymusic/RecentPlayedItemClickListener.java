/*
 * Handles a tap on a recently played row the same way favourites are handled, but reads the song
 * from the fragment's recentRecords list. After logging a show event it either opens PadActivity
 * directly, first shows the shared full-screen interstitial with a callback holding the handler
 * and song, or opens GetSongDialog when the song cannot go to the pad.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import android.graphics.Rect;
import android.view.View;

import com.applovin.impl.oOOOOo0O;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.GetSongDialog;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;

import app.ads.callbacks.AdDisplayUtils;

import app.ads.state.InterstitialState;

public final class RecentPlayedItemClickListener implements View.OnClickListener {
    public final RecentPlayedAdapter adapter;
    public final BaseViewHolder holder;

    public RecentPlayedItemClickListener(RecentPlayedAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int adapterPosition = holder.getAdapterPosition();
        // Only -1 (NO_POSITION) is rejected here; the adapter reports it while the row is being
        // removed or updates are pending.
        if (adapterPosition == -1) {
            return;
        }
        RecentPlayedAdapter.OnSongItemClickListener listener = adapter.songItemClickListener;
        if (listener == null) {
            return;
        }
        final MusicFragment.RecentItemClickHandler handler = (MusicFragment.RecentItemClickHandler) listener;

        // Indexed into recentRecords, so that list must match the adapter's order; a null entry is
        // skipped after this lookup.
        Song song = handler.fragment.recentRecords.get(adapterPosition);
        Song songItem = song;
        String songType = "NORMAL_SONG";
        if (song == null) {
            return;
        }
        DatabaseLogUtils.recordSongShow(song.getSongName(), songType, song.getCategory(), true, false, false, false, false, false, false);
        if (songItem.canToPad()) {
            // songs matching this check open the pad directly, the others go through the full-screen ad first
            boolean canPlay = (App.instance.resolveSampleBucket() == 0 && !songItem.isInnerUnlock()) || (App.instance.resolveSampleBucket() == 1 && !App.isAbVariantThree() && songItem.getIsFree() != 2 && !songItem.getIsReward());
            boolean canPlays = canPlay;
            if (canPlays) {
                PadActivity.runOnUiWithSong(handler.fragment.getActivity(), songItem, songType);
                if (handler.fragment.getActivity() != null) {
                    handler.fragment.getActivity().overridePendingTransition(R.anim.activity_open, R.anim.activity_not_change);
                }
            } else {
                // Created on first need and kept on the fragment, then reconfigured on each click
                // with the music_full placement and this song's callback.
                if (handler.fragment.fullAdState == null) {
                    handler.fragment.fullAdState = new InterstitialState();
                }
                handler.fragment.fullAdState.configure("music_full", false, new oOOOOo0O(handler, songItem));
                AdDisplayUtils.showFullAd(handler.fragment.getActivity(), handler.fragment.fullAdState);

            }
        } else {
            GetSongDialog.startDialog(handler.fragment.getActivity(), songItem, new Rect(0, 0, 0, 0), songType);
            // The bottom-open transition is applied only while the fragment is attached to an
            // activity.
            if (handler.fragment.getActivity() != null) {
                handler.fragment.getActivity().overridePendingTransition(R.anim.activity_open_bottom, R.anim.activity_not_change);
            }
        }

    }
}
