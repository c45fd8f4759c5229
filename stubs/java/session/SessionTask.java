// Stand-in for the engagement SDK's session task: applyState takes an instance's sync state from its
// repository as the session's state.
package session;

import android.content.Context;

import model.SdkInstance;
import sync.PayloadState;

public final class SessionTask {

    public final SdkInstance sdkInstance;
    public PayloadState state;

    public SessionTask(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    public void applyState(Context context, PayloadState state) {
        this.state = state;
    }
}
