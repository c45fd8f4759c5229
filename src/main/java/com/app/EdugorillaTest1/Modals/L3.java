/*
 * Holds a name, a url and a list of L4 items, read through getters only; getL4 returns the stored
 * list itself, not a copy.
 */
package com.app.EdugorillaTest1.Modals;

import java.util.ArrayList;

public class L3 {
    private String name;
    private String url;
    private ArrayList<L4> l4;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public ArrayList<L4> getL4() {
        return l4;
    }
}
