/*
 * Exercises EG_DAO on the database that getDBInstance opens for the application, covering cart
 * rows, downloaded videos, live classes and ebooks. Each test inserts the exam (L2Info), course
 * and item rows it needs under keys of its own hundred, so one test's rows never collide with
 * another's. It reads them back through the DAO's counts and lookups, changes their download
 * status, and deletes them through the DAO's transaction methods. The live-class test reads the
 * in-progress count first and checks against it, so rows already in the database do not change its
 * result.
 */
package com.app.EdugorillaTest1.DAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Modals.DownloadedEbookModal;
import com.app.EdugorillaTest1.Modals.LiveVideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveClassDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Modals.OfflineLiveClassModal;
import com.app.EdugorillaTest1.Modals.OfflineLiveCourseModal;
import com.app.EdugorillaTest1.Modals.TestModals.LiveClassPackageAndL2Tuple;
import com.app.EdugorillaTest1.Modals.VideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.VideoPackageAndL2Tuple;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The DAO against the app's database as getDBInstance opens it; each test uses its own keys. */
@RunWith(RobolectricTestRunner.class)
public class EgDaoTest {
    /**
     * The status the tests treat as finished. A null status marks a download still pending, as the
     * null-status queries show.
     */
    private static final int FINISHED = 1;

    /**
     * Each test gets the DAO from the application's database instance.
     */
    private EG_DAO dao() {
        return EduGorillaDatabase.getDBInstance(RuntimeEnvironment.getApplication()).dao();
    }

    @Test
    public void cartRowIsKeptPerUserAndTypedByCallerNames() {
        EG_DAO dao = dao();
        // as CommonMethods.addCartTableRoomDb(user, 7, "ts_pack", db)
        dao.insertCartItemDetails(new CartItemDetails(501, null, null, 7, null, null, null));
        assertTrue(dao.checkRecordExist(501));
        assertFalse(dao.checkRecordExist(502));
        // getCartItemById maps a caller name to a column: "testseries" reads the 7 stored in the
        // fourth field, while "book" is still null.
        assertEquals(Integer.valueOf(7), dao.getCartItemById("testseries", 501));
        assertNull(dao.getCartItemById("book", 501));

        // updateCartItemField takes other names than getCartItemById for the same columns:
        // "test_series" is read back as "testseries", and "mock_pi" as "pi".
        dao.updateCartItemField(501, "test_series", 9);
        dao.updateCartItemField(501, "book", 3);
        dao.updateCartItemField(501, "mock_pi", 4);
        dao.updateCartItemField(501, "live_pack_id", 11);
        assertEquals(Integer.valueOf(9), dao.getCartItemById("testseries", 501));
        assertEquals(Integer.valueOf(3), dao.getCartItemById("book", 501));
        assertEquals(Integer.valueOf(4), dao.getCartItemById("pi", 501));
        assertEquals(Integer.valueOf(11), dao.getCartItemById("live_pack_id", 501));
        assertNull(dao.getCartItemById("video_course", 501));
        // Four columns now hold values (9, 3, 4 and 11) while video_course stays null, so the
        // count of non-null fields is 4.
        assertEquals(4, dao.countNonNullFields(501));

        // A user id with no row gives a null item and a count of 0 rather than an error.
        assertNull(dao.getCartItemById("testseries", 502));
        assertEquals(0, dao.countNonNullFields(502));
    }

