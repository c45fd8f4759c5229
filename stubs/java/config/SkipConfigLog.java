// Stand-in for one of the engagement SDK's log messages: no app id, so no config is fetched.
package config;

import kotlin.jvm.functions.Function0;

public final class SkipConfigLog implements Function0<String> {

    public SkipConfigLog(ConfigFetcher fetcher) {
    }

    @Override
    public String invoke() {
        return "ConfigFetcher fetch() : app id missing, config not fetched";
    }
}
