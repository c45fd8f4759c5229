package us.zoom.proguard;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Gets where a web app's icon is kept; the web-app engine keeps no icons here, so the answer is null. */
public class ZappIconPathLoader {

    public void load(FragmentActivity host, String appId, Function1<String, Unit> onPath) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!host.isDestroyed()) {
                onPath.invoke(null);
            }
        });
    }
}
