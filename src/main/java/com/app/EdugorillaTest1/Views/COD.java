/*
 * Places a cash-on-delivery order. Details come from the pack_id and coupon_code extras. A button
 * posts them as JSON to the payment endpoint, with a progress dialog open meanwhile. The server's
 * message is toasted, and the screen closes only when the server reports success.
 */
package com.app.EdugorillaTest1.Views;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Cash on delivery: shows the pack and coupon (extras pack_id int, coupon_code) and places the
 * order with the server as payment gateway "cod"; the server's message is shown either way.
 */
public class COD extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cod);
        // A missing pack_id reads as 0 and is still shown and sent as is.
        int pack_id = getIntent().getIntExtra("pack_id", 0);
        String coupon_code = getIntent().getStringExtra("coupon_code");
        TextView title_page = findViewById(R.id.title_page);
        title_page.setText(getString(R.string.cash_on_delivery));
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        TextView tv_cod_details = findViewById(R.id.tv_cod_details);
        // A missing coupon shows as empty text rather than "null".
        tv_cod_details.setText(getString(R.string.cod_order_details, pack_id, coupon_code == null ? "" : coupon_code));
        Button btn_place_order = findViewById(R.id.btn_place_order);
        btn_place_order.setOnClickListener(v -> placeOrder(pack_id, coupon_code));
    }

    private void placeOrder(int pack_id, String coupon_code) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_please_wait));
        progressDialog.show();
        JSONObject request = new JSONObject();
        try {
            // The id goes out as a string; for example, 57 becomes "57".
            request.put("pack_id", String.valueOf(pack_id));
            request.put("gateway_type", MultiplePaymentActivity.GATEWAY_COD);
            request.put("coupon_code", coupon_code == null ? "" : coupon_code);
        } catch (JSONException e) {
            // The checked JSON exception is rethrown unchecked, so the order is never sent with a
            // partial body.
            throw new IllegalStateException(e);
        }
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        // The body is the JSON text, for example
        // {"pack_id":"57","gateway_type":…,"coupon_code":""}, sent as application/json.
        apiInterface.StartPayment(RequestBody.create(MediaType.get("application/json"), request.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                // Both callbacks dismiss the dialog first, so it never stays open after an answer
                // or failure.
                progressDialog.dismiss();
                Response responseModal = ApiClient.getResponseModal(response.body());
                Toast.makeText(COD.this, responseModal.getMsg(), Toast.LENGTH_LONG).show();
                // On a refusal, the message is still shown and the screen stays open, so the order
                // can be placed again.
                if (responseModal.getStatus()) {
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progressDialog.dismiss();
                // A failure shows a fixed network message instead of a server message, and the
                // screen stays open.
                Toast.makeText(COD.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
