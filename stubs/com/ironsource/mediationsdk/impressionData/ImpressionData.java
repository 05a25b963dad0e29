// Stand-in for the ironSource mediation SDK: the data of a paid impression (never sent by the stand-in).
package com.ironsource.mediationsdk.impressionData;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionData {
    private final String adUnit;
    private final String adNetwork;
    private final String instanceName;
    private final Double revenue;

    public ImpressionData(String adUnit, String adNetwork, String instanceName, Double revenue) {
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.instanceName = instanceName;
        this.revenue = revenue;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public Double getRevenue() {
        return revenue;
    }

    /**
     * Holds only these four keys, while the SDK's impression JSON carries many more fields.
     */
    public JSONObject getAllData() {
        JSONObject data = new JSONObject();
        try {
            data.put("adUnit", adUnit);
            data.put("adNetwork", adNetwork);
            data.put("instanceName", instanceName);
            data.put("revenue", revenue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }
}
