/*
 * Hides the turn plate dialog's cover image once the given WebP animation finishes playing. It
 * detaches itself from the drawable on that first end.
 */
package com.fentavel.muse.pad.bit.ui.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

public final class HideOnAnimationEndCallback extends Animatable2Compat.AnimationCallback {
    public final TurnPlateDialog owner;
    public final WebpDrawable drawable;

    public HideOnAnimationEndCallback(TurnPlateDialog owner, WebpDrawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
        // Unregistering here means a later replay of the same drawable no longer reaches this
        // callback.
        this.drawable.unregisterAnimationCallback(this);
        owner.coverImage.setVisibility(View.GONE);
    }
}
