package com.belrozo.videobox.fragment;

/**
 * The meeting SDK's MMChatInputFragment, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class MMChatInputFragment {
    public static void n(MMChatInputFragment mMChatInputFragment) {
    }

    public void c2() {
    }

    public void f2() {
    }
}
