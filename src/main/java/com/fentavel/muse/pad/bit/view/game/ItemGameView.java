/*
 * Shows one level tile in a FrameLayout: the level number, a lock animation, a grey lock
 * background, a cover image, three star images and a light effect. setGame loads the cover with
 * Glide, takes the stored star count as currentStar and picks one of three visual states. When a
 * score arrives, getStarAnimator or getStars maps it to 0–3 stars and returns only the stars newly
 * earned, raising currentStar. setScore saves a higher score through the GreenDao session, and
 * update reloads the Game by item id. setSumView supplies an outside total-star icon and text,
 * plus callbacks, that the star animation scales and fires.
 */
package com.fentavel.muse.pad.bit.view.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.greendao.GameDao;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.database.GreenDaoManager;

import org.greenrobot.greendao.query.QueryBuilder;

public class ItemGameView extends FrameLayout {

    /**
     * 游戏关卡序号
     */
    private TextView number;

    /**
     * 未解锁后的图标
     */
    private LottieAnimationView lock;

    /**
     * 灰色背景，要恢复成功的状态
     */
    private View lockBg;

    /**
     * 封面
     */
    private ImageView cover;

    /**
     * 关卡的星星
     */
    private ImageView star1, star2, star3;

    /**
     * 已解锁且未得星时显示的光效
     */
    private ImageView light;

    /**
     * Null until setGame runs; setScore and update return early while it is null, but getStar
     * reads it directly.
     */
    private Game game;

    /**
     * 已经拥有的星星数
     */
    private int currentStar;

    /**
     * 是否解锁
     */
    private boolean hasUnlock;

    /**
     * Only stored and returned here, through setRectF and getRectF.
     */
    private RectF rectF;

    /**
     * Shown as text in the number view by setPosition; defaults to 1.
     */
    private int position = 1;

    /**
     * 总的星数
     */
    private ImageView sumStarIcon;

    /**
     * Paired with sumStarIcon; zoomStar scales the two only when both are non-null.
     */
    private TextView sumStarText;

    /**
     * Called when a star's shrink step ends, right after its image switches to the earned
     * drawable.
     */
    private Action0 addStar;

    /**
     * Called when a star's shrink step starts, once per animated star.
     */
    private Action0 starListener;

    /**
     * The layout is inflated here, so every child field is set before any other method runs.
     */
    public ItemGameView(Context context) {
        super(context);
        init();
    }

    /**
     * Fades alpha from 1 to 0 in 200 ms and sets the view GONE at the end; the caller must start
     * the returned animator, and a null view gives null.
     */
    private Animator hide(View view) {
        if (view == null) {
            return null;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1, 0);
        animator.setDuration(200);
        animator.addListener(new HideOnEndListener(view));
        return animator;
    }

    private void init() {
        // Inflated without a parent and then added as this frame's child, so the child fields
        // below point into this tile.
        View root = View.inflate(getContext(), R.layout.item_game, null);
        number = root.findViewById(R.id.number);
        lock = root.findViewById(R.id.lock);
        lockBg = root.findViewById(R.id.lock_bg);
        cover = root.findViewById(R.id.cover);
        star1 = root.findViewById(R.id.star1);
        star2 = root.findViewById(R.id.star2);
        star3 = root.findViewById(R.id.star3);
        light = root.findViewById(R.id.light);
        addView(root);
    }

