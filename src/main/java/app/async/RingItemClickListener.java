/*
 * Toggles a ring preview when its row is tapped, using playback state held in the shared
 * RingSelectAdapter. Tapping the row that is playing pauses it. Otherwise, unless a preparation is
 * already running, the player is reset, given the ring's source and prepared asynchronously.
 * RingPreparedListener starts playback and RingCompletionListener clears the state at the end.
 */
package app.async;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.alarm.adapter.RingSelectAdapter;
import com.fentavel.muse.pad.bit.ui.activity.alarm.beans.SelectRing;
import com.fentavel.muse.pad.bit.utils.ClickDebounce;

import java.util.Objects;

public final class RingItemClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final RingSelectAdapter adapter;
    public final SelectRing item;

    public RingItemClickListener(BaseViewHolder baseViewHolder, RingSelectAdapter ringSelectAdapter, SelectRing selectRing) {
        this.holder = baseViewHolder;
        this.adapter = ringSelectAdapter;
        this.item = selectRing;
    }

    @Override
    public final void onClick(View view) {
        RingSelectAdapter ringAdapter = this.adapter;
        SelectRing ring = this.item;
        // Taps that ClickDebounce reports as repeated for the "myRecord" key are dropped, and no
        // row is refreshed.
        if (!ClickDebounce.isRepeatedText("myRecord", 100L)) {
            int layoutPosition = holder.getLayoutPosition();
            int playingPosition = ringAdapter.playingPosition;
            // Example: with row 1 playing, a tap on row 4 redraws row 1 here and row 4 at the end.
            if (playingPosition != -1 && playingPosition != layoutPosition) {
                ringAdapter.notifyItemChanged(playingPosition);
            }
            // The pause keeps playingPosition. A second tap on that row then finds isPlaying
            // false, so the ring is loaded and prepared again from the start instead of resuming.
            if (layoutPosition == ringAdapter.playingPosition && ringAdapter.mediaPlayer.isPlaying()) {
                ringAdapter.mediaPlayer.pause();
            } else if (!ringAdapter.isPreparing) {
                ringAdapter.playingRing = ring;
                ringAdapter.playingPosition = layoutPosition;
                try {
                    // reset puts the player in its idle state, where MediaPlayer accepts a new
                    // data source. Failures here are printed and loading still goes on.
                    ringAdapter.mediaPlayer.pause();
                    ringAdapter.mediaPlayer.reset();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The keys inner_1 to inner_3 select bundled asset files. Each asset
                    // descriptor is closed when its try block exits.
                    if (Objects.equals(ring.getRingPath(), "inner_1")) {
                        MediaPlayer player = ringAdapter.mediaPlayer;
                        if (player != null) {
                            try (AssetFileDescriptor afd = App.getApp().getAssets().openFd("ring/canon.mp3")) {
                                player.setDataSource(afd);
                            }
                        }
                    } else if (Objects.equals(ring.getRingPath(), "inner_2")) {
                        MediaPlayer player = ringAdapter.mediaPlayer;
                        if (player != null) {
                            try (AssetFileDescriptor afd = App.getApp().getAssets().openFd("ring/sunflower.mp3")) {
                                player.setDataSource(afd);
                            }
                        }
                    } else if (Objects.equals(ring.getRingPath(), "inner_3")) {
                        MediaPlayer player = ringAdapter.mediaPlayer;
                        if (player != null) {
                            try (AssetFileDescriptor afd = App.getApp().getAssets().openFd("ring/notorious.mp3")) {
                                player.setDataSource(afd);
                            }
                        }
                    } else {
                        // Any other value is passed to setDataSource as a path or URI string.
                        MediaPlayer player = ringAdapter.mediaPlayer;
                        if (player != null) {
                            player.setDataSource(ring.getRingPath());
                        }
                    }
                } catch (Exception e) {
                    // Falls back to the bundled ringtone when the source can't be set.
                    try {
                        MediaPlayer player = ringAdapter.mediaPlayer;
                        if (player != null) {
                            try (AssetFileDescriptor afd = App.getApp().getAssets().openFd("ring/canon.mp3")) {
                                player.setDataSource(afd);
                            }
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                // New listeners are bound on each load. isPreparing is set before prepareAsync so
                // that the prepared callback can clear it.
                ringAdapter.mediaPlayer.setOnPreparedListener(new RingPreparedListener(ringAdapter));
                ringAdapter.mediaPlayer.setOnCompletionListener(new RingCompletionListener(ringAdapter));
                ringAdapter.isPreparing = true;
                ringAdapter.mediaPlayer.prepareAsync();
            }
            // Runs after the pause branch and the load branch, and also when a preparation was
            // already running.
            ringAdapter.notifyItemChanged(layoutPosition);
        }
    }
}
