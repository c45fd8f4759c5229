/*
 * Summarizes an ebook sub-section as its id, name and ebook count, set only in the constructor
 * since no setters exist; the boxed id may be null.
 */
package com.app.EdugorillaTest1.Modals;

public class EbookSubSectionModal {
    private Integer id;
    private String name;
    private int ebookCount;

    public EbookSubSectionModal(Integer id, String name, int ebookCount) {
        this.id = id;
        this.name = name;
        this.ebookCount = ebookCount;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getEbookCount() {
        return ebookCount;
    }
}
