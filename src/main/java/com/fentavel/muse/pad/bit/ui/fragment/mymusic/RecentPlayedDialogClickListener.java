/*
 * Opens a SongOptionDialog for the song bound to a recently played row when its more icon is
 * tapped, working through the fragment reached via the adapter's songActionListener.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import android.view.View;
import android.widget.ImageView;

import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.ui.dialog.SongOptionDialog;

public final class RecentPlayedDialogClickListener implements View.OnClickListener {
    public final RecentPlayedAdapter adapter;
    public final Song song;

    public RecentPlayedDialogClickListener(RecentPlayedAdapter adapter, ImageView view, Song song) {
        this.adapter = adapter;
        this.song = song;
    }

    @Override
    public final void onClick(View view) {
        RecentPlayedAdapter.OnSongActionListener onSongActionListener = adapter.songActionListener;
        // songActionListener must be the fragment's RecentMoreClickHandler for this cast to
        // succeed.
        final MusicFragment.RecentMoreClickHandler handler = (MusicFragment.RecentMoreClickHandler) onSongActionListener;

        SongOptionDialog.Options options = new SongOptionDialog.Options(handler.fragment.getContext());
        options.song = song;
        // Each tap builds a new dialog and replaces the fragment's optionDialog reference with it.
        handler.fragment.optionDialog = new SongOptionDialog(options.context, options);
        handler.fragment.optionDialog.show();

    }
}
