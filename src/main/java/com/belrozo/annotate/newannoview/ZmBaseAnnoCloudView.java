/*
 * A FrameLayout base for the whiteboard annotation screen: subclasses supply the content view
 * through getView, and construction builds the text box, the follow-invite panel, the toolbars,
 * the popup menu bars and an export listener around it. Once the view is attached to a window,
 * registerViewModel subscribes observers keyed by ZmAnnoLiveDataType through a ZmAnnoLiveDataMgr.
 * Those observers drive the loading overlay, the new tag, the contextual menu popups, toasts and
 * tool selection. Detaching stops annotation and removes the subscriptions. Each layout change
 * passes the drawing area below the top bar to the shared AnnoDataMgr and to subclasses, and each
 * configuration change re-applies the invite panel's constraints.
 */
package com.belrozo.annotate.newannoview;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.annotate.AnnoDataMgr;
import com.belrozo.annotate.AnnoToolType;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.AnnoViewMgr;
import com.belrozo.annotate.AnnoWindow;
import com.belrozo.annotate.ZmAnnoListener;
import com.belrozo.annotate.ZmAnnotateCachingHelper;
import com.belrozo.annotate.ZmAnnotateGlobalInst;
import com.belrozo.annotate.ZmAnnotationInstance;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.event.LineEvent;
import com.belrozo.annotate.event.MultiEvent;
import com.belrozo.annotate.event.ScribbleEvent;
import com.belrozo.annotate.follow.FollowInviteView;
import com.belrozo.annotate.popup.PopupShowUtils;
import com.belrozo.annotate.popup.menubar.ConnectorMenuBar;
import com.belrozo.annotate.popup.menubar.MultiMenuBar;
import com.belrozo.annotate.popup.menubar.ScribbleMenuBar;
import com.belrozo.annotate.popup.menubar.ShapeMenuBar;
import com.belrozo.annotate.render.AnnotateTextData;
import com.belrozo.annotate.richtext.CDCNoteView;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataMgr;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.whiteboard.ZmCloudWhiteBoardToolbar;
import com.belrozo.annotate.whiteboard.ZmCloudWhiteBoardTopbar;

import java.util.HashMap;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.CloudDocViewModelHelper;
import us.zoom.proguard.DensityUtils;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.PermissionUtils;
import us.zoom.proguard.ThreadUtils;
import us.zoom.proguard.ToastUtils;
import us.zoom.proguard.ZMActivityUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * Subclasses must implement getView, which runs inside the base constructor before any subclass
 * constructor body, and updateDisplayWindowSize, which onLayout calls whenever the bounds change.
 */
abstract public class ZmBaseAnnoCloudView extends FrameLayout {

    private static final String TAG = "ZmBaseAnnoCloudView";

    /**
     * Request code that exportSingleDone passes to requestWhiteboardPermission to identify the
     * save-to-album permission request.
     */
    public static final int REQUEST_ANNO_NEW_SAVE_PHOTO = 1031;

    /**
     * Root content view returned by getView; every findViewById in this class searches inside it.
     */
    private View mView;
    public AnnoViewMgr mAnnoViewMgr;
    public CloudDocViewModel mViewModel;
    public FollowInviteView mFollowInviteView;
    public ZmCloudWhiteBoardToolbar mWhiteBoardToolbar;
    public ZmCloudWhiteBoardTopbar mWhiteBoardTopbar;
    public CDCNoteView mCDCTextBox;

    /**
     * Holds the observers registered in registerViewModel; onDetachedFromWindow calls
     * unInitLiveDatas on it.
     */
    private final ZmAnnoLiveDataMgr mLiveDataImpl = new ZmAnnoLiveDataMgr();

    //新白板内膜loadingview
    public View mLoadingLayout;

    /**
     * Visible after a successful load or on a show-window event of type 2; hidden while loading,
     * after a failed load, and on a hide-window event of type 2.
     */
    private View ivNewTag;

