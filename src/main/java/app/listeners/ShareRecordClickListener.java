/*
 * Click handler for the record popup's share item. Under one A/B variant, it shares the record's
 * audio file through a FileProvider send intent. It then updates share counters in SharedPrefs,
 * which can mark the user as stable and store a next push time. Other variants open
 * ShareVideoDialog instead. Any exception is printed and swallowed, and the popup is dismissed on
 * every path.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.fentavel.muse.pad.bit.App;
import com.fentavel.muse.pad.bit.ui.activity.padactivity.PadActivity;
import com.fentavel.muse.pad.bit.ui.dialog.ShareVideoDialog;
import com.fentavel.muse.pad.bit.utils.AnalyticsHelper;
import com.fentavel.muse.pad.bit.utils.SharedPrefs;
import com.fentavel.muse.pad.bit.utils.TimeUtil;

import java.io.File;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.common.MusicPopupWindow;
import app.stat.EventReporter;

import kotlin.jvm.internal.Intrinsics;

public final class ShareRecordClickListener implements View.OnClickListener {
    public final MusicPopupWindow dialog;
    public final Activity activity;

    public ShareRecordClickListener(MusicPopupWindow dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = activity;
        try {
            EventReporter.reportEventWithTwoParams("normal_page", "music_records_more", "share", "interaction", "click");
            if (App.isAbVariantThree()) {
                // Set first in this branch, even when the record has no URL.
                PadActivity.shouldShowRate = true;
                // An empty or null URL skips both the sharing and the counters.
                if (!TextUtils.isEmpty(dialog.record.getRecordUrl())) {
                    String path = Uri.parse(dialog.record.getRecordUrl()).toString();
                    Intrinsics.checkNotNull(context, "context");
                    Intrinsics.checkNotNull(path, "filePath");
                    // getUriForFile throws IllegalArgumentException for a file outside the
                    // provider's configured paths; the outer catch absorbs it, so the counters are
                    // skipped.
                    Uri uri = FileProvider.getUriForFile(context, "com.fentavel.muse.pad.bit.fileprovider", new File(path));
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    // 这里设置要分享的文件类型
                    intent.setType("audio/*");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    try {
                        // resolveActivity returns null when no app handles the intent; the launch
                        // is then skipped, but the counters below still update.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    } catch (Exception E) {
                        E.printStackTrace();
                    }

                    int shareTimes = SharedPrefs.getInstance().getInt("key_share_times", 0);
                    // The first five shares raise the count from 0 to 5. From the sixth share on,
                    // the stable-user check runs instead and the count stays at 5.
                    if (shareTimes < 5) {
                        SharedPrefs.getInstance().putInt("key_share_times", shareTimes + 1);
                    } else {
                        int userType = SharedPrefs.getInstance().getInt("key_user_type", -1);
                        // An unset type reads as -1 and qualifies; once 4 is stored below, later
                        // clicks fail this check.
                        if (userType < 4) {
                            int finishLessonTimes = SharedPrefs.getInstance().getInt("key_finish_lesson_times", 0);
                            // Also requires at least five finished lessons.
                            if (finishLessonTimes >= 5) {
                                AnalyticsHelper.logEventWithContext(context, "stabilize_user");
                                SharedPrefs.getInstance().putInt("key_user_type", 4);

                                long todayStartMillis = TimeUtil.getTodayStartMillis();
                                long tomorrowStartMillis = todayStartMillis + TimeUnit.DAYS.toMillis(1);
                                // nextInt(3) gives 0, 1 or 2, which maps to hour 10, 16 or 18 of
                                // the next day.
                                int randomIndex = new Random().nextInt(3);
                                int randomHourInDay = 0;
                                switch (randomIndex) {
                                    case 0:
                                        randomHourInDay = 10;
                                        break;
                                    case 1:
                                        randomHourInDay = 16;
                                        break;
                                    case 2:
                                        randomHourInDay = 18;
                                        break;
                                    default:
                                        break;
                                }
                                // For example, if tomorrow begins at T and index 1 was drawn, the
                                // stored time is T plus 16 hours.
                                long startPushTime = tomorrowStartMillis + TimeUnit.HOURS.toMillis(randomHourInDay);
                                SharedPrefs.getInstance().putLong("key_last_push_time", startPushTime);
                            }
                        }
                    }
                }
            } else {
                // Other variants skip the counters and pass the record's URL and name to
                // ShareVideoDialog.
                ShareVideoDialog.start(context, dialog.record.getRecordUrl(), dialog.record.getRecordName(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed outside the try, so the popup closes even when sharing threw.
        dialog.dismiss();
    }
}
