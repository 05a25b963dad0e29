/*
 * Stream and archive helpers: two unzip routines that flatten entries into one directory, a
 * stream-to-file copier and a stream-to-string reader. The copier, the reader and unzipStream also
 * close the stream the caller passed in, so callers must not reuse it afterwards.
 */
package com.fentavel.muse.pad.bit.utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class ZipFileUtils {

    /**
     * Unzip zipFile to specific directory
     *
     * @param zipFile   The archive file
     * @param directory The destination directory
     */
    public static void unzipToDirectory(File zipFile, String directory) throws Exception {
        // Each entry's bytes are read from this same ZipInputStream until read returns -1 at the
        // end of that entry, so entries are handled strictly in archive order.
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFile));
        try {
        ZipEntry entry;
        String entryName;

        while ((entry = zipInputStream.getNextEntry()) != null) {
            entryName = entry.getName();

            // Directory entries carry no data; the files inside them arrive as separate entries.
            if (entry.isDirectory()) {
                //只取文件包 不管文件夹
                continue;
            }

            File outputFile = null;
            //读取当前压缩文件夹下的文件
            String[] fileNames = entryName.split("/");
            // Only the last path segment names the output file, so the folder structure is
            // dropped. The destination directory must already exist, because nothing here creates
            // it.
            outputFile = new File(directory + File.separator + fileNames[fileNames.length - 1]);

            // Only entries exactly one folder deep are written. "pack/kick.wav" splits into 2
            // parts and becomes directory/kick.wav, while "kick.wav" (1 part) and
            // "pack/sub/kick.wav" (3 parts) are skipped. "a/x.wav" and "b/x.wav" both land on
            // directory/x.wav, so the later one wins.
            if (fileNames.length == 2) {
                // createNewFile returns false for a file that already exists; the FileOutputStream
                // below truncates it in either case.
                outputFile.createNewFile();
                int len = 0;
                FileOutputStream fout = new FileOutputStream(outputFile);
                try {
                byte[] buffer = new byte[1024];
                while ((len = zipInputStream.read(buffer)) != -1) {
                    fout.write(buffer, 0, len);
                    fout.flush();
                }
                } finally {
                    fout.close();
                }
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    public static void writeStreamToFile(InputStream stream, String path) throws Exception {
        final File file = new File(path);
        // An existing file is deleted first. Otherwise any missing parent folders are created. A
        // bare file name has no parent, so getParentFile() returns null there.
        if (file.exists()) {
            file.delete();
        } else {
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
        }
        FileOutputStream outputStream = new FileOutputStream(path);
        try {
        byte[] buf = new byte[4096];
        int len;
        while (-1 != (len = stream.read(buf))) {
            outputStream.write(buf, 0, len);
        }
        outputStream.flush();
        } finally {
            // The nested finally closes the caller's input stream even when closing the output
            // throws.
            try {
                outputStream.close();
            } finally {
                stream.close();
            }
        }
    }

    public static String readStreamAsString(InputStream stream) throws Exception {
        // As in readRawResource, line breaks are dropped and the bytes are decoded with the
        // default charset, so "a\nb" becomes "ab".
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        StringBuilder sb = new StringBuilder();
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            reader.close();
            stream.close();
        }
        return sb.toString();
    }

    /**
     * Uses the same flattening and one-folder-deep rule as unzipToDirectory, but reads from a
     * stream that is already open and writes under output.
     */
    public static void unzipStream(InputStream inputStream, String output) throws Exception {
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        ZipEntry entry;
        String entryName;

        while ((entry = zipInputStream.getNextEntry()) != null) {
            entryName = entry.getName();
            if (entry.isDirectory()) {
                continue;
            }

            File outputFile = null;
            //读取当前压缩文件夹下的文件
            String[] fileNames = entryName.split("/");
            outputFile = new File(output + File.separator + fileNames[fileNames.length - 1]);

            if (fileNames.length == 2) {
                outputFile.createNewFile();
                int len = 0;
                FileOutputStream fout = new FileOutputStream(outputFile);
                try {
                byte[] buffer = new byte[1024];
                while ((len = zipInputStream.read(buffer)) != -1) {
                    fout.write(buffer, 0, len);
                    fout.flush();
                }
                } finally {
                    fout.close();
                }
            }
        }
        // After the last entry, both the zip wrapper and the caller's stream are closed.
        zipInputStream.close();
        inputStream.close();
    }
}
