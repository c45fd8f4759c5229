/*
 * Holds only a name string, exposed through a single getter.
 */
package com.app.EdugorillaTest1.Modals;

public class L4 {
    private String name;

    public String getName() {
        return name;
    }
}
