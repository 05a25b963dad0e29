package app.telemetry;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.core2.StringHelper;
import app.support3.AesStringDecryptor;

/**
 * Encrypts the values the app sends to its servers, the counterpart of AesStringDecryptor: the
 * same key (cut or zero-padded to 32 bytes), a zero IV, Base64 without line breaks.
 */
public final class AesCrypto {

    /**
     * A null value is sent as an empty one. Any failure gives "".
     */
    public static String encrypt(String plain) {
        if (plain == null) {
            plain = "";
        }
        try {
            byte[] keyBytes = new byte[32];
            Arrays.fill(keyBytes, (byte) 0);
            byte[] secret = AesStringDecryptor.secretKey.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(secret, 0, keyBytes, 0, Math.min(secret.length, 32));
            SecretKeySpec key = new SecretKeySpec(keyBytes, StringHelper.lookup(-9583192034805L));
            IvParameterSpec iv = new IvParameterSpec(new byte[16]);
            Cipher cipher = Cipher.getInstance(StringHelper.lookup(-9488702754293L));
            cipher.init(Cipher.ENCRYPT_MODE, key, iv);
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * The billing account ids are encrypted the same way.
     */
    public static String encode(String plain) {
        return encrypt(plain);
    }
}
