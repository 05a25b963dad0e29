package com.fentavel.muse.pad.bit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a FrameLayout. separatorView is typed as a plain View, so only View methods
 * apply to it without a cast. All fields are fixed at construction.
 */
public final class DialogAlarmDeleteBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View separatorView;

  public DialogAlarmDeleteBinding(@NonNull FrameLayout rootLayout,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull CardView cardView, @NonNull View separatorView) {
    this.rootLayout = rootLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.cardView = cardView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
