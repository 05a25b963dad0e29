/*
 * Boxes a single JSON value together with the JsonType it classifies as, so that values taken from
 * different containers can be compared. wrap normalises its input: null or a Null-typed value
 * becomes the shared JSONObject.NULL, an Invalid-typed value becomes one shared sentinel object,
 * and anything else is kept as it is. equals and hashCode both go through getType, so two values
 * can match only when their types agree.
 */
package json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonType;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

import util.ObjectUtil;

@AnyThread
public final class JsonValue implements JsonValueMarker {
    public static final @NonNull Object nullValue = JSONObject.NULL;
    public static final @NonNull Object invalidValue = new Object();

    public final @NonNull Object value;

    public JsonValue(final @NonNull Object value) {
        // Rejects null at runtime as well, since wrap is the place where null is mapped to the
        // null sentinel.
        if (value == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }

        this.value = value;
    }

    @Contract(pure = true, value = "null -> false")
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other == null) {
            return false;
        } else if (JsonValue.class != other.getClass()) {
            return false;
        } else {
            JsonValue otherValue = (JsonValue)other;
            JsonType thisType = this.getType();
            JsonType otherType = otherValue.getType();

            if (thisType != otherType) {
                return false;
            } else {
                // Two Null values, or two Invalid values, are equal whatever they hold; values of
                // any other type are compared with ObjectUtil.isEqual.
                return thisType != JsonType.Invalid && thisType != JsonType.Null ? ObjectUtil.isEqual(this.value, otherValue.value) : true;
            }
        }
    }

    @Contract(pure = true)
    public final int hashCode() {
        JsonType type = this.getType();
        StringBuilder sb = new StringBuilder();

        String valueString;
        // An Invalid value hashes from the fixed text invalid followed by the type's text, so all
        // invalid values share one hash.
        if (type == JsonType.Invalid) {
            valueString = "invalid";
        } else {
            valueString = this.value.toString();
        }

        sb.append(valueString);
        sb.append(type.toString());

        return sb.toString().hashCode();
    }

    @NonNull
    @Contract(pure = true, value = "_ -> new")
    public static JsonValueMarker wrap(@Nullable Object value) {
        JsonType type = JsonType.getType(value);
        if (value == null || type == JsonType.Null) {
            return new JsonValue(nullValue);
        } else {
            return type == JsonType.Invalid ? new JsonValue(invalidValue) : new JsonValue(value);
        }
    }

    @NonNull
    @Contract(pure = true)
    public final JsonType getType() {
        return JsonType.getType(value);
    }

    @NonNull
    public final String toString() {
        return getType() == JsonType.Invalid ? "invalid" : value.toString();
    }
}
