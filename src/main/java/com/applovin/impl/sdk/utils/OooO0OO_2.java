package com.applovin.impl.sdk.utils;

import java.util.concurrent.CountDownLatch;

import reports.ReportSender;

/**
 * Mode 1 runs on its own thread while a crash report waits for delivery: it releases the waiting
 * thread through the latch.
 */
public final class OooO0OO_2 implements Runnable {
    public final int OooO0o0;
    public final ReportSender OooO0o;
    public final CountDownLatch OooO0oO;

    public OooO0OO_2(ReportSender sender, CountDownLatch latch, int mode) {
        this.OooO0o0 = mode;
        this.OooO0o = sender;
        this.OooO0oO = latch;
    }

    @Override
    public final void run() {
        OooO0oO.countDown();
    }
}
