/*
 * Mutable holder for one ImageView reference, reassignable after construction.
 */
package com.fentavel.muse.pad.bit.ui.activity.padactivity;

import android.widget.ImageView;

public final class ImageHolder {

    public ImageView image;

    public ImageHolder(final ImageView image) {
        this.image = image;
    }

}
