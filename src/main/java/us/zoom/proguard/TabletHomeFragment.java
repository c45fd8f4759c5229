package us.zoom.proguard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrozo.videobox.view.schedule.ZmBaseGridMeetingToolbar;
import com.belrozo.videobox.view.schedule.ZmTabletMeetingToolbar;

import us.zoom.videomeetings.R;

/**
 * The SDK's home: its meeting toolbar (the phone one, or the tablet one on a tablet), refreshed
 * each time the home shows, so that it offers to return to a meeting going on.
 */
public class TabletHomeFragment extends Fragment {
    private ZmBaseGridMeetingToolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zm_home_fragment, container, false);
        toolbar = view.findViewById(R.id.meetingToolbar);
        if (toolbar instanceof ZmTabletMeetingToolbar) {
            ((ZmTabletMeetingToolbar) toolbar).setHomeFragment(this);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        toolbar.refresh();
    }
}
