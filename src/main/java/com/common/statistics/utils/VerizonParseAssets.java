/*
 * Builds the on-screen view for a native ad by inflating one of two layouts and moving each
 * component view the ad supplies into its matching LinearLayout slot. Every component is optional
 * and is skipped when the ad lacks it. Present ones get their text size, style or scaling set
 * before they are attached. The filled container is registered with the ad only after all slots
 * are populated, then returned.
 */
package com.common.statistics.utils;

import OooO0o.OooO0Oo.resources.StyleIds;
import OooO0o.OooO0Oo.resources.ViewIds;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.verizon.ads.nativeplacement.NativeAd;
import com.verizon.ads.verizonnativecontroller.NativeImageComponent;
import com.verizon.ads.verizonnativecontroller.NativeTextComponent;
import com.verizon.ads.verizonnativecontroller.NativeVideoComponent;

public class VerizonParseAssets {


    public static View parseAssets(NativeAd nativeAd, Context context, int type) {
        // The layout for types other than 0 is always inflated first; for type 0 it is replaced by
        // a second inflation. With a null root, the returned view has no parent.
        ViewGroup adViewService = (ViewGroup) LayoutInflater.from(context).inflate(StyleIds.thirdId, null);
        if (type == 0) {
            adViewService = (ViewGroup) LayoutInflater.from(context).inflate(StyleIds.fourthId, null);
        }

        NativeImageComponent iconImageComponent = (NativeImageComponent) nativeAd.getComponent("iconImage");
        // Slots are looked up by id and cast to LinearLayout, so both layouts must contain
        // LinearLayouts with these ids. Every component fills its slot with MATCH_PARENT (-1)
        // width and height.
        if (iconImageComponent != null) {
            View imageView = iconImageComponent.getView(context);
            // A view can have only one parent, and addView throws if the child already has one, so
            // each component view is detached from any earlier container first.
            if (imageView.getParent() != null) {
                ((ViewGroup) imageView.getParent()).removeView(imageView);
            }
            ((LinearLayout) adViewService.findViewById(ViewIds.viewId6)).addView(imageView, new LinearLayout.LayoutParams(-1, -1));
        }
        NativeTextComponent titleTextComponent = (NativeTextComponent) nativeAd.getComponent("title");
        if (titleTextComponent != null) {
            View textView = titleTextComponent.getView(context);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is 15sp; style 1 below is
            // Typeface.BOLD.
            titleTextComponent.setTextSize(2, 15.0F);
            if (textView instanceof TextView) {
                ((TextView) textView).setTypeface(Typeface.defaultFromStyle(1));
            }
            if (textView.getParent() != null) {
                ((ViewGroup) textView.getParent()).removeView(textView);
            }
            ((LinearLayout) adViewService.findViewById(ViewIds.viewId7)).addView(textView, new LinearLayout.LayoutParams(-1, -1));
        }
        NativeTextComponent disClaimerComponent = (NativeTextComponent) nativeAd.getComponent("disclaimer");
        if (disClaimerComponent != null) {
            View logoLabelButton = disClaimerComponent.getView(context);
            disClaimerComponent.setTextSize(2, 12.0F);
            // Gravity 16 is Gravity.CENTER_VERTICAL.
            if (logoLabelButton instanceof TextView) {
                ((TextView) logoLabelButton).setGravity(16);
            }
            if (logoLabelButton.getParent() != null) {
                ((ViewGroup) logoLabelButton.getParent()).removeView(logoLabelButton);
            }
            ((LinearLayout) adViewService.findViewById(ViewIds.viewId5)).addView(logoLabelButton, new LinearLayout.LayoutParams(-1, -1));
        }
        NativeTextComponent bodyTextComponent = (NativeTextComponent) nativeAd.getComponent("body");
        if (bodyTextComponent != null) {
            View bodyTextView = bodyTextComponent.getView(context);
            bodyTextComponent.setTextSize(2, 12.0F);
            if (bodyTextView instanceof TextView) {
                TextView infoTextView = (TextView) bodyTextView;
                // Body text is cut to two lines with a trailing ellipsis.
                infoTextView.setEllipsize(TextUtils.TruncateAt.END);
                infoTextView.setMaxLines(2);
                infoTextView.setTypeface(Typeface.defaultFromStyle(1));
            }
            if (bodyTextView.getParent() != null) {
                ((ViewGroup) bodyTextView.getParent()).removeView(bodyTextView);
            }
            ((LinearLayout) adViewService.findViewById(ViewIds.viewId4)).addView(bodyTextView, new LinearLayout.LayoutParams(-1, -1));
        }
        NativeImageComponent mainImageComponent = (NativeImageComponent) nativeAd.getComponent("mainImage");
        if (mainImageComponent != null) {
            View adViewImage = mainImageComponent.getView(context);
            // FIT_XY stretches the image to fill the slot without keeping its aspect ratio.
            if (adViewImage instanceof ImageView) {
                ((ImageView) adViewImage).setScaleType(ImageView.ScaleType.FIT_XY);
            }
            if (adViewImage.getParent() != null) {
                ((ViewGroup) adViewImage.getParent()).removeView(adViewImage);
            }
            ((LinearLayout) adViewService.findViewById(ViewIds.viewId2)).addView(adViewImage, new LinearLayout.LayoutParams(-1, -1));
        }

        NativeTextComponent ctaComponent;
        // The video view goes into viewId2, the same slot as the main image, so an ad with both
        // puts both views in that LinearLayout.
        NativeVideoComponent adVideoView = (NativeVideoComponent) nativeAd.getComponent("video");
        if (adVideoView != null) {
            View adView = adVideoView.getView(context);
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            ((LinearLayout) adViewService.findViewById(ViewIds.viewId2)).addView(adView, new LinearLayout.LayoutParams(-1, -1));
        }
        ctaComponent = (NativeTextComponent) nativeAd.getComponent("callToAction");
        if (ctaComponent != null) {
            View mainImageView = ctaComponent.getView(context);
            // The call-to-action is 14sp for type 0 and 18sp otherwise. Gravity 17 is
            // Gravity.CENTER and color -1 is opaque white (0xFFFFFFFF).
            if (type == 0) {
                ctaComponent.setTextSize(2, 14.0F);
            } else {
                ctaComponent.setTextSize(2, 18.0F);
            }
            if (mainImageView instanceof TextView) {
                TextView mainImageTextView = (TextView) mainImageView;
                mainImageTextView.setGravity(17);
                mainImageTextView.setTextColor(-1);
                mainImageTextView.setTypeface(Typeface.defaultFromStyle(1));
            }
            if (mainImageView.getParent() != null) {
                ((ViewGroup) mainImageView.getParent()).removeView(mainImageView);
            }
            ((LinearLayout) adViewService.findViewById(ViewIds.viewId3)).addView(mainImageView, new LinearLayout.LayoutParams(-1, -1));
        }
        // Registration comes after every component view is attached, so the container passed in is
        // complete. The returned view still has no parent; the caller must add it to a visible
        // hierarchy.
        nativeAd.registerContainerView(adViewService);
        return adViewService;
    }
}
