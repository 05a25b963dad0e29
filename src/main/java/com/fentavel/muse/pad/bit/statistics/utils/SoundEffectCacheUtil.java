/*
 * Stores a single string in a private file under the app's files directory and reads it back.
 * setCache overwrites the file, and getCache returns its contents. When the file does not exist,
 * getCache returns a fixed formatted string.
 */
package com.fentavel.muse.pad.bit.statistics.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ads.crypto.SizeFormatter;

public class SoundEffectCacheUtil {

    public static final String SOUND_TMP = SizeFormatter.formatSize(1390897737037739962L);
    public static String getCache(Context context) {
        File file = new File(context.getFilesDir(), SizeFormatter.formatSize(1390897818642118586L));
        // A missing file returns the fixed formatted string. An IOException during reading returns
        // whatever had been read so far.
        if(!file.exists())
            return SizeFormatter.formatSize(1390897758512576442L);
        FileInputStream in = null;
        StringBuffer sb = new StringBuffer();
        byte[] buffer = new byte[1024];
        int len = 0;
        try {
            in = context.openFileInput(SizeFormatter.formatSize(1390897762807543738L));
            while ((len = in.read(buffer)) != -1) {
                // Each chunk of up to 1024 bytes is decoded with the platform default charset and
                // appended in order.
                sb.append(new String(buffer, 0, len));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static void setCache(String vipskus, Context context) {

        FileOutputStream os = null;
        try {
            // MODE_PRIVATE truncates any existing content, so each call replaces the whole value.
            // The bytes use the platform default charset, the same one getCache decodes with.
            os = context.openFileOutput(SizeFormatter.formatSize(1390897844411922362L), Context.MODE_PRIVATE);
            os.write(vipskus.getBytes());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static String getCachePath(Context context) {
        // Returns the files directory itself, not the path of the cache file.
        return context.getFilesDir().getAbsolutePath();
    }
}
