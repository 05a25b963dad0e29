/*
 * Gson type token for a Map of String to SenseStatus, used for the stored sense config.
 */
package app.config;

import com.fentavel.muse.pad.bit.statistics.beans.SenseStatus;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

class SenseStatusMapToken extends TypeToken<Map<String, SenseStatus>> {
    public SenseStatusMapToken() {}
}
