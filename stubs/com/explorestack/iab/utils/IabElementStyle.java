// Stand-in for the Appodeal (Explorestack) IAB SDK: the look of an ad control: style name, content, visibility, opacity, size, gravity, margin and padding (sizes in dp).
package com.explorestack.iab.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class IabElementStyle {
    private String style;
    private String content;
    private Boolean visible;
    private Float opacity;
    private Integer widthDp;
    private Integer heightDp;
    private Integer gravity;
    private Integer marginDp;
    private Integer paddingDp;

    /** This style with every value that other sets laid over it. */
    public IabElementStyle copyWith(IabElementStyle other) {
        IabElementStyle copy = new IabElementStyle();
        copy.style = style;
        copy.content = content;
        copy.visible = visible;
        copy.opacity = opacity;
        copy.widthDp = widthDp;
        copy.heightDp = heightDp;
        copy.gravity = gravity;
        copy.marginDp = marginDp;
        copy.paddingDp = paddingDp;
        if (other != null) {
            if (other.style != null) copy.style = other.style;
            if (other.content != null) copy.content = other.content;
            if (other.visible != null) copy.visible = other.visible;
            if (other.opacity != null) copy.opacity = other.opacity;
            if (other.widthDp != null) copy.widthDp = other.widthDp;
            if (other.heightDp != null) copy.heightDp = other.heightDp;
            if (other.gravity != null) copy.gravity = other.gravity;
            if (other.marginDp != null) copy.marginDp = other.marginDp;
            if (other.paddingDp != null) copy.paddingDp = other.paddingDp;
        }
        return copy;
    }

    public String getStyle() {
        return style;
    }

    public String getContent() {
        return content;
    }

    public boolean isVisible() {
        return visible == null || visible;
    }

    public float getOpacity() {
        return opacity == null ? 1f : opacity;
    }

    public Integer getWidth(Context context) {
        return widthDp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : px(context, widthDp);
    }

    public Integer getHeight(Context context) {
        return heightDp == null ? ViewGroup.LayoutParams.WRAP_CONTENT : px(context, heightDp);
    }

    public void applyAlignment(FrameLayout.LayoutParams params) {
        if (gravity != null) {
            params.gravity = gravity;
        }
    }

    public void applyRelativeAlignment(RelativeLayout.LayoutParams params) {
        if (gravity == null) {
            return;
        }
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        params.addRule(horizontal == Gravity.RIGHT ? RelativeLayout.ALIGN_PARENT_RIGHT
                : horizontal == Gravity.CENTER_HORIZONTAL ? RelativeLayout.CENTER_HORIZONTAL : RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(vertical == Gravity.BOTTOM ? RelativeLayout.ALIGN_PARENT_BOTTOM
                : vertical == Gravity.CENTER_VERTICAL ? RelativeLayout.CENTER_VERTICAL : RelativeLayout.ALIGN_PARENT_TOP);
    }

    public void applyMargin(Context context, ViewGroup.MarginLayoutParams params) {
        if (marginDp != null) {
            int margin = px(context, marginDp);
            params.setMargins(margin, margin, margin, margin);
        }
    }

    public void applyPadding(Context context, View view) {
        if (paddingDp != null) {
            int padding = px(context, paddingDp);
            view.setPadding(padding, padding, padding, padding);
        }
    }

    private static int px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
