package com.fentavel.muse.pad.bit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fentavel.muse.pad.bit.view.SelectWeekView;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityEditAlarmBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final NumberPicker numberPicker3;

  @NonNull
  public final SelectWeekView weekView1;

  @NonNull
  public final SelectWeekView weekView2;

  @NonNull
  public final SelectWeekView weekView3;

  @NonNull
  public final SelectWeekView weekView4;

  @NonNull
  public final SelectWeekView weekView5;

  @NonNull
  public final SelectWeekView weekView6;

  @NonNull
  public final SelectWeekView weekView7;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final ImageView imageView;

  /**
   * The 22 arguments follow view order, not field order: root, textView, imageView, firstLayout,
   * secondLayout, textView1, two pickers, textView2, numberPicker3, thirdLayout, textView3 to
   * textView6, then seven week views.
   */
  public ActivityEditAlarmBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView textView0, @NonNull ImageView imageView0,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull TextView textView1, @NonNull NumberPicker numberPicker1,
      @NonNull NumberPicker numberPicker2, @NonNull TextView textView2,
      @NonNull NumberPicker numberPicker3, @NonNull RelativeLayout thirdLayout,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull SelectWeekView weekView, @NonNull SelectWeekView weekView0,
      @NonNull SelectWeekView weekView1, @NonNull SelectWeekView weekView2,
      @NonNull SelectWeekView weekView3, @NonNull SelectWeekView weekView4,
      @NonNull SelectWeekView weekView5) {
    this.rootLayout = rootLayout;
    this.textView = textView0;
    this.imageView = imageView0;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.textView1 = textView1;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.textView2 = textView2;
    this.numberPicker3 = numberPicker3;
    this.thirdLayout = thirdLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    // Week view parameters are shifted by one: weekView fills weekView1, weekView0 fills
    // weekView2, and weekView5 fills weekView7.
    this.weekView1 = weekView;
    this.weekView2 = weekView0;
    this.weekView3 = weekView1;
    this.weekView4 = weekView2;
    this.weekView5 = weekView3;
    this.weekView6 = weekView4;
    this.weekView7 = weekView5;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

}
