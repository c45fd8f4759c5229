// Stand-in for the engagement SDK's device cache of one SDK instance: settings and ids in a
// preference file, queued event and attribute records and shown campaigns in memory.
package app.devicecache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import data.DatabaseAdapter;
import identity.UserIdentity;
import model.AppConfig;
import model.RemoteConfigSettings;
import model.SdkInstance;
import model.UserAttributes;
import records.AttributeRecord;
import records.CampaignData;
import records.EventRecord;
import storage.StorageConfig;
import sync.PayloadState;

/**
 * Keeps each SDK instance's values in a preference file named after its instance id. Every write
 * through put also stamps last_update_time with the current time and is applied asynchronously,
 * and getDeviceId makes and stores a random UUID on its first call. Event and attribute records
 * and campaigns live only in this object's synchronized collections: event ids count up from 1, an
 * attribute replaces any earlier one of the same name, and batch reads copy at most the first
 * batchLimit records. clearCache empties only the collections, resetState drops just three
 * preference keys, and clearAll wipes both.
 */
public final class DeviceCache implements CacheStore {

    public final Context context;
    private final StorageConfig storageConfig;
    private final SharedPreferences prefs;
    private final List<EventRecord> events = new ArrayList<>();
    private final List<AttributeRecord> attributes = new ArrayList<>();
    private final Map<String, CampaignData> campaigns = new LinkedHashMap<>();
    private long nextEventId = 1;

    public DeviceCache(Context context, SdkInstance sdkInstance) {
        this.context = context;
        storageConfig = new StorageConfig("moe_cache_" + sdkInstance.instanceMeta.instanceId);
        prefs = context.getSharedPreferences(storageConfig.preferenceName, Context.MODE_PRIVATE);
    }

    private void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit().putLong("last_update_time", System.currentTimeMillis());
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    @Override public String getAppId() { return prefs.getString("app_id", null); }
    @Override public void setAppId(String appId) { put("app_id", appId); }
    @Override public String getAppKey() { return prefs.getString("app_key", null); }
    @Override public void setAppKey(String appKey) { put("app_key", appKey); }
    @Override public StorageConfig getStorageConfig() { return storageConfig; }

