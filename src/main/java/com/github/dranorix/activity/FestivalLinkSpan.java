/*
 * Makes a span of text clickable so that it opens the URL held in the privacy string resource
 * through FestivalActivity.openUrl. The string is resolved through the activity itself.
 */
package com.github.dranorix.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.fentavel.muse.pad.bit.R;

public final class FestivalLinkSpan extends ClickableSpan {
    public final FestivalActivity activity;

    public FestivalLinkSpan(FestivalActivity festivalActivity) {
        super();
        activity = festivalActivity;
    }

    @Override
    public final void onClick(@NonNull View widget) {
        FestivalActivity festivalActivity = activity;
        festivalActivity.openUrl(festivalActivity.getString(R.string.privacy));
    }
}
