/*
 * Initialization listener passed to InMobiSdk.init. It has no body.
 */
package com.fentavel.muse.pad.bit.statistics.platform.nativead;

import com.inmobi.sdk.SdkInitializationListener;

public final class InmobiInitListener implements SdkInitializationListener {
}
