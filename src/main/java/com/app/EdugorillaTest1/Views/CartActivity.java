package com.app.EdugorillaTest1.Views;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.DAO.EG_DAO;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Response;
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
 * remove button; the live course pack is described from the server. Checkout hands the first
 * listed pack and the coupon to MultiplePaymentActivity.
 */
public class CartActivity extends AppCompatActivity {
    /**
     * Cart kinds in listing order: the name getCartItemById reads and the name updateCartItemField
     * writes.
     */
    private static final String[][] KINDS = {{"live_pack_id", "live_pack_id"}, {"testseries", "test_series"},
            {"video_course", "video_pack_id"}, {"ebook", "ebook_pack_id"}, {"book", "book"}, {"pi", "mock_pi"}};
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
        binding.ivDeleteLiveCourse.setOnClickListener(v -> removeItem(0));
        binding.imgDeleteItem.setOnClickListener(v -> removeItem(1));
        binding.icnDeleteVideo.setOnClickListener(v -> removeItem(2));
        binding.imgDeleteEbook.setOnClickListener(v -> removeItem(3));
        binding.imgDeleteBook.setOnClickListener(v -> removeItem(4));
        binding.imgDeleteMockInterview.setOnClickListener(v -> removeItem(5));
        binding.llUnlockPackage.setOnClickListener(this::onCheckoutClick);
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

    private void showCart() {
        boolean empty = true;
        for (int kind = 0; kind < KINDS.length; kind++) {
            Integer id = itemOf(kind);
            sectionOf(kind).setVisibility(id != null ? View.VISIBLE : View.GONE);
            if (id != null) {
                empty = false;
                titleOf(kind).setText("#" + id);
            }
        }
        Integer live_pack_id = itemOf(0);
        binding.tvTotalAmountPayable.setText("");
        if (live_pack_id != null) {
            loadLiveCourse(live_pack_id);
        }
        findViewById(R.id.tv_cart_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.llUnlockPackage.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * Fills the live course section from the course details: 1 name, 4 image path, 5 price,
     * 6 original price.
     */
    private void loadLiveCourse(int live_pack_id) {
        ApiInterface apiService = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        apiService.getLiveClassCoursesList(live_pack_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                if (response.body() == null || isFinishing()) {
                    return;
                }
                Response response_modal = ApiClient.getResponseModal(response.body());
                if (!response_modal.getStatus()) {
                    return;
                }
                try {
                    JSONArray details = new JSONObject(response_modal.getResult().getData()).getJSONArray("live_class_course_details");
                    String currency = PrefsHelper.getString("currency_symbol");
                    binding.liveClassCourseTitle.setText(details.getString(1));
                    binding.liveClassCourseFinalPrice.setText(currency + details.getInt(5));
                    binding.liveClassCourseOriginalPrice.setText(currency + details.getInt(6));
                    binding.liveClassCourseOriginalPrice.setPaintFlags(binding.liveClassCourseOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvTotalAmountPayable.setText(currency + details.getInt(5));
                    ImageView preview = binding.thumbnailLiveClassCourse;
                    Glide.with(CartActivity.this).load(CommonMethods.getBaseUrl() + details.getString(4)).error(Glide.with(CartActivity.this).load(R.drawable.placeholder)).into(preview);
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

    private void onCheckoutClick(View view) {
        for (int kind = 0; kind < KINDS.length; kind++) {
            Integer id = itemOf(kind);
            if (id != null) {
                Intent intent = new Intent(this, MultiplePaymentActivity.class);
                intent.putExtra("pack_id", String.valueOf(id));
                intent.putExtra("coupon_code", binding.etPromocode.getText().toString().trim());
                startActivity(intent);
                return;
            }
        }
    }
}
