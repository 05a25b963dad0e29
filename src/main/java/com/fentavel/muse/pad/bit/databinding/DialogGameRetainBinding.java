/*
 * Implements ViewBinding with no fields, and its getRoot method simply returns null.
 */
package com.fentavel.muse.pad.bit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogGameRetainBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }

}
