/*
 * Shows the plans that belong to one PlanMeta and leads to the cart. newInstance packs the plan
 * list and the meta into arguments, and onCreate unpacks them and keeps the context. onCreateView
 * then keeps the plans whose meta_url equals the meta's title and sorts them by days, longest
 * first. It marks the first one popular, shows the exam names, and attaches the adapter and click
 * listeners. The static handlers act on the fragment passed to them: onPlanSelected stores the
 * chosen plan's url, and onAddToCartClicked later reads it to get a test series id, updates the
 * Room cart and opens CartActivity.
 */
package com.app.EdugorillaTest1.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.appcompat.widget.TextColorHelper;
import com.app.EdugorillaTest1.Adapter.ActionDispatchClickListener;
import com.app.EdugorillaTest1.Adapter.ExamNameListAdapter;
import com.app.EdugorillaTest1.Adapter.PlansAdapter;
import com.app.EdugorillaTest1.Adapter.ProfileActionClickListener;
import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.CustomDialogs.DialogDismissClickListener;
import com.app.EdugorillaTest1.CustomDialogs.Dialogs;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.ExamNameListModal;
import com.app.EdugorillaTest1.Modals.PlanMeta;
import com.app.EdugorillaTest1.Modals.TestModals.PlansModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Views.CartActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

import prefs.PrefsHelper;
import styling.ButtonBackgroundStyler;

public class PlansFragment extends Fragment {

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @BindView(R.id.recyclerview)
    public RecyclerView recyclerView;
    @BindView(R.id.test_name)
    public TextView test_name;
    @BindView(R.id.msg)
    public TextView msg;
    @BindView(R.id.btn_proceed_to_payment)
    public Button btn_proceed_to_payment;
    @BindView(R.id.proceed_to_pay)
    public RelativeLayout proceed_to_pay;
    @BindView(R.id.total_amount_to_pay)
    public TextView total_amount_to_pay;
    @BindView(R.id.view_exam)
    public Button view_exam;
    @BindView(R.id.read_more)
    public TextView read_more;
    /**
     * Read from the arguments in onCreate; onCreateView and the detail dialog dereference it
     * without a null check.
     */
    private PlanMeta planMeta;
    private ArrayList<PlansModal> plansModalArrayList;
    /**
     * Null until onPlanSelected runs; onAddToCartClicked does nothing while it is null.
     */
    private String url;
    /**
     * The context captured in onCreate, used by the static handlers and by the dialog.
     */
    private Context context;

    public PlansFragment() {
        super();
        // Required empty public constructor
    }

    public static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
    public static void onReadMoreClicked(PlansFragment plansFragment, View view) {
        plansFragment.showPackageDetailDialog();
    }
    /**
     * Shows the pay bar with the label, currency symbol and normal price joined directly. For
     * example, a symbol "$" and price 499 give the label followed by "$499". It also stores the
     * plan url for add-to-cart.
     */
    public static void onPlanSelected(PlansFragment plansFragment, PlansModal data) {
        plansFragment.proceed_to_pay.setVisibility(View.VISIBLE);
        plansFragment.total_amount_to_pay.setText(plansFragment.context.getString(R.string.totalamounttopay) + PrefsHelper.getString("currency_symbol") + data.getPrice_normal());
        plansFragment.url = data.getUrl();
    }

    /**
     * Without a selected plan the click is ignored.
     */
    public static void onAddToCartClicked(PlansFragment plansFragment, View view) {
        if (plansFragment.url != null) {
            // The test series id is the fourth segment of the plan url
            String[] id = plansFragment.url.split("/");
            // For a url such as "/a/b/123", split gives "", "a", "b", "123", so the id is "123".
            // Fewer than four segments throws ArrayIndexOutOfBoundsException, and a non-numeric
            // segment makes parseInt throw NumberFormatException.
            String test_series_id = String.valueOf(id[3]);
            Intent cart = new Intent(plansFragment.context, CartActivity.class);
            EduGorillaDatabase database = EduGorillaDatabase.getDBInstance(plansFragment.context);
            Integer test_id = Integer.parseInt(test_series_id);
            // A user who already has a cart row gets it updated; otherwise a new row is created in
            // the else branch.
            if (database.dao().checkRecordExist(PrefsHelper.getInt("user_id"))) {
                CustomAlertDialog customAlertDialog = new CustomAlertDialog(plansFragment.context);
                customAlertDialog.setCancelableTouchOutside(false);
                customAlertDialog.setCancelable(false);
                // Asks before replacing only when the cart already holds a test series that
                // differs from this one. An empty or matching entry goes straight to the update
                // below.
                if (!Objects.equals(database.dao().getCartItemById("testseries", PrefsHelper.getInt("user_id")), test_id) && database.dao().getCartItemById("testseries", PrefsHelper.getInt("user_id")) != null) {
                    customAlertDialog.setBody(plansFragment.getString(R.string.plan_fragment_cart));
                    // The replacement and navigation happen only when the user presses this
                    // button.
                    customAlertDialog.setButton3(plansFragment.context.getString(R.string.continue_to_app), v -> {
                        database.dao().updateCartItemField(PrefsHelper.getInt("user_id"), "test_series", Integer.parseInt(test_series_id));
                        customAlertDialog.dismiss();
                        cart.putExtra("ts_pack_id", test_series_id);
                        plansFragment.startActivity(cart);
                    });
                    customAlertDialog.show();
                    // Returns so the cart is not opened before the user confirms in the dialog.
                    return;
                } else {
                    database.dao().updateCartItemField(PrefsHelper.getInt("user_id"), "test_series", Integer.parseInt(test_series_id));
                }
            } else {
                // First cart entry for this user, stored with the "ts_pack" type.
                CommonMethods.addCartTableRoomDb(PrefsHelper.getInt("user_id"), Integer.parseInt(test_series_id), "ts_pack", database);
            }
            // The id travels as a string extra, not the parsed Integer.
            cart.putExtra("ts_pack_id", test_series_id);
            plansFragment.startActivity(cart);
        }
    }

