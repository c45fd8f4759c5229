/*
 * Keeps a rich-text formatting toolbar (bold, italic, underline, strikeout, bulleted and numbered
 * list, alignment, text color and highlight) in step with the LiveData held by a shared
 * CDCNoteConfigSaver. Taps write new MenuItemStatus values with the SDK flag set. The observers
 * registered in initObserver then update the icons and, only when that flag is set, forward the
 * change to the AnnoUIControllerMgr. initMenuBarData and notifyRichEditSelectChange go the other
 * way, loading the current selection's styles into the same LiveData. Integer.MIN_VALUE marks a
 * value as unset throughout. The observers use observeForever, so initObserver must be paired with
 * removeAllObserver.
 */
package com.belrozo.annotate.popup.menubar;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belrozo.annotate.AnnoUIControllerMgr;
import com.belrozo.annotate.AnnoUtil;
import com.belrozo.annotate.ZmAnnotationMgr;
import com.belrozo.annotate.popup.icon.ShapeIconView;
import com.belrozo.annotate.popup.menubar.cdc.CDCNoteConfigSaver;
import com.belrozo.annotate.popup.menubar.cdc.MenuItemStatus;
import com.belrozo.annotate.popup.menupopup.AlignPopup;
import com.belrozo.annotate.popup.menupopup.MenuListPopup;
import com.belrozo.annotate.popup.menupopup.cdc.ColorShadowAdapter;
import com.belrozo.annotate.protos.AnnotationProtos;

import java.util.ArrayList;

import us.zoom.videomeetings.R;

/**
 * Subclasses supply the layout through the base class and choose which LiveData backs the color
 * swatch (getColorLiveData) and what color shows while it is unset (getDefaultColor).
 */
public abstract class CommonTextMenuBar extends CommonSimpleMenuBar {

    /**
     * Holds all formatting state. Icon selection is derived from these LiveData values, not stored
     * separately, so other holders of the same saver see and drive the same state.
     */
    public final CDCNoteConfigSaver configSaver;

    public static int TEXT_SIZE_DEFAULT = 16;

    /**
     * Last highlight color recorded by setIvTextHighLight, used as the preselected entry when the
     * highlight popup opens; black means no highlight.
     */
    private Integer mHighlightSelectColor = Color.BLACK;

    private ShapeIconView mIvBold;
    private ShapeIconView mIvItalic;
    private ShapeIconView mIvUnderLine;
    private ShapeIconView mIvAlign;
    private ShapeIconView mIvStrikeOut;
    private ShapeIconView mIvTextHightlight;
    private ShapeIconView mIvLink;
    private ShapeIconView mIvBulletedList;
    private ShapeIconView mIvNumberedList;
    private ShapeIconView mIvErase;

    //the popup menu of align.
    private AlignPopup mAlignPopup;

    //the popup menu of highlight select.
    private MenuListPopup mHighlightPopup;

    /**
     * Observers are kept in fields so removeAllObserver can detach the exact instances and
     * repeated initObserver calls reuse them; LiveData ignores adding the same observer to it a
     * second time.
     */
    private Observer<MenuItemStatus> mBoldObserver;
    private Observer<MenuItemStatus> mItalicObserver;
    private Observer<MenuItemStatus> mUnderLineObserver;
    private Observer<MenuItemStatus> mAlignObserver;
    private Observer<MenuItemStatus> mVerticalAlignObserver;
    private Observer<MenuItemStatus> mColorObserver;
    private Observer<MenuItemStatus> mStrikeOutObserver;
    private Observer<MenuItemStatus> mBulletedList;

    private LinearLayout colorLayout;
    public boolean mIsInitAttribute;
    private LinearLayout highLightLayout;


    /**
     * Read by getColorPopupShowColor, written by onColorPopupSelected and setShowColor, observed
     * by mColorObserver.
     */
    public abstract MutableLiveData<MenuItemStatus> getColorLiveData();

    /**
     * init only looks up views and wires click listeners; no LiveData is observed until
     * initObserver is called, so taps before that change LiveData without touching icons or the
     * controller.
     */
    public CommonTextMenuBar(Context context, CDCNoteConfigSaver configSaver) {
        super(context);
        this.configSaver = configSaver;
        init(context);
    }

