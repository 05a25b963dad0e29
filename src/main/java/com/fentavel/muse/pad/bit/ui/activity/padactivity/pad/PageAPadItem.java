/*
 * Drives one page of a drum-pad screen: a three-column grid of pads in a RecyclerView plus four
 * tempo buttons (90, 100, 120 and 150) that start an automatic beat. A tempo click writes the
 * tempo and its icon into static PadActivity fields and calls playAnim. playAutoBeat runs an
 * RxJava timer that clicks pads 9, 10 and 11 on the main thread, and the delayed release runnables
 * count those clicks in PadActivity.selectedPad. When the count reaches 3 while playing, an
 * ImageHolder is posted on EventBus and handled by ChangeDpm here, which refreshes the tempo icons
 * and restarts the timer. init builds the views and adapter the other methods rely on, and its
 * EventBus registration is undone in onDestory.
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

import com.applovin.impl.o0O0o000;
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

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.functions.Functions;

public class PageAPadItem extends BasePadItem {

    private PadAdapter padAdapter;
    private RecyclerView recyclerView;
    /**
     * Tempo buttons; each click selects its tempo in beats per minute and the matching icon among
     * the img fields.
     */
    private View btn90, btn100, btn120, btn150;
    private ImageView img90, img100, img120, img150;
    private View llbtn90150;

    /**
     * The four tempo icons in button order; ChangeDpm and the timer walk this list to mark the
     * selected icon checked and the rest unchecked.
     */
    private List<ImageView> imageViewList;


    public PageAPadItem(Context context, ItemBindListener bindListener) {
        super(context, bindListener);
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
     * Runs on the main thread for each ImageHolder posted on EventBus, including the one the timer
     * posts once three pad clicks are counted while playing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ChangeDpm(ImageHolder imageHolder) {
        // Cleared first so the restarted timer does not post another ImageHolder at the next count
        // of 3; in this file only the tempo buttons set it true again, and only while readyToPlay
        // is false.
        PadActivity.isPlaying = false;

        for (int i = 0; i < imageViewList.size(); i++) {
            if (imageViewList.get(i) != imageHolder.image) {
                // With a skin in use, the skin's drawable is tried with the bundled mipmap as its
                // default; any exception falls back to the bundled resource.
                if (!SkinManager.getInstance().usingDefault) {
                    try{
                        imageViewList.get(i).setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_play_uncheck", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_uncheck)));
                    }catch (Exception e){
                        imageViewList.get(i).setImageResource(R.mipmap.icon_play_uncheck);
                    }
                } else {
                    imageViewList.get(i).setImageResource(R.mipmap.icon_play_uncheck);
                }

            } else {
                if (!SkinManager.getInstance().usingDefault) {
                    try {
                        imageViewList.get(i).setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_play_check", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_check)));
                    }catch (Exception e){
                        imageViewList.get(i).setImageResource(R.mipmap.icon_play_check);
                    }
                } else {
                    imageViewList.get(i).setImageResource(R.mipmap.icon_play_check);
                }

            }
        }
        // On page 0 the base class's stop callback is invoked before the beat restarts.
        if(PadActivity.pageIndex==0){
            stopAutoListener.call();
        }

        // Restarts the beat at the tempo stored by the last button click; for example,
        // playPosition 120 gives a 500 ms tick.
        if (imageHolder.image != null) {
            playAutoBeat(imageHolder.image, PadActivity.playPosition);
        }
    }


    /**
     * Creates the adapter, views and image list that the other methods use, and registers with
     * EventBus, which onDestory undoes.
     */
    @Override
    public void init(Context context) {
        EventBus.getDefault().register(this);
        // The layout is inflated without attaching and then added by hand, so the findViewById
        // calls below, made on this view, can find its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_pad_a, this,false);
        addView(view);

        btn90 = findViewById(R.id.btn90);
        btn100 = findViewById(R.id.btn100);
        btn120 = findViewById(R.id.btn120);
        btn150 = findViewById(R.id.btn150);

        img90 = findViewById(R.id.img90);
        img100 = findViewById(R.id.img100);
        img120 = findViewById(R.id.img120);
        img150 = findViewById(R.id.img150);

        imageViewList = new ArrayList<>(4);
        imageViewList.add(img90);
        imageViewList.add(img100);
        imageViewList.add(img120);
        imageViewList.add(img150);

        llbtn90150 = findViewById(R.id.ll_btn_90_150);

        DownloadEventReporter.bindTouchListener(btn90);
        DownloadEventReporter.bindTouchListener(btn100);
        DownloadEventReporter.bindTouchListener(btn120);
        DownloadEventReporter.bindTouchListener(btn150);

        // Each tempo button stores its tempo in both playPosition (which ChangeDpm later reads as
        // the beat rate) and playMode, remembers its icon as padImageView, forces pageIndex to 0,
        // and sets the playing flag only when PadActivity is not yet readyToPlay.
        btn90.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad","cycle","interaction","click");
                EventReporter.reportEvent("S_PAD_BPM");
                PadActivity.playPosition = 90;
                PadActivity.padImageView = img90;
                if(!PadActivity.readyToPlay){
                    PadActivity.isPlaying = true;
                }
                PadActivity.playMode = 90;
                PadActivity.pageIndex = 0;
                playAnim(img90, 90);
            }
        });
        btn100.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad","cycle","interaction","click");
                EventReporter.reportEvent("S_PAD_BPM");
                PadActivity.playPosition = 100;
                PadActivity.padImageView = img100;
                if(!PadActivity.readyToPlay){
                    PadActivity.isPlaying = true;
                }
                PadActivity.playMode = 100;
                PadActivity.pageIndex = 0;
                playAnim(img100, 100);
            }
        });

        btn120.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad","cycle","interaction","click");
                EventReporter.reportEvent("S_PAD_BPM");
                PadActivity.playPosition = 120;
                PadActivity.padImageView = img120;
                if(!PadActivity.readyToPlay){
                    PadActivity.isPlaying = true;
                }
                PadActivity.playMode = 120;
                PadActivity.pageIndex = 0;
                playAnim(img120, 120);
            }
        });
        btn150.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportEventWithTwoParams("normal_page", "drum_pad","cycle","interaction","click");
                EventReporter.reportEvent("S_PAD_BPM");
                PadActivity.playPosition = 150;
                PadActivity.padImageView = img150;
                if(!PadActivity.readyToPlay){
                    PadActivity.isPlaying = true;
                }
                PadActivity.playMode = 150;
                PadActivity.pageIndex = 0;
                playAnim(img150, 150);
            }
        });
