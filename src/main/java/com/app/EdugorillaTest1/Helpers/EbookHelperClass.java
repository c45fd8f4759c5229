/*
 * Loads the ebooks of a course into a RecyclerView, either from the server or, when offline, from
 * rows in the local database. getEbooksData picks the source. Online, it may first ask the server
 * for the course id tied to the current exam, and then it fetches the course JSON. When that JSON
 * has folder details and no sub-section key was given, populateEbookSubSectionData shows a list of
 * folders instead. Otherwise each ebook becomes an EbookModal, and setEbookAdapter binds the list
 * to the caller's RecyclerView.
 */
package com.app.EdugorillaTest1.Helpers;

import util.StringUtil;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.EdugorillaTest1.Adapter.EbookAdapter;
import com.app.EdugorillaTest1.Adapter.EbookSubSectionAdapter;
import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Modals.DownloadedEbookModal;
import com.app.EdugorillaTest1.Modals.EbookSubSectionModal;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MultipartBody;

public class EbookHelperClass {

    /**
     * Starts one load and, when online, returns at once; the views are updated later from the
     * Retrofit callback. Online, a null ebookCourseId means the course is looked up by exam id
     * first; offline, the id goes straight to the database query. A null ebook_sub_section_key
     * shows folders when the course has them. A non-null key is compared with each ebook's element
     * 3 only when ebookCourseId is given.
     */
    public static void getEbooksData(Integer ebookCourseId, LinearLayout progress_layout, SwipeRefreshLayout swipeRefreshLayout, Context context, CardView ebook_courses_image_card, RecyclerView ebook_recycler_view, ImageView ic_course_image, ProgressDialog progress_dialog, Boolean isOnline, Integer ebook_sub_section_key) {


        // Swipe refresh is stopped at once, so the progress layout is the only loading signal. The
        // course image card stays hidden until a list is ready.
        if (progress_layout != null)
            progress_layout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        // Each call gets its own list, which is filled by the callbacks below after this method
        // has returned.
        ArrayList<EbookModal> ebook_list = new ArrayList<>();
        ebook_courses_image_card.setVisibility(View.GONE);

        if (isOnline) {
            Call<String> call;
            Callback<String> callback;


            // With no course id, two requests are chained: a form post with the exam id to learn
            // the course id, then the course list for that id.
            if (ebookCourseId == null) {

                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("action", "get_ebook_courses_with_l2_id");
                // The exam id from CommonMethods is sent as the l2_id form field.
                builder.addFormDataPart("l2_id", String.valueOf(CommonMethods.getExamId(context)));

                MultipartBody request = builder.build();

                ApiInterface client = ApiAndLogUtils.getApiService(false, ApiInterface.class);
                call = client.androidGenericHandler(request);
                callback = new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        Response responseModal = ApiClient.getResponseModal(response.body());
                        if (responseModal.getStatus()) {
                            try {
                                String stringData = responseModal.getResult().getData();
                                // The data is a JSON array of arrays, and the course id is the
                                // first value of the first inner array; for example [[42, ...]]
                                // gives 42 for the second request.
                                JSONArray jsonArray = new JSONArray(stringData).getJSONArray(0);

                                // The second request is enqueued from inside the first callback,
                                // so it starts only after the course id is known.
                                Call<String> call1 = ApiClient.getInstance()
                                        .getClient(false)
                                        .create(ApiInterface.class)
                                        .getEbookCoursesList(jsonArray.getInt(0));
                                call1.enqueue(new Callback<String>() {
                                    @Override
                                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                                        Response responseModal = ApiClient.getResponseModal(response.body());
                                        if (responseModal.getStatus()) {
                                            try {
                                                // Clearing first means the list holds only this
                                                // response's ebooks.
                                                ebook_list.clear();
                                                if (progress_layout != null)
                                                    progress_layout.setVisibility(View.GONE);
                                                String jsonData = responseModal.getResult().getData();
                                                JSONObject jObject = new JSONObject(jsonData);
                                                // ebook_course_details is read by position: 0 is the
                                                // course id, 1 the course name, 3 an image path
                                                // appended to the base URL, 6 the ebook entries, and
                                                // 7 a flag passed as the last EbookModal argument.
                                                JSONArray jsonArray = jObject.optJSONArray("ebook_course_details");
                                                JSONArray jsonEbooks = jsonArray.getJSONArray(6);

                                                // With folders and no key, the folder list is shown
                                                // and the method returns before the image card is
                                                // made visible. With a key, this path falls through
                                                // and lists every ebook without comparing it to the
                                                // key.
                                                if (jObject.has("folder_details")) {
                                                    if (ebook_sub_section_key == null) {
                                                        populateEbookSubSectionData(jsonData, ebook_recycler_view, context);
                                                        return;
                                                    }
                                                }
                                                Glide.with(context).load(CommonMethods.getBaseUrl() + jsonArray.getString(3)).into(ic_course_image);
                                                if (jsonEbooks.length() != 0) {
                                                    for (int i = 0; i < jsonEbooks.length(); i++) {
                                                        JSONArray ebookDetails = jsonEbooks.getJSONArray(i);
                                                        // Each ebook entry is read by position (0 id, 1
                                                        // name, 2 a flag), and the course fields are
                                                        // repeated in every modal.
                                                        ebook_list.add(new EbookModal(ebookDetails.getString(0), ebookDetails.getString(1), jsonArray.getInt(0), jsonArray.getString(1), CommonMethods.getBaseUrl() + jsonArray.getString(3), ebookDetails.getBoolean(2),jsonArray.getBoolean(7)));
                                                    }
                                                }
                                                ebook_courses_image_card.setVisibility(View.VISIBLE);
                                                setEbookAdapter(ebook_recycler_view, context, progress_dialog, ebook_list, isOnline);


                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                StringUtil.showError(e, context, Toast.LENGTH_SHORT);
                                            }
                                        } else {
                                            Toast.makeText(context, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<String> call, Throwable t) {
                                        if (progress_layout != null)
                                            progress_layout.setVisibility(View.GONE);
                                        StringUtil.showError
                                                (t, context, Toast.LENGTH_SHORT);
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A malformed lookup response hides the progress layout before
                                // reporting, because no second request will follow.
                                if (progress_layout != null)
                                    progress_layout.setVisibility(View.GONE);
                                StringUtil.showError(e, context, Toast.LENGTH_SHORT);
                            }
                        } else {
                            Toast.makeText(context, responseModal.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (progress_layout != null)
                            progress_layout.setVisibility(View.GONE);
                        StringUtil.showError(t, context, Toast.LENGTH_SHORT);
                    }
                };
            } else {
                // With a known course id, a single request fetches the course list directly.
                ApiInterface client = ApiAndLogUtils.getApiService(false, ApiInterface.class);
                call = client.getEbookCoursesList(ebookCourseId);
                callback = new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        Response responseModal = ApiClient.getResponseModal(response.body());
                        if (responseModal.getStatus()) {
                            try {
                                if (progress_layout != null)
                                    progress_layout.setVisibility(View.GONE);
                                String jsonData = responseModal.getResult().getData();
                                JSONObject jObject = new JSONObject(jsonData);
                                JSONArray jsonArray = jObject.optJSONArray("ebook_course_details");
                                JSONArray jsonEbooks = jsonArray.getJSONArray(6);

                                // The folder view is used only when no sub-section is selected;
                                // when a key is given, the same response is filtered down to that
                                // folder's ebooks.
                                if (jObject.has("folder_details") && ebook_sub_section_key == null) {
                                    populateEbookSubSectionData(jsonData, ebook_recycler_view, context);
                                } else {
                                    Glide.with(context).load(CommonMethods.getBaseUrl() + jsonArray.getString(3)).into(ic_course_image);
                                    if (jsonEbooks.length() != 0) {
                                        for (int i = 0; i < jsonEbooks.length(); i++) {
                                            // Without a key every ebook is added. With a key,
                                            // Integer.equals also compares type, so element 3 must
                                            // parse as an Integer; for example, key 5 matches
                                            // ["12","Algebra",true,5].
                                            if (ebook_sub_section_key == null) {
                                                JSONArray ebookDetails = jsonEbooks.getJSONArray(i);
                                                ebook_list.add(new EbookModal(ebookDetails.getString(0), ebookDetails.getString(1), jsonArray.getInt(0), jsonArray.getString(1), CommonMethods.getBaseUrl() + jsonArray.getString(3), ebookDetails.getBoolean(2),jsonArray.getBoolean(7)));
                                            } else if (ebook_sub_section_key.equals(jsonEbooks.getJSONArray(i).get(3))) {
                                                JSONArray ebookDetails = jsonEbooks.getJSONArray(i);
                                                ebook_list.add(new EbookModal(ebookDetails.getString(0), ebookDetails.getString(1), jsonArray.getInt(0), jsonArray.getString(1), CommonMethods.getBaseUrl() + jsonArray.getString(3), ebookDetails.getBoolean(2),jsonArray.getBoolean(7)));
                                            }
                                        }
                                    }
                                    ebook_courses_image_card.setVisibility(View.VISIBLE);
                                    setEbookAdapter(ebook_recycler_view, context, progress_dialog, ebook_list, isOnline);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                StringUtil.showError(e, context, Toast.LENGTH_SHORT);
                            }
                        } else {
                            Toast.makeText(context, responseModal.getMsg(), Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        if (progress_layout != null)
                            progress_layout.setVisibility(View.GONE);
                        StringUtil.showError(t, context, Toast.LENGTH_SHORT);
                    }
                };
            }
            // Whichever branch built call and callback, they are enqueued once here, and Retrofit
            // delivers the result later through the callback.
            call.enqueue(callback);

        } else {
            // Offline, the database is read synchronously for this course id and the status
            // constant passed. Each row is mapped to a modal with both flags set to true.
            if (progress_layout != null)
                progress_layout.setVisibility(View.GONE);
            List<DownloadedEbookModal> list = EduGorillaDatabase.getDBInstance(context).dao().geEbookInfo(ebookCourseId, C.KEY_VIDEO_DOWNLOAD_FINISHED);
            for (int i = 0; i < list.size(); i++) {
                DownloadedEbookModal item = list.get(i);
                ebook_list.add(new EbookModal(item.getEbookId(), item.getEbookName(), item.getEbookCourseId(), item.getEbookCourseName(), item.getEbookCourseImageUrl(), true, true));
            }

            // The card and image appear only when at least one stored ebook exists, using the
            // first one's thumbnail. The adapter is still set on an empty list, so the view is
            // replaced rather than left stale.
            if (!ebook_list.isEmpty()) {
                Glide.with(context).load(ebook_list.get(0).getThumbnailUrl()).into(ic_course_image);
                ebook_courses_image_card.setVisibility(View.VISIBLE);
            }
            setEbookAdapter(ebook_recycler_view, context, progress_dialog, ebook_list, isOnline);
        }
    }


    /**
     * Turns the course JSON into one row per folder: ebooks are grouped by their element 3, and
     * each group is named from folder_details and counted. Any JSONException, including a group id
     * missing from folder_details, is only printed, so the RecyclerView keeps its previous
     * adapter.
     */
    public static void populateEbookSubSectionData(String jsonData, RecyclerView ebook_sub_section_recycler_view, Context context) {
        try {
            JSONObject jObject = new JSONObject(jsonData);
            JSONArray jsonArray = jObject.getJSONArray("ebook_course_details");
            JSONArray jsonEbooks = jsonArray.getJSONArray(6);

            Set<Integer> set = new HashSet();
            HashMap<Integer, ArrayList<JSONArray>> map = new HashMap();
            ArrayList<JSONArray> dummyList;
            if (jsonEbooks.length() != 0) {
                for (int i = 0; i < jsonEbooks.length(); i++) {
                    JSONArray ebookObj = jsonEbooks.getJSONArray(i);

                    // Grouping example: ebooks with keys 2, 2 and 7 give {2: [a, b], 7: [c]},
                    // which later become the rows (2, name, 2) and (7, name, 1).
                    Integer key = (Integer) ebookObj.getInt(3);
                    if (!map.containsKey(key)) {
                        dummyList = new ArrayList<>();
                        dummyList.add(ebookObj);

                    } else {
                        dummyList = map.get(key);
                        dummyList.add(ebookObj);
                    }
                    map.put(key, dummyList);
                    set.add(key);
                }
            }

            JSONObject folderDetails = jObject.getJSONObject("folder_details");
            HashMap<Integer, String> mapNames = new HashMap();
            ArrayList<EbookSubSectionModal> ebookSubSectionData=new ArrayList<>();

            // Folder names are looked up with the id converted to a string, since JSON object keys
            // are strings. Only folders that contain at least one ebook get a row.
            for (Integer key:map.keySet()){
                mapNames.put(key,folderDetails.getString(String.valueOf(key)));
            }

            // HashMap iteration order is unspecified, so the row order need not follow the JSON
            // order.
            Iterator it = mapNames.entrySet().iterator();
            while (it.hasNext()) {

                Map.Entry pair = (Map.Entry)it.next();
                Integer ebook_sub_id=(Integer) pair.getKey();
                String ebook_sub_name=(String) pair.getValue();
                int ebook_count=map.get(ebook_sub_id).size();

                ebookSubSectionData.add(new EbookSubSectionModal(ebook_sub_id,ebook_sub_name,ebook_count));
            }

            // The adapter receives the course id, the course name and the raw image path from
            // elements 0, 1 and 3, without the base URL prefix used in getEbooksData.
            EbookSubSectionAdapter ebookSubSectionAdapter = new EbookSubSectionAdapter(context, ebookSubSectionData, jsonArray.getInt(0), jsonArray.getString(1),jsonArray.getString(3));
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            ebook_sub_section_recycler_view.setLayoutManager(layoutManager);
            ebook_sub_section_recycler_view.setAdapter(ebookSubSectionAdapter);
            ebookSubSectionAdapter.notifyDataSetChanged();


        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds a fresh EbookAdapter on each call and replaces any previous one, with a vertical
     * LinearLayoutManager. setHasFixedSize tells the RecyclerView that adapter changes do not
     * alter its own size.
     */
    static void setEbookAdapter(RecyclerView ebook_recycler_view, Context context, ProgressDialog progress_dialog, ArrayList<EbookModal> ebook_list, Boolean isOnline) {
        RecyclerView.Adapter adapter = new EbookAdapter(context, ebook_list, ebook_recycler_view, progress_dialog, isOnline);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        ebook_recycler_view.setHasFixedSize(true);
        ebook_recycler_view.setLayoutManager(layoutManager);
        ebook_recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
