package com.app.EdugorillaTest1.DAO;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.app.EdugorillaTest1.Modals.DownloadEbookCourseModal;
import com.app.EdugorillaTest1.Modals.DownloadedEbookModal;
import com.app.EdugorillaTest1.Modals.DownloadedVideoCourseModal;
import com.app.EdugorillaTest1.Modals.L2ExamInfo;
import com.app.EdugorillaTest1.Modals.LiveVideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveClassDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;
import com.app.EdugorillaTest1.Modals.MultipleVideoCoursesModal;
import com.app.EdugorillaTest1.Modals.OfflineLiveClassModal;
import com.app.EdugorillaTest1.Modals.OfflineLiveCourseModal;
import com.app.EdugorillaTest1.Modals.TestModals.LiveClassPackageAndL2Tuple;
import com.app.EdugorillaTest1.Modals.VideoAndOfflineStatusTuple;
import com.app.EdugorillaTest1.Modals.VideoPackageAndL2Tuple;

import java.util.List;

/**
 * Room DAO for every offline table. All inserts use REPLACE, so a row whose primary key already
 * exists is overwritten, not rejected. Single-value SELECTs return null when no row matches. COUNT
 * queries return 0.
 */
@Dao
public interface EG_DAO {

    //Function to insert videoDetails
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertVideoDetails(VideoDetails... videoDetails);

    // Function to get file path for a given videoId from videoDetails
    @Query("SELECT video_file_path FROM video_details WHERE video_id = :videoId")
    String getVideoFilePathFromVideoId(int videoId);

    // Function to get count of videoCourse for a given videoCourseId from VideoCourseDetails
    @Query("SELECT COUNT(*) FROM video_course_details WHERE video_course_id = :videoCourseId AND video_l2_id = :l2Id")
    int getVideoCourseCount(int videoCourseId, int l2Id);

    // Function to insert VideoCourseDetails info
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCourseDetailsInfo(VideoCourseDetails... videoCourseDetails);

    //Function to insert L2 details
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertL2Info(L2Info... l2Info);

    // Function to get count of videoId for a given videoId from VideoDetails
    @Query("SELECT COUNT(*) FROM video_details WHERE video_id = :videoId")
    int getRecordCountVideoId(int videoId);

    // Function to get count of l2Id for a given l2Id from L2Details
    @Query("SELECT COUNT(*) FROM l2_details WHERE l2_id = :l2Id")
    int getRecordCountL2Id(int l2Id);

    // Function to get count of courseId for a given courseId from VideoCourseDetails
    @Query("SELECT COUNT(*) FROM video_course_details WHERE video_course_id = :courseId")
    int getRecordCountCourseId(int courseId);

    // Function to check if the given video_id exists in video_details table
    @Query("SELECT EXISTS(SELECT 1 FROM video_details WHERE video_id = :videoId)")
    Boolean checkIfVideoIdExist(int videoId);

    // Function to get video_details and video_course_details based on course id and l2_id
    @Transaction
    @Query("SELECT video_details.*, video_course_details.* " +
            "FROM video_details " +
            "INNER JOIN video_course_details ON video_details.video_course_id = video_course_details.video_course_id " +
            "INNER JOIN l2_details ON video_course_details.video_l2_id = l2_details.l2_id " +
            "WHERE video_details.video_course_id = :courseId AND video_details.video_l2_id = :l2Id")
    List<DownloadedVideoCourseModal> getVideoDetails(int courseId, int l2Id);
    /**
     * Null when the video id has no row or its thumbnail URL is NULL.
     */
    @Query("SELECT video_thumbnail_url FROM video_details WHERE video_id = :videoId")
    String getVideoThumbnailUrl(int videoId);

    // Function to get video_uri based on video_id
    @Query("SELECT video_uri FROM video_details WHERE video_id = :videoId")
    String getVideoUri(int videoId);

    //Function to get the exams (l2_id, l2_name) that have videos with the given download status
    @Query("SELECT DISTINCT l2_details.l2_id, l2_details.l2_name FROM video_details INNER JOIN video_course_details ON video_details.video_course_id = video_course_details.video_course_id INNER JOIN l2_details ON video_course_details.video_l2_id = l2_details.l2_id WHERE video_details.video_download_status = :status")
    List<L2ExamInfo> getDataForExams(int status);

