// Stand-in for the engagement SDK's push state, read from the device cache: whether pushes may be
// shown and which campaigns were shown.
package handler;

import app.devicecache.CacheStore;
import records.CampaignData;

public final class PushRepository {

    private final CacheStore cacheStore;

    PushRepository(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }

    public boolean isEnabled() {
        return cacheStore.isPushEnabled() && !cacheStore.isOptedOut();
    }

    public boolean wasShown(String campaignId) {
        return cacheStore.getCampaign(campaignId) != null;
    }

    public void markShown(String campaignId) {
        cacheStore.storeCampaign(new CampaignData(campaignId, System.currentTimeMillis()));
    }
}
