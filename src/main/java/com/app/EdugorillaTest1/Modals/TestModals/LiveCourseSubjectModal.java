/*
 * Groups a subject list with its chapter list and an expanded flag. Only expanded changes after
 * construction, through setExpanded.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

import com.app.EdugorillaTest1.Modals.ChapterModal;

import java.util.ArrayList;

public class LiveCourseSubjectModal {
    private ArrayList<String> subject;
    private ArrayList<ChapterModal> chapters;
    private boolean expanded;

    public LiveCourseSubjectModal(ArrayList<String> subject, ArrayList<ChapterModal> chapters, boolean expanded) {
        // Both lists are stored by reference, so later changes a caller makes to them show through
        // getSubject and getChapters.
        this.subject = subject;
        this.chapters = chapters;
        this.expanded = expanded;
    }

    public ArrayList<String> getSubject() {
        return subject;
    }

    public ArrayList<ChapterModal> getChapters() {
        return chapters;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
