/*
 * Binds Song items into list rows with a cover, title, singer, play button, price badge and
 * difficulty icon. It also derives songType from the category name given at construction. Only the
 * row at playingPosition with a non-null player shows the playing button. PreviewSubscriber loads
 * a preview into that player and clears playbackStarted while preparing. Under AB variant three
 * with drawerReward() equal to 1, binding an obtained song also writes its reward flag to the song
 * database.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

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

import app.database.GreenDaoManager;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ad.nativead.AdPlatformRunnable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SongAdapter extends BaseQuickAdapter<Song, BaseViewHolder> {
    public SongAdapter(Activity activity, @Nullable List<Song> data, @NotNull String category) {
        super(R.layout.item_basic_song, data);
        this.activity = activity;
        this.category = category;
        // Matching is exact and case-sensitive. "New" gives NEW_SONG, "For You" gives
        // FOR_YOU_SONG, and any other name, such as "Pop", gives NORMAL_SONG.
        if ("New".equals(category)) {
            this.songType = "NEW_SONG";
        } else if ("For You".equals(category)) {
            this.songType = "FOR_YOU_SONG";
        } else {
            this.songType = "NORMAL_SONG";
        }
    }

    @Override
    public final void convert(@NotNull BaseViewHolder helper, Song adItem) {
        Song item = adItem;
        ((CoverView) helper.getView(R.id.item_video_cover)).setSrcPath(item.getImageUrl());
        helper.setText(R.id.item_song_name, item.getSongName());
        helper.setText(R.id.item_singer_name, item.getSinger());
        BtnPlayView playView = (BtnPlayView) helper.getView(R.id.item_play);
        LottieAnimationView lav = (LottieAnimationView) helper.getView(R.id.lottie_play);
        // Persist the reward flag for an obtained song once
        if (App.isAbVariantThree() && item.getHasGetSong() && App.paySceneVF.drawerReward() == 1 && !item.getIsReward()) {
            // The flag is set on the item before insertOrReplace, so the stored row carries true
            // and the !getIsReward() guard skips later binds of this object.
            item.setIsReward(true);
            GreenDaoManager.getInstance().getSongDao().insertOrReplace(item);
        }
        // Every row except the playing one, and every row when player is null, is reset to idle.
        // Holders are reused, so leftover playing state must be cleared.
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
            // playbackStarted stays false from PreviewSubscriber.onNext until it is set elsewhere.
            // Until then the row shows progress without animating.
            if (this.playbackStarted) {
                playView.start();
                lav.setVisibility(View.VISIBLE);
                lav.setProgress(0.0f);
                App.postDelayedUi(new AdPlatformRunnable(lav, 4), 100L);
            }
        }
        // A new listener is built per bind, so it holds this row's item, views and holder.
        playView.setOnClickListener(new SongPlayClickListener(this, item, playView, lav, helper));
        View container = helper.getView(R.id.content);
        container.setOnTouchListener(new PressScaleTouchListener());
        container.setOnClickListener(new SongClickListener(this, item));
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
        ImageView stars = helper.getView(R.id.item_song_star_1);
        // Difficulty 0 maps to item_star_1_icon and 1 to item_star_2_icon. Any other value falls
        // to item_star_0_icon.
        if (item.getDifficulty() == 0) {
            Glide.with(getContext()).load(R.drawable.item_star_1_icon).into(stars);
        } else if (item.getDifficulty() == 1) {
            Glide.with(getContext()).load(R.drawable.item_star_2_icon).into(stars);
        } else {
            Glide.with(getContext()).load(R.drawable.item_star_0_icon).into(stars);
        }
    }

    @Nullable
    public MediaPlayer player = null;

    @Nullable
    public BtnPlayView playView = null;

    /**
     * -1 matches no layout position, so no row binds as playing until this is set.
     */
    public int playingPosition = -1;

    public Action2<Song, String> songSelectedAction;

    /**
     * PreviewSubscriber.onSubscribe stores the current preview load's Disposable here.
     */
    public Disposable subscription;

    public Activity activity;

    /**
     * Fixed in the constructor from category. It does not change if category is reassigned later.
     */
    public String songType;

    public String category;

    public boolean playbackStarted = false;
}
