/*
 * Tests the e-library: an e-book course opened from dashboard tab 2 opens its first book in the
 * PDF viewer and downloads its second. The downloaded book is then reached again through My
 * downloads, exam and course lists. Study material is refused while a video download is in
 * progress and opens once it ends. An offline course with nothing downloaded shows an empty list.
 * shown waits for a list's first laid-out row, and opensPdf checks the viewer intent and the
 * stored file.
 */
package com.app.EdugorillaTest1.Views;

import static com.app.EdugorillaTest1.AppTestSupport.nextStartedActivity;
import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The e-library tab: opening and downloading e-books, study material, the refusal while a video downloads. */
@RunWith(RobolectricTestRunner.class)
public class EbookActivityTest {

    /**
     * The server is started once for the class on DEFAULT_PORT and stopped after the last test.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static RecyclerView shown(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Waiting for at least one laid-out child makes the getChildAt(0) and getChildAt(1) calls
        // that follow meaningful.
        waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static Intent opensPdf(String name) {
        Intent pdf = nextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(name, pdf.getStringExtra("DOWNLOADED_PDF_NAME"));
        // File.length returns 0 for a missing file, so this one check fails both when the file is
        // missing and when it is empty.
        assertTrue(new File(RuntimeEnvironment.getApplication().getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE), name).length() > 0);
        return pdf;
    }

    @Test
    public void ebooksOpenDownloadAndReadOffline() {
        // The dashboard is kept so that My downloads can be opened from it after the download.
        MainDashboard dashboard = MainDashboardTest.openCourseFromTab(2, "Bank PO E-books");
        EbookActivity course = Robolectric.buildActivity(EbookActivity.class, nextStartedActivity()).setup().get();
        RecyclerView ebooks = shown(course.getWindow().getDecorView(), R.id.ebooks_recycler_view);
        assertEquals(2, ebooks.getAdapter().getItemCount());

        ebooks.getChildAt(0).performClick();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, opensPdf("eb5010001.pdf")).setup().get();
        assertEquals(2, ((ViewGroup) ((ViewGroup) viewer.findViewById(R.id.vw_new_pdf_viewer)).getChildAt(0)).getChildCount());
        ebooks.getChildAt(1).findViewById(R.id.iv_download).performClick();
        // The second book downloads in the background; the test polls until its completion icon
        // shows.
        waitUntil(() -> ebooks.getChildAt(1).findViewById(R.id.iv_download_complete).getVisibility() == View.VISIBLE);

        dashboard.findViewById(R.id.tv_my_downloads).performClick();
        // The offline path is My downloads, then downloaded e-books, the exam, the course and its
        // EbookActivity. Each step builds the activity that the previous click started.
        Robolectric.buildActivity(DownloadLiveClassOrVideos.class, nextStartedActivity()).setup().get().findViewById(R.id.ll_downloaded_ebooks).performClick();
        MyDownloadActivity byExam = Robolectric.buildActivity(MyDownloadActivity.class, nextStartedActivity()).setup().get();
        shown(byExam.getWindow().getDecorView(), R.id.rv_l2_exam).getChildAt(0).performClick();
        MultipleDownloadedEbookCourse courses = Robolectric.buildActivity(MultipleDownloadedEbookCourse.class, nextStartedActivity()).setup().get();
        shown(courses.getWindow().getDecorView(), R.id.rv_ebook_courses).getChildAt(0).performClick();
        EbookActivity offline = Robolectric.buildActivity(EbookActivity.class, nextStartedActivity()).setup().get();
        RecyclerView downloaded = shown(offline.getWindow().getDecorView(), R.id.ebooks_recycler_view);
        assertEquals("Quant Formula Book", ((TextView) downloaded.getChildAt(0).findViewById(R.id.tv_ebook_name)).getText().toString());
        downloaded.getChildAt(0).performClick();
        // The offline list opens the downloaded second book, eb5010002.pdf, from local storage.
        opensPdf("eb5010002.pdf");
    }

    @Test
    public void studyMaterialWaitsForTheRunningVideoDownload() {
        MainDashboardTest.openCourseFromTab(3, "Quant Video Course");
        VideoCourse course = Robolectric.buildActivity(VideoCourse.class, nextStartedActivity()).setup().get();
        RecyclerView lectures = shown(course.getWindow().getDecorView(), R.id.video_lecture_recycler_view);
        lectures.getChildAt(0).findViewById(R.id.iv_pdf).performClick();
        RecyclerView pdfs = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.pdf_recycler_view);

        List<Runnable> held = new ArrayList<>();
        // From here on, AsyncTask work is held in the list instead of run. The video download
        // started next is therefore recorded as in progress but cannot finish.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        lectures.getChildAt(1).findViewById(R.id.iv_download).performClick();
        // The in-progress count of 1 confirms the database records the video download before the
        // PDF is tried.
        waitUntil(() -> EduGorillaDatabase.getDBInstance(course).dao().getCountOfVideoDownloadInProgress() == 1);
        pdfs.getChildAt(0).findViewById(R.id.parent_cardii).performClick();
        // While a video downloads, opening study material only shows this toast, and no PDF file
        // is written.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(course.getString(R.string.toast_for_do_not_open_ebook_when_downloading_video)));
        assertFalse(new File(course.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE), "pdf9001a.pdf").exists());

        // The real executor is restored and the held tasks are handed to it, so the video download
        // can finish and the in-progress count drops to 0.
        ShadowPausedAsyncTask.overrideExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        held.forEach(AsyncTask.THREAD_POOL_EXECUTOR::execute);
        waitUntil(() -> EduGorillaDatabase.getDBInstance(course).dao().getCountOfVideoDownloadInProgress() == 0);
        pdfs.getChildAt(0).findViewById(R.id.parent_cardii).performClick();
        opensPdf("pdf9001a.pdf");
    }

    @Test
    public void anOfflineCourseWithoutDownloadsShowsAnEmptyList() {
        // The intent is built directly for course 502 with is_online false, so the screen lists
        // only downloaded books; none exist, and the list is empty.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EbookActivity.class)
                .putExtra("ebook_course_id", 502).putExtra("is_online", false);
        EbookActivity offline = Robolectric.buildActivity(EbookActivity.class, intent).setup().get();
        assertEquals(0, ((RecyclerView) offline.findViewById(R.id.ebooks_recycler_view)).getAdapter().getItemCount());
    }
}
