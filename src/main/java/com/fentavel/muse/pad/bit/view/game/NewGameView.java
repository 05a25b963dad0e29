/*
 * Builds a vertically scrolling map of song nodes from a list of Game objects and animates
 * progress along it. setGames calls addGameView once per game, which stacks nodes upward from the
 * bottom of a FrameLayout using bottom margins, zig-zags them left and right, adds a reward node
 * after every fourth song and a cup after the last, and joins nodes with LineView connectors. All
 * animations share one ValueAnimator whose integer value is split into time windows, each fed to a
 * small progress helper for stars, lights, the start marker, lines or locks. Touches are all
 * intercepted here: onTouchEvent turns them into taps on nodes, drags or flings, and every scroll
 * goes through constrainScrollBy, which clamps it to the content height held in viewHeight.
 */
package com.fentavel.muse.pad.bit.view.game;

import app.util.GameViewUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavel.muse.pad.bit.greendao.Game;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action0;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action1;
import com.fentavel.muse.pad.bit.ui.activity.game.GamePadActivity;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;

import io.bidmachine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Content height is fixed by onMeasure once the cup exists, and the map is moved with scrollBy
 * rather than by a scrolling parent.
 */
public class NewGameView extends FrameLayout {

    /**
     * Vertical step added for every node after the second one, whether song or reward.
     */
    private final float BOTTOM_MARGIN = GameViewUtils.dpToPixels(this, 1, 130);
    /**
     * Space left above the cup, included in viewHeight.
     */
    private final float TOP_PADDING = GameViewUtils.dpToPixels(this, 1, 128);
    /**
     * Bottom margin of the first song; every later bottom margin includes it as well.
     */
    private final float BOTTOM_PADDING = GameViewUtils.dpToPixels(this, 1, 32);
    /**
     * Gap between the first song and the node after it; the cup's margin adds it a second time.
     */
    private final float LAST_BOTTOM_MARGIN = GameViewUtils.dpToPixels(this, 1, 185);
    /**
     * Side inset used by nodes placed at START or END in the zig-zag.
     */
    private final float HORIZON_MARGIN = GameViewUtils.dpToPixels(this, 1, 32);
    /**
     * Song node size; also used to work out the start marker's left edge before layout has run.
     */
    private final float SONG_HEIGHT = GameViewUtils.dpToPixels(this, 1, 143);
    private final float SONG_WIDTH = GameViewUtils.dpToPixels(this, 1, 148);
    /**
     * Glow drawn behind the cup; it is larger than the cup and is centered on it through its
     * bottom margin.
     */
    private final float SHINE_HEIGHT = GameViewUtils.dpToPixels(this, 1, 300);
    private final float SHINE_WIDTH = GameViewUtils.dpToPixels(this, 1, 300);
    private final float CUP_HEIGHT = GameViewUtils.dpToPixels(this, 1, 150);
    private final float CUP_WIDTH = GameViewUtils.dpToPixels(this, 1, 150);
    /**
     * Size of the reward node inserted after every fourth song.
     */
    private final float REWARD_HEIGHT = GameViewUtils.dpToPixels(this, 1, 136);
    private final float REWARD_WIDTH = GameViewUtils.dpToPixels(this, 1, 126);
    /**
     * Start marker size; START_HEIGHT is also the distance the marker slides in setStartProgress.
     */
    private final float START_WIDTH = GameViewUtils.dpToPixels(this, 1, 64);
    private final float START_HEIGHT = GameViewUtils.dpToPixels(this, 1, 50);
    private final float SONG_COVER_TOP = GameViewUtils.dpToPixels(this, 1, 9);
    /**
     * Star sizes used only by addStars for the decorative background stars.
     */
    private final float STARS_SIZE_1 = GameViewUtils.dpToPixels(this, 1, 24);
    private final float STARS_SIZE_2 = GameViewUtils.dpToPixels(this, 1, 32);
    private final float STARS_SIZE_3 = GameViewUtils.dpToPixels(this, 1, 16);
    /**
     * Song nodes in map order; list index i is the 0-based song index, while setPosition receives
     * i + 1.
     */
    private final List<ItemGameView> songViews = new ArrayList<>();
    /**
     * Connectors in creation order; the line leaving song i sits at index i + i / 4, which
     * playFinish relies on.
     */
    private final List<LineView> lineViews = new ArrayList<>();
    /**
     * Reward nodes in order; rewardViews.size() is also counted in node parity and in bottom
     * margins.
     */
    private final List<View> rewardViews = new ArrayList<>();
    /**
     * Total content height, set only when the cup is added; while it is 0, constrainScrollBy does
     * nothing and onMeasure uses the parent's spec.
     */
    private int viewHeight;
    private ImageView startImage;
    private LottieAnimationView shine;
    /**
     * Outside views supplied by bindOuter; they stay null until it is called, and every use checks
     * them first.
     */
    private TextView level, starSum;
    /**
     * Only one animation runs at a time: each new one ends the previous one first, and end
     * callbacks set this back to null.
     */
    private ValueAnimator animator;
    private Action0 starListening, cupListener;
    private Action1<Integer> rewardListener;
    /**
     * lastValue holds the previous guide frame so the guide scrolls by deltas; starChange holds
     * the star count last reported to starListening, so the listener fires once per new star.
     */
    private int lastValue = 2000, starChange = 0;
    private View clickView;
    private VelocityTracker velocityTracker;
    /**
     * Width is taken from the display metrics, not from measurement, and is used for layout maths
     * and the horizontal scroll bound.
     */
    private int sumStar, currentPosition, viewWidth = getResources().getDisplayMetrics().widthPixels;
    private ImageView starIcon;
    private View cupView;
    /**
     * isShowingGuide blocks touches and layout re-clamping while the guide runs; isClick marks a
     * pending tap; hasChangeStart makes the start marker move only once per finish animation.
     */
    private boolean isShowingGuide, isClick, hasChangeStart;
    private float lastX, lastY;
    /**
     * Kept so setGames can remove the previous listener before adding a new one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * Every constructor calls init() so the touch thresholds are loaded before the first touch
     * arrives.
     */
    public NewGameView(@NonNull Context context) {
        super(context);
        init();
    }

