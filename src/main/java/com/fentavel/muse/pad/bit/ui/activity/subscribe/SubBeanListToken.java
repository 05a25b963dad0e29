/*
 * A Gson type token that captures the generic List<SubBean> type, so a JSON array deserializes
 * into SubBean objects.
 */
package com.fentavel.muse.pad.bit.ui.activity.subscribe;

import com.fentavel.muse.pad.bit.ui.activity.subscribe.beans.SubBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SubBeanListToken extends TypeToken<List<SubBean>> {
    public SubBeanListToken() {
    }
}
