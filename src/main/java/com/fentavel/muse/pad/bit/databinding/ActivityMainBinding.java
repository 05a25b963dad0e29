/*
 * ViewBinding whose getRoot returns null, so callers receive no root view from it.
 */
package com.fentavel.muse.pad.bit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
