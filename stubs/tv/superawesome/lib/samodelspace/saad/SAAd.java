// Stand-in for the SuperAwesome SDK: an ad model; it has no fields set, so its JSON form is empty.
package tv.superawesome.lib.samodelspace.saad;

import org.json.JSONObject;

public class SAAd {
    public JSONObject writeToJson() {
        return new JSONObject();
    }
}
