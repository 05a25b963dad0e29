/*
 * Binds Song items into a two-column grid of square tiles. Each tile shows a cover, title, singer,
 * play button, price badge and difficulty icon. Playback state lives in fields shared by all rows:
 * only the row whose layout position equals playingPosition, while player is non-null, shows the
 * playing button. Once playbackStarted is true, that row also starts the button and a Lottie
 * animation. Play clicks and tile clicks go to SecondSongPlayClickListener and
 * SecondSongClickListener, which are given this adapter.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.view.BtnPlayView;
import com.fentavel.muse.pad.bit.view.CoverView;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import io.reactivex.rxjava3.disposables.Disposable;
import app.ad.nativead.NativeAdRunnable;
import app.util.DensityUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SecondSongAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {
    public SecondSongAdapter(Activity activity, @Nullable List<Song> list) {
        super(R.layout.item_basic_song2, list);
        this.activity = activity;
    }

    @Override
    public final void convert(@NotNull BaseViewHolder helper, Song adItem) {
        Song item = adItem;
        ((CoverView) helper.getView(R.id.item_video_cover)).setSrcPath(item.getImageUrl());
        helper.setText(R.id.item_song_name, item.getSongName());
        helper.setText(R.id.item_singer_name, item.getSinger());
        BtnPlayView playView = (BtnPlayView) helper.getView(R.id.item_play);
        View container = helper.getView(R.id.content);
        View layout = helper.getView(R.id.item_video_layout);
        View bottomBlank = helper.getView(R.id.bottom);
        LottieAnimationView lav = (LottieAnimationView) helper.getView(R.id.lottie_play);
        // The last row of the two-column grid shows extra bottom space
        if (helper.getLayoutPosition() >= getItemCount() - 2 && getItemCount() % 2 == 0) {
            // With 6 items, the even rule gives the blank to positions 4 and 5. With 7 items, the
            // odd branch below gives it only to position 6.
            bottomBlank.setVisibility(View.VISIBLE);
        } else if (helper.getLayoutPosition() >= getItemCount() - 1 && getItemCount() % 2 == 1) {
            bottomBlank.setVisibility(View.VISIBLE);
        } else {
            // Set to GONE explicitly because RecyclerView reuses holders, and a recycled last-row
            // view would otherwise keep its blank.
            bottomBlank.setVisibility(View.GONE);
        }
        // Every row except the playing one, and every row when player is null, is reset to the
        // idle picture state. This drops the player reference and cancels the animation left from
        // an earlier bind.
        if (helper.getLayoutPosition() != this.playingPosition || this.player == null) {
            playView.setPlaying(false);
            playView.setPlayer(null);
            playView.showPicture();
            lav.setVisibility(View.GONE);
            lav.cancelAnimation();
            playView.stop();
        } else {
            playView.setPlaying(true);
            playView.setPlayer(this.player);
            playView.showProgress();
            // While playbackStarted is false, the playing row only shows progress. The button
            // start and the Lottie reset to frame 0 wait until it becomes true.
            if (this.playbackStarted) {
                playView.start();
                lav.setVisibility(View.VISIBLE);
                lav.setProgress(0.0f);
                App.postDelayedUi(new NativeAdRunnable(lav, 1), 100L);
            }
        }
        // A new listener is built on every bind, so it captures this row's current item, views and
        // holder.
        playView.setOnClickListener(new SecondSongPlayClickListener(this, item, playView, lav, helper));
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
        // Square tile taking half of screenWidth after 52 dp of spacing. For example, 1080 and
        // 52 dp = 156 px give (1080 − 156) / 2 = 462 px per side.
        params.width = (App.screenWidth - DensityUtils.dpToPx(getContext(), 52.0f)) / 2;
        params.height = (App.screenWidth - DensityUtils.dpToPx(getContext(), 52.0f)) / 2;
        layout.setLayoutParams(params);
        container.setOnTouchListener(new PressScaleTouchListener());
        container.setOnClickListener(new SecondSongClickListener(this, item));
        // isFreeSong() takes priority. Otherwise, getIsFree() equal to 2 shows the pay badge with
        // the pro icon, and 1 shows it with the rewarded icon. Any other value, such as 0, hides
        // both badges.
        if (item.isFreeSong()) {
            helper.setVisible(R.id.item_pay, false);
            helper.setVisible(R.id.item_free, true);
        } else if (item.getIsFree() == 2) {
            helper.setVisible(R.id.item_pay, true);
            helper.setVisible(R.id.item_free, false);
            helper.setImageResource(R.id.item_pay, R.drawable.ic_pro_not_small);
        } else {
            helper.setVisible(R.id.item_pay, item.getIsFree() == 1);
            helper.setVisible(R.id.item_free, false);
            helper.setImageResource(R.id.item_pay, R.drawable.ic_rewarded);
        }
        // Difficulty 0 loads item_star_1_icon and 1 loads item_star_2_icon. Every other value,
        // such as 2 or -1, loads item_star_0_icon.
        if (item.getDifficulty() == 0) {
            Glide.with(getContext()).load(R.drawable.item_star_1_icon).into((ImageView) helper.getView(R.id.item_song_star_1));
        } else if (item.getDifficulty() == 1) {
            Glide.with(getContext()).load(R.drawable.item_star_2_icon).into((ImageView) helper.getView(R.id.item_song_star_1));
        } else {
            Glide.with(getContext()).load(R.drawable.item_star_0_icon).into((ImageView) helper.getView(R.id.item_song_star_1));
        }
    }

    /**
     * Shared by all rows. While it is null, no row binds as playing, whatever playingPosition
     * holds.
     */
    @Nullable
    public MediaPlayer player = null;

    @Nullable
    public BtnPlayView playView = null;

    public String category = "";

    /**
     * -1 matches no layout position, so at first every row binds idle.
     */
    public int playingPosition = -1;

    public Action2<Song, String> songSelectedAction;

    public String title;

    public Disposable subscription;

    public Activity activity;

    /**
     * convert reads this to decide whether the playing row starts its animation or only shows
     * progress.
     */
    public boolean playbackStarted = false;
}
