// Stand-in for the engagement SDK's per-instance parts: the instance and its device cache.
package component;

import android.util.Log;

import app.devicecache.CacheStore;
import data.TrafficSource;
import model.SdkInstance;

import org.json.JSONException;

public final class InstanceComponent {

    public final SdkInstance sdkInstance;
    public final CacheStore cacheStore;

    public InstanceComponent(SdkInstance sdkInstance, CacheStore cacheStore) {
        this.sdkInstance = sdkInstance;
        this.cacheStore = cacheStore;
    }

    /** The source of the current visit, kept in the device cache. */
    public void updateTrafficSource(TrafficSource source) {
        try {
            cacheStore.storeKeyValue("traffic_source", source.toJson());
        } catch (JSONException e) {
            Log.e(sdkInstance.logger.tag, "updateTrafficSource()", e);
        }
    }
}
