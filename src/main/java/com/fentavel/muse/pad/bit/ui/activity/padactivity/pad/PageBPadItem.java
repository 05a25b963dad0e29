/*
 * Drives a pad grid and its four tempo buttons of 90, 100, 120 and 150 BPM. init inflates the
 * layout and wires each button to store its tempo and icon in PadActivity's static fields before
 * calling playAnim. It also makes the grid handle every touch itself, so several fingers can fire
 * pads. playAutoBeat runs an RxJava timer that clicks pads 9, 10 and 11 on the main thread, and
 * delayed runnables clear the pressed look and advance PadActivity.selectedPad. When that count
 * reaches 3 during playback with page 1 active, an ImageWrapper event returns through EventBus to
 * ChangeDpm, which redraws the check icons and restarts the timer.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity.pad;

import app.listener.DownloadEventReporter;

import app.skin.SkinManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.o0O0o0;
import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.ImageHolder;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadAdapter;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.ImageWrapper;

import java.util.ArrayList;
import java.util.List;

import listener.ItemBindListener;

import app.stat.EventReporter;

import io.reactivex.rxjava3.core.Observable;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import app.function.ThrowingConsumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PageBPadItem extends BasePadItem {

    private View llbtn90150;
    private View btn90;
    private View btn100;
    private View btn120;
    private View btn150;
    private ImageView img90;
    private ImageView img100;
    private ImageView img120;
    private ImageView img150;
    /**
     * Holds the four tempo icons in button order 90, 100, 120, 150. ChangeDpm and the beat
     * callback both walk it, so the matching icon gets the check and all others get the uncheck.
     */
    private List<ImageView> imageViewList;
    private RecyclerView recyclerView;
    /**
     * Null until init runs. setColors, setPadStyle and updateClickListener check it, so calling
     * them earlier leaves the grid untouched.
     */
    private PadAdapter padAdapter;

    /**
     * Receives ImageWrapper events on the main thread, such as the one posted by the pad 10
     * callback in playAutoBeat. It clears isPlaying first, so the restarted timer won't post again
     * until a tempo button sets the flag back to true. Skin icons are tried first, and the bundled
     * mipmap is used when the default skin is active or the skin lookup throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeDpm(ImageWrapper imageWrapper) {
        PadActivity.isPlaying = false;
        for (int i = 0; i < imageViewList.size(); i++) {
            if (imageViewList.get(i) == imageWrapper.image) {
                if (!SkinManager.getInstance().usingDefault) {
                    try {
                        imageViewList.get(i).setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_play_check",
                                App.getAppContext().getResources().getDrawable(R.mipmap.ic_play_check)));
                    } catch (Exception e) {
                        imageViewList.get(i).setImageResource(R.mipmap.ic_play_check);
                    }
                } else {
                    imageViewList.get(i).setImageResource(R.mipmap.ic_play_check);
                }
            } else {
                if(!SkinManager.getInstance().usingDefault) {
                    try {
                        imageViewList.get(i).setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_play_uncheck",
                                App.getAppContext().getResources().getDrawable(R.mipmap.ic_play_uncheck)));
                    } catch (Exception e) {
                        imageViewList.get(i).setImageResource(R.mipmap.ic_play_uncheck);
                    }
                } else {
                    imageViewList.get(i).setImageResource(R.mipmap.ic_play_uncheck);
                }
            }
        }
        // stopAutoListener is inherited, and it is only called while pageIndex is 1.
        if (PadActivity.pageIndex == 1) {
            stopAutoListener.call();
        }
        if (imageWrapper.image != null) {
            // Restarts the beat at the stored tempo. playAutoBeat disposes the running
            // subscription first, so this replaces the timer rather than adding a second one.
            playAutoBeat(imageWrapper.image, PadActivity.playPosition);
        }
    }

    public PageBPadItem(Context context, ItemBindListener itemBindListener) {
        super(context, itemBindListener);
    }

    public PageBPadItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PageBPadItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PageBPadItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void startCheckListener() {}

    @Override
    public void init(Context context) {
        // Pairs with the unregister call in onDestory.
        EventBus.getDefault().register(this);
        // Inflated with attachToRoot false and then added by hand, so inflate is the page root and
        // the findViewById calls below reach its children through this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.pad_page_b, this, false);
        addView(inflate);
        llbtn90150 = findViewById(R.id.ll_btn_90_150);
        btn90 = findViewById(R.id.btn_90);
        btn100 = findViewById(R.id.btn_100);
        btn120 = findViewById(R.id.btn_120);
        btn150 = findViewById(R.id.btn_150);

        img90 = (ImageView) findViewById(R.id.img_90);
        img100 = (ImageView) findViewById(R.id.img_100);
        img120 = (ImageView) findViewById(R.id.img_120);
        img150 = (ImageView) findViewById(R.id.img_150);
        imageViewList = new ArrayList<>(4);
        imageViewList.add(img90);
        imageViewList.add(img100);
        imageViewList.add(img120);
        imageViewList.add(img150);
        DownloadEventReporter.bindTouchListener(btn90);
        DownloadEventReporter.bindTouchListener(btn100);
        DownloadEventReporter.bindTouchListener(btn120);
        DownloadEventReporter.bindTouchListener(btn150);

        // Each tempo button runs the same steps with its own value. It logs the click, stores the
        // BPM in both playPosition and playMode, makes its icon the current padImageView and marks
        // page 1 active before playAnim. isPlaying is only forced true when readyToPlay is false;
        // otherwise the flag keeps its earlier value.
        btn90.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "cycle", "interaction", "click");
                EventReporter.reportEvent("S_PAD_BPM");
                PadActivity.playPosition = 90;
                PadActivity.padImageView = img90;
                if(!PadActivity.readyToPlay) {
                    PadActivity.isPlaying = true;
                }
                PadActivity.playMode = 90;
                PadActivity.pageIndex = 1;
                playAnim(img90, 90);
            }
        });

        btn100.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "cycle", "interaction", "click");
                EventReporter.reportEvent("S_PAD_BPM");
                PadActivity.playPosition = 100;
                PadActivity.padImageView = img100;
                if(!PadActivity.readyToPlay) {
                    PadActivity.isPlaying = true;
                }
                PadActivity.playMode = 100;
                PadActivity.pageIndex = 1;
                playAnim(img100, 100);
            }
        });

        btn120.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "cycle", "interaction", "click");
                EventReporter.reportEvent("S_PAD_BPM");
                PadActivity.playPosition = 120;
                PadActivity.padImageView = img120;
                if(!PadActivity.readyToPlay) {
                    PadActivity.isPlaying = true;
                }
                PadActivity.playMode = 120;
                PadActivity.pageIndex = 1;
                playAnim(img120, 120);
            }
        });

        btn150.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad", "cycle", "interaction", "click");
                EventReporter.reportEvent("S_PAD_BPM");

                PadActivity.playPosition = 150;
                PadActivity.padImageView = img150;
                if(!PadActivity.readyToPlay) {
                    PadActivity.isPlaying = true;
                }
                PadActivity.playMode = 150;
                PadActivity.pageIndex = 1;
                playAnim(img150, 150);
            }
        });

        // PadAdapter receives the inherited colors list and light-effect listener. The three
        // columns set where each adapter position sits; for example, position 10 lands in row 4,
        // column 2.
        recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.addItemDecoration(new PadActivity.SpacesItemDecoration(getContext()));
        padAdapter = new PadAdapter(1, getContext(), colors, lightEffectBindListener);
        padAdapter.pageSelectListener = onclickListener;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(padAdapter);
        // Takes over all grid touches, so pads respond to several fingers at once and to sliding,
        // not only to ordinary per-child clicks.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            // Bit per adapter position of the pads touched in the previous event, so a held pad fires only once
            public int lastTouchMask;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Returning true sends every event of the gesture to onTouchEvent below instead of
                // to the pad children, which then only receive clicks through performClick.
                return true;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                super.onTouchEvent(rv, e);
                // Starts empty on each event, so a pad drops out of the mask once no finger is
                // over it. ACTION_UP and ACTION_CANCEL match neither branch and leave it at 0,
                // which clears the mask when the gesture ends.
                int newMask = 0;
                for (int i = 0; i < e.getPointerCount(); i++) {
                    // Maps each pointer's coordinates to the pad under it. A finger over a gap
                    // between pads finds no child and adds nothing.
                    View child = rv.findChildViewUnder(e.getX(e.findPointerIndex(e.getPointerId(i))), e.getY(e.findPointerIndex(e.getPointerId(i))));
                    if (child != null) {
                        int index = rv.getChildAdapterPosition(child);
                        // getAction keeps the pointer index bits, so the second and third pointer
                        // constants are listed separately. On a pointer-up the previous mask is
                        // kept whole, so lifting one finger neither re-fires nor drops the others;
                        // the lifted pad leaves the mask on the next down or move event.
                        if (e.getAction() == MotionEvent.ACTION_POINTER_UP || e.getAction() == MotionEvent.ACTION_POINTER_2_UP || e.getAction() == MotionEvent.ACTION_POINTER_3_UP) {
                            newMask = lastTouchMask;
                        } else if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE || e.getAction() == MotionEvent.ACTION_POINTER_DOWN || e.getAction() == MotionEvent.ACTION_POINTER_2_DOWN || e.getAction() == MotionEvent.ACTION_POINTER_3_DOWN) {
                            // Example: a finger sliding from position 2 to position 5 gives 0b100
                            // and then 0b100000. Bit 5 is new, so pad 5 is clicked once, and pad 2
                            // is not clicked again while it is held.
                            int curMask = 1 << index;
                            newMask |= curMask;
                            if ((curMask & lastTouchMask) == 0) {
                                child.performClick();
                                // uploadClickPoint is inherited and optional, and it runs once for
                                // each freshly pressed pad.
                                if (uploadClickPoint != null) uploadClickPoint.call();
                            }
                        }
                    }
                }
                lastTouchMask = newMask;
            }
        });
    }

    @Override
    public void playAutoBeat(ImageView imageView, int playPosition) {
        // Either guard returns before the old subscription is disposed, so a beat that is already
        // running keeps going.
        if (imageView == null || playPosition == -1) {
            return;
        }
        // Milliseconds per beat, using integer division: 120 gives 500, 150 gives 400 and 90 gives
        // 666.
        int delay = 60000 / playPosition;
        // Disposing the previous subscription keeps only one beat timer alive, since ChangeDpm
        // calls this again while one is running.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Set before the timer starts, so the pad 10 callback sees this page as active.
        PadActivity.pageIndex = 1;
        // Ticks cycle over four beats: pad 9, pad 10, pad 11, pad 10
        mDisposable = Observable.interval(delay, TimeUnit.MILLISECONDS).map(o0O0o0.OooO0oO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ThrowingConsumer<Long>) interval -> {
                    // interval emits its first tick after one full delay. Ticks are produced on an
                    // io thread but handled on the main thread, so performClick and the posted
                    // runnables all run on the UI thread. The remainder is taken of the value
                    // after the map step, not of the raw tick.
                    if ((interval % 4L) == 1L) {
                        View pad = padAdapter.getViewByPosition(9, R.id.page_button);
                        pad.performClick();
                        App.postDelayedUi(new ResetPressRunnable(pad), 200);
                    } else if ((interval % 4L) == 3L) {
                        View pad = padAdapter.getViewByPosition(11, R.id.page_button);
                        pad.performClick();
                        // MarkPressRunnable clears the pressed look 200 ms later and sets
                        // selectedPad to 2, which primes the count for the next pad 10 tick.
                        App.postDelayedUi(new MarkPressRunnable(pad), 200);
                    } else {
                        View padView = padAdapter.getViewByPosition(10, R.id.page_button);
                        padView.performClick();
                        // Runs 100 ms after the pad 10 click. At 150 BPM the beat is 400 ms, so
                        // the MarkPressRunnable from the pad 11 tick has already run at +200 ms,
                        // and this increment can take selectedPad from 2 to 3.
                        App.postDelayedUi(() -> {
                            if (padView != null) {
                                padView.setPressed(false);
                                PadActivity.selectedPad++;
                                // Reaching 3 while isPlaying ends the cycle. With an icon set and
                                // page 1 active, an ImageWrapper goes to ChangeDpm, which restarts
                                // the timer and redraws the icons itself, hence the return.
                                // Otherwise an ImageHolder is posted and the timer stopped before
                                // the icons are redrawn below.
                                if (PadActivity.isPlaying && PadActivity.selectedPad == 3) {
                                    if((PadActivity.padImageView != null) && (PadActivity.pageIndex == 1)){
                                        EventBus.getDefault().post(new ImageWrapper(PadActivity.padImageView));
                                        return;
                                    }else{
                                        EventBus.getDefault().post(new ImageHolder(PadActivity.padImageView));
                                        stopAuto();
                                    }
                                }
                                // Marks the icon equal to padImageView as checked and every other
                                // tempo icon as unchecked, with the same skin-then-mipmap fallback
                                // as ChangeDpm.
                                for (int i = 0; i < imageViewList.size(); i++) {
                                    if (imageViewList.get(i) == PadActivity.padImageView) {
                                        if(!SkinManager.getInstance().usingDefault) {
                                            try{
                                                imageViewList.get(i).setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_play_check",
                                                        App.getAppContext().getResources().getDrawable(R.mipmap.ic_play_check)));
                                            }catch (Exception e) {
                                                imageViewList.get(i).setImageResource(R.mipmap.ic_play_check);
                                            }
                                        } else {
                                            imageViewList.get(i).setImageResource(R.mipmap.ic_play_check);
                                        }
                                    } else {
                                        if(!SkinManager.getInstance().usingDefault) {
                                            try{
                                                imageViewList.get(i).setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_play_uncheck",
                                                        App.getAppContext().getResources().getDrawable(R.mipmap.ic_play_uncheck)));
                                            }catch (Exception e) {
                                                imageViewList.get(i).setImageResource(R.mipmap.ic_play_uncheck);
                                            }
                                        } else {
                                            imageViewList.get(i).setImageResource(R.mipmap.ic_play_uncheck);
                                        }
                                    }
                                }
                            }
                        }, 100);
                    }
                }, Functions.ON_ERROR_MISSING);
    }

    /**
     * Returns the tick count plus one; for example, 0 becomes 1.
     */
    public static Long increment(Long interval) { return interval + 1; }

    @Override
    public void setColors(List<String> colors) {
        // Refills the inherited list in place instead of swapping the reference, then redraws the
        // grid if init has already built the adapter.
        this.colors.clear();
        this.colors.addAll(colors);
        if(padAdapter != null) {
            padAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPadStyle(int layoutMode) {
        if (padAdapter != null) {
            // Sets the mode on the adapter and rebinds every pad. Before init this does nothing.
            padAdapter.layoutMode = layoutMode;
            padAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void updateClickListener() {
        if (padAdapter != null) {
            // Hands the current inherited onclickListener to the adapter again, since init only
            // copied the value it had at that time.
            padAdapter.pageSelectListener = onclickListener;
        }
    }

    @Override
    public void onDestory() {
        // Pairs with the register call at the start of init.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void stopAuto() {
        // Only delegates to the base class. This is the call the pad 10 callback makes when a
        // cycle ends without posting an ImageWrapper.
        super.stopAuto();
    }

}
