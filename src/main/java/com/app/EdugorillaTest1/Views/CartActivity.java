package com.app.EdugorillaTest1.Views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Adapter.ActionClickListener;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.DAO.EG_DAO;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.CartItemModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityCartBinding;
import com.bumptech.glide.Glide;

import org.json.JSONArray;
import org.json.JSONObject;

import prefs.PrefsHelper;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The user's cart: the one cart row of "user_id" in Room holds at most one pack of each kind (a
 * newer live pack replaces the older one before this screen opens). Each pack is listed with a
 * remove button and its name and price from the server; the total payable is their sum. Checkout
 * hands the first listed pack and the coupon to MultiplePaymentActivity.
 */
public class CartActivity extends AppCompatActivity {
    /**
     * Cart kinds in listing order: the name getCartItemById reads and the name updateCartItemField
     * writes.
     */
    private static final String[][] KINDS = {{"live_pack_id", "live_pack_id"}, {"testseries", "test_series"},
            {"video_course", "video_pack_id"}, {"ebook", "ebook_pack_id"}, {"book", "book"}, {"pi", "mock_pi"}};
    /** Per kind with details on the server: the key of its details and the index of its price there. */
    private static final String[] DETAILS = {"live_class_course_details", "package_details", "video_course_details", "ebook_course_details"};
    private static final int[] PRICE_INDEX = {5, 4, 4, 4};
    /** The price each listed item's details gave, 0 until they arrive. */
    private final int[] prices = new int[KINDS.length];
    private ActivityCartBinding binding;
    private EG_DAO dao;
    private int user_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        dao = EduGorillaDatabase.getDBInstance(this).dao();
        user_id = PrefsHelper.getInt("user_id");
        if (getIntent().getStringExtra("coupon") != null) {
            binding.etPromocode.setText(getIntent().getStringExtra("coupon"));
        }
        binding.ivDeleteLiveCourse.setOnClickListener(new ActionClickListener(this, new CartItemModal(0), 4));
        binding.imgDeleteItem.setOnClickListener(new ActionClickListener(this, new CartItemModal(1), 4));
        binding.icnDeleteVideo.setOnClickListener(new ActionClickListener(this, new CartItemModal(2), 4));
        binding.imgDeleteEbook.setOnClickListener(new ActionClickListener(this, new CartItemModal(3), 4));
        binding.imgDeleteBook.setOnClickListener(new ActionClickListener(this, new CartItemModal(4), 4));
        binding.imgDeleteMockInterview.setOnClickListener(new ActionClickListener(this, new CartItemModal(5), 4));
        binding.llUnlockPackage.setOnClickListener(new ActivityClickListener(this, 2));
        showCart();
    }

    private LinearLayout sectionOf(int kind) {
        return new LinearLayout[]{binding.liveClassCoursesLayoutView, binding.packageLayoutView, binding.videosLayoutView,
                binding.ebooksLayoutView, binding.bookLayoutView, binding.piLayoutView}[kind];
    }

    private TextView titleOf(int kind) {
        return new TextView[]{binding.liveClassCourseTitle, binding.tvTitle, binding.videoLectureTitle,
                binding.ebooksCourseTitle, binding.tvBookTitle, binding.tvSession}[kind];
    }

    private Integer itemOf(int kind) {
        return dao.checkRecordExist(user_id) ? dao.getCartItemById(KINDS[kind][0], user_id) : null;
    }

    private TextView priceOf(int kind) {
        return new TextView[]{binding.liveClassCourseFinalPrice, binding.priceFinal, binding.videoLectureFinalPrice,
                binding.ebookCourseFinalPrice, binding.bookPriceFinal, binding.piPriceFinal}[kind];
    }

    private void showCart() {
        boolean empty = true;
        for (int kind = 0; kind < KINDS.length; kind++) {
            Integer id = itemOf(kind);
            sectionOf(kind).setVisibility(id != null ? View.VISIBLE : View.GONE);
            prices[kind] = 0;
            if (id != null) {
                empty = false;
                titleOf(kind).setText("#" + id);
                loadItem(kind, id);
            }
        }
        showTotal();
        findViewById(R.id.tv_cart_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.llUnlockPackage.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /** The total payable: the sum of the prices the server gave for the items listed. */
    private void showTotal() {
        int total = 0;
        for (int price : prices) {
            total += price;
        }
        binding.tvTotalAmountPayable.setText(total > 0 ? PrefsHelper.getString("currency_symbol") + total : "");
    }

    /**
     * Fills an item's section from its details on the server: name 1, price at PRICE_INDEX; the
     * live course also shows its original price (6) and image (4). Books and mock interviews have
     * no details there and keep their number.
     */
    private void loadItem(int kind, int id) {
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        Call<String> details = kind == 0 ? apiService.getLiveClassCoursesList(id) : kind == 1 ? apiService.getPackageDetails(id)
                : kind == 2 ? apiService.getVideoCoursesList(id) : kind == 3 ? apiService.getEbookCoursesList(id) : null;
        if (details == null) {
            return;
        }
        details.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() == null || isFinishing() || !Integer.valueOf(id).equals(itemOf(kind))) {
                    return;
                }
                Response response_modal = ApiClient.getResponseModal(response.body());
                if (!response_modal.getStatus()) {
                    return;
                }
                try {
                    JSONArray details = new JSONObject(response_modal.getResult().getData()).getJSONArray(DETAILS[kind]);
                    String currency = PrefsHelper.getString("currency_symbol");
                    prices[kind] = details.getInt(PRICE_INDEX[kind]);
                    titleOf(kind).setText(details.getString(1));
                    priceOf(kind).setText(currency + prices[kind]);
                    showTotal();
                    if (kind == 0) {
                        binding.liveClassCourseOriginalPrice.setText(currency + details.getInt(6));
                        binding.liveClassCourseOriginalPrice.setPaintFlags(binding.liveClassCourseOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ImageView preview = binding.thumbnailLiveClassCourse;
                        Glide.with(CartActivity.this).load(CommonMethods.getBaseUrl() + details.getString(4)).error(Glide.with(CartActivity.this).load(R.drawable.placeholder)).into(preview);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void removeItem(int kind) {
        dao.updateCartItemField(user_id, KINDS[kind][1], null);
        showCart();
    }

    /** An item's delete button: the item leaves the cart. */
    public static void onCartItemClick(CartActivity activity, CartItemModal item, View view) {
        activity.removeItem(item.getKind());
    }

    public static void onCheckoutClick(CartActivity activity, View view) {
        for (int kind = 0; kind < KINDS.length; kind++) {
            Integer id = activity.itemOf(kind);
            if (id != null) {
                Intent intent = new Intent(activity, MultiplePaymentActivity.class);
                intent.putExtra("pack_id", String.valueOf(id));
                intent.putExtra("coupon_code", activity.binding.etPromocode.getText().toString().trim());
                activity.startActivity(intent);
                return;
            }
        }
    }

    /** Proceed to pay: the same as checkout. */
    public static void onProceedClick(CartActivity activity, View view) {
        onCheckoutClick(activity, view);
    }

    /** The shipping-details form's button: checkout once the details are given. */
    public static void onCartButtonClick(CartActivity cartActivity, EditText name, Activity activity, EditText phone, EditText email, EditText address,
                                         EditText city, EditText state, EditText zip, EditText coupon, EditText note, View view) {
        onCheckoutClick(cartActivity, view);
    }

    /** Empties the cart: every pack is removed. */
    public static void onClearCartClick(CartActivity activity, View view) {
        for (int kind = 0; kind < KINDS.length; kind++) {
            activity.removeItem(kind);
        }
    }

    /** "Have a coupon code?" shows the coupon field. */
    public static void onApplyCouponClick(CartActivity activity, View view) {
        activity.binding.llPromoCode.setVisibility(View.VISIBLE);
    }

    /** Removing the coupon empties its field, so checkout hands none on. */
    public static void onRemoveCouponClick(CartActivity activity, View view) {
        activity.binding.etPromocode.setText("");
    }

    /** Retry loads the cart's items again. */
    public static void onRetryClick(CartActivity activity, View view) {
        activity.showCart();
    }

    public static void onBackClick(CartActivity activity, View view) {
        activity.onBackPressed();
    }

    /** The toolbar's back action. */
    public static void handleActionClick(CartActivity activity, View view) {
        activity.onBackPressed();
    }

    /** The screen's close button. */
    public static void handleClick(CartActivity activity, View view) {
        activity.finish();
    }

    /** The empty cart's button goes back to the courses. */
    public static void onViewClick(CartActivity activity, View view) {
        activity.finish();
    }

    public static void dismissDialog(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onDialogClick(CartActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
    }

    /** The payment dialog's button closes it and shows the cart again. */
    public static void onCartDialogClick(CartActivity activity, Dialog dialog, View view) {
        dialog.dismiss();
        activity.showCart();
    }
}
