/*
 * Robolectric test of the festival sale flow. It caches a JSON list of two sales in SharedPrefs
 * and checks that FestivalHelper returns only the sale whose begin and end dates bracket the
 * current time. It then follows the intent that openFestival starts into BrowserActivity and
 * inspects the URL its web view loads, once as given and once with the key_url extra replaced.
 */
package com.github.dranorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.beans.ResponseFestival;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core2.StringHelper;
import app.festival.FestivalHelper;

@RunWith(RobolectricTestRunner.class)
public class FestivalSaleTest {
    /**
     * The festival list the config cached holds one running sale and one that has ended; only the
     * running one is offered, and opening it (as the song book banner does) shows its sale page.
     */
    @Test
    public void runningSaleFromTheCachedConfigOpensItsSalePage() {
        long now = System.currentTimeMillis();
        long day = TimeUnit.DAYS.toMillis(1);
        // Spring runs from one day before now to one day after it, while Winter started three days
        // ago and ended one day ago, so each boundary sits a full day away from the current time.
        String festivals = "[{\"festivalId\":7,\"festivalName\":\"Spring\",\"festivalType\":1,"
                + "\"festivalUrl\":\"https://sale.example.com/spring\",\"festivalBeginDate\":" + (now - day)
                + ",\"festivalEndDate\":" + (now + day) + "},"
                + "{\"festivalId\":6,\"festivalName\":\"Winter\",\"festivalType\":1,"
                + "\"festivalUrl\":\"https://sale.example.com/winter\",\"festivalBeginDate\":" + (now - 3 * day)
                + ",\"festivalEndDate\":" + (now - day) + "}]";
        // The list is stored as one string, under the key that StringHelper.lookup gives for this
        // number.
        SharedPrefs.getInstance().putString(StringHelper.lookup(-15037800500725L), festivals);

        // Only Spring passes the date check.
        List<ResponseFestival> running = FestivalHelper.getValidFestivals();
        assertEquals(1, running.size());
        Activity songBook = Robolectric.buildActivity(Activity.class).setup().get();
        FestivalHelper.openFestival(songBook, running.get(0));
        Intent sale = shadowOf(songBook).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), sale.getComponent().getClassName());
        BrowserActivity page = Robolectric.buildActivity(BrowserActivity.class, sale).setup().get();
        assertFalse(page.isFinishing());
        // Only the prefix is checked, so whatever follows t= may be anything.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith("https://sale.example.com/spring?t="));
        // A sale address with a query and a section opens at that section.
        sale.putExtra("key_url", "https://sale.example.com/spring?lang=en#offer");
        page = Robolectric.buildActivity(BrowserActivity.class, sale).setup().get();
        // The test passes only if the fragment stays last in the loaded URL.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("#offer"));
    }
}
