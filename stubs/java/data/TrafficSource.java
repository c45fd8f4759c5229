// Stand-in for the engagement SDK's traffic source: where a visit came from.
package data;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrafficSource {

    public final String source;
    public final String medium;
    public final String campaignName;

    public TrafficSource(String source, String medium, String campaignName) {
        this.source = source;
        this.medium = medium;
        this.campaignName = campaignName;
    }

    public String toJson() throws JSONException {
        return new JSONObject().put("source", source).put("medium", medium).put("campaign_name", campaignName).toString();
    }
}