    @Test
    public void videoDownloadIsStoredFinishedAndDeleted() {
        EG_DAO dao = dao();
        dao.insertL2Info(new L2Info(601, "Exam"));
        // The video row points at course 602, which points at exam 601; the transaction delete at
        // the end is given this same chain.
        dao.insertCourseDetailsInfo(new VideoCourseDetails(602, "Course", "file:///img/602.png", 601, "2030-01-01 00:00:00"));
        dao.insertVideoDetails(new VideoDetails(603, "Lecture", 120f, -1f, "file:///thumb/603.jpg", "file:///videos/603.mp4", 602, null, "https://host/603.mp4"));
        assertEquals(1, dao.getRecordCountL2Id(601));
        assertEquals(1, dao.getRecordCountCourseId(602));
        assertEquals(1, dao.getRecordCountVideoId(603));
        assertTrue(dao.checkIfVideoIdExist(603));
        assertEquals("file:///videos/603.mp4", dao.getVideoFilePathFromVideoId(603));
        assertEquals("file:///thumb/603.jpg", dao.getVideoThumbnailUrl(603));

        // getAllVideoCourses can return rows from other tests, so the course is picked out by its
        // id.
        VideoCourseDetails course = null;
        for (VideoCourseDetails c : dao.getAllVideoCourses()) {
            if (c.video_package_id == 602) course = c;
        }
        assertEquals("Course", course.video_package_name);
        assertEquals("2030-01-01 00:00:00", course.validity);

        // unfinished: Splash offers to restart it
        VideoPackageAndL2Tuple pending = findVideo(dao.getAllNullStatusVideos(), 603);
        assertEquals(602, pending.getVideoPackageId());
        assertEquals("https://host/603.mp4", pending.getVideoUrl());
        assertEquals("file:///videos/603.mp4", pending.getVideoUri());

        // Recording the size and status 1 takes the video off the pending list, and the status
        // tuple then reports 603 as finished with 2048 kb.
        dao.updateVideoFileSizeByVideoId(603, 2048L);
        dao.updateVideoDownloadStatusByVideoId(603, FINISHED);
        assertNull(findVideo(dao.getAllNullStatusVideos(), 603));
        List<VideoAndOfflineStatusTuple> states = dao.getVideoAndOfflineStatusFromVideoDetails(602);
        assertEquals(1, states.size());
        assertEquals(Integer.valueOf(603), states.get(0).video_id);
        assertEquals(Integer.valueOf(FINISHED), states.get(0).offline_download_status);
        assertEquals(Long.valueOf(2048), states.get(0).video_file_size_kb);
        assertEquals(1, dao.getAllVideosFromVideoCourse(602).size());

        // Deleting the only video of course 602 also removes the course row, as the two counts of
        // 0 show.
        dao.deleteVideoInTransaction(603, 602, 601);
        assertEquals(0, dao.getRecordCountVideoId(603));
        assertEquals(0, dao.getRecordCountCourseId(602));
    }

