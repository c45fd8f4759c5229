// Stand-in for the engagement SDK's traffic-source parser: a notification's utm extras, with the
// campaign id as the campaign when no utm campaign is given.
package handler;

import android.os.Bundle;

import data.TrafficSource;
import model.SdkInstance;

public final class SourceParser {

    private final Bundle extras;

    public SourceParser(Bundle extras, SdkInstance sdkInstance) {
        this.extras = extras;
    }

    public TrafficSource parse() {
        return new TrafficSource(extras.getString("utm_source", "notification"), extras.getString("utm_medium", "push"),
                extras.getString("utm_campaign", extras.getString("gcm_campaign_id")));
    }
}
