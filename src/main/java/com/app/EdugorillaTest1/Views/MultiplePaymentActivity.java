/*
 * Lets the user choose how to pay for a pack. The pack_id and coupon_code come from the starting
 * intent, and each card's click handler sets gateway_type and then either opens the COD screen or
 * calls initiatePayment. initiatePayment posts the pack, gateway and coupon to the StartPayment
 * endpoint. When the status is true and the gateway is GATEWAY_PAYU, startPaymentByPayu builds a
 * PaymentRequestModal from the returned data and hands it to PayuCheckout.pay. Its callbacks open
 * the success dialog, which restarts the dashboard on a fresh task, or the failure dialog, which
 * leaves this screen open.
 */
package com.app.EdugorillaTest1.Views;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.EdugorillaTest1.Modals.PaymentRequestModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.UIChangerMode.BaseTheme;

import retrofit2.Response;
import standin.payment.PayuCheckout;
import retrofit2.Call;
import retrofit2.Callback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import timber.log.Timber;

import org.json.JSONException;
import org.json.JSONObject;

public class MultiplePaymentActivity extends BaseTheme {
    /**
     * Four payment cards; onCreate hides all of them except iv_payu when the package-name check
     * fails.
     */
    public @BindView(R.id.iv_razor_pay)
    CardView iv_razor_pay;
    public @BindView(R.id.iv_payu)
    CardView iv_payu;
    public @BindView(R.id.iv_paytm)
    CardView iv_paytm;
    public @BindView(R.id.iv_cod)
    CardView iv_cod;
    public @BindView(R.id.main_container)
    LinearLayout main_container;
    public @BindView(R.id.title_page)
    TextView page_title;
    public @BindView(R.id.iv_close)
    ImageView close;


