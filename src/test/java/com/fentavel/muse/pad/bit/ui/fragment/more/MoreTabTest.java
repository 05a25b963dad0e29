/*
 * Checks the main screen's More tab with Robolectric: each test opens an entry the way the tab
 * does, then drives the screen behind it. Activities are launched from the intents the app queues,
 * and `start` first asserts the intent's target class. The setup clears three process-wide
 * singletons, builds `MainActivity` and switches to the tab. It then drains the intents queued at
 * startup, so `open` returns only the intent from its own tap. Tests that change static config
 * (`AdConfig2` fields, `CacheStore.store`) reset it themselves, because statics outlive each
 * test's application.
 */
package com.fentavel.muse.pad.bit.ui.fragment.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.oo00oO_2;
import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.StartTest;
import com.fentavel.muse.pad.bit.statistics.beans.NewsAdapterBeans;
import com.fentavel.muse.pad.bit.ui.activity.SplashActivity;
import com.fentavel.muse.pad.bit.ui.activity.Setting.LangListActivity;
import com.fentavel.muse.pad.bit.ui.activity.about.MenuAboutActivity;
import com.fentavel.muse.pad.bit.ui.activity.about.PermissionDialog;
import com.fentavel.muse.pad.bit.ui.activity.about.PrivacyActivity;
import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorActivity;
import com.fentavel.muse.pad.bit.ui.activity.creator.CreatorNewActivity;
import com.fentavel.muse.pad.bit.ui.activity.feedback.FeedBackActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsFeedActivity;
import com.fentavel.muse.pad.bit.ui.activity.news.NewsPageActivity;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;
import com.fentavel.muse.pad.bit.utils.AdConfig2;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.view.RateV2Dialog;
import com.google.gson.Gson;

import iab.ui.CacheStore;

import java.security.Permission;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.loader.AdSelector;
import app.ads.callbacks.AdDisplayUtils;
import app.database.GreenDaoManager;
import app.skin.SkinManager;
import app.skin.SkinViewFactory;

