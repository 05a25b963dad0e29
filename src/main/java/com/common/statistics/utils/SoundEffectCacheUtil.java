/*
 * Stores one string in an app-private file and reads a file back into a string, with every file
 * name taken from a decoded constant. setCache overwrites using the platform-default encoding and
 * getCache reads the whole file. I/O errors in either are only printed, never thrown.
 */
package com.common.statistics.utils;

import app.ads.crypto.StringDecoder;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class SoundEffectCacheUtil {

    public static final String SOUND_TMP = StringDecoder.decode(6056742087336268680L);

    /**
     * Returns a decoded constant when the file does not exist. Otherwise it returns the contents,
     * read in 1024-byte chunks and decoded with the platform default charset.
     */
    public static String getCache(Context context) {
        // getFilesDir is the directory that openFileInput and openFileOutput resolve bare names
        // against, so the existence check looks in that same directory.
        File file = new File(context.getFilesDir(), StringDecoder.decode(6056742177530581896L));
        if (!file.exists()) {
            return StringDecoder.decode(6056742134580908936L);
        }


        FileInputStream in = null;
        StringBuffer buffer = new StringBuffer();
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try {
            in = context.openFileInput(StringDecoder.decode(6056742130285941640L));
            byte[] bytes = new byte[1024];
            int len;
            while ((len = in.read(bytes)) != -1) {
                data.write(bytes, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // in stays null when openFileInput itself threw, so there is nothing to close.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Whatever was read before an error is still returned
        buffer.append(data.toString());
        return buffer.toString();
    }

    public static void setCache(String msg, Context context) {
        FileOutputStream out = null;
        try {
            // MODE_PRIVATE truncates any existing file, so each call replaces the previous
            // contents rather than appending.
            out = context.openFileOutput(StringDecoder.decode(6056742220480254856L), Context.MODE_PRIVATE);
            // Only IOException is caught; a null msg throws NullPointerException out of this
            // method.
            out.write(msg.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getCachePath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