    //Function to get course_id,course_name from video_course_details
    @Query("SELECT video_course_name,video_course_id FROM video_course_details WHERE video_l2_id = :l2Id")
    List<L2ExamInfo> getCoursesNameForPdf(int l2Id);

    // Function to get the exams (l2_id, l2_name) that have ebooks with the given download status
    @Query("SELECT DISTINCT l2_details.l2_id, l2_details.l2_name FROM ebook_details INNER JOIN ebook_course_details ON ebook_details.ebook_course_id = ebook_course_details.ebook_course_id INNER JOIN l2_details ON ebook_course_details.l2_id = l2_details.l2_id WHERE ebook_details.offline_download_status = :status")
    List<L2ExamInfo> getEbookDataForExams(int status);

    ///////////////////////////////////////////// cart item related
    // Function to insert CartItemDetails
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertCartItemDetails(CartItemDetails... cartItemDetails);

    // Function to get the pack id of type item_id in the cart row of user packId, null if none
    @Query("SELECT CASE :itemId WHEN 'book' THEN book_id WHEN 'pi' THEN pi_pack_id WHEN 'testseries' THEN ts_pack_id WHEN 'video_course' THEN video_pack_id WHEN 'ebook' THEN ebook_pack_id WHEN 'live_pack_id' THEN live_pack_id END FROM cart_item_details WHERE id = :packId")
    Integer getCartItemById(String itemId, int packId);

    // Function to update a single field of CartItemDetails based on id
    @Query("UPDATE cart_item_details SET " +
            "book_id = CASE WHEN :fieldName = 'book' THEN :value ELSE book_id END, " +
            "pi_pack_id = CASE WHEN :fieldName = 'mock_pi' THEN :value ELSE pi_pack_id END, " +
            "ts_pack_id = CASE WHEN :fieldName = 'test_series' THEN :value ELSE ts_pack_id END, " +
            "video_pack_id = CASE WHEN :fieldName = 'video_pack_id' THEN :value ELSE video_pack_id END, " +
            "ebook_pack_id = CASE WHEN :fieldName = 'ebook_pack_id' THEN :value ELSE ebook_pack_id END, " +
            "live_pack_id = CASE WHEN :fieldName = 'live_pack_id' THEN :value ELSE live_pack_id END " +
            "WHERE id = :itemId")
    void updateCartItemField(int itemId, String fieldName, Integer value);

    //Function to set all the fields set to null
    @Query("UPDATE cart_item_details SET book_id = null, pi_pack_id = null, ts_pack_id = null, video_pack_id = null, ebook_pack_id = null, live_pack_id = null where id = :itemId")
    void setAllFieldsOfCartToNull(int itemId);

    //Function to get count of items in the cart of a user
    @Query("SELECT (book_id IS NOT NULL) + (pi_pack_id IS NOT NULL) + (ts_pack_id IS NOT NULL) + (video_pack_id IS NOT NULL) + (ebook_pack_id IS NOT NULL) + (live_pack_id IS NOT NULL) FROM cart_item_details WHERE id = :courseId")
    int countNonNullFields(int courseId);

    /**
     * Unfiltered: every course for every L2. Empty list when the table is empty.
     */
    @Query("SELECT * FROM video_course_details")
    List<VideoCourseDetails> getAllVideoCourses();

    // Function to get video course info for a given course id and l2_id
    @Query("SELECT * FROM video_course_details WHERE video_course_id = :courseId AND video_l2_id = :l2Id")
    List<MultipleVideoCoursesModal> getCourseInfo(int courseId, int l2Id);

    // Function to get the videos of a video course that have the given download status
    @Query("SELECT * FROM video_details WHERE video_course_id = :videoCourseId AND video_download_status = :status")
    List<VideoDetails> getVideosOfCourseByStatus(int videoCourseId, int status);

    /**
     * Resume position is stored as a float. No row changes when videoId is absent.
     */
    @Query("UPDATE video_details SET video_start_duration = :startTime WHERE video_id = :videoId")
    void updateVideoStartTime(int videoId, float startTime);