    /**
     * Each lookup may return null when a subclass layout lacks that view, which is why every
     * listener and every later use is null-checked. All found views route to this class's onClick.
     */
    private void init(Context context) {
        View mContentView = getContentView();

        mIvBold = mContentView.findViewById(R.id.ivBold);
        mIvItalic = mContentView.findViewById(R.id.ivItalic);
        mIvUnderLine = mContentView.findViewById(R.id.ivUnderLine);
        mIvAlign = mContentView.findViewById(R.id.ivAlign);
        mIvStrikeOut = mContentView.findViewById(R.id.ivmIvStrikeThrough);
        mIvTextHightlight = mContentView.findViewById(R.id.ivTextHightlight);
        mIvLink = mContentView.findViewById(R.id.ivLink);
        mIvBulletedList = mContentView.findViewById(R.id.ivBulletedList);
        mIvNumberedList = mContentView.findViewById(R.id.ivNumberedList);
        mIvErase = mContentView.findViewById(R.id.ivErase);

        colorLayout= mContentView.findViewById(R.id.ivColorLayout);
        highLightLayout= mContentView.findViewById(R.id.ivHighLightLayout);
        if (mIvBold != null) {
            mIvBold.setOnClickListener(this);
        }
        if (mIvItalic != null) {
            mIvItalic.setOnClickListener(this);
        }
        if (mIvUnderLine != null) {
            mIvUnderLine.setOnClickListener(this);
        }
        if (mIvAlign != null) {
            mIvAlign.setOnClickListener(this);
        }
        if (mIvStrikeOut != null) {
            mIvStrikeOut.setOnClickListener(this);
        }

        if (mIvTextHightlight != null) {
            mIvTextHightlight.setOnClickListener(this);
        }
        if (mIvLink != null) {
            mIvLink.setOnClickListener(this);
        }
        if (mIvBulletedList != null) {
            mIvBulletedList.setOnClickListener(this);
        }
        if (mIvNumberedList != null) {
            mIvNumberedList.setOnClickListener(this);
        }
        if (mIvErase != null) {
            mIvErase.setOnClickListener(this);
        }
        if (colorLayout != null) {
            colorLayout.setOnClickListener(this);
        }
        if (highLightLayout != null) {
            highLightLayout.setOnClickListener(this);
        }
    }


    @Override
    public int getColorBgDrawable() {
        return R.drawable.zm_ic_whiteboard_menu_text_color_line;
    }

    /**
     * Falls back when nothing has been stored or the stored value is the unset marker, e.g. a
     * LiveData holding MIN_VALUE makes the popup open on getDefaultColor() rather than on
     * MIN_VALUE as a color.
     */
    @Override
    public int getColorPopupShowColor() {
        MenuItemStatus status = getColorLiveData().getValue();
        if (status == null || status.getValue() == Integer.MIN_VALUE) {
            return getDefaultColor();
        }
        return status.getValue();
    }

    public abstract int getDefaultColor();

    /**
     * The popup is created once and reused, but its listener is set again on each show. Current
     * horizontal and vertical alignments are preloaded only when they hold a real value, so an
     * unset value leaves the popup's previous selection in place.
     */
    private void showAlignPopup(Context context, View v) {
        if (mAlignPopup == null) {
            mAlignPopup = new AlignPopup(context);
        }
        mAlignPopup.setListener((value, type) -> applyAlignSelection(value, type));
        MenuItemStatus status = configSaver.mTextAlignLiveData.getValue();
        if (status != null && status.getValue() != Integer.MIN_VALUE) {
            mAlignPopup.setCurrentHorAlign(status.getValue());
        }
        status = configSaver.mTextVerticalAlignLiveData.getValue();
        if (status != null && status.getValue() != Integer.MIN_VALUE) {
            mAlignPopup.setCurrentVerAlign(status.getValue());
        }
        mAlignPopup.showMenubarPopup(v, showLocX, showLocY);
    }

    /**
     * Writing with the SDK flag lets the align observers update the icon and call the controller.
     * A type that is neither horizontal nor vertical writes nothing. The popup closes itself only
     * in CDC rich-text mode.
     */
    private void applyAlignSelection(int value, int type) {
        if (AlignPopup.isHorizontal(type)) {
            configSaver.mTextAlignLiveData.setValue(new MenuItemStatus(value, true));
        } else if (AlignPopup.isVertical(type)) {
            configSaver.mTextVerticalAlignLiveData.setValue(new MenuItemStatus(value, true));
        }
        if(AnnoUtil.isCDCRichText){
            mAlignPopup.dismiss();
        }

    }

