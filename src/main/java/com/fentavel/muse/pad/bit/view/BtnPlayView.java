/*
 * Play button that stacks three full-size children (a play image, an indeterminate spinner and a
 * circular progress view) and shows exactly one of them through showPicture, showProgress or
 * showProgressValue. isReadying is derived from the spinner's visibility. start runs a background
 * loop that posts an update to the main thread every 50 ms while the playing flag is set, so
 * setPlaying(true) has to come first. stop interrupts that loop and stops and releases the player.
 */
package com.fentavel.muse.pad.bit.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.applovin.impl.o0O000_2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;

public class BtnPlayView extends LinearLayout {

    public MediaPlayer player;
    private ImageView ivPlay;
    private ProgressBar pbPlay;
    private CircleProgressView cpvPlay;
    private Drawable ivPlayBackground;
    private Thread updateThread;
    /**
     * volatile, so the loop thread sees a setPlaying(false) made on another thread and ends.
     */
    private volatile boolean isPlaying = false;

    public BtnPlayView(Context context) {
        this(context, null);
    }

    public void setIvPlayBackground(Drawable ivPlayBackground) {
        this.ivPlayBackground = ivPlayBackground;
        ivPlay.setImageDrawable(ivPlayBackground);
    }

    public void setProgressColor(int color){
        pbPlay.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        cpvPlay.setProgressColor(color);
    }

    public void showPicture() {
        ivPlay.setVisibility(VISIBLE);
        pbPlay.setVisibility(GONE);
        cpvPlay.setVisibility(GONE);
    }

    public void showProgress() {
        ivPlay.setVisibility(GONE);
        pbPlay.setVisibility(VISIBLE);
        cpvPlay.setVisibility(GONE);
    }

    public void showProgressValue(int position) {
        cpvPlay.setVisibility(VISIBLE);
        ivPlay.setVisibility(GONE);
        pbPlay.setVisibility(GONE);
        cpvPlay.setProgress(position);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isReadying() {
        return pbPlay.getVisibility() == VISIBLE;
    }


    public BtnPlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public BtnPlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ivPlayBackground = context.getResources().getDrawable(R.drawable.play_btn, context.getTheme());
        // All three children share these MATCH_PARENT params; the two hidden ones are GONE, so the
        // visible one gets the whole area.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        ivPlay = new ImageView(context);
        ivPlay.setLayoutParams(params);
        ivPlay.setImageDrawable(ivPlayBackground);
        addView(ivPlay);

        pbPlay = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.progress_dialog_view,
                this, false);
        pbPlay.setLayoutParams(params);
        pbPlay.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        addView(pbPlay);

        cpvPlay = new CircleProgressView(context);
        cpvPlay.setLayoutParams(params);
        addView(cpvPlay);

        showPicture();
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    public void start() {
        // Posts a UI update every 50 ms while playing
        updateThread = new Thread() {
            @Override
            public final void run() {
                while (isPlaying) {
                        App.postOnMain(new o0O000_2(BtnPlayView.this, 3));
                    try {
                        // An interrupt from stop only cuts this sleep short; the loop keeps
                        // running until isPlaying is false, so CategoryView.stopPlay clears the
                        // flag before calling stop.
                        Thread.sleep(50);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        };
        updateThread.start();
    }

    public void stop() {
        if (updateThread != null) {
            updateThread.interrupt();
        }
        try {
            // Only a playing player is stopped and released; a paused one is left as is and the
            // field keeps its reference. Exceptions, such as the IllegalStateException from
            // isPlaying on a released player, are ignored.
            if (player != null && player.isPlaying()) {
                player.stop();
                player.release();
            }
        } catch (Exception e) {
        }
    }


    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }


    public void setProgressBackgroundColor(@ColorInt int color){
        cpvPlay.setProgressBackgroundColor(color);
    }
}