    /**
     * Picks one of three states. With stars, star1 is lit and star2/star3 light when star is above
     * 1/2; e.g. star 2 lights the first two and leaves the third empty. With no stars, an unlocked
     * tile shows the light and a locked one shows the grey background.
     */
    private void setUnlockType(int star, boolean openLock) {
        if (star > 0) {
            star1.setImageResource(R.drawable.ic_reward);
            star2.setImageResource(star > 1 ? R.drawable.ic_reward : R.drawable.ic_not_reward);
            star3.setImageResource(star > 2 ? R.drawable.ic_reward : R.drawable.ic_not_reward);
            lockBg.setVisibility(GONE);
            light.setVisibility(GONE);
        } else {
            // 没有星星时，根据openLock判断是否已解锁
            if (openLock) {
                star1.setImageResource(R.drawable.ic_not_reward);
                star2.setImageResource(R.drawable.ic_not_reward);
                star3.setImageResource(R.drawable.ic_not_reward);
                lockBg.setVisibility(GONE);
                light.setVisibility(VISIBLE);
            } else {
                star1.setImageResource(R.drawable.ic_not_reward);
                star2.setImageResource(R.drawable.ic_not_reward);
                star3.setImageResource(R.drawable.ic_not_reward);
                lockBg.setVisibility(VISIBLE);
                light.setVisibility(GONE);
            }
        }
    }

    /**
     * Mirror of hide: alpha 0 to 1 in 200 ms, with the view made VISIBLE as it starts so the first
     * frame is seen.
     */
    private Animator show(View view) {
        if (view == null) {
            return null;
        }

        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        animator.setDuration(200);
        animator.addListener(new ShowOnStartListener(view));
        return animator;
    }

