/*
 * Gson type token for List<SubBean>, used when parsing subscription entries.
 */
package app.config;

import com.fentavel.muse.pad.bit.ui.activity.subscribe.beans.SubBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubBeanListToken extends TypeToken<List<SubBean>> {
    public SubBeanListToken() {}
}
