/*
 * Converts a list of Pad objects to and from JSON with Gson. The TypeToken subclasses keep the
 * List<Pad> element type, which erasure would otherwise lose.
 */
package app.listeners;

import com.fentavel.muse.pad.bit.greendao.Pad;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class PadListConverter {

    public String serialize(List<Pad> padList) {
        Gson gson = new Gson();
        Type type = new PadListSerializeToken().getType();
        return gson.toJson(padList, type);
    }

    public List<Pad> deserialize(String text) {
        Gson gson = new Gson();
        // Without this type, Gson would return generic maps rather than Pad elements.
        Type type = new PadListDeserializeToken().getType();
        return gson.fromJson(text, type);
    }

}
