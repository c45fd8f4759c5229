package com.belrozo.videobox.ptapp.mm;

/**
 * The meeting SDK's contact, as the app's merged-lambda listeners hand it on.
 */
public class ZoomBuddy {
}
