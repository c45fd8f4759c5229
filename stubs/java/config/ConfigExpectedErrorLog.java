// Stand-in for one of the engagement SDK's log messages: the fetch failed as the SDK expects it can.
package config;

import kotlin.jvm.functions.Function0;

public final class ConfigExpectedErrorLog implements Function0<String> {

    public ConfigExpectedErrorLog(ConfigFetcher fetcher) {
    }

    @Override
    public String invoke() {
        return "ConfigFetcher fetch() : config not fetched";
    }
}
