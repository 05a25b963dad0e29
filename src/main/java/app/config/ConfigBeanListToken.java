/*
 * Gson type token for List<ConfigBean>, used when parsing the billing config JSON.
 */
package app.config;

import com.fentavel.muse.pad.bit.utils.billing.ConfigBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ConfigBeanListToken extends TypeToken<List<ConfigBean>> {
    public ConfigBeanListToken() {}
}
