/*
 * Wraps a named KeyValueStore so that string values are encrypted by a ValueCipher on write and
 * decrypted on read, while int values pass through unchanged. The cipher is built once in the
 * constructor from a fixed seed, the app's package name, a device identifier and the app key. Each
 * method catches failures instead of throwing, so callers get fallbacks: null or an empty string
 * from getString, 0 from getInt, null from getEntries, and writes or removes that do nothing
 * without telling the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

/**
 * Persistent key-value storage whose string values are stored encrypted.
 */
public final class SecureStorage {

    public Context context;
    public KeyValueStore storage;
    public ValueCipher cipher;
    public String appKey;

    public SecureStorage(Context context, String storageName, String appKey) {

        // The application context is kept rather than the one passed in, so an Activity handed to
        // the constructor is not held by the storage.
        this.context = context.getApplicationContext();
        this.appKey = appKey;

        storage = new KeyValueStore(this.context, storageName);
        cipher = new ValueCipher(SdkConstants.KEY_SEED, this.context.getPackageName(), DeviceIdentifier.getOrCreateId(this.context), this.appKey);
    }

    public final void remove(String key) {
        try {
            storage.delete(key);
        } catch (Throwable t) {
        }
    }

    public final String getString(String key) {
        String returnedString;
        try {
            returnedString = storage.readString(key);
            if (returnedString != null) {
                // An empty stored string is returned as is without decrypting, a value that fails
                // to decrypt comes back as an empty string, and a missing key gives null.
                if (!TextUtils.isEmpty(returnedString))
                    try {
                        returnedString = cipher.decrypt(returnedString);
                    } catch (ValueCipher.CipherException ignored) {
                        returnedString = "";
                    }
            }
        } catch (Throwable t) {
            returnedString = null;
        }
        return returnedString;
    }

    public final int getInt(String key) {
        int returnedInt;
        try {
            returnedInt = storage.readInt(key);
        } catch (Throwable th) {
            returnedInt = 0;
        }
        return returnedInt;
    }

    public final void putString(String key, String value) {

        try {
            // If encryption throws, nothing is written, and neither that nor a failed write is
            // reported to the caller.
            value = cipher.encrypt(value);
            storage.writeString(key, value);
        } catch (Throwable t) {
        }
    }

    public final HashMap<String, String> getEntries(String key, int opType) {
        HashMap<String, String> newEntries;
        try {
            AbstractMap entires = storage.readEntries(key, opType);
            newEntries = new HashMap<>();
            Set<String> entiresNames = entires.keySet();

            for (String entryName : entiresNames) {
                // A value that is not a String makes this cast throw, and the outer catch then
                // turns the whole call's result into null.
                String entryValue = (String) entires.get(entryName);
                if (entryValue != null) {
                    // Null and empty values are left out, so the result can have fewer entries
                    // than the store returned.
                    if (!TextUtils.isEmpty(entryValue))
                        try {
                            newEntries.put(entryName, cipher.decrypt(entryValue));
                        } catch (ValueCipher.CipherException ignored) {
                            // Entries that fail to decrypt are skipped.
                        }
                }
            }
        } catch (Throwable th) {
            newEntries = null;
        }
        return newEntries;
    }
}
