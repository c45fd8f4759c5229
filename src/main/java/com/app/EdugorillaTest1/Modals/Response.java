package com.app.EdugorillaTest1.Modals;

/**
 * The server's answer envelope {status, msg, code, result}. ApiClient.getResponseModal builds it
 * from a body; result.data and result.user arrive as text whatever JSON they held.
 */
public class Response {

    private boolean status;
    private String msg;
    private int code;
    private Result result;

    public boolean getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public Result getResult() {
        return result;
    }
}
