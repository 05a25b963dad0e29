/*
 * Completion step for a pack-states request: b first runs the base class's handling with the same
 * code and extras, then builds AssetPackStates from the extras, the listener and the requested
 * pack names and passes them to the completer's e.
 */
package app.oblanex.service;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetPackStates;
import com.google.android.play.core.tasks.i;

import java.util.List;

public final class StatesCallback extends AssetPackStatesCallbackBase<AssetPackStates> {

  public final AssetPackStatusListener listener;

  public final List<String> packNames;

  public StatesCallback(
      final AssetPackServiceImpl serviceImpl,
      i completer,
      AssetPackStatusListener listener,
      List<String> packNames) {
    super(serviceImpl, completer);
    this.listener = listener;
    this.packNames = packNames;
  }

  @Override
  public final void b(int errorCode, Bundle extraArgs) {
    super.b(errorCode, extraArgs);
    this.completer.e(AssetPackStates.c(extraArgs, listener, packNames));
  }
}
