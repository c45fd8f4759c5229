/*
 * Groups a list of L3 items under a name and url. Name and url have setters, while the L3 list is
 * only read, returned as the same object.
 */
package com.app.EdugorillaTest1.Modals;

import java.util.List;

public class L3Obj {
    private List<L3> l3;
    private String name;
    private String url;

    public List<L3> getL3() {
        return l3;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
