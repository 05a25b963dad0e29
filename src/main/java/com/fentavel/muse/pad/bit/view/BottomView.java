/*
 * Bottom bar view that shows one song's cover, name and singer next to a ripple more button. Every
 * constructor funnels into init, which inflates view_bottom into this layout and looks up the
 * child views. setSong then pushes a song's fields into those views. The click listener is only
 * stored.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.R;
import com.fentavel.muse.pad.bit.greendao.Song;

public class BottomView extends RelativeLayout {
    OnBottomClickListener onClickCall;
    private View content;
    private CoverView songImg;
    private TextView tvSong, tvSinger;
    Song song;
    private RippleView more;

    public OnBottomClickListener getOnClickCall() {
        return onClickCall;
    }

    public Song getSong() {
        return song;
    }

    public void setOnClickCall(OnBottomClickListener onClickCall) {
        this.onClickCall = onClickCall;
    }

    public BottomView(Context context) {
        super(context);
        init(context);
    }

    public BottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // With this as root, the layout's children attach to this view and the returned view is
        // this, so the lookups below search them.
        View view = View.inflate(getContext(), com.fentavel.muse.pad.bit.R.layout.view_bottom, this);
        // R here is the imported Lottie R class, so this id comes from that library, unlike the
        // app R ids below.
        this.content = view.findViewById(R.id.content);
        songImg = (CoverView) view.findViewById(com.fentavel.muse.pad.bit.R.id.song_img);
        tvSong = (TextView) view.findViewById(com.fentavel.muse.pad.bit.R.id.tv_song);
        tvSinger = (TextView) view.findViewById(com.fentavel.muse.pad.bit.R.id.tv_singer);

        more = (RippleView) view.findViewById(com.fentavel.muse.pad.bit.R.id.btn_more_top);
        more.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
        });
    }


    /**
     * Needs a non-null song and a completed init; a null song is stored, then throws
     * NullPointerException before any text changes.
     */
    public void setSong(Song song) {
        this.song = song;
        tvSinger.setText(song.getSinger());
        tvSong.setText(song.getSongName());
        songImg.setSrcPath(song.getImageUrl());

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public interface OnBottomClickListener {

    }
}
