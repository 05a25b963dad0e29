package com.fentavel.muse.pad.bit.ui.activity.padactivity.player.bean;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * One pad sound of Player: the 16-bit PCM samples of a song's WAV file (after its 44-byte
 * header), where playback has got to, and its mutex group (0 for none).
 */
public final class AudioSegment {
    public final int mutexGroup;
    public final int bufferSize;
    public short[] samples = new short[0];
    public int playPosition;
    public boolean playing;

    public AudioSegment(Activity activity, String wavPath, int mutexGroup, int bufferSize) {
        this.mutexGroup = mutexGroup;
        this.bufferSize = bufferSize;
        File file = new File(wavPath);
        // A missing or unreadable file leaves the segment silent.
        if (!file.exists()) {
            return;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n == -1) break;
                read += n;
            }
            int count = Math.max(0, (read - 44) / 2);
            short[] data = new short[count];
            for (int i = 0; i < count; i++) {
                int lo = bytes[44 + i * 2] & 0xff;
                int hi = bytes[44 + i * 2 + 1];
                data[i] = (short) ((hi << 8) | lo);
            }
            samples = data;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
