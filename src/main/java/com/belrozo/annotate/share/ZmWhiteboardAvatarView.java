/*
 * Shows a horizontal row of share-user avatars with an optional trailing marker. init inflates the
 * layout, reads the externalIcon attribute, attaches an AvatarAdapter with a horizontal
 * LinearLayoutManager and caps the list width. Callers then push data through showList and ask for
 * redraws through refresh or update. The adapter loads each avatar with rounded corners through
 * ImageLoader. showList uses the icon type fixed at inflation and the sharing flag to decide
 * whether a "more" image or a capped count is shown.
 */
package com.belrozo.annotate.share;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.annotate.AnnoUtil;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.ZmBaseApplication;
import us.zoom.proguard.AvatarLoadRequest;
import us.zoom.proguard.BaseListAdapter;
import us.zoom.proguard.BaseViewHolder;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.ExceptionLogger;
import us.zoom.proguard.ImageLoader;
import us.zoom.videomeetings.R;

public class ZmWhiteboardAvatarView extends ConstraintLayout {
    private RecyclerView avatarList;
    private TextView tvCount;
    private ImageView mImgMore;
    private AvatarAdapter mShareAdapter;

    /**
     * Read once from the externalIcon attribute in init and not changed anywhere else in this
     * class. It stays NONE when no attributes or no value are given.
     */
    private int externalIconType = AvatarAdapter.ExternalIconType.NONE;

    /**
     * Counts above this are shown as "99+" in showList, while 99 itself is shown as is.
     */
    private static final int VALUE_MAX_SHOW_COUNT = 99;

    public static final float CORNER_RADIUS_RATIO_DEF_VALUE = 0.32f;