    /**
     * The four menu bars are built in code in initAnnotateView rather than found in the layout;
     * they appear as popups over the activity's decor view, and onConfigurationChanged checks
     * isShowing on each of them.
     */
    public ShapeMenuBar mShapeToolBar;
    public ScribbleMenuBar mScribbleToolBar;
    public MultiMenuBar mMultiToolBar;
    public ConnectorMenuBar mLineToolBar;

    /**
     * Created at the end of init; its export callback hands the result to exportSingleDone on the
     * main thread.
     */
    public ZmAnnoListener mAnnoListener;

    /**
     * Each of the three constructors calls init, so the view is built the same way whether it is
     * created in code or inflated from XML.
     */
    public ZmBaseAnnoCloudView(Context context) {
        super(context);
        init(context);
    }

    public ZmBaseAnnoCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ZmBaseAnnoCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * initAnnotateView runs before addView and needs mView already set, because it looks up the
     * text box, toolbar and top bar inside it and then sizes the invite panel.
     */
    public void init(Context context) {
        mView = getView(context);
        if (mView != null) {
            initAnnotateView(context);
            addView(mView);
        }

        ivNewTag = mView.findViewById(R.id.ivNewTag);

        // The loading overlay starts hidden; only the AnnoNewDoLoading observer shows it, through
        // onLoadBegin.
        mLoadingLayout = mView.findViewById(R.id.llLoading);
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(GONE);
        }

