package com.applovin.impl;

import logsink.LogSink;

/**
 * The progress sink of plain GET requests: their response bodies report no progress.
 */
public final class OooOOOO_2 implements LogSink {
    public static final OooOOOO_2 OooO0oO = new OooOOOO_2();

    @Override
    public final void onProgress(String url, long bytesRead, long contentLength, boolean done) {
    }
}
