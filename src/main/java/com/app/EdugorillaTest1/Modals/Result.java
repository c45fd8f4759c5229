package com.app.EdugorillaTest1.Modals;

/**
 * The result part of the server's envelope: data and user as text (a string as is; a number,
 * object or array as its JSON text).
 */
public class Result {

    private String data;
    private String user;

    public String getData() {
        return data;
    }

    public String getUser() {
        return user;
    }
}
