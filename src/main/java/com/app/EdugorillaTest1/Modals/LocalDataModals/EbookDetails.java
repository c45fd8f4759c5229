/*
 * Room entity for one downloaded ebook, tied to its course through ebook_course_id. Under the
 * foreign key that id must name an existing ebook_course_details row, so the course row has to be
 * inserted first.
 */
package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/** A downloaded ebook, keyed by its file id; schema as MIGRATION_4_5 creates it. */
@Entity(tableName = "ebook_details",
        foreignKeys = @ForeignKey(entity = EbookCourseDetails.class, parentColumns = "ebook_course_id", childColumns = "ebook_course_id"))
public class EbookDetails {
    /**
     * Room requires a non-primitive primary key to be non-null, hence the annotation on this
     * string id.
     */
    @PrimaryKey
    @NonNull
    public String ebook_id;
    public String ebook_title;
    public int ebook_course_id;
    /**
     * Boxed, so the column can hold NULL before any status is recorded.
     */
    public Integer offline_download_status;
    public String ebook_uri;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public Integer l2_id;

    public EbookDetails(@NonNull String ebook_id, String ebook_title, int ebook_course_id, Integer offline_download_status, String ebook_uri) {
        this.ebook_id = ebook_id;
        this.ebook_title = ebook_title;
        this.ebook_course_id = ebook_course_id;
        this.offline_download_status = offline_download_status;
        this.ebook_uri = ebook_uri;
    }
}
