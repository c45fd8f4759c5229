/*
 * Shows the items of one bought package in a vertical list, with a search box in the toolbar.
 * onCreate reads the package id from the launching intent and builds the views and adapter around
 * an empty list. getPackageInfo then fetches the package asynchronously and fills that list from a
 * nested JSON array. The same list backs both the adapter and the search filter: onQueryTextChange
 * filters it by name and passes only the matches to the adapter, leaving the full list as it was.
 * A scroll listener raises isLoading once the last row is fully shown.
 */
package com.app.EdugorillaTest1.Views;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.Adapter.BoughtL3Adapter;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.BoughtL3Modal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class BoughtL3Activity extends AppCompatActivity implements SearchView.OnQueryTextListener {
    public Toolbar bought_package_toolbar;
    public RecyclerView recyclerView;
    public LinearLayout progressBar;
    /**
     * Full, unfiltered result set. initViews hands it to the adapter and getPackageInfo fills it
     * in place, so it must exist before initViews runs.
     */
    public ArrayList<BoughtL3Modal> list;
    public BoughtL3Adapter boughtL3Adapter;
    public LinearLayoutManager llm;
    /**
     * Starts false and is raised by the scroll listener when the final row becomes fully visible;
     * while it is true, later scroll events skip the check.
     */
    public boolean isLoading = false;
    public int id;
    public ImageView close;
    public TextView empty, title, title_page;

    /**
     * Requests the package by pid and, when the status is true, turns each row of the returned
     * data into a BoughtL3Modal appended to list, then shows either the list or the empty text. A
     * network failure or a false status hides the progress view and shows the empty text with a
     * toast.
     */
    private void getPackageInfo(int pid, String ps) {
        ApiInterface apiInterface = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiInterface.getPackageInfo(pid);
        call.enqueue(new Callback<String>() {
            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                Timber.e("Error : %s", new Object[]{t.getLocalizedMessage()});
                progressBar.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull retrofit2.Response<String> response) {
                Timber.d("Response: %s", response.body());
                Response responseModal = ApiClient.getResponseModal(response.body());

                if (responseModal.getStatus()) {
                    try {
                        // The data string is itself a JSON array whose element 1 holds the rows,
                        // and each row is a positional array of name, url and test. For example,
                        // data [x, [["Mock 1","/t/1",5]]] yields one modal named Mock 1 with url
                        // /t/1 and test 5.
                        JSONArray result = new JSONArray(responseModal.getResult().getData());
                        JSONArray jsonArray = result.getJSONArray(1);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                            BoughtL3Modal modal = new BoughtL3Modal();
                            modal.setName(jsonArray1.getString(0));
                            modal.setUrl(jsonArray1.getString(1));
                            modal.setTest(jsonArray1.getInt(2));
                            list.add(modal);
                        }
                        if (list.size() > 0) {
                            // The adapter gets the same list reference, so notifyDataSetChanged
                            // redraws from the rows just appended. An empty result instead hides
                            // the RecyclerView so only the empty text remains.
                            boughtL3Adapter.list = list;
                            boughtL3Adapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.VISIBLE);
                            empty.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            empty.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                    progressBar.setVisibility(View.GONE);
                    empty.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    // Compares adapter positions with the last index of the full list; for
                    // example, with 10 loaded rows the flag is raised when position 9 is
                    // completely on screen.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == list.size() - 1) {
                        isLoading = true;
                    }
                }
            }
        });
    }


    private void initViews() {
        close = findViewById(R.id.iv_close);
        title = findViewById(R.id.title_page);
        recyclerView = findViewById(R.id.recyclerview);
        progressBar = findViewById(R.id.ll_progress_layout);
        empty = findViewById(R.id.tv_empty);
        // The adapter is created over list while it is still empty; rows appear later, when
        // getPackageInfo fills it and notifies the adapter.
        llm = new LinearLayoutManager(BoughtL3Activity.this);
        boughtL3Adapter = new BoughtL3Adapter(BoughtL3Activity.this, list);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(boughtL3Adapter);

        initScrollListener();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bought_l3_activity);
        title_page = findViewById(R.id.title_page);
        title_page.setText("Premium Package");
        bought_package_toolbar = findViewById(R.id.bought_package_toolbar);
        setSupportActionBar(bought_package_toolbar);
        // list must be created before initViews, which passes it to the adapter. initViews must
        // run before getPackageInfo, whose callbacks touch the progress view, the empty text and
        // the adapter.
        list = new ArrayList<>();
        // A missing extra gives id 0, which is still sent as the package id.
        id = getIntent().getIntExtra("id", 0);
        String ps = getIntent().getStringExtra("title");
        initViews();
        getPackageInfo(id, ps);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.toolbarmenu, menu);
        MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();
        // The activity itself receives the query events, so typing in the search box calls
        // onQueryTextChange below.
        searchView.setOnQueryTextListener(this);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Case-insensitive substring match over the full list; for example, the query Ma matches
        // Mathematics. Because filtering always starts from list, deleting text widens the result
        // again, and an empty query matches every row.
        newText = newText.toLowerCase();
        ArrayList<BoughtL3Modal> newList = new ArrayList<>();
        for (BoughtL3Modal modal : list) {
            String name = modal.getName().toLowerCase();
            if (name.contains(newText)) {
                newList.add(modal);
            }
        }
        boughtL3Adapter.updateList(newList);
        return true;
    }
}