    /**
     * 星星动画
     */
    private Animator zoomStar(final View target) {
        // 先缩小再放大，这里要来回
        ObjectAnimator scaleXZoomOut = ObjectAnimator.ofFloat(target, "scaleX", 1.0f, 0.0f);
        ObjectAnimator scaleYZoomOut = ObjectAnimator.ofFloat(target, "scaleY", 1.0f, 0.0f);

        // First half: the star shrinks to zero in 100 ms while the total icon and text shrink to
        // 0.8 when both are set.
        AnimatorSet set1 = new AnimatorSet();
        if (sumStarIcon != null && sumStarText != null) {
            ObjectAnimator scaleXIcon1 = ObjectAnimator.ofFloat(sumStarIcon, "scaleX", 1f, 0.8f);
            ObjectAnimator scaleYIcon1 = ObjectAnimator.ofFloat(sumStarIcon, "scaleY", 1f, 0.8f);
            ObjectAnimator scaleXText1 = ObjectAnimator.ofFloat(sumStarText, "scaleX", 1f, 0.8f);
            ObjectAnimator scaleYText1 = ObjectAnimator.ofFloat(sumStarText, "scaleY", 1f, 0.8f);
            set1.playTogether(scaleXZoomOut, scaleYZoomOut, scaleXIcon1, scaleYIcon1, scaleXText1, scaleYText1);
        } else {
            set1.playTogether(scaleXZoomOut, scaleYZoomOut);
        }
        set1.setDuration(100);
        // The image is swapped at the end of the shrink, when the star has zero scale, so the
        // change is hidden before it grows back.
        set1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ImageView) target).setImageResource(R.drawable.ic_reward);
                if (addStar != null) {
                    addStar.call();
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (starListener != null) {
                    starListener.call();
                }
            }
        });

        // Second half grows the new earned image back from zero to full size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX",0.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.0f, 1.0f);

        // 前后回来
        AnimatorSet set2 = new AnimatorSet();
        if (sumStarIcon != null && sumStarText != null) {
            ObjectAnimator scaleXIcon2 = ObjectAnimator.ofFloat(sumStarIcon, "scaleX", 0.8f, 1f);
            ObjectAnimator scaleYIcon2 = ObjectAnimator.ofFloat(sumStarIcon, "scaleY", 0.8f, 1f);
            ObjectAnimator scaleXText2 = ObjectAnimator.ofFloat(sumStarText, "scaleX", 0.8f, 1f);
            ObjectAnimator scaleYText2 = ObjectAnimator.ofFloat(sumStarText, "scaleY", 0.8f, 1f);
            set2.playTogether(scaleX, scaleY, scaleXIcon2, scaleYIcon2, scaleXText2, scaleYText2);
        } else {
            set2.playTogether(scaleX, scaleY);
        }
        set2.setDuration(100);

        // 整体效果
        AnimatorSet set3 = new AnimatorSet();
        // Shrink then grow, 200 ms per star in all.
        set3.playSequentially(set1, set2);
        return set3;
    }

    /**
     * 点击锁，根据拥有的状态：
     * 1. 已解锁时隐藏灰色背景
     * 2. 未解锁时展示锁抖动
     *
     * @return true 表示播放了锁抖动，false 表示已解锁
     */
    public boolean clickLock() {
        // Unlocked tiles drop the grey background at once, with no fade, and report false; locked
        // tiles fall through to the shake.
        if (hasUnlock) {
            // 展示解锁后的页面
            if (lockBg.getVisibility() == View.VISIBLE) {
                lockBg.setVisibility(View.GONE);
            }
            return false;
        }

        // 锁抖
        if (lock.getAnimation() != null) {
            // Stops any view animation on the lock before the shake starts.
            lock.getAnimation().cancel();
        }
        lock.clearAnimation();
        // The property name resolves to setRotation; the angle swings 0, -30, 30, -30, 0 degrees
        // over 350 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(lock, "Rotation", 0, -30, 30, -30, 0);
        animator.setDuration(350);
        animator.start();
        return true;
    }

    /**
     * 成绩出来后，星星的动画
     *
     * @return 星星变化的动画，没有新星星时为 null
     */
    public Animator getStarAnimator(int score) {
        // Returns null while any star view is missing.
        if (star1 == null || star2 == null || star3 == null) {
            return null;
        }

        // 根据分数确定星星，都是先有第一个星，再逐个打开
        // 0-49，没有星星，50-69：一个星星，70-79：两个星星，80-：三个星星
        int star;
        // Example: score 75 fails the first two checks and passes score < 80, giving 2 stars; 49
        // gives 0 and 80 or more gives 3.
        if (score < 50) {
            star = 0;
        } else if (score < 70) {
            star = 1;
        } else if (score < 80) {
            star = 2;
        } else {
            star = 3;
        }

        // Stars only ever go up: e.g. currentStar 2 and score 65 (1 star) gives null, as does an
        // equal count.
        if (currentStar >= star) {
            return null;
        }

        AnimatorSet set = new AnimatorSet();
        // Animates from star currentStar + 1 up to the new count, left to right; e.g. from 0 to 3
        // plays three stars in a row, 600 ms in total. Any other currentStar returns null.
        switch (currentStar) {
            case 0:
                if (star == 1) {
                    set.playSequentially(zoomStar(star1));
                } else if (star == 2) {
                    set.playSequentially(zoomStar(star1), zoomStar(star2));
                } else {
                    set.playSequentially(zoomStar(star1), zoomStar(star2), zoomStar(star3));
                }
                break;
            case 1:
                // 逐个打开
                if (star == 2) {
                    set.playSequentially(zoomStar(star2));
                } else {
                    set.playSequentially(zoomStar(star2), zoomStar(star3));
                }
                break;
            case 2:
                if (star == 3) {
                    set.playSequentially(zoomStar(star3));
                }
                break;
            default:
                return null;
        }

        // Updated only in memory here; the Game row is left as it was.
        currentStar = star;
        return set;
    }

    /**
     * Uses the same score thresholds as getStarAnimator but returns the newly earned star views
     * from left to right. It also advances currentStar, so use only one of the two for a result.
     */
    public List<ImageView> getStars(int score) {
        if (star1 == null || star2 == null || star3 == null) {
            return null;
        }

        // 根据分数确定星星，都是先有第一个星，再逐个打开
        // 0-49，没有星星，50-69：一个星星，70-79：两个星星，80-：三个星星
        int star;
        if (score < 50) {
            star = 0;
        } else if (score < 70) {
            star = 1;
        } else if (score < 80) {
            star = 2;
        } else {
            star = 3;
        }

        if (currentStar >= star) {
            return null;
        }

        // Same walk as getStarAnimator; e.g. currentStar 1 and score 85 gives [star2, star3].
        List<ImageView> images = new ArrayList<>();
        switch (currentStar) {
            case 0:
                if (star >= 1) {
                    images.add(star1);
                }
                if (star >= 2) {
                    images.add(star2);
                }
                if (star >= 3) {
                    images.add(star3);
                }
                break;
            case 1:
                // 逐个打开
                if (star >= 2) {
                    images.add(star2);
                }
                if (star >= 3) {
                    images.add(star3);
                }
                break;
            case 2:
                if (star >= 3) {
                    images.add(star3);
                }
                break;
            default:
                return null;
        }

        currentStar = star;
        return images;
    }

    /**
     * Glide failures are caught and printed so the rest of the state still gets set; game itself
     * must not be null.
     */
    public void setGame(Game game, boolean unlocked) {
        this.game = game;
        try {
            Glide.with(this).load(game.getCover()).into(cover);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // currentStar restarts from the stored count, so later scores animate only stars beyond
        // what was saved.
        int star = game.getStar();
        currentStar = game.getStar();
        setUnlockType(star, unlocked);
        // hasUnlock is only raised here, never lowered; setHasUnlock is the way to set it false.
        if (currentStar > 0) {
            // 已获得星星即表示已解锁
            hasUnlock = true;
        } else if (unlocked) {
            hasUnlock = true;
        }
    }

    /**
     * The text is written only once the number view exists, which init ensures.
     */
    public void setPosition(int position) {
        this.position = position;
        if (number != null) {
            number.setText(String.valueOf(position));
        }
    }

    /**
     * Keeps only a strictly higher score: equal or lower values return without touching the
     * database.
     */
    public void setScore(int score) {
        if (game == null) {
            return;
        }
        if (game.getScore() >= score) {
            return;
        }
        game.setScore(score);
        // getInstance runs first, and its result is checked for null, before the static session is
        // used for the write.
        Objects.requireNonNull(GreenDaoManager.getInstance());
        GreenDaoManager.session.getGameDao().insertOrReplace(game);
    }

    /**
     * Must be called before getStarAnimator, because zoomStar reads these fields when it builds
     * the animators.
     */
    public void setSumView(ImageView imageView, TextView textView, Action0 add, Action0 start) {
        sumStarIcon = imageView;
        sumStarText = textView;
        addStar = add;
        starListener = start;
    }

    /**
     * Replaces game with the row that has the same item id; currentStar and the displayed stars
     * are left as they were.
     */
    public void update() {
        if (game == null) {
            return;
        }

        Objects.requireNonNull(GreenDaoManager.getInstance());
        QueryBuilder<Game> builder = GreenDaoManager.session.getGameDao().queryBuilder();
        builder.where(GameDao.Properties.ItemId.eq(game.getItemId()));
        game = builder.unique();
    }

    public int getCurrentStar() {
        return currentStar;
    }

    /**
     * Fades out the light shown on unlocked tiles without stars; the caller starts it.
     */
    public Animator getLightHideAnimator() {
        return hide(light);
    }

    public Game getGame() {
        return game;
    }

    public View getLight() {
        return light;
    }

    public LottieAnimationView getLock() {
        return lock;
    }

    public View getLockBg() {
        return lockBg;
    }

    public int getPosition() {
        return position;
    }

    public RectF getRectF() {
        return rectF;
    }

    /**
     * Reads the stored Game rather than currentStar, so it can lag behind stars just animated.
     */
    public int getStar() {
        return game.getStar();
    }

    /**
     * Fades out the grey lock background and then sets it GONE.
     */
    public Animator getLockBgHideAnimator() {
        return hide(lockBg);
    }

    /**
     * Fades the light in and makes it VISIBLE when it starts.
     */
    public Animator getLightShowAnimator() {
        return show(light);
    }

    public void setHasUnlock(boolean hasUnlock) {
        this.hasUnlock = hasUnlock;
    }

    public void setRectF(RectF rectF) {
        this.rectF = rectF;
    }
}
