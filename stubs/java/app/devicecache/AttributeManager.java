// Stand-in for the engagement SDK's attribute cache: an attribute is stored in the device cache
// unless the same name already holds the same value there.
package app.devicecache;

import model.SdkInstance;
import records.AttributeRecord;

import java.util.Set;

public final class AttributeManager {

    public final String tag = "Core_AttributeManager";
    private final SdkInstance sdkInstance;
    private final CacheStore cacheStore;

    public AttributeManager(SdkInstance sdkInstance, CacheStore cacheStore) {
        this.sdkInstance = sdkInstance;
        this.cacheStore = cacheStore;
    }

    public void addOrUpdateDeviceAttribute(AttributeRecord attribute) {
        try {
            if (isAttributePresentInCache(attribute)) {
                return;
            }
            cacheStore.insertAttributeRecord(attribute);
            Set<String> names = cacheStore.getAttributeNames();
            names.add(attribute.name);
            cacheStore.saveAttributeNames(names);
        } catch (Exception e) {
            sdkInstance.logger.log(1, e, new AddAttributeLogger(this));
        }
    }

    public boolean isAttributePresentInCache(AttributeRecord attribute) {
        try {
            for (AttributeRecord cached : cacheStore.getAttributeRecords(Integer.MAX_VALUE)) {
                if (cached.name.equals(attribute.name)) {
                    return cached.value.equals(attribute.value);
                }
            }
        } catch (Exception e) {
            sdkInstance.logger.log(1, e, new IsAttributePresentLogger(this));
        }
        return false;
    }
}
