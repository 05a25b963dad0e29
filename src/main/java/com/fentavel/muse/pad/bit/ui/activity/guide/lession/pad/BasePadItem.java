/*
 * Abstract pad page for the lesson guide, a LinearLayout whose every constructor calls
 * init(context) so a subclass can build its content. Each listener setter stores the callback in a
 * public field and then calls a matching abstract update hook. The subclass uses that hook to
 * forward the stored callback to whatever it built in init. setColors loads a lesson and returns
 * an item count, while setStartPlay and resetPlay drive playback.
 */
package com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.fentavel.muse.pad.bit.greendao.Lession;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.ui.activity.guide.lession.LessionGuidePadAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePadItem extends LinearLayout {

    /**
     * PageAPadItem clears and refills this list in place rather than assigning a new one.
     */
    public List<String> colors = new ArrayList<>();
    public LessionGuidePadAdapter.PadPlayListener onclickListener;
    public Action2<Integer, Boolean> indexUpdateListener;
    public Action0 lessionFinishListener;
    public Action0 listenFinishListener;

    public BasePadItem(Context context) {
        super(context);
        // init runs inside the superclass constructor, after this class's field initializers but
        // before any subclass field initializers. Listener fields are still null here, and a
        // subclass field with an initializer is assigned only after init returns.
        init(context);
    }


    public abstract void init(Context context);

    /**
     * 展示课程对应的图片
     */
    public abstract int setColors(List<String> colors, Lession lession);

    /**
     * 设置是否能进行播放
     */
    public abstract void setStartPlay(boolean isStart);

    /**
     * 设置PadItem 点击监听
     */
    public void setClickPadListener(LessionGuidePadAdapter.PadPlayListener listener) {
        this.onclickListener = listener;
        // Hooks like this one exist because init ran before any listener was set, so the new value
        // has to be pushed on to the subclass's components.
        updateClickListener();
    }

    /**
     * 更新item Pad Click Listener
     */
    public abstract void updateClickListener();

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

    /**
     * 更新引导页界面的监听（更新引导页的索引来更新引导界面的ui
     */
    public void setIndexUpdateListener(Action2<Integer, Boolean> listener) {
        this.indexUpdateListener = listener;
        updateIndexUpdate();
    }

    /**
     * 更新课程Pad Item 监听
     */
    public abstract void updateIndexUpdate();

    /**
     * 设置课程结束监听
     */
    public void setLessionFinishListener(Action0 lessionFinishListener) {
        this.lessionFinishListener = lessionFinishListener;
        updateLessionFinish();
    }

    /**
     * 更新课程播放完毕的监听
     */
    public abstract void updateLessionFinish();

    /**
     * 设置课程播放完毕时的监听
     */
    public void setListenFinishListener(Action0 listenFinishListener) {
        this.listenFinishListener = listenFinishListener;
        updateListenFinish();
    }

    /**
     * 更新 播放完毕课程监听
     */
    public abstract void updateListenFinish();

    /**
     * 恢复播放
     */
    public abstract void resetPlay();


}
