/*
 * Holds the generic type List<Category> as a Gson TypeToken, so that JSON can be parsed into that
 * list.
 */
package com.fentavel.muse.pad.bit.ui.fragment.songbook;

import com.fentavel.muse.pad.bit.greendao.Category;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class CategoryListType extends TypeToken<List<Category>> {
    public CategoryListType() {}
}
