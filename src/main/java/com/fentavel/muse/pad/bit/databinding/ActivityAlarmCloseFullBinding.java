package com.fentavel.muse.pad.bit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAlarmCloseFullBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Arguments are root, imageView, then two text views; textView0 becomes firstTextView and
   * textView1 secondTextView.
   */
  public ActivityAlarmCloseFullBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView imageView0, @NonNull TextView textView0, @NonNull TextView textView1) {
    this.rootLayout = rootLayout;
    this.imageView = imageView0;
    this.firstTextView = textView0;
    this.secondTextView = textView1;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

}
