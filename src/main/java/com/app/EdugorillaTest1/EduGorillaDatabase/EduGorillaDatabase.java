/*
 * Builds one process-wide Room database named EGDatabase over eight entity tables and upgrades
 * older on-disk schemas to version 6. Callers get it through getDBInstance and reach every table
 * through the single data access object returned by dao(). Each Migration object moves the schema
 * up by one version, and Room chains them in order, so a file stored at version 3 runs the 3→4,
 * 4→5 and 5→6 steps in turn.
 */
package com.app.EdugorillaTest1.EduGorillaDatabase;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.app.EdugorillaTest1.DAO.EG_DAO;
import com.app.EdugorillaTest1.Modals.LocalDataModals.CartItemDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.EbookDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.L2Info;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveClassDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.LiveCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoCourseDetails;
import com.app.EdugorillaTest1.Modals.LocalDataModals.VideoDetails;

/**
 * The version here must equal the highest target of the migrations below; raising it without
 * adding a matching step makes the destructive fallback drop the stored data.
 */
@Database(entities = {CartItemDetails.class, VideoDetails.class, VideoCourseDetails.class,
        L2Info.class, EbookDetails.class, EbookCourseDetails.class, LiveCourseDetails.class, LiveClassDetails.class}, version = 6, exportSchema = false)
public abstract class EduGorillaDatabase extends RoomDatabase {
    // Room generates the implementation of this method and of the abstract class itself at build
    // time.
    public abstract EG_DAO dao();

    // Stays null until the first getDBInstance call, then the same instance is returned for the
    // rest of the process.
    private static EduGorillaDatabase INSTANCE;

    public static EduGorillaDatabase getDBInstance(Context context) {
        if (INSTANCE == null) {
            // The application context is passed so the cached database does not keep an activity
            // or other short-lived context alive. Registered migrations are tried first; only when
            // no chain reaches the current version from the stored one does Room drop and recreate
            // all tables. allowMainThreadQueries lets DAO calls run on the UI thread without Room
            // throwing.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), EduGorillaDatabase.class, "EGDatabase")
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }

    // Existing video course rows get NULL in the new validity column.
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQL statements for the migration
            database.execSQL("ALTER TABLE video_course_details " +
                    "ADD COLUMN validity TEXT DEFAULT NULL");
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQL statements for the migration
            database.execSQL("CREATE TABLE IF NOT EXISTS ebook_details (\n" +
                    "  ebook_uri TEXT DEFAULT NULL,\n" +
                    "  ebook_course_id INTEGER NOT NULL DEFAULT 0,\n" +
                    "  ebook_id TEXT PRIMARY KEY NOT NULL,\n" +
                    "  ebook_title TEXT DEFAULT NULL,\n" +
                    "  offline_download_status INTEGER DEFAULT NULL,\n" +
                    "  l2_id INTEGER DEFAULT NULL,\n" +
                    "  FOREIGN KEY (ebook_course_id) REFERENCES ebook_course_details(ebook_course_id) ON DELETE NO ACTION ON UPDATE NO ACTION\n" +
                    ");");

            // SQLite accepts the foreign key declared in ebook_details above before this table
            // exists, because references are resolved when rows are written, not when a table is
            // created.
            database.execSQL("CREATE TABLE IF NOT EXISTS ebook_course_details (\n" +
                    "  ebook_course_image_url TEXT DEFAULT NULL,\n" +
                    "  ebook_course_id INTEGER PRIMARY KEY NOT NULL,\n" +
                    "  ebook_course_name TEXT DEFAULT NULL,\n" +
                    "  l2_id INTEGER NOT NULL DEFAULT 0,\n" +
                    "  FOREIGN KEY (l2_id) REFERENCES l2_details(l2_id) ON DELETE NO ACTION ON UPDATE NO ACTION\n" +
                    ");\n");
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQL statements for the migration
            database.execSQL("CREATE TABLE IF NOT EXISTS `live_course_details` (`lc_course_name` TEXT DEFAULT null, `lc_course_id` INTEGER NOT NULL DEFAULT null, `l2_id` INTEGER NOT NULL DEFAULT null, `lc_course_validity` TEXT DEFAULT null, `offline_download_status` INTEGER DEFAULT null, PRIMARY KEY(`lc_course_id`), FOREIGN KEY(`l2_id`) REFERENCES `l2_details`(`l2_id`) ON DELETE NO ACTION ON UPDATE NO ACTION)");
            // Indexes on the foreign key columns keep the joins and filters on l2_id and
            // lc_course_id from scanning the whole table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_live_course_details_l2_id` ON `live_course_details` (`l2_id` ASC)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `live_class_details` (`video_uri` TEXT DEFAULT null, `lc_start_time` TEXT DEFAULT null, `lc_teacher_name` TEXT DEFAULT null, `lc_attendees` INTEGER NOT NULL DEFAULT null, `lc_id` INTEGER NOT NULL DEFAULT null, `lc_resume_time` REAL DEFAULT null, `lc_course_id` INTEGER NOT NULL DEFAULT null, `offline_download_status` INTEGER DEFAULT null, `lc_duration` REAL DEFAULT null, `lc_title` TEXT DEFAULT null, `video_url` TEXT DEFAULT null, `lc_subject_name` TEXT DEFAULT null, `lc_file_size_kb` INTEGER NOT NULL DEFAULT null, `l2_id` INTEGER DEFAULT null, PRIMARY KEY(`lc_id`), FOREIGN KEY(`lc_course_id`) REFERENCES `live_course_details`(`lc_course_id`) ON DELETE NO ACTION ON UPDATE NO ACTION)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_live_class_details_lc_course_id` ON `live_class_details` (`lc_course_id` ASC)");
            // Rows that existed before the upgrade get NULL for video_url.
            database.execSQL("ALTER TABLE video_details\n" +
                    "ADD COLUMN video_url TEXT DEFAULT NULL;");
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Check if the column already exists
            Cursor cursor = database.query("SELECT * FROM sqlite_master WHERE type='table' AND name='cart_item_details' AND sql LIKE '%live_pack_id%'");
            // ALTER TABLE ADD COLUMN fails when the column already exists, so the stored CREATE
            // statement is searched for live_pack_id first. A table created by the 1→2 step
            // already has that column, so for such a database the count is 1 and the ALTER is
            // skipped.
            if (cursor.getCount() == 0) {
                database.execSQL("ALTER TABLE cart_item_details ADD COLUMN live_pack_id INTEGER DEFAULT NULL");
            }
            cursor.close();
        }
    };

    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // AUTOINCREMENT makes SQLite hand out increasing ids; the six pack columns are
            // nullable, so a fresh cart row holds all NULLs, which the DAO's count query reads as
            // an empty cart.
            database.execSQL("CREATE TABLE IF NOT EXISTS `cart_item_details` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `book_id` INTEGER, `pi_pack_id` INTEGER, `ts_pack_id` INTEGER, `video_pack_id` INTEGER, `ebook_pack_id` INTEGER, `live_pack_id` INTEGER)");
        }
    };
}
