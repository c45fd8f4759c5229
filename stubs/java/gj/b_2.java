/*
 * Stand-in for the engagement SDK's repository of one instance (shrunk name gj.b_2), over the
 * instance's device cache: whether data sync and debug logging are on (c0), when debug logging was
 * turned on (v), the sync state, and the SDK's own log lines kept for upload (there is no server to
 * take them). b is its local part: B records the app's opening, g turns debug logging on or off.
 */
package gj;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import app.devicecache.CacheStore;
import sync.PayloadState;

public final class b_2 {
    public final Local b = new Local();
    public final List<Object> storedLogs = new ArrayList<>();
    public final CacheStore cacheStore;
    private long debugLogTime;

    public b_2(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
    }

    public boolean c0() {
        return cacheStore.getSdkConfig().debugEnabled;
    }

    public long v() {
        return debugLogTime;
    }

    public boolean isSyncEnabled() {
        return cacheStore.getSdkConfig().dataSyncEnabled;
    }

    public PayloadState getSyncState() throws JSONException {
        return cacheStore.getPayloadState();
    }

    public synchronized void storeLogs(List<?> logs) {
        storedLogs.addAll(logs);
    }

    public final class Local {
        public void B() {
            cacheStore.storeKeyValue("last_app_open_time", String.valueOf(System.currentTimeMillis()));
        }

        public void g(boolean enabled) {
            cacheStore.setDebugEnabled(enabled);
            debugLogTime = enabled ? System.currentTimeMillis() : 0L;
        }
    }
}