        mFollowInviteView = mView.findViewById(R.id.mFollowInviteView);
        if (mFollowInviteView != null) {
            boolean isTablet = AnnoUtil.isTablet(context);
            // On phones only, and only when the invite panel's parent is a ConstraintLayout, its
            // top is re-anchored below mFollowIndicatorView with a 12dp margin; the other top and
            // baseline constraints are set to -1 (ConstraintLayout's unset value) so they cannot
            // compete with the new anchor.
            if (!isTablet) {
                if (mFollowInviteView.getParent() instanceof ConstraintLayout) {
                    ViewGroup.LayoutParams params = mFollowInviteView.getLayoutParams();
                    if (!(params instanceof ConstraintLayout.LayoutParams)) {
                        // A ConstraintLayout parent whose child has some other kind of
                        // LayoutParams stops construction with this exception.
                        throw new RuntimeException("Only children of ConstraintLayout.LayoutParams supported");
                    }
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) params;
                    layoutParams.topToBottom = R.id.mFollowIndicatorView;
                    layoutParams.topToTop = -1;
                    layoutParams.baselineToBaseline = -1;
                    layoutParams.baselineToTop = -1;
                    layoutParams.baselineToBottom = -1;
                    layoutParams.topMargin = DensityUtils.dip2px(context, 12.0f);
                }
            }
        }

        // The view model is fetched only when the host activity is a ZMActivity; otherwise
        // mViewModel stays null, and the AnnoNewEndWBMenu observer checks for that.
        FragmentActivity activity = DensityUtils.getActivity(this);
        if (activity instanceof ZMActivity) {
            mViewModel = CloudDocViewModelHelper.getViewModel((ZMActivity) activity);
        }

        mAnnoListener = new ZmAnnoListener() {
            @Override
            public void onExportSingleDone(boolean bSaved) {
                // The export callback may arrive on a worker thread, so post moves
                // exportSingleDone onto this view's UI thread, which the activity and permission
                // calls need.
                if (!ThreadUtils.isMainThread()) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            exportSingleDone(bSaved);
                        }
                    });
                } else {
                    exportSingleDone(bSaved);
                }
            }
        };
    }

    /**
     * Does nothing unless the export reported saved and a ZMActivity can be found. Page snapshots
     * go to the album only when requestWhiteboardPermission returns true; a false return is only
     * logged.
     */
    private void exportSingleDone(boolean bSaved) {
        if (!bSaved) {
            return;
        }
        ZMActivity activity = ZMActivityUtils.getZMActivity(this);
        if (activity == null) {
            return;
        }
        if (PermissionUtils.requestWhiteboardPermission(activity, REQUEST_ANNO_NEW_SAVE_PHOTO)) {
            ZMLog.i(TAG, "exportSingleDone requestWhiteboardPermission successfully");
            ZmAnnotateGlobalInst.getInstance().savePageSnapShotsToAlbum();
        } else {
            ZMLog.i(TAG, "exportSingleDone requestWhiteboardPermission failure");
        }
    }

    /**
     * Called from init during construction, before subclass constructor bodies run, so an
     * implementation must not rely on the subclass's own fields being set.
     */
    abstract public View getView(Context mContext);

    /**
     * Chooses one of three layouts for the invite panel. On a tablet it sits at the right (bias
     * 1.0) with its width capped by zm_wb_follow_invite_max_width. On a phone in landscape it is
     * centred and its max width is set to the MATCH_PARENT constant. On a phone in portrait it is
     * centred with the same cap. It runs at start-up and after every configuration change.
     */
    private void checkInviteViewWidthAndPos() {
        if (mView == null)  return;
        FollowInviteView inviteView = mView.findViewById(R.id.mFollowInviteView);
        if (inviteView != null) {
            Context context = mView.getContext();
            // getDimension returns pixels as a float and the cast truncates, so 320.7px becomes a
            // cap of 320.
            int maxWidth = (int) context.getResources().getDimension(R.dimen.zm_wb_follow_invite_max_width);
            if (AnnoUtil.isTablet(context)) {
                ViewGroup.LayoutParams params = inviteView.getLayoutParams();
                if (params instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) params;
                    cParams.horizontalBias = 1.0f;
                    cParams.matchConstraintMaxWidth = maxWidth;
                } else {
                    throw new RuntimeException("Only children of ConstraintLayout.LayoutParams supported");
                }
            } else {
                boolean isLandscape = !DensityUtils.isPortraitMode(context);
                if (isLandscape) {
                    ViewGroup.LayoutParams params = inviteView.getLayoutParams();
                    if (params instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) params;
                        cParams.horizontalBias = 0.5f;
                        cParams.matchConstraintMaxWidth = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    } else {
                        throw new RuntimeException("Only children of ConstraintLayout.LayoutParams supported");
                    }
                    // Returning here keeps the portrait settings below from overwriting the
                    // landscape ones.
                    return;
                }
                ViewGroup.LayoutParams params = inviteView.getLayoutParams();
                if (params instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams cParams = (ConstraintLayout.LayoutParams) params;
                    cParams.horizontalBias = 0.5f;
                    cParams.matchConstraintMaxWidth = maxWidth;
                } else {
                    throw new RuntimeException("Only children of ConstraintLayout.LayoutParams supported");
                }
            }
        }
    }

    /**
     * Wires the text box so that when editing ends, an existing note's new text goes to the
     * AnnoWindow, and an empty text switches the toolbar back to select mode. It also creates the
     * four menu bars and finds the toolbar and top bar, which onLayout and the menu placement read
     * later.
     */
    private void initAnnotateView(Context context) {
        if (mView == null)  return;
        mCDCTextBox = mView.findViewById(R.id.annoCDCTextBox);
        if (mCDCTextBox != null) {
            mCDCTextBox.setOnEditOverListener(new CDCNoteView.OnEditOverListener() {
                @Override
                public void onEditOver(AnnotateTextData textData, boolean isTextEmpty) {
                    ZmAnnotationInstance  annotationInstance = ZmAnnotationMgr.getInstance();
                    if (annotationInstance != null) {
                        AnnoWindow annoWindow = annotationInstance.getAnnoWindow();

                        // Only an existing note that was edited is sent through updateNoteAndText;
                        // a note just created here skips that call.
                        if (!mCDCTextBox.isNewCreate()) {
                            annoWindow.updateNoteAndText(textData);
                        }
                        if (isTextEmpty && mWhiteBoardToolbar != null) {
                            mWhiteBoardToolbar.switchToSelectMode();
                        }
                    }
                }
            });
        }
        mShapeToolBar = new ShapeMenuBar(context);
        mScribbleToolBar = new ScribbleMenuBar(context);
        mLineToolBar = new ConnectorMenuBar(context);
        mMultiToolBar = new MultiMenuBar(context);
        mWhiteBoardToolbar = mView.findViewById(R.id.whiteboardToolbar);
        mWhiteBoardTopbar = mView.findViewById(R.id.whiteboardTopbar);

        // Runs after the view lookups so the invite panel's constraints are set before the first
        // layout pass.
        checkInviteViewWidthAndPos();
    }

    /**
     * Forwards to mAnnoViewMgr only when it has been set; it is public and also runs on every
     * detach.
     */
    public void onAnnoStop() {
        if (mAnnoViewMgr != null) {
            mAnnoViewMgr.onAnnoStop();
        }
    }

    /**
     * Subscriptions are added on every attach and removed on every detach, so a view that is
     * attached again subscribes again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerViewModel();
    }

    /**
     * Receives the width and the height of the area below the top bar, computed in onLayout.
     */
    abstract public void updateDisplayWindowSize(int windowWidth, int windowHeight);

    /**
     * A showing popup from any of the four menu bars, or a visible text box, triggers
     * cancelSelect; the invite panel's constraints are recomputed for the new orientation in every
     * case.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (mShapeToolBar != null && mShapeToolBar.isShowing()
                || mMultiToolBar != null && mMultiToolBar.isShowing()
                || mScribbleToolBar != null && mScribbleToolBar.isShowing()
                || mLineToolBar != null && mLineToolBar.isShowing()
                || mCDCTextBox != null && mCDCTextBox.getVisibility() == VISIBLE) {
            // 当前横竖屏状态发发生变化时，如果 popupwindow 正在显示，直接取消选中对象
            ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
            if (annotationInstance != null) {
                annotationInstance.getAnnoWindow().cancelSelect();
            }
        }
        checkInviteViewWidthAndPos();
    }

    @Override
    public void onDetachedFromWindow() {
        // Annotation is stopped before the base class detaches, and the live-data subscriptions
        // are removed afterwards.
        onAnnoStop();
        super.onDetachedFromWindow();
        mLiveDataImpl.unInitLiveDatas();
    }

    /**
     * Runs only when the bounds changed and an AnnoDataMgr exists. The screen rect keeps the
     * view's left, right and bottom but uses the top bar height as its top. Example: bounds
     * 0,0,1080,2000 with a 150px top bar give setScreenRect(0,150,1080,2000) and a window of
     * 1080x1850, which both the subclass and the caching helper receive.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            AnnoDataMgr annoDataMgr = AnnoUtil.getAnnoDataMgr();
            if (annoDataMgr != null) {
                ZMLog.i(TAG, "setScreenRect left=%s top=%s right=%s bottom=%s", left, top, right, bottom);
                // the drawing area starts below the top bar
                int topbarHeight = 0;
                if (mWhiteBoardTopbar != null) {
                    topbarHeight = PopupShowUtils.getViewHeight(mWhiteBoardTopbar);
                }
                annoDataMgr.setScreenRect(left, topbarHeight, right, bottom);
                int windowWidth = right - left;
                int windowHeight = bottom - topbarHeight;
                updateDisplayWindowSize(windowWidth, windowHeight);
                ZmAnnotateCachingHelper.getInstance().updateDisplayWindowSize(windowWidth, windowHeight);
            }
        }
    }

    /**
     * Shows the loading overlay and hides the new tag while a load is in progress.
     */
    private void onLoadBegin() {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(VISIBLE);
        }

        if (ivNewTag != null) {
            ivNewTag.setVisibility(GONE);
        }
    }

    /**
     * A result of 0 counts as success: the phone view-only tip may show and the new tag becomes
     * visible. Any other value hides the tag and shows the load-fail text with the code in
     * brackets; for example, 7 gives the message followed by " [7]".
     */
    private void onLoadEnd(int result) {
        if (mLoadingLayout != null) {
            mLoadingLayout.setVisibility(GONE);
        }
        if (result != 0) {
            if (getContext() != null) {
                String msg = getContext().getString(R.string.zm_whiteboard_tip_load_fail_289013) + " [" + result + "]";
                ToastUtils.showToast(msg, Toast.LENGTH_LONG);
            }
        } else {
            showMobileTipToast();
        }
        if (ivNewTag != null) {
            ivNewTag.setVisibility(result == 0 ? VISIBLE : GONE);
        }
    }

    /**
     * Shows the view-only tip once, on phones only.
     */
    private void showMobileTipToast() {
        Context context = getContext();
        if (context != null) {
            if (AnnoUtil.isTablet(context)) {
                return;
            }
            // The shown-once flag is kept on the ZmAnnotationInstance rather than on this view;
            // without an instance no tip is shown.
            ZmAnnotationInstance annotationInstance = ZmAnnotationMgr.getInstance();
            if (annotationInstance != null) {
                if (annotationInstance.isHadShowMobileTip()) {
                    return;
                }
                // The toast appears at the top of the screen, pushed down by the
                // zm_margin_super_large_size dimension.
                int yOffset = (int) context.getResources().getDimension(R.dimen.zm_margin_super_large_size);
                String tips = context.getString(R.string.zm_whiteboard_viewonly_tip_289013);
                ToastUtils.showToastAt(tips, Toast.LENGTH_LONG, Gravity.TOP, 0, yOffset);
                annotationInstance.setHadShowMobileTip(true);
            }
        }
    }


    private void onShowHideNewTag(boolean show) {
        if (ivNewTag != null) {
            ivNewTag.setVisibility(show ? VISIBLE : GONE);
        }

    }

    /**
     * Shows the scribble menu above the selection. Color.rgb rebuilds the colour with full alpha,
     * so 0x80FF0000 becomes 0xFFFF0000. The float bounds are truncated to an int Rect, adjusted by
     * offsetMenuBarRect, and limited by the top bar's height.
     */
    private void onShowContextualMenuScribble(float left, float top, float right, float bottom, int showColor, int thickness) {
        Activity activity = DensityUtils.getActivity(this);
        // The popup is anchored to the activity window's decor view, so without an activity or a
        // window nothing is shown.
        if (mScribbleToolBar == null || activity == null || activity.getWindow() == null) {
            return;
        }

        int showColor2 = Color.rgb(Color.red(showColor), Color.green(showColor), Color.blue(showColor));
        mScribbleToolBar.setShowColor(showColor2);
        mScribbleToolBar.setThickness(thickness);
        Rect frame = new Rect((int) left, (int) top, (int) right, (int) bottom);
        PopupShowUtils.offsetMenuBarRect(activity, frame);
        PopupShowUtils.showTopPopup(mScribbleToolBar, activity.getWindow().getDecorView(), frame, getMenubarTopMarginLimit());
    }

    /**
     * Unlike the scribble menu, the line colour is passed on with its alpha unchanged, and
     * setLineType receives the dashStyle value.
     */
    private void onShowContextualMenuLine(float left, float top, float right, float bottom, int showColor, int thickness, int startLineHeadType,
                                          int endLineHeadType, int dashStyle, int lineType) {
        Activity activity = DensityUtils.getActivity(this);
        if (mLineToolBar == null || activity == null || activity.getWindow() == null) {
            return;
        }

        mLineToolBar.setShowColor(showColor);
        mLineToolBar.setLineType(dashStyle);
        mLineToolBar.setThickness(thickness);
        mLineToolBar.setStartPoint(startLineHeadType);
        mLineToolBar.setEndPoint(endLineHeadType);

        Rect frame = new Rect((int) left, (int) top, (int) right, (int) bottom);
        PopupShowUtils.offsetMenuBarRect(activity, frame);
        PopupShowUtils.showTopPopup(mLineToolBar, activity.getWindow().getDecorView(), frame, getMenubarTopMarginLimit());
    }

    /**
     * When isMultiColor is set, showColor is ignored and the bar switches to its colourful state;
     * group enabling and grouped state are applied in both cases.
     */
    private void onShowContextualMenuMulti(float left, float top, float right, float bottom, int showColor, boolean grouped,
                                           boolean isMultiColor, int alignment, int distribute, boolean isCanGroup) {
        Activity activity = DensityUtils.getActivity(this);
        if (mMultiToolBar == null || activity == null || activity.getWindow() == null) {
            return;
        }

        if (isMultiColor) {
            mMultiToolBar.changeToColorful();
        } else {
            mMultiToolBar.setShowColor(showColor);
        }
        mMultiToolBar.setGroupEnable(isCanGroup);
        mMultiToolBar.setGroupState(grouped);

        Rect frame = new Rect((int) left, (int) top, (int) right, (int) bottom);
        PopupShowUtils.offsetMenuBarRect(activity, frame);
        PopupShowUtils.showTopPopup(mMultiToolBar, activity.getWindow().getDecorView(), frame, getMenubarTopMarginLimit());
    }

    /**
     * The top bar's current height, or 0 when there is no top bar, is passed to showTopPopup as
     * the top margin limit for each menu.
     */
    private int getMenubarTopMarginLimit() {
        return mWhiteBoardTopbar != null ? mWhiteBoardTopbar.getHeight() : 0;
    }

    /**
     * The pair's first value picks the message: types 2 and 1 format the second value into their
     * size-limit strings, types 4 and 5 use fixed follow-mode strings, and any other type leaves
     * the detail empty so no toast is shown. The toast sits at the top, 60dp down.
     */
    private void showNotificationUI(Pair<Integer, Integer> annoNotification) {
        Context context = getContext();
        if (annoNotification == null || context == null) {
            return;
        }
        int type = annoNotification.first;
        Integer val = annoNotification.second;
        String detail = "";
        if (type == 2) {
            detail = context.getString(R.string.zm_whiteboard_limit_size_paidUser_412108, val);
        } else if (type == 1) {
            detail = context.getString(R.string.zm_whiteboard_limit_size_freeUser_412108, val);
        } else if (type == 4) {
            detail = context.getString(R.string.zm_wb_follow_mode_follow_rejected_tip_383781);
        } else if (type == 5) {
            detail = context.getString(R.string.zm_wb_follow_mode_summon_rejected_tip_383781);
        }

        if (!JidUtils.isEmptyOrNull(detail)) {
            ToastUtils.showToastAt(detail, Toast.LENGTH_LONG, Gravity.TOP, 0, DensityUtils.dip2px(context, 60.0f));
        }
    }

    /**
     * Puts the view manager into edit mode, then selects the picker tool when content can be
     * modified and the pan tool otherwise, passing the enum's ordinal.
     */
    private void onCurrentUserUpdate() {
        boolean canModifyAnnotation = AnnoUtil.canModifyContent();
        if (mAnnoViewMgr != null) {
            mAnnoViewMgr.setEditModel(true, false);
        }
        ZmAnnotationInstance  annotationInstance = ZmAnnotationMgr.getInstance();
        if (annotationInstance != null) {
            if (canModifyAnnotation) {
                annotationInstance.getAnnoUIControllerMgr().setAnnoTool(AnnoToolType.ANNO_TOOL_TYPE_PICKER.ordinal());
            } else {
                annotationInstance.getAnnoUIControllerMgr().setAnnoTool(AnnoToolType.ANNO_TOOL_TYPE_PAN.ordinal());
            }
        }
    }

    /**
     * Builds a map from live-data type to observer and hands it to mLiveDataImpl, with the
     * activity in both owner arguments and the view model. Nothing is registered when the host is
     * not a ZMActivity.
     */
    public void registerViewModel() {
        FragmentActivity activity = DensityUtils.getActivity(this);
        if (!(activity instanceof ZMActivity)) {
            return;
        }
        HashMap<ZmAnnoLiveDataType, Observer> observers = new HashMap<>();

        // A first value of true starts loading; false ends it, and the second value is the result
        // code given to onLoadEnd.
        observers.put(ZmAnnoLiveDataType.AnnoNewDoLoading, new Observer<Pair<Boolean, Integer>>() {
            @Override
            public void onChanged(Pair<Boolean, Integer> booleanIntegerPair) {
                if (booleanIntegerPair == null) {
                    return;
                }
                if (booleanIntegerPair.first) {
                    onLoadBegin();
                } else {
                    onLoadEnd(booleanIntegerPair.second);
                }
            }
        });

        observers.put(ZmAnnoLiveDataType.AnnoNewShowMenuScribble, new Observer<ScribbleEvent>() {
            @Override
            public void onChanged(ScribbleEvent scribbleEvent) {
                if (scribbleEvent == null) {
                    return;
                }
                onShowContextualMenuScribble(scribbleEvent.left, scribbleEvent.top, scribbleEvent.right, scribbleEvent.bottom, scribbleEvent.color32, scribbleEvent.thickness);
            }
        });

        observers.put(ZmAnnoLiveDataType.AnnoNewShowMenuLine, new Observer<LineEvent>() {
            @Override
            public void onChanged(LineEvent lineEvent) {
                if (lineEvent == null) {
                    return;
                }
                onShowContextualMenuLine(lineEvent.left, lineEvent.top, lineEvent.right, lineEvent.bottom, lineEvent.lineColor, lineEvent.lineThickness, lineEvent.startLineHeadType,
                        lineEvent.endLineHeadType, lineEvent.dashStyle, lineEvent.lineType);
            }
        });

        observers.put(ZmAnnoLiveDataType.AnnoNewShowMenuMulti, new Observer<MultiEvent>() {
            @Override
            public void onChanged(MultiEvent multiEvent) {
                if (multiEvent == null) {
                    return;
                }
                onShowContextualMenuMulti(multiEvent.left, multiEvent.top, multiEvent.right, multiEvent.bottom, multiEvent.color32, multiEvent.isGroup, multiEvent.isMultiColor,
                        multiEvent.multiAlignment, multiEvent.multiDistribute, multiEvent.isGroupEnable);
            }
        });

        // The payload is Void, so any emission simply re-applies the tool choice for the current
        // user.
        observers.put(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                onCurrentUserUpdate();
            }
        });

        // Only the value 2 shows the new tag; every other value is ignored.
        observers.put(ZmAnnoLiveDataType.AnnoNewShowWnd, new Observer<Integer>() {
            @Override
            public void onChanged(Integer intType) {
                if (intType == null) {
                    return;
                }
                if (intType.equals(2)) {
                    onShowHideNewTag(true);
                }
            }
        });

        observers.put(ZmAnnoLiveDataType.AnnoNewHideWnd, new Observer<Integer>() {
            @Override
            public void onChanged(Integer intType) {
                if (intType == null) {
                    return;
                }
                if (intType.equals(2)) {
                    onShowHideNewTag(false);
                }
            }
        });

        observers.put(ZmAnnoLiveDataType.AnnoNotifyUI, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> annoNotification) {
                showNotificationUI(annoNotification);
            }
        });

        // Clears the view model's DCS list when a view model exists.
        observers.put(ZmAnnoLiveDataType.AnnoNewEndWBMenu, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                if (mViewModel != null) {
                    mViewModel.clearDCSList();
                }
            }
        });
        observers.put(ZmAnnoLiveDataType.AnnoNotifyUI, new Observer<Pair<Integer, Integer>>() {
            @Override
            public void onChanged(Pair<Integer, Integer> annoNotification) {
                showNotificationUI(annoNotification);
            }
        });

        this.mLiveDataImpl.addObservers((ZMActivity) activity, (ZMActivity) activity, mViewModel, true, observers);
    }
}
