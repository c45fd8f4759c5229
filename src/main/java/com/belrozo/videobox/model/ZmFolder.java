package com.belrozo.videobox.model;

/**
 * The meeting SDK's file folder, as the app's merged-lambda listeners hand it on.
 */
public class ZmFolder {
}