    /**
     * The value is written as given into video_file_size_kb. No unit conversion happens here.
     */
    @Query("UPDATE video_details SET video_file_size_kb = :fileSize WHERE video_id = :videoId")
    void updateVideoFileSizeByVideoId(int videoId, long fileSize);

    /**
     * Status is a boxed Integer, so null can be written. A null status is never matched by the
     * status = 0 delete guards.
     */
    @Query("UPDATE video_details SET video_download_status = :downloadStatus WHERE video_id = :videoId")
    void updateVideoDownloadStatusByVideoId(int videoId, Integer downloadStatus);

    /**
     * The parameter is named videoId but is matched against lc_id.
     */
    @Query("UPDATE live_class_details SET offline_download_status = :status WHERE lc_id = :videoId")
    void updateLiveVideoDownloadStatusByVideoId(int videoId, Integer status);

    /**
     * Returns an empty list when the L2 id is unknown.
     */
    @Query("SELECT l2_id, l2_name FROM l2_details WHERE l2_id=:l2Id")
    List<L2ExamInfo> getL2IdName(int l2Id);

    /**
     * The L2 id and name of a live course's exam.
     */
    @Query("SELECT l2_details.l2_id, l2_details.l2_name FROM l2_details INNER JOIN live_course_details ON live_course_details.l2_id = l2_details.l2_id WHERE live_course_details.lc_course_id = :liveCourseId")
    List<L2ExamInfo> getL2IdNameFromLive(int liveCourseId);

    /**
     * Only rows with video_status = 0 are removed. NULL never equals 0, so NULL-status rows are
     * kept too.
     */
    @Transaction
    @Query("DELETE FROM video_details WHERE video_id = :videoId AND video_status = 0")
    void deleteVideoById(int videoId);

    /**
     * Same guard as deleteVideoById: a course row is removed only when its video_status is 0.
     */
    @Transaction
    @Query("DELETE FROM video_course_details WHERE video_course_id = :videoCourseId AND video_status = 0")
    void deleteVideoCourseById(int videoCourseId);

    /**
     * Only L2 rows with l2_status = 0 are removed. Shared by the video, ebook and live delete
     * transactions.
     */
    @Transaction
    @Query("DELETE FROM l2_details WHERE l2_id = :l2Id AND l2_status = 0")
    void deleteL2IdById(int l2Id);

    /**
     * Runs the three deletes in one transaction, so either all of them commit or none do. The
     * video row goes before the course and L2 rows it points to. Each delete keeps its own status
     * = 0 guard, so a row with any other status, or NULL, survives.
     */
    @Transaction
    default void deleteVideoInTransaction(int videoId, int videoCourseId, int l2Id) {
        deleteVideoById(videoId);
        deleteVideoCourseById(videoCourseId);
        deleteL2IdById(l2Id);
    }

    // ebook code
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEbookDetails(EbookDetails... ebookDetails);

    // Function to insert EbookCourseDetails info
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertEbookCourseDetailsInfo(EbookCourseDetails... ebookCourseDetails);

    /**
     * Parameter order is (l2Id, ebookCourseId), the reverse of getVideoCourseCount. Callers must
     * pass the L2 id first.
     */
    @Query("SELECT COUNT(*) FROM ebook_course_details WHERE ebook_course_id = :ebookCourseId AND l2_id = :l2Id")
    int getEbookCourseCount(int l2Id, int ebookCourseId);

    /**
     * Ebook ids are strings, unlike the integer ids of the other tables.
     */
    @Query("SELECT COUNT(*) FROM ebook_details WHERE ebook_id = :ebookId")
    int getRecordCountEbookId(String ebookId);

    // Function to get count of ebooks in a particular ebook course
    @Query("SELECT count(ebook_id) FROM ebook_details WHERE ebook_course_id = :ebookCourseId")
    int getRecordCountEbookClasses(int ebookCourseId);

    // Function to get count of ebookcourse for a given ebook course id
    @Query("SELECT COUNT(*) FROM ebook_course_details WHERE ebook_course_id = :ebookCourseId")
    int getRecordCountEbookCourseId(int ebookCourseId);

