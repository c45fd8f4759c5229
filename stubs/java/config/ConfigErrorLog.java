// Stand-in for one of the engagement SDK's log messages: the fetch failed.
package config;

import kotlin.jvm.functions.Function0;

public final class ConfigErrorLog implements Function0<String> {

    public ConfigErrorLog(ConfigFetcher fetcher) {
    }

    @Override
    public String invoke() {
        return "ConfigFetcher fetch() : failed";
    }
}
