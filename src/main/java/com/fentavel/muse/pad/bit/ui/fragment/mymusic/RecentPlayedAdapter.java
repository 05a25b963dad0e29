/*
 * Binds recently played songs to recent_played_item rows with name, cover and a press-scale effect
 * on the cover and the more icon. Row taps go to RecentPlayedItemClickListener, which reads
 * songItemClickListener. The more icon goes to RecentPlayedDialogClickListener, which reads
 * songActionListener. Both fields are set from outside and cast to the fragment's handlers.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.view.CoverView;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import java.util.List;

public class RecentPlayedAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {
    public OnSongItemClickListener songItemClickListener;
    public OnSongActionListener songActionListener;

    public RecentPlayedAdapter(@Nullable List<Song> data) {
        super(R.layout.recent_played_item, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Song song) {
        helper.setText(R.id.my_song_text, song.getSongName());

        CoverView cover = helper.getView(R.id.song_cover_iv);
        cover.setOnTouchListener(new PressScaleTouchListener());
        cover.setSrcPath(song.getImageUrl());

        ImageView mopeIv = helper.getView(R.id.item_more_iv);
        mopeIv.setOnTouchListener(new PressScaleTouchListener());
        // The more listener captures the bound song directly, unlike the row listener, which reads
        // the position at click time.
        mopeIv.setOnClickListener(new RecentPlayedDialogClickListener(this, mopeIv, song));
        helper.itemView.setOnClickListener(new RecentPlayedItemClickListener(this, helper));
        // bottom spacer is only shown under the last item
        View viewBottom = helper.getView(io.bidmachine.R.id.bottom);
        // Visibility is reset on every bind because a recycled view may have shown the last row
        // before.
        viewBottom.setVisibility(helper.getLayoutPosition() == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }



    public interface OnSongItemClickListener {
    }

    public interface OnSongActionListener {
    }
}
