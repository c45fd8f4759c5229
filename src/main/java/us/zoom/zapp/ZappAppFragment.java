package us.zoom.zapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import us.zoom.proguard.ZappStartArguments;
import us.zoom.videomeetings.R;

/**
 * A web app's page, opened with the arguments under "ZAPP_START_ARGUMENTS". The app's web page is
 * the web-app engine's, which can't be had here: the page names the app it stands for.
 */
public class ZappAppFragment extends Fragment {

    public static ZappAppFragment newInstance(Bundle args) {
        ZappAppFragment fragment = new ZappAppFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(inflater.getContext());
        page.setId(R.id.txtZappTitle);
        ZappStartArguments args = getArguments() == null ? null : getArguments().getParcelable("ZAPP_START_ARGUMENTS");
        page.setText(args == null || args.appId == null ? getString(R.string.zm_zapp_launcher_title) : args.appId);
        return page;
    }
}
