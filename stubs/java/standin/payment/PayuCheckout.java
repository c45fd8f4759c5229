// Stand-in for the PayU checkout SDK (not served here): it posts the payment request to the
// gateway address the server gave and reports the outcome on the main looper. The payment is paid
// only when the gateway's answer leads to the success address; the gateway stand-in never does.
package standin.payment;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class PayuCheckout {

    public interface Listener {
        void onPaymentSuccess(String txnid);

        void onPaymentFailure(String message);
    }

    private PayuCheckout() {
    }

    public static void pay(Object paymentRequest, Listener listener) {
        JsonObject params = new Gson().toJsonTree(paymentRequest).getAsJsonObject();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, com.google.gson.JsonElement> e : params.entrySet()) {
                form.add(e.getKey().equals("product_info") ? "productinfo" : e.getKey(), e.getValue().getAsString());
            }
            String txnid = params.get("txnid").getAsString();
            Request request = new Request.Builder().url(params.get("payu_gateway_url").getAsString())
                    .post(form.build()).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                String page = response.body() == null ? "" : response.body().string();
                boolean paid = response.isSuccessful() && page.contains(params.get("surl").getAsString());
                main.post(() -> {
                    if (paid) {
                        listener.onPaymentSuccess(txnid);
                    } else {
                        listener.onPaymentFailure("Transaction " + txnid + " was not completed.");
                    }
                });
            } catch (Exception e) {
                main.post(() -> listener.onPaymentFailure(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