    public static void onViewExamClicked(PlansFragment plansFragment, View view) {
        plansFragment.showPackageDetailDialog();
    }

    /**
     * Create the fragment through this method. Otherwise onCreate finds no arguments and
     * onCreateView fails on a null planMeta.
     */
    public static PlansFragment newInstance(ArrayList<PlansModal> plansModalArrayList, PlanMeta objFromJson) {
        PlansFragment fragment = new PlansFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, plansModalArrayList);
        args.putSerializable(ARG_PARAM2, objFromJson);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each colour is applied only when its key is stored; otherwise the layout's styling stays.
     */
    private void setAppDynamicColor() {
        if (PrefsHelper.contains("app_btn_background_color")) {
            ButtonBackgroundStyler.applyBackgroundColor("app_btn_background_color", btn_proceed_to_payment);
        }
        if (PrefsHelper.contains("btn_text_color")) {
            TextColorHelper.setTextColor("btn_text_color", btn_proceed_to_payment);
        }
    }

    /**
     * Builds a titleless, full-width dialog with a transparent background that lists the meta's
     * description items, then shows it. It needs context and planMeta set, so it only works after
     * onCreate.
     */
    private void showPackageDetailDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.package_detail_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        ImageView close_btn = dialog.findViewById(R.id.close_btn);

        // Copying the current attributes first means only width and height change.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(layoutParams);

        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        ExamNameListAdapter adapter = new ExamNameListAdapter(planMeta.getDescriptionModal().getList(), context, linearLayoutManager);
        recyclerView.setAdapter(adapter);
        Dialogs.showDialogWithExceptionHandling(dialog);
        close_btn.setOnClickListener(new DialogDismissClickListener(dialog, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here, so the handlers keep using the context from creation time.
        context = getContext();
        // Without arguments both fields stay null, and onCreateView then throws on planMeta.
        if (getArguments() != null) {
            plansModalArrayList = (ArrayList<PlansModal>) getArguments().getSerializable(ARG_PARAM1);
            planMeta = (PlanMeta) getArguments().getSerializable(ARG_PARAM2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plans, container, false);
        ButterKnife.bind(this, view);
        msg.setText(planMeta.getDesc());
        ArrayList<PlansModal> setPlanData = new ArrayList<>();
        // Keep only the plans that belong to the selected plan meta.
        for (int i = 0; i < plansModalArrayList.size(); i++) {
            // equals is called on the plan's meta_url, so a plan with a null meta_url throws here.
            if (plansModalArrayList.get(i).getMeta_url().equals(planMeta.getTitle())) {
                setPlanData.add(plansModalArrayList.get(i));
            }
        }
        setAppDynamicColor();
        // Sort plans by days, longest first.
        Collections.sort(setPlanData, new Comparator<PlansModal>() {
            @Override
            public int compare(PlansModal o2, PlansModal o1) {
                // The parameters are swapped, so compare(a, b) returns b.days minus a.days. For a
                // = 30 and b = 90 this gives 60, which puts the 90-day plan first.
                return o1.getDays() - o2.getDays();
            }
        });

        // After the sort index 0 holds the plan with the most days; if no plan matched the meta,
        // get(0) throws IndexOutOfBoundsException.
        setPlanData.get(0).setShow_popular_ribbon(true); // This plan will have popular ribbon on its side.

        // Color the last four characters blue.
        String text = "";
        for (int i = 0; i < planMeta.getDescriptionModal().getList().size(); i++) {
            // Every item is followed by a comma, so for "SSC" and "Bank" the text is "SSC,Bank,"
            // and the blue part is "ank,", including the trailing comma.
            text = text + ((ExamNameListModal) planMeta.getDescriptionModal().getList().get(i)).getText() + ",";
        }
        // Text shorter than four characters, for example from an empty list, gives a negative span
        // start and setSpan throws.
        Spannable spannableString = new SpannableString(text);
        spannableString.setSpan(
                new ForegroundColorSpan(Color.BLUE),
                text.length() - 4, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        test_name.setText(spannableString);
        read_more.setOnClickListener(new SwitchClickListener(this, 2));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        PlansAdapter adapter = new PlansAdapter(context, setPlanData, new CctHttpRequestHandler(this, 0));
        recyclerView.setAdapter(adapter);
        btn_proceed_to_payment.setOnClickListener(new ProfileActionClickListener(this, 5));
        view_exam.setOnClickListener(new ActionDispatchClickListener(this, 5));
        return view;
    }
}