//填充Recycler
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new PadActivity.SpacesItemDecoration(getContext()));
        // Page index 0 and the shared colors list go to the adapter; setColors later edits that
        // same list in place.
        padAdapter = new PadAdapter(0,getContext(),colors,lightEffectBindListener);

        // Three columns put adapter position p at row p / 3 and column p % 3, so the timer's pads
        // 9, 10 and 11 form the fourth row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(padAdapter);
        recyclerView.setItemAnimator(null);

        //设置点击事件
        padAdapter.pageSelectListener = onclickListener;

        // Replaces the grid's own touch handling so several fingers can each hit a pad; a pad is
        // clicked once when a finger first lands or slides onto it, and not again while the finger
        // stays there.
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            // Bit mask of the pad positions touched in the previous event
            public int lastMask;

            // Returning true for every event sends the whole gesture to onTouchEvent below instead
            // of to the pad views.
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

                return true;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                super.onTouchEvent(rv, e);
                // Rebuilt for each event with one bit per adapter position under a pointer; an
                // ACTION_UP or cancel leaves it 0, which clears lastMask for the next gesture.
                int mask = 0;
                for (int i = 0; i < e.getPointerCount(); i++) {
                    // Each pointer id is resolved back to its index before its coordinates are
                    // read; a touch between pads finds no child and is skipped.
                    float x = e.getX(e.findPointerIndex(e.getPointerId(i)));
                    float y = e.getY(e.findPointerIndex(e.getPointerId(i)));
                    View childView = rv.findChildViewUnder(x, y);
                    if (childView == null) continue;
                    int position = rv.getChildAdapterPosition(childView);
                    // getAction keeps the pointer-index bits, so the POINTER_2 and POINTER_3
                    // constants are listed to catch the second and third finger; on a lift the
                    // previous mask is kept as is, so pads under the remaining fingers are not
                    // clicked again.
                    if (e.getAction() == MotionEvent.ACTION_POINTER_UP
                            || e.getAction() == MotionEvent.ACTION_POINTER_2_UP
                            || e.getAction() == MotionEvent.ACTION_POINTER_3_UP) {
                        mask = lastMask;
                    } else if (e.getAction() == MotionEvent.ACTION_DOWN
                            || e.getAction() == MotionEvent.ACTION_MOVE
                            || e.getAction() == MotionEvent.ACTION_POINTER_DOWN
                            || e.getAction() == MotionEvent.ACTION_POINTER_2_DOWN
                            || e.getAction() == MotionEvent.ACTION_POINTER_3_DOWN) {
                        // Example: fingers on positions 2 and 4 give mask 0b10100; a pad whose bit
                        // was already in lastMask is not clicked again, so a finger held still
                        // fires only once.
                        mask |= 1 << position;
                        if (((1 << position) & lastMask) == 0) {
                            childView.performClick();
                            // uploadClickPoint is optional and is called once per new pad press.
                            if (uploadClickPoint != null) {
                                uploadClickPoint.call();
                            }
                        }
                    }
                }
                // Saved so the next event can tell new presses from held ones.
                lastMask = mask;
            }
        });

    }

    public View getBtnLayout() {
        return llbtn90150;
    }

    public View getRecycler() {
        return recyclerView;
    }

    /**
     * Reapplies the base class's onclickListener to the adapter; the null check lets this run
     * before init has built the adapter.
     */
    @Override
    public void updateClickListener() {
        if (padAdapter != null) {
            padAdapter.pageSelectListener = onclickListener;
        }
    }

    /**
     * 刷新
     */
    @Override
    public void setPadStyle(int style) {
        // Stores the style on the adapter and rebinds every item so the style takes effect at
        // once.
        if (padAdapter != null) {
            padAdapter.layoutMode = style;
            padAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setColors(List<String> colors) {
        // Edits the list in place instead of replacing the field, which keeps the same object
        // given to the adapter in init; every item is then rebound.
        this.colors.clear();
        this.colors.addAll(colors);
        if (padAdapter != null) {
            padAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ticks every 60000 / autoBeat ms, one tick per beat at autoBeat beats per minute: 90 gives
     * 666 ms after integer division and 150 gives 400 ms, while an autoBeat of 0 throws
     * ArithmeticException.
     */
    @Override
    public void playAutoBeat(ImageView imageView, int autoBeat) {
        int delay = 60000 / autoBeat;
        // Disposing the previous subscription keeps a single timer running, since ChangeDpm calls
        // this method again while a timer may still be active.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // The timer runs on an io thread but is observed on the main thread, so the view clicks
        // below happen on the UI thread; errors go to RxJavaPlugins.onError.
        mDisposable = Observable.interval(delay, TimeUnit.MILLISECONDS).map(o0O0o000.OooO0o)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) (rect) -> {
                    // Each mapped tick picks a pad by its value mod 4: 1 clicks pad 9 and resets
                    // selectedPad to 0, 3 clicks pad 11 and sets it to 2, and 0 or 2 clicks pad
                    // 10, whose release adds 1. For example, a value of 7 gives 7 % 4 == 3, which
                    // picks pad 11.
                    if (rect % 4 == 1) {
                        View view = padAdapter.getViewByPosition(9, R.id.page_button);
                        view.performClick();
                        // The release is posted to run 150 ms after the click and clears the
                        // pressed state.
                        App.postDelayedUi(new ResetPressRunnable(view), 150);
                    } else if (rect % 4 == 3) {
                        View mbutton = padAdapter.getViewByPosition(11, R.id.page_button);
                        mbutton.performClick();
                        App.postDelayedUi(new SetPressRunnable(mbutton), 150);
                    } else {
                        View mbutton = padAdapter.getViewByPosition(10, R.id.page_button);
                        mbutton.performClick();
                        // This release also advances the count: after pad 11 sets selectedPad to
                        // 2, the next pad-10 release makes it 3.
                        App.postDelayedUi(new Runnable() {
                            @Override
                            public void run() {
                                if (mbutton != null) {
                                    mbutton.setPressed(false);
                                    PadActivity.selectedPad++;
                                    // At a count of 3 while playing, page 0 with an icon chosen
                                    // posts an ImageHolder to ChangeDpm, which redraws the icons
                                    // and restarts the beat, so the return skips the work below;
                                    // otherwise an ImageWrapper is posted and the beat stops.
                                    if (PadActivity.isPlaying && PadActivity.selectedPad == 3) {

                                        if (PadActivity.padImageView != null && PadActivity.pageIndex == 0) {
                                            EventBus.getDefault().post(new ImageHolder(PadActivity.padImageView));
                                            return;
                                        }
                                        EventBus.getDefault().post(new ImageWrapper(PadActivity.padImageView));
                                        stopAuto();
                                    }

                                    // Same icon refresh as in ChangeDpm, keyed on
                                    // PadActivity.padImageView instead of an event's image.
                                    for (int i = 0; i < imageViewList.size(); i++) {
                                        if (imageViewList.get(i) != PadActivity.padImageView) {
                                            if (!SkinManager.getInstance().usingDefault) {
                                                try {
                                                    imageViewList.get(i).setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_play_uncheck", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_uncheck)));
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    imageViewList.get(i).setImageResource(R.mipmap.icon_play_uncheck);
                                                }
                                            } else {
                                                imageViewList.get(i).setImageResource(R.mipmap.icon_play_uncheck);
                                            }

                                        } else {
                                            if (!SkinManager.getInstance().usingDefault) {
                                                try {
                                                    imageViewList.get(i).setImageDrawable(SkinManager.getInstance().getMipmapDrawable("icon_play_check", App.getAppContext().getResources().getDrawable(R.mipmap.icon_play_check)));
                                                } catch (Exception e) {
                                                    imageViewList.get(i).setImageResource(R.mipmap.icon_play_check);
                                                }
                                            } else {
                                                imageViewList.get(i).setImageResource(R.mipmap.icon_play_check);
                                            }

                                        }
                                    }
                                }
                            }
                        }, 150);
                    }
                }, Functions.ON_ERROR_MISSING);
    }


    @Override
    public void onDestory() {
        // Pairs with the register call in init; until it runs, EventBus keeps a reference to this
        // view.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void stopAuto() {
        super.stopAuto();
    }


    /**
     * Adds one to a boxed Long; a null argument throws NullPointerException on unboxing.
     */
    public static Long increment(Long value) {
        return value + 1L;
    }

    public PadAdapter getPadAdapter() {
        return padAdapter;
    }
}
