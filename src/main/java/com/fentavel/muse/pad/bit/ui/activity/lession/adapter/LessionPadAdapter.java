/*
 * Runs a grid of lesson pads, 12 to a page. It lights the pads of one beat at a time, where a beat
 * is the set of pads that share a start time. loadLession builds padGroups, and convert lights the
 * pads of the group at currentGroup while darkening the rest. In practice mode (startPlayback),
 * the user must press every pad of the current group before it advances. In demo mode
 * (playBeat(true)), beatRunnable presses each group on a timer. Both modes share currentGroup,
 * pressedIndexes, clickable and playing, and report progress through stepListener,
 * rowCompleteListener and playbackEndListener.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession.adapter;

import com.bumptech.glide.Glide;
import com.fentavel.muse.pad.bit.utils.GradientColors;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.PressEffectListener;
import app.util.DensityUtils;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.Pad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LessionPadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    /**
     * Page this adapter shows; a pad's zero-based lesson index is pageIndex * 12 plus its adapter
     * position.
     */
    public int pageIndex = 0;
    /**
     * One list of zero-based pad indexes per beat, in ascending start order, rebuilt by
     * loadLession.
     */
    public List<List<Integer>> padGroups = new ArrayList();
    /**
     * True in practice mode, where taps on lit pads count toward finishing the current group.
     */
    public boolean clickable = false;
    public boolean playing = false;
    /**
     * Static, so it is shared by every adapter; it is incremented each time a lit pad on page 0 is
     * bound.
     */
    public static int lightCount;
    /**
     * Equals padGroups.size() once the last beat is done, which makes convert draw every pad dark.
     */
    public int currentGroup = 0;
    public Handler handler = new Handler();
    /**
     * Zero-based indexes tapped during the current group; cleared after each group completes in
     * practice mode.
     */
    public List<Integer> pressedIndexes = new ArrayList<>();
    public OnPadClickListener clickListener;
    /**
     * Static; the background view of each lit pad bound on page 0 is appended here on every bind.
     */
    public static List<View> viewList = new ArrayList<>();
    public Lession lession;
    public Action2<Integer, Boolean> stepListener;
    public Action0 rowCompleteListener;
    public Action0 playbackEndListener;
    /**
     * Read once per adapter; the ripple hint is shown only while this is true.
     */
    public Boolean isFreshmanInTutorial = SharedPrefs.getInstance().getBoolean("is_freshman_in_tutorial", true);

    public LessionPadAdapter(int pageIndex, Context context, List<String> data, Lession lession) {
        super(R.layout.item_pod, data);
        this.context = context;
        this.pageIndex = pageIndex;
        this.lession = lession;
    }

    public interface OnPadClickListener {
        void onPadClicked(int padNumber);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull BaseViewHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void convert(final BaseViewHolder helper, String item) {
        // Without a lesson nothing is bound, so the views keep their previous state.
        if (lession == null)
            return;
        View btnBackground = helper.getView(R.id.btnBg);
        View btnPad = helper.getView(R.id.btnPad);
        btnPad.setOnTouchListener(new PressEffectListener());
        // Each page holds 12 pads
        int index = pageIndex * 12 + helper.getAdapterPosition();
        Glide.with(context).asGif().load(R.raw.ripple)
                .into((ImageView) helper.getView(R.id.ivGif));

        // Past the last group, or before any group is loaded, every pad is dark and disabled.
        if (currentGroup < padGroups.size()) {
            if (padGroups.get(currentGroup).contains(index)) {
                // Enabled during the demo as well, so that performClick from pressPads reaches the
                // click listener.
                btnPad.setEnabled(clickable || playing);
                btnBackground.setBackground(GradientColors.getDrawableByName(context, item));
                btnPad.setBackground(GradientColors.getDrawableByName(context, item));
                if (isFreshmanInTutorial) {
                    if (clickable) {
                        // The hint shows for groups 0 to 2; when group 3 is bound in practice
                        // mode, the flag is cleared and persisted so the hint stops.
                        if (currentGroup < 3) {
                            helper.setVisible(R.id.ivGif, isFreshmanInTutorial);
                        } else {
                            helper.setVisible(R.id.ivGif, false);
                            SharedPrefs.getInstance().putBoolean("is_freshman_in_tutorial", false);
                            isFreshmanInTutorial = false;
                        }
                    } else {
                        helper.setVisible(R.id.ivGif, false);
                    }
                } else {
                    helper.setVisible(R.id.ivGif, false);
                }
                if (pageIndex == 0) {
                    lightCount++;
                    viewList.add(btnBackground);
                }
            } else {
                btnPad.setEnabled(false);
                helper.setVisible(R.id.ivGif, false);
                btnBackground.setBackground(context.getResources().getDrawable(R.drawable.no_light_pad));
                btnPad.setBackground(context.getResources().getDrawable(R.drawable.no_light_pad));
            }
        } else {
            btnPad.setEnabled(false);
            helper.setVisible(R.id.ivGif, false);
            btnBackground.setBackground(context.getResources().getDrawable(R.drawable.no_light_pad));
            btnPad.setBackground(context.getResources().getDrawable(R.drawable.no_light_pad));
        }

        btnPad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One-based for the listener, e.g. page 1, position 3 gives 16; pressedIndexes
                // stores index - 1 to match the zero-based padGroups.
                int index = pageIndex * 12 + helper.getAdapterPosition() + 1;
                if (clickListener != null) {
                    clickListener.onPadClicked(index);
                }

                helper.setVisible(R.id.ivGif, false);
                if (clickable) {
                    // Repeated taps on the same pad add nothing, so the group test depends only on
                    // which pads were tapped.
                    if (!pressedIndexes.contains(index - 1))
                        pressedIndexes.add(index - 1);

                    if (isGroupPressed(padGroups.get(currentGroup))) {
                        // Last group finished: taps stop counting, stepListener gets the one-based
                        // count of finished groups, and moving currentGroup past the end darkens
                        // all pads before rowCompleteListener runs.
                        if (currentGroup >= padGroups.size() - 1) {
                            clickable = false;
                            if (stepListener != null) {
                                stepListener.call(currentGroup + 1, true);
                            }
                            currentGroup++;
                            LessionPadAdapter.this.notifyDataSetChanged();
                            if (rowCompleteListener != null) {
                                rowCompleteListener.call();
                            }
                        } else {
                            // The 150 ms delay lets the last tap show before the presses are
                            // cleared and the next group is lit.
                            currentGroup++;
                            if (stepListener != null) {
                                stepListener.call(currentGroup, true);
                            }
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pressedIndexes.clear();
                                    LessionPadAdapter.this.notifyDataSetChanged();
                                }
                            }, 150);
                        }
                    }
                }
            }
        });

        RelativeLayout.LayoutParams btnPadParams = (RelativeLayout.LayoutParams) btnPad.getLayoutParams();
        // Three rows fill the screen height minus 54 dp; e.g. a 1920 px screen at density 3 gives
        // (1920 - 162) / 3 = 586 px per pad.
        btnPadParams.height = (App.screenHeight - DensityUtils.dpToPx(getContext(), 54.0f)) / 3;
        btnPad.setLayoutParams(btnPadParams);

        RelativeLayout.LayoutParams btnBGParams = (RelativeLayout.LayoutParams) btnBackground.getLayoutParams();
        btnBGParams.height = (App.screenHeight - DensityUtils.dpToPx(getContext(), 54.0f)) / 3;

        btnBackground.setLayoutParams(btnBGParams);
    }

    /**
     * Returns true for an empty group.
     */
    public final boolean isGroupPressed(List<Integer> group) {
        for (Integer i : group) {
            if (!pressedIndexes.contains(i))
                return false;
        }
        return true;
    }

    /**
     * Simulates a press for each pad in the group by looking up the view at i % 12 (e.g. pad 14
     * maps to position 2), flashing its pressed state and fading it from full alpha to zero over
     * 150 ms.
     */
    public final void pressPads(List<Integer> group) {
        for (Integer i : group) {
            LinearLayout padRow = (LinearLayout) getViewByPosition(i % 12, R.id.btnPad);
            if (padRow != null) {
                padRow.setPressed(true);
                padRow.setAlpha(1.0f);
                padRow.animate().alpha(0.0f).setDuration(150);
                // After the fade, the pad is released and the list is rebound so the pad is
                // redrawn from its current state.
                App.runDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (padRow != null) {
                            padRow.setPressed(false);
                            LessionPadAdapter.this.notifyDataSetChanged();
                        }
                    }
                }, 150);
                // Runs the click listener, which notifies clickListener; because clickable is
                // false in the demo, the practice branch is skipped.
                padRow.performClick();
            }
        }
    }

    /**
     * Each tick plays the current group and then moves to the next; once stopPlayback clears
     * playing, the index no longer advances.
     */
    public Runnable beatRunnable = new Runnable() {
        @Override
        public void run() {
            playBeat(false);
            if (playing)
                currentGroup++;
        }
    };

    /**
     * With first set, resets to group 0 and schedules the first tick after 150 ms. Later ticks
     * play a group and schedule the next one. Once the groups run out, it stops and calls
     * playbackEndListener.
     */
    public void playBeat(boolean first) {
        // Milliseconds per beat, reading the lesson value as beats per minute; e.g. 120 gives 500
        // ms.
        int interval = 60000 / (int) lession.getIntervel();
        if (first) {
            stopPlayback();
            this.notifyDataSetChanged();
            clickable = false;
            handler.postDelayed(beatRunnable, 150);
        } else if (padGroups != null && padGroups.size() > 0 && currentGroup < padGroups.size()) {
            playing = true;
            // Press the pads of the current beat
            pressPads(padGroups.get(currentGroup));
            if (stepListener != null) {
                // Passes the one-based step number; false marks a demo step rather than a
                // user-completed one.
                stepListener.call(currentGroup + 1, false);
            }
            if (currentGroup < padGroups.size()) {
                handler.postDelayed(beatRunnable, interval);
            }
        } else {
            stopPlayback();
            if (playbackEndListener != null) {
                playbackEndListener.call();
            }
            this.notifyDataSetChanged();
        }
    }


    public void setStepListener(Action2<Integer, Boolean> stepListener) {
        this.stepListener = stepListener;
    }

    /**
     * Sorts the pads by start, groups runs of equal start into padGroups, and returns the number
     * of groups.
     */
    public int loadLession(Lession lession) {
        this.lession = lession;
        padGroups.clear();
        List<Pad> pads = lession.getPads();
        Collections.sort(pads, new Comparator<Pad>() {
            @Override
            public int compare(Pad o1, Pad o2) {
                return o1.getStart() - o2.getStart();
            }
        });
        // Pads sharing the same start form one group
        int step = pads.get(pads.get(0).getPadIndex().equals("undefined") ? 1 : 0).getStart();
        List<Integer> group = new ArrayList<>();
        for (Pad pad : pads) {
            // "undefined" pads are markers and never become pad indexes.
            if (pad.getPadIndex().equals("undefined"))
                continue;
            // A new start time closes the previous group.
            if (step != pad.getStart()) {
                step = pad.getStart();
                padGroups.add(group);
                group = new ArrayList<>();
            }
            // The pad index string is used directly as the zero-based position that convert
            // compares against.
            group.add(Integer.parseInt(pad.getPadIndex()));
            // The final group is added only when the loop reaches the pad in the second-to-last
            // position, the last real pad: lesson data ends with an "undefined" end mark. Groups
            // are otherwise flushed only when a later start differs.
            if (pads.indexOf(pad) == (pads.size() - 2)) {
                padGroups.add(group);
            }
        }
        return padGroups.size();
    }

    public void setRowCompleteListener(Action0 rowCompleteListener) {
        this.rowCompleteListener = rowCompleteListener;
    }

    public void setPlaybackEndListener(Action0 playbackEndListener) {
        this.playbackEndListener = playbackEndListener;
    }

    public void setPadClickListener(OnPadClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Enters practice mode at group 0 with no presses recorded, and redraws so the first group
     * lights.
     */
    public void startPlayback() {
        currentGroup = 0;
        pressedIndexes.clear();
        clickable = true;
        if (stepListener != null) {
            stepListener.call(0, false);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Cancels any pending demo tick and returns to group 0; clickable is left unchanged.
     */
    public void stopPlayback() {
        currentGroup = 0;
        playing = false;
        if (stepListener != null) {
            stepListener.call(0, false);
        }
        handler.removeCallbacks(beatRunnable);
    }

    /**
     * Sets the mode flag before stopping, then redraws so pad enablement reflects the new flag.
     */
    public void resetClickable(boolean clickable) {
        this.clickable = clickable;
        this.stopPlayback();
        this.notifyDataSetChanged();
    }
}
