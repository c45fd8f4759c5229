package com.belrozo.videobox.ptapp;

/**
 * The meeting SDK's chat messages: only the reminder the app's merged-lambda listeners hand on.
 */
public class IMProtos {

    public static class ReminderInfo {
    }
}
