/*
 * Binds each Song row in a list of songs: cover, name, singer, a difficulty icon, free or pro
 * badges, and an audio preview button. The adapter passes itself to each row's click listeners.
 * The fields mediaPlayer, playingView, playingPosition and shouldStart hold the preview state.
 * convert hands the player only to the row at playingPosition, and only while mediaPlayer is
 * non-null. stopPlayback releases the player, clears the position and rebinds that row so convert
 * draws it idle.
 */
package com.fentavel.muse.pad.bit.ui.activity.Setting;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.view.BtnPlayView;
import com.fentavel.muse.pad.bit.view.CoverView;
import com.fentavel.muse.pad.bit.view.PressScaleTouchListener;

import io.bidmachine.R;

import java.util.List;

import io.reactivex.rxjava3.disposables.Disposable;

public class AddSongAdapter extends BaseQuickAdapter {
   public Activity activity;
   public MediaPlayer mediaPlayer = null;
   public BtnPlayView playingView = null;
   /**
    * -1 means no row is previewing. stopPlayback only asks for a rebind when this is not -1, then
    * sets it back to -1.
    */
   public int playingPosition = -1;
   /**
    * When true, convert also calls start on the playing row's view instead of only attaching the
    * player to it.
    */
   public boolean shouldStart = false;
   public Disposable songDataSource;
   public String defaultSongType = "NEW_SONG";

   public AddSongAdapter(Activity activity, List<Song> list) {
      super(R.layout.item_add_song, list);
      this.activity = activity;
   }

   @Override
   public final void convert(@NonNull BaseViewHolder holder, Object item) {
      // The raw adapter type means every item must be a Song, or this cast throws
      // ClassCastException.
      Song song = (Song) item;
      final CoverView cvSongCover = holder.getView(R.id.song_cover);
      final TextView tvSongName = holder.getView(R.id.title);
      final TextView tvSongSinger = holder.getView(R.id.author_text);
      final ImageView ivLevel = holder.getView(R.id.difficulty_icon);
      final BtnPlayView playView = holder.getView(R.id.btn_play_container);
      cvSongCover.setSrcPath(song.getImageUrl());
      tvSongName.setText(song.getSongName());
      tvSongSinger.setText(song.getSinger());
      int level = song.getDifficulty();
      // Difficulty 0 maps to easy and 1 to medium. Any other value, such as 2 or -1, falls through
      // to hard.
      ivLevel.setImageResource(level == 0 ? R.mipmap.level_easy : (song.getDifficulty() == 1 ? R.mipmap.level_medium : R.mipmap.level_hard));

      // A free song shows bg_flag and hides fl_level. isFree 2 shows the free badge. In the last
      // branch the pro badge is visible only when isFree is 1, so isFree 0 hides both badges.
      if (song.isFreeSong()) {
         holder.setVisible(R.id.fl_level, false);
         holder.setVisible(R.id.bg_flag, true);
      } else if (song.getIsFree() == 2) {
         holder.setVisible(R.id.fl_level, true);
         holder.setVisible(R.id.bg_flag, false);
         holder.setImageResource(R.id.fl_level, R.mipmap.level_free);
      } else {
         holder.setVisible(R.id.fl_level, song.getIsFree() == 1);
         holder.setVisible(R.id.bg_flag, false);
         holder.setImageResource(R.id.fl_level, R.mipmap.level_pro);
      }
      // Row views are recycled, so each bind must fully set or reset the play view. Otherwise a
      // reused holder would keep another song's progress and player.
      if (holder.getLayoutPosition() == playingPosition && mediaPlayer != null) {
         playView.setPlaying(true);
         playView.setPlayer(mediaPlayer);
         playView.showProgress();
         if (shouldStart) {
            playView.start();
         }

      } else {
         playView.setPlaying(false);
         playView.setPlayer(null);
         playView.showPicture();
         playView.stop();
      }

      // New listeners are made on every bind so they capture this row's song, play view and
      // holder.
      playView.setOnClickListener(new SongPreviewClickListener(this, song, playView, holder));
      View itemView = holder.itemView;
      itemView.setOnTouchListener(new PressScaleTouchListener());
      itemView.setOnClickListener(new SongClickListener(this, song, cvSongCover));
   }

   /**
    * Detaches the player from the view before releasing it, so the view no longer holds a player
    * that has been released.
    */
   public final void stopPlayback() {
      BtnPlayView view = this.playingView;
      if (view != null) {
         view.setPlaying(false);
         this.playingView.stop();
         this.playingView.showPicture();
         this.playingView.setPlayer(null);
      }

      try {
         MediaPlayer player = this.mediaPlayer;
         if (player != null) {
            player.release();
            this.mediaPlayer = null;
         }
      } catch (Exception e) {
         // If release throws, mediaPlayer keeps its old reference, because the null assignment
         // comes after release.
         e.printStackTrace();
      }

      int position = this.playingPosition;
      if (position != -1) {
         // The rebind runs convert for this row. Since mediaPlayer is now null, convert takes its
         // idle branch.
         this.notifyItemChanged(position);
      }

      this.playingPosition = -1;
   }
}