    // Function to get ebook_details and ebook_course_details  based on ebook course id
    @Transaction
    @Query("SELECT ebook_details.*, ebook_course_details.* " +
            "FROM ebook_details " +
            "INNER JOIN ebook_course_details ON ebook_details.ebook_course_id = ebook_course_details.ebook_course_id " +
            "WHERE ebook_details.ebook_course_id =:courseId AND ebook_details.l2_id =:l2Id")
    List<DownloadEbookCourseModal> getEbookCourseInfo(int courseId, int l2Id);

    // Function to get the ebook courses of an exam that have ebooks with the given download status
    @Query("SELECT * FROM ebook_course_details WHERE l2_id = :l2Id AND ebook_course_id IN " +
            "(SELECT ebook_course_id FROM ebook_details WHERE offline_download_status = :status)")
    List<EbookCourseDetails> getEbookCoursesOfExam(int l2Id, int status);

    /**
     * Boxed status allows writing null. Matching is by string ebook_id.
     */
    @Query("UPDATE ebook_details SET offline_download_status = :status WHERE ebook_id = :ebookId")
    void updateEbookDownloadStatusByEbookId(String ebookId, Integer status);

    // Function to get ebook_details and ebook_course_details based on course id and download status
    @Transaction
    @Query("SELECT ebook_details.*, ebook_course_details.* " +
            "FROM ebook_details " +
            "INNER JOIN ebook_course_details ON ebook_details.ebook_course_id = ebook_course_details.ebook_course_id " +
            "INNER JOIN l2_details ON ebook_course_details.l2_id = l2_details.l2_id " +
            "WHERE ebook_details.ebook_course_id = :courseId AND ebook_details.offline_download_status = :status")
    List<DownloadedEbookModal> geEbookInfo(int courseId, int status);

    /**
     * No status guard: any matching ebook row is removed.
     */
    @Query("DELETE FROM ebook_details WHERE ebook_id = :ebookId")
    void deleteEbookById(String ebookId);

    /**
     * No status guard: any matching ebook course row is removed.
     */
    @Query("DELETE FROM ebook_course_details WHERE ebook_course_id = :ebookCourseId")
    void deleteEbookCourseById(int ebookCourseId);

    /**
     * Unlike the video and live variants, the ebook and ebook course deletes have no status
     * filter. Only the L2 delete is still guarded by l2_status = 0.
     */
    @Transaction
    default void deleteEbookInTransaction(String ebookId, int ebookCourseId, int l2Id) {
        deleteEbookById(ebookId);
        deleteEbookCourseById(ebookCourseId);
        deleteL2IdById(l2Id);
    }

    /**
     * Returns null both when no row matches and when the stored status is NULL.
     */
    @Query("SELECT offline_download_status FROM ebook_details WHERE ebook_id = :ebookId")
    Integer getEbookDownloadStatus(String ebookId);

    //    Live course code
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLiveCourseDetailsInfo(LiveCourseDetails... liveCourseDetails);

    /**
     * Parameter order is (courseId, l2Id). Returns 0 when the course exists only under a different
     * L2.
     */
    @Query("SELECT COUNT(*) FROM live_course_details WHERE lc_course_id = :liveCourseId AND l2_id = :l2Id")
    int getLiveVideoCourseCount(int liveCourseId, int l2Id);

    // Function to get count of lccourse for a given live course id
    @Query("SELECT COUNT(*) FROM live_course_details WHERE lc_course_id = :liveCourseId")
    int getRecordCountLiveCourseId(int liveCourseId);

    /**
     * Validity is stored as text exactly as passed.
     */
    @Query("UPDATE live_course_details SET lc_course_validity = :validity WHERE lc_course_id = :courseId")
    void updateCourseValidity(int courseId, String validity);

