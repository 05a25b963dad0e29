package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import java.io.IOException;

/**
 * Player's mixing loop: every playing segment is summed into one buffer (clipped to 16 bits),
 * which goes to the AudioTrack and, while recording, to the record file. A segment stops at its
 * end. The loop ends when its thread is interrupted.
 */
public final class PlaybackRunnable implements Runnable {
    public final Player player;
    public final int bufferSize;

    public PlaybackRunnable(Player player, int bufferSize) {
        this.player = player;
        this.bufferSize = bufferSize;
    }

    @Override
    public final void run() {
        // bufferSize is in bytes; one sample is two.
        short[] buffer = new short[bufferSize / 2];
        player.buffer = buffer;
        while (!Thread.currentThread().isInterrupted()) {
            int[] mix = new int[buffer.length];
            for (AudioSegment segment : player.segments) {
                if (!segment.playing) continue;
                short[] samples = segment.samples;
                int n = Math.min(buffer.length, samples.length - segment.playPosition);
                for (int i = 0; i < n; i++) {
                    mix[i] += samples[segment.playPosition + i];
                }
                segment.playPosition += Math.max(n, 0);
                if (segment.playPosition >= samples.length) {
                    segment.playing = false;
                    segment.playPosition = 0;
                }
            }
            for (int i = 0; i < buffer.length; i++) {
                buffer[i] = (short) Math.max(Short.MIN_VALUE, Math.min(Short.MAX_VALUE, mix[i]));
            }
            try {
                player.audioTrack.write(buffer, 0, buffer.length);
                player.writeSamples(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                // A released track ends the loop.
                return;
            }
        }
    }
}
