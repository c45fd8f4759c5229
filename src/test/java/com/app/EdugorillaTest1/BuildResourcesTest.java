/*
 * Checks in one Robolectric test that the merged manifest and resources reach the application: its
 * package name, its launcher activity, a string shared with a library's R class, and the primary
 * color the theme resolves.
 */
package com.app.EdugorillaTest1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build's manifest and resources as Robolectric sees them. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {

    @Test
    public void manifestAndResourcesReachTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.app.testseries.democlient", context.getPackageName());

        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals("com.app.EdugorillaTest1.Views.Splash", launcher.getComponent().getClassName());

        assertEquals("Test Series", context.getString(R.string.app_name));
        // The library's R.string.app_name has the same id as the app's, so both resolve to the one
        // merged string.
        assertEquals(R.string.app_name, us.zoom.videomeetings.R.string.app_name);

        context.setTheme(R.style.AppTheme);
        // Reading colorPrimary through the applied AppTheme and comparing it with
        // R.color.colorPrimary shows that the theme resolves to that same color value.
        TypedArray a = context.obtainStyledAttributes(new int[] {androidx.appcompat.R.attr.colorPrimary});
        assertEquals(context.getColor(R.color.colorPrimary), a.getColor(0, 0));
        a.recycle();
    }
}
