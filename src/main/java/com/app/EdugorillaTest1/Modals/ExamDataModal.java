/*
 * Holds an exam's id as a string, exposed through a getter only.
 */
package com.app.EdugorillaTest1.Modals;

public class ExamDataModal {
    private String id;

    public String getId() {
        return id;
    }
}
