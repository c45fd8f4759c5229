package a9;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Stands in for Facebook's CallbackManagerImpl: hands activity results to the callback registered for their request code. */
public final class d_2 implements app.bundle.l_2 {
    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void register(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(resultCode, data);
        return true;
    }
}
