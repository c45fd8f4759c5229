package com.app.EdugorillaTest1.Modals.LocalDataModals;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An exam (L2) that downloaded courses belong to. */
@Entity(tableName = "l2_details")
public class L2Info {
    @PrimaryKey
    public int l2_id;
    public String l2_name;
    // deleteL2IdById removes a row only when this is 0; rows are written with NULL, so an exam
    // still referenced by a course is never deleted.
    public Integer l2_status;

    public L2Info(int l2_id, String l2_name) {
        this.l2_id = l2_id;
        this.l2_name = l2_name;
    }
}
