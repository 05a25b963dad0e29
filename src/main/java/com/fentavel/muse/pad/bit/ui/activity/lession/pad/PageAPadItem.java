/*
 * Shows a lesson as a three-column grid of pads driven by a LessionPadAdapter built with first
 * argument 0. init inflates the layout and creates the adapter. setColors loads a lesson, refills
 * the shared colors list and refreshes the grid. The playback and listener methods forward to the
 * adapter and do nothing while it is null. HintShow lays a guide tip over the grid.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession.pad;

import guide.view.core.GuideView;
import guide.view.core.listener.GuideListener;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.ui.activity.lession.adapter.LessionPadAdapter;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;

import java.util.List;
import java.util.Objects;

public class PageAPadItem extends BasePadItem {
    public Context context;
    private RecyclerView recyclerView;
    private LessionPadAdapter padAdapter;
    private Lession lession;//课程数据，初始化时使用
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


    @Override
    public void init(Context context) {
        // Kept because HintShow casts it to Activity, so this view must be created with an
        // Activity context before a hint is shown.
        this.context = context;
        // Passing this as root with attachToRoot false gives the inflated view layout params from
        // this LinearLayout, and addView then attaches it explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.view_lession, PageAPadItem.this, false);
        addView(view);//addView到自己本布局中
        recyclerView = view.findViewById(R.id.recyleView);
        recyclerView.addItemDecoration(new PadActivity.SpacesItemDecoration(getContext()));
        // The adapter gets the same list object held in colors, which setColors later refills in
        // place rather than replacing.
        padAdapter = new LessionPadAdapter(0, getContext(), colors, lession);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(padAdapter);
        // Both listeners are still null here because init runs during construction;
        // setClickPadListener and setIndexUpdateListener push the real values later through the
        // update hooks.
        padAdapter.setPadClickListener(onclickListener);
        padAdapter.setStepListener(indexUpdateListener);
    }


    public void playLession() {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.playBeat(true);
        }
    }

    public void update() {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void updateListenFinish() {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.setPlaybackEndListener(listenFinishListener);
        }
    }

    @Override
    public void updateLessionFinish() {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.setRowCompleteListener(lessionFinishListener);
        }
    }

    @Override
    public int setColors(List<String> colors, Lession lession) {
        // The lesson is handed to the adapter before the colors change, and its return value is
        // what the caller gets back after the refresh.
        int stepCount = padAdapter.loadLession(lession);
        // Cleared and refilled in place so the list reference given to the adapter in init stays
        // current. Passing this.colors itself as the argument would leave it empty, since it is
        // cleared before the copy.
        this.colors.clear();
        this.colors.addAll(colors);
        if (Objects.nonNull(padAdapter)) {
            padAdapter.notifyDataSetChanged();
        }
        return stepCount;
    }

    public void stopListen() {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.stopPlayback();
        }
    }

    /**
     * In this class both branches build the same guide with the same tip image, so ab does not
     * change the result. The tip offset is a quarter of this view's width, for example 1080 px
     * gives 270; before layout the width is 0.
     */
    public void HintShow(Boolean ab) {
        int[] location = new int[2];
        recyclerView.getLocationOnScreen(location);
        GuideView guideView;
        if (ab) {
            GuideView.Builder builderguide = new GuideView.Builder((Activity) context);
            builderguide.setTarget(recyclerView, 1);
            builderguide.setTipImage(R.mipmap.pro_teach04, getWidth() / 4, 30);
            builderguide.setOutsideTouchable(false);
            builderguide.setDismissOnTouch(true);
            guideView = builderguide.build();
        } else {
            GuideView.Builder builderguide = new GuideView.Builder((Activity) context);
            builderguide.setTarget(recyclerView, 1);
            builderguide.setTipImage(R.mipmap.pro_teach04, getWidth() / 4, 30);
            builderguide.setOutsideTouchable(false);
            builderguide.setDismissOnTouch(true);
            guideView = builderguide.build();
        }
        // All three callbacks are empty, so showing, clicking or dismissing the guide triggers
        // nothing here.
        guideView.setGuideListener(new GuideListener() {
            @Override
            public void onDismiss() {

            }

            @Override
            public void onShow() {
            }

            @Override
            public void onClick(View view) {
            }
        });
        guideView.show();
    }

    /**
     * Restarting maps to the adapter's startPlayback.
     */
    @Override
    public void resetPlay() {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.startPlayback();
        }
    }

    /**
     * Maps the start flag onto the adapter's resetClickable.
     */
    @Override
    public void setStartPlay(boolean isStart) {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.resetClickable(isStart);
        }
    }

    /**
     * Called by the base setters after the field is stored, and skipped while the adapter is null.
     */
    @Override
    public void updateClickListener() {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.setPadClickListener(onclickListener);
        }
    }

    @Override
    public void updateIndexUpdate() {
        if (Objects.nonNull(padAdapter)) {
            padAdapter.setStepListener(indexUpdateListener);
        }
    }
}
