package us.zoom.feature.videoeffects.ui;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import us.zoom.proguard.VideoEffectsEvent;
import us.zoom.videomeetings.R;

/**
 * The bottom panel of the video-effects screen: a tab for each feature and, under them, the tab
 * shown. A tab tapped is reported to the listener; the screen answers with the event that shows it.
 */
public class ZmVideoEffectsBottomView extends LinearLayout {

    public interface OnSettingClickListener {
        void onSettingsClick();

        void onFeatureClick(ZmVideoEffectsFeature feature);
    }

    public interface OnEditModeChangeListener {
        void onEditModeChanged(boolean editMode);
    }

    private OnSettingClickListener onSettingClickListener;
    private OnEditModeChangeListener onEditModeChangeListener;

    public ZmVideoEffectsBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.zm_video_effects_bottom_view, this, true);
        LinearLayout tabs = findViewById(R.id.effectsTabs);
        for (ZmVideoEffectsFeature feature : ZmVideoEffectsFeature.values()) {
            TextView tab = (TextView) LayoutInflater.from(context).inflate(R.layout.zm_video_effects_tab, tabs, false);
            tab.setText(feature.titleRes);
            tab.setTag(feature);
            tab.setOnClickListener(view -> h(this, view));
            tabs.addView(tab);
        }
    }

    /** A tab tapped: its feature is reported to the listener. */
    public static void h(ZmVideoEffectsBottomView bottomView, View view) {
        if (bottomView.onSettingClickListener != null) {
            bottomView.onSettingClickListener.onFeatureClick((ZmVideoEffectsFeature) view.getTag());
        }
    }

    public void setOnSettingClickListener(OnSettingClickListener listener) {
        onSettingClickListener = listener;
    }

    public void setOnEditModeChangeListener(OnEditModeChangeListener listener) {
        onEditModeChangeListener = listener;
    }

    /** Shows the feature's tab, unless it is the one shown. */
    public void handleEvent(Activity activity, VideoEffectsEvent event) {
        ZmVideoEffectsFeature feature = event.getFeature();
        LinearLayout tabs = findViewById(R.id.effectsTabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(tabs.getChildAt(i).getTag() == feature);
        }
        FragmentActivity host = (FragmentActivity) activity;
        if (host.getSupportFragmentManager().findFragmentByTag(feature.name()) == null) {
            host.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.effectsContainer, feature.newFragment(), feature.name()).commitNow();
        }
    }
}
