/*
 * Drives one page of the lesson's pad grid, with twelve pads per page. loadLession sorts the
 * lesson's pads by start time, groups pads that share a start into steps, and records the gaps
 * between starts; stepIndex then walks those steps. convert lights the pads of the current step
 * and greys the rest. playStep, re-posted through stepRunnable on a Handler, flashes and clicks
 * each pad of the step and waits a tempo-based delay before the next one. stop, enableInteraction
 * and the forced path of playStep reset stepIndex and the interactive and playing flags that
 * convert reads, so the grid shows the change only after notifyDataSetChanged rebinds it.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession;

import app.ad.nativead.ClickHandler;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.util.DensityUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.greendao.Pad;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.utils.GradientColors;
import com.fentavel.muse.pad.bit.utils.PressEffectListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LessionGuidePadAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public Context context;
    public PadPlayListener padPlayListener;
    /**
     * The block of twelve global pad indices this adapter shows; page 1 covers indices 12 to 23.
     */
    public int page = 0;

    public LessionGuidePadAdapter(int page, Context context, List<String> list, Lession lession) {
        super(R.layout.cell_lession_guide_pad_view, list);
        this.context = context;
        this.page = page;
        this.lession = lession;
    }

    /**
     * One entry per start change seen by loadLession, undefined pads included. Each entry is the
     * new start minus the last real pad's start, and playStep reads the entry at stepIndex.
     */
    public ArrayList<Integer> intervals = new ArrayList<>();
    /**
     * One list of global pad indices per step, in start order; global index 14 is position 2 on
     * page 1.
     */
    public ArrayList<List<Integer>> groups = new ArrayList<>();
    public ArrayList extraItems = new ArrayList<>();

    public Lession lession;

    public boolean interactive = false;
    public boolean playing = false;

    public Handler handler = new Handler();

    @Override
    public final void convert(BaseViewHolder baseViewHolder, String colorName) {
        if (lession == null) {
            return;
        }
        View item = baseViewHolder.getView(R.id.lessionGudePadItem);
        View ci = baseViewHolder.getView(R.id.circleView);
        ci.setOnTouchListener(new PressEffectListener());

        // pads are laid out 12 per page
        int idx = page*12+baseViewHolder.getAdapterPosition();

        // A pad lights only if it belongs to the current step, and once stepIndex passes the last
        // group every pad is greyed. The tap hint shows only on step 0, and only while the user is
        // meant to play.
        if ((stepIndex < groups.size()) && groups.get(stepIndex).contains(idx)) {
            ci.setEnabled(interactive || playing);
            item.setBackground(GradientColors.getDrawableByName(context,colorName));
            ci.setBackground(GradientColors.getDrawableByName(context,colorName));
            baseViewHolder.setVisible(R.id.guidPadItem_tap,stepIndex == 0 && interactive);
        }
        else{
            ci.setEnabled(false);
            baseViewHolder.setVisible(R.id.guidPadItem_tap,false);
            item.setBackground(context.getResources().getDrawable(R.drawable.pad_item_bg3));
            ci.setBackground(context.getResources().getDrawable(R.drawable.pad_item_bg3));
        }

        ci.setOnClickListener(new PadItemClickListener(this,baseViewHolder));
        baseViewHolder.itemView.setOnClickListener(new ClickHandler(this,ci, 1));

        ci.setPressed(false);
        ci.setAlpha(0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)ci.getLayoutParams();
        // Three rows share App.screenWidth less 3 × 18dp of margin, for example (1000 - 162) /
        // 3 = 279px at 3x density.
        layoutParams.height = (App.screenWidth - DensityUtils.dpToPx(getContext(),3*18))/3;
        ci.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams)item.getLayoutParams();
        layoutParams2.height = (App.screenWidth - DensityUtils.dpToPx(getContext(),3*18))/3;
        item.setLayoutParams(layoutParams2);
    }

    public int loadLession(Lession lession) {
        this.lession = lession;
        groups.clear();
        intervals.clear();
        List<Pad> pads = lession.getPads();
        // Sorting puts the pads of one step next to each other, which the grouping loop below
        // depends on. Pads with equal starts keep their order because Collections.sort is stable.
        Collections.sort(pads, new StartTimeComparator());

        // an "undefined" first pad only marks the start and is skipped
        Pad startPad = pads.get(0);
        // Needs at least one pad, or two when the first is undefined, or get() throws.
        int idx = startPad.getPadIndex().equals("undefined") ? 1 : 0;
        Pad first = pads.get(idx);
        // Starting from the first real pad's start keeps that pad's step from opening with an
        // empty group. For example, starts of 0 (undefined), 100 (pad 3), 100 (pad 5), 200 (pad 7)
        // and 300 (undefined) give groups [[3, 5], [7]] and intervals [-100, 100, 100].
        int lastStart = first.getStart();
        List<Integer> currentGroup = new ArrayList<>();

        // pads sharing a start time form one step
        for (Pad i : pads) {
            if (lastStart != i.getStart()) {
                intervals.add(i.getStart() - lastStart);
            }
            if (!i.getPadIndex().equals("undefined")) {
                if (lastStart != i.getStart()) {
                    lastStart = i.getStart();
                    groups.add(currentGroup);
                    currentGroup = new ArrayList<>();
                }
                currentGroup.add(Integer.parseInt(i.getPadIndex()));

                // Besides start changes, the open group is also appended at the second-to-last
                // pad, the last real one: lesson data ends with an "undefined" end mark. Nothing
                // is appended after the loop.
                if (pads.indexOf(i) == (pads.size()-2)) {
                    groups.add(currentGroup);
                }
            }
        }
        return groups.size();
    }

    public int stepIndex = 0;

    public Action2<Integer, Boolean> onStepChanged;
    public Action0 onStart;
    public Action0 onFinish;

    /**
     * playStep posts this runnable again before the increment below, but the Handler runs it only
     * after this run returns, so the next run sees the new index. When the steps run out, playStep
     * calls stop, which clears playing and leaves the index at 0.
     */
    public Runnable stepRunnable = new Runnable() {
        @Override
        public void run() {
            playStep(false);
            if (playing) {
                stepIndex++;
            }
        }
    };

    public void playStep(boolean force) {
        int delay = 0;

        if (stepIndex != 0 && stepIndex < intervals.size()) {
            // The gap is multiplied by 60000, divided by four times the lesson's getIntervel
            // value, and rounded by adding 0.5. For example, a gap of 2 with getIntervel 120 gives
            // 120000 / 480 = 250 ms. Step 0, and any step beyond the recorded gaps, uses a delay
            // of 0.
            long timeDiff = 60000 * intervals.get(stepIndex);
            delay = (int) ((timeDiff / (lession.getIntervel() * 4f)) + 0.5f);
        }

        // A forced call resets through stop, takes the grid out of user play, and starts step 0
        // after 150 ms instead of playing it now.
        if (force) {
            stop();
            notifyDataSetChanged();
            interactive = false;
            handler.postDelayed(stepRunnable, 150);
            return;
        }

        if (groups != null && groups.size() > 0 && stepIndex < groups.size()) {
            playing = true;
            for (Integer i: groups.get(stepIndex)) {
                // Indices on other pages are skipped.
                if (i / 12 != page) {
                    continue;
                }
                View ci = (LinearLayout) getViewByPosition(i % 12, R.id.circleView);
                if (ci != null) {
                    ci.setPressed(true);
                    ci.setAlpha(1);
                    ci.animate().alpha(0).setDuration(150L);
                    App.postDelayedUi(new PressResetRunnable(this,ci),150L);
                    // performClick fires the PadItemClickListener set in convert, so an
                    // auto-played pad takes the same path as a user's tap.
                    ci.performClick();
                }
            }
            if (onStepChanged != null) {
                // Listeners get a 1-based step number here, while stop and enableInteraction
                // report 0.
                onStepChanged.call(stepIndex + 1, false);
            }

            if (stepIndex < groups.size()) {
                handler.postDelayed(stepRunnable, delay);
            }
        }
        else {
            stop();
            if (onFinish != null) {
                onFinish.call();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Starts user play from step 0; convert then enables the current step's pads and shows the tap
     * hint on them.
     */
    public void enableInteraction() {
        stepIndex = 0;
        interactive = true;
        if (onStepChanged != null) {
            onStepChanged.call(0, false);
        }
        notifyDataSetChanged();
    }

    public void stop() {
        stepIndex = 0;
        playing = false;
        if (onStepChanged != null) {
            onStepChanged.call(0, false);
        }
        // Removing the pending runnable keeps an already scheduled step from firing after the
        // reset.
        handler.removeCallbacks(stepRunnable);
    }

    public static final class StartTimeComparator implements Comparator<Pad> {
        @Override
        public int compare(Pad left, Pad right) {
            return left.getStart() - right.getStart();
        }
    }

    public interface PadPlayListener{
        void playPad(int idx);
    }
}
