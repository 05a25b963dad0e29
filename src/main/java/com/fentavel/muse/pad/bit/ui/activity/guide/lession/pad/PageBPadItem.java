/*
 * Shows a three-column grid of lesson pads in a RecyclerView and turns raw multi-touch input into
 * pad clicks. The item touch listener takes every event and finds the grid child under each
 * pointer. It records that child's adapter position in currentPosition and calls performClick only
 * when a pointer reaches a new pad; on ACTION_UP it redraws the tracked pads and clears the list.
 * HintShow places a TourGuide over the grid, and the isShowHint flag links it to the touch
 * listener, which ends the hint on the next lift. The other overrides pass listeners, colors and
 * play state to the LessionGuidePadAdapter built in init, so init must run first.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.ui.activity.guide.lession.LessionGuidePadAdapter;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.github.dranorix.utils.action.MiddleAction0;

import java.util.ArrayList;
import java.util.List;

import tooltip.TooltipConfig;

import tourguide.tourguide.Overlay;
import tourguide.tourguide.TourGuide;

public class PageBPadItem extends BasePadItem {
    public PageBPadItem(Context context) {
        super(context);
    }

    private LessionGuidePadAdapter padAdapter;
    private RecyclerView recyclerView;
    private View content;
    /**
     * Adapter position of the pad under each pointer, indexed by the pointer's order in the
     * current MotionEvent; emptied on every ACTION_UP.
     */
    private List<Integer> currentPosition = new ArrayList<>();
    private TourGuide playTourGuide;
    public Context context;
    /**
     * True while a hint from HintShow is active; it blocks a second HintShow and makes the next
     * finger lift end the hint.
     */
    private boolean isShowHint;
    private Lession lession;



    /**
     * Returns at once while a hint is active, so repeated calls never stack overlays. Any earlier
     * guide has OooO00o called and is dropped before a new one is built. The overlay's click
     * listener calls OooO00o on the guide, clears isShowHint and then runs callback.
     */
    public void HintShow(Boolean b, @NonNull final MiddleAction0 callback){
        if (isShowHint) {
            return;
        }
        if (playTourGuide != null){
            playTourGuide.OooO00o();
            playTourGuide = null;
        }
        // context is the value stored by init, and the cast succeeds only if that is an Activity.
        playTourGuide = new TourGuide((Activity) context);
        Overlay overlay = new Overlay();
        overlay.OooO00o(Overlay.Style.RECTANGLE);
        overlay.OooO0o0 = true;
        overlay.OooO00o = false;
        overlay.OooO0O0 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playTourGuide != null) {
                    playTourGuide.OooO00o();
                }
                isShowHint = false;
                if (callback != null) {
                    callback.call();
                }
            }
        };
        TooltipConfig tcfg = new TooltipConfig();
        tcfg.gravity =  Gravity.BOTTOM;
        tcfg.clickable = false;
        tcfg.setCustomView((LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_play_hint, null));// Get from xml
        playTourGuide.OooO0o0 = (tcfg);
        playTourGuide.OooO0o = (overlay);
        // The guide is anchored to the pad grid, so recyclerView must already exist from init.
        playTourGuide.OooO0Oo(recyclerView);
        isShowHint = true;
    }


    @Override
    public void init(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.frag_lession_page_b, this, false);
        addView(view);
        recyclerView = view.findViewById(R.id.rv_piano_pad);
        recyclerView.addItemDecoration(new PadActivity.SpacesItemDecoration(getContext()));

        padAdapter = new LessionGuidePadAdapter(1,getContext(), colors, lession);
        // The grid layout and adapter are set before the listeners are copied from the base class
        // fields; the later update methods replace these copies.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(padAdapter);
        padAdapter.padPlayListener = onclickListener;
        padAdapter.onStepChanged = indexUpdateListener;
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                super.onTouchEvent(rv, e);
                // On lift, each tracked pad is redrawn, skipping positions at or past the item
                // count so stale entries from a smaller data set never reach notifyItemChanged.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    for (Integer integer : currentPosition) {
                        if (padAdapter.getItemCount() > integer) {
                            padAdapter.notifyItemChanged(integer);
                        }
                    }
                    currentPosition.clear();
                    // A lift also ends an active hint, preferring the overlay's own listener so
                    // isShowHint is cleared and the callback runs; without that listener, OooO00o
                    // is called directly.
                    if (isShowHint) {
                        if (playTourGuide != null) {
                            if (playTourGuide.OooO0o != null && playTourGuide.OooO0o.OooO0O0 != null) {
                                playTourGuide.OooO0o.OooO0O0.onClick(null);
                            } else {
                                playTourGuide.OooO00o();
                            }
                        }
                        playTourGuide = null;
                    }
                } else {
                    // Track the pad under each pointer so sliding fingers trigger the pads they enter
                    if (currentPosition.size() > e.getPointerCount()) {
                        // Slots from the pointer count upward are redrawn and then cut off; for
                        // example, with three tracked pads and two pointers, index 2 is redrawn
                        // and indices 0 and 1 are kept.
                        for (int i = e.getPointerCount(); i < currentPosition.size(); i++) {
                            if (padAdapter.getItemCount() > currentPosition.get(i)) {
                                padAdapter.notifyItemChanged(currentPosition.get(i));
                            }
                        }
                        currentPosition = currentPosition.subList(0, e.getPointerCount());
                    }
                    for (int i = 0; i < e.getPointerCount(); i++) {
                        // Each pointer's coordinates are read through its id and index and mapped
                        // to the child under them; a pointer over a gap yields null and fires
                        // nothing.
                        View view = rv.findChildViewUnder(e.getX(e.findPointerIndex(e.getPointerId(i))), e.getY(e.findPointerIndex(e.getPointerId(i))));
                        if (view != null) {
                            int position = rv.getChildAdapterPosition(view);
                            // A new slot appends its position. A slot that moved redraws its old
                            // pad and stores the new one. An unchanged slot skips the click, so a
                            // held finger fires a pad only once.
                            if (currentPosition.size() < i + 1) {
                                currentPosition.add(position);
                            } else if (!(currentPosition.get(i) == position)) {
                                if (padAdapter.getItemCount() > currentPosition.get(i)) {
                                    padAdapter.notifyItemChanged(currentPosition.get(i));
                                }
                                currentPosition.set(i, (position));
                            } else {
                                continue;
                            }
                            view.performClick();
                        }
                    }
                }
            }

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning true sends the whole gesture to onTouchEvent above instead of to the
                // pad views.
                return true;
            }
        });
    }

    public void playLession() {
        if (padAdapter != null) {
            // Starts step playback in the adapter; this does nothing before init has created it.
            padAdapter.playStep(true);
        }
    }

    @Override
    public void resetPlay() {
        if (padAdapter != null) {
            padAdapter.enableInteraction();
        }
    }

    @Override
    public int setColors(List<String> colors,Lession lession) {
        // The lesson is loaded first and its result is returned. The inherited colors list is then
        // refilled in place and every pad is rebound.
        int ret = padAdapter.loadLession(lession);
        this.colors.clear();
        this.colors.addAll(colors);
        if (padAdapter != null) {
            padAdapter.notifyDataSetChanged();
        }
        return ret;
    }

    @Override
    public void setStartPlay(boolean isStart) {
        // Sets whether pads respond, stops any playback and rebinds all pads so they redraw in the
        // new state.
        if (padAdapter != null) {
            padAdapter.interactive = isStart;
            padAdapter.stop();
            padAdapter.notifyDataSetChanged();
        }
    }

    public void stopListen() {
        if (padAdapter != null) {
            padAdapter.stop();
        }
    }

    @Override
    public void updateClickListener() {
        // This and the three update methods below copy the current base class listener into the
        // adapter; each does nothing before init.
        if (padAdapter != null) {
            padAdapter.padPlayListener = onclickListener;
        }
    }

    @Override
    public void updateIndexUpdate() {
        if (padAdapter != null) {
            padAdapter.onStepChanged = indexUpdateListener;
        }
    }

    @Override
    public void updateLessionFinish() {
        if (padAdapter != null) {
            padAdapter.onStart = lessionFinishListener;
        }
    }

    @Override
    public void updateListenFinish() {
        if (padAdapter != null) {
            padAdapter.onFinish = listenFinishListener;
        }
    }

    /**
     * The view constructors pass their arguments unchanged to BasePadItem.
     */
    public PageBPadItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageBPadItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PageBPadItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