    /**
     * Sets the maximum width on the list's layout params from the avatar dimension: four times it on tablets, once
     * on phones. For a 32 px dimension that gives 128 on a tablet and 32 on a phone. The cast
     * drops any fractional pixel. It does nothing if the list is missing or its parent is not a
     * ConstraintLayout.
     */
    private void checkAvatatListWidth(Context context) {
        if (avatarList == null) {
            return;
        }
        if (!(avatarList.getParent() instanceof ConstraintLayout)) {
            return;
        }
        float avatatSize = context.getResources()
                .getDimension(R.dimen.zm_whiteboard_share_temporary_item_avatar_size);
        if (AnnoUtil.isTablet(context)) {
            ViewGroup.LayoutParams params = this.avatarList
                    .getLayoutParams();
            if (!(params instanceof ConstraintLayout.LayoutParams)) {
                // The parent check above does not guarantee this params type, so a list with other
                // params fails loudly here instead of being ignored.
                throw new RuntimeException("Only children of ConstraintLayout.LayoutParams supported");
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
            layoutParams.matchConstraintMaxWidth = (int) (avatatSize * 4);
        } else {
            ViewGroup.LayoutParams params = this.avatarList
                    .getLayoutParams();
            if (!(params instanceof ConstraintLayout.LayoutParams)) {
                throw new RuntimeException("Only children of ConstraintLayout.LayoutParams supported");
            }
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
            layoutParams.matchConstraintMaxWidth = (int) (avatatSize);
        }
    }

    public ZmWhiteboardAvatarView(Context context) {
        this(context, null);
    }

    public ZmWhiteboardAvatarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZmWhiteboardAvatarView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's views as children of this
        // ConstraintLayout, which the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.zm_whiteboard_share_avatar_view, this);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs,
                    R.styleable.ZmWhiteboardAvatarView, 0, 0);
            externalIconType = ta.getInt(R.styleable.ZmWhiteboardAvatarView_externalIcon,
                    AvatarAdapter.ExternalIconType.NONE);
            ta.recycle();
        }

        this.avatarList = findViewById(R.id.avatarList);
        tvCount = findViewById(R.id.tvCount);
        mImgMore = findViewById(R.id.imgMore);

        // Without an avatarList in the layout the adapter stays null. refresh and update then do
        // nothing, and showList still updates the icons.
        if (avatarList != null) {
            mShareAdapter = new AvatarAdapter(new ArrayList<>());
            avatarList.setAdapter(mShareAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL, false);
            avatarList.setLayoutManager(linearLayoutManager);
            // Forwarding touches to this view's onTouchEvent lets touches on the avatars reach the
            // whole view. Its return value decides whether the list still handles the event
            // itself.
            avatarList.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return ZmWhiteboardAvatarView.this.onTouchEvent(motionEvent);
                }
            });
        }

        // Runs after the list is looked up, since the width cap is written into its layout params.
        checkAvatatListWidth(context);

    }

    /**
     * Rebinds every row from the adapter's current list, for items changed in place.
     */
    public void refresh() {
        if (mShareAdapter != null) {
            mShareAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both icons are hidden first, so switching the sharing flag never leaves a stale icon
     * showing. Then only the icon chosen by externalIconType may appear, and only while sharing is
     * true. The avatar list is replaced whatever the flag.
     */
    public void showList(@Nullable List<ZmWhiteboardShareUserItem> data, int whiteboardSharingCount, boolean sharing) {
        if (mShareAdapter != null) {
            mShareAdapter.setList(data);
        }
        if (tvCount != null) {
            tvCount.setVisibility(GONE);
        }
        if (mImgMore != null) {
            mImgMore.setVisibility(GONE);
        }
        switch (externalIconType) {
            case AvatarAdapter.ExternalIconType.MORE:
                if (mImgMore != null) {
                    mImgMore.setVisibility(sharing ? VISIBLE : GONE);
                }
                break;
            case AvatarAdapter.ExternalIconType.COUNT:
                if (tvCount != null) {
                    // For example, 5 shows "5", 99 shows "99" and 150 shows "99+". A negative
                    // count is shown as its plain number.
                    String countStr = whiteboardSharingCount > VALUE_MAX_SHOW_COUNT
                            ? VALUE_MAX_SHOW_COUNT + "+" : String.valueOf(whiteboardSharingCount);
                    tvCount.setText(countStr);
                    tvCount.setVisibility(sharing ? VISIBLE : GONE);
                }
                break;
            case AvatarAdapter.ExternalIconType.NONE:
            default:
                break;

        }
    }

    /**
     * pos is the adapter position of the item to rebind. Nothing happens if no adapter was
     * created.
     */
    public void update(int pos) {
        if (mShareAdapter != null) {
            mShareAdapter.notifyItemChanged(pos);
        }
    }


    /**
     * Binds each ZmWhiteboardShareUserItem to one avatar item layout, with list storage and view
     * holder creation inherited from BaseListAdapter.
     */
    public static class AvatarAdapter extends BaseListAdapter<ZmWhiteboardShareUserItem, BaseViewHolder> {
        private AvatarLoadRequest.CornerParams mCornerParam;

        public AvatarAdapter(List<ZmWhiteboardShareUserItem> data) {
            super(R.layout.zm_whiteboard_share_avatar_item, data);
            initCornerParam();
        }

        /**
         * Builds the corner parameters at most once, because later calls return early. If no app
         * context exists yet, the field stays null so convert can retry.
         */
        private void initCornerParam() {
            if (mCornerParam != null) {
                return;
            }
            Context context = ZmBaseApplication.getAppContext();
            if (context == null) {
                return;
            }
            mCornerParam = new AvatarLoadRequest.CornerParams(
                    CORNER_RADIUS_RATIO_DEF_VALUE,
                    context.getResources().getColor(R.color.zm_v1_white), true, 0);
        }

        /**
         * Sets only the right margin and requests a new layout. Images whose params carry no
         * margins are left unchanged.
         */
        private void setMargins(ImageView avatarImage, int rightMargin) {
            if (avatarImage == null) {
                return;
            }
            if (avatarImage.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) avatarImage
                        .getLayoutParams();
                layoutParams.rightMargin = rightMargin;
                avatarImage.requestLayout();
            }
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, @Nullable ZmWhiteboardShareUserItem item) {
            // Null items and missing image views are skipped, so the row keeps whatever it last
            // showed.
            if (item == null) {
                return;
            }
            ImageView avatarImage = (ImageView) helper.getView(R.id.ivAvatar);
            if (avatarImage == null) {
                ExceptionLogger.log("convert ivAvatar is null");
                return;
            }
            Context context = getContext();
            if (context == null) {
                return;
            }
            // Before the first layout the image has zero size, so 24 dp is used for that side. At
            // a density of 2 px per dp that gives 48 by 48 px.
            int avatarWidth = avatarImage.getWidth() > 0 ? avatarImage.getWidth()
                    : DensityUtils.dp2px(context, 24f);
            int avatarHeight = avatarImage.getHeight() > 0 ? avatarImage.getHeight()
                    : DensityUtils.dp2px(context, 24f);
            // Retries the corner setup if no app context existed at construction. The field may
            // still be null, and the request then carries a null corner parameter.
            if (mCornerParam == null) {
                initCornerParam();
            }
            // The request carries the image view, the target size, the default avatar drawable,
            // the item's avatar path, name and id, and the corner settings.
            ImageLoader.getInstance().load(new AvatarLoadRequest(avatarImage,
                            avatarWidth, avatarHeight,
                            R.drawable.zm_ic_whiteboard_share_avatar_default,
                            item.getShowAvatarPath(), item.getUserName(),
                            item.getUserId(), mCornerParam),
                    0, true, R.drawable.zm_no_avatar);
            // The user name becomes the accessibility description, so screen readers announce
            // whose avatar it is.
            avatarImage.setContentDescription(item.getUserName());
        }

        /**
         * Values of the externalIcon attribute. showList treats any value other than MORE or COUNT
         * like NONE.
         */
        public @interface ExternalIconType {
            int NONE = 0;
            int MORE = 1;
            int COUNT = 2;
        }
    }
}
