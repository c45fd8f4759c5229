/*
 * Collects a username and password through setters; the class exposes no getters for either.
 */
package com.app.EdugorillaTest1.Modals;

public class LoginParameter {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
