/*
 * Downloads course videos, live-class recordings, ebooks and images into app-private directories,
 * records each item in the local database and shows progress on RecyclerView rows. For a course
 * video, getAbsolutePathsAndSaveVideoInfo shows the shared progress_dialog and calls
 * getVideoUrlAndSaveDownloadInfo, which asks the server for a base64 payload after a "digest="
 * marker. That payload leads either straight to continueToDownloads or through the
 * setPreferredVideoQuality picker, and continueToDownloads writes the rows and calls
 * downloadVideos. A live class goes from getLiveClassVideoUrlAndSaveDownloadInfo to
 * downloadVideos, and an ebook goes from openPdf to downloadPdfInNative. downloadVideos streams
 * the body to disk on an AsyncTask while updater polls the growing file every 850 ms. Throughout,
 * whichever of the two row holders is non-null decides whether a call works on course-video or
 * live-class rows, tables and list items.
 */
package com.app.EdugorillaTest1.Services;

import util.StringUtil;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Adapter.EbookAdapter;
import com.app.EdugorillaTest1.Adapter.UpcomingEventsAdapter;
import com.app.EdugorillaTest1.Adapter.VideoCourseAdapter;
import com.app.EdugorillaTest1.Adapter.FirebaseToastHelper;
import com.app.EdugorillaTest1.Adapter.MiscStringUtils;
import com.app.EdugorillaTest1.Adapter.ApiAndLogUtils;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Fragments.VideoCourseFragment;
import com.app.EdugorillaTest1.Helpers.C;
import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Helpers.FileUtil;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveClassDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Modals.Response;
import com.app.EdugorillaTest1.Modals.UpcomingEventsModal;
import com.app.EdugorillaTest1.Modals.VideoCourseModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Retrofit.ApiClient;
import com.app.EdugorillaTest1.Retrofit.ApiInterface;
import com.app.EdugorillaTest1.Views.BoughtLiveCourse;
import com.app.EdugorillaTest1.Views.PdfViewerActivity;
import com.app.EdugorillaTest1.Views.VideoCourse;

import retrofit2.Call;
import retrofit2.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import androidx.core.util.Pair;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import okhttp3.MultipartBody;

import android.util.Base64;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import prefs.PrefsHelper;

/**
 * Every member is static, so the only state kept between calls is progress_dialog, which later
 * steps of the video flow dismiss.
 */
public class DownloadEngineService {

    // Progress Dialog
    public static ProgressDialog progress_dialog;

