/*
 * Plain holder of one layer item's settings, where each field has a getter and a setter and
 * nothing is derived or checked, so whoever builds the layer reads these values back and decides
 * what each sentinel means.
 */
package com.common.skin_libs.beans.xml;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * One item of a skin's layer-list drawable: its drawable, id, gravity, size and insets. Unset
 * values keep LayerDrawable's own defaults (no id, no gravity, intrinsic size, no start/end inset).
 */
public class LayerListItem {
    private Drawable drawable;
    private int id = View.NO_ID;
    private int gravity = Gravity.NO_GRAVITY;
    /**
     * -1 stands for no explicit size, and because the setters accept any int, a width or height
     * explicitly set to -1 cannot be told apart from an unset one.
     */
    private int width = -1;
    private int height = -1;
    /**
     * The four side insets start at 0, so an unset side and a side set to 0 look the same.
     */
    private int left;
    private int top;
    private int right;
    private int bottom;
    /**
     * Integer.MIN_VALUE marks start and end as unset, which keeps an explicit 0 inset distinct
     * from having no value at all.
     */
    private int start = Integer.MIN_VALUE;
    private int end = Integer.MIN_VALUE;

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
