/*
 * Drives a first launch through Robolectric. The launcher intent builds Splash, which must start
 * LanguageActivity, finish itself and store the local server's address as BASE_URL. The language
 * screen then lists its choices. Picking the first and pressing continue must start
 * SliderActivity, set is_lang_default_set and give a screen with a view pager. One StandInServer
 * on DEFAULT_PORT serves the whole class.
 */
package com.app.EdugorillaTest1.Views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.EdugorillaTest1.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsHelper;
import standin.StandInServer;

/** The program's start on a first launch, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ProgramStartTest {

    /**
     * Static because the BeforeClass and AfterClass methods are static, so every test in the class
     * shares this one server.
     */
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
    public void firstLaunchGoesFromSplashThroughLanguageToTheSlider() {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent of the app's own package mirrors a tap on the app icon. setup runs
        // create, start and resume, so Splash gets to start its next screen.
        Splash splash = Robolectric.buildActivity(Splash.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();

        Intent next = nextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("http://127.0.0.1:" + StandInServer.DEFAULT_PORT, PrefsHelper.getString("BASE_URL", null));

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().get();
        RadioGroup languages = language.findViewById(R.id.rg_languages);
        // The radio buttons are added only after the languages load, so the click waits until at
        // least one exists.
        waitUntil(() -> languages.getChildCount() > 0);
        ((RadioButton) languages.getChildAt(0)).performClick();
        language.findViewById(R.id.btn_continue_language).performClick();

        next = nextStartedActivity();
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsHelper.getBoolean("is_lang_default_set", false));
        assertNotNull(Robolectric.buildActivity(SliderActivity.class, next).setup().get().findViewById(R.id.view_pager));
    }
}
