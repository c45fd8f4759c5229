package com.belrozo.videobox.view.mm;

/**
 * The meeting SDK's chat message item, as the app's merged-lambda listeners hand it on.
 */
public class MMMessageItem {
}
