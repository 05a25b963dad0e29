/*
 * Binds each favourite Song to a song_item row, showing its name and cover, giving the cover a
 * press-scale touch effect and attaching a MyLoveItemClickListener to the whole row. That listener
 * reads itemClickListener back from this adapter and casts it to the fragment's handler.
 */
package com.fentavel.muse.pad.bit.ui.fragment.mymusic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.view.CoverView;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import java.util.List;

public class MyLoveAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {
    /**
     * Stays null until set from outside, and clicks are ignored while it is null. Any value other
     * than the fragment's LoveItemClickHandler makes the click throw ClassCastException.
     */
    public OnItemClickListener itemClickListener;

    public MyLoveAdapter(@Nullable List<Song> data) {
        super(R.layout.song_item, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Song song) {
        helper.setText(R.id.my_song_text, song.getSongName());
        CoverView cover = helper.getView(R.id.song_cover_iv);
        cover.setOnTouchListener(new PressScaleTouchListener());
        cover.setSrcPath(song.getImageUrl());
        // A new listener is created on each bind and holds the holder rather than the item, so the
        // clicked position is read when the tap happens.
        helper.itemView.setOnClickListener(new MyLoveItemClickListener(this, helper));
    }



    public interface OnItemClickListener {
    }
}