    public NewGameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewGameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NewGameView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Adds one song node together with the connectors, reward or cup that follow it, and updates
     * the marker, totals and counters. Call it in map order: all margins, sides and link targets
     * are derived from how many songs and rewards already exist.
     */
    private void addGameView(boolean isFirst, boolean isEnd, Game game) {
        // A null game adds nothing and updates nothing, and this includes the reset that a first
        // game would otherwise trigger.
        if (game == null) return;
        boolean showLight = false;
        // The first song is always lit; any other song is lit only when the song before it has at
        // least one star.
        if (isFirst) {
            showLight = true;
        } else if (songViews.size() > 0) {
            showLight = songViews.get(songViews.size() - 1).getGame().getStar() > 0;
        }
        // The first game clears every view and list and resets the total, so each setGames call
        // rebuilds the map from scratch.
        if (isFirst) {
            removeAllViews();
            songViews.clear();
            rewardViews.clear();
            lineViews.clear();
            cupView = null;
            sumStar = 0;
            ImageView background = new ImageView(getContext());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.width = viewWidth;
            // Background height is a fixed fraction of screen width; the image is pinned to the
            // bottom under the first songs.
            layoutParams.height = (int) (viewWidth * 0.35555556f);
            layoutParams.gravity = Gravity.BOTTOM;
            background.setImageResource(R.drawable.start_2_icon);
            addView(background, layoutParams);
            // The marker is added with default placement; setStartPosition moves it above the song
            // to play next.
            startImage = new ImageView(getContext());
            startImage.setImageResource(R.drawable.ic_star_rewards);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.width = (int) START_WIDTH;
            params.height = (int) START_HEIGHT;
            addView(startImage, params);
        }
        ItemGameView gameView = new ItemGameView(getContext());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = (int) SONG_WIDTH;
        params.height = (int) SONG_HEIGHT;
        // The side depends on the parity of the nodes already placed. With no rewards, the 2nd
        // song (1 node) goes END, the 3rd (2) START and the 4th (3) END; a reward follows at
        // START; the 5th song (4 + 1 = 5) goes END, so the alternation carries on across rewards.
        if (isFirst) {
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        } else {
            int size = songViews.size();
            int reSize = rewardViews.size();
            if ((size + reSize) % 2 == 0) {
                params.gravity = Gravity.START | Gravity.BOTTOM;
                params.leftMargin = (int) HORIZON_MARGIN;
            } else {
                params.gravity = Gravity.END | Gravity.BOTTOM;
                params.rightMargin = (int) HORIZON_MARGIN;
            }

        }
        // Example: the 2nd song gets LAST_BOTTOM_MARGIN + BOTTOM_PADDING, and the 3rd song gets
        // one BOTTOM_MARGIN more. After a reward the same sum counts one extra node, which pushes
        // each later song up by one more BOTTOM_MARGIN.
        if (songViews.size() == 0) {
            params.bottomMargin = (int) (BOTTOM_PADDING);
        } else {
            int length = songViews.size() - 1;
            int rewardSize = rewardViews.size();
            params.bottomMargin = (int) ((length + rewardSize) * BOTTOM_MARGIN + LAST_BOTTOM_MARGIN + BOTTOM_PADDING);
        }
        gameView.setGame(game, showLight);
        addView(gameView, params);
        songViews.add(gameView);
        // Position is 1-based; the click handler receives the 0-based index instead.
        gameView.setPosition(songViews.size());
        setSongClick(gameView, songViews.size() - 1);
        // Running star total for the whole map, shown by bindOuter and by the cup branch below.
        sumStar += game.getStar();
        // A lit song with no stars is the next one to play, so the marker goes above it. Its left
        // edge is computed from gravity because layout has not run yet. END and START are tested
        // before CENTER_HORIZONTAL because both of those constants include its bit, so testing
        // center first would match every node.
        if (showLight && game.getStar() == 0) {
            int left = (int) HORIZON_MARGIN;
            if ((params.gravity & Gravity.END) == Gravity.END) {
                left = (int) (viewWidth - HORIZON_MARGIN - SONG_WIDTH);
            } else if ((params.gravity & Gravity.START) == Gravity.START) {
                left = (int) HORIZON_MARGIN;
            } else if ((params.gravity & Gravity.CENTER_HORIZONTAL) == Gravity.CENTER_HORIZONTAL) {
                left = (int) (viewWidth / 2.0f - SONG_WIDTH / 2.0f);
            }
            setStartPosition(left, params.bottomMargin, params.width, params.height);
            // currentPosition holds the 1-based position of the song the marker points at.
            currentPosition = songViews.size();
            if (level != null) {
                level.setText(String.valueOf(currentPosition));
            }
        } else if (isEnd && game.getStar() != 0) {
            startImage.setVisibility(View.GONE);
            currentPosition = songViews.size();
            if (level != null) {
                level.setText(String.valueOf(currentPosition));
            }
        }
        // Each song after the first is joined to the node before it; the first connector is built
        // with a different type argument from the later ones.
        if (songViews.size() > 1) {
            LineView lineView = new LineView(getContext(), songViews.size() == 2 ? 1 : 3);
            FrameLayout.LayoutParams view = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(lineView, view);
            lineView.bindEndView(gameView);
            // Song 5, 9, 13 and so on come straight after a reward, so their line starts at the
            // newest reward rather than at the previous song.
            if (songViews.size() % 4 == 1 && rewardViews.size() > 0) {
                lineView.bindStartView(rewardViews.get(rewardViews.size() - 1));
            } else {
                lineView.bindStartView(songViews.get(songViews.size() - 2));
            }
            // The incoming line is drawn full when this song is lit, meaning the previous song was
            // finished.
            if (showLight) {
                lineView.setProgress(1f);
            }
            lineViews.add(lineView);
        }
        // The final song gets a cup node; rewards are never added after the last song, even when
        // the count is a multiple of four.
        if (isEnd) {
            cupView = View.inflate(getContext(), R.layout.real_new_reward, null);
            FrameLayout.LayoutParams view = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            view.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            if (songViews.size() > 1) {
                int length = songViews.size() - 2;
                int rewardSize = rewardViews.size();
                // The last song is already counted, so length is songs - 2, and a second
                // LAST_BOTTOM_MARGIN lifts the cup above it. Example: with 2 songs and no rewards,
                // the song sits at LAST + PAD and the cup at 2 * LAST + PAD.
                view.bottomMargin = (int) ((length + rewardSize) * BOTTOM_MARGIN + LAST_BOTTOM_MARGIN * 2 + BOTTOM_PADDING);
            } else {
                view.bottomMargin = (int) (LAST_BOTTOM_MARGIN + BOTTOM_PADDING);
            }
            // The cup is the highest node, so its top plus TOP_PADDING gives the whole content
            // height used by measuring, scrolling and addStars.
            viewHeight = (int) (view.bottomMargin + CUP_HEIGHT + TOP_PADDING);
            view.width = (int) CUP_WIDTH;
            view.height = (int) CUP_HEIGHT;


            shine = new LottieAnimationView(getContext());
            FrameLayout.LayoutParams dw = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dw.width = (int) SHINE_WIDTH;
            dw.height = (int) SHINE_HEIGHT;
            dw.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            // Lowers the glow by half of the size difference, (300 - 150) / 2 = 75 dp before
            // conversion, so it is centered vertically on the cup.
            dw.bottomMargin = (int) (view.bottomMargin - (SHINE_HEIGHT - CUP_HEIGHT) / 2);
            shine.setAnimation("game/golden_light.json");
            shine.setRepeatCount(ValueAnimator.INFINITE);
            // Playback is posted so it starts after the view has been attached.
            shine.post(shine::playAnimation);
            addView(shine, dw);


            // Added after the glow so the cup draws above it.
            addView(cupView, view);
            setCupClick(cupView);

            LineView lineView = new LineView(getContext(), 2);
            FrameLayout.LayoutParams linePara = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(lineView, linePara);
            lineView.bindStartView(gameView);
            lineView.bindEndView(cupView);
            // The cup line shows full only when the last song already has stars.
            if (game.getStar() > 0) {
                lineView.setProgress(1f);
            }
            lineViews.add(lineView);
            if (starSum != null) {
                starSum.setText(String.valueOf(sumStar));
            }
            // Connectors were added after the nodes and would otherwise draw over them, so songs,
            // rewards, the cup and then the marker are raised in turn, leaving the marker on top.
            for (ItemGameView itemGameView : songViews) {
                itemGameView.bringToFront();
            }
            for (View rewardView : rewardViews) {
                rewardView.bringToFront();
            }
            cupView.bringToFront();
            startImage.bringToFront();
            TextView textView = cupView.findViewById(R.id.text);
            try {
                // A failed font load is only logged, and the default typeface stays.
                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/TitanOne-Regular.ttf"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs last because it needs the final viewHeight; the stars are inserted at index 0,
            // behind everything else.
            addStars(viewWidth, viewHeight);
        } else if (songViews.size() % 4 == 0) {
            View rewardView = View.inflate(getContext(), R.layout.real_new_song_reward, null);
            FrameLayout.LayoutParams view = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Rewards alternate sides by their own count: the first goes START, the second END.
            if (rewardViews.size() % 2 == 0) {
                view.gravity = Gravity.START | Gravity.BOTTOM;
                view.leftMargin = (int) HORIZON_MARGIN;
            } else {
                view.gravity = Gravity.END | Gravity.BOTTOM;
                view.rightMargin = (int) HORIZON_MARGIN;
            }
            int length = songViews.size() - 1;
            int rewardSize = rewardViews.size();
            // Uses the same formula as songs, so the reward takes the slot the next song would
            // otherwise have used. Example: after song 4 with no earlier rewards, 3 *
            // BOTTOM_MARGIN + LAST + PAD.
            view.bottomMargin = (int) ((length + rewardSize) * BOTTOM_MARGIN + LAST_BOTTOM_MARGIN + BOTTOM_PADDING);
            view.width = (int) REWARD_WIDTH;
            view.height = (int) REWARD_HEIGHT;
            addView(rewardView, view);
            TextView textView = rewardView.findViewById(R.id.text);
            int rewardNumber = songViews.size() / 4;
            // The 1st and 2nd rewards get their own labels; every later reward gets the third
            // label.
            textView.setText(rewardNumber == 1 ? R.string.s_exercise_1 : rewardNumber == 2 ? R.string.steps_2 : R.string.this_difficulty_outstanding);
            try {
                textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/TitanOne-Regular.ttf"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            rewardViews.add(rewardView);
            setRewardClick(rewardView, rewardViews.size());

            // This connector leads from the song to the reward and is filled once the song has
            // stars.
            LineView lineView = new LineView(getContext(), 3);
            FrameLayout.LayoutParams linePara = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addView(lineView, linePara);
            lineView.bindStartView(gameView);
            lineView.bindEndView(rewardView);
            if (game.getStar() > 0) {
                lineView.setProgress(1f);
            }
            lineViews.add(lineView);

        }
    }

    /**
     * Places one star by top and left margins from the top-left corner; index 0 keeps it behind
     * the map.
     */
    private void addStar(@DrawableRes int resId, int topMargin, int leftMargin, int size) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.width = size;
        params.height = size;
        params.topMargin = topMargin;
        params.leftMargin = leftMargin;
        ImageView star = new ImageView(getContext());
        star.setImageResource(resId);
        addView(star, 0, params);
    }

    // Scatters decorative stars behind the song map
    private void addStars(int width, int height) {
        // Vertical positions are fractions of content height, and right-side stars are offset from
        // the screen width. Example: with a height of 2000, the top pair sits from y = 200 and the
        // middle ones around y = 800 to 1000.
        int top1 = height / 10;
        float right = width;
        addStar(R.mipmap.game_star_big, top1, (int) (right - STARS_SIZE_1 * 2.0f), (int) STARS_SIZE_1);
        addStar(R.mipmap.game_star_small, (int) (top1 + STARS_SIZE_2), (int) (right - STARS_SIZE_1 * 4.0f), (int) STARS_SIZE_1);
        addStar(R.mipmap.game_star_big, height * 7 / 10, (int) STARS_SIZE_3, (int) STARS_SIZE_3);
        addStar(R.mipmap.game_star_small, height * 9 / 10, (int) (STARS_SIZE_3 * 2.0f), (int) STARS_SIZE_3);
        int top5 = height * 5 / 10;
        addStar(R.mipmap.game_star_big, top5, (int) (STARS_SIZE_2 * 3.0f), (int) STARS_SIZE_2);
        int top4 = height * 4 / 10;
        addStar(R.mipmap.game_star_small, top4, (int) (STARS_SIZE_2 * 2.0f), (int) STARS_SIZE_2);
        addStar(R.mipmap.game_star_big, (int) (top5 + STARS_SIZE_2), (int) (right - STARS_SIZE_3 * 3.0f), (int) STARS_SIZE_1);
        addStar(R.mipmap.game_star_small, (int) (top4 - STARS_SIZE_1 * 4.0f), (int) (2.0f * STARS_SIZE_1), (int) STARS_SIZE_1);
        addStar(R.mipmap.game_star_big, (int) (height * 2 / 10 + STARS_SIZE_2), (int) (right - STARS_SIZE_3 * 3.0f), (int) STARS_SIZE_3);
        addStar(R.mipmap.game_star_small, (int) (height * 3.5f / 10.0f - 4.0f * STARS_SIZE_1), (int) (right - STARS_SIZE_1 * 5.0f), (int) STARS_SIZE_2);
        addStar(R.mipmap.game_star_big, (int) (height * 4.5 / 10.0 + STARS_SIZE_2), (int) (3.0f * STARS_SIZE_3), (int) STARS_SIZE_3);
    }

    /**
     * Clicks arrive through performClick from onTouchEvent, because this view intercepts every
     * touch.
     */
    private void setSongClick(ItemGameView gameView, int index) {
        if (gameView == null || index < 0) return;
        gameView.setOnClickListener(v -> {
            SharedPrefs.getInstance().getInt("key_use_test_song", 0);
            // Nothing happens while the node's clickLock() reports true.
            if (!gameView.clickLock()) {
                Game nextGame = null;
                try {
                    // The next game is sent only when a later song exists; for the last song the
                    // extra is null.
                    if (index + 1 < songViews.size()) {
                        nextGame = songViews.get(index + 1).getGame();
                    }
                } catch (Exception ignored) {
                }
                Context context = getContext();
                Game game = gameView.getGame();
                int defValue = GamePadActivity.DEFAULT_VALUE;

                // Opens GamePadActivity with the chosen game, its 0-based index and the following
                // game.
                if (context != null) {
                    Intent light = new Intent(context, GamePadActivity.class);
                    light.putExtra("key_game", game);
                    light.putExtra("key_position", index);
                    light.putExtra("key_next_game", nextGame);
                    context.startActivity(light);
                }
            }
        });
    }

    private void setRewardClick(View rewardView, int index) {
    }

    private void setCupClick(View cupView) {
    }

    /**
     * Places the marker centered just above a song box. The bottom margin adds the song height to
     * reach its top, and the left margin adds half the width difference: (148 - 64) / 2 = 42 dp
     * past the song's left edge.
     */
    private void setStartPosition(int leftMargin, int bottomMargin, int width, int height) {
        if (startImage == null) {
            return;
        }
        // The cast holds because startImage was added with FrameLayout parameters.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) startImage.getLayoutParams();
        params.bottomMargin = bottomMargin + height;
        params.leftMargin = (int) (width / 2.0f - START_WIDTH / 2.0f + leftMargin);
        params.gravity = Gravity.BOTTOM;
        startImage.setLayoutParams(params);
    }

    /**
     * Runs once per install, and only when the first song has no stars: after a 2-second pause it
     * scrolls from the top of the map, where the cup is, down to the first song and then fades in
     * the marker and the first light. In every other case it jumps straight to the bottom.
     */
    private void startGuide() {
        if (songViews.size() > 0 && songViews.get(0).getStar() <= 0) {
            boolean guideShown = SharedPrefs.getInstance().getBoolean("key_has_show_game_view_guide_48", false);
            if (!guideShown) {
                // The flag is stored before the animation starts, so an interrupted guide is never
                // shown again.
                SharedPrefs.getInstance().putBoolean("key_has_show_game_view_guide_48", true);
                isShowingGuide = true;
                if (animator != null) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
                // The first delta is measured from 2000, so no scrolling happens during the
                // opening pause.
                lastValue = 2000;
                int durationMillis = 4200;
                // Timeline over 4200 ms: 0–2000 idle, 2000–4000 scrolling, 4000–4200 fade-in.
                animator = ValueAnimator.ofInt(0, durationMillis);
                animator.setDuration(durationMillis);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        if (value >= 2000) {
                            if (value <= 2000 + 2000) {
                                // The total scroll equals viewHeight spread evenly over 2000 ms;
                                // at value 3000 half of viewHeight has been scrolled. The clamp
                                // stops the scroll at the bottom edge.
                                constrainScrollBy(0, (int) (((float) viewHeight) / 2000 * ((float) value - (float) lastValue)));
                                lastValue = value;
                            } else {
                                // Marker and light fade in from the alpha 0 set right after
                                // start().
                                setStartProgress(value - 2000 - 2000, startImage, false);
                                setLightProgress(value - 2000 - 2000, songViews.get(0).getLight(), true);
                            }
                        }
                    }
                });
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        isShowingGuide = false;
                        // release() empties these lists, and an empty list makes the callback do
                        // nothing else. Maps without any reward node are skipped too.
                        if (songViews.size() == 0 ||
                                lineViews.size() == 0 ||
                                rewardViews.size() == 0) {
                            return;
                        }
                        if (shine != null) {
                            removeView(shine);
                        }
                        // Repeats the full scroll and the final fade states so the view lands in
                        // its end state even when the animation is ended early.
                        constrainScrollBy(0, viewHeight);
                        isShowingGuide = false;
                        setStartProgress(2000, startImage, false);
                        setLightProgress(2000, songViews.get(0).getLight(), true);

                    }
                });
                animator.start();
                // Set after start() so the fade-in window begins from invisible.
                startImage.setAlpha(0);
                songViews.get(0).getLight().setAlpha(0);
            } else {
                // Scrolls by the whole content height; the clamp turns this into "show the bottom
                // of the map".
                constrainScrollBy(0, viewHeight);
                if (shine != null) {
                    removeView(shine);
                }
            }
        } else {
            // The glow is removed whenever the guide does not run, and also at the end of a guide.
            if (shine != null) {
                removeView(shine);
            }
        }
    }


    /**
     * Update listeners are removed before end() so no final frame is applied through them; end
     * listeners stay and still run.
     */
    public void pauseAnim() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.end();
        }
    }

    /**
     * 设置游戏通关动画
     *  @param value    通关后的分数
     * @param index    第几首歌-1
     * @param isUnLock 是否是解锁第一首直接滑动过去
     */
    public void playFinish(int value, int index, boolean isUnLock) {
        // Ending the previous animation runs its end listener, which snaps that animation's views
        // to their final state before this one begins.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.end();
        }
        if (index >= songViews.size()) {
            return;
        }
        // With index -1 and unlock set, the song is derived from currentPosition: position 5 gives
        // index 3, the fourth song, whose next node is a reward. Any index that is not 3 mod 4
        // stops here.
        if (index == -1 && isUnLock) {
            index = currentPosition - 2;
            if (index % 4 != 3) {
                return;
            }
        }
        int finalIndex = index;
        starChange = 0;
        hasChangeStart = false;
        ItemGameView itemGameView = songViews.get(finalIndex);
        // Index of the line leaving this song: skipping one reward line per four songs gives 4 → 5
        // and 7 → 8.
        int line_index = finalIndex + finalIndex / 4;
        int curValue = value;
        // A value of -1 means the score stored in the song's game is used.
        if (curValue == -1) {
            curValue = itemGameView.getGame().getScore();
        }
        // The song had stars before and nothing needs unlocking, so only the stars pop, 200 ms
        // each.
        if (itemGameView.getCurrentStar() > 0 && !isUnLock) {
            List<ImageView> stars = itemGameView.getStars(curValue);
            if (stars == null || stars.isEmpty()) {
                return;
            }
            int treasureDuration = stars.size() * 200;
            animator = ValueAnimator.ofInt(0, treasureDuration);
            animator.setDuration(treasureDuration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }

                    for (int i = 0; i < stars.size(); i++) {
                        // Star i runs from i * 200 to i * 200 + 200. The count passed is how many
                        // stars have started; with 3 stars at value 250 it is min(3, 2) = 2.
                        setStarProgress(value - i * 200, stars.get(i), Math.min(stars.size(), value / 200 + 1));
                        if (value - i * 200 > 0) {
                            // starChange makes starListening fire once per newly started star, not
                            // once per frame.
                            if (starChange != Math.min(stars.size(), value / 200 + 1)) {
                                if (starListening != null) {
                                    starListening.call();
                                }
                                starChange = Math.min(stars.size(), value / 200 + 1);
                            }
                        }
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    // setStarNum recounts the totals from the song views; the stars are then left
                    // at full scale with the swapped drawable.
                    setStarNum();
                    for (ImageView image : stars) {
                        setStarProgress(200, image, 0);
                    }
                    animator = null;
                }
            });
            animator.start();

        } else if (finalIndex + 1 >= songViews.size()) {
            List<ImageView> stars = itemGameView.getStars(curValue);
            if (stars == null || stars.isEmpty()) {
                return;
            }
            if (lineViews.size() <= line_index) {
                return;
            }
            LineView lineView = lineViews.get(line_index);
            int cupDuration = 200 + 1500;
            int treasureDuration = stars.size() * 200;
            int duration = cupDuration + treasureDuration;
            animator = ValueAnimator.ofInt(0, duration);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());

            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < stars.size(); i++) {
                        setStarProgress(value - i * 200, stars.get(i), Math.min(stars.size(), value / 200 + 1));
                        if (value - i * 200 > 0) {
                            if (starChange != Math.min(stars.size(), value / 200 + 1)) {
                                if (starListening != null) {
                                    starListening.call();
                                }
                                starChange = Math.min(stars.size(), value / 200 + 1);
                            }
                        }
                    }
                    setLightProgress(value - stars.size() * 200, songViews.get(finalIndex).getLight(), false);
                    setStartProgress(value - stars.size() * 200, startImage, true);
                    // The line starts 200 ms after the stars, once the fade-out has finished.
                    setLineProgress(value - stars.size() * 200 - 200, lineView);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    setStarNum();
                    for (ImageView image : stars) {
                        setStarProgress(200, image, 0);
                    }
                    setLineProgress(1500, lineView);
                    setLightProgress(200, songViews.get(finalIndex).getLight(), false);
                    setStartProgress(200, startImage, true);
                    // The cup listener runs only after every state above has reached its end.
                    if (cupListener != null) {
                        cupListener.call();
                    }
                    animator = null;
                }
            });
            animator.start();
        } else if (isUnLock) {
            if (lineViews.size() <= line_index + 1) {
                return;
            }
            LineView nextLine = lineViews.get(line_index + 1);
            // A full line means this song was already unlocked, so nothing is replayed.
            if (nextLine.getProgress() >= 1f) {
                return;
            }
            songViews.get(finalIndex + 1).setHasUnlock(true);

            LineView lineView = nextLine;
            int lineDuration = 1500;
            int lockDuration = 200;
            LottieAnimationView lockViewAnim = songViews.get(finalIndex + 1).getLock();
            View lockView = songViews.get(finalIndex + 1).getLockBg();
            View light = songViews.get(finalIndex + 1).getLight();
            // Total time is 1500 ms for the line, the lock animation's own duration, and 200 ms of
            // fading.
            int duration = (int) (lineDuration + lockViewAnim.getDuration()) + lockDuration;
            animator = ValueAnimator.ofInt(0, duration);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    setLineProgress(value, lineView);
                    // Lock progress stays untouched until the line finishes, then rises to 1 over
                    // the lock animation's duration.
                    float progress = (value - lineDuration) * 1.0F / lockViewAnim.getDuration();
                    if (progress > 0) {
                        lockViewAnim.setProgress(Math.min(1.0f, progress));
                    }
                    setLightProgress((int) (value - lineDuration - lockViewAnim.getDuration()), light, true);
                    setStartProgress((int) (value - lineDuration - lockViewAnim.getDuration()), startImage, false);

                    setLockProgress((int) (value - lineDuration - lockViewAnim.getDuration()), lockView);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    setStarNum();
                    setLineProgress(lineDuration, lineView);
                    lockViewAnim.setProgress(1f);
                    setLockProgress(200, lockView);
                    setLightProgress(200, light, true);
                    setStartProgress(200, startImage, false);
                    animator = null;
                }
            });
            animator.start();
            // The marker is moved at once, using laid-out bounds; because the view's height equals
            // viewHeight, viewHeight - bottom equals the song's bottom margin.
            setStartPosition(songViews.get(finalIndex + 1).getLeft(),
                    viewHeight - songViews.get(finalIndex + 1).getBottom(),
                    (int) SONG_WIDTH, (int) SONG_HEIGHT);
        } else if (finalIndex % 4 == 3) {
            List<ImageView> stars = itemGameView.getStars(curValue);
            if (stars == null || stars.isEmpty()) {
                return;
            }
            if (lineViews.size() <= line_index) {
                return;
            }
            LineView lineView = lineViews.get(line_index);
            int lineDuration = 1500;
            // Example: 2 stars give 400 + 200 + 1500 = 2100 ms.
            int treasureDuration = stars.size() * 200 + 200 + lineDuration;
            int duration = treasureDuration;
            animator = ValueAnimator.ofInt(0, duration);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < stars.size(); i++) {
                        int per = value - i * 200;
                        setStarProgress(per, stars.get(i), Math.min(stars.size(), value / 200 + 1));
                        if (per > 0) {
                            if (starChange != Math.min(stars.size(), value / 200 + 1)) {
                                if (starListening != null) {
                                    starListening.call();
                                }
                                starChange = Math.min(stars.size(), value / 200 + 1);
                            }
                        }
                    }


                    setLightProgress(value - stars.size() * 200, songViews.get(finalIndex).getLight(), false);
                    setStartProgress(value - stars.size() * 200, startImage, true);
                    setLineProgress(value - stars.size() * 200 - 200, lineView);


                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    setStarNum();
                    for (ImageView image : stars) {
                        setStarProgress(200, image, 0);
                    }
                    setLineProgress(lineDuration, lineView);
                    setLightProgress(200, songViews.get(finalIndex).getLight(), false);
                    setStartProgress(200, startImage, true);
                    if (rewardListener != null) {
                        // Passes the 1-based reward number: song index 7 gives (7 + 1) / 4 = 2,
                        // the second reward.
                        rewardListener.call((finalIndex + 1) / 4);
                    }
                    animator = null;
                }
            });
            animator.start();
        } else {
            List<ImageView> stars = itemGameView.getStars(curValue);
            if (stars == null || stars.isEmpty()) {
                return;
            }
            /*end line and light open lock*/
            if (lineViews.get(line_index).getProgress() >= 1f) {
                return;
            }
            if (finalIndex + 1 >= songViews.size()) {
                return;
            }
            songViews.get(finalIndex + 1).setHasUnlock(true);

            LineView lineView = lineViews.get(line_index);
            int lineDuration = 1500;
            int lockDuration = 200;
            LottieAnimationView lockViewAnim = songViews.get(finalIndex + 1).getLock();
            View lockView = songViews.get(finalIndex + 1).getLockBg();
            View light = songViews.get(finalIndex + 1).getLight();
            int treasureDuration = stars.size() * 200 + 200 + lineDuration;
            // Example: 2 stars and a lock duration L give 400 + 200 + 1500 + L + 200 ms, with the
            // line running from 600 to 2100 and the lock from 2100 to 2100 + L.
            int duration = (int) (treasureDuration + lockViewAnim.getDuration()) + lockDuration;
            animator = ValueAnimator.ofInt(0, duration);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < stars.size(); i++) {
                        setStarProgress(value - i * 200, stars.get(i), Math.min(stars.size(), value / 200 + 1));
                        if (value - i * 200 > 0) {
                            if (starChange != Math.min(stars.size(), value / 200 + 1)) {
                                if (starListening != null) {
                                    starListening.call();
                                }
                                starChange = Math.min(stars.size(), value / 200 + 1);
                            }
                        }
                    }
                    setLightProgress(value - stars.size() * 200, songViews.get(finalIndex).getLight(), false);
                    setStartProgress(value - stars.size() * 200, startImage, true);
                    setLineProgress(value - stars.size() * 200 - 200, lineView);
                    float progress = (value - stars.size() * 200 - 200 - lineDuration) * 1.0F / lockViewAnim.getDuration();
                    if (progress > 0) {
                        lockViewAnim.setProgress(Math.min(1.0f, progress));
                    }
                    setLightProgress((int) (value - stars.size() * 200 - 200 - lineDuration - lockViewAnim.getDuration()), light, true);
                    // The fade-in call comes after the fade-out call on the same marker, so once
                    // its window opens it overrides the fade-out, which has clamped to alpha 0.
                    setStartProgress((int) (value - stars.size() * 200 - 200 - lineDuration - lockViewAnim.getDuration()), startImage, false);

                    setLockProgress((int) (value - stars.size() * 200 - 200 - lineDuration - lockViewAnim.getDuration()), lockView);
                    // The marker jumps to the next song once it has fully faded out, which happens
                    // 200 ms after the stars end.
                    if (value >= stars.size() * 200 + 200 && !hasChangeStart) {
                        setStartPosition(songViews.get(finalIndex + 1).getLeft(),
                                viewHeight - songViews.get(finalIndex + 1).getBottom(),
                                (int) SONG_WIDTH, (int) SONG_HEIGHT);
                        hasChangeStart = true;
                    }
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (songViews.size() == 0 ||
                            lineViews.size() == 0 ||
                            rewardViews.size() == 0) {
                        return;
                    }
                    setStarNum();
                    for (ImageView image : stars) {
                        setStarProgress(200, image, 0);
                    }
                    // Covers the case where the animation ended before the update reached the move
                    // point.
                    if (!hasChangeStart) {
                        setStartPosition(songViews.get(finalIndex + 1).getLeft(),
                                viewHeight - songViews.get(finalIndex + 1).getBottom(),
                                (int) SONG_WIDTH, (int) SONG_HEIGHT);
                        hasChangeStart = true;
                    }
                    setLineProgress(lineDuration, lineView);
                    lockViewAnim.setProgress(1f);
                    setLockProgress(200, lockView);
                    setLightProgress(200, light, true);
                    setStartProgress(200, startImage, false);
                    animator = null;
                }
            });
            animator.start();

        }
    }

    /**
     * Recomputes the position and the total from the song views. The position is the first song
     * without stars (1-based), or the song count if every song has stars; only songs before it are
     * summed. Example: stars 3, 2, 0, 1 give position 3 and total 5.
     */
    private void setStarNum() {
        if (starSum == null
                || songViews == null
                || songViews.size() == 0
                || level == null) {
            // Without bindOuter, this returns early and sumStar is left as it was.
            return;
        }
        sumStar = 0;
        currentPosition = songViews.size();
        for (int i = 0; i < songViews.size(); i++) {
            if (songViews.get(i).getStar() == 0) {
                currentPosition = i + 1;
                break;
            }
            sumStar += songViews.get(i).getStar();
        }
        level.setText(String.valueOf(currentPosition));
        starSum.setText(String.valueOf(sumStar));
    }

    private void setStarProgress(int value, ImageView view, int addedStars) {
        if (view == null || value < 0) {
            return;
        }
        value = Math.min(value, 200);

        // Scale goes from 1 down to 0 at value 100 and back up to 1 at 200, while the outside
        // counter and icon pulse between 1 and 0.8.
        view.setScaleX(Math.abs(100 - value) / 100.0f);
        view.setScaleY(Math.abs(100 - value) / 100.0f);
        if (starSum != null && starIcon != null) {
            starSum.setScaleX(0.8f + Math.abs(100 - value) / 100.0f * 0.2f);
            starSum.setScaleY(0.8f + Math.abs(100 - value) / 100.0f * 0.2f);
            starIcon.setScaleX(0.8f + Math.abs(100 - value) / 100.0f * 0.2f);
            starIcon.setScaleY(0.8f + Math.abs(100 - value) / 100.0f * 0.2f);
        }
        // At the midpoint, when the star is invisible, its drawable is swapped and the counter
        // shows the total plus the stars started so far.
        if (value >= 100) {
            view.setImageResource(R.drawable.ic_song_star_empty);
            if (starSum != null) {
                starSum.setText(String.valueOf(sumStar + addedStars));
            }
        }
    }

    /**
     * Negative values mean the window has not started yet, so the view is left alone; values above
     * 200 are clamped. showAnim true fades the view out while it slides down by START_HEIGHT;
     * false fades it in from that offset.
     */
    private void setStartProgress(int value, View startView, boolean showAnim) {
        if (startView == null || value < 0) {
            return;
        }
        value = Math.min(value, 200);

        if (showAnim) {
            startView.setAlpha((200 - value) / 200.0f);
            startView.setTranslationY(value / 200.0f * START_HEIGHT);
        } else {
            startView.setAlpha(value / 200.0f);
            startView.setTranslationY((200 - value) / 200.0f * START_HEIGHT);
        }
    }

    /**
     * Fades the lock background from opaque to clear over 200.
     */
    private void setLockProgress(int value, View lockView) {
        if (lockView == null || value < 0) {
            return;
        }
        value = Math.min(value, 200);
        lockView.setAlpha((200 - value) / 200.0f);
    }

    /**
     * showAnim true makes a GONE light visible and fades it in; false fades it out and leaves its
     * visibility as it is.
     */
    private void setLightProgress(int value, View lightView, boolean showAnim) {
        if (lightView == null || value < 0) {
            return;
        }

        value = Math.min(value, 200);

        if (showAnim) {
            if (lightView.getVisibility() == View.GONE) {
                lightView.setVisibility(View.VISIBLE);
            }
            lightView.setAlpha(value / 200.0f);
        } else {
            lightView.setAlpha((200 - value) / 200.0f);
        }
    }

    private void setLineProgress(int value, LineView lineView) {
        if (lineView == null || value < 0) {
            return;
        }
        int cappedValue;
        // Maps 0–1500 to line progress 0–1; for example, 750 gives 0.5.
        cappedValue = value > 1500 ? 1500 : value;


        lineView.setProgress(cappedValue / 1500f);
    }


    /**
     * A null or empty list leaves the current map untouched; any other list replaces it
     * completely.
     */
    public void setGames(List<Game> games) {
        if (games == null || games.isEmpty()) {
            return;
        }
        for (int i = 0; i < games.size(); i++) {
            addGameView(i == 0, i == games.size() - 1, games.get(i));
        }
        // Runs after the whole map exists, because the guide needs viewHeight and the first song.
        startGuide();
        if (layoutListener != null) {
            getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        // After every layout pass the scroll is re-clamped with a zero delta, so a change in the
        // visible size never leaves the map past an edge; this is skipped while the guide is
        // scrolling.
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (viewHeight != 0 && !isShowingGuide) {
                    constrainScrollBy(0, 0);
                }
            }
        };
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Returns the 0-based index of the next song when the song at currentPosition has no stars,
     * otherwise currentPosition itself. Example: position 3 on an unstarred song gives 2. An empty
     * map makes get(-1) throw, which is caught, and 0 is returned.
     */
    public int getCurrentPosition() {
        try {
            if (currentPosition <= songViews.size()) {
                if (songViews.get(currentPosition - 1).getStar() == 0) {
                    return currentPosition - 1;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentPosition;
    }

    /**
     * Compares against layout bounds in this view's content coordinates, so callers add
     * getScrollY() to the touch y. Views that are not attached never match.
     */
    public boolean inRectF(float x, float y, View view) {
        if (view == null) {
            return false;
        }
        if (!ViewCompat.isAttachedToWindow(view)) {
            return false;
        }
        return x <= view.getRight() && x >= view.getLeft() && y <= view.getBottom() && y >= view.getTop();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's mode is kept but the size is replaced with viewHeight, making the view as
        // tall as the whole map.
        if (viewHeight != 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(viewHeight, mode));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCupListener(Action0 cupListener) {
        this.cupListener = cupListener;
    }

    public void setRewardListener(Action1<Integer> rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * level and starSum are dereferenced here, so both must be non-null; starIcon may be null, in
     * which case the counter pulse is skipped.
     */
    public void bindOuter(TextView level, ImageView starIcon, TextView starSum, Action0 starListening) {
        this.level = level;
        this.starIcon = starIcon;
        this.starSum = starSum;
        starSum.setText(String.valueOf(sumStar));
        level.setText(String.valueOf(currentPosition));
        this.starListening = starListening;
    }

    /**
     * Positions outside the list are ignored.
     */
    public void setScore(int position, int score) {
        if (position >= songViews.size() || position < 0) {
            return;
        }
        songViews.get(position).setScore(score);
    }

    public void update(int position) {
        if (songViews.size() > position) {
            songViews.get(position).update();
        }
    }

    /**
     * Emptied lists make any pending animation callback return at its guard. Removing all
     * listeners before end() means no end callback runs at all, and the idle state cancels any
     * fling.
     */
    public void release() {
        if (songViews != null) songViews.clear();
        if (lineViews != null) lineViews.clear();
        if (rewardViews != null) rewardViews.clear();
        resetTouch();
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        setScrollState(SCROLL_STATE_IDLE);
        resetClick();
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.end();
        }
    }

    /**
     * Keeps scrollY within 0 to viewHeight minus the visible height, and scrollX within 0 to
     * viewWidth minus the visible width. Example: height 3000, visible 1800, scrollY 1000, dy 500
     * gives dy = 200, which lands on 1200. The top clamp runs last, so a map shorter than the
     * screen stays at 0.
     */
    private void constrainScrollBy(int dx, int dy) {
        if (viewHeight == 0) {
            return;
        }
        Rect rect = new Rect();
        getGlobalVisibleRect(rect);
        int visibleHeight = rect.height();
        int visibleWidth = rect.width();
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        if (viewWidth - scrollX - dx < visibleWidth) {
            dx = viewWidth - scrollX - visibleWidth;
        }
        if (0 - scrollX - dx > 0) {
            dx = 0 - scrollX;
        }


        if (viewHeight - scrollY - dy < visibleHeight) {
            dy = viewHeight - scrollY - visibleHeight;
        }

        if (scrollY + dy < 0) {
            dy = -scrollY;
        }
        scrollBy(dx, dy);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Every touch is taken here, so child nodes never receive events; taps reach them through
        // performClick in onTouchEvent.
        return true;
    }

    /**
     * the state of the view when it does not perform scroll as response to user action.
     */
    private static final int SCROLL_STATE_IDLE = 0;

    /**
     * the state of the view when it is currently being dragged by a finger.
     */
    private static final int SCROLL_STATE_DRAGGING = 1;

    /**
     * the state of the view when it is currently flung.
     */
    private static final int SCROLL_STATE_SETTLING = 2;
    /**
     * Rounded y of the tracked pointer, used as the base for the next drag delta.
     */
    private int mLastTouchY;
    private static final int INVALID_POINTER = -1;
    private int scrollPointerId = INVALID_POINTER;
    private int scrollState = SCROLL_STATE_IDLE;
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;
    /**
     * Created in a field initializer, so it exists before any constructor calls init().
     */
    private final FlingRunner viewFlinger = new FlingRunner();

    private void init() {
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        touchSlop = vc.getScaledTouchSlop();
        minFlingVelocity = vc.getScaledMinimumFlingVelocity();
        maxFlingVelocity = vc.getScaledMaximumFlingVelocity();
    }

    /**
     * Any change to a state other than settling removes the queued fling runner and stops the
     * scroller; setting the same state again does nothing.
     */
    private void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        if (state != SCROLL_STATE_SETTLING) {
            removeCallbacks(viewFlinger);
            viewFlinger.scroller.abortAnimation();
        }
    }

    private void resetClick() {
        isClick = false;
        // -1 marks that no tap has started.
        lastX = -1;
        clickView = null;
        lastY = -1;
    }

    private void resetTouch() {
        if (velocityTracker != null) {
            velocityTracker.clear();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Obtained lazily because release() recycles it and sets it to null.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // All touches are swallowed while the guide runs.
        if (isShowingGuide) {
            return true;
        }
        final int pointerIndex = e.getActionIndex();
        boolean eventAddedToVelocityTracker = false;
        // A copy is fed to the velocity tracker and recycled at the end of the method.
        MotionEvent vtev = MotionEvent.obtain(e);
        if (pointerIndex == -1) {
            return true;
        }
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                resetClick();
                // The touch y is moved into content coordinates. The cup is tested first, then
                // songs, then rewards, and the first hit becomes the pending tap.
                if (!inRectF(e.getX(), e.getY() + getScrollY(), cupView)) {
                    for (int i = 0; i < songViews.size(); i++) {
                        if (inRectF(e.getX(), e.getY() + getScrollY(), songViews.get(i))) {
                            isClick = true;
                            clickView = songViews.get(i);
                            lastX = e.getX();
                            lastY = e.getY();
                            break;
                        }
                    }
                    if (!isClick) {
                        for (int i = 0; i < rewardViews.size(); i++) {
                            if (inRectF(e.getX(), e.getY() + getScrollY(), rewardViews.get(i))) {
                                isClick = true;
                                clickView = rewardViews.get(i);
                                lastX = e.getX();
                                lastY = e.getY();
                                break;
                            }
                        }
                    }
                } else {
                    isClick = true;
                    clickView = cupView;
                    lastX = e.getX();
                    lastY = e.getY();
                }
                // A new touch stops any running fling immediately.
                setScrollState(SCROLL_STATE_IDLE);
                scrollPointerId = e.getPointerId(0);
                mLastTouchY = (int) (e.getY() + 0.5f);
                break;

            // A second finger cancels the tap and takes over scrolling.
            case MotionEvent.ACTION_POINTER_DOWN:
                resetClick();
                scrollPointerId = e.getPointerId(pointerIndex);
                mLastTouchY = (int) (e.getY(pointerIndex) + 0.5f);
                break;

            case MotionEvent.ACTION_MOVE: {
                if (isClick) {
                    float newX = e.getX(e.findPointerIndex(e.getPointerId(0)));
                    float newY = e.getY(e.findPointerIndex(e.getPointerId(0)));
                    // A tap is cancelled once the finger moves 150 px or more on either axis;
                    // while a tap is pending, the map does not scroll.
                    if (Math.abs(newX - lastX) >= 150 || Math.abs(newY - lastY) >= 150) {
                        resetClick();
                    }
                } else {
                    final int index = e.findPointerIndex(scrollPointerId);
                    if (index < 0) {
                        return false;
                    }

                    final int y = (int) (e.getY(index) + 0.5f);
                    int dy = mLastTouchY - y;

                    if (scrollState != SCROLL_STATE_DRAGGING) {
                        boolean startScroll = false;
                        // A drag starts only past touchSlop, and the slop is subtracted to avoid a
                        // jump. Example: slop 16 and dy 30 scroll by 14.
                        if (Math.abs(dy) > touchSlop) {
                            if (dy > 0) {
                                dy -= touchSlop;
                            } else {
                                dy += touchSlop;
                            }
                            startScroll = true;
                        }
                        if (startScroll) {
                            setScrollState(SCROLL_STATE_DRAGGING);
                        }
                    }
                    if (scrollState == SCROLL_STATE_DRAGGING) {
                        // The base is updated only while dragging, so the slop keeps being
                        // measured from the down point.
                        mLastTouchY = y;
                        constrainScrollBy(0, dy);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // The tracked pointer went up: continue with a neighbouring pointer
                if (e.getPointerId(pointerIndex) == scrollPointerId) {
                    final int newIndex = pointerIndex > 0 ? pointerIndex - 1 : 0;
                    scrollPointerId = e.getPointerId(newIndex);
                    mLastTouchY = (int) (e.getY(newIndex) + 0.5f);
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (isClick && clickView != null) {
                    // A tap counts only when the finger stays within the limit until it lifts, and
                    // it fires the node's click listener.
                    clickView.performClick();
                    resetClick();
                    resetTouch();
                    setScrollState(SCROLL_STATE_IDLE);
                } else {
                    resetClick();
                    velocityTracker.addMovement(vtev);
                    eventAddedToVelocityTracker = true;
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    // Velocity is in px per second and negated: flinging the finger upward gives a
                    // positive value, which increases scrollY.
                    float yVel = -VelocityTrackerCompat.getYVelocity(velocityTracker, scrollPointerId);
                    if (Math.abs(yVel) < minFlingVelocity) {
                        yVel = 0;
                    } else {
                        yVel = Math.max(-maxFlingVelocity, Math.min(yVel, maxFlingVelocity));
                    }
                    if (yVel != 0) {
                        // The runner turns absolute scroller positions into deltas, so its base
                        // starts at 0 for each fling.
                        viewFlinger.lastScrollY = 0;
                        setScrollState(SCROLL_STATE_SETTLING);
                        // The fling has no bounds of its own; constrainScrollBy stops the movement
                        // at the map's edges.
                        viewFlinger.scroller.fling(0, 0, 0, (int) yVel, Integer.MIN_VALUE,
                                Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
                        viewFlinger.scheduleNext();

                    } else {
                        setScrollState(SCROLL_STATE_IDLE);
                    }
                    resetTouch();
                }
            }

            break;
            // A cancel clears the tap and the velocity but leaves the scroll state as it is.
            case MotionEvent.ACTION_CANCEL: {
                resetTouch();
                resetClick();
            }
        }
        // ACTION_UP has already added the event before computing velocity; every other action adds
        // it here.
        if (!eventAddedToVelocityTracker) {
            velocityTracker.addMovement(vtev);
        }
        vtev.recycle();
        return true;
    }

    /**
     * Kept current by addGameView and by setStarNum.
     */
    public int getSumStar() {
        return sumStar;
    }

    /**
     * Computes (t - 1)^5 + 1, which starts fast and eases out; for example, t = 0.5 gives 0.96875.
     */
    private static final Interpolator sQuinticInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float t) {
            t -= 1.0f;
            return t * t * t * t * t + 1.0f;
        }
    };

    /**
     * Runs once per animation frame while the scroller is moving, applying each step as a delta
     * through constrainScrollBy.
     */
    public final class FlingRunner implements Runnable {
        public int lastScrollY = 0;
        public OverScroller scroller = new OverScroller(getContext(), sQuinticInterpolator);
        public boolean isRunning = false;
        public boolean pendingRepost = false;

        @Override
        public final void run() {
            // pendingRepost and isRunning make a scheduleNext call made during run wait until run
            // returns, so the runner is posted only once.
            pendingRepost = false;
            isRunning = true;
            final OverScroller scroller = this.scroller;
            if (scroller.computeScrollOffset()) {
                final int y = scroller.getCurrY();
                int dy = y - lastScrollY;
                // Skip the first large jump of a new fling
                if (lastScrollY == 0 && Math.abs(dy) > 100) {
                    lastScrollY = y;
                } else {
                    lastScrollY = y;
                    constrainScrollBy(0, dy);
                }
                scheduleNext();
            }
            isRunning = false;
            if (pendingRepost) {
                scheduleNext();
            }
        }

        /**
         * Outside run, any queued copy is removed before posting, so at most one frame callback is
         * pending.
         */
        public final void scheduleNext() {
            if (isRunning) {
                pendingRepost = true;
            } else {
                removeCallbacks(this);
                ViewCompat.postOnAnimation(NewGameView.this, this);
            }
        }
    }
}
