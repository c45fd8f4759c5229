// Stand-in for the engagement SDK's log message of a traffic-source update handed to an instance.
package component;

import kotlin.jvm.functions.Function0;

public final class SourceUpdateLogger implements Function0<String> {

    private final InstanceComponent component;

    public SourceUpdateLogger(InstanceComponent component) {
        this.component = component;
    }

    @Override
    public String invoke() {
        return "updateTrafficSource() : notification click source for instance " + component.sdkInstance.instanceMeta.instanceId;
    }
}