    /**
     * REPLACE overwrites an existing class with the same lc_id, including its resume time and
     * download status.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertLiveClassDetailsInfo(LiveClassDetails... liveClassDetails);

    // Function to get count of live classes for a given lc_id from LiveClassDetails
    @Query("SELECT COUNT(*) FROM live_class_details WHERE lc_id = :liveClassId")
    int getRecordCountLiveClassId(int liveClassId);

    // Function to get count of live classes in a particular live course
    @Query("SELECT count(lc_id) FROM live_class_details WHERE lc_course_id = :lcCourseId")
    int getRecordCountLiveClasses(int lcCourseId);


    /**
     * Selects a fixed column list, so OfflineLiveCourseModal receives only these columns. The join
     * to l2_details drops classes whose course has no matching L2 row.
     */
    @Transaction
    @Query("SELECT live_course_details.lc_course_id, live_course_details.lc_course_name, live_class_details.lc_resume_time,live_course_details.lc_course_validity, live_class_details.lc_title, live_class_details.lc_id,live_class_details.lc_duration,live_class_details.video_uri,live_class_details.offline_download_status, live_class_details.video_url,live_class_details.lc_file_size_kb " +
            "FROM live_course_details " +
            "INNER JOIN live_class_details ON live_course_details.lc_course_id = live_class_details.lc_course_id " +
            "INNER JOIN l2_details ON live_course_details.l2_id = l2_details.l2_id " +
            "WHERE live_course_details.lc_course_id = :courseId AND live_course_details.l2_id = :l2Id")
    List<OfflineLiveCourseModal> getOfflineLiveCourseData(int courseId, int l2Id);

    /**
     * Overload of getRecordCountLiveClasses that counts a course's classes only if that course
     * belongs to the given L2. Otherwise it returns 0.
     */
    @Query("SELECT COUNT(*) FROM live_class_details WHERE lc_course_id = :lcCourseId AND lc_course_id IN (SELECT lc_course_id FROM live_course_details WHERE l2_id = :l2Id)")
    int getRecordCountLiveClasses(int lcCourseId, int l2Id);

    /**
     * Like getOfflineLiveCourseData, the L2 join excludes classes whose course's L2 row is
     * missing. The L2 filter applies to the course, not the class.
     */
    @Transaction
    @Query("SELECT live_class_details.lc_course_id,live_class_details.offline_download_status,live_class_details.lc_start_time,live_class_details.lc_subject_name,live_class_details.lc_attendees," +
            "live_class_details.lc_teacher_name, live_class_details.lc_title, live_class_details.lc_id,live_class_details.lc_duration,live_class_details.video_uri,live_class_details.video_url,live_class_details.lc_file_size_kb " +
            "FROM live_class_details " +
            "INNER JOIN live_course_details ON live_class_details.lc_course_id = live_course_details.lc_course_id " +
            "INNER JOIN l2_details ON live_course_details.l2_id = l2_details.l2_id " +
            "WHERE live_class_details.lc_course_id = :courseId AND live_course_details.l2_id = :l2Id")
    List<OfflineLiveClassModal> getLiveClassDetails(int courseId, int l2Id);

    // Function to get the live courses of an exam that have classes with the given download status
    @Query("SELECT live_course_details.lc_course_id, live_course_details.lc_course_name, MIN(live_class_details.lc_id) AS lc_id, " +
            "SUM(live_class_details.lc_file_size_kb) AS lc_file_size_kb FROM live_course_details " +
            "INNER JOIN live_class_details ON live_course_details.lc_course_id = live_class_details.lc_course_id " +
            "WHERE live_course_details.l2_id = :l2Id AND live_class_details.offline_download_status = :status " +
            "GROUP BY live_course_details.lc_course_id")
    List<OfflineLiveCourseModal> getOfflineLiveCoursesOfExam(int l2Id, int status);

    // Function to get the classes of a live course that have the given download status
    @Query("SELECT * FROM live_class_details WHERE lc_course_id = :courseId AND offline_download_status = :status")
    List<LiveClassDetails> getLiveClassesOfCourseByStatus(int courseId, int status);

    //Function to get the stored file uri from live_class_details
    @Query("SELECT video_uri FROM live_class_details WHERE lc_id = :videoId")
    String getLiveVideoFilePathFromVideoId(int videoId);

    //Function to check if the given lc_id exists in live_class_details table
    @Query("SELECT EXISTS(SELECT 1 FROM live_class_details WHERE lc_id = :lcId)")
    Boolean checkIfLiveClassExist(int lcId);

    //Function to Update video resume time in live class detail
    @Query("UPDATE live_class_details SET lc_resume_time = :startTime WHERE lc_id = :videoId")
    void updateLiveVideoStartTime(int videoId, float startTime);

