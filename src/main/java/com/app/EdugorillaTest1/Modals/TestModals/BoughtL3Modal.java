/*
 * Holds a name and URL with getters and setters, plus an int test that is only written, through
 * setTest, and reads 0 until set.
 */
package com.app.EdugorillaTest1.Modals.TestModals;

public class BoughtL3Modal {
    private String name;
    private String url;
    private int test;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTest(int test) {
        this.test = test;
    }
}
