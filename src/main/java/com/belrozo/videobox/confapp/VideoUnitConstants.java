/*
 * Sizes for video-unit name tags: pixel values converted from dp through DensityUtils with the
 * application instance, plus text sizes in sp. Each static field is computed once when the class
 * is first loaded, so the pixel values keep the density from that moment.
 */
package com.belrozo.videobox.confapp;

import com.belrozo.videobox.VideoBoxApplication;

import us.zoom.proguard.DensityUtils;

public class VideoUnitConstants {

    public static final int SCREEN_AREA = DensityUtils.getScreenArea(VideoBoxApplication.getNonNullInstance());

    public static final int NAME_TAG_MARGIN_PX = DensityUtils.dp2px(VideoBoxApplication.getNonNullInstance(), 4.0f);

    public static final int NAME_TAG_CONTAINER_PADDING_1_PX = DensityUtils.dp2px(VideoBoxApplication.getNonNullInstance(), 8.0f);
    public static final int NAME_TAG_CONTAINER_PADDING_2_PX = DensityUtils.dp2px(VideoBoxApplication.getNonNullInstance(), 4.0f);

    /**
     * These text sizes stay raw sp numbers; unlike the pixel fields above, they are not converted
     * here.
     */
    public static final int NAME_TAG_MAJOR_TEXT_SIZE_1_SP = 14;
    public static final int NAME_TAG_MAJOR_TEXT_SIZE_2_SP = 9;
    public static final int NAME_TAG_MINOR_TEXT_SIZE_1_SP = 13;
    public static final int NAME_TAG_MINOR_TEXT_SIZE_2_SP = 8;
    public static final int NAME_TAG_TEXT_SIZE_CHANGE_FACTOR = 3;

    public static final int NAME_TAG_BOTTOM_MARGIN_INCLUDING_LABEL = DensityUtils.dp2px(
            VideoBoxApplication.getNonNullInstance(), 20.0f);
}
