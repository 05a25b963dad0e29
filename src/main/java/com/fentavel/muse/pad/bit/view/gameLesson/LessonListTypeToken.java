/*
 * Gson type token that lets JSON text be parsed into a list of Pad objects.
 */
package com.fentavel.muse.pad.bit.view.gameLesson;

import com.fentavel.muse.pad.bit.greendao.Pad;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class LessonListTypeToken extends TypeToken<List<Pad>> {
    public LessonListTypeToken() {
    }
}
