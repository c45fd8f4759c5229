/*
 * Pairs an Integer id, which may be null, with a name and a video count, all set once in the
 * constructor and read only through getters.
 */
package com.app.EdugorillaTest1.Modals;

public class VideoSubSectionModal {
    private Integer id;
    private String name;
    private int videoCount;

    public VideoSubSectionModal(Integer id, String name, int videoCount) {
        this.id = id;
        this.name = name;
        this.videoCount = videoCount;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVideoCount() {
        return videoCount;
    }
}
