// Stand-in for the engagement SDK's remote-log task: the context and instance whose repository
// keeps the log lines for upload.
package logging;

import android.content.Context;

import model.SdkInstance;

public final class LogUploadTask {

    public final Context context;
    public final SdkInstance sdkInstance;

    public LogUploadTask(Context context, SdkInstance sdkInstance) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }
}
