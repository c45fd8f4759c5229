package com.app.EdugorillaTest1.Helpers;

import static org.junit.Assert.assertArrayEquals;

import java.util.Locale;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        Locale.setDefault(Locale.ENGLISH);
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    @Test
    public void serverTimeIsShownInTheDeviceZoneSplitIntoDateAndTime() {
        assertArrayEquals(new String[]{"05 Mar 2024", " 04:00 PM"},
                LocaleHelper.getFormattedDate("dd MMM yyyy, hh:mm aaa", "2024-03-05 10:30:00Z"));
        assertArrayEquals(new String[]{"06 Mar"},
                LocaleHelper.getFormattedDate("dd MMM", "2024-03-05 20:00:00Z"));
    }
}
