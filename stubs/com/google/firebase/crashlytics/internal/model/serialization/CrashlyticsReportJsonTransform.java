// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): reads the parts of a stored crash report back from JSON. Each part is read
// as plain JSON values (maps, lists, strings, numbers, booleans).
package com.google.firebase.crashlytics.internal.model.serialization;

import android.util.JsonReader;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CrashlyticsReportJsonTransform {
    /** Reads one value. */
    public interface OooO00o_2<T> {
        T OooO0O0(JsonReader reader);
    }

    /** Reads a custom attribute. */
    public static Object OooO00o(JsonReader reader) {
        return read(reader);
    }

    /** Reads a stack frame. */
    public static Object OooO0OO(JsonReader reader) {
        return read(reader);
    }

    /** Reads a thread. */
    public static Object OooO0Oo(JsonReader reader) {
        return read(reader);
    }

    /** Reads a binary image. */
    public static Object OooO0o(JsonReader reader) {
        return read(reader);
    }

    /** Reads an event. */
    public static Object OooO0o0(JsonReader reader) {
        return read(reader);
    }

    /** Reads a file of a native crash. */
    public static Object OooO0oo(JsonReader reader) {
        return read(reader);
    }

    private static Object read(JsonReader reader) {
        try {
            return readValue(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static Object readValue(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), readValue(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(readValue(reader));
                }
                reader.endArray();
                return list;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E")
                        ? (Object) Double.parseDouble(number) : (Object) Long.parseLong(number);
            }
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