    /**
     * The icon always follows the status; the controller is called only for statuses carrying the
     * SDK flag, so values written without it (as in onEraseSelected) refresh the icon alone.
     */
    private void setBold(MenuItemStatus status) {
        if (mIvBold != null) {
            boolean b = status.isSelected();
            mIvBold.setSelected(b);
            if (status.getWillCallSDK()) {
                AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
                if (rbCtl != null) {
                    rbCtl.setTextBold(b);
                }
            }
        }
    }

    /**
     * Both list icons are needed because they are mutually exclusive: 0 clears both, 1 selects
     * bulleted, any other value selects numbered (e.g. 2). An unset value is ignored entirely,
     * including the controller call.
     */
    private void setBulletedList(MenuItemStatus status) {
        if (mIvBulletedList != null && mIvNumberedList != null) {
            if (status.getValue() == Integer.MIN_VALUE) {
                return;
            }
            int value = status.getValue();
            switch (value) {
                case 0:
                    //cancel
                    mIvBulletedList.setSelected(false);
                    mIvNumberedList.setSelected(false);
                    break;
                case 1:
                    //bulletedlist
                    mIvBulletedList.setSelected(true);
                    mIvNumberedList.setSelected(false);
                    break;
                default:
                    mIvBulletedList.setSelected(false);
                    mIvNumberedList.setSelected(true);
            }
            if (status.getWillCallSDK()) {
                AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
                if (rbCtl != null) {
                    rbCtl.setTextBulledList(value);
                }
            }
        }
    }


    /**
     * A value with no toolbar drawable (resId -1) leaves the icon and popup untouched, but the
     * value is still sent to the controller when the SDK flag is set.
     */
    private void setHorizontalAlign(MenuItemStatus status) {
        if (status.getValue() == Integer.MIN_VALUE) {
            return;
        }
        int value = status.getValue();
        AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
        int resId = AlignPopup.getToolbarResIdByAligh(value);
        if (resId != -1) {
            if (mIvAlign != null) {
                mIvAlign.setBaseDrawableWithResId(resId);
            }
            if (mAlignPopup != null) {
                mAlignPopup.setCurrentHorAlign(value);
            }
        }
        if (status.getWillCallSDK()) {
            if (rbCtl != null) {
                rbCtl.setTextAlignmentHorizontal(value);
            }
        }

    }

    /**
     * Same pattern as setBold: icon always, controller only for flagged statuses.
     */
    private void setItalic(MenuItemStatus status) {
        if (mIvItalic != null) {
            boolean b = status.isSelected();
            mIvItalic.setSelected(b);
            if (status.getWillCallSDK()) {
                AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
                if (rbCtl != null) {
                    rbCtl.setTextItalic(b);
                }
            }
        }

    }

    /**
     * Black resets the icon to the shadow drawable; any other color is drawn through the highlight
     * popup, so before that popup exists only the stored color changes. The color is recorded in
     * every case.
     */
    private void setIvTextHighLight(int color) {
        if (color == Color.BLACK) {
            if (highLightLayout != null) {
                if (mIvTextHightlight != null) {
                    mIvTextHightlight.setShowDrawable(R.drawable.zm_ic_whiteboard_menu_text_highlight_shadow);
                }
            }
        } else {
            if (mHighlightPopup != null) {
                setShowColor(mHighlightPopup, mIvTextHightlight, color);
            }
        }
        mHighlightSelectColor = color;

    }


    /**
     * Same pattern as setBold, applied to strikeout.
     */
    private void setStrikeOut(MenuItemStatus status) {
        if (mIvStrikeOut != null) {
            boolean b = status.isSelected();
            mIvStrikeOut.setSelected(b);
            if (status.getWillCallSDK()) {
                AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
                if (rbCtl != null) {
                    rbCtl.setTextStrikeout(b);
                }
            }
        }

    }

    /**
     * If no ZmAnnotationMgr instance exists, the icon is still updated but the controller call is
     * skipped even for flagged statuses.
     */
    private void setUnderline(MenuItemStatus status) {
        if (mIvUnderLine != null) {
            boolean b = status.isSelected();
            mIvUnderLine.setSelected(b);
            ZmAnnotationMgr annotationMgr = ZmAnnotationMgr.getInstance();
            if (annotationMgr == null) {
                return;
            }
            if (status.getWillCallSDK()) {
                AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
                if (rbCtl != null) {
                    rbCtl.setTextUnderline(b);
                }
            }
        }
    }

