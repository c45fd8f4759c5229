/*
 * Shows this month's upcoming tests in a WebView. loadCalendar posts the period as JSON, unwraps a
 * response nested two levels deep, and builds a small HTML page with one paragraph per test. The
 * page is then loaded into the view. runPostedTask reruns the same load, and each response
 * replaces the whole page.
 */
package com.app.EdugorillaTest1.Views;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.databinding.ActivityExamCalendarBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.json.JSONArray;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * This month's upcoming tests, as a page of test names and dates.
 */
public class ExamCalendarActivity extends AppCompatActivity {

    private WebView wv_exam_calendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExamCalendarBinding binding = ActivityExamCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.includeExamCalendar.titlePage.setText(R.string.exam_calendar);
        binding.includeExamCalendar.ivClose.setOnClickListener(new DispatchClickListener(this, 4));
        wv_exam_calendar = binding.wvExamCalendar;
        loadCalendar();
    }

    private void loadCalendar() {
        // The period is the month as two digits, a colon and the four-digit year; Locale.US keeps
        // the digits ASCII.
        String period = new SimpleDateFormat("MM:yyyy", Locale.US).format(new Date());
        ApiInterface apiInterface = ApiClient.getInstance().getClient(false).create(ApiInterface.class);
        // The JSON is built by concatenation, which works because the period holds only digits and
        // a colon.
        apiInterface.getUpcomingTest(RequestBody.create(MediaType.get("application/json"), "{\"period\":\"" + period + "\"}"))
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, retrofit2.Response<String> response) {
                        // The heading is written before parsing, so a parse failure still shows a
                        // titled page.
                        StringBuilder page = new StringBuilder("<html><body><h3>")
                                .append(TextUtils.htmlEncode(getString(R.string.exam_calendar))).append("</h3>");
                        try {
                            Response outer = ApiClient.getResponseModal(response.body());
                            // The outer result's data is itself a full response string, parsed
                            // again; only the inner data holds the "list".
                            Response inner = ApiClient.getResponseModal(outer.getResult().getData());
                            JSONArray tests = new JSONObject(inner.getResult().getData()).getJSONArray("list");
                            for (int i = 0; i < tests.length(); i++) {
                                JSONObject test = tests.getJSONObject(i);
                                // Names and dates are HTML-escaped, so their text is shown as text
                                // rather than read as markup.
                                page.append("<p>").append(TextUtils.htmlEncode(test.getString("name"))).append(" - ")
                                        .append(TextUtils.htmlEncode(test.getString("date"))).append("</p>");
                            }
                        } catch (Exception e) {
                            // A bad entry stops the list there, but the tests already added are
                            // still shown.
                            e.printStackTrace();
                        }
                        page.append("</body></html>");
                        // With no base URL the page stands on its own and needs nothing else
                        // loaded.
                        wv_exam_calendar.loadDataWithBaseURL(null, page.toString(), "text/html", "utf-8", null);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    public static void handleClick(ExamCalendarActivity activity, View view) {
        activity.finish();
    }

    /** The calendar's task: loading this month's tests. */
    public static void runPostedTask(ExamCalendarActivity activity) {
        // Each call sends a new request, and its response replaces the whole page.
        activity.loadCalendar();
    }
}