/** The More tab of the main screen: its entries, each opened the way the tab opens it, and the screens behind them. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest {
    private MainActivity host;
    private MoreFragment more;

    @Before
    public void openMoreTab() {
        // The skin holder, database and prefs outlive each test's application.
        SkinManager.instance = null;
        GreenDaoManager.instance = null;
        SharedPrefs.instance = null;
        // `setup()` drives the activity through create, start and resume, so the tab buttons exist
        // before the click.
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.moreTab.performClick();
        // Runs the work posted by the tab click, so the fragment switch has finished before
        // `fragmentList` is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The cast fixes index 3 of `fragmentList` as the More fragment; changing the tab order
        // breaks every test here.
        more = (MoreFragment) host.fragmentList.get(3);
        // The screens the startup chain opened over the main screen.
        while (shadowOf(host).getNextStartedActivity() != null) {
        }
    }

    /** Taps entry i of the menu (skins, creator, remove ads, music station, about, language). */
    private Intent open(int entry) {
        // Returns the next queued intent, or null if the tap started nothing, since startup
        // intents were already drained.
        tap(more.menuList, entry, R.id.view_menu_click);
        return shadowOf(host).getNextStartedActivity();
    }

    /**
     * Lays the list out 1080 by 20000 pixels so every row gets a bound view holder. Otherwise
     * `findViewHolderForAdapterPosition` returns null for rows past the visible area. `View.NO_ID`
     * clicks the row itself rather than a child view.
     */
    private static void tap(RecyclerView list, int position, int viewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
    }

    /**
     * Returns the drawable resource id that the tile's `rl_bg` background was inflated from, so
     * selected and normal tiles can be told apart.
     */
    private static int tile(SkinActivity skins, int position) {
        View row = skins.skinList.findViewHolderForAdapterPosition(position).itemView;
        return shadowOf(row.findViewById(R.id.rl_bg).getBackground()).getCreatedFromResId();
    }

    /**
     * Fails early if the intent targets another screen, then launches the asked class with that
     * intent so its extras reach `onCreate`.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Polls up to 500 rounds of a 10 ms sleep plus a main-looper idle, about five seconds, so
     * background threads can post their results. It asserts the condition at the end, so a timeout
     * fails the test.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void skinEntryAppliesTheWhiteSkinToTheSkinnedViews() {
        Intent intent = open(0);
        // The tab tags its skin intent with `key_page` "more".
        assertEquals("more", intent.getStringExtra("key_page"));
        SkinActivity skins = start(SkinActivity.class, intent);
        // The skin in use (row 0, the app's own) shows the selected tile, the others the normal one.
        assertEquals(R.drawable.bg_skin_item_selected, tile(skins, 0));
        assertEquals(R.drawable.bg_skin_item_normal, tile(skins, 1));
        // Under the app's own skin the tab's background view is hidden; the white skin shows it.
        assertEquals(View.GONE, more.backgroundView.getVisibility());
        // Row 1 is the white built-in skin shipped in assets.
        tap(skins.skinList, 1, R.id.ic_skin_bottom);
        // The skin manager leaves default mode, and the stored `key_skin` value names the white
        // skin by its localized title.
        assertFalse(SkinManager.getInstance().usingDefault);
        assertTrue(SharedPrefs.getInstance().getString("key_skin", "").contains(skins.getString(R.string.bright_white)));
        // What MainActivity calls on the tab after a skin change.
        more.onShow();
        assertEquals(View.VISIBLE, more.backgroundView.getVisibility());
        // Row 0 goes back to the app's own resources.
        tap(skins.skinList, 0, R.id.ic_skin_bottom);
        more.onShow();
        assertEquals(View.GONE, more.backgroundView.getVisibility());
    }

    @Test
    public void aDownloadedSkinWhoseMd5StartsWithZeroIsReadyToUse() throws Exception {
        // "skin19" hashes to 066c6760be2bb31e0869e3b0566273c6.
        java.nio.file.Files.write(new java.io.File(app.util.SkinStorage.getSkinDir(host), "neon.zip").toPath(), "skin19".getBytes());
        // One downloadable skin. Its `size` of 6 matches the six bytes of "skin19" already written
        // under that file name.
        AdConfig2.skinListJson = "[{\"skinName\":\"Neon\",\"skinDownloadUrl\":\"https://example.com/neon.zip\",\"md5\":\"066c6760be2bb31e0869e3b0566273c6\",\"size\":6}]";
        try {
            SkinActivity skins = start(SkinActivity.class, open(0));
            // Three beans are the two built-in rows (0 and 1) plus the configured one, which is
            // added after a background check.
            idleUntil(() -> skins.skinBeans.size() == 3);
            // A file whose size and MD5 match the config yields this download type rather than one
            // that asks for a download.
            assertEquals(2, skins.skinBeans.get(2).getDownloadType());
        } finally {
            // Restores the empty list so later tests see only the built-in skins.
            AdConfig2.skinListJson = "";
        }
    }

    @Test
    public void languageChoiceIsKeptAndApplied() throws Exception {
        // Entry 5 of the menu is the language list.
        LangListActivity langs = start(LangListActivity.class, open(5));
        // The adapter is set only after the language list loads, so the tap must wait for it.
        idleUntil(() -> langs.adapter != null);
        // Row 1 is the entry that the stored code below expects to be "de".
        tap(langs.langRecyclerView, 1, View.NO_ID);
        // Kept so the JVM's previous manager is restored whatever the click does.
        SecurityManager before = System.getSecurityManager();
        // The confirmed change restarts the app and ends the process: the end is caught here.
        System.setSecurityManager(new SecurityManager() {
            // Permits every other check, so only process exit is blocked.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns the app's `System.exit` into an exception that leaves `performClick` and
                // lands in the catch below.
                throw new SecurityException("exit");
            }
        });
        try {
            langs.confirmView.performClick();
            // Reached only if the confirm click returned without trying to exit.
            fail();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(before);
        }
        // The code is written to prefs before the exit, so it survives the restart.
        assertEquals("de", SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", ""));
        // The app starts again at its splash, which shows in the chosen language.
        SplashActivity splash = start(SplashActivity.class, shadowOf(langs).getNextStartedActivity());
        // The restart intent queued on `langs` leads to the splash, whose resources carry the
        // chosen locale.
        assertEquals("de", splash.getResources().getConfiguration().locale.getLanguage());
    }

    @Test
    public void aboutOpensThePolicyAndPrivacyWipesTheData() {
        MenuAboutActivity about = start(MenuAboutActivity.class, open(4));
        // The about screen shows the version as "V1.0", the same text the creator mail embeds.
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.version_text)).getText().toString());
        about.findViewById(R.id.row_privacy).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The privacy row opens the policy link in a viewer through `ACTION_VIEW`, not in an app
        // screen.
        assertEquals(Uri.parse(about.getString(R.string.privacy_link)), page.getData());

        // The privacy screen is built on its own here, not reached through the about screen.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.row_delete_data).performClick();
        // Commits the dialog fragment that the delete row added, so the lookup by tag finds it.
        privacy.getFragmentManager().executePendingTransactions();
        PermissionDialog dialog = (PermissionDialog) privacy.getFragmentManager().findFragmentByTag("PrivacyDialog");
        dialog.confirmView.performClick();
        // Confirming clears the app's user data through `ActivityManager` and closes the privacy
        // screen.
        assertTrue(shadowOf((ActivityManager) privacy.getSystemService(Context.ACTIVITY_SERVICE)).isApplicationUserDataCleared());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void musicStationShowsTheErrorWhenTheNewsServerFailsAndListsTheStoredNews() throws Throwable {
        // The news address (AdConfig2.url, which nothing in the tree sets) points at a closed port of this machine.
        AdConfig2.url = "http://localhost:9/news";
        try {
            NewsActivity failed = start(NewsActivity.class, open(3));
            // The failed request to the closed port is reported asynchronously, so the test waits
            // for the error view.
            idleUntil(() -> failed.errorView.getVisibility() == View.VISIBLE);
            assertTrue(((TextView) failed.errorView).getText().length() > 0);
            // No item is listed when the request fails.
            assertEquals(0, failed.newsAdapter.getItemCount());
        } finally {
            // Cleared so the second `open(3)` does not reach the server and reads the stored list
            // instead.
            AdConfig2.url = "";
        }
        // A list the server sent is stored by the app's own parser and served from there for 12 hours.
        NewsAdapterBeans item = new NewsAdapterBeans();
        item.setTitle("Drum news");
        item.setSource("Pad weekly");
        oo00oO_2.OooO0o.apply(new Gson().toJson(Collections.singletonList(item)));
        // Same entry as above; with the stored list it must now fill the adapter and hide the
        // error.
        NewsActivity news = start(NewsActivity.class, open(3));
        idleUntil(() -> news.newsAdapter.getItemCount() == 1);
        assertEquals(View.GONE, news.errorView.getVisibility());
        // Tapping the whole item opens the page screen with the item's title as its headline.
        tap(news.newsList, 0, R.id.news_item_whole);
        NewsPageActivity page = start(NewsPageActivity.class, shadowOf(news).getNextStartedActivity());
        assertEquals("Drum news", page.headlineView.getText().toString());

        news.moreButton.performClick();
        NewsFeedActivity feed = start(NewsFeedActivity.class, shadowOf(news).getNextStartedActivity());
        // The starting state is read rather than assumed, so the test holds either way the stored
        // switch begins.
        boolean on = feed.pushSwitch.isChecked();
        // Push off hides the frequencies and the quiet hours with their rows.
        assertEquals(on, feed.freqOneRow.isShown() || feed.quietStartText.isShown());
        // Marks the switch pressed, as a finger does, before the click toggles it.
        feed.pushSwitch.setPressed(true);
        feed.pushSwitch.performClick();
        // The default is the old value, so this passes only if the toggle wrote
        // `key_news_push_switch`.
        assertEquals(!on, SharedPrefs.getInstance().getBoolean("key_news_push_switch", on));
        // With push on, both the frequency row and the quiet hours must show.
        assertEquals(!on, feed.freqOneRow.isShown() && feed.quietStartText.isShown());
    }

    @Test
    public void rateFeedbackMailsTheTypedTextAndRefusesAnEmptyOne() {
        // The day's first back press on the main screen asks for a rating.
        host.onBackPressed();
        // Commits the dialog fragment that the back press added, so the tag lookup finds it.
        host.getFragmentManager().executePendingTransactions();
        RateV2Dialog rate = (RateV2Dialog) host.getFragmentManager().findFragmentByTag("RateDialog");
        // Chooses feedback and then the later card; after this pair the host has queued the
        // feedback screen's intent.
        rate.feedbackCard.performClick();
        rate.laterCard.performClick();
        FeedBackActivity feedback = start(FeedBackActivity.class, shadowOf(host).getNextStartedActivity());
        // Send stays disabled until both a type and a message are given.
        assertFalse(feedback.sendButton.isEnabled());
        feedback.typeOneCard.performClick();
        feedback.msgView.setText("More hip hop songs");
        assertTrue(feedback.sendButton.isEnabled());
        feedback.sendButton.performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mailto data string is percent-encoded, so it is decoded before searching for the
        // body text.
        String mailto = Uri.decode(mail.getDataString());
        assertTrue(mailto, mailto.contains("Feedback : More hip hop songs"));
        // The mail carries the chosen type's label as well as the typed text.
        assertTrue(mailto, mailto.contains(feedback.getString(R.string.feedback_type_one)));
        feedback.msgView.setText("");
        // Clearing the text disables send again.
        assertFalse(feedback.sendButton.isEnabled());
    }

    @Test
    public void feedbackSendKeyAndEnterKeyEachMailItOnce() {
        // Built directly, so no type card is chosen; the keyboard paths mail with the text alone.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        feedback.msgView.setText("More hip hop songs");
        // The keyboard's send action mails the text, like the send button.
        feedback.msgView.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals(Intent.ACTION_SENDTO, shadowOf(feedback).getNextStartedActivity().getAction());
        // A keyboard's Enter comes as a key down and a key up.
        feedback.msgView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        feedback.msgView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(Intent.ACTION_SENDTO, shadowOf(feedback).getNextStartedActivity().getAction());
        // The down and up events together queue one mail intent, not one each.
        assertNull(shadowOf(feedback).getNextStartedActivity());
    }

    @Test
    public void rateDialogShowsOneSectionAtATimeAndItsStarsInsideTheWindow() {
        host.onBackPressed();
        host.getFragmentManager().executePendingTransactions();
        RateV2Dialog rate = (RateV2Dialog) host.getFragmentManager().findFragmentByTag("RateDialog");
        // At first none of the three sections shows; only the hint does.
        assertEquals(View.GONE, rate.feedbackLayout.getVisibility());
        assertEquals(View.GONE, rate.ratingLayout.getVisibility());
        assertEquals(View.GONE, rate.thanksLayout.getVisibility());
        // The hint's next card shows the stars; they take taps once the hand has shown them.
        rate.nextCard.performClick();
        // Runs three seconds of posted work, the time the hand animation needs before the stars
        // take taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View window = rate.getDialog().getWindow().getDecorView();
        // The touch goes through the dialog window's decor view, not `performClick`, so it lands
        // only if star5 is drawn inside the window.
        StartTest.touch(window, rate.star5);
        shadowOf(Looper.getMainLooper()).idle();
        StartTest.touch(window, rate.rateButton);
        shadowOf(Looper.getMainLooper()).idle();
        // Rating with five stars replaces the rating section with the thanks section.
        assertEquals(View.GONE, rate.ratingLayout.getVisibility());
        assertEquals(View.VISIBLE, rate.thanksLayout.getVisibility());
    }

    @Test
    public void creatorEntrySendsTheFormByMail() {
        // The banner screen's only checked action is opening the creator form.
        CreatorNewActivity banner = Robolectric.buildActivity(CreatorNewActivity.class).setup().get();
        banner.bannerView.performClick();
        assertEquals(CreatorActivity.class.getName(), shadowOf(banner).getNextStartedActivity().getComponent().getClassName());
        CreatorActivity creator = start(CreatorActivity.class, open(1));
        // Send stays disabled until the proposal field has text.
        assertFalse(creator.btnSend.isEnabled());
        creator.mydonationprogram_input.setText("A lo-fi pack");
        creator.btnSend.performClick();
        Intent chooser = shadowOf(creator).getNextStartedActivity();
        // The mail intent is wrapped in a chooser and read back from its `EXTRA_INTENT`.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(Uri.decode(mail.getDataString()).contains("My proposal: A lo-fi pack"));
        // The mail body carries the app version padded by spaces.
        assertTrue(Uri.decode(mail.getDataString()).contains(" V1.0 "));
    }

    /** Under the white skin a color skinned onto a text's top, bottom or left side shows as big as a line of the text. */
    @Test
    public void aSkinColorBesideATextIsALineHigh() {
        SkinActivity skins = start(SkinActivity.class, open(0));
        tap(skins.skinList, 1, R.id.ic_skin_bottom);
        // A plain `TextView` under the skin activity's context receives each attribute in turn.
        TextView text = new TextView(skins);
        String[] sides = {"skinDrawableStart", "skinDrawableTop", "skinDrawableLeft", "skinDrawableBottom"};
        for (int i = 0; i < sides.length; i++) {
            SkinViewFactory.createSkinAttr(skins, sides[i], "lesson_progress_color", "color",
                    R.color.lesson_progress_color, "color", "lesson_progress_color").apply(text);
            // Start and left are both the first drawable.
            assertEquals(sides[i], text.getLineHeight(), text.getCompoundDrawables()[i == 2 ? 0 : i].getBounds().height());
        }
    }

    /** A native candidate the app cannot load fails at once; showing the ad again asks anew. */
    @Test
    public void nativeAdAsksAgainAfterAnAtOnceFailure() {
        String config = "{\"new_native\":{\"ads\":[{\"name\":1,\"type\":0,\"adid\":\"native-unit\"}]}}";
        // The placement is stored Base64-encoded without line breaks, the form `setPlacement`
        // reads.
        CacheStore.instance().setPlacement(Base64.encodeToString(config.getBytes(), Base64.NO_WRAP));
        more.onLazyLoad();
        // The selector made by the first load request, kept to compare with after the ad is shown
        // again.
        AdSelector first = more.bannerAd.adListener;
        AdDisplayUtils.showNativeAd(host, more.bannerAd, null);
        // Drops the store so the next test gets its own, without this placement.
        CacheStore.store = null;
        assertNotNull(first);
        // A new selector replacing the first proves that showing the ad started a fresh request.
        assertNotSame(first, more.bannerAd.adListener);
    }

    /** A Smaato candidate's load fails a moment later; that ends the request too, so showing the ad again asks anew. */
    @Test
    public void nativeAdAsksAgainAfterASmaatoFailure() {
        // The same check runs for ad types 0, 1 and 4 of the Smaato candidate.
        for (int type : new int[] {0, 1, 4}) {
            String config = "{\"new_native\":{\"ads\":[{\"name\":5,\"type\":" + type + ",\"adid\":\"smaato-unit\"}]}}";
            CacheStore.instance().setPlacement(Base64.encodeToString(config.getBytes(), Base64.NO_WRAP));
            more.onLazyLoad();
            // Lets the delayed load failure arrive and end the request before the ad is shown
            // again.
            shadowOf(Looper.getMainLooper()).idle();
            AdSelector first = more.bannerAd.adListener;
            AdDisplayUtils.showNativeAd(host, more.bannerAd, null);
            CacheStore.store = null;
            assertNotNull(first);
            assertNotSame("type " + type, first, more.bannerAd.adListener);
        }
    }
}
