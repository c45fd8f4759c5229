/*
 * Runs the first-launch intro slider: it builds a swipeable pager whose page count and layouts
 * depend on the package name and on CommonMethods.isSingleApp, then hands the user to the next
 * screen. onCreate looks up the pager and the six views view_p_1 to view_p_6, picks a layouts
 * array, sets the inner MyViewPagerAdapter, and calls one of three keyframe set-ups that bind
 * ViewAnimator objects to those views and to a continue button. The adapter inflates each page by
 * position, colours white-label headings from stored preferences, and picks Lottie animations from
 * the device display language. The continue button's click handler starts IntroActivity or
 * LoginActivity and finishes this activity.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.TextColorHelper;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.CustomViews.MyBounceInterpolator;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.Utils;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.databinding.ActivitySliderBinding;
import com.nightonke.wowoviewpager.WoWoViewPager;

import wrapper.LocaleContextWrapper;
import styling.ButtonBackgroundStyler;
import pageanimation.Keyframe;
import pageanimation.ViewAnimator;
import prefs.PrefsHelper;

import java.util.Locale;
import java.util.Objects;

public final class SliderActivity extends EdugorillaAppCompatActivity {

    /**
     * Every resource and string this activity resolves comes through the context returned by
     * LocaleContextWrapper.Companion.wrap, because that result replaces newBase before the
     * superclass stores it.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.Companion.wrap(newBase));
    }

    /**
     * Inflated in onCreate before anything else uses it; every method that reaches btnContinue or
     * btnContinueGfs goes through this binding, so those methods must not run before onCreate has
     * set it.
     */
    private ActivitySliderBinding binding;

    private int ease = 0x1e;

    /**
     * Assigned in onCreate from R.id.view_pager; it must hold a WoWoViewPager, since the lookup is
     * cast to that type and a different view type would throw ClassCastException.
     */
    public WoWoViewPager view_pager;

    /**
     * view_p_1 to view_p_6 are assigned in onCreate by id and are the targets of the page
     * keyframes; the school branch hides view_p_5 and view_p_6, and the white-label branch hides
     * view_p_6 when there are five or fewer layouts.
     */
    public View view_p_1;

    public View view_p_2;

    public View view_p_3;

    public View view_p_4;

    public View view_p_5;

    public View view_p_6;

    /**
     * These TextViews are filled in by the adapter's instantiateItem whenever the matching
     * white-label page (or page 0) is inflated, and each new inflation overwrites the earlier
     * reference.
     */
    private TextView tv_swipe_to_begin;

    private TextView tv_boost_your_success_slider1;

    private TextView tv_boost_your_success_description_slider1;

    private TextView tv_boost_your_success_slider2;

    private TextView tv_boost_your_success_description_slider2;

    private TextView tv_boost_your_success_slider3;

    private TextView tv_boost_your_success_description_slider3;

    private TextView tv_boost_your_success_slider4;

    private TextView tv_boost_your_success_slider5;

    private TextView tv_boost_your_success_description_slider5;

    private Context context;

    /**
     * Its length is the adapter's page count (four for the school builds, six otherwise), while
     * instantiateItem picks layouts from the position alone and does not read the array's entries;
     * it must be assigned before setAdapter, because getCount dereferences it.
     */
    private int[] layouts;
    /**
     * screenH and screenW are captured once in onCreate from Utils and are only reachable through
     * their getters and setters here.
     */
    private int screenH;
    private int screenW;

    /**
     * Sets up the six-page animation: it shows btnContinue, wires its click to the next screen,
     * and builds one animator for the button and one for each of view_p_1 to view_p_6. Keyframe
     * page indices run from 0 to 4, that is, up to the page count minus two.
     */
    private final void addAnimations() {
        ActivitySliderBinding activitySliderBinding = this.binding;
        activitySliderBinding.btnContinue.setVisibility(View.VISIBLE);
        ActivitySliderBinding activitySliderBinding2 = this.binding;
        Button btnContinue = activitySliderBinding2.btnContinue;
        sendToNextActivity(btnContinue);
        ActivitySliderBinding activitySliderBinding3 = this.binding;
        final Button btnContinue2 = activitySliderBinding3.btnContinue;
        // The button has a keyframe for every page 0 to 4; pages 0 to 3 keep all four values at 0,
        // and only the page-4 frame moves endX and endY to 1, so the button reaches its end values
        // only on the last swipe.
        ViewAnimator btnAnimator = new ViewAnimator(btnContinue2);
        Keyframe.Builder btnFrame0 = new Keyframe.Builder();
        btnFrame0.page = 0;
        btnFrame0.startX = 0f;
        btnFrame0.startY = 0f;
        btnFrame0.endX = 0f;
        btnFrame0.endY = 0f;
        btnAnimator.add(btnFrame0.build());
        Keyframe.Builder btnFrame1 = new Keyframe.Builder();
        btnFrame1.page = 1;
        btnFrame1.startX = 0f;
        btnFrame1.startY = 0f;
        btnFrame1.endX = 0f;
        btnFrame1.endY = 0f;
        btnAnimator.add(btnFrame1.build());
        Keyframe.Builder btnFrame2 = new Keyframe.Builder();
        btnFrame2.page = 2;
        btnFrame2.startX = 0f;
        btnFrame2.startY = 0f;
        btnFrame2.endX = 0f;
        btnFrame2.endY = 0f;
        btnAnimator.add(btnFrame2.build());
        Keyframe.Builder btnFrame3 = new Keyframe.Builder();
        btnFrame3.page = 3;
        btnFrame3.startX = 0f;
        btnFrame3.startY = 0f;
        btnFrame3.endX = 0f;
        btnFrame3.endY = 0f;
        btnAnimator.add(btnFrame3.build());
        Keyframe.Builder btnFrame4 = new Keyframe.Builder();
        btnFrame4.page = 4;
        btnFrame4.startX = 0f;
        btnFrame4.startY = 0f;
        btnFrame4.endX = 1f;
        btnFrame4.endY = 1f;
        btnAnimator.add(btnFrame4.build());
        // Every view_p_n follows one pattern: a frame on page n-2 from startX and startY of 1 that
        // closes with end(1.5), then a frame on page n-1 that opens with start(1.5) and ends at 1;
        // view_p_1 has only the page-0 frame and view_p_6 only the page-4 frame.
        final View view_p_1 = this.getView_p_1();
        ViewAnimator p1Animator = new ViewAnimator(view_p_1);
        Keyframe.Builder p1Frame0 = new Keyframe.Builder();
        p1Frame0.page = 0;
        p1Frame0.start(1.5);
        p1Frame0.endX = 1f;
        p1Frame0.endY = 1f;
        p1Animator.add(p1Frame0.build());
        final View view_p_2 = this.getView_p_2();
        ViewAnimator p2Animator = new ViewAnimator(view_p_2);
        Keyframe.Builder p2Frame0 = new Keyframe.Builder();
        p2Frame0.page = 0;
        p2Frame0.startX = 1f;
        p2Frame0.startY = 1f;
        p2Frame0.end(1.5);
        p2Animator.add(p2Frame0.build());
        Keyframe.Builder p2Frame1 = new Keyframe.Builder();
        p2Frame1.page = 1;
        p2Frame1.start(1.5);
        p2Frame1.endX = 1f;
        p2Frame1.endY = 1f;
        p2Animator.add(p2Frame1.build());
        // Example of the pattern: view_p_3 gets page 1 (1 to end(1.5)) and page 2 (start(1.5) to
        // 1), so its two frames meet at 1.5 between pages 1 and 2.
        final View view_p_3 = this.getView_p_3();
        ViewAnimator p3Animator = new ViewAnimator(view_p_3);
        Keyframe.Builder p3Frame1 = new Keyframe.Builder();
        p3Frame1.page = 1;
        p3Frame1.startX = 1f;
        p3Frame1.startY = 1f;
        p3Frame1.end(1.5);
        p3Animator.add(p3Frame1.build());
        Keyframe.Builder p3Frame2 = new Keyframe.Builder();
        p3Frame2.page = 2;
        p3Frame2.start(1.5);
        p3Frame2.endX = 1f;
        p3Frame2.endY = 1f;
        p3Animator.add(p3Frame2.build());
        final View view_p_4 = this.getView_p_4();
        ViewAnimator p4Animator = new ViewAnimator(view_p_4);
        Keyframe.Builder p4Frame2 = new Keyframe.Builder();
        p4Frame2.page = 2;
        p4Frame2.startX = 1f;
        p4Frame2.startY = 1f;
        p4Frame2.end(1.5);
        p4Animator.add(p4Frame2.build());
        Keyframe.Builder p4Frame3 = new Keyframe.Builder();
        p4Frame3.page = 3;
        p4Frame3.start(1.5);
        p4Frame3.endX = 1f;
        p4Frame3.endY = 1f;
        p4Animator.add(p4Frame3.build());
        final View view_p_5 = this.getView_p_5();
        ViewAnimator p5Animator = new ViewAnimator(view_p_5);
        Keyframe.Builder p5Frame3 = new Keyframe.Builder();
        p5Frame3.page = 3;
        p5Frame3.startX = 1f;
        p5Frame3.startY = 1f;
        p5Frame3.end(1.5);
        p5Animator.add(p5Frame3.build());
        Keyframe.Builder p5Frame4 = new Keyframe.Builder();
        p5Frame4.page = 4;
        p5Frame4.start(1.5);
        p5Frame4.endX = 1f;
        p5Frame4.endY = 1f;
        p5Animator.add(p5Frame4.build());
        final View view_p_6 = this.getView_p_6();
        ViewAnimator p6Animator = new ViewAnimator(view_p_6);
        Keyframe.Builder p6Frame4 = new Keyframe.Builder();
        p6Frame4.page = 4;
        p6Frame4.startX = 1f;
        p6Frame4.startY = 1f;
        p6Frame4.end(1.5);
        p6Animator.add(p6Frame4.build());

        // Every animator is added to the pager's C0 before setUseSameEaseBack and K() are called;
        // K() comes last, after all seven additions.
        this.getView_pager().C0.add(p1Animator);

        this.getView_pager().C0.add(p2Animator);

        this.getView_pager().C0.add(p3Animator);

        this.getView_pager().C0.add(p4Animator);

        this.getView_pager().C0.add(btnAnimator);

        this.getView_pager().C0.add(p5Animator);

        this.getView_pager().C0.add(p6Animator);

        this.getView_pager().setUseSameEaseBack(true);

        this.getView_pager().K();
    }

    /**
     * Sets up the four-page school variant: it reveals btnContinueGfs instead of btnContinue,
     * hides view_p_5 and view_p_6, and gives animators only to view_p_1 to view_p_4 and the
     * button, with keyframe pages 0 to 2 because four pages leave three swipes.
     */
    private final void addAnimationsForSchool() {
        ActivitySliderBinding activitySliderBinding = this.binding;
        activitySliderBinding.btnContinueGfs.setVisibility(View.VISIBLE);
        ActivitySliderBinding binding1 = this.binding;
        Button btnContinueGfs = binding1.btnContinueGfs;
        sendToNextActivity(btnContinueGfs);
        // view_p_5 and view_p_6 get no animators in this variant, so they are hidden instead of
        // being left at their layout state.
        getView_p_5().setVisibility(View.GONE);
        getView_p_6().setVisibility(View.GONE);
        final View view_p_1 = this.getView_p_1();
        ViewAnimator p1Animator = new ViewAnimator(view_p_1);
        Keyframe.Builder p1Frame0 = new Keyframe.Builder();
        p1Frame0.page = 0;
        p1Frame0.start(1.5);
        p1Frame0.endX = 1f;
        p1Frame0.endY = 1f;
        p1Animator.add(p1Frame0.build());
        final View view_p_2 = this.getView_p_2();
        ViewAnimator p2Animator = new ViewAnimator(view_p_2);
        Keyframe.Builder p2Frame0 = new Keyframe.Builder();
        p2Frame0.page = 0;
        p2Frame0.startX = 1f;
        p2Frame0.startY = 1f;
        p2Frame0.end(1.5);
        p2Animator.add(p2Frame0.build());
        Keyframe.Builder p2Frame1 = new Keyframe.Builder();
        p2Frame1.page = 1;
        p2Frame1.start(1.5);
        p2Frame1.endX = 1f;
        p2Frame1.endY = 1f;
        p2Animator.add(p2Frame1.build());
        final View view_p_3 = this.getView_p_3();
        ViewAnimator p3Animator = new ViewAnimator(view_p_3);
        Keyframe.Builder p3Frame1 = new Keyframe.Builder();
        p3Frame1.page = 1;
        p3Frame1.startX = 1f;
        p3Frame1.startY = 1f;
        p3Frame1.end(1.5);
        p3Animator.add(p3Frame1.build());
        Keyframe.Builder p3Frame2 = new Keyframe.Builder();
        p3Frame2.page = 2;
        p3Frame2.start(1.5);
        p3Frame2.endX = 1f;
        p3Frame2.endY = 1f;
        p3Animator.add(p3Frame2.build());
        // view_p_4 gets only its page-2 frame here, because page 2 is the last keyframe index when
        // there are four pages.
        final View view_p_4 = this.getView_p_4();
        ViewAnimator p4Animator = new ViewAnimator(view_p_4);
        Keyframe.Builder p4Frame2 = new Keyframe.Builder();
        p4Frame2.page = 2;
        p4Frame2.startX = 1f;
        p4Frame2.startY = 1f;
        p4Frame2.end(1.5);
        p4Animator.add(p4Frame2.build());
        ActivitySliderBinding binding2 = this.binding;
        final Button btnContinueGfs1 = binding2.btnContinueGfs;
        // Same scheme as the six-page button, shifted for four pages: pages 0 and 1 keep all
        // values at 0 and the page-2 frame takes endX and endY from 0 to 1, so the button reaches
        // its end values on the last swipe.
        ViewAnimator btnAnimator = new ViewAnimator(btnContinueGfs1);
        Keyframe.Builder btnFrame0 = new Keyframe.Builder();
        btnFrame0.page = 0;
        btnFrame0.startX = 0f;
        btnFrame0.startY = 0f;
        btnFrame0.endX = 0f;
        btnFrame0.endY = 0f;
        btnAnimator.add(btnFrame0.build());
        Keyframe.Builder btnFrame1 = new Keyframe.Builder();
        btnFrame1.page = 1;
        btnFrame1.startX = 0f;
        btnFrame1.startY = 0f;
        btnFrame1.endX = 0f;
        btnFrame1.endY = 0f;
        btnAnimator.add(btnFrame1.build());
        Keyframe.Builder btnFrame2 = new Keyframe.Builder();
        btnFrame2.page = 2;
        btnFrame2.startX = 0f;
        btnFrame2.startY = 0f;
        btnFrame2.endX = 1f;
        btnFrame2.endY = 1f;
        btnAnimator.add(btnFrame2.build());

        this.getView_pager().C0.add(p1Animator);

        this.getView_pager().C0.add(p2Animator);

        this.getView_pager().C0.add(p3Animator);

        this.getView_pager().C0.add(p4Animator);

        this.getView_pager().C0.add(btnAnimator);

        this.getView_pager().setUseSameEaseBack(true);

        this.getView_pager().K();
    }

    /**
     * Sets up the white-label variant: btnContinue is animated from the first swipe on instead of
     * the last, and whether view_p_6 takes part depends on the layouts length that onCreate set
     * just before this call.
     */
    private final void addAnimationsForWL() {
        ActivitySliderBinding binding = this.binding;

        binding.btnContinue.setVisibility(View.VISIBLE);
        ActivitySliderBinding binding1 = this.binding;
        Button btnContinueToNext = binding1.btnContinue;
        sendToNextActivity(btnContinueToNext);
        ActivitySliderBinding binding2 = this.binding;

        final Button btnContinue = binding2.btnContinue;
        // Only the page-0 frame changes the button (0 to 1); every later frame holds all four
        // values at 1, so once the first swipe is done the button keeps its end values on every
        // following page.
        ViewAnimator btnAnimator = new ViewAnimator(btnContinue);
        Keyframe.Builder btnFrame0 = new Keyframe.Builder();
        btnFrame0.page = 0;
        btnFrame0.startX = 0f;
        btnFrame0.startY = 0f;
        btnFrame0.endX = 1f;
        btnFrame0.endY = 1f;
        btnAnimator.add(btnFrame0.build());
        Keyframe.Builder btnFrame1 = new Keyframe.Builder();
        btnFrame1.page = 1;
        btnFrame1.startX = 1f;
        btnFrame1.startY = 1f;
        btnFrame1.endX = 1f;
        btnFrame1.endY = 1f;
        btnAnimator.add(btnFrame1.build());
        Keyframe.Builder btnFrame2 = new Keyframe.Builder();
        btnFrame2.page = 2;
        btnFrame2.startX = 1f;
        btnFrame2.startY = 1f;
        btnFrame2.endX = 1f;
        btnFrame2.endY = 1f;
        btnAnimator.add(btnFrame2.build());
        Keyframe.Builder btnFrame3 = new Keyframe.Builder();
        btnFrame3.page = 3;
        btnFrame3.startX = 1f;
        btnFrame3.startY = 1f;
        btnFrame3.endX = 1f;
        btnFrame3.endY = 1f;
        btnAnimator.add(btnFrame3.build());
        final View view_p_1 = this.getView_p_1();
        ViewAnimator p1Animator = new ViewAnimator(view_p_1);
        Keyframe.Builder p1Frame0 = new Keyframe.Builder();
        p1Frame0.page = 0;
        p1Frame0.start(1.5);
        p1Frame0.endX = 1f;
        p1Frame0.endY = 1f;
        p1Animator.add(p1Frame0.build());
        final View view_p_2 = this.getView_p_2();
        ViewAnimator p2Animator = new ViewAnimator(view_p_2);
        Keyframe.Builder p2Frame0 = new Keyframe.Builder();
        p2Frame0.page = 0;
        p2Frame0.startX = 1f;
        p2Frame0.startY = 1f;
        p2Frame0.end(1.5);
        p2Animator.add(p2Frame0.build());
        Keyframe.Builder p2Frame1 = new Keyframe.Builder();
        p2Frame1.page = 1;
        p2Frame1.start(1.5);
        p2Frame1.endX = 1f;
        p2Frame1.endY = 1f;
        p2Animator.add(p2Frame1.build());
        final View view_p_3 = this.getView_p_3();
        ViewAnimator p3Animator = new ViewAnimator(view_p_3);
        Keyframe.Builder p3Frame1 = new Keyframe.Builder();
        p3Frame1.page = 1;
        p3Frame1.startX = 1f;
        p3Frame1.startY = 1f;
        p3Frame1.end(1.5);
        p3Animator.add(p3Frame1.build());
        Keyframe.Builder p3Frame2 = new Keyframe.Builder();
        p3Frame2.page = 2;
        p3Frame2.start(1.5);
        p3Frame2.endX = 1f;
        p3Frame2.endY = 1f;
        p3Animator.add(p3Frame2.build());
        final View view_p_4 = this.getView_p_4();
        ViewAnimator p4Animator = new ViewAnimator(view_p_4);
        Keyframe.Builder p4Frame2 = new Keyframe.Builder();
        p4Frame2.page = 2;
        p4Frame2.startX = 1f;
        p4Frame2.startY = 1f;
        p4Frame2.end(1.5);
        p4Animator.add(p4Frame2.build());
        Keyframe.Builder p4Frame3 = new Keyframe.Builder();
        p4Frame3.page = 3;
        p4Frame3.start(1.5);
        p4Frame3.endX = 1f;
        p4Frame3.endY = 1f;
        p4Animator.add(p4Frame3.build());
        final View view_p_5 = this.getView_p_5();
        ViewAnimator p5Animator = new ViewAnimator(view_p_5);
        // With the six-entry array onCreate assigns, the length is 6 > 5, so the button gets its
        // page-4 frame, view_p_5 gets both its page-3 and page-4 frames, and view_p_6 gets an
        // animator; five or fewer entries hide view_p_6 and leave view_p_5 with only its page-3
        // frame.
        if (layouts.length > 5) {
            Keyframe.Builder btnFrame4 = new Keyframe.Builder();
            btnFrame4.page = 4;
            btnFrame4.startX = 1f;
            btnFrame4.startY = 1f;
            btnFrame4.endX = 1f;
            btnFrame4.endY = 1f;
            btnAnimator.add(btnFrame4.build());
            Keyframe.Builder p5Frame3 = new Keyframe.Builder();
            p5Frame3.page = 3;
            p5Frame3.startX = 1f;
            p5Frame3.startY = 1f;
            p5Frame3.end(1.5);
            p5Animator.add(p5Frame3.build());
            Keyframe.Builder p5Frame4 = new Keyframe.Builder();
            p5Frame4.page = 4;
            p5Frame4.start(1.5);
            p5Frame4.endX = 1f;
            p5Frame4.endY = 1f;
            p5Animator.add(p5Frame4.build());
            final View view_p_6 = this.getView_p_6();
            ViewAnimator p6Animator = new ViewAnimator(view_p_6);
            Keyframe.Builder p6Frame4 = new Keyframe.Builder();
            p6Frame4.page = 4;
            p6Frame4.startX = 1f;
            p6Frame4.startY = 1f;
            p6Frame4.end(1.5);
            p6Animator.add(p6Frame4.build());
            // The view_p_6 animator is added to C0 inside this branch, ahead of the animators
            // added below, so C0 order here differs from addAnimations.
            this.getView_pager().C0.add(p6Animator);
        }
        else {
            this.getView_p_6().setVisibility(View.GONE);
            Keyframe.Builder p5Frame3 = new Keyframe.Builder();
            p5Frame3.page = 3;
            p5Frame3.startX = 1f;
            p5Frame3.startY = 1f;
            p5Frame3.end(1.5);
            p5Animator.add(p5Frame3.build());
        }
        // p5Animator is added in both branches, even when it holds only the page-3 frame.
        this.getView_pager().C0.add(p1Animator);

        this.getView_pager().C0.add(p2Animator);

        this.getView_pager().C0.add(p3Animator);

        this.getView_pager().C0.add(p4Animator);

        this.getView_pager().C0.add(btnAnimator);

        this.getView_pager().C0.add(p5Animator);

        this.getView_pager().setUseSameEaseBack(true);

        this.getView_pager().K();
    }

    /**
     * Any button passed here opens the next screen on click; the lambda captures this activity,
     * and the clicked view is passed through to openNextScreen.
     */
    private final void sendToNextActivity(Button send_to_next_activity) {
        send_to_next_activity.setOnClickListener(view -> openNextScreen(this, view));
    }

    /**
     * Reads activity.context, so it must run only after onCreate has assigned that field.
     */
    public static final void openNextScreen(SliderActivity activity, View view) {
        Intent intent;
        // Single-app builds go to IntroActivity and all others to LoginActivity, the same
        // isSingleApp test onCreate uses to choose the slides.
        if (CommonMethods.isSingleApp(activity.context))
            intent = new Intent(activity.context, IntroActivity.class);
        else
            intent = new Intent(activity.context, LoginActivity.class);
        activity.startActivity(intent);
        // finish() follows startActivity so the slider leaves the back stack and Back from the
        // next screen does not return to it.
        activity.finish();
    }

    /**
     * Styles only btnContinue; each of the two preference keys is applied on its own, so a build
     * that stores just one of them gets just that change and keeps the layout's default for the
     * other.
     */
    private final void setAppDynamicColor() {
        if (PrefsHelper.contains("app_btn_background_color")) {
            ActivitySliderBinding activitySliderBinding = this.binding;

            ButtonBackgroundStyler.applyBackgroundColor("app_btn_background_color", activitySliderBinding.btnContinue);
        }
        if (PrefsHelper.contains("btn_text_color")) {
            ActivitySliderBinding activitySliderBinding = this.binding;
            TextColorHelper.setTextColor("btn_text_color", activitySliderBinding.btnContinue);
        }
    }

    /**
     * Chooses one of six raw Lottie resources by comparing current_language with display-language
     * names written in their own script; for example a Spanish default locale makes
     * getDisplayLanguage return "español" and loads es_anim. current_language must not be null,
     * because a switch on a null String throws NullPointerException.
     */
    private final void setSliderAnimationAsPerLanguage(final LottieAnimationView lottie_animation_view, final int eng_anim,
                                                       final int hi_anim, final int es_anim, final int kn_anim, final int gu_anim,
                                                       final int mr_anim, final String current_language) {
        switch (current_language) {
            case "हिन्दी" : {
                lottie_animation_view.setAnimation(hi_anim);
                break;
            }
            case "español": {
                lottie_animation_view.setAnimation(es_anim);
                break;
            }
            case "ಕನ್ನಡ" : {
                lottie_animation_view.setAnimation(kn_anim);
                break;
            }
            case "ગુજરાતી" : {
                lottie_animation_view.setAnimation(gu_anim);
                break;
            }
            case "मराठी" : {
                lottie_animation_view.setAnimation(mr_anim);
                break;
            }
            // Any name not listed, such as English or a language without its own animation, falls
            // back to eng_anim.
            default : {
                lottie_animation_view.setAnimation(eng_anim);
                break;
            }
        }
    }

    /**
     * Loads R.anim.bouce and swaps its interpolator for a MyBounceInterpolator built with 0.2 and
     * 20 before starting it; onCreate calls it once, for btnContinue.
     */
    private final void startAnimation(Button btn_animate) {
        Animation btn_anim= AnimationUtils.loadAnimation(this, R.anim.bouce);
        MyBounceInterpolator kk=new MyBounceInterpolator(0.2,20);
        btn_anim.setInterpolator(kk);
        btn_animate.startAnimation(btn_anim);
    }

    public final int getEase() {
        return this.ease;
    }

    public final int getScreenH() {
        return this.screenH;
    }

    public final int getScreenW() {
        return this.screenW;
    }

    public final View getView_p_1() {
        return this.view_p_1;
    }

    public final View getView_p_2() {
        return this.view_p_2;
    }

    public final View getView_p_3() {
        return this.view_p_3;
    }

    public final View getView_p_4() {
        return this.view_p_4;
    }

    public final View getView_p_5() {
        return this.view_p_5;
    }

    public final View getView_p_6() {
        return this.view_p_6;
    }

    public final WoWoViewPager getView_pager() {
        return this.view_pager;
    }

    /**
     * Order matters here: the content view must be set before the findViewById calls, context must
     * be set before isSingleApp and the adapter read it, and each branch assigns layouts before
     * setAdapter and calls its animation set-up only after the adapter is in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated once through view binding; its root becomes the content view, so
        // the later findViewById calls search this same hierarchy.
        ActivitySliderBinding activitySliderBinding = ActivitySliderBinding.inflate(getLayoutInflater());
        this.binding = activitySliderBinding;
        setContentView(binding.getRoot());
        // The adapter and openNextScreen read this field instead of the activity, so it has to be
        // set before either of them can run.
        this.context = this;
        View viewById = this.findViewById(R.id.view_pager);
        this.setView_pager((WoWoViewPager)viewById);
        View viewById2 = this.findViewById(R.id.view_p_1);
        this.setView_p_1(viewById2);
        View viewById3 = this.findViewById(R.id.view_p_2);
        this.setView_p_2(viewById3);
        View viewById4 = this.findViewById(R.id.view_p_3);
        this.setView_p_3(viewById4);
        View viewById5 = this.findViewById(R.id.view_p_4);
        this.setView_p_4(viewById5);
        View viewById6 = this.findViewById(R.id.view_p_5);
        this.setView_p_5(viewById6);
        View viewById7 = this.findViewById(R.id.view_p_6);
        this.setView_p_6(viewById7);
        setAppDynamicColor();
        // Stored for the getters only; nothing further in onCreate uses them.
        this.screenW = Utils.getScreenWidth();
        this.screenH = Utils.getScreenHeight();
        // One adapter instance serves all three branches; its current_language is fixed when this
        // constructor runs, so the slides use the display language in effect at this point.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter();
        // The four listed package names form the school case; the same four-name test is repeated
        // in instantiateItem, and the two must stay in step or the page count and the inflated
        // layouts will disagree.
        if (Objects.equals(this.getPackageName(), "com.app.testseries.gibbonforschool") || Objects.equals(this.getPackageName(), "com.app.testseries.sharpglobalschool") || Objects.equals(this.getPackageName(), "com.app.testseries.aakashglobalschool") || Objects.equals(this.getPackageName(), "com.app.testseries.sampleacademy")) {
            this.getView_p_5().setVisibility(View.GONE);
            // Four entries give four pages, so addAnimationsForSchool uses keyframe pages 0 to 2.
            this.layouts = new int[]{R.layout.gfs_slider_1, R.layout.gfs_slider_2, R.layout.gfs_slider_3, R.layout.gfs_slider_4};
            this.getView_pager().setAdapter(adapter);
            addAnimationsForSchool();
        }
        else {
            Context appContext = this.context;

            // The single-app test comes before the package-name test, so a single-app build uses
            // the standard six slides whatever its package name.
            if (CommonMethods.isSingleApp(appContext)) {
                this.layouts= new int[]{R.layout.intro_slider_0, R.layout.intro_slider_1, R.layout.intro_slider_2, R.layout.intro_slider_3, R.layout.intro_slider_4, R.layout.intro_slider_5};
                this.getView_pager().setAdapter(adapter);
                this.addAnimations();
            }
            else {
                // White-label builds are the ones whose package name does not contain "edugorilla"
                if (!this.getPackageName().contains("edugorilla")) {
                    // Six white-label entries make layouts.length 6, which sends
                    // addAnimationsForWL down its branch that adds view_p_6.
                    this.layouts = new int[]{R.layout.intro_slider_0, R.layout.intro_slider_1_wl, R.layout.intro_slider_2_wl, R.layout.intro_slider_3_wl, R.layout.intro_slider_4_wl, R.layout.intro_slider_5_wl};
                    this.getView_pager().setAdapter(adapter);
                    this.addAnimationsForWL();
                }
                else {
                    // Same six layouts and the same addAnimations call as the single-app branch.
                    this.layouts = new int[]{R.layout.intro_slider_0, R.layout.intro_slider_1, R.layout.intro_slider_2, R.layout.intro_slider_3, R.layout.intro_slider_4, R.layout.intro_slider_5};
                    this.getView_pager().setAdapter(adapter);
                    this.addAnimations();
                }
            }
        }
        ActivitySliderBinding btnActivity = this.binding;

        Button btnContinue = btnActivity.btnContinue;
        // btnContinue bounces on every path, including the school path, where
        // addAnimationsForSchool has shown btnContinueGfs instead.
        startAnimation(btnContinue);
    }


    /**
     * Only forwards to the superclass; no focus handling is added here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    public final void setEase(int ease) {
        this.ease = ease;
    }

    public final void setScreenH(int screenH) {
        this.screenH = screenH;
    }

    public final void setScreenW(int screenW) {
        this.screenW = screenW;
    }

    public final void setView_p_1(View view_p_1) {
        this.view_p_1 = view_p_1;
    }

    public final void setView_p_2(View view_p_2) {
        this.view_p_2 = view_p_2;
    }

    public final void setView_p_3(View view_p_3) {
        this.view_p_3 = view_p_3;
    }

    public final void setView_p_4(View view_p_4) {
        this.view_p_4 = view_p_4;
    }

    public final void setView_p_5(View view_p_5) {
        this.view_p_5 = view_p_5;
    }

    public final void setView_p_6(View view_p_6) {
        this.view_p_6 = view_p_6;
    }

    public final void setView_pager(WoWoViewPager view_pager) {
        this.view_pager = view_pager;
    }

    /**
     * Supplies the pager's pages: getCount comes from the activity's layouts array,
     * instantiateItem builds each page view and adds it to the container, and the same view object
     * serves as the page key for isViewFromObject and destroyItem.
     */
    public final class MyViewPagerAdapter extends PagerAdapter {

        /**
         * Reassigned from the activity context at the start of every instantiateItem call before
         * any inflation uses it.
         */
        private LayoutInflater layout_inflater;

        /**
         * Holds the Lottie view of whichever Lottie page was inflated last; each instantiateItem
         * call on such a page overwrites it.
         */
        private LottieAnimationView lottie_animation_view;

        /**
         * Set once, when the adapter is constructed, to the display name of the default locale's
         * language, written in that language; setCurrent_language can replace it.
         */
        private String current_language= Locale.getDefault().getDisplayLanguage();

        public final String getCurrent_language() {
            return this.current_language;
        }

        /**
         * Chooses the layout from the position and the build type, using the same three-way split
         * as onCreate, then adds the view to the container and returns it as the page key; the
         * layouts array supplies only the count.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Context context = SliderActivity.this.context;

            LayoutInflater inflater = LayoutInflater.from(context);
            this.layout_inflater = inflater;

            View view;
            String packageName = context.getPackageName();
            // School case: positions 1, 2 and 3 map to gfs_slider_2, gfs_slider_3 and
            // gfs_slider_4, and position 0 falls through to gfs_slider_1 in the else branch.
            if (Objects.equals(packageName, "com.app.testseries.gibbonforschool")
                    || Objects.equals(packageName, "com.app.testseries.sharpglobalschool")
                    || Objects.equals(packageName, "com.app.testseries.aakashglobalschool")
                    || Objects.equals(packageName, "com.app.testseries.sampleacademy")) {
                if (position == 1) {
                    view = layout_inflater.inflate(R.layout.gfs_slider_2, container, false);
                }
                else if (position == 2) {
                    view = layout_inflater.inflate(R.layout.gfs_slider_3, container, false);
                }
                else if (position == 3) {
                    view = layout_inflater.inflate(R.layout.gfs_slider_4, container, false);
                }
                else {
                    view = layout_inflater.inflate(R.layout.gfs_slider_1, container, false);
                }
            }
            else if (!CommonMethods.isSingleApp(context) && !packageName.contains("edugorilla")) {
                // White-label slides: plain text headings tinted with the configured heading colour
                if (position == 0) {
                    // Page 0 is shared by the white-label and standard sets; its swipe hint is
                    // tinted only when heading_text_color is stored.
                    view = layout_inflater.inflate(R.layout.intro_slider_0, container, false);
                    SliderActivity.this.tv_swipe_to_begin = view.findViewById(R.id.tv_swipe_to_begin);
                    if (PrefsHelper.contains("heading_text_color")) {
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_swipe_to_begin);
                    }
                }
                else if (position == 1) {
                    view = layout_inflater.inflate(R.layout.intro_slider_1_wl, container, false);
                    // Each white-label page stores its heading views in the activity fields and
                    // tints all of them with the same heading_text_color key; page 4 has a single
                    // heading, while pages 1, 2, 3 and 5 have two.
                    SliderActivity.this.tv_boost_your_success_slider1 = view.findViewById(R.id.ll_test_series_wl_slider_ts);
                    SliderActivity.this.tv_boost_your_success_description_slider1 = view.findViewById(R.id.ll_test_series_wl_slider_series);
                    if (PrefsHelper.contains("heading_text_color")) {
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_slider1);
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_description_slider1);
                    }
                }
                else if (position == 2) {
                    view = layout_inflater.inflate(R.layout.intro_slider_2_wl, container, false);
                    SliderActivity.this.tv_boost_your_success_slider2 = view.findViewById(R.id.ll_intro_slider2_wl);
                    SliderActivity.this.tv_boost_your_success_description_slider2 = view.findViewById(R.id.ll_intro_slider2_wl_head_2);
                    if (PrefsHelper.contains("heading_text_color")) {
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_slider2);
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_description_slider2);
                    }
                }
                else if (position == 3) {
                    view = layout_inflater.inflate(R.layout.intro_slider_3_wl, container, false);
                    SliderActivity.this.tv_boost_your_success_slider3 = view.findViewById(R.id.ll_wl_slider3);
                    SliderActivity.this.tv_boost_your_success_description_slider3 = view.findViewById(R.id.ll_wl_slider3_head2);
                    if (PrefsHelper.contains("heading_text_color")) {
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_slider3);
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_description_slider3);
                    }
                }
                else if (position == 4) {
                    view = layout_inflater.inflate(R.layout.intro_slider_4_wl, container, false);
                    SliderActivity.this.tv_boost_your_success_slider4 = view.findViewById(R.id.ll_intro_slider4_wl);
                    if (PrefsHelper.contains("heading_text_color")) {
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_slider4);
                    }
                }
                else if (position == 5) {
                    view = layout_inflater.inflate(R.layout.intro_slider_5_wl, container, false);
                    SliderActivity.this.tv_boost_your_success_slider5 = view.findViewById(R.id.ll_intro_slider5_wl);
                    SliderActivity.this.tv_boost_your_success_description_slider5 = view.findViewById(R.id.ll_intro_slider5_wl_head);
                    if (PrefsHelper.contains("heading_text_color")) {
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_slider5);
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_boost_your_success_description_slider5);
                    }
                }
                else {
                    // Positions beyond 5 reuse the last white-label layout; getCount returns 6
                    // here, so this is reached only if the pager asks beyond that count.
                    view = layout_inflater.inflate(R.layout.intro_slider_5_wl, container, false);
                }
            }
            else {
                // Lottie slides whose animation follows the device language
                if (position == 0) {
                    view = layout_inflater.inflate(R.layout.intro_slider_0, container, false);
                    SliderActivity.this.tv_swipe_to_begin = view.findViewById(R.id.tv_swipe_to_begin);
                    if (PrefsHelper.contains("heading_text_color")) {
                        TextColorHelper.setTextColor("heading_text_color", SliderActivity.this.tv_swipe_to_begin);
                    }
                }
                else if (position == 1) {
                    view = layout_inflater.inflate(R.layout.intro_slider_1, container, false);
                    // Each Lottie page passes its six language variants in the order the helper
                    // expects: English, Hindi, Spanish, Kannada, Gujarati, Marathi.
                    lottie_animation_view = view.findViewById(R.id.animation_view_slider_1);
                    SliderActivity.this.setSliderAnimationAsPerLanguage(lottie_animation_view, R.raw.anim_splash1_new, R.raw.anim_splash1_new_hi, R.raw.anim_splash1_new_es, R.raw.anim_splash1_new_kn, R.raw.anim_splash1_new_gu, R.raw.anim_splash1_new_mr, this.current_language);
                }
                else if (position == 2) {
                    view = layout_inflater.inflate(R.layout.intro_slider_2, container, false);
                    lottie_animation_view = view.findViewById(R.id.animation_view_slider_2);
                    SliderActivity.this.setSliderAnimationAsPerLanguage(lottie_animation_view, R.raw.anim_splash2_new, R.raw.anim_splash2_new_hi, R.raw.anim_splash2_new_es, R.raw.anim_splash2_new_kn, R.raw.anim_splash2_new_gu, R.raw.anim_splash2_new_mr, this.current_language);
                }
                else if (position == 3) {
                    view = layout_inflater.inflate(R.layout.intro_slider_3, container, false);
                    lottie_animation_view = view.findViewById(R.id.animation_view_slider_3);
                    SliderActivity.this.setSliderAnimationAsPerLanguage(lottie_animation_view, R.raw.anim_splash3_new, R.raw.anim_splash3_hi, R.raw.anim_splash_new3_es, R.raw.anim_splash3_new_kn, R.raw.anim_splash_new3_gu, R.raw.anim_splash_new3_mr, this.current_language);
                }
                else if (position == 4) {
                    view = layout_inflater.inflate(R.layout.intro_slider_4, container, false);
                    lottie_animation_view = view.findViewById(R.id.animation_view_slider_4);
                    SliderActivity.this.setSliderAnimationAsPerLanguage(lottie_animation_view, R.raw.anim_splash4_new, R.raw.anim_splash4_new_hi, R.raw.anim_splash4_new_es, R.raw.anim_splash4_new_kn, R.raw.anim_splash4_new_gu, R.raw.anim_splash4_new_mr, this.current_language);
                }
                else if (position == 5) {
                    view = layout_inflater.inflate(R.layout.intro_slider_5, container, false);
                    lottie_animation_view = view.findViewById(R.id.animation_view_slider_5);
                    SliderActivity.this.setSliderAnimationAsPerLanguage(lottie_animation_view, R.raw.anim_splash5_new, R.raw.anim_splash5_new_hi, R.raw.anim_splash5_new_es, R.raw.anim_splash5_new_kn, R.raw.anim_splash5_new_gu, R.raw.anim_splash5_new_mr, this.current_language);
                }
                else {
                    // Positions beyond 5 inflate the page-0 layout again.
                    view = layout_inflater.inflate(R.layout.intro_slider_0, container, false);
                }
            }

            // The view must be added to the container before it is returned, because the pager
            // shows only children of the container and matches them to the returned object.
            container.addView(view);
            // Only page 0 can show the disclaimer; the white-label case (package name without the
            // substring and not single-app) returns early, so the disclaimer appears only in
            // school and standard builds.
            if (position == 0) {
                // For example, a build where isSingleApp returns true passes this test even when
                // its package name lacks the substring and goes on to the first-launch check.
                if (!context.getPackageName().contains("edugorilla") && !CommonMethods.isSingleApp(context)) {
                    return view;
                }

                // The flag is read with true passed as the default; when it comes back true, the
                // hidden disclaimer TextView in the page-0 layout is filled and made visible, and
                // school builds look up that same id in gfs_slider_1.
                if (PrefsHelper.getBoolean("is_first_launch", true)) {
                    TextView txtview = view.findViewById(R.id.tv_urgent_disclaimer_play_store_rejected);
                    // The text is the disclaimer string, then the app name, then a single space,
                    // then the does-not-represent string, joined in that order; any spacing
                    // between the first two parts has to come from the resources.
                    String disclaimer = new StringBuilder()
                            .append(context.getString(R.string.disclaimer))
                            .append(context.getString(R.string.app_name))
                            .append(' ')
                            .append(context.getString(R.string.does_not_represent_or_is_affiliated_with_any_government_entity))
                            .toString();
                    txtview.setText(disclaimer);
                    txtview.setVisibility(View.VISIBLE);
                }
            }

            return view;
        }

        /**
         * The pager asks for positions 0 to count-1, so this value is the upper bound that keeps
         * the fallback branches in instantiateItem unused.
         */
        @Override
        public int getCount() {
            int[] pageLayouts = SliderActivity.this.layouts;

            return pageLayouts.length;
        }

        /**
         * Identity comparison works because instantiateItem returns the inflated view itself as
         * the page key.
         */
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return (view == obj);
        }

        /**
         * Removes the same view object that instantiateItem added; the object passed here must be
         * the View that instantiateItem returned, or the cast fails.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Changes the language used for Lottie pages inflated afterwards; pages already built keep
         * their animation. Passing null makes the switch in setSliderAnimationAsPerLanguage throw.
         */
        public final void setCurrent_language(String current_language) {

            this.current_language = current_language;
        }
    }
}
