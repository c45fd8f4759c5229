/*
 * Serializable plan summary: a title, a description string and a nested DescriptionModal holding
 * exam names, all read through getters only.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;
import java.util.List;

public class PlanMeta implements Serializable {
    private String title;
    private String desc;
    private DescriptionModal descriptionModal;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public DescriptionModal getDescriptionModal() {
        return descriptionModal;
    }

    /**
     * Static and Serializable, as the outer object's serialization requires of its
     * descriptionModal field.
     */
    public static class DescriptionModal implements Serializable {
        private List<ExamNameListModal> list;

        public List<ExamNameListModal> getList() {
            return list;
        }
    }
}
