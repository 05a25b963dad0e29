/*
 * Acts as the entry point opened from a notification. It reads an integer push type, default 0,
 * and finishes itself at once. Only type 256 does more: it brings MainActivity forward and, if a
 * festival object came with the intent, reports two events and opens that festival. Any other type
 * just closes without starting anything.
 */
package com.github.dranorix.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.festival.AdConfigManager;
import app.core2.StringHelper;
import app.festival.FestivalHelper;
import app.stat.EventReporter;

import com.fentavel.muse.pad.bit.MainActivity;
import com.fentavel.muse.pad.bit.uiutils.FestivalApiImpl;
import com.github.dranorix.beans.ResponseFestival;

public class NotificationEnterActivity extends Activity {
    public int pushType;
    public FestivalApiImpl festivalApi;

    static {
        StringHelper.lookup(-9072090926581L);
        StringHelper.lookup(-9110745632245L);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        festivalApi = AdConfigManager.getInstance().getFestivalApi();

        final Intent intent = getIntent();
        pushType = intent.getIntExtra(StringHelper.lookup(-8715608641013L), 0);
        AdConfigManager.getInstance().getFestivalApi();
        final Intent intent_main = new Intent(this, MainActivity.class);
        // finish only schedules the close, so this activity can still start MainActivity and serve
        // as the context for openFestival below.
        finish();
        if (pushType == 256) {
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing MainActivity and
            // hands it this intent instead of creating a new instance.
            intent_main.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent_main);

            // The result is null when the extra is absent, and in that case only MainActivity is
            // shown.
            final ResponseFestival festival = (ResponseFestival) intent.getSerializableExtra(StringHelper.lookup(-8754263346677L));
            if (festival != null) {

                AdConfigManager.getInstance().getFestivalApi();
                EventReporter.reportEvent(StringHelper.lookup(-8810097921525L));

                // The second parameter value is a looked-up prefix joined with the festival's
                // name.
                EventReporter.reportEventWithTwoParams(StringHelper.lookup(-8857342561781L), StringHelper.lookup(-8921767071221L), StringHelper.lookup(-8960421776885L) + festival.getFestivalName(), StringHelper.lookup(-8994781515253L), StringHelper.lookup(-9046321122805L));

                FestivalHelper.openFestival(this, festival);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
