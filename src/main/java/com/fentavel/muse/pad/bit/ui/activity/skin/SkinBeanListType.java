/*
 * Captures the generic List<SkinBeans> type so Gson can deserialize the skin list JSON in
 * loadSkinList.
 */
package com.fentavel.muse.pad.bit.ui.activity.skin;

import com.fentavel.muse.pad.bit.ui.activity.skin.beans.SkinBeans;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class SkinBeanListType extends TypeToken<List<SkinBeans>> {
}
