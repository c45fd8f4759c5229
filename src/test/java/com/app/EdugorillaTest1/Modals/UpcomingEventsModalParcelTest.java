package com.app.EdugorillaTest1.Modals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Past classes travel to PastClassesFragment as a parcelled list in the fragment arguments. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingEventsModalParcelTest {

    @Test
    public void pastClassSurvivesTheArgumentsBundle() {
        ArrayList<UpcomingEventsModal> list = new ArrayList<>();
        list.add(new UpcomingEventsModal("Course", null, "Lecture 1", null, "01-02-2024 10:00 AM",
                false, true, 12, 45, "null", "null", 77, "ENG", 5, "3", false, false,
                2, "file:///v/77.mp4", 2048L, null, null, ""));
        Bundle args = new Bundle();
        args.putParcelableArrayList("past_classes_list", list);

        Parcel parcel = Parcel.obtain();
        args.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle restored = Bundle.CREATOR.createFromParcel(parcel);
        restored.setClassLoader(UpcomingEventsModal.class.getClassLoader());
        parcel.recycle();

        UpcomingEventsModal back = restored.<UpcomingEventsModal>getParcelableArrayList("past_classes_list").get(0);
        assertEquals(77, back.getScheduleId());
        assertEquals(5, back.getLiveCourseId());
        assertTrue(back.isDropBoxVideoAvailable());
        assertEquals(2, back.getDownloadStatus());
        assertEquals(Long.valueOf(2048L), back.getVideo_file_size_kb());
        assertEquals("file:///v/77.mp4", back.getVideoUri());
        assertNull(back.getLcDuration());
        assertEquals("", back.getYoutube_stream_link());
        assertNull(back.getSubjectName());
    }
}