    @Override
    public synchronized String getDeviceId() {
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            put("device_id", id);
        }
        return id;
    }

    @Override public String getPushToken() { return prefs.getString("push_token", null); }
    @Override public String getUniqueId() { return prefs.getString("unique_id", null); }
    @Override public UserIdentity getUserIdentity() { return new UserIdentity(getUniqueId(), getDeviceId()); }
    @Override public void storeKeyValue(String key, String value) { put(key, value); }

    @Override
    public JSONObject buildDeviceJson(SdkInstance sdkInstance) throws JSONException {
        return new JSONObject().put("instance_id", sdkInstance.instanceMeta.instanceId).put("app_id", getAppId())
                .put("device_id", getDeviceId()).put("push_token", getPushToken()).put("opted_out", isOptedOut());
    }

    @Override
    public JSONObject buildRequestJson(AppConfig appConfig, StorageConfig localConfig, SdkInstance sdkInstance)
            throws JSONException {
        return new JSONObject().put("device", buildDeviceJson(sdkInstance)).put("batch_size", appConfig.batchSize)
                .put("storage", localConfig.preferenceName);
    }

    @Override public void setDataSyncEnabled(boolean enabled) { put("data_sync_enabled", enabled); }
    @Override public void setDebugEnabled(boolean enabled) { put("debug_enabled", enabled); }
    @Override public void setBatchSize(int batchSize) { put("batch_size", batchSize); }

    @Override
    public AppConfig getSdkConfig() {
        return new AppConfig(prefs.getInt("batch_size", 100), getSyncInterval(), prefs.getBoolean("data_sync_enabled", true),
                prefs.getBoolean("debug_enabled", false));
    }

    @Override public int getSyncInterval() { return prefs.getInt("sync_interval", 3600); }
    @Override public RemoteConfigSettings getRemoteConfig() { return new RemoteConfigSettings(isPushEnabled(), isOptedOut()); }
    @Override public void setRetryCount(int retryCount) { put("retry_count", retryCount); }
    @Override public int getRetryCount() { return prefs.getInt("retry_count", 0); }
    @Override public void setLastSyncTime(long time) { put("last_sync_time", time); }
    @Override public long getLastUpdateTime() { return prefs.getLong("last_update_time", 0L); }

    @Override
    public PayloadState getPayloadState() throws JSONException {
        return new PayloadState(prefs.getBoolean("install_tracked", false), prefs.getLong("last_sync_time", 0L), getRetryCount());
    }

    @Override public boolean isMigrationDone() { return prefs.getBoolean("migration_done", false); }
    @Override public void setInstallTracked(boolean isInstallTracked) { put("install_tracked", isInstallTracked); }
    @Override public boolean isFirstLaunch() { return !prefs.getBoolean("install_tracked", false); }
    @Override public void setOptOut(boolean optedOut) { put("opted_out", optedOut); }
    @Override public boolean isOptedOut() { return prefs.getBoolean("opted_out", false); }
    @Override public void setPushOptedIn(boolean optedIn) { put("push_enabled", optedIn); }
    @Override public boolean isPushEnabled() { return prefs.getBoolean("push_enabled", true); }

    @Override
    public DatabaseAdapter getDatabaseAdapter() {
        return new DatabaseAdapter(prefs.getString("database_name", storageConfig.preferenceName), prefs.getInt("database_version", 1));
    }

    @Override
    public void saveDatabaseRecord(DatabaseAdapter adapter) {
        put("database_name", adapter.name);
        put("database_version", adapter.version);
    }

    @Override
    public synchronized long insertEventRecord(EventRecord eventRecord) {
        long id = nextEventId++;
        events.add(new EventRecord(id, eventRecord.name, eventRecord.data, eventRecord.time));
        return id;
    }

    @Override
    public synchronized List<EventRecord> getEventRecords(int batchLimit) {
        return new ArrayList<>(events.subList(0, Math.min(batchLimit, events.size())));
    }

    @Override
    public synchronized int updateEventRecord(EventRecord eventRecord) {
        for (int i = 0; i < events.size(); i++) {
            if (events.get(i).id == eventRecord.id) {
                events.set(i, eventRecord);
                return 1;
            }
        }
        return 0;
    }

    @Override
    public synchronized int deleteEventRecord(EventRecord eventRecord) {
        return events.removeIf(e -> e.id == eventRecord.id) ? 1 : 0;
    }

    @Override
    public synchronized long getLastEventTime() {
        long last = 0L;
        for (EventRecord e : events) {
            last = Math.max(last, e.time);
        }
        return last;
    }

    @Override public synchronized void clearPendingEvents() { events.clear(); }

    @Override
    public synchronized long insertAttributeRecord(AttributeRecord record) {
        attributes.removeIf(a -> a.name.equals(record.name));
        attributes.add(record);
        put("last_update_time", record.time);
        return attributes.size();
    }

    @Override
    public synchronized List<AttributeRecord> getAttributeRecords(int batchLimit) {
        return new ArrayList<>(attributes.subList(0, Math.min(batchLimit, attributes.size())));
    }

    @Override
    public synchronized void saveAttributeRecords(List<AttributeRecord> attributeRecords) {
        for (AttributeRecord record : attributeRecords) {
            insertAttributeRecord(record);
        }
    }

    @Override public Set<String> getAttributeNames() { return new HashSet<>(prefs.getStringSet("attribute_names", new HashSet<>())); }
    @Override public void saveAttributeNames(Set<String> savedAttribute) { prefs.edit().putStringSet("attribute_names", new HashSet<>(savedAttribute)).apply(); }

    @Override
    public synchronized UserAttributes getUserAttributes() throws JSONException {
        JSONObject json = new JSONObject();
        for (AttributeRecord record : attributes) {
            json.put(record.name, record.value);
        }
        return new UserAttributes(json);
    }

    @Override public synchronized boolean isDataAvailable() { return !events.isEmpty() || !attributes.isEmpty(); }
    @Override public synchronized CampaignData getCampaign(String campaignId) { return campaigns.get(campaignId); }
    @Override public synchronized void storeCampaign(CampaignData campaignData) { campaigns.put(campaignData.campaignId, campaignData); }
    @Override public synchronized void deleteCampaign(CampaignData campaign) { campaigns.remove(campaign.campaignId); }

    @Override
    public synchronized void clearCache() {
        events.clear();
        attributes.clear();
        campaigns.clear();
    }

    @Override
    public void resetState() {
        prefs.edit().remove("last_sync_time").remove("retry_count").remove("attribute_names").apply();
    }

    @Override
    public void clearAll() {
        clearCache();
        prefs.edit().clear().apply();
    }
}
