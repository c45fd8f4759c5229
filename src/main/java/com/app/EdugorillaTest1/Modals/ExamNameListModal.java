/*
 * Serializable holder of one exam name's text, readable through one getter.
 */
package com.app.EdugorillaTest1.Modals;

import java.io.Serializable;

public class ExamNameListModal implements Serializable {
    private String text;

    public String getText() {
        return text;
    }
}
