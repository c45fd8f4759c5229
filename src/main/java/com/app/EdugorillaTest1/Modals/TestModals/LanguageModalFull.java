/*
 * Holds a language's id, full_name and lang_code through setters. id can only be written here and
 * reads 0 until set.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

public class LanguageModalFull {
    private int id;
    private String full_name;
    private String lang_code;

    public void setId(int id) {
        this.id = id;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getLang_code() {
        return lang_code;
    }

    public void setLang_code(String lang_code) {
        this.lang_code = lang_code;
    }
}
