package parsing;

import config.Variant;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "variants" array of a config document; entries that are not objects are skipped.
 */
public final class VariantsParser {

    public static List<Variant> parse(JSONObject json) {
        List<Variant> variants = new ArrayList<>();
        JSONArray array = json.optJSONArray("variants");
        if (array == null) {
            return variants;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                variants.add(new Variant(item.optInt("id"), item.optInt("version")));
            }
        }
        return variants;
    }
}
