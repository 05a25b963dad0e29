/*
 * Decrypts Base64 text with a symmetric cipher keyed by the static secretKey. The key's UTF-8
 * bytes are cut or zero-padded to 32 bytes, the IV is 16 zero bytes, and the algorithm and
 * transformation names come from StringHelper.lookup. An unset or empty key throws, while empty
 * input and decryption errors return fixed looked-up strings.
 */
package app.support3;

import android.util.Base64;

import app.core2.StringHelper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesStringDecryptor {
    public static String secretKey = StringHelper.lookup(-9600371903989L);

    /**
     * plain is the Base64 ciphertext; a null argument fails at the length check.
     */
    public static String decrypt(String plain) throws NullPointerException {
        if (secretKey != null && secretKey.length() != 0) {
            if (plain.length() == 0) {
                return StringHelper.lookup(-9484407786997L);
            } else {
                try {
                    //Generate Key
                    byte[] tmpkey = new byte[32];
                    Arrays.fill(tmpkey, (byte) 0);
                    byte[] keyBytes = secretKey.getBytes(StandardCharsets.UTF_8);
                    // A 10-byte key fills bytes 0-9 and leaves 22 zeros; a 40-byte key keeps only
                    // its first 32 bytes.
                    System.arraycopy(keyBytes, 0, tmpkey, 0, Math.min(keyBytes.length, 32));

                    SecretKeySpec key = new SecretKeySpec(tmpkey, StringHelper.lookup(-9583192034805L));

                    //Generate IV
                    byte[] iv = new byte[16];
                    Arrays.fill(iv, (byte) 0);
                    IvParameterSpec ivSpec = new IvParameterSpec(iv);

                    //Perform Decryption
                    byte[] tmp = Base64.decode(plain, Base64.NO_WRAP);

                    Cipher cipher = Cipher.getInstance(StringHelper.lookup(-9488702754293L));
                    cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);
                    tmp = cipher.doFinal(tmp);
                    // Decoded with the platform default charset.
                    return new String(tmp);
                } catch (Exception e) {
                    // Any failure, such as bad Base64 or bad padding, falls through to the
                    // fallback return below.
                    e.printStackTrace();
                }
            }

            return StringHelper.lookup(-9578897067509L);
        } else {
            throw new NullPointerException(StringHelper.lookup(-9394213473781L));
        }
    }
}
