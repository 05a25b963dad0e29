/*
 * Gson reads the generic superclass of this subclass to deserialize a JSON array into a List of
 * SubBean.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import com.fentavel.muse.pad.bit.ui.activity.subscribe.beans.SubBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubBeanListTypeToken extends TypeToken<List<SubBean>> {
    public SubBeanListTypeToken() {}
}
