package com.fentavel.muse.pad.bit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the ring select screen's views. Every field is final and set once by the constructor, so
 * binding another layout needs a new instance.
 */
public final class ActivityRingSelectBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityRingSelectBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imageView, @NonNull TextView textView,
      @NonNull RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  /**
   * This is the view to attach, and it is the same object passed as rootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
