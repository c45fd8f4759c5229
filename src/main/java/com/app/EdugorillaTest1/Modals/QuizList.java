/*
 * Holds a quiz-list entry filled one field at a time through setters, with no constructor
 * arguments. Unset int fields such as q_count, marks, duration, id and report_id read as 0, and
 * unset strings read as null, so 0 cannot be told apart from a value never set.
 */
package com.app.EdugorillaTest1.Modals;

public class QuizList {
    private String name;
    private int q_count;
    private int marks;
    private int duration;
    private String lang;
    private int id;
    private int report_id;

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setter names keep the snake_case of their fields, such as setQ_count and setReport_id, so
     * code looking them up by name must use these exact forms.
     */
    public void setQ_count(int q_count) {
        this.q_count = q_count;
    }

    public void setMarks(int marks) {
        this.marks = marks;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }

    public String getName() {
        return name;
    }

    public int getQ_count() {
        return q_count;
    }

    public int getMarks() {
        return marks;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public int getReport_id() {
        return report_id;
    }
}
