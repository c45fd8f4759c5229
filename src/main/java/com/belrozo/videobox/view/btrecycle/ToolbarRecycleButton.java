package com.belrozo.videobox.view.btrecycle;

/**
 * The meeting SDK's toolbar button, as the app's merged-lambda listeners hand it on.
 */
public class ToolbarRecycleButton {
}
