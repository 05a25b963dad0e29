/*
 * Runnable that forwards three stored objects to one of two static calls chosen by kind: 0 calls
 * ConfigGetParameterHandler.OooO00o, and any other value calls InternalGAMFullscreenAd.OooO0OO.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;

public final class DispatchRunnable implements Runnable {

	/**
	 * Only 0 is special-cased; every other value takes the default branch.
	 */
	public final int kind;

	public final Object target;
	public final Object argument;
	public final Object listener;

	public DispatchRunnable(Object target, Object argument, Object listener, int kind) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
		this.listener = listener;
	}

	@Override
	public final void run() {

		// Arguments are cast only when run, so wrongly typed objects throw ClassCastException on
		// the running thread, not at construction.
		switch (kind) {

			case 0:

				ConfigGetParameterHandler.OooO00o(
						(BiConsumer) target,
						(String) argument,
						(ConfigContainer) listener);
				return;

			default:

				InternalGAMFullscreenAd.OooO0OO(
						(InternalGAMFullscreenAd) target,
						(Activity) argument,
						(InternalGAMFullscreenAdPresentListener) listener);
				return;
		}
	}
}
