package com.fentavel.muse.pad.bit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Constructor order differs from field order: textView comes before imageView and recyclerView,
   * so arguments must follow this parameter list.
   */
  public ActivityAlarmBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView textView0,
      @NonNull ImageView imageView0, @NonNull RecyclerView recyclerView0) {
    this.rootLayout = rootLayout;
    this.textView = textView0;
    this.imageView = imageView0;
    this.recyclerView = recyclerView0;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

}
