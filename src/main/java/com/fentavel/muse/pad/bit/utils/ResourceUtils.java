/*
 * Reads a whole raw resource into one String.
 */
package com.fentavel.muse.pad.bit.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 资源工具类
 * 提供读取项目中资源文件的方法
 */
public final class ResourceUtils {

    /**
     * 读取原始资源文件内容
     *
     * @param context 上下文
     * @param resId   资源ID
     * @return 文件内容
     */
    public static String readRawResource(Context context, int resId) {
        InputStream inputStream = context.getResources().openRawResource(resId);
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are appended with no separator, so line breaks are lost: "a\nb" reads back as
        // "ab". Bytes are decoded with the default charset.
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

        try {
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any read error returns an empty string rather than the partial text.
            return "";
        } finally {
            try {
                // Closing the BufferedReader also closes the InputStreamReader and the resource
                // stream it wraps.
                bufferedReader.close();
            } catch (Exception ignored) {
            }
        }
    }
}
