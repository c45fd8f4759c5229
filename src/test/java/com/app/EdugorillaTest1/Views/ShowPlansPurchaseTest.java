/*
 * Walks the purchase flow in Robolectric against one StandInServer for the class. The first test
 * seeds the showplanid preference and clears the cart in the Room database. It then goes from
 * ShowPlans through CartActivity to MultiplePaymentActivity, checks that the gateway reports
 * payment not completed, and checks that BoughtL3Activity lists nothing. The second opens the
 * dashboard's tests tab and checks that a row stores its own series id before opening ShowPlans.
 * The third builds a two-item cart, deletes one item and checks the totals and the unpaid
 * checkout.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.MyTestFragment;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.LoginSupport;
import com.app.EdugorillaTest1.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;
import standin.StandInServer;

/** Buying a test series: its plans, the cart, checkout and the gateway, which leaves it unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ShowPlansPurchaseTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aPlanGoesThroughTheCartToTheGatewayAndStaysUnpaid() {
        LoginSupport.logIn("student@example.test", "secret123");
        Context app = RuntimeEnvironment.getApplication();
        // ShowPlans reads the series id from showplanid. commit writes synchronously, so the value
        // is stored before the activity starts.
        app.getSharedPreferences("showplanid", Context.MODE_PRIVATE).edit().putInt("id", 21).commit();
        // Starts from an empty cart for the logged-in user, so the totals below come only from
        // this plan.
        EduGorillaDatabase.getDBInstance(app).dao().setAllFieldsOfCartToNull(PrefsHelper.getInt("user_id"));

        ShowPlans plans = Robolectric.buildActivity(ShowPlans.class).setup().get();
        RecyclerView[] list = new RecyclerView[1];
        // A lambda cannot assign a local variable, so the one-element array holds the found list.
        // The wait ends once it has exactly one plan row.
        waitUntil(() -> (list[0] = plans.findViewById(R.id.recyclerview)) != null && list[0].getChildCount() == 1);
        plans.findViewById(R.id.view_exam).performClick();
        Dialog exams = ShadowDialog.getLatestDialog();
        assertTrue(((RecyclerView) exams.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
        // The exam dialog must close on close_btn before the plan row is clicked.
        exams.findViewById(R.id.close_btn).performClick();
        assertFalse(exams.isShowing());
        list[0].getChildAt(0).performClick();
        // endsWith allows any currency sign or prefix before the amount.
        assertTrue(((TextView) plans.findViewById(R.id.total_amount_to_pay)).getText().toString().endsWith("399"));
        plans.findViewById(R.id.btn_proceed_to_payment).performClick();

        Intent cartIntent = nextStartedActivity();
        assertEquals(CartActivity.class.getName(), cartIntent.getComponent().getClassName());
        // The cart row must hold series id 43 under testseries, not the 21 put in showplanid.
        assertEquals(Integer.valueOf(43), EduGorillaDatabase.getDBInstance(app).dao()
                .getCartItemById("testseries", PrefsHelper.getInt("user_id")));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, cartIntent).setup().get();
        TextView total = cart.findViewById(R.id.tv_total_amount_payable);
        waitUntil(() -> total.getText().toString().endsWith("399"));
        assertEquals("SSC CGL Test Series", ((TextView) cart.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) cart.findViewById(R.id.price_final)).getText().toString().endsWith("399"));
        ((TextView) cart.findViewById(R.id.et_promocode)).setText("SAVE10");
        cart.findViewById(R.id.ll_unlock_package).performClick();

        Intent payIntent = nextStartedActivity();
        MultiplePaymentActivity pay = Robolectric.buildActivity(MultiplePaymentActivity.class, payIntent).setup().get();
        pay.iv_payu.performClick();
        // Waits for a dialog that has btn_action, passing over any earlier dialog without it.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_action) != null);
        Dialog failed = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) failed.findViewById(R.id.message)).getText().toString().contains("not completed"));

        // Id 43 is the series just checked out. With no payment made, the bought list stays empty
        // and the empty view shows.
        BoughtL3Activity bought = Robolectric.buildActivity(BoughtL3Activity.class, new Intent(app, BoughtL3Activity.class).putExtra("id", 43)).setup().get();
        waitUntil(() -> bought.empty.getVisibility() == View.VISIBLE);
        assertEquals(0, bought.list.size());
    }

    @Test
    public void aTestInTheTestsTabOpensThePlansOfItsOwnSeries() {
        MainDashboard dashboard = MainDashboardTest.start(MainDashboardTest.logIn("student@example.test", "secret123").putExtra("tab", "2")).get();
        MyTestFragment tests = null;
        for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
            // Keeps the last MyTestFragment found; tests stays null if there is none.
            tests = f instanceof MyTestFragment ? (MyTestFragment) f : tests;
        }
        ViewPager pager = tests.getView().findViewById(R.id.pager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // The first of the pager's two tabs holds the rows.
        RecyclerView rows = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.common_recyclerview2);
        waitUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();
        assertEquals(ShowPlans.class.getName(), nextStartedActivity().getComponent().getClassName());
        // The row writes its own series id, 12, into showplanid before ShowPlans starts.
        assertEquals(12, dashboard.getSharedPreferences("showplanid", Context.MODE_PRIVATE).getInt("id", 0));
    }

    @Test
    public void aRemovedItemLeavesTheCartAndALivePackCheckoutStaysUnpaid() {
        LoginSupport.logIn("teacher@example.test", "teach123");
        Context app = RuntimeEnvironment.getApplication();
        int user = PrefsHelper.getInt("user_id");
        // Series 43 plus live pack 302 on the same user's cart give a total ending in 898.
        // Deleting the series leaves 499, so the series accounts for 399, the same price seen in
        // the first test.
        CommonMethods.addCartTableRoomDb(user, 43, "ts_pack", EduGorillaDatabase.getDBInstance(app));
        EduGorillaDatabase.getDBInstance(app).dao().updateCartItemField(user, "live_pack_id", 302);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        TextView total = cart.findViewById(R.id.tv_total_amount_payable);
        waitUntil(() -> total.getText().toString().endsWith("898"));
        cart.findViewById(R.id.img_delete_item).performClick();
        waitUntil(() -> total.getText().toString().endsWith("499"));
        assertEquals(View.GONE, cart.findViewById(R.id.package_layout_view).getVisibility());
        // The delete clears the testseries field, so it reads back as null while the live pack
        // stays in the total.
        assertEquals(null, EduGorillaDatabase.getDBInstance(app).dao().getCartItemById("testseries", user));
        cart.findViewById(R.id.ll_unlock_package).performClick();

        MultiplePaymentActivity pay = Robolectric.buildActivity(MultiplePaymentActivity.class, nextStartedActivity()).setup().get();
        pay.iv_payu.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_action) != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString().contains("not completed"));
    }
}
