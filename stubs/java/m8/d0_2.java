package m8;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.signin.SignInActivity;

/**
 * Stands in for Facebook's GraphRequest for "me": it answers on the main looper with the fields
 * asked for (id, first_name, last_name, email) of the token's user. A post request (j.j, sent in a
 * batch by j.d) is kept in {@link #posted}, as the graph server can't be had, and answered as taken.
 */
public final class d0_2 {
    public interface d_2 {
        void a(JSONObject object, i0 response);
    }

    /** Told the response to one request. */
    public interface b_2 {
        void a(i0 response);
    }

    /** The requests' factory and sender. */
    public static final c_2 j = new c_2();

    /** Each post request sent, with its graph path and body. */
    public static final List<d0_2> posted = new ArrayList<>();

    private final a_2 token;
    private final d_2 callback;
    private Bundle parameters = new Bundle();
    public String graphPath;
    public JSONObject graphObject;
    b_2 postCallback;

    private d0_2(a_2 token, d_2 callback) {
        this.token = token;
        this.callback = callback;
    }

    public static final class c_2 {
        private c_2() {
        }

        public d0_2 j(a_2 token, String graphPath, JSONObject graphObject, b_2 callback) {
            d0_2 request = new d0_2(token, null);
            request.graphPath = graphPath;
            request.graphObject = graphObject;
            request.postCallback = callback;
            return request;
        }

        /** Sends the batch's requests and, on the main looper, tells each callback and then the batch's. */
        public void d(h0_2 batch) {
            new Handler(Looper.getMainLooper()).post(() -> {
                List<android.util.Pair<b_2, i0>> callbacks = new ArrayList<>();
                for (d0_2 request : batch.requests) {
                    synchronized (posted) {
                        posted.add(request);
                    }
                    JSONObject answer = new JSONObject();
                    try {
                        answer.put("success", true);
                    } catch (JSONException e) {
                        throw new p_2(e.getMessage());
                    }
                    if (request.postCallback != null) {
                        callbacks.add(new android.util.Pair<>(request.postCallback, new i0(answer, 200)));
                    }
                }
                new com.app.EdugorillaTest1.Views.ActionRunnable(callbacks, batch, 1).run();
            });
        }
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
