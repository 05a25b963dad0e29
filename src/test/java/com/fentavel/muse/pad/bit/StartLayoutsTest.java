/*
 * Each test hands a layout and its id/type pairs to assertViews, which inflates the layout under
 * AppTheme in Robolectric's application and checks the ids in the order given. A view passes when
 * its own class, or any class above it, has the given name, so "View" accepts every view and a
 * named class also accepts its subclasses. The first missing or mistyped view throws, which stops
 * the later layouts in the same test method from being checked.
 */
package com.fentavel.muse.pad.bit;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The layouts of the start path inflate, and each holds every view its activity or fragment looks
 * up, of the type the code casts it to: the splash, MainActivity with its four tabs, and the guide
 * with its four pages.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLayoutsTest {

    @Test
    public void splashLayoutHoldsTheViewsSplashActivityLooksUp() {
        // splashImage only has to exist, because every view's class chain reaches
        // android.view.View. splashLayout must be a RelativeLayout or a subclass of it.
        assertViews(R.layout.activity_splash,
                R.id.splashAnimation, "com.airbnb.lottie.LottieAnimationView",
                R.id.splashImage, "View",
                R.id.splashLayout, "RelativeLayout");
    }

    @Test
    public void mainLayoutAndItsFourTabsHoldTheirViews() {
        // MainActivity's own layout is checked first, and the four tab fragments' layouts follow
        // in the same method. If this layout fails, none of the tab layouts are checked.
        assertViews(R.layout.activity_main,
                R.id.guide_view, "com.fentavel.muse.pad.bit.view.guide.GuideView",
                R.id.viewpager, "com.fentavel.muse.pad.bit.view.NoScrollViewPager",
                R.id.rb_tuja, "RadioButton",
                R.id.rb_home, "RadioButton",
                R.id.new_badge, "ImageView",
                R.id.rb_game, "RadioButton",
                R.id.rb_more, "RadioButton",
                R.id.bottom_play_view, "com.fentavel.muse.pad.bit.view.BottomView",
                R.id.iv_home, "com.airbnb.lottie.LottieAnimationView",
                R.id.iv_home_image, "ImageView",
                R.id.iv_tuja, "com.airbnb.lottie.LottieAnimationView",
                R.id.iv_game, "com.airbnb.lottie.LottieAnimationView",
                R.id.iv_more, "com.airbnb.lottie.LottieAnimationView",
                R.id.left_bg, "ImageView",
                R.id.rigth_bg, "ImageView",
                R.id.tab_group, "RadioGroup",
                R.id.main_adContainer, "RelativeLayout",
                R.id.main_adPlaceholder, "View");
        // A full name such as NewGameView's is compared with Class.getName. A subclass of it still
        // passes through the superclass walk, but a class with the same simple name in another
        // package does not.
        assertViews(R.layout.fragment_game2,
                R.id.content, "com.fentavel.muse.pad.bit.view.game.NewGameView",
                R.id.top, "View",
                R.id.title, "TextView",
                R.id.btn, "View",
                R.id.song_icon, "ImageView",
                R.id.song_animation, "com.airbnb.lottie.LottieAnimationView",
                R.id.ad, "View",
                R.id.game_count, "TextView",
                R.id.icon1, "ImageView",
                R.id.lly_game_loading, "View",
                R.id.game_progress, "View",
                R.id.fyl_game_error, "View",
                R.id.fyl_game_retry_button, "View");
        // R.id.top is also listed for fragment_game2. That is fine here because each layout is
        // inflated and searched on its own.
        assertViews(R.layout.fragment_songbook,
                R.id.banner_indicator, "com.youth.banner.indicator.CircleIndicator",
                R.id.banner_view, "com.youth.banner.Banner",
                R.id.category_list, "LinearLayout",
                R.id.bottom, "View",
                R.id.category_panel, "RelativeLayout",
                R.id.panel_close, "View",
                R.id.title_text, "TextView",
                R.id.btn_back, "View",
                R.id.recycler_category, "androidx.recyclerview.widget.RecyclerView",
                R.id.view_loading, "com.airbnb.lottie.LottieAnimationView",
                R.id.recent_empty, "View",
                R.id.recycler_recent, "androidx.recyclerview.widget.RecyclerView",
                R.id.top, "View",
                R.id.lottie_shuffle, "com.airbnb.lottie.LottieAnimationView",
                R.id.btn_help, "View",
                R.id.badge_new_song, "View",
                R.id.tv_play, "View",
                R.id.top_background, "ImageView",
                R.id.toolbar, "androidx.appcompat.widget.Toolbar");
        // The two toolbars use different ids, so each one is looked up and type-checked
        // separately.
        assertViews(R.layout.fragment_mymusic,
                R.id.mask_view, "View",
                R.id.re_0, "View",
                R.id.no_sharing, "TextView",
                R.id.rl_my_love, "View",
                R.id.rv_music_item, "androidx.recyclerview.widget.RecyclerView",
                R.id.empty_layout, "View",
                R.id.iv_add, "ImageView",
                R.id.record_empty, "View",
                R.id.tv_right_title, "TextView",
                R.id.slide_panel, "View",
                R.id.iv_menu, "ImageView",
                R.id.recycler_recent_music, "androidx.recyclerview.widget.RecyclerView",
                R.id.empty_record, "View",
                R.id.iv_bg, "ImageView",
                R.id.toolbar, "androidx.appcompat.widget.Toolbar",
                R.id.toolbar2, "androidx.appcompat.widget.Toolbar");
        // The check goes by the listed type and not by the id's name, so R.id.button must be a
        // RecyclerView or a subclass of it.
        assertViews(R.layout.fragment_more,
                R.id.button, "androidx.recyclerview.widget.RecyclerView",
                R.id.img_bg, "ImageView",
                R.id.toolbar, "androidx.appcompat.widget.Toolbar",
                R.id.btn_settings_animation, "com.airbnb.lottie.LottieAnimationView",
                R.id.ad_frame, "RelativeLayout");
    }

    @Test
    public void guideLayoutAndItsPagesHoldTheirViews() {
        assertViews(R.layout.guide_activity,
                R.id.view_pager, "com.fentavel.muse.pad.bit.view.NoScrollViewPager");
        assertViews(R.layout.guide_page_0,
                R.id.btnBack, "View",
                R.id.imgNext, "View",
                R.id.tvHasBuy, "TextView",
                R.id.tvSkip, "TextView",
                R.id.ivPro, "View");
        // Every entry here is typed "View", so for this page the checks only prove that each id is
        // present.
        assertViews(R.layout.guide_page_1,
                R.id.img_paper, "View",
                R.id.tv_Tips, "TextView",
                R.id.btn_select, "View",
                R.id.t2Layout, "View",
                R.id.t3Layout, "View",
                R.id.t4Layout, "View",
                R.id.t5Layout, "View",
                R.id.t6Layout, "View",
                R.id.t7Layout, "View",
                R.id.t8Layout, "View",
                R.id.t1On_content, "View",
                R.id.t5On_content, "View",
                R.id.t4On_content, "View",
                R.id.t2On_content, "View",
                R.id.t3On_content, "View",
                R.id.t6On_content, "View",
                R.id.t7On_content, "View",
                R.id.t8On_content, "View",
                R.id.t1Off_content, "View",
                R.id.t2Off_content, "View",
                R.id.t3Off_content, "View",
                R.id.t4Off_content, "View",
                R.id.t5Off_content, "View",
                R.id.t6Off_content, "View",
                R.id.t7Off_content, "View",
                R.id.t8Off_content, "View",
                R.id.btn_start, "View");
        assertViews(R.layout.guide_page_2,
                R.id.btn_start, "View",
                R.id.rvBanner, "com.fentavel.muse.pad.bit.ui.activity.guide.lession.pad.BannerRecyclerView",
                R.id.txt_Tips, "View",
                R.id.btn_select, "View",
                R.id.tv_black, "View",
                R.id.tv_white, "View");
        assertViews(R.layout.guide_page_3,
                R.id.ivBeginner, "View",
                R.id.layoutBeginner, "View",
                R.id.ivExperience, "View",
                R.id.layoutExperience, "View",
                R.id.btn_start, "View");
    }

    /** Pairs of view id and class name (simple for the framework's, full for the others). */
    private static void assertViews(int layout, Object... idsAndTypes) {
        // The layouts are inflated under AppTheme, so attributes they take from the theme resolve
        // as they would in the app.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        // With a null parent and attachToRoot false, inflate returns the layout's own root view,
        // and findViewById below searches from that root.
        View root = LayoutInflater.from(context).inflate(layout, null, false);
        // The arguments must come in id/type pairs. With an odd count, the last id has no type
        // after it, and reading index i + 1 throws.
        for (int i = 0; i < idsAndTypes.length; i += 2) {
            // Each id arrives autoboxed as an Integer. Anything else in an id position throws a
            // ClassCastException here.
            int id = (Integer) idsAndTypes[i];
            String type = (String) idsAndTypes[i + 1];
            // The resource entry name, for example "splashImage", is used only to make the failure
            // messages readable.
            String name = context.getResources().getResourceEntryName(id);
            View view = root.findViewById(id);
            // A missing view fails here, before the type walk, which needs a non-null view.
            assertNotNull(name + " missing", view);
            boolean matches = false;
            // The walk climbs from the runtime class up to Object and stops at the first match.
            // For example, a subclass of RadioButton passes for "RadioButton" once the walk
            // reaches RadioButton.
            for (Class<?> c = view.getClass(); c != null && !matches; c = c.getSuperclass()) {
                // A type containing a dot is compared with the full class name, otherwise with the
                // simple name. So "TextView" matches android.widget.TextView, while
                // "androidx.appcompat.widget.Toolbar" does not match android.widget.Toolbar.
                matches = type.equals(type.contains(".") ? c.getName() : c.getSimpleName());
            }
            // The failure message names the view's actual runtime class next to the expected type.
            assertTrue(name + " is " + view.getClass().getName() + ", not " + type, matches);
        }
    }
}
