/*
 * Holds the generic type List<BannerMessage> as a Gson TypeToken, so that a JSON array can be
 * parsed into that list.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.fentavel.muse.pad.bit.repository.beans.BannerMessage;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BannerMessageListType extends TypeToken<List<BannerMessage>> {
    public BannerMessageListType() {}
}
