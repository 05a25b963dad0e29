package config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Reads, checks and deletes the config cache file.
 */
public final class CacheFiles {

    // The file's text, or null when there is no such file.
    public static String read(String path) throws IOException {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        byte[] data = new byte[(int) file.length()];
        try (FileInputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        }
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * The data is good when the signature is the SHA-256 hex of the key followed by the data. A
     * missing key or signature fails.
     */
    public static boolean verifySignature(String key, String data, String signature) throws NoSuchAlgorithmException {
        if (key == null || signature == null) {
            return false;
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest((key + data).getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString().equalsIgnoreCase(signature);
    }

    public static void delete(String path) {
        new File(path).delete();
    }
}
