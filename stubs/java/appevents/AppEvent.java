// Stand-in for the Facebook SDK's app event (the SDK is not used here): its name and parameters.
package appevents;

import android.os.Bundle;

public final class AppEvent {

    public final String name;
    public final Bundle parameters;

    public AppEvent(String name, Bundle parameters) {
        this.name = name;
        this.parameters = parameters;
    }
}
