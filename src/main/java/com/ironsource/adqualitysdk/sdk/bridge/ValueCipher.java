/*
 * Seals strings with AES-GCM under a 128-bit key fixed at construction. Encrypt draws a fresh
 * random 12-byte nonce per call and returns Base64 of nonce followed by ciphertext and tag;
 * decrypt splits that same layout apart. Every failure in either direction surfaces as
 * CipherException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts stored values with a key made from the seed, the app, the device and the app key. */
public final class ValueCipher {
    private final SecretKeySpec key;

    public ValueCipher(String seed, String packageName, String deviceId, String appKey) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((seed + packageName + deviceId + appKey).getBytes(StandardCharsets.UTF_8));
            // Only the first 16 of the 32 digest bytes are kept, giving an AES-128 key.
            key = new SecretKeySpec(digest, 0, 16, "AES");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String encrypt(String value) throws CipherException {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            // The 16-byte tag is appended to the ciphertext, so a 5-byte value gives 12 + 5 + 16 =
            // 33 stored bytes.
            byte[] sealed = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            byte[] stored = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, stored, 0, iv.length);
            System.arraycopy(sealed, 0, stored, iv.length, sealed.length);
            return Base64.encodeToString(stored, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    public String decrypt(String value) throws CipherException {
        try {
            byte[] stored = Base64.decode(value, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are read back as the nonce; bad Base64, input under 12 bytes, a
            // different key or altered bytes make a call throw, which becomes CipherException.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, stored, 0, 12));
            return new String(cipher.doFinal(stored, 12, stored.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new CipherException(e);
        }
    }

    /** A value that can't be encrypted or decrypted with this key. */
    public static final class CipherException extends Exception {
        public CipherException(Throwable cause) {
            super(cause);
        }
    }
}
