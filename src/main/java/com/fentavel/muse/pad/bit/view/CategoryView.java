/*
 * Category strip made of a title, a horizontal list of up to eight or five songs and a more
 * button. initAdapter posts a CategoryUpdateTask, and the static runInitAdapter leads to
 * setupAdapter. setupAdapter inflates view_category, builds a SongAdapter from a copied preview of
 * songs and wires the more button, so setSongs has to run before it. The more button hands a full
 * song list to a SongBookFragment and slides its panel in. stopPlay resets whatever the
 * SongAdapter is playing.
 */
package com.fentavel.muse.pad.bit.view;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DensityUtils;
import com.applovin.impl.sdk.ad.OooO00o_2;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.greendao.Song;
import com.fentavel.muse.pad.bit.statistics.utils.action.Action2;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.CategoryUpdateTask;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.HeaderAnimatorListener;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SecondSongAdapter;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongAdapter;
import com.fentavel.muse.pad.bit.ui.fragment.songbook.SongBookFragment;

import java.util.ArrayList;
import java.util.List;

public class CategoryView extends RelativeLayout {

    /**
     * setSongs keeps the caller's list itself, so later changes to it show up in getSongs.
     */
    private List<Song> songs = new ArrayList<>();
    /**
     * The more button casts this listener to OooO00o_2, so any other implementation throws
     * ClassCastException on click.
     */
    private OnMoreClickListener clickMore;
    private SongAdapter songAdapter;
    private View btnMore;
    private RecyclerView songViews;
    private TextView tvCategory;
    private String categoryName;

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }
    public List<Song> getSongs() {
        return songs;
    }

    /**
     * No constructor inflates anything; btnMore, songViews, tvCategory and songAdapter stay null
     * until setupAdapter runs.
     */
    public CategoryView(Context context) {
        super(context);
    }
    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setClickMore(OnMoreClickListener clickMore) {
        this.clickMore = clickMore;
    }

    /**
     * Only queues the work on this view's message queue; nothing is set up when the call returns.
     */
    public void initAdapter(Activity context, String category, Action2<Song, String> action) {
        // 使用 post 来保证在 UI 线程中执行
        post(new CategoryUpdateTask(this, category, context, action, 1));
    }

    // 暂停方法
    public void stopPlay() {
        // Order matters: clearing the flag first lets the update loop end, stop then interrupts it
        // and releases a playing player, and the button returns to its play image with no player.
        if (songAdapter != null) {  // 确保 songAdapter 已初始化
            BtnPlayView playView = songAdapter.playView;
            if (playView != null) {
                playView.setPlaying(false);
                playView.stop();
                playView.showPicture();
                playView.setPlayer(null);
            }
            // If release throws, the exception is printed and the adapter's player field keeps its
            // reference.
            try {
                if (songAdapter.player != null) {
                    songAdapter.player.release();
                    songAdapter.player = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // -1 means no row is playing; otherwise that row is rebound so it redraws as idle, and
            // the index is reset either way.
            if (songAdapter.playingPosition != -1) {
                songAdapter.notifyItemChanged(songAdapter.playingPosition);
            }
            songAdapter.playingPosition = -1;
        }
    }

    public interface OnMoreClickListener {
    }

    public String getCategoryName() {
        return categoryName;
    }
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }


    private void setupAdapter(String category, Activity context, Action2 action) {
        // View.inflate with this as root appends the layout's children, so each setupAdapter call
        // adds another copy.
        View view = View.inflate(getContext(), R.layout.view_category, this);

        this.btnMore = view.findViewById(R.id.btn_more);
        this.songViews = (RecyclerView) view.findViewById(R.id.songViews);
        this.tvCategory = (TextView) view.findViewById(R.id.tv_category);

        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (clickMore != null) {
                    // The listener's OooO0o0 field is read as the fragment and OooO0o as the
                    // CategoryView whose songs are shown.
                    OooO00o_2 callback = (OooO00o_2) clickMore;
                    SongBookFragment fragment = (SongBookFragment) callback.OooO0o0;
                    CategoryView categoryView = (CategoryView) callback.OooO0o;
                    int i = SongBookFragment.INITIAL_INDEX;
                    fragment.stopAllPlayback();
                    fragment.titleText.setText(category);


                    // That CategoryView's full list goes to the fragment, not the eight- or
                    // five-song preview shown in this strip.
                    fragment.songAdapter.setList(categoryView.getSongs());
                    SecondSongAdapter secondSongAdapter = fragment.songAdapter;
                    secondSongAdapter.category = category;
                    // Exact, case-sensitive match: New gives NEW_SONG, For You gives FOR_YOU_SONG,
                    // and anything else, such as Rock, gives NORMAL_SONG.
                    if ("New".equals(category)) {
                        secondSongAdapter.title = "NEW_SONG";
                    } else if ("For You".equals(category)) {
                        secondSongAdapter.title = "FOR_YOU_SONG";
                    } else {
                        secondSongAdapter.title = "NORMAL_SONG";
                    }

                    // Skipped only when the panel is animating and needsRefresh is set at the same
                    // time; animating with needsRefresh false still proceeds.
                    if (!fragment.isPanelAnimating || !fragment.needsRefresh) {
                        if (fragment.getActivity() != null) {
                            // Slides the panel in from the right screen edge
                            View slidePanel = fragment.slidePanel;
                            float[] translationX = new float[2];
                            // Starts one screen width to the right, for example 1080 px, and moves
                            // to 0 over 300 ms.
                            translationX[0] = DensityUtils.getScreenWidth(fragment.getActivity());
                            translationX[1] = 0.0f;
                            ObjectAnimator slideIn = ObjectAnimator.ofFloat(slidePanel, "translationX", translationX);
                            slideIn.setDuration(300L);
                            fragment.isPanelAnimating = true;
                            slideIn.addListener(new HeaderAnimatorListener(fragment));
                            slideIn.start();
                        } else {
                            // Without an activity, the panel is shown at once with no animation,
                            // the flags become not animating and needing refresh, and closeView is
                            // hidden.
                            View shownPanel = fragment.slidePanel;
                            if (shownPanel != null) {
                                shownPanel.setVisibility(View.VISIBLE);
                            }
                            View stillPanel = fragment.slidePanel;
                            if (stillPanel != null) {
                                stillPanel.clearAnimation();
                            }
                            fragment.isPanelAnimating = false;
                            fragment.needsRefresh = true;
                            View closeView = fragment.closeView;
                            if (closeView != null) {
                                closeView.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        });
        // "New" 分类显示 8 条数据，其他分类显示 5 条
        boolean isNewCategory = category.equals("New");
        ArrayList<Song> songList = new ArrayList<Song>();
        // The bound is the smaller of the list size and 8 for New or 5 otherwise: 3 songs in New
        // give 3, and 20 songs in Rock give 5.
        for (int index = 0; index < Math.min(songs.size(), isNewCategory ? 8 : 5); index++) {
            try {
                songList.add(songs.get(index));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        this.songAdapter = new SongAdapter(context, songList, category);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        songViews.setLayoutManager(linearLayoutManager);
        songViews.setAdapter(songAdapter);
        songViews.addItemDecoration(new SpacesItemDecoration(context));

        this.songAdapter.songSelectedAction = action;
        // With no item animator, notifyItemChanged from stopPlay redraws the row without a change
        // animation.
        songViews.setItemAnimator(null);
        tvCategory.setText(category);
    }




    /**
     * Public static wrapper that lets code outside this class run the private setupAdapter on a
     * given view.
     */
    public static void runInitAdapter(CategoryView view, String categoryName, Activity context, Action2 action) {
        view.setupAdapter(categoryName, context, action);
    }





    /**
     * Inner, not static, so getItemOffsets can read the outer view's songAdapter.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        public int edgeSpacing = 0;
        public int innerSpacing = 0;

        public SpacesItemDecoration(Context context) {
            // The edge gap is 20 dp and the inner gap 5 dp, both converted to pixels once here.
            edgeSpacing = DensityUtils.dpToPx(context, 20.0F);
            innerSpacing = DensityUtils.dpToPx(context, 5.0F);
        }

        @Override
        public final void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // With five songs, position 0 gets 20 dp left and 5 dp right, positions 1 to 3 get 5
            // dp on each side, and position 4 gets 5 dp left and 0 right; a single song takes this
            // first branch.
            if (parent.getChildAdapterPosition(view) == 0 || songAdapter == null) {
                rect.left = edgeSpacing;
                rect.right = innerSpacing;
            } else if (parent.getChildAdapterPosition(view) != songAdapter.data.size() - 1) {
                rect.right = innerSpacing;
                rect.left = innerSpacing;
            } else {
                rect.left = innerSpacing;
                rect.right = 0;
            }
        }
    }

}
