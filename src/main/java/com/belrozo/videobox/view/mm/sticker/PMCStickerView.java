/*
 * Builds a tooltip-style bubble entirely in code: an arrow ImageView plus a rounded bubble
 * LinearLayout that holds a bold title, a content line and any views added later. The direction
 * given to the constructor is fixed for the object's lifetime. It decides the outer orientation
 * and whether the arrow is added before or after the bubble, so the arrow always sits on the side
 * it names. Callers fill the text with setTitle/setContent, can append extra views with
 * addContentView, and can align the arrow with setArrowPosition. After measuring, they can read
 * half the arrow's thickness from getImgArrowNeedSubSize.
 */
package com.belrozo.videobox.view.mm.sticker;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.DensityUtils;
import us.zoom.videomeetings.R;

public class PMCStickerView extends LinearLayout {
    public enum StickerDirection {
        UP, DOWN, LEFT, RIGHT;
    }

    /**
     * Fixed at construction and read by every layout step. It must be non-null, because switching
     * on a null enum throws NullPointerException.
     */
    private final StickerDirection mDirection;
    private final ImageView vImgArrow;
    private final LinearLayout vLayoutBubble;
    private final TextView vTxtTitle;
    private final TextView vTxtContent;

    /**
     * Sets the arrow's margin so the arrow's centre, not its edge, lands at position along the
     * bubble's edge. For UP/DOWN that is the left margin, and for LEFT/RIGHT the top margin. For
     * example, with position 100 and an intrinsic width of 24, leftMargin becomes 100 - 12 = 88.
     */
    public void setArrowPosition(int position) {
        LayoutParams arrowParams = (LayoutParams) vImgArrow.getLayoutParams();
        switch (mDirection) {
            case UP:
            case DOWN:
                Drawable arrowUpDrawable = ContextCompat.getDrawable(getContext(), mDirection == StickerDirection.UP ? R.drawable.zm_bubble_triangle_up : R.drawable.zm_bubble_triangle_down);
                // Uncentred fallback, kept only if the drawable cannot be loaded.
                arrowParams.leftMargin = position;
                if (arrowUpDrawable != null) {
                    arrowParams.leftMargin = position - arrowUpDrawable.getIntrinsicWidth() / 2;
                }
                break;
            case LEFT:
                Drawable arrowLeftDrawable = ContextCompat.getDrawable(getContext(), R.drawable.zm_bubble_triangle_left);
                arrowParams.topMargin = position;
                if (arrowLeftDrawable != null) {
                    arrowParams.topMargin = position - arrowLeftDrawable.getIntrinsicHeight() / 2;
                }
                break;
            case RIGHT:
                Drawable arrowRightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.zm_bubble_triangle_right);
                arrowParams.topMargin = position;
                if (arrowRightDrawable != null) {
                    arrowParams.topMargin = position - arrowRightDrawable.getIntrinsicHeight() / 2;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The child views are created before initViews runs, because initViews and its helpers add
     * them to this layout and to the bubble.
     */
    public PMCStickerView(Context context, StickerDirection direction) {
        super(context);
        this.vImgArrow = new ImageView(context);
        this.vLayoutBubble = new LinearLayout(context);
        this.vTxtTitle = new TextView(context);
        this.vTxtContent = new TextView(context);
        this.mDirection = direction;
        // Layout setup depends on mDirection, so it must be assigned before this call.
        this.initViews(context);
    }

    /**
     * Picks the triangle drawable matching the direction, then appends the arrow to this layout.
     * Its position relative to the bubble therefore depends on when initViews calls it.
     */
    private void initArrowView() {
        switch (mDirection) {
            case UP:
                this.vImgArrow.setImageResource(R.drawable.zm_bubble_triangle_up);
                break;
            case DOWN:
                this.vImgArrow.setImageResource(R.drawable.zm_bubble_triangle_down);
                break;
            case LEFT:
                this.vImgArrow.setImageResource(R.drawable.zm_bubble_triangle_left);
                break;
            case RIGHT:
                this.vImgArrow.setImageResource(R.drawable.zm_bubble_triangle_right);
                break;
            default:
                break;
        }
        this.vImgArrow.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        this.addView(this.vImgArrow);
    }

    private void initViews(Context context) {
        // Child order follows the direction. UP and LEFT add the arrow first, so it appears above
        // or left of the bubble. DOWN and RIGHT add the bubble first, so the arrow follows below
        // or to the right.
        switch (mDirection) {
            case UP:
                this.setOrientation(LinearLayout.VERTICAL);
                this.initArrowView();
                this.initBubbleLayout(context);
                break;
            case DOWN:
                this.setOrientation(LinearLayout.VERTICAL);
                this.initBubbleLayout(context);
                this.initArrowView();
                break;
            case LEFT:
                this.setOrientation(LinearLayout.HORIZONTAL);
                this.initArrowView();
                this.initBubbleLayout(context);
                break;
            case RIGHT:
                this.setOrientation(LinearLayout.HORIZONTAL);
                this.initBubbleLayout(context);
                this.initArrowView();
                break;
            default:
                break;
        }
        // Runs after the bubble exists, and title before content, so the title is always the
        // bubble's first child.
        this.initTitleView();
        this.initContentView(context);

    }

    /**
     * The title is full-width within the bubble, bounded by the min/max width dimensions, at 24dp
     * bold. It keeps the current typeface family and only adds bold.
     */
    private void initTitleView() {
        this.vTxtTitle.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.vTxtTitle.setMinWidth(getResources().getDimensionPixelSize(R.dimen.zm_pmc_bubble_min_width));
        this.vTxtTitle.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.zm_pmc_bubble_max_width));
        this.vTxtTitle.setTextColor(getResources().getColor(R.color.zm_v2_alert_view_loading_bg));
        this.vTxtTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        this.vTxtTitle.setTypeface(vTxtTitle.getTypeface(), Typeface.BOLD);
        this.vLayoutBubble.addView(this.vTxtTitle);
    }

