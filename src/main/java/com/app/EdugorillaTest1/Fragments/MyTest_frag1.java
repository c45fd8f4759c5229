/*
 * Shows a list of L4 items in a RecyclerView for the plan whose id arrives as the "id" argument.
 * onCreate reads that id, and onCreateView finds the RecyclerView and calls loadView. loadView
 * uses the list given to the constructor or, if there was none, the JSON copy that onPause writes
 * to the activity's preferences under a key ending in the id. It then attaches an L4Adapter, or
 * shows a reload toast when the list is empty. Each load also records the id in the "showplanid"
 * preferences file, so the last fragment loaded decides what is stored there.
 */
package com.app.EdugorillaTest1.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.EdugorillaTest1.Adapter.L4Adapter;
import com.app.EdugorillaTest1.Modals.L4;
import com.app.EdugorillaTest1.R;

import retrofit2.Call;

import java.util.ArrayList;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class MyTest_frag1 extends Fragment {
    private L4Adapter l4;
    private Call<String> call2;
    /**
     * Plan id taken from the arguments in onCreate; it is passed to the adapter, stored under "id"
     * in "showplanid", and appended to the preferences key used by onPause and reloadData.
     */
    private int id;
    private String URL;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Null when the no-argument constructor is used, which makes loadView fall back to reloadData.
     */
    public ArrayList<L4> data;
    private Boolean loaded = false;
    private RecyclerView recyclerView;
    private String bought_status;
    @BindView(R.id.tv_coming_soon)
    public TextView coming_soon;

    /**
     * With this constructor data stays null, so the list can only come from a copy saved by
     * onPause. This also applies when the framework recreates the fragment through this
     * constructor.
     */
    public MyTest_frag1() {
    }

    /**
     * The list is kept by reference, so later changes by the caller show up in the adapter and in
     * what onPause saves.
     */
    public MyTest_frag1(ArrayList<L4> data) {
        this.data = data;
    }

    /**
     * Needs recyclerView already found and id already read, which is why onCreateView calls it
     * only after findViewById and after onCreate has run.
     */
    public void loadView() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        // The fallback reads what onPause last wrote under the key for this id, from any instance of
        // this fragment in this activity.
        if (data == null) reloadData();

        // If neither the constructor nor the saved copy gives a non-empty list, the RecyclerView
        // is left without an adapter and only a toast appears.
        if (data != null && data.size() > 0) {
            l4 = new L4Adapter(data, getContext(), id);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(l4);
        } else {
            Toast.makeText(getContext(), getString(R.string.something_wrong_reload), Toast.LENGTH_SHORT).show();
        }
        // Set on both branches, so true does not mean a list is on screen.
        loaded = true;

        // commit writes synchronously, so the id is on disk before loadView returns; a later
        // fragment with another id overwrites it.
        SharedPreferences.Editor ame = getContext().
                getSharedPreferences("showplanid", Context.MODE_PRIVATE).edit();
        ame.putInt("id", id);
        ame.commit();

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the arguments are missing or hold no "id", because the Serializable is cast
        // and unboxed to int.
        id = (int) getArguments().getSerializable("id");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_frag1, container, false);
        recyclerView = v.findViewById(R.id.common_recyclerview2);
        loadView();
        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the request only if one was ever assigned to call2.
        if (call2 != null)
            call2.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // When detached there is no activity to hold the preferences, so nothing is saved.
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            // Activity-level preferences: each id of this fragment in the activity
            // writes its own key.
            editor.putString("saved_l5_raw_data_" + id, gson.toJson(data));
            // apply writes in the background; a null data list is stored as the JSON text "null",
            // which reloadData turns back into null.
            editor.apply();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Replaces data with the list stored for this id, or leaves it unchanged when there is no
     * activity. The TypeToken keeps the generic type at runtime so Gson builds L4 objects rather
     * than maps.
     */
    public void reloadData() {
        if (getActivity() != null) {
            SharedPreferences sp = getActivity().getPreferences(Context.MODE_PRIVATE);
            Gson gson = new Gson();
            data = (ArrayList<L4>) gson.fromJson(sp.getString("saved_l5_raw_data_" + id, ""), new TypeToken<ArrayList<L4>>() {
            }.getType());
        }
    }

}
