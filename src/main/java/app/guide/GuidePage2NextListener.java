/*
 * Click handler for guide page 2's next button. It plays a sound and reports the click. If either
 * theme field on the activity is WHITE, it makes sure the skin directory holds a bright white skin
 * archive whose MD5 matches a string resource, copying the archive from assets when it is missing.
 * It then applies that archive through SkinManager and saves it as the selected skin; otherwise it
 * only sends an analytics event. Last, an A/B value chooses between leaving the guide and showing
 * page 3.
 */
package app.guide;

import android.view.View;

import app.skin.SkinManager;
import app.stat.EventReporter;
import app.util.SkinStorage;

import com.fentavel.muse.pad.bit.R;
import com.fentavel.muse.pad.bit.ui.activity.guide.GuideActivity;
import com.fentavel.muse.pad.bit.ui.activity.skin.SkinActivity;
import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;
import com.fentavel.muse.pad.bit.utils.AbTestUtils;
import com.fentavel.muse.pad.bit.utils.DatabaseLogUtils;
import com.fentavel.muse.pad.bit.view.Theme.ThemeEnum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Applies the theme chosen on guide page 2 and moves on.
 */
public final class GuidePage2NextListener implements View.OnClickListener {
    public final GuideActivity activity;

    public GuidePage2NextListener(GuideActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.soundPool.play(this.activity.secondSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
        EventReporter.reportEventWithTwoParams("normal_page", "guide_page_2", "next", "interaction", "click");
        EventReporter.reportEvent("S_THEME_CLICK");

        // If the user picked White, switch the skin.
        if (activity.selectedTheme == ThemeEnum.WHITE || activity.currentTheme == ThemeEnum.WHITE) {

            String skinName = "Bright White";
            DatabaseLogUtils.recordSkin(skinName, "guide", true, false, true, false);


            File targetDir = SkinStorage.getSkinDir(activity);
            File skinZipFile = new File(targetDir, "brightWhite.zip");

            // Drop a cached copy whose checksum does not match the expected one.
            try {
                if (skinZipFile.exists()) {
                    // The comparison ignores case, so digests in upper or lower case both match.
                    // An unreadable file gives no digest and is replaced as well.
                    if (!activity.getResources().getString(R.string.whitetheme_md5).equalsIgnoreCase(SkinActivity.computeMd5(skinZipFile))) {
                        skinZipFile.delete();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Reached when no copy existed or a mismatched one was just deleted; an existing
            // matching file is kept and not copied again.
            if (!skinZipFile.exists()) {
                try (InputStream is = activity.getAssets().open("brightWhite.zip");
                     FileOutputStream fos = new FileOutputStream(skinZipFile)) {
                    // Copies 4 KB at a time until read returns -1; try-with-resources closes both
                    // streams afterwards, also when an exception is thrown.
                    byte[] buffer = new byte[1024 * 4];
                    while (true) {
                        int len = is.read(buffer);
                        if (len == -1) {
                            break;
                        }
                        fos.write(buffer, 0, len);
                    }
                    fos.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            String skinPath = skinZipFile.getAbsolutePath();

            SkinManager.getInstance().setSkin(skinPath, null);

            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_2", "WHITE", "interaction", "click");
            SkinActivity.saveSelectedSkin(new SkinBeans(activity.getResources().getString(R.string.white), "", "", "", 0, 0, 2));
        } else {// Black needs no download and no skin switch

            EventReporter.reportEventWithTwoParams("normal_page", "guide_page_2", "diablo", "interaction", "click");
        }

        // A value of 0 ends the guide here through launchNextScreen; any other value shows page 3
        // and reports its display event.
        if (AbTestUtils.getGuideAbTest() == 0) {
            activity.launchNextScreen();
            return;
        }
        activity.viewPager.setCurrentItem(3);
        EventReporter.reportEvent("S_LEVEL_SHOW");
    }
}
