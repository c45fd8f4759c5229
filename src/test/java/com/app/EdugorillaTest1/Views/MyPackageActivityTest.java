/*
 * Tests the purchased-packages screen and the screen that lists a bought package's series. The
 * student account has one package, which opens BoughtL3Activity, where the toolbar's search
 * filters the series list. The teacher account has no package, so that screen shows its empty text
 * and hides its progress bar. A StandInServer is shared by both tests.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.LoginSupport;
import com.app.EdugorillaTest1.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** My packages and the bought package's contents with search. */
@RunWith(RobolectricTestRunner.class)
public class MyPackageActivityTest {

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
    public void boughtSeriesOpenAndTheSearchFiltersThemByName() {
        LoginSupport.logIn("student@example.test", "secret123");
        MyPackageActivity packages = Robolectric.buildActivity(MyPackageActivity.class).setup().get();
        RecyclerView rows = packages.findViewById(R.id.rv_list);
        // The student's account must list exactly one bought package.
        waitUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();

        Intent next = nextStartedActivity();
        assertEquals(BoughtL3Activity.class.getName(), next.getComponent().getClassName());
        BoughtL3Activity bought = Robolectric.buildActivity(BoughtL3Activity.class, next).setup().get();
        // The package holds two series; the filter checks below start from that count.
        waitUntil(() -> bought.recyclerView.getAdapter().getItemCount() == 2);
        SearchView search = (SearchView) bought.bought_package_toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // With submit false the query only filters as typed text; this query leaves one of the two
        // series.
        search.setQuery("SECTIONAL", false);
        assertEquals(1, bought.recyclerView.getAdapter().getItemCount());
        // Clearing the query restores both series.
        search.setQuery("", false);
        assertEquals(2, bought.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void noBoughtPackageShowsTheEmptyTextWithoutTheProgress() {
        LoginSupport.logIn("teacher@example.test", "teach123");
        // The screen is built without an intent; for an account with no package, the wait is for
        // its empty text.
        BoughtL3Activity bought = Robolectric.buildActivity(BoughtL3Activity.class).setup().get();
        waitUntil(() -> bought.empty.getVisibility() == View.VISIBLE);
        // Once the empty text is shown, the progress bar must already be gone.
        assertEquals(View.GONE, bought.progressBar.getVisibility());
    }
}