    @Test
    public void liveClassDownloadIsStoredPerClass() {
        EG_DAO dao = dao();
        // Read before inserting, so the check after adding two classes is relative to it and any
        // earlier rows do not matter.
        int inProgress = dao.getCountOfLiveClassDownloadInProgress();
        dao.insertL2Info(new L2Info(701, "Exam"));
        dao.insertLiveCourseDetailsInfo(new LiveCourseDetails(702, "Live course", 701));
        dao.insertLiveClassDetailsInfo(new LiveClassDetails(703, "Class A", 40, "2024-01-01 10:00:00", "Maths", 702, null, "file:///live/703.mp4", "Teacher A", 3600f, -1f, "https://host/703.mp4"));
        dao.insertLiveClassDetailsInfo(new LiveClassDetails(704, "Class B", 30, "2024-01-02 10:00:00", "Physics", 702, null, "file:///live/704.mp4", "Teacher B", 1800f, -1f, "https://host/704.mp4"));
        assertEquals(1, dao.getRecordCountLiveCourseId(702));
        assertEquals(2, dao.getRecordCountLiveClasses(702));
        // Both new classes start with a null status and count as in progress, so the count grows
        // by 2.
        assertEquals(Integer.valueOf(inProgress + 2), dao.getCountOfLiveClassDownloadInProgress());
        assertTrue(dao.checkIfLiveClassExist(703));
        // DownloadEngineService strips "file:" from this and writes the download there
        assertEquals("file:///live/703.mp4", dao.getLiveVideoFilePathFromVideoId(703));

        dao.updateLiveVideoFileSizeByVideoId(703, 4096L);
        dao.updateLiveVideoDownloadStatusByVideoId(703, FINISHED);
        LiveVideoAndOfflineStatusTuple a = dao.getLiveVideoAndOfflineStatusFromVideoDetails(703);
        LiveVideoAndOfflineStatusTuple b = dao.getLiveVideoAndOfflineStatusFromVideoDetails(704);
        assertEquals(Integer.valueOf(FINISHED), a.offline_download_status);
        assertEquals(Long.valueOf(4096), a.lc_file_size_kb);
        assertEquals("file:///live/703.mp4", a.video_uri);
        // Class 704 was never updated, so its status stays null. It stays on the pending list
        // while 703 leaves it.
        assertNull(b.offline_download_status);

        List<LiveClassPackageAndL2Tuple> pending = dao.getAllNullStatusLiveVideos();
        boolean has703 = false, has704 = false;
        for (LiveClassPackageAndL2Tuple t : pending) {
            // The list can hold other tests' classes, so the flags record only whether 703 and 704
            // appear, and for 704 also that its course is 702.
            has703 |= t.getLcId() == 703;
            has704 |= t.getLcId() == 704 && t.getLcCourseeId() == 702;
        }
        assertFalse(has703);
        assertTrue(has704);

        List<OfflineLiveClassModal> classes = dao.getLiveClassDetails(702, 701);
        assertEquals(2, classes.size());
        // The first row returned is class 703, with its teacher's name.
        assertEquals("Teacher A", classes.get(0).lc_teacher_name);
        List<OfflineLiveCourseModal> courses = dao.getOfflineLiveCourseData(702, 701);
        assertEquals("Live course", courses.get(0).getLCCourseName());

        // a class row goes only with status 0; course and exam rows stay while referenced
        dao.updateLiveVideoDownloadStatusByVideoId(704, 0);
        // Status 0 takes 704 out of the in-progress count, which falls back to the value read at
        // the start.
        assertEquals(Integer.valueOf(inProgress), dao.getCountOfLiveClassDownloadInProgress());
        dao.deleteLiveVideoInTransaction(704, 702, 701);
        assertEquals(0, dao.getRecordCountLiveClassId(704));
        assertEquals(1, dao.getRecordCountLiveClassId(703));
        // Course 702 still has class 703, so its row survives the delete that removes 704.
        assertEquals(1, dao.getRecordCountLiveCourseId(702));
    }

    @Test
    public void ebookDownloadIsListedOnceFinished() {
        EG_DAO dao = dao();
        dao.insertL2Info(new L2Info(801, "Exam"));
        dao.insertEbookCourseDetailsInfo(new EbookCourseDetails(802, "Ebook course", "file:///img/802.png", 801));
        dao.insertEbookDetails(new EbookDetails("abc803", "Book", 802, null, "file:///books/803.pdf"));
        assertEquals(1, dao.getRecordCountEbookCourseId(802));
        assertEquals(1, dao.getRecordCountEbookId("abc803"));
        // geEbookInfo lists only the course's books with the given status. Before the update the
        // status is null, so the list is empty.
        assertEquals(0, dao.geEbookInfo(802, FINISHED).size());

        dao.updateEbookDownloadStatusByEbookId("abc803", FINISHED);
        assertEquals(Integer.valueOf(FINISHED), dao.getEbookDownloadStatus("abc803"));
        List<DownloadedEbookModal> books = dao.geEbookInfo(802, FINISHED);
        assertEquals(1, books.size());
        assertEquals("Book", books.get(0).getEbookName());
        assertEquals(802, books.get(0).getEbookCourseId());
        assertEquals("Ebook course", books.get(0).getEbookCourseName());
        assertEquals("file:///img/802.png", books.get(0).getEbookCourseImageUrl());

        // As with videos, deleting the course's only ebook removes the course row too.
        dao.deleteEbookInTransaction("abc803", 802, 801);
        assertEquals(0, dao.getRecordCountEbookId("abc803"));
        assertEquals(0, dao.getRecordCountEbookCourseId(802));
    }

    /**
     * Linear search by video id that returns null when the id is absent; the check after the video
     * is finished relies on that null.
     */
    private static VideoPackageAndL2Tuple findVideo(List<VideoPackageAndL2Tuple> list, int videoId) {
        for (VideoPackageAndL2Tuple t : list) {
            if (t.getVideoId() == videoId) return t;
        }
        return null;
    }
}