    /**
     * Content text uses 16dp size and the same width bounds and colour as the title. It gets 8dp
     * above and 24dp below, separating it from the title and from anything appended later.
     */
    private void initContentView(Context context) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DensityUtils.dip2px(context, 8);
        layoutParams.bottomMargin = DensityUtils.dip2px(context, 24);
        this.vTxtContent.setMinWidth(getResources().getDimensionPixelSize(R.dimen.zm_pmc_bubble_min_width));
        this.vTxtContent.setMaxWidth(getResources().getDimensionPixelSize(R.dimen.zm_pmc_bubble_max_width));
        this.vTxtContent.setTextColor(getResources().getColor(R.color.zm_v2_alert_view_loading_bg));
        this.vTxtContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        this.vLayoutBubble.addView(this.vTxtContent, layoutParams);
    }

    /**
     * On tablets the bubble wraps its content, and elsewhere it fills the available width. In
     * vertical layouts it also gets 16dp side margins. Padding is 16dp on all sides.
     */
    private void initBubbleLayout(Context context) {

        this.vLayoutBubble.setBackgroundResource(R.drawable.zm_pmc_bubble_view_rounded_gray);
        this.vLayoutBubble.setOrientation(LinearLayout.VERTICAL);
        LayoutParams layoutParams;
        if (DeviceHelper.isTablet(context)) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        } else {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        // Side margins apply only when the arrow is above or below, since in horizontal layouts
        // the arrow occupies one side.
        if (mDirection == StickerDirection.UP || mDirection == StickerDirection.DOWN) {
            layoutParams.leftMargin = DensityUtils.dip2px(context, 16);
            layoutParams.rightMargin = DensityUtils.dip2px(context, 16);
        }
        int padding = DensityUtils.dip2px(context, 16);
        this.vLayoutBubble.setPadding(padding, padding, padding, padding);
        this.addView(this.vLayoutBubble, layoutParams);
    }


    /**
     * Appends the view after the title and content. Null is ignored. A View may have only one
     * parent, and adding one that already has a parent throws IllegalStateException, so it is
     * detached first. The detach step casts the parent to ViewGroup.
     */
    public void addContentView(View view) {
        if (view == null) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        vLayoutBubble.addView(view);
    }

    /**
     * Half of the arrow's size across the bubble edge: height for UP/DOWN, width for LEFT/RIGHT.
     * For example, a measured height of 20 gives 10. Measured sizes are zero before the first
     * measure pass, so this returns 0 until then.
     */
    public int getImgArrowNeedSubSize() {
        switch (mDirection) {
            case UP:
            case DOWN:
                return vImgArrow.getMeasuredHeight() / 2;
            case LEFT:
            case RIGHT:
                return vImgArrow.getMeasuredWidth() / 2;
            default:
                return 0;
        }
    }

    /**
     * Takes a string resource id, while the overload below takes literal text.
     */
    public void setContent(@StringRes int content) {
        this.vTxtContent.setText(content);
    }

    public void setContent(CharSequence content) {
        this.vTxtContent.setText(content);
    }

    /**
     * Takes a string resource id for the title, while the overload below takes literal text.
     */
    public void setTitle(@StringRes int title) {
        this.vTxtTitle.setText(title);
    }

    public void setTitle(CharSequence title) {
        this.vTxtTitle.setText(title);
    }
}
