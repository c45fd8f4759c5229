/*
 * Contract for the store behind the device cache. It exposes app identifiers and keys,
 * configuration objects, sync and opt-out flags, counters and timestamps, campaigns, and batches
 * of event and attribute records. Record reads take an int limit and return lists; inserts return
 * a long, while updates and deletes return an int. Methods that build or read JSON declare
 * org.json's checked JSONException, so every caller must either catch it or pass it on.
 */
package app.devicecache;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import storage.StorageConfig;

import model.AppConfig;
import model.RemoteConfigSettings;
import model.SdkInstance;
import model.UserAttributes;

import sync.PayloadState;
import identity.UserIdentity;
import data.DatabaseAdapter;
import records.AttributeRecord;
import records.CampaignData;
import records.EventRecord;

public interface CacheStore {
    String getAppId();

    StorageConfig getStorageConfig();

    /**
     * Builds the device JSON from the given SDK instance and may throw JSONException while doing
     * so.
     */
    JSONObject buildDeviceJson(SdkInstance sdkInstance) throws JSONException;

    void setDataSyncEnabled(boolean enabled);

    List<EventRecord> getEventRecords(int batchLimit);

    /**
     * Needs the app config, a storage config and the SDK instance together, and can fail with
     * JSONException like the device builder above.
     */
    JSONObject buildRequestJson(AppConfig appConfig, StorageConfig localConfig,
                                SdkInstance sdkInstance) throws JSONException;

    void clearCache();

    String getDeviceId();

    void setOptOut(boolean optedOut);

    int updateEventRecord(EventRecord eventRecord);

    AppConfig getSdkConfig();

    int getSyncInterval();

    RemoteConfigSettings getRemoteConfig();

    void setRetryCount(int retryCount);

    PayloadState getPayloadState() throws JSONException;

    CampaignData getCampaign(String campaignId);

    boolean isMigrationDone();

    String getAppKey();

    void setPushOptedIn(boolean optedIn);

    void setInstallTracked(boolean isInstallTracked);

    /**
     * Pairs with saveDatabaseRecord, which takes an adapter of the same type.
     */
    DatabaseAdapter getDatabaseAdapter();

    long getLastUpdateTime();

    Set<String> getAttributeNames();

    void setAppId(String appId);

    String getPushToken();

    String getUniqueId();

    /**
     * Takes the same kind of int limit as getEventRecords, but for attribute records.
     */
    List<AttributeRecord> getAttributeRecords(int batchLimit);

    boolean isDataAvailable();

    void clearPendingEvents();

    void storeCampaign(CampaignData campaignData);

    boolean isPushEnabled();

    void setDebugEnabled(boolean enabled);

    void deleteCampaign(CampaignData campaign);

    void resetState();

    void setAppKey(String Appkey);

    long getLastEventTime();

    void setBatchSize(int batchSize);

    void saveDatabaseRecord(DatabaseAdapter adapter);

    boolean isOptedOut();

    void clearAll();

    void saveAttributeRecords(List<AttributeRecord> attributeRecords);

    long insertAttributeRecord(AttributeRecord record);

    boolean isFirstLaunch();

    UserAttributes getUserAttributes() throws JSONException;

    void saveAttributeNames(Set<String> savedAttribute);

    long insertEventRecord(EventRecord eventRecord);

    int getRetryCount();

    int deleteEventRecord(EventRecord eventRecord);

    void storeKeyValue(String key, String value);

    UserIdentity getUserIdentity();

    void setLastSyncTime(long time);
}