    /**
     * str.getBytes() uses the platform default charset, while the bytes returned by Base64.decode are
     * always read back as UTF-8.
     */
    private static String base64Decode(String str) {
        byte[] byteData = str.getBytes();
        // Base64.DEFAULT accepts standard base64 with padding; malformed input makes Android's
        // decode throw IllegalArgumentException, which is not a JSONException and so leaves the
        // callers' JSON catches to reach their wider Exception handlers.
        byte[] result = Base64.decode(byteData, 0, byteData.length, Base64.DEFAULT);

        //Converting a byte Array to String in Java
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * Copies the body stream into the file at fileUri, creating or truncating it, and returns true
     * only after every byte is written and flushed; every caller runs it inside an AsyncTask's
     * doInBackground, so the network read stays off the main thread while updater watches the file
     * grow.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String fileUri) {
        try {
            File fileName = new File(fileUri);
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                // A fixed 4096-byte buffer bounds memory use whatever the body size: a 10000-byte
                // body is read as 4096, 4096 and 1808 bytes and then -1.
                byte[] fileReader = new byte[4096];
                inputStream = body.byteStream();
                outputStream = new FileOutputStream(fileName);

                while (true) {
                    // read returns the number of bytes actually filled, which can be fewer than
                    // 4096, so only that many are written below.
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                }

                // Flushing before returning makes the whole file visible to updater's length
                // checks once true is returned.
                outputStream.flush();

                return true;
            }
            catch (IOException e) {
                // Any read or write failure, such as a dropped connection part way through,
                // returns false and leaves the partial file on disk for the caller to delete.
                return false;
            }
            finally {
                // Both streams stay null if the failure came before they were opened, so each
                // close is guarded; the finally runs even after the return true above.
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
        catch (IOException e) {
            // Only a failing close reaches this outer catch, and it replaces the pending true with
            // false, because an exception thrown in a finally block overrides the try's return.
            return false;
        }
    }

    /**
     * Switches the row to a 0% progress view, works out where the video, course image and
     * thumbnail will live, writes the database rows once each, then starts all three downloads;
     * the rows and downloads are only created when temp_link is non-null.
     */
    private static <T> void continueToDownloads(Context activity_context, VideoCourseModal this_videoCourseModal, int position, String absolutePath, String temp_link, VideoCourseAdapter.VideoCourseLayoutViewHolder videoCourseLayoutHolder, ArrayList<T> data, String expiryDate) {
        videoCourseLayoutHolder.download_progress_bar.setProgress(0);
        videoCourseLayoutHolder.download_progress_layout.setVisibility(View.VISIBLE);
        videoCourseLayoutHolder.download_progress_text.setText("0%");
        videoCourseLayoutHolder.iv_download.setVisibility(View.GONE);

        // absolutePath is "<videoId>.mp4", so video 345 ends up as VIDEOS/345.mp4, the same name
        // deleteDownloadedFiles rebuilds when it removes the file.
        String video_uri_native = activity_context.getDir("VIDEOS", Context.MODE_PRIVATE) + "/" + absolutePath;
        Uri videoUri_native = Uri.fromFile(new File(video_uri_native));

        // The course image is named after the course id plus the URL's extension, so course 12
        // with an image at .../cover.png becomes COURSE_IMAGE/12.png; when the extension helper
        // returns null the concatenation yields the text "null".
        String course_image_uri_native = activity_context.getDir("COURSE_IMAGE", Context.MODE_PRIVATE) + "/" + this_videoCourseModal.getVideoCourseId() + DownloadEngineService.getFileExtensionFromURL(this_videoCourseModal.getCourseImageUrl());
        Uri courseImageUri_native = Uri.fromFile(new File(course_image_uri_native));

        // The thumbnail is keyed by video id in the same way, which lets deleteDownloadedFiles
        // rebuild its name from the stored thumbnail URI.
        String video_thumbnail_uri_native = activity_context.getDir("VIDEO_THUMBNAIL", Context.MODE_PRIVATE) + "/" + this_videoCourseModal.getVideoId() + DownloadEngineService.getFileExtensionFromURL(this_videoCourseModal.getThumbnailUrl());
        Uri videoThumbnailUri_native = Uri.fromFile(new File(video_thumbnail_uri_native));

        if(temp_link != null) {
            EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(activity_context);

            int video_id = this_videoCourseModal.getVideoId();
            int course_id = this_videoCourseModal.getVideoCourseId();
            int l2_id = CommonMethods.getExamId(activity_context);
            String l2_name = CommonMethods.getExamName(activity_context);

            // The exam-level row is inserted only when none exists for the current exam id, so
            // repeated downloads in the same exam share one row.
            if(eduGorillaDatabase.dao().getRecordCountL2Id(CommonMethods.getExamId(activity_context)) <= 0) {
                L2Info this_L2_info = new L2Info(l2_id, l2_name);
                eduGorillaDatabase.dao().insertL2Info(this_L2_info);
            }

            // A course row is created on its first video; later videos of the same course only
            // refresh its validity, and only when the server sent an expiry date.
            if(eduGorillaDatabase.dao().getRecordCountCourseId(course_id) <= 0) {
                VideoCourseDetails this_videoCourseDetails = new VideoCourseDetails(course_id, this_videoCourseModal.getCourseName(), courseImageUri_native.toString(), l2_id, expiryDate);

                eduGorillaDatabase.dao().insertCourseDetailsInfo(this_videoCourseDetails);
            } else {
                if(expiryDate != null) {
                    eduGorillaDatabase.dao().updateCourseValidity(course_id, expiryDate);
                }
            }

            if(eduGorillaDatabase.dao().getRecordCountVideoId(video_id) <= 0) {
                VideoDetails this_videoDetails = new VideoDetails(video_id, this_videoCourseModal.getTitle(), this_videoCourseModal.getDuration(), -1f, videoThumbnailUri_native.toString(), videoUri_native.toString(), this_videoCourseModal.getVideoCourseId(), null, temp_link);
                eduGorillaDatabase.dao().insertVideoDetails(this_videoDetails);
            }

            // substring(5) strips the "file:" scheme from the uri
            downloadFiles(activity_context, this_videoCourseModal.getThumbnailUrl(), videoThumbnailUri_native.toString().substring(5));
            downloadFiles(activity_context, this_videoCourseModal.getCourseImageUrl(), courseImageUri_native.toString().substring(5));
            // Passing null for the past-class holder selects the course-video branch in
            // downloadVideos and updater.
            downloadVideos(activity_context, data, temp_link, video_id, position, null, videoCourseLayoutHolder);
        }
    }

    /**
     * Returns the value of one field from the base64 JSON payload carried after "digest=", or null
     * when the field is missing, unparsable or the literal text "null"; each call decodes the
     * whole payload again, so callers reading two fields decode it twice.
     */
    private static String decodeVideoData(String base64_data_string, String base64_data_type) {
        try {
            // the base64-encoded JSON payload follows the "digest=" marker
            String base64_data = base64_data_string.substring(base64_data_string.indexOf("digest=") + 7);
            String base64Json = base64Decode(base64_data);
            JSONObject base64JSON = new JSONObject(base64Json);

            // org.json's getString turns a JSON null into the text "null", so that text is mapped
            // back to a Java null here.
            if(!"null".equals(base64JSON.getString(base64_data_type))) {
                return base64JSON.getString(base64_data_type);
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Removes a downloaded item's files and its database row; course videos lose the .mp4 and the
     * thumbnail, while live classes lose only the .mp4 and their unfinished live row.
     */
    public static void deleteDownloadedFiles(Context activity_context, int this_videoId, Boolean is_live_class) {
        String video_file_path_native = "";
        String video_thumbnail_media_uri_native = "";
        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(activity_context);

        if(!is_live_class) {
            // The stored thumbnail URI is read before deleteVideoById runs, since its extension is
            // needed to rebuild the thumbnail file name and the row is gone afterwards.
            String video_thumbnail_media_uri_string = eduGorillaDatabase.dao().getVideoThumbnailUrl(this_videoId);

            // Rebuilds the same "<id>.mp4" name that getAbsolutePathsAndSaveVideoInfo chose,
            // instead of reading the stored path.
            video_file_path_native = activity_context.getDir("VIDEOS", Context.MODE_PRIVATE) + "/" + this_videoId + ".mp4";
            video_thumbnail_media_uri_native = activity_context.getDir("VIDEO_THUMBNAIL", Context.MODE_PRIVATE) + "/" + this_videoId + DownloadEngineService.getFileExtensionFromURL(video_thumbnail_media_uri_string);
            video_file_path_native = video_file_path_native.replace("file:///", "");
            video_thumbnail_media_uri_native = video_thumbnail_media_uri_native.replace("file:///", "");

            FileUtil.deleteDownloadedFile(activity_context, video_file_path_native);
            FileUtil.deleteDownloadedFile(activity_context, video_thumbnail_media_uri_native);
            eduGorillaDatabase.dao().deleteVideoById(this_videoId);
        } else {
            // Live recordings live in LIVE_CLASS_VIDEOS and are keyed by schedule id, matching
            // getAbsolutePathsAndSaveVideoInfo's live branch.
            video_file_path_native = activity_context.getDir("LIVE_CLASS_VIDEOS", Context.MODE_PRIVATE) + "/" + this_videoId + ".mp4";
            video_file_path_native = video_file_path_native.replace("file:///", "");

            FileUtil.deleteDownloadedFile(activity_context, video_file_path_native);
            eduGorillaDatabase.dao().deleteUnfinishedLiveVideoById(this_videoId);
        }
    }

    /**
     * Fetches a small file such as a thumbnail, course image or watermark logo by URL and writes
     * it to fileName without reporting success; Retrofit delivers the callbacks on the main
     * thread, which is why the disk write is moved to an AsyncTask.
     */
    public static void downloadFiles(Context mContext, String url, String fileName) {
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<ResponseBody> call = apiService.downloadFileByUrl(url);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                // Fire and forget: the result of the write is ignored, and when response.isSuccessful() is
                // false nothing happens and no message is shown. fileName is a plain path without
                // the "file:" prefix.
                if (response.isSuccessful()) {
                    new AsyncTask<Void, Void, Void>(){
                        @Override
                        public Void doInBackground(Void ... params){
                            writeResponseBodyToDisk(response.body(), fileName);
                            return null;
                        }
                    }.execute();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(mContext, mContext.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Downloads an ebook PDF to absolu_File_path and keeps its database status in step: FINISHED
     * after a good write, NOT_STARTED after any failure, with the row also deleted when the
     * request itself fails.
     */
    public static void downloadPdfInNative(Context e_libraries_context, String drop_box_ebook_file_id, String dropbox_temp_link, String absolu_File_path, String file_name_native, ProgressDialog e_libraries_pd, RecyclerView this_RecyclerView, int this_holder_position, Boolean open_downloaded_ebook) {
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<ResponseBody> call = apiService.downloadFileByUrl(dropbox_temp_link);
        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(e_libraries_context);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(e_libraries_context, e_libraries_context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
                // On a network failure the status is reset and then the ebook row is deleted, so a
                // later tap sees no row and openPdf inserts it again.
                eduGorillaDatabase.dao().updateEbookDownloadStatusByEbookId(drop_box_ebook_file_id, C.KEY_VIDEO_DOWNLOAD_NOT_STARTED);
                eduGorillaDatabase.dao().deleteEbookById(drop_box_ebook_file_id);
                e_libraries_pd.dismiss();
            }

            @Override
            public void onResponse(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The blocking dialog is closed as soon as the response arrives; the file
                    // write then continues in the background while the row's own progress view
                    // shows the download.
                    e_libraries_pd.dismiss();

                    new AsyncTask<Void, Void, Boolean>(){
                        @Override
                        public Boolean doInBackground(Void ... params){
                            // Writes to the plain path that openPdf derived from the file URI
                            // without its "file:" prefix.
                            boolean write_to_disk_native = writeResponseBodyToDisk(response.body(), absolu_File_path);

                            return write_to_disk_native;
                        }

                        @Override
                        public void onPostExecute(Boolean write_to_disk_native){
                            if(write_to_disk_native) {
                                eduGorillaDatabase.dao().updateEbookDownloadStatusByEbookId(drop_box_ebook_file_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);

                                // When open_downloaded_ebook is false the user asked to read the
                                // book, so the viewer opens with the bare file name; otherwise the
                                // row's icon switches to the completed state.
                                if(open_downloaded_ebook == false) {
                                    Intent pdf_intent = new Intent(e_libraries_context, PdfViewerActivity.class);
                                    pdf_intent.putExtra("DOWNLOADED_PDF_NAME", file_name_native);
                                    e_libraries_context.startActivity(pdf_intent);
                                } else {
                                    // findViewHolderForAdapterPosition returns null when the row
                                    // has scrolled off screen or been rebound, so the icon update
                                    // is skipped in that case.
                                    EbookAdapter.EbookCourseLayoutViewHolder ebookCourseLayoutViewHolder = (EbookAdapter.EbookCourseLayoutViewHolder) this_RecyclerView.findViewHolderForAdapterPosition(this_holder_position);
                                    if (ebookCourseLayoutViewHolder != null) {
                                        ebookCourseLayoutViewHolder.start_download_progress.setVisibility(View.GONE);
                                        ebookCourseLayoutViewHolder.iv_download_complete.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                eduGorillaDatabase.dao().updateEbookDownloadStatusByEbookId(drop_box_ebook_file_id, C.KEY_VIDEO_DOWNLOAD_NOT_STARTED);

                                EbookAdapter.EbookCourseLayoutViewHolder ebookCourseLayoutViewHolder = (EbookAdapter.EbookCourseLayoutViewHolder) this_RecyclerView.findViewHolderForAdapterPosition(this_holder_position);
                                if (ebookCourseLayoutViewHolder != null) {
                                    ebookCourseLayoutViewHolder.iv_download.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }.execute();
                } else {
                    // A non-2xx response only resets the status; unlike onFailure the ebook row is
                    // kept.
                    eduGorillaDatabase.dao().updateEbookDownloadStatusByEbookId(drop_box_ebook_file_id, C.KEY_VIDEO_DOWNLOAD_NOT_STARTED);
                    e_libraries_pd.dismiss();
                    Toast.makeText(e_libraries_context, e_libraries_context.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Streams a course video or live recording to the file path stored in its database row and
     * starts updater on the same row; the caller must have inserted that row first, because the
     * path and size are read from and written to it here.
     */
    public static <T> void downloadVideos(Context this_context, ArrayList<T> data, String dropbox_temp_link, int video_id, int position, UpcomingEventsAdapter.PastClassCardViewHolder pastClassCardViewHolder, VideoCourseAdapter.VideoCourseLayoutViewHolder videoCourseLayoutViewHolder) {
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<ResponseBody> call = apiService.downloadFileByUrl(dropbox_temp_link);
        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(this_context);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String absoluteFilePath = "";

                    AsyncTask<Void, Void, Boolean> task;
                    Boolean file_type_media = false;

                    // A non-null course holder means a course video; otherwise the past-class
                    // holder must be non-null, as it is used without a check in the else branch.
                    if(videoCourseLayoutViewHolder != null) {
                        // The size taken from response.body().contentLength() is stored and also handed to updater.
                        // A value of -1 makes updater stop polling.
                        absoluteFilePath =  eduGorillaDatabase.dao().getVideoFilePathFromVideoId(video_id);
                        eduGorillaDatabase.dao().updateVideoFileSizeByVideoId(video_id, response.body().contentLength());
                        // The clear icon appears only once bytes start arriving, replacing the
                        // preparing spinner.
                        videoCourseLayoutViewHolder.iv_clear.setVisibility(View.VISIBLE);
                        videoCourseLayoutViewHolder.pb_prepare_download_progress.setVisibility(View.GONE);
                        videoCourseLayoutViewHolder.download_progress_text.setVisibility(View.VISIBLE);

                        task = new AsyncTask<Void, Void, Boolean>(){
                            @Override
                            public Boolean doInBackground(Void ... params){
                                // The path is read again on the background thread and its first
                                // five characters, the "file:" scheme, are removed to get a
                                // filesystem path.
                                String video_file_path_native = eduGorillaDatabase.dao().getVideoFilePathFromVideoId(video_id);
                                video_file_path_native = video_file_path_native.substring(5);

                                boolean writtenToDisk = writeResponseBodyToDisk(response.body(), video_file_path_native);
                                return writtenToDisk;
                            }
                            @Override
                            public void onPostExecute(Boolean writtenToDisk){
                                if(writtenToDisk) {
                                    eduGorillaDatabase.dao().updateVideoDownloadStatusByVideoId(video_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);
                                } else {
                                    // A failed write removes the partial file and the rows, so the
                                    // next tap on the row starts the whole flow again from
                                    // getAbsolutePathsAndSaveVideoInfo.
                                    resetFailedDownload(this_context, data, video_id, position, pastClassCardViewHolder, videoCourseLayoutViewHolder);
                                    Toast.makeText(this_context, this_context.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        };

                        task.execute();
                    } else {
                        // The live row's path is read once here; absoluteFilePath is reassigned
                        // and therefore not effectively final, so a final copy is taken for the
                        // anonymous task to capture.
                        absoluteFilePath =  eduGorillaDatabase.dao().getLiveVideoFilePathFromVideoId(video_id);
                        eduGorillaDatabase.dao().updateLiveVideoFileSizeByVideoId(video_id, response.body().contentLength());
                        pastClassCardViewHolder.prepare_download_progress.setVisibility(View.GONE);
                        pastClassCardViewHolder.download_progress_text.setVisibility(View.VISIBLE);
                        pastClassCardViewHolder.iv_clear.setVisibility(View.VISIBLE);

                        String finalAbsoluteFilePath1 = absoluteFilePath;
                        task = new AsyncTask<Void, Void, Boolean>(){
                            @Override
                            public Boolean doInBackground(Void ... params){
                                String video_file_path_native = finalAbsoluteFilePath1;
                                video_file_path_native = video_file_path_native.substring(5);

                                boolean writtenToDisk = writeResponseBodyToDisk(response.body(), video_file_path_native);
                                return writtenToDisk;
                            }
                            @Override
                            public void onPostExecute(Boolean writtenToDisk){
                                if(writtenToDisk) {
                                    eduGorillaDatabase.dao().updateLiveVideoDownloadStatusByVideoId(video_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);
                                } else {
                                    resetFailedDownload(this_context, data, video_id, position, pastClassCardViewHolder, videoCourseLayoutViewHolder);
                                    Toast.makeText(this_context, this_context.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        };

                        task.execute();
                        // Tells updater to treat data as live-class items and to use the
                        // past-class holder.
                        file_type_media = true;
                    }

                    // updater gets the same task so it can cancel the write if the row disappears,
                    // and it first looks at the file 850 ms after this call.
                    updater(data, response.body().contentLength(), absoluteFilePath, position, this_context, pastClassCardViewHolder, videoCourseLayoutViewHolder, file_type_media, task);
                } else {
                    // A non-2xx response is routed into onFailure with the HTTP message, so both
                    // kinds of failure reset the row the same way.
                    onFailure(call, new IOException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                resetFailedDownload(this_context, data, video_id, position, pastClassCardViewHolder, videoCourseLayoutViewHolder);
                Toast.makeText(this_context, this_context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Puts a row back to not downloaded after its download failed: the partial file and the rows
     * go, and the row shows its download icon again. The holders select the row's kind as in
     * downloadVideos.
     */
    private static <T> void resetFailedDownload(Context this_context, ArrayList<T> data, int video_id, int position, UpcomingEventsAdapter.PastClassCardViewHolder pastClassCardViewHolder, VideoCourseAdapter.VideoCourseLayoutViewHolder videoCourseLayoutViewHolder) {
        // The casts below require data's item at position to be a VideoCourseModal in the course
        // branch and an UpcomingEventsModal in the live branch, or a ClassCastException is thrown.
        if(videoCourseLayoutViewHolder != null) {
            deleteDownloadedFiles(this_context, video_id, false);
            videoCourseLayoutViewHolder.download_progress_layout.setVisibility(View.GONE);
            videoCourseLayoutViewHolder.download_progress_text.setVisibility(View.GONE);
            videoCourseLayoutViewHolder.iv_download.setVisibility(View.VISIBLE);
            ((VideoCourseModal) data.get(position)).setDownloadStatus(C.KEY_VIDEO_DOWNLOAD_NOT_STARTED);
        } else {
            deleteDownloadedFiles(this_context, video_id, true);
            pastClassCardViewHolder.prepare_download_progress.setVisibility(View.GONE);
            pastClassCardViewHolder.download_progress_layout.setVisibility(View.GONE);
            pastClassCardViewHolder.iv_clear.setVisibility(View.GONE);
            pastClassCardViewHolder.iv_download.setVisibility(View.VISIBLE);
            pastClassCardViewHolder.download_progress_text.setVisibility(View.GONE);
            ((UpcomingEventsModal) data.get(position)).setDownloadStatus(C.KEY_VIDEO_DOWNLOAD_NOT_STARTED);
        }
    }

    /**
     * Restarts a download without any row UI, using the file path and size columns of the existing
     * database row selected by isLiveClass; a failure deletes the file and row and shows a toast.
     */
    public static <T> void downloadVideosForSplash(Context this_context, String dropbox_temp_link, int video_id, String absoluteFilePath, Boolean isLiveClass) {
        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<ResponseBody> call = apiService.downloadFileByUrl(dropbox_temp_link);
        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(this_context);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if(!isLiveClass) {
                        eduGorillaDatabase.dao().getVideoFilePathFromVideoId(video_id);
                        eduGorillaDatabase.dao().updateVideoFileSizeByVideoId(video_id, response.body().contentLength());

                        AsyncTask<Void, Void, Boolean> task1 = new AsyncTask<Void, Void, Boolean>(){
                            @Override
                            public Boolean doInBackground(Void ... params){
                                String video_file_path_native = eduGorillaDatabase.dao().getVideoFilePathFromVideoId(video_id);
                                video_file_path_native = video_file_path_native.substring(5);

                                boolean writtenToDisk = writeResponseBodyToDisk(response.body(), video_file_path_native);
                                return writtenToDisk;
                            }

                            @Override
                            public void onPostExecute(Boolean writtenToDisk){
                                if(writtenToDisk) {
                                    eduGorillaDatabase.dao().updateVideoDownloadStatusByVideoId(video_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);
                                } else {
                                    // isLiveClass is false in this branch, so the course-video
                                    // file, thumbnail and row are removed.
                                    deleteDownloadedFiles(this_context, video_id, isLiveClass);
                                    Toast.makeText(this_context, this_context.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        };

                        task1.execute();
                    } else {
                        // Live branch: the path is read once on the main thread and captured for
                        // the task.
                        String finalAbsoluteFilePath1 = eduGorillaDatabase.dao().getLiveVideoFilePathFromVideoId(video_id);
                        eduGorillaDatabase.dao().updateLiveVideoFileSizeByVideoId(video_id, response.body().contentLength());

                        AsyncTask<Void, Void, Boolean> task2 = new AsyncTask<Void, Void, Boolean>(){
                            @Override
                            public Boolean doInBackground(Void ... params){
                                String video_file_path_native = finalAbsoluteFilePath1.substring(5);
                                boolean writtenToDisk = writeResponseBodyToDisk(response.body(), video_file_path_native);

                                return writtenToDisk;
                            }

                            @Override
                            public void onPostExecute(Boolean writtenToDisk){
                                if(writtenToDisk) {
                                    eduGorillaDatabase.dao().updateLiveVideoDownloadStatusByVideoId(video_id, C.KEY_VIDEO_DOWNLOAD_FINISHED);
                                } else {
                                    // isLiveClass is true here, so only the live recording and its
                                    // unfinished live row are removed.
                                    deleteDownloadedFiles(this_context, video_id, isLiveClass);
                                    Toast.makeText(this_context, this_context.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                                }
                            }
                        };

                        task2.execute();
                    }
                } else {
                    onFailure(call, new IOException(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                deleteDownloadedFiles(this_context, video_id, isLiveClass);
                Toast.makeText(this_context, this_context.getResources().getString(R.string.network_fail_message_one), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Entry point for a row's download button: for a course video it starts the server lookup only
     * when no video row exists yet; for a live class it always shows the preparing state and
     * requests the recording link.
     */
    public static <T> void getAbsolutePathsAndSaveVideoInfo(Context activity_context, ArrayList<T> data, int position, UpcomingEventsAdapter.PastClassCardViewHolder pastClassCardViewHolder, VideoCourseAdapter.VideoCourseLayoutViewHolder videoCourseLayoutHolder) {
        String absoluteFilePath = "";
        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(activity_context);

        if(videoCourseLayoutHolder != null) {
            VideoCourseModal this_videoCourseModal = (VideoCourseModal) data.get(position);

            // The file name is the video id plus ".mp4", e.g. 345 gives "345.mp4"; later steps
            // join it to the VIDEOS directory.
            absoluteFilePath = this_videoCourseModal.getVideoId() + ".mp4";

            // An existing row means this video is already downloaded or in progress, so the call
            // returns without touching the UI.
            if(eduGorillaDatabase.dao().getRecordCountVideoId(this_videoCourseModal.getVideoId()) <= 0) {
                // Stored in the static field so getVideoUrlAndSaveDownloadInfo and
                // setPreferredVideoQuality can close this same dialog from their callbacks; those
                // calls rely on it having been created here first.
                progress_dialog = new ProgressDialog(activity_context);
                progress_dialog.setMessage(activity_context.getResources().getString(R.string.fetching_video_quality));
                progress_dialog.setCancelable(false);
                progress_dialog.setCanceledOnTouchOutside(false);
                progress_dialog.show();

                getVideoUrlAndSaveDownloadInfo(activity_context, data, videoCourseLayoutHolder, absoluteFilePath, position, videoCourseLayoutHolder);
            } else {
                return;
            }
        } else {
            UpcomingEventsModal this_upcomingEventsModal = (UpcomingEventsModal) data.get(position);
            // The item is marked as started before any request, and
            // getLiveClassVideoUrlAndSaveDownloadInfo's catch sets it back to NOT_STARTED on
            // failure.
            this_upcomingEventsModal.setDownloadStatus(C.KEY_VIDEO_DOWNLOAD_STARTED);
            absoluteFilePath = this_upcomingEventsModal.getScheduleId() + ".mp4";
            pastClassCardViewHolder.iv_download.setVisibility(View.GONE);
            pastClassCardViewHolder.download_progress_layout.setVisibility(View.VISIBLE);
            pastClassCardViewHolder.prepare_download_progress.setVisibility(View.VISIBLE);
            pastClassCardViewHolder.download_progress_bar.setProgress(0);
            pastClassCardViewHolder.download_progress_text.setText("0%");

            String media_uri_native = activity_context.getDir("LIVE_CLASS_VIDEOS", Context.MODE_PRIVATE) + "/" + absoluteFilePath;
            Uri mediaUri_native = Uri.fromFile(new File(media_uri_native));

            getLiveClassVideoUrlAndSaveDownloadInfo(activity_context, (ArrayList<T>) data, pastClassCardViewHolder, String.valueOf(mediaUri_native), position);
        }
    }

    /**
     * Returns the last dot-separated part of the URL's path with a leading dot:
     * ".../img/cover.v2.jpg?x=1" has path "/img/cover.v2.jpg" and yields ".jpg", since getPath
     * leaves out the query; a null or malformed URL throws inside the try and yields null.
     */
    private static String getFileExtensionFromURL(String urlString) {
        try {
            URL url = new URL(urlString);
            String path = url.getPath();
            String[] spiltPath = path.split("\\.");
            return "." + spiltPath[spiltPath.length - 1];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Asks the server for a past live class's recording link and duration, writes the exam, live
     * course and live class rows once each, then hands off to downloadVideos with a null course
     * holder.
     */
    public static <T> void getLiveClassVideoUrlAndSaveDownloadInfo(Context mContext, ArrayList<T> data, UpcomingEventsAdapter.PastClassCardViewHolder pastClassCardViewHolder, String media_uri_native, int position) {
        UpcomingEventsModal upcomingEventsModal = (UpcomingEventsModal) data.get(position);

        // A one-element array lets the anonymous callback read the URI string from inside the
        // enqueued request.
        final String[] video_file_path_native = {media_uri_native};

        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        formBuilder.setType(MultipartBody.FORM);
        formBuilder.addFormDataPart("action", "get_dropbox_recorded_video_play_url");
        formBuilder.addFormDataPart("live_class_schedule_id", String.valueOf(upcomingEventsModal.getScheduleId()));
        MultipartBody body = formBuilder.build();

        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.androidGenericHandler(body);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final retrofit2.Response<String> response) {
                Response modal_response = ApiClient.getResponseModal(response.body());
                if (response.body() != null && modal_response.getStatus()) {
                    try {
                        String base64_encrypted_data = modal_response.getResult().getData();
                        String dropbox_temp_link = decodeVideoData(base64_encrypted_data, "temp_link");
                        String duration_seconds_string = decodeVideoData(base64_encrypted_data, "duration_seconds");
                        // A missing duration reaches Float.valueOf as null and throws. The catch
                        // below resets the row and shows download_failed; no rows are written.
                        Float this_recorded_lecture_duration_seconds = Float.valueOf(duration_seconds_string);

                        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(mContext);

                        int l2_id = CommonMethods.getExamId(mContext);
                        String l2_course_name = CommonMethods.getExamName(mContext);

                        if(eduGorillaDatabase.dao().getRecordCountL2Id(CommonMethods.getExamId(mContext)) <= 0) {
                            L2Info this_L2_info = new L2Info(l2_id, l2_course_name);
                            eduGorillaDatabase.dao().insertL2Info(this_L2_info);
                        }

                        // The live course row is shared by every recording of that course and is
                        // only inserted on its first download.
                        if(eduGorillaDatabase.dao().getRecordCountLiveCourseId(upcomingEventsModal.getLiveCourseId()) <= 0) {
                            LiveCourseDetails this_LiveCourseDetails = new LiveCourseDetails(upcomingEventsModal.getLiveCourseId(), upcomingEventsModal.getCourseName(), l2_id);
                            eduGorillaDatabase.dao().insertLiveCourseDetailsInfo(this_LiveCourseDetails);
                        }

                        if(eduGorillaDatabase.dao().getRecordCountLiveClassId(upcomingEventsModal.getScheduleId()) <= 0) {
                            // The row stores the file URI and the temp link before the download
                            // starts, because downloadVideos and updater read the path from this
                            // row and updater stops polling if the row is missing.
                            LiveClassDetails this_LiveClassDetails = new LiveClassDetails(upcomingEventsModal.getScheduleId(), upcomingEventsModal.getLectureName(), upcomingEventsModal.getAttendeeCount(), upcomingEventsModal.getStartdate(), upcomingEventsModal.getSubjectName(), upcomingEventsModal.getLiveCourseId(), null, video_file_path_native[0], upcomingEventsModal.getTeacherName(), this_recorded_lecture_duration_seconds, -1f, dropbox_temp_link);
                            eduGorillaDatabase.dao().insertLiveClassDetailsInfo(this_LiveClassDetails);
                        }

                        downloadVideos(mContext, (ArrayList<T>) data, dropbox_temp_link, upcomingEventsModal.getScheduleId(), position, pastClassCardViewHolder, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure while decoding or writing rows returns the item and row to
                        // their not-downloaded look, undoing what getAbsolutePathsAndSaveVideoInfo
                        // showed.
                        upcomingEventsModal.setDownloadStatus(C.KEY_VIDEO_DOWNLOAD_NOT_STARTED);
                        pastClassCardViewHolder.prepare_download_progress.setVisibility(View.GONE);
                        pastClassCardViewHolder.download_progress_layout.setVisibility(View.GONE);
                        pastClassCardViewHolder.iv_download.setVisibility(View.VISIBLE);
                        Toast.makeText(mContext, mContext.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.getLocalizedMessage();
                StringUtil.showError(t, mContext, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Returns a Pair built from (temp_link, true) when a single link is present, from (the
     * multi_temp_links_ds array text, false) when several are present, and from ("", false) when
     * the JSON cannot be parsed.
     */
    private static <T> Pair<String, Boolean> getVideoQualityForDownload(String videoMediaTempLinksDataString) {
        // Cuts everything after the first "digest=" marker, as decodeVideoData does, then decodes
        // it from base64.
        String videoMediaTempLinksDataJsonString = videoMediaTempLinksDataString.substring(videoMediaTempLinksDataString.indexOf("digest=") + 7, videoMediaTempLinksDataString.length());
        Pair returnValue = new Pair<>("", false);
        String videoMediaTempLinksDataJsonDecodedString = base64Decode(videoMediaTempLinksDataJsonString);

        try {
            JSONObject videoMediaTempLinksObject = new JSONObject(videoMediaTempLinksDataJsonDecodedString);
            // The choice is made by searching the decoded text, so "multi_temp_links_ds" appearing
            // anywhere in it selects the multiple-quality branch.
            if(!videoMediaTempLinksDataJsonDecodedString.contains("multi_temp_links_ds")) {
                // If "temp_link" is missing, get throws JSONException and the ("", false) default
                // is returned, which the caller then fails to parse as an array and simply closes
                // the dialog.
                String tempLink = videoMediaTempLinksObject.get("temp_link").toString();
                returnValue = new Pair<>(tempLink, true);
            } else {
                String jsonObjectTempLink = videoMediaTempLinksObject.getJSONArray("multi_temp_links_ds").toString();
                returnValue = new Pair<>(jsonObjectTempLink, false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return returnValue;
    }

    /**
     * Asks the server for a course video's download link, refreshes the stored watermark logo,
     * then either downloads the single link directly or lets the user pick a quality; both holder
     * parameters receive the same object from getAbsolutePathsAndSaveVideoInfo.
     */
    public static <T> void getVideoUrlAndSaveDownloadInfo(Context mContext, ArrayList<T> data, VideoCourseAdapter.VideoCourseLayoutViewHolder videoCourseLayoutHolder, String absoluteFilePath, int position, VideoCourseAdapter.VideoCourseLayoutViewHolder videoCourseLayoutViewHolder) {
        VideoCourseModal videoCourseModal = (VideoCourseModal) data.get(position);

        int video_id = videoCourseModal.getVideoId();

        MultipartBody.Builder formBuilder = new MultipartBody.Builder();
        formBuilder.setType(MultipartBody.FORM);
        formBuilder.addFormDataPart("action", "get_video_course_selected_video_play_url");
        formBuilder.addFormDataPart("course_id", String.valueOf(videoCourseModal.getVideoCourseId()));
        formBuilder.addFormDataPart("request_for_download", "download_video");
        formBuilder.addFormDataPart("video_id", String.valueOf(video_id));
        MultipartBody body = formBuilder.build();

        ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
        Call<String> call = apiService.androidGenericHandler(body);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, final retrofit2.Response<String> response) {
                Response modal_response = ApiClient.getResponseModal(response.body());
                // Unlike the live-class request, this also requires response.isSuccessful() to be true before
                // the body is used.
                if (response.body() != null && modal_response.getStatus() && response.isSuccessful()) {
                    try {
                        String base64_encrypted_watermark_logo_data = modal_response.getResult().getData();
                        String watermark_logo_url_string = decodeVideoData(base64_encrypted_watermark_logo_data, "logo_url");
                        // The logo field holds a path that is appended to the app's base URL to
                        // form the full logo address.
                        String watermark_logo_url = CommonMethods.getBaseUrl() + watermark_logo_url_string;
                        String this_video_course_expiry_date = decodeVideoData(base64_encrypted_watermark_logo_data, "video_course_expiry");

                        // The new URL is saved before its download finishes, so the logo is
                        // fetched only when the URL changes, not on every video.
                        if(!PrefsHelper.getString("app_watermark_logo_url", "").equals(watermark_logo_url)) {
                            PrefsHelper.putString("app_watermark_logo_url", watermark_logo_url);

                            String watermark_logo_uri_native = mContext.getDir("WATER_MARK_IMAGES", Context.MODE_PRIVATE) + "/WL_WATERMARK_ICON.png";
                            Uri watermarkLogoUri_native = Uri.fromFile(new File(watermark_logo_uri_native));
                            String watermark_logo_uri_native_first_part = watermarkLogoUri_native.toString().substring(5);

                            downloadFiles(mContext, watermark_logo_url, watermark_logo_uri_native_first_part);
                        }

                        // The same payload carries the link data, and getVideoQualityForDownload
                        // decodes it a further time.
                        String videoMediaTempLinksDataString = modal_response.getResult().getData();
                        Pair videoQualityForDownload = getVideoQualityForDownload(videoMediaTempLinksDataString);

                        // A true second element means a single link, so the dialog closes and the
                        // download starts at once.
                        if((Boolean) videoQualityForDownload.second) {
                            progress_dialog.dismiss();
                            continueToDownloads(mContext, videoCourseModal, position, absoluteFilePath, (String) videoQualityForDownload.first, videoCourseLayoutViewHolder, data, this_video_course_expiry_date);
                        } else {
                            try {
                                // The first element here is the JSON array text of [resolution,
                                // link] pairs that setPreferredVideoQuality turns into a picker.
                                JSONArray jsonArray = new JSONArray((String) videoQualityForDownload.first);
                                setPreferredVideoQuality(mContext, jsonArray, videoCourseModal, absoluteFilePath, position, data, videoCourseLayoutViewHolder, this_video_course_expiry_date);
                            } catch (JSONException e) {
                                progress_dialog.dismiss();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        progress_dialog.dismiss();
                    }
                } else {
                    // A failed or rejected request closes the dialog and restores the row's
                    // download icon so the user can try again.
                    progress_dialog.dismiss();
                    videoCourseLayoutViewHolder.download_progress_layout.setVisibility(View.GONE);
                    videoCourseLayoutViewHolder.iv_download.setVisibility(View.VISIBLE);
                    FirebaseToastHelper.showToast(mContext, R.string.network_fail_message_one, mContext, Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                progress_dialog.dismiss();
                videoCourseLayoutViewHolder.download_progress_layout.setVisibility(View.GONE);
                videoCourseLayoutViewHolder.iv_download.setVisibility(View.VISIBLE);
                StringUtil.showError(t, mContext, Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Opens an ebook or study material PDF, downloading it first when needed, unless any video
     * download is in progress and the PDF is not yet on disk; e_libraries_pd must be showing or
     * dismissable, since every path ends by dismissing it.
     */
    public static void openPdf(RecyclerView this_RecyclerView, int this_holder_position, String drop_box_id, String book_name, int course_id, String course_image_url, String course_name, Integer video_id, Boolean openPdfLocally, ProgressDialog e_libraries_pd, Context e_libraries_context, Boolean open_downloaded_ebook) {
        EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(e_libraries_context);
        int countOfVideoDownloadInProgress = eduGorillaDatabase.dao().getCountOfVideoDownloadInProgress();

        // The first three characters of drop_box_id are dropped to form the local name, so an id
        // of "XYZ42" gives "42.pdf" in NEW_E_LIBRARY.
        String pdf_name_native = drop_box_id.substring(3) + ".pdf";
        File pdf_name_file_native = new File(e_libraries_context.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE), pdf_name_native);
        // While videos are downloading, only PDFs already on disk can be opened; a missing one
        // produces a toast with the number of active downloads instead.
        if (countOfVideoDownloadInProgress > 0 && !pdf_name_file_native.exists()) {
            e_libraries_pd.dismiss();
            // The count picks between the plural and the singular message string.
            if(countOfVideoDownloadInProgress > 1) {
                Toast.makeText(e_libraries_context, MiscStringUtils.buildIntString(countOfVideoDownloadInProgress, " ").append(e_libraries_context.getResources().getString(R.string.toast_for_do_not_open_ebook_when_downloading_videos)).toString(), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(e_libraries_context, MiscStringUtils.buildIntString(countOfVideoDownloadInProgress, " ").append(e_libraries_context.getResources().getString(R.string.toast_for_do_not_open_ebook_when_downloading_video)).toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // A file on disk is opened directly only when reading was asked for; a download
            // request with open_downloaded_ebook true still goes to the server and writes the file
            // again.
            if (pdf_name_file_native.exists() && open_downloaded_ebook == false) {
                if(e_libraries_pd.isShowing()) {
                    e_libraries_pd.dismiss();
                }

                Intent pdf_intent = new Intent(e_libraries_context, PdfViewerActivity.class);
                pdf_intent.putExtra("DOWNLOADED_PDF_NAME", pdf_name_native);
                e_libraries_context.startActivity(pdf_intent);
            } else {
                MultipartBody body;

                // openPdfLocally chooses the study-material action, which also sends the video id,
                // instead of the ebook-course action; both ask for a download link.
                if(openPdfLocally) {
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("action", "get_study_material_dropbox_file_url");
                    formBuilder.addFormDataPart("course_id", String.valueOf(course_id));
                    formBuilder.addFormDataPart("video_id", String.valueOf(video_id));
                    formBuilder.addFormDataPart("dropbox_file_id", drop_box_id);
                    formBuilder.addFormDataPart("request_for_download", "download_ebook");
                    body = formBuilder.build();
                } else {
                    MultipartBody.Builder formBuilder = new MultipartBody.Builder();
                    formBuilder.setType(MultipartBody.FORM);
                    formBuilder.addFormDataPart("action", "get_ebook_course_selected_ebook_open_url");
                    formBuilder.addFormDataPart("course_id", String.valueOf(course_id));
                    formBuilder.addFormDataPart("dropbox_ebook_file_id", drop_box_id);
                    formBuilder.addFormDataPart("request_for_download", "download_ebook");
                    body = formBuilder.build();
                }

                ApiInterface apiService = ApiAndLogUtils.getApiService(false, ApiInterface.class);
                Call<String> call = apiService.androidGenericHandler(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, final retrofit2.Response<String> response) {
                        Response modal_response = ApiClient.getResponseModal(response.body());
                        if (response.body() != null && modal_response.getStatus() && response.isSuccessful()) {
                            try {
                                String base64_data = modal_response.getResult().getData();
                                // Unlike the video flows, this payload is parsed directly as JSON,
                                // without the "digest=" marker or base64 step.
                                JSONObject base64JSON = new JSONObject(base64_data);
                                String book_uri_native = e_libraries_context.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE) + "/" + pdf_name_native;
                                Uri bookUri_native = Uri.fromFile(new File(book_uri_native));
                                String course_image_uri_native = e_libraries_context.getDir("COURSE_IMAGE", Context.MODE_PRIVATE) + "/" + course_id + getFileExtensionFromURL(course_image_url);
                                Uri courseImageUri_native = Uri.fromFile(new File(course_image_uri_native));

                                // Rows and the course image are written only when the ebook is
                                // being saved for offline use; a read-only open just downloads the
                                // PDF.
                                if(open_downloaded_ebook) {
                                    EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(e_libraries_context);

                                    // The exam id and name come from the server payload here, not
                                    // from CommonMethods as in the video flows.
                                    int l2_id = base64JSON.getInt("l2_id");
                                    String l2_course_name = base64JSON.getString("l2_name");

                                    if(eduGorillaDatabase.dao().getRecordCountL2Id(l2_id) <= 0) {
                                        L2Info this_L2_info = new L2Info(l2_id, l2_course_name);
                                        eduGorillaDatabase.dao().insertL2Info(this_L2_info);
                                    }

                                    if(eduGorillaDatabase.dao().getRecordCountEbookCourseId(course_id) <= 0) {
                                        EbookCourseDetails this_ebookCourseDetails = new EbookCourseDetails(course_id, course_name, courseImageUri_native.toString(), l2_id);
                                        eduGorillaDatabase.dao().insertEbookCourseDetailsInfo(this_ebookCourseDetails);
                                    }

                                    if(eduGorillaDatabase.dao().getRecordCountEbookId(drop_box_id) <= 0) {
                                        EbookDetails this_ebookDetails = new EbookDetails(drop_box_id, book_name, course_id, null, bookUri_native.toString());
                                        eduGorillaDatabase.dao().insertEbookDetails(this_ebookDetails);
                                    }

                                    downloadFiles(e_libraries_context, course_image_url, courseImageUri_native.toString().substring(5));
                                }

                                // The target path is the book URI without its "file:" scheme; the
                                // status updates and row deletion in downloadPdfInNative act on
                                // the ebook row inserted just above.
                                downloadPdfInNative(e_libraries_context, drop_box_id, base64JSON.getString("dropbox_temp_link"), bookUri_native.toString().substring(5), pdf_name_native, e_libraries_pd, this_RecyclerView, this_holder_position, open_downloaded_ebook);
                            } catch (Exception e) {
                                e.printStackTrace();
                                e_libraries_pd.dismiss();
                                Toast.makeText(e_libraries_context, e_libraries_context.getResources().getString(R.string.download_failed), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            e_libraries_pd.dismiss();
                            // A rejected request shows the server's own message instead of a fixed
                            // string.
                            Toast.makeText(e_libraries_context, modal_response.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        t.getLocalizedMessage();
                        e_libraries_pd.dismiss();
                        StringUtil.showError(t, e_libraries_context, Toast.LENGTH_SHORT);
                    }
                });
            }
        }
    }

    /**
     * Shows a bottom sheet listing the available resolutions and, on a tap, calls
     * continueToDownloads with the link at the same index; cancelling the sheet puts the download
     * icon back.
     */
    private static <T> void setPreferredVideoQuality(Context mContext, JSONArray jsonArray, VideoCourseModal videoCourseModal, String absoluteFilePath, int position, ArrayList<T> data, VideoCourseAdapter.VideoCourseLayoutViewHolder videoCourseLayoutViewHolder, String this_video_course_expiry_date) {
        List<String> list = new ArrayList<>();
        List<String> tempLinks = new ArrayList<String>();
        final BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.multiple_video_quality_dialog);

        ListView listView = dialog.findViewById(R.id.lv_video_quality);
        // The adapter is built over list before it is filled; the entries added by the loop are
        // displayed because setAdapter is called only after the loop ends.
        ArrayAdapter adapter = new ArrayAdapter<>(mContext, R.layout.lv_custom_item_centered, R.id.custom_text_view, list);

        // each entry is [resolution, temp_link]
        for(int i = 0; i < jsonArray.length(); i++)
        {
            try {
                JSONArray arr = jsonArray.getJSONArray(i);

                // Each entry is read fully before anything is added, so a malformed entry is
                // skipped in both lists together and the labels stay index-aligned with tempLinks;
                // [720, "..."] becomes the label "720p".
                int my_index1 = arr.getInt(0);
                String my_index2 = arr.getString(1);
                list.add(my_index1 + "p");
                tempLinks.add(my_index2);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view1, position1, id) -> {
            // dismiss() does not trigger the cancel listener below, so choosing a quality does not
            // restore the download icon.
            dialog.dismiss();
            videoCourseLayoutViewHolder.pb_prepare_download_progress.setVisibility(View.VISIBLE);
            continueToDownloads(mContext, videoCourseModal, position, absoluteFilePath, tempLinks.get(position1), videoCourseLayoutViewHolder, data, this_video_course_expiry_date);
        });

        // Runs when the user backs out or taps outside the sheet, the only ways it is cancelled
        // without a choice.
        dialog.setOnCancelListener((DialogInterface.OnCancelListener) dialogInterface -> {
            videoCourseLayoutViewHolder.download_progress_layout.setVisibility(View.GONE);
            videoCourseLayoutViewHolder.iv_download.setVisibility(View.VISIBLE);
        });

        // The fetching dialog from getAbsolutePathsAndSaveVideoInfo is closed just before the
        // picker appears.
        progress_dialog.dismiss();
        dialog.show();
    }

    /**
     * Polls the downloading file every 850 ms and moves the row's progress bar and text until the
     * file reaches the expected size; polling also stops when the owning screen is no longer
     * active, and when the database row is gone the write task is cancelled instead.
     */
    public static <T> void updater(ArrayList<T> data, long file_size, String absoluteFilePath, int position, Context mContext, UpcomingEventsAdapter.PastClassCardViewHolder pastClassCardViewHolder, VideoCourseAdapter.VideoCourseLayoutViewHolder videoCourseLayoutViewHolder, Boolean file_type_media, AsyncTask async_task) {
        if(data.size() > 0) {
            EduGorillaDatabase eduGorillaDatabase = EduGorillaDatabase.getDBInstance(mContext);

            Boolean file_id_exist = false;

            if(file_type_media) {
                UpcomingEventsModal this_upcomingEventsModal = (UpcomingEventsModal) data.get(position);
                // file_type_media decides which table is checked and how data's item at position
                // is cast; a missing row means resetFailedDownload or deleteDownloadedFiles
                // already ran.
                file_id_exist = eduGorillaDatabase.dao().checkIfLiveClassExist(this_upcomingEventsModal.getScheduleId());
            } else {
                VideoCourseModal this_videoCourseModal = (VideoCourseModal) data.get(position);
                file_id_exist = eduGorillaDatabase.dao().checkIfVideoIdExist(this_videoCourseModal.getVideoId());
            }

            if(file_id_exist) {
                // poll the file size on disk to update the progress
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Boolean thisContext_activity_active = false;

                        // The activity-active flag is chosen by the context's simple class name;
                        // when that flag is false nothing is rescheduled and polling ends.
                        if(mContext.getClass().getSimpleName().equals("MainDashboard")) {
                            thisContext_activity_active = VideoCourseFragment.activity_active;
                        } else if(mContext.getClass().getSimpleName().equals("BoughtLiveCourse")) {
                            thisContext_activity_active = BoughtLiveCourse.activity_active;
                        } else {
                            thisContext_activity_active = VideoCourse.activity_active;
                        }

                        if (thisContext_activity_active) {
                            // The -1 comes from the body's contentLength, which OkHttp reports
                            // when the server sends no length.
                            if(file_size != -1) {
                                File file = new File(absoluteFilePath.substring(5));
                                float currentFileSize = file.length();
                                // For example 500,000 bytes of 2,000,000 gives 25.0, shown as 25%.
                                double progress = (double) currentFileSize / file_size * 100.0;
                                int progress_true_int = (int) progress;

                                // A reading above 101 is shown as 0: 2,100,000 of 2,000,000 gives
                                // 105, which becomes 0, is displayed as 0% and polls again.
                                if(progress_true_int > 101) {
                                    progress_true_int = 0;
                                }

                                // The 4-byte tolerance marks the row finished even below 100%:
                                // 1,999,997 of 2,000,000 gives 99 with a gap of 3, so the
                                // completed icon shows, and because 99 is still below 100 the next
                                // block also runs and polls again.
                                if(progress_true_int == 100 || Math.abs(file_size - currentFileSize) <= 4) {
                                    if(file_type_media) {
                                        pastClassCardViewHolder.download_progress_layout.setVisibility(View.GONE);
                                        pastClassCardViewHolder.iv_download_complete.setVisibility(View.VISIBLE);
                                        pastClassCardViewHolder.download_progress_text.setVisibility(View.GONE);
                                        ((UpcomingEventsModal) data.get(position)).setDownloadStatus(C.KEY_VIDEO_DOWNLOAD_FINISHED);
                                    } else {
                                        videoCourseLayoutViewHolder.download_progress_layout.setVisibility(View.GONE);
                                        videoCourseLayoutViewHolder.iv_download_complete.setVisibility(View.VISIBLE);
                                        videoCourseLayoutViewHolder.download_progress_text.setVisibility(View.GONE);
                                        ((VideoCourseModal) data.get(position)).setDownloadStatus(C.KEY_VIDEO_DOWNLOAD_FINISHED);
                                    }
                                }

                                // Only values below 100 are drawn and rescheduled, so exactly 100
                                // ends polling after the completed state is shown.
                                if(progress_true_int < 100) {
                                    if(file_type_media) {
                                        pastClassCardViewHolder.download_progress_bar.setProgress(progress_true_int);
                                        pastClassCardViewHolder.download_progress_text.setText(new StringBuilder().append(progress_true_int).append("%").toString());
                                    } else {
                                        videoCourseLayoutViewHolder.download_progress_bar.setProgress(progress_true_int);
                                        videoCourseLayoutViewHolder.download_progress_text.setText(new StringBuilder().append(progress_true_int).append("%").toString());
                                    }

                                    updater(data, file_size, absoluteFilePath, position, mContext, pastClassCardViewHolder, videoCourseLayoutViewHolder, file_type_media, async_task);
                                }
                            }
                        }
                    }
                }, 850);
            } else {
                // Cancelling with interruption means the AsyncTask skips onPostExecute, so no
                // FINISHED status or failure toast follows the removal of the row.
                if(async_task != null) {
                    async_task.cancel(true);
                }
            }
        }
    }

}
