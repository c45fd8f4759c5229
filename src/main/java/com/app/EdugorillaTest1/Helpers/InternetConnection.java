/*
 * Drives a connection banner inside the view held by ViewManagerSingleton whenever a connectivity
 * broadcast arrives. Going offline slides the banner up with a looping loader animation and
 * no-internet text. Coming online shows a connecting state, switches to connected text after 1.5
 * s, and slides the banner away after 2.5 s. The Handler is static, so steps scheduled by one
 * broadcast can be cancelled by the next one, whichever receiver instance handles it.
 */
package com.app.EdugorillaTest1.Helpers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.EdugorillaTest1.R;

public class InternetConnection extends BroadcastReceiver {

    private LottieAnimationView lottie;
    private LinearLayout ll_internet;
    private TextView tv_header, tv_subHeader;
    private static Handler handler;

    /**
     * Online means there is an active network that reports itself connected. If the query throws,
     * the method falls through and returns true.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().isConnected())
                return true;
            return false;
        }catch (Exception e){
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
         // The views are looked up on every broadcast from whatever view is registered at that
         // moment; when none is registered, the broadcast is ignored.
         View view = ViewManagerSingleton.getInstance().getView();
        if (view != null) {
            Context ctx = view.getContext();
            lottie = view.findViewById(R.id.lottie);
            ll_internet = view.findViewById(R.id.ll_internet);
            tv_header = view.findViewById(R.id.tv_header);
            tv_subHeader = view.findViewById(R.id.tv_subHeader);
            if (!isNetworkAvailable(context)) {
                // Cancels any pending connected-and-hide sequence, so a drop during it keeps the
                // offline banner up instead of hiding it 2.5 s later.
                if (handler != null) handler.removeCallbacksAndMessages(null);
                TransitionManager.beginDelayedTransition(ll_internet);
                // The slide-up runs for 100 ms, and visibility is also set right away so the
                // banner shows even before the listener fires.
                Animation animFadeIn = AnimationUtils.loadAnimation(context, R.anim.slide_up);
                animFadeIn.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        ll_internet.setVisibility(View.VISIBLE);
                        TransitionManager.beginDelayedTransition((ViewGroup) view.getRootView());

                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                    }
                });
                animFadeIn.setDuration(100);
                ll_internet.startAnimation(animFadeIn);
                ll_internet.setVisibility(View.VISIBLE);
                tv_header.setText(context.getResources().getString(R.string.no_internet));
                tv_subHeader.setText(context.getResources().getString(R.string.no_data_found));
                // The raw animation is looked up by its resource name and plays at full scale,
                // looping until another animation replaces it.
                lottie.setAnimation(context.getResources().getIdentifier("loaderprogress", "raw", context.getPackageName()));
                lottie.setScaleX(1);
                lottie.setScaleY(1);
                lottie.loop(true);
                lottie.playAnimation();
            } else if (isNetworkAvailable(context)) {
                tv_header.setText(context.getResources().getString(R.string.connecting));
                if (handler != null) handler.removeCallbacksAndMessages(null);
                // Earlier callbacks are removed first so that only the latest online sequence
                // runs. The new Handler binds to the looper of the thread running onReceive.
                handler = new Handler();
                ll_internet.setVisibility(View.VISIBLE);
                lottie.setAnimation(context.getResources().getIdentifier("online", "raw", context.getPackageName()));
                lottie.loop(true);
                lottie.setScaleX(0.5f);
                lottie.setScaleX(0.5f);
                lottie.setScaleY(0.5f);
                lottie.playAnimation();
                tv_subHeader.setText(context.getResources().getString(R.string.trying_to_connect));
                // Timeline: at t=0 the banner shows connecting, at t=1.5 s the connected text
                // appears, and at t=2.5 s a 100 ms slide-down starts, after which the banner is
                // set to GONE.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_header.setText(context.getResources().getString(R.string.connected));
                        tv_subHeader.setText(context.getResources().getString(R.string.internet_available));
                    }
                }, 1500);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        TransitionManager.beginDelayedTransition(ll_internet);
                        Animation animFade = AnimationUtils.loadAnimation(context, R.anim.slide_down);
                        animFade.setAnimationListener(new Animation.AnimationListener() {

                            @Override
                            public void onAnimationStart(Animation animation) {

                            }
                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                TransitionManager.beginDelayedTransition((ViewGroup) view.getRootView());
                                ll_internet.setVisibility(View.GONE);
                            }
                        });
                        animFade.setDuration(100);
                        ll_internet.startAnimation(animFade);

                    }
                }, 2500);
            }
        }
    }
}
