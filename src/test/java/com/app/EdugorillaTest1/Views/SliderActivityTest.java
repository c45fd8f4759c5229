/*
 * Builds SliderActivity, checks that its pager holds six pages, and moves to the last page. It
 * then expects the continue button on that page to start LoginActivity and finish the slider.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.app.EdugorillaTest1.R;
import com.nightonke.wowoviewpager.WoWoViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The intro slider of this (white-label) application id, then on to log-in. */
@RunWith(RobolectricTestRunner.class)
public class SliderActivityTest {

    @Test
    public void whiteLabelPagesThenContinueOpensLogin() {
        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class).setup().get();
        WoWoViewPager pager = slider.findViewById(R.id.view_pager);
        assertEquals(6, pager.getAdapter().getCount());
        pager.setCurrentItem(5);
        // Idling the main looper lets any work posted by the page change run before the sixth
        // page's layout is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(slider.findViewById(R.id.ll_intro_slider5_wl));
        slider.findViewById(R.id.btn_continue).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(slider).getNextStartedActivity().getComponent().getClassName());
        assertTrue(slider.isFinishing());
    }
}