    /**
     * Vertical alignment has no toolbar icon; only the controller (when flagged) and the popup's
     * current selection are updated.
     */
    private void setVerticalAlign(MenuItemStatus status) {
        if (status.getValue() == Integer.MIN_VALUE) {
            return;
        }
        int value = status.getValue();
        AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
        if (status.getWillCallSDK()) {
            if (rbCtl != null) {
                rbCtl.setTextAlignmentVertical(value);
            }
        }
        if (mAlignPopup != null) {
            mAlignPopup.setCurrentVerAlign(value);
        }
    }

    /**
     * Registering with observeForever delivers each LiveData's current value at once, so calling
     * this replays the stored state onto the icons, and a stored status that carries the SDK flag
     * is sent to the controller again.
     */
    public void initObserver() {
        if (mBoldObserver == null) {
            mBoldObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus status) {
                    setBold(status);
                }
            };
        }

        configSaver.mNoteBoldLiveData.observeForever(mBoldObserver);

        if (mItalicObserver == null) {
            mItalicObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus status) {
                    setItalic(status);
                }
            };
        }

        configSaver.mNoteItalicLiveData.observeForever(mItalicObserver);

        if (mUnderLineObserver == null) {
            mUnderLineObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus status) {
                    setUnderline(status);
                }
            };
        }

        configSaver.mNoteUnderLineLiveData.observeForever(mUnderLineObserver);

        if (mStrikeOutObserver == null) {
            mStrikeOutObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus status) {
                    setStrikeOut(status);
                }
            };
        }
        configSaver.mStrikeThroughLiveData.observeForever(mStrikeOutObserver);

        if (mBulletedList == null) {
            mBulletedList = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus status) {
                    setBulletedList(status);
                }
            };
        }
        configSaver.mBulletedListLiveData.observeForever(mBulletedList);


        if (mAlignObserver == null) {
            mAlignObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus status) {
                    setHorizontalAlign(status);
                }
            };
        }


        configSaver.mTextAlignLiveData.observeForever(mAlignObserver);


        if (mVerticalAlignObserver == null) {
            mVerticalAlignObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus status) {
                    setVerticalAlign(status);
                }
            };
        }


        configSaver.mTextVerticalAlignLiveData.observeForever(mVerticalAlignObserver);


        // Calls the base setShowColor directly because this class's override writes back into the
        // color LiveData, which would re-trigger this observer without end.
        if (mColorObserver == null) {
            mColorObserver = new Observer<MenuItemStatus>() {
                @Override
                public void onChanged(MenuItemStatus status) {
                    if (status.getValue() == Integer.MIN_VALUE) {
                        return;
                    }
                    CommonTextMenuBar.super.setShowColor(status.getValue());
                }
            };
        }

        getColorLiveData().observeForever(mColorObserver);

    }

    /**
     * Null views or contexts are ignored before anything else. The base class then handles its own
     * views, and each toggle reads the current status and writes its negation with the SDK flag; a
     * toggle whose LiveData is still empty ignores the tap.
     */
    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        Context context = v.getContext();
        if (context == null) {
            return;
        }
        super.onClick(v);
        if (v == mIvAlign) {
            showAlignPopup(context, mIvAlign);
        } else if (v == mIvBold) {
            MenuItemStatus status = configSaver.mNoteBoldLiveData.getValue();
            if (status == null) {
                return;
            }
            configSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(!status.isSelected(), true));
        } else if (v == mIvItalic) {
            MenuItemStatus status = configSaver.mNoteItalicLiveData.getValue();
            if (status == null) {
                return;
            }
            configSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(!status.isSelected(), true));
        } else if (v == mIvUnderLine) {
            MenuItemStatus status = configSaver.mNoteUnderLineLiveData.getValue();
            if (status == null) {
                return;
            }
            configSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(!status.isSelected(), true));
        } else if (v == mIvStrikeOut) {
            MenuItemStatus status = configSaver.mStrikeThroughLiveData.getValue();
            if (status == null) {
                return;
            }
            configSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(!status.isSelected(), true));
        } else if (v == mIvLink) {
            MenuItemStatus status = configSaver.mLinkLiveData.getValue();
            if (status == null) {
                return;
            }
            configSaver.mLinkLiveData.setValue(new MenuItemStatus(!status.isSelected(), true));
        } else if (v == highLightLayout) {
            showHighlightColorPopup(context, highLightLayout, mHighlightSelectColor);
        } else if (v == colorLayout) {
            if (mIvColor != null) {
                showColorPopup(context, mIvColor, getColorPopupShowColor());
            }
        } else if (v == mIvBulletedList) {
            // Bulleted toggles between 1 and 0, and any other current value (e.g. numbered 2)
            // switches to 1. An empty LiveData is treated as no list.
            MenuItemStatus status = configSaver.mBulletedListLiveData.getValue();
            if (status != null) {

                if (status.getValue() == 1) {
                    configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(0, true));
                } else {
                    configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(1, true));
                }

            } else {
                configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(1, true));
            }
        } else if (v == mIvNumberedList) {
            // Mirrors the bulleted case with 2: 2 becomes 0, anything else becomes 2, empty
            // becomes 2.
            MenuItemStatus status = configSaver.mBulletedListLiveData.getValue();
            if (status != null) {
                if (status.getValue() == 2) {
                    configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(0, true));
                } else {
                    configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(2, true));
                }
            } else {
                configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(2, true));
            }
        } else if (v == mIvErase) {
            onEraseSelected();
        }
    }

    /**
     * The controller is called directly here because the color observer only redraws the swatch
     * and never calls the controller; the LiveData write keeps the swatch and later popups in
     * step.
     */
    @Override
    public void onColorPopupSelected(int color) {
        getColorLiveData().setValue(new MenuItemStatus(color, true));
        AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
        if (rbCtl != null) {
            rbCtl.setTextColor(color);
        }
        if (mColorPopup != null) {
            mColorPopup.dismiss();
        }
    }

    /**
     * The icons, the popups, the controller's eraser and the bold, italic, underline, strikeout and
     * list LiveData are reset, the LiveData without the SDK flag. The align LiveData keeps its old
     * values.
     */
    public void onEraseSelected() {
        // Icons are cleared directly, and the LiveData writes below carry no SDK flag, so their
        // observers only refresh icons; the controller receives a single setTextEraser call at the
        // end instead of one call per style.
        if (mIvBold != null) {
            mIvBold.setSelected(false);
        }
        if (mIvItalic != null) {
            mIvItalic.setSelected(false);
        }
        if (mIvUnderLine != null) {
            mIvUnderLine.setSelected(false);
        }
        if (mIvStrikeOut != null) {
            mIvStrikeOut.setSelected(false);
        }
        if (mIvLink != null) {
            mIvLink.setSelected(false);
        }
        if (mIvBulletedList != null) {
            mIvBulletedList.setSelected(false);
        }
        if (mIvNumberedList != null) {
            mIvNumberedList.setSelected(false);
        }
        configSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(false, false));
        configSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(false, false));
        configSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(false, false));
        configSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(false, false));
        configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(0, false));
        if (mIvAlign != null) {
            mIvAlign.setSelected(false);
        }
        if (mIvColor != null) {
            // Goes through setShowColor, so the swatch is redrawn by the color observer.
            setShowColor(0xFF252A30);
        }
        if (mIvTextHightlight != null) {
            mIvTextHightlight.setShowDrawable(R.drawable.zm_ic_whiteboard_menu_text_highlight_shadow);

        }
        // Also records black as the current highlight, but only once the highlight popup exists;
        // the icon itself was reset just above in either case.
        if (mHighlightPopup != null) {
            setIvTextHighLight(Color.BLACK);
        }
        if (mIvAlign != null) {
            mIvAlign.setBaseDrawableWithResId(AlignPopup.ALIGN_START_RESOURCE_ID);
        }
        // Only the popup's selections are reset to these fixed values; the align LiveData is not
        // written.
        if (mAlignPopup != null) {
            mAlignPopup.setCurrentHorAlign(0);
            mAlignPopup.setCurrentVerAlign(1);
        }
        AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
        if(rbCtl!=null){
            rbCtl.setTextEraser();
        }

    }


    /**
     * Copies each style of the selection into its LiveData, so the registered observers refresh
     * the icons. Text color, background color and size are stored for other readers but not
     * observed in this class, which is why the highlight icon is set directly from the background
     * color.
     */
    public void initMenuBarData(AnnotationProtos.CDCTextSelStyles attr) {
        configSaver.mNoteBoldLiveData.setValue(new MenuItemStatus(attr.getIsBold()));
        configSaver.mNoteItalicLiveData.setValue(new MenuItemStatus(attr.getIsItalic()));
        configSaver.mStrikeThroughLiveData.setValue(new MenuItemStatus(attr.getIsStrikethrough()));
        configSaver.mNoteUnderLineLiveData.setValue(new MenuItemStatus(attr.getIsUnderline()));
        configSaver.mTextColorLiveData.setValue(new MenuItemStatus(attr.getTextColor()));
        configSaver.mBgColorLiveData.setValue(new MenuItemStatus(attr.getTextBkColor()));
        configSaver.mTextSizeLiveData.setValue(new MenuItemStatus(attr.getFontSize()));
        configSaver.mBulletedListLiveData.setValue(new MenuItemStatus(attr.getBulletedListType()));
        configSaver.mTextAlignLiveData.setValue(new MenuItemStatus(attr.getAlignType()));
        configSaver.mTextVerticalAlignLiveData.setValue(new MenuItemStatus(attr.getValignType()));
        setIvTextHighLight(attr.getTextBkColor());
    }

    /**
     * Detaches the stored observer instances without clearing the fields, so a later initObserver
     * reuses them.
     */
    public void removeAllObserver() {
        if (mBoldObserver != null) {
            configSaver.mNoteBoldLiveData.removeObserver(mBoldObserver);
        }
        if (mItalicObserver != null) {
            configSaver.mNoteItalicLiveData.removeObserver(mItalicObserver);
        }
        if (mUnderLineObserver != null) {
            configSaver.mNoteUnderLineLiveData.removeObserver(mUnderLineObserver);
        }
        if (mAlignObserver != null) {
            configSaver.mTextAlignLiveData.removeObserver(mAlignObserver);
        }
        if (mVerticalAlignObserver != null) {
            configSaver.mTextVerticalAlignLiveData.removeObserver(mVerticalAlignObserver);
        }

        if (mColorObserver != null) {
            getColorLiveData().removeObserver(mColorObserver);
        }
        if (mStrikeOutObserver != null) {
            configSaver.mStrikeThroughLiveData.removeObserver(mStrikeOutObserver);
        }
        if (mBulletedList != null) {
            configSaver.mBulletedListLiveData.removeObserver(mBulletedList);
        }

    }

    /**
     * Routes the color through the LiveData so mColorObserver performs the actual redraw.
     */
    @Override
    public void setShowColor(int color) {
        getColorLiveData().setValue(new MenuItemStatus(color));
    }


    /**
     * The popup, its data and its listener are set up once; only the preselected color is
     * refreshed on each show. isColorItem is forced true so entries are handled as colors.
     */
    public void showHighlightColorPopup(Context context, View v, int initSelectColor) {
        if (mHighlightPopup == null) {
            mHighlightPopup = new MenuListPopup(context, getColorPopupSpanCount(), new ColorShadowAdapter(new ArrayList<>(), true, 0)) {
                @Override
                public boolean isColorItem() {
                    return true;
                }
            };
            mHighlightPopup.setData(getShadowColorLists());

            mHighlightPopup.setListener((color, index) -> applyHighlightColorSelection(color, index));
        }
        mHighlightPopup.setSelectedValue(initSelectColor);
        mHighlightPopup.showMenubarPopup(v, showLocX, showLocY);
    }

    /**
     * The icon and stored color update in every mode. Only in CDC rich-text mode is the controller
     * told and the popup dismissed; the popup exists here because this is called from its
     * listener.
     */
    public void applyHighlightColorSelection(int color, int index) {
        setIvTextHighLight(color);
        if(AnnoUtil.isCDCRichText) {
            AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
            if (rbCtl != null) {
                // black stands for "no highlight"
                if (color == Color.BLACK) {
                    color = Color.TRANSPARENT;
                }
                rbCtl.setTextBgColor(color);
            }
            mHighlightPopup.dismiss();
        }
    }


    /**
     * Pulls the styles of the current selection from the controller and loads them into the
     * LiveData; nothing happens without a controller or when it returns no attributes.
     */
    public void notifyRichEditSelectChange(){
        AnnoUIControllerMgr rbCtl = getAnnoUIControllerMgr();
        if(rbCtl==null){
            return;
        }
        AnnotationProtos.CDCTextSelStyles attr= rbCtl.getObjectAttributeForMenu(0);
        if(attr!=null){
            initMenuBarData(attr);
        }
    }




}