    /**
     * Parsed from the string extra "pack_id" in onCreate; it is sent back as a string in the JSON
     * body, or as an int extra to the COD screen.
     */
    private int pack_id;
    /**
     * May be null, in which case initiatePayment sends an empty string instead.
     */
    private String coupon_code;
    public static String GATEWAY_COD = "cod";
    public static String GATEWAY_PAYTM = "paytm";
    public static String GATEWAY_RAZORPAY = "razor";
    public static String GATEWAY_PAYU = "payu";
    /**
     * Holds the last gateway chosen; the response branch in initiatePayment reads its gatewayType
     * parameter, which the click handlers fill from this field.
     */
    private String gateway_type;
    private String order_iddd;
    /**
     * The activity itself, used for the progress dialog and for string lookups.
     */
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multiple_payment);
        ButterKnife.bind(this, getWindow().getDecorView());
        context = MultiplePaymentActivity.this;
        // Integer.valueOf throws NumberFormatException when the extra is missing or not a decimal
        // integer: "42" gives 42, while "abc" or null fails before any view is wired.
        pack_id = Integer.valueOf(getIntent().getStringExtra("pack_id"));
        coupon_code = getIntent().getStringExtra("coupon_code");
        iv_payu.setOnClickListener(new NavigationClickListener(this, 7));
        iv_razor_pay.setOnClickListener(new SettingsClickListener(this, 5));
        iv_paytm.setOnClickListener(new ActivityClickListener(this, 6));
        iv_cod.setOnClickListener(new AnswersClickListener(this, 7));

        main_container.setVisibility(View.VISIBLE);
        // When the package name lacks this literal, only the iv_payu card stays visible, so that
        // gateway is the only one that can be picked.
        if (!context.getPackageName().contains("edugorilla")) {
            iv_cod.setVisibility(View.GONE);
            iv_paytm.setVisibility(View.GONE);
            iv_razor_pay.setVisibility(View.GONE);
        }

        close.setOnClickListener(new DispatchClickListener(this, 8));
        page_title.setText(getString(R.string.select_a_payment_method));
        page_title.setTextColor(getResources().getColor(R.color.html_red));
    }
    /**
     * Each gateway handler is static and reaches the activity's private state through the instance
     * passed in; the view argument is never read.
     */
    public static void onPayuClick(MultiplePaymentActivity activity, View view) {
        activity.gateway_type = GATEWAY_PAYU;
        activity.initiatePayment(activity.pack_id, activity.coupon_code, activity.gateway_type);
    }

    public static void onRazorpayClick(MultiplePaymentActivity activity, View view) {
        activity.gateway_type = GATEWAY_RAZORPAY;
        activity.initiatePayment(activity.pack_id, activity.coupon_code, activity.gateway_type);
    }

    public static void onPaytmClick(MultiplePaymentActivity activity, View view) {
        activity.gateway_type = GATEWAY_PAYTM;
        activity.initiatePayment(activity.pack_id, activity.coupon_code, activity.gateway_type);
    }

    /**
     * The cash-on-delivery choice makes no server call here; the COD screen gets the coupon, which
     * may be null, and pack_id as an int extra rather than the string extra this screen received.
     */
    public static void onCodClick(MultiplePaymentActivity activity, View view) {
        activity.gateway_type = GATEWAY_COD;
        activity.startActivity(new Intent(activity, COD.class)
                .putExtra("coupon_code", activity.coupon_code)
                .putExtra("pack_id", activity.pack_id));
    }

    public static void onCloseClick(MultiplePaymentActivity activity, View view) {
        activity.finish();
    }

    /**
     * Shows a progress dialog, then sends a single JSON body such as
     * {"pack_id":"42","gateway_type":"payu","coupon_code":""} asynchronously; both callbacks
     * dismiss the dialog first.
     */
    private void initiatePayment(int pack_id, String coupon_code, String gatewayType) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(getString(R.string.starting_payment));
        progressDialog.show();
        ApiInterface apiInterface = ApiClient.getInstance()
                .getClient(false).create(ApiInterface.class);
        JSONObject request = new JSONObject();
        // The catch only prints the stack trace, so the request still goes out with whatever
        // fields were already put.
        try {
            request.put("pack_id", String.valueOf(pack_id));
            request.put("gateway_type", gatewayType);
            request.put("coupon_code", coupon_code == null ? "" : coupon_code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Timber.d("Request params:   %s", request.toString());
        // Retrofit's enqueue runs the call in the background and, on Android, delivers the
        // callbacks on the main thread, so the dialogs and toast can be shown directly from them.
        apiInterface.StartPayment(RequestBody.create(MediaType.get("application/json"), request.toString())).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                progressDialog.dismiss();
                // The raw string body becomes a Response modal whose status decides whether a
                // gateway step follows; with a false status the progress dialog closes and nothing
                // else appears.
                com.app.EdugorillaTest1.Modals.Response responseModal = ApiClient.getResponseModal(response.body());
                Timber.d("Response success:   %s", response.body());
                if (responseModal.getStatus()) {
                    try {
                        // If the data is not valid JSON, or a field PayU needs is missing, the
                        // exception is printed and the payment failed dialog is shown.
                        JSONObject jsonObject1 = new JSONObject(responseModal.getResult().getData());
                        // Only the PayU response is acted on here
                        if (gatewayType.equals(GATEWAY_RAZORPAY)) {
                        } else if (gatewayType.equals(GATEWAY_PAYU)) {
                            startPaymentByPayu(jsonObject1);
                        } else if (gatewayType.equals(GATEWAY_PAYTM)) {

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An empty message and false keep this screen open after the dialog is
                        // dismissed, so the user can pick a method again.
                        paymemntFailedDialog("", false);
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Covers network or conversion failure: the user sees only a toast, and the screen
                // stays open for another attempt.
                progressDialog.dismiss();
                Toast.makeText(MultiplePaymentActivity.this, getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.d("response error: %s", t.getLocalizedMessage());
            }
        });
    }

    /**
     * The text s is appended on a new line under the fixed failure text, and b decides whether
     * dismissing also finishes the activity; the dialog is not cancelable, so its button is the
     * only way out.
     */
    private void paymemntFailedDialog(String s, boolean b) {
        Dialog custom_dialog = new Dialog(this);
        custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_dialog.setCancelable(false);
        custom_dialog.setContentView(R.layout.dialog_payment_failed);
        custom_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btn_action = custom_dialog.findViewById(R.id.btn_action);
        TextView message = custom_dialog.findViewById(R.id.message);
        message.setText(context.getString(R.string.sorry_your_payment_was_failed_please_contact_support) + "\n" + s);
        TextView title = custom_dialog.findViewById(R.id.title);
        btn_action.setOnClickListener(view -> {
            custom_dialog.dismiss();
            if (b) {
                finish();
            }
        });
        custom_dialog.show();
    }

    /**
     * The button starts MainDashboard on a new, cleared task with show_bought_packages set to true
     * and then finishes this screen, so Back cannot return to the payment selection.
     */
    private void paymentSuccessDialog() {
        Dialog custom_dialog = new Dialog(this);
        custom_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        custom_dialog.setCancelable(false);
        custom_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        custom_dialog.setContentView(R.layout.dialog_payment_success);
        Button btn_action = custom_dialog.findViewById(R.id.btn_action);
        btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MultiplePaymentActivity.this, MainDashboard.class);
                intent.putExtra("show_bought_packages", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                custom_dialog.dismiss();
                startActivity(intent);
                finish();
            }
        });
        custom_dialog.show();
    }

    /**
     * Copies twelve fields of the server data into a PaymentRequestModal. getString and getDouble
     * throw JSONException for a missing key, which propagates to onResponse and shows the failure
     * dialog, so PayuCheckout.pay runs only when every field is present.
     */
    private void startPaymentByPayu(JSONObject jsonObject1) throws JSONException {
        PaymentRequestModal paymentRequestModal = new PaymentRequestModal();
        paymentRequestModal.setPhone(jsonObject1.getString("phone"));
        paymentRequestModal.setService_provider(jsonObject1.getString("service_provider"));
        paymentRequestModal.setPayu_gateway_url(jsonObject1.getString("PAYU_GATEWAY_URL"));
        paymentRequestModal.setAmount(jsonObject1.getDouble("amount"));
        paymentRequestModal.setEmail(jsonObject1.getString("email"));
        paymentRequestModal.setProduct_info(jsonObject1.getString("productinfo"));
        paymentRequestModal.setSurl(jsonObject1.getString("surl"));
        paymentRequestModal.setFirstname(jsonObject1.getString("firstname"));
        paymentRequestModal.setHash(jsonObject1.getString("hash"));
        paymentRequestModal.setKey(jsonObject1.getString("key"));
        paymentRequestModal.setFurl(jsonObject1.getString("furl"));
        paymentRequestModal.setTxnid(jsonObject1.getString("txnid"));
        // Success opens the success dialog; failure passes the callback's message to the failure
        // dialog and keeps the activity open.
        PayuCheckout.pay(paymentRequestModal, new PayuCheckout.Listener() {
            @Override
            public void onPaymentSuccess(String txnid) {
                paymentSuccessDialog();
            }

            @Override
            public void onPaymentFailure(String message) {
                paymemntFailedDialog(message, false);
            }
        });
    }
}
