/*
 * Click listener that ignores every click, shared through one static instance.
 */
package app.clicks.delete;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
  public static final NoOpClickListener instance;
  static {
    instance = new NoOpClickListener();
  }


  @Override
  public final void onClick(View view) {
  }
}
