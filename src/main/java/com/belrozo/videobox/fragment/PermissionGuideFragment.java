package com.belrozo.videobox.fragment;

import android.view.View;

/**
 * The meeting SDK's PermissionGuideFragment, with only the members that the app's merged-lambda
 * listeners call; what they do belongs to the SDK and is not in these files.
 */
public class PermissionGuideFragment {
    public static void b(PermissionGuideFragment permissionGuideFragment, View view) {
    }

    public static void c(PermissionGuideFragment permissionGuideFragment, PermissionGuideFragment.PageType pageType, View view) {
    }

    public static void d(PermissionGuideFragment permissionGuideFragment, View view) {
    }

    public static class PageType {
    }
}
