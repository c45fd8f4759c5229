// Stand-in for the engagement SDK's config loader: the instance whose config it loads.
package core;

import model.SdkInstance;

public final class ConfigLoader {

    public final SdkInstance sdkInstance;

    public ConfigLoader(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }
}
