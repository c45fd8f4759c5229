package com.app.EdugorillaTest1.Modals;

/** A question's cell in an answer grid: its position (from 0) and whether it was answered right. */
public class AnswerGridItemModal {
    public static final int STATUS_RIGHT = 0;
    public static final int STATUS_WRONG = 1;
    public static final int STATUS_SKIPPED = 2;

    private final int position;
    private final int status;

    public AnswerGridItemModal(int position, int status) {
        this.position = position;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public int getStatus() {
        return status;
    }

    public interface OnItemClickListener {
        void onItemClick(AnswerGridItemModal item);
    }
}
