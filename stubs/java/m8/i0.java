package m8;

import org.json.JSONObject;

/**
 * Stands in for Facebook's GraphResponse: the graph object a request answered with, and its text
 * form with the response code.
 */
public final class i0 {
    public final JSONObject graphObject;
    public final int responseCode;

    public i0(JSONObject graphObject, int responseCode) {
        this.graphObject = graphObject;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "{Response: responseCode: " + responseCode + ", graphObject: " + graphObject + "}";
    }
}
