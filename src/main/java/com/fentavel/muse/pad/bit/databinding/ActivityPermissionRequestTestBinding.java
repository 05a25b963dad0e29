package com.fentavel.muse.pad.bit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityPermissionRequestTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  /**
   * Arguments run root, imageView, textView, animationView, imageView2, textView2, textView3;
   * parameter imageView1 fills imageView2, textView1 fills textView2, and textView2 fills
   * textView3.
   */
  public ActivityPermissionRequestTestBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView0, @NonNull TextView textView0,
      @NonNull LottieAnimationView animationView0, @NonNull ImageView imageView1,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootLayout = rootLayout;
    this.imageView = imageView0;
    this.textView = textView0;
    this.animationView = animationView0;
    this.imageView2 = imageView1;
    this.textView2 = textView1;
    this.textView3 = textView2;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

}
