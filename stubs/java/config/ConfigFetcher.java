// Stand-in for the engagement SDK's config fetcher: the server can't be had, so an instance's
// server-side switches are those kept in its device cache.
package config;

import android.content.Context;

import model.RemoteConfigSettings;
import model.SdkInstance;
import sdk.SdkRegistry;

public final class ConfigFetcher {

    public RemoteConfigSettings fetch(Context context, SdkInstance sdkInstance) {
        return SdkRegistry.getComponent(context, sdkInstance).cacheStore.getRemoteConfig();
    }
}