    /**
     * Written as given into lc_file_size_kb, matched by lc_id.
     */
    @Query("UPDATE live_class_details SET lc_file_size_kb = :fileSize WHERE lc_id = :videoId")
    void updateLiveVideoFileSizeByVideoId(int videoId, long fileSize);

    //Function to get the exams (l2_id, l2_name) that have live classes with the given download status
    @Query("SELECT DISTINCT l2_details.l2_id, l2_details.l2_name FROM live_class_details INNER JOIN live_course_details ON live_class_details.lc_course_id = live_course_details.lc_course_id INNER JOIN l2_details ON live_course_details.l2_id = l2_details.l2_id WHERE live_class_details.offline_download_status = :status")
    List<L2ExamInfo> getLiveDataForExams(int status);

    // Function to get all unfinished live class downloads with their course and l2 details
    @Transaction
    @Query("SELECT live_class_details.* " +
            "FROM live_class_details " +
            "INNER JOIN live_course_details ON live_class_details.lc_course_id = live_course_details.lc_course_id " +
            "INNER JOIN l2_details ON live_course_details.l2_id = l2_details.l2_id WHERE live_class_details.offline_download_status IS NULL")
    List<LiveClassPackageAndL2Tuple> getAllNullStatusLiveVideos();

    // Function to get all unfinished video downloads with their course and l2 details
    @Transaction
    @Query("SELECT video_details.* " +
            "FROM video_details " +
            "INNER JOIN video_course_details ON video_details.video_course_id = video_course_details.video_course_id " +
            "INNER JOIN l2_details ON video_course_details.video_l2_id = l2_details.l2_id WHERE video_details.video_download_status IS NULL")
    List<VideoPackageAndL2Tuple> getAllNullStatusVideos();

    /**
     * The download state of one live class, matched by lc_id; null when there is no row.
     */
    @Query("SELECT * FROM live_class_details WHERE lc_id = :lcCourseId")
    LiveVideoAndOfflineStatusTuple getLiveVideoAndOfflineStatusFromVideoDetails(int lcCourseId);

    /**
     * One entry per video row in the course. Empty list when the course has none.
     */
    @Query("SELECT * FROM video_details WHERE video_course_id = :videoCourseId")
    List<VideoAndOfflineStatusTuple> getVideoAndOfflineStatusFromVideoDetails(int videoCourseId);

    // Function to get all videos of a video course
    @Transaction
    @Query("SELECT video_details.* " +
            "FROM video_details " +
            "WHERE video_details.video_course_id = :videoCourseId")
    List<VideoPackageAndL2Tuple> getAllVideosFromVideoCourse(int videoCourseId);

    /**
     * Counts rows still downloading: their status stays NULL until the file is written. COUNT
     * always yields one row, so the result is 0 rather than null when none match.
     */
    @Query("SELECT count(*) FROM video_details WHERE video_download_status IS NULL")
    Integer getCountOfVideoDownloadInProgress();

    /**
     * Same counting rule as the video query, applied to
     * live_class_details.offline_download_status.
     */
    @Query("SELECT count(*) FROM live_class_details WHERE offline_download_status IS NULL")
    Integer getCountOfLiveClassDownloadInProgress();

    @Query("DELETE FROM live_class_details WHERE lc_id = :liveVideoId AND offline_download_status = 0")
    void deleteLiveVideoById(int liveVideoId);

    @Query("DELETE FROM live_class_details WHERE lc_id = :liveVideoId")
    void deleteUnfinishedLiveVideoById(int liveVideoId);

    @Query("DELETE FROM live_course_details WHERE lc_course_id = :liveCourseId AND offline_download_status = 0")
    void deleteLiveCourseById(int liveCourseId);

    /**
     * Class and course rows are removed only when offline_download_status is 0. The L2 row is
     * removed only when l2_status is 0.
     */
    @Transaction
    default void deleteLiveVideoInTransaction(int liveVideoId, int liveCourseId, int l2Id) {
        deleteLiveVideoById(liveVideoId);
        deleteLiveCourseById(liveCourseId);
        deleteL2IdById(l2Id);
    }

    //Function to check if the given user has a row in cart_item_details table
    @Query("SELECT EXISTS(SELECT 1 FROM cart_item_details WHERE id = :lcCourseId)")
    boolean checkRecordExist(int lcCourseId);
}
