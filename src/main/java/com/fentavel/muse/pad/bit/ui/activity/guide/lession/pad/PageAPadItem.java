/*
 * A lesson guide page that shows LessionGuidePadAdapter's pads in a 3-column grid. A touch
 * listener on the grid takes every touch and, for each pointer, performs a click on the pad under
 * it. It records each pointer's pad in currentPosition so the pad is refreshed when the finger
 * moves off or lifts. Listener setters from the base class reach the adapter through the update
 * hooks. setStartPlay, playLession, stopListen and resetPlay pass playback control on to the
 * adapter. HintShow places a TourGuide over the grid, and the first touch that is not a lift
 * dismisses it.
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

import java.util.ArrayList;
import java.util.List;

import tooltip.TooltipConfig;

import tourguide.tourguide.Overlay;
import tourguide.tourguide.TourGuide;

public class PageAPadItem extends BasePadItem {

    private RecyclerView recyclerView;
    private LessionGuidePadAdapter padAdapter;
    public Context context;
    private  TourGuide playTourGuide;
    /**
     * True while a hint from HintShow is up. It makes HintShow return early and is cleared by the
     * overlay's click listener.
     */
    private boolean isShowHint;
    private Lession lession;
    /**
     * 当前屏幕正在点击的位置
     */
    private List<Integer> currentPosition = new ArrayList<>();


    public PageAPadItem(Context context) {
        super(context);
    }

    public PageAPadItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageAPadItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PageAPadItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Any earlier guide is first passed to OooO00o and dropped. Then a rectangle overlay is built
     * whose click listener calls OooO00o and clears isShowHint, a bottom tooltip with a custom
     * view is attached, and the guide is applied to recyclerView.
     */
    public void HintShow(){
        if (isShowHint){
            return;
        }
        if (playTourGuide != null) {
            playTourGuide.OooO00o();
            playTourGuide = null;
        }
        // The cast means this item must be created with an Activity context, or HintShow throws
        // ClassCastException.
        playTourGuide =  new TourGuide((Activity) context);
        Overlay overlay = new Overlay();
        overlay.OooO00o(Overlay.Style.RECTANGLE);
        overlay.OooO0o0 = true;
        overlay.OooO00o = false;
        overlay.OooO0O0 = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playTourGuide!=null){
                    playTourGuide.OooO00o();
                }
                isShowHint=false;
            }
        };
        TooltipConfig toolTip =  new TooltipConfig();
        toolTip.gravity = Gravity.BOTTOM;
        toolTip.autoDismiss = false;
        LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.item_tourguide_view, null);
        toolTip.setCustomView(view);
        playTourGuide.OooO0o0 = toolTip;
        playTourGuide.OooO0o = overlay;
        playTourGuide.OooO0Oo(recyclerView);
        isShowHint=true;
    }
    @Override
    public void init(Context context) {
        this.context = context;
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_lession_page_a_layout, this, false);
        this.addView(rootView);

        recyclerView = rootView.findViewById(R.id.lessionPadRecycle);
        recyclerView.addItemDecoration(new PadActivity.SpacesItemDecoration(getContext()));
        // At this point onclickListener and indexUpdateListener are still null during
        // construction, so the assignments below only take effect once the setters later call
        // updateClickListener and updateIndexUpdate.
        padAdapter = new LessionGuidePadAdapter(0,getContext(),colors,lession);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(padAdapter);
        padAdapter.padPlayListener = onclickListener;
        padAdapter.onStepChanged = indexUpdateListener;

        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                super.onTouchEvent(rv, e);
                // ACTION_UP comes when the last pointer lifts, so every tracked pad is redrawn and
                // tracking restarts empty; the item count check skips positions the adapter no
                // longer has.
                if (e.getAction() == MotionEvent.ACTION_UP) {
                    //抬起的更新自己的颜色
                    for (Integer position : currentPosition) {
                        if (padAdapter.getItemCount() > position) {
                            padAdapter.notifyItemChanged(position);
                        }
                    }
                    currentPosition.clear();
                } else {
                    // Every other action, down or move, first dismisses the tour guide. It calls
                    // the overlay's listener when one exists, which also clears isShowHint, and
                    // otherwise calls OooO00o.
                    if (playTourGuide!=null){
                        if (playTourGuide.OooO0o!=null&&playTourGuide.OooO0o.OooO0O0!=null){
                            playTourGuide.OooO0o.OooO0O0.onClick(null);
                        }else {
                            playTourGuide.OooO00o();
                        }
                        playTourGuide = null;
                    }

                    //首选判断是否有旧的触摸记录需要删除
                    if (currentPosition.size() > e.getPointerCount()) {
                        for (int i = e.getPointerCount(); i < currentPosition.size(); i++) {
                            if (padAdapter.getItemCount() > currentPosition.get(i)) {
                                padAdapter.notifyItemChanged(currentPosition.get(i));
                            }
                        }
                        currentPosition = currentPosition.subList(0, e.getPointerCount());
                    }
                    for (int i = 0; i < e.getPointerCount(); i++) {
                        View subView = rv.findChildViewUnder(e.getX(e.findPointerIndex(e.getPointerId(i))), e.getY(e.findPointerIndex(e.getPointerId(i))));
                        // A pointer over a gap between pads finds no child, so its entry is left
                        // unchanged and nothing is clicked.
                        if (subView != null) {
                            int position = rv.getChildAdapterPosition(subView);
                            if (currentPosition.size() < i + 1) {
                                currentPosition.add(position);
                            } else {
                                // A pointer still on the same pad is skipped, so holding or
                                // sliding within one pad does not click it again.
                                if (currentPosition.get(i) == position) {
                                    continue;
                                }
                                //如果大于说明之前区域已经有值了更新之前区域的值
                                if (padAdapter.getItemCount() > currentPosition.get(i)) {
                                    padAdapter.notifyItemChanged(currentPosition.get(i));
                                }
                                currentPosition.set(i, position);
                            }
                            // The click reaches the item's own click listener; the pad just left
                            // has been redrawn above, and the new pad is clicked once per entry.
                            subView.performClick();
                        }
                    }
                }
            }


            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning true claims every gesture, so the grid does not scroll and its
                // children receive no touches directly; pad clicks come only from performClick
                // above.
                return true;
            }
        });
    }

    @Override
    public int setColors(List<String> colors , Lession lession) {
        // The count returned is whatever loadLession reports, and the colors are copied in only
        // after the lesson has been loaded, followed by a full redraw.
        int itemCount = padAdapter.loadLession(lession);
        this.colors.clear();
        this.colors.addAll(colors);
        if (padAdapter!=null){
            padAdapter.notifyDataSetChanged();
        }
        return itemCount;
    }

    @Override
    public void setStartPlay(boolean isStart) {
        if (padAdapter!=null){
            // Playback is stopped and the grid redrawn on both enabling and disabling, so a change
            // of mode never leaves a step playing.
            padAdapter.interactive = isStart;
            padAdapter.stop();
            padAdapter.notifyDataSetChanged();

        }
    }

    public void playLession(){
        if (padAdapter!=null){
            // Starts the adapter's step playback with the flag true.
            padAdapter.playStep(true);
        }
    }

    public void stopListen(){
        if (padAdapter!=null){
            padAdapter.stop();
        }
    }



    public void update(){
        if ( padAdapter!=null){
            padAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resetPlay() {
        if (padAdapter!=null){
            // Hands control back to the adapter through enableInteraction.
            padAdapter.enableInteraction();
        }
    }

    @Override
    public void updateClickListener() {
        if (padAdapter!=null){
            padAdapter.padPlayListener = onclickListener;
        }
    }

    @Override
    public void updateIndexUpdate() {
        if (padAdapter!=null){
            padAdapter.onStepChanged = indexUpdateListener;
        }
    }

    @Override
    public void updateLessionFinish() {
        if (padAdapter!=null){
            // The lesson finish listener becomes the adapter's onStart, which PadItemClickListener
            // fires after the last step is completed.
            padAdapter.onStart = lessionFinishListener;
        }
    }

    @Override
    public void updateListenFinish() {
        if (padAdapter!=null){
            // The listen finish listener becomes the adapter's onFinish.
            padAdapter.onFinish = listenFinishListener;
        }
    }
}
