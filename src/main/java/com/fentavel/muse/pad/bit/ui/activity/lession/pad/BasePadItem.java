/*
 * Base for a lesson pad page: a LinearLayout whose subclass builds its content in init and then
 * receives lesson colors, playback commands and four listeners. Each setter stores its listener in
 * a public field and then calls an abstract update hook, so the subclass can forward the value to
 * what it built in init.
 */
package com.fentavel.muse.pad.bit.ui.activity.lession.pad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.ui.activity.lession.adapter.LessionPadAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePadItem extends LinearLayout {

    /**
     * Every constructor runs init straight after the super call. By then this class's field
     * initializers have run, so colors is an empty list, but all four listener fields are still
     * null. A subclass's own field initializers have not run yet, so any initializer there would
     * overwrite what init assigned.
     */
    public BasePadItem(Context context) {
        super(context);
        init(context);
    }

    public BasePadItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BasePadItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BasePadItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public abstract void init(Context context);

    public List<String> colors = new ArrayList<>();
    public LessionPadAdapter.OnPadClickListener onclickListener;
    /**
     * Assign listeners through the setters below; writing a field directly skips the update hook,
     * so the subclass never passes on the new value.
     */
    public Action2<Integer, Boolean> indexUpdateListener;
    public Action0 lessionFinishListener;
    public Action0 listenFinishListener;

    public abstract void updateListenFinish();

    public abstract void updateLessionFinish();

    /**
     * Implementations return the value produced by loading the given lesson.
     */
    public abstract int setColors(List<String> colors, Lession lession);

    public abstract void setStartPlay(boolean isplay);

    public abstract void resetPlay();

    /**
     * The field is stored before the hook runs because the hook reads it; each later call replaces
     * the earlier listener.
     */
    public void setClickPadListener(LessionPadAdapter.OnPadClickListener onclickListener) {
        this.onclickListener = onclickListener;
        updateClickListener();
    }

    public void setIndexUpdateListener(Action2<Integer, Boolean> indexUpdateListener) {
        this.indexUpdateListener = indexUpdateListener;
        updateIndexUpdate();
    }

    public void setLessionFinishListener(Action0 lessionFinishListener) {
        this.lessionFinishListener = lessionFinishListener;
        updateLessionFinish();
    }

    public void setListenFinishListener(Action0 listenFinishListener) {
        this.listenFinishListener = listenFinishListener;
        updateListenFinish();
    }

    public abstract void updateClickListener();

    public abstract void updateIndexUpdate();

}
