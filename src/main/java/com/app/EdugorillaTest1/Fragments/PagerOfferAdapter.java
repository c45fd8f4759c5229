/*
 * Fragment that shows one offer pack's image. onCreate takes an Offer_Pack_Details from the "data"
 * argument. onCreateView inflates slide2 and has Glide load the image at the base URL plus the
 * pack's image_url into blur_back2.
 */
package com.app.EdugorillaTest1.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.Offer_Pack_Details;
import com.app.EdugorillaTest1.R;
import com.bumptech.glide.Glide;

public class PagerOfferAdapter extends Fragment {
    private Offer_Pack_Details offer_pack_details;
    private ImageView iv_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must exist and hold "data"; otherwise this line or the image load in
        // onCreateView throws a NullPointerException.
        offer_pack_details = (Offer_Pack_Details) getArguments().getSerializable("data");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.slide2, container, false);
        iv_back=v.findViewById(R.id.blur_back2);

        // The two URL parts are joined with no separator, so any slash between them must come from
        // one of the parts.
        Glide.with(getContext()).load(CommonMethods.getBaseUrl()+offer_pack_details.getImage_url()).into(iv_back);

        return v;
    }
}
