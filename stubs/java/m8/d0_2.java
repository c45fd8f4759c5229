package m8;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import standin.signin.SignInActivity;

/**
 * Stands in for Facebook's GraphRequest for "me": it answers on the main looper with the fields
 * asked for (id, first_name, last_name, email) of the token's user.
 */
public final class d0_2 {
    public interface d_2 {
        void a(JSONObject object, i0 response);
    }

    private final a_2 token;
    private final d_2 callback;
    private Bundle parameters = new Bundle();

    private d0_2(a_2 token, d_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    public static d0_2 k(a_2 token, d_2 callback) {
        return new d0_2(token, callback);
    }

    public void m(Bundle parameters) {
        this.parameters = parameters;
    }

    public void d() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            String fields = parameters.getString("fields", "id");
            List<String> asked = Arrays.asList(fields.replace(" ", "").split(","));
            String[] names = token.name.split(" ", 2);
            try {
                if (asked.contains("id")) me.put("id", SignInActivity.idOf(token.email));
                if (asked.contains("first_name")) me.put("first_name", names[0]);
                if (asked.contains("last_name") && names.length > 1) me.put("last_name", names[1]);
                if (asked.contains("email")) me.put("email", token.email);
            } catch (JSONException e) {
                throw new p_2(e.getMessage());
            }
            callback.a(me, new i0(me, 200));
        });
    }
}
