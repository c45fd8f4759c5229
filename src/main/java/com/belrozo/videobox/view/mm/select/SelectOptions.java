/*
 * Holds a fixed set of display and behaviour flags for a selection list, plus a maximum count and
 * a title. Callers get a Builder from newBuilder(), chain setters that each return the same
 * Builder, and call build(). build() hands the Builder to the private constructor, which copies
 * every value through the Builder's static getters into final fields. Once built, an instance
 * cannot change, and later setter calls on the same Builder only affect objects built after them.
 * No setter validates its input, and no two flags are checked against each other.
 */
package com.belrozo.videobox.view.mm.select;

public class SelectOptions {
  public final boolean showIcon;
  public final boolean showText;
  public final boolean showBorder;
  public final boolean showHeader;
  public final boolean allowSelect;

  public final boolean multiSelect;
  public final boolean showDivider;
  public final boolean hideEmpty;
  public final boolean closeOnSelect;
  public final boolean enableSearch;
  public final boolean showCheckbox;
  public final boolean allowEmpty;
  public final boolean allowDrag;
  public final boolean singleChoice;
  public final boolean autoDismiss;
  public final boolean showHint;

  public final boolean keepScreenOn;
  /**
   * Copied unchanged from the Builder, so it is -1 unless setMaxCount was called. No range is
   * enforced, so zero or negative values pass through as given.
   */
  public final int maxCount;
  /**
   * Null unless setTitle was given a value. Readers must handle null, because the Builder starts
   * with null and setTitle accepts null.
   */
  public final String title;
  public final boolean showFooter;
  public final boolean sortable;

  /**
   * Private, so build() is the only way to create an instance. It reads each field through the
   * Builder's static getters rather than directly, and every public field is assigned exactly once
   * here.
   */
  private SelectOptions(Builder builder) {
    this.showIcon = Builder.getShowIcon(builder);
    this.showText = Builder.getShowText(builder);
    this.showBorder = Builder.getShowBorder(builder);
    this.showHeader = Builder.getShowHeader(builder);
    this.allowSelect = Builder.getAllowSelect(builder);
    this.multiSelect = Builder.getMultiSelect(builder);
    this.showDivider = Builder.getShowDivider(builder);
    this.hideEmpty = Builder.getHideEmpty(builder);
    this.closeOnSelect = Builder.getCloseOnSelect(builder);
    this.enableSearch = Builder.getEnableSearch(builder);
    this.showCheckbox = Builder.getShowCheckbox(builder);
    this.allowEmpty = Builder.getAllowEmpty(builder);
    this.allowDrag = Builder.getAllowDrag(builder);
    this.singleChoice = Builder.getSingleChoice(builder);
    this.autoDismiss = Builder.getAutoDismiss(builder);
    this.showHint = Builder.getShowHint(builder);
    this.keepScreenOn = Builder.getKeepScreenOn(builder);
    this.maxCount = Builder.getMaxCount(builder);
    this.title = Builder.getTitle(builder);
    this.showFooter = Builder.getShowFooter(builder);
    this.sortable = Builder.getSortable(builder);
  }

  /**
   * A mutable collector whose state is snapshotted by build(). A Builder can be reused: each
   * build() call copies the current values into a new SelectOptions, and earlier results are
   * unaffected because all copied values are primitives or an immutable String.
   */
  public static final class Builder {

    /**
     * Defaults set when a Builder is created. Most flags start false, and only the ones given true
     * below are on without a setter call.
     */
    private boolean autoDismiss = false;
    private boolean showHeader = false;
    private boolean multiSelect = false;
    private boolean showBorder = false;
    /**
     * Starts true, unlike most flags, so hints are on unless setShowHint(false) is called.
     */
    private boolean showHint = true;

    private boolean singleChoice = false;
    private boolean allowSelect = false;
    /**
     * Starts true, so an empty choice is permitted unless setAllowEmpty(false) is called.
     */
    private boolean allowEmpty = true;
    private boolean keepScreenOn = false;
    /**
     * Starts true, so search is on by default.
     */
    private boolean enableSearch = true;

    private boolean showDivider = false;
    private boolean hideEmpty = false;
    private boolean closeOnSelect = false;
    private boolean showIcon = false;
    private boolean showText = false;

    private boolean showCheckbox = false;
    private boolean allowDrag = false;
    private boolean showFooter = false;
    /**
     * No initializer, so it takes the Java default of false, the same as the explicit false
     * defaults around it.
     */
    private boolean sortable;

    /**
     * Starts at -1. setMaxCount stores any int without checks.
     */
    private int maxCount = -1;
    private String title = null;

    /**
     * Static accessors take the Builder as an argument and are used by the SelectOptions
     * constructor to read the private fields. They are public, so other code can also read a
     * Builder's pending values before build().
     */
    public static boolean getShowIcon(Builder builder) {
      return builder.showIcon;
    }

    /**
     * Private, so instances come only from newBuilder().
     */
    private Builder() {
    }

    public static boolean getShowText(Builder builder) {
      return builder.showText;
    }

    public static boolean getShowCheckbox(Builder builder) {
      return builder.showCheckbox;
    }

    public static boolean getAllowEmpty(Builder builder) {
      return builder.allowEmpty;
    }

    public static boolean getAllowDrag(Builder builder) {
      return builder.allowDrag;
    }

    public static boolean getSingleChoice(Builder builder) {
      return builder.singleChoice;
    }

    public static boolean getAutoDismiss(Builder builder) {
      return builder.autoDismiss;
    }

    public static boolean getShowHint(Builder builder) {
      return builder.showHint;
    }

    public static boolean getKeepScreenOn(Builder builder) {
      return builder.keepScreenOn;
    }

    public static int getMaxCount(Builder builder) {
      return builder.maxCount;
    }

    public static String getTitle(Builder builder) {
      return builder.title;
    }

    public static boolean getShowFooter(Builder builder) {
      return builder.showFooter;
    }

    public static boolean getShowBorder(Builder builder) {
      return builder.showBorder;
    }

    public static boolean getSortable(Builder builder) {
      return builder.sortable;
    }

    public static boolean getShowHeader(Builder builder) {
      return builder.showHeader;
    }

    public static boolean getAllowSelect(Builder builder) {
      return builder.allowSelect;
    }

    public static boolean getMultiSelect(Builder builder) {
      return builder.multiSelect;
    }

    public static boolean getShowDivider(Builder builder) {
      return builder.showDivider;
    }

    public static boolean getHideEmpty(Builder builder) {
      return builder.hideEmpty;
    }

    public static boolean getCloseOnSelect(Builder builder) {
      return builder.closeOnSelect;
    }

    public static boolean getEnableSearch(Builder builder) {
      return builder.enableSearch;
    }

    /**
     * Returns a new Builder with all defaults each call, and nothing is shared between Builders.
     */
    public static Builder newBuilder() {
      return new Builder();
    }

    /**
     * Stored as given, with no clamping. For example, setMaxCount(0) or setMaxCount(-5) reaches
     * the built object unchanged.
     */
    public Builder setMaxCount(int maxCount) {
      this.maxCount = maxCount;
      return this;
    }

    /**
     * Null is accepted and yields a null title in the built object.
     */
    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setShowText(boolean showText) {
      this.showText = showText;
      return this;
    }

    /**
     * Creates a new instance per call, reflecting the values set so far. The Builder stays usable
     * afterwards.
     */
    public SelectOptions build() {
      return new SelectOptions(this);
    }

    /**
     * if it displays checkbox
     * @param showCheckbox show checkbox
     */
    public Builder setShowCheckbox(boolean showCheckbox) {
      this.showCheckbox = showCheckbox;
      return this;
    }

    /**
     * if allow drag items
     * @param allowDrag allow drag
     */
    public Builder setAllowDrag(boolean allowDrag) {
      this.allowDrag = allowDrag;
      return this;
    }

    public Builder setSortable(boolean sortable) {
      this.sortable = sortable;
      return this;
    }

    /**
     * if it is multi select
     * @param multiSelect multi select
     */
    public Builder setMultiSelect(boolean multiSelect) {
      this.multiSelect = multiSelect;
      return this;
    }

    /**
     * set closeOnSelect
     * @param closeOnSelect close on select
     */
    public Builder setCloseOnSelect(boolean closeOnSelect) {
      this.closeOnSelect = closeOnSelect;
      return this;
    }

    public Builder setAutoDismiss(boolean autoDismiss) {
      this.autoDismiss = autoDismiss;
      return this;
    }

    /**
     * set if it displays icon
     * @param showIcon show icon
     */
    public Builder setShowIcon(boolean showIcon) {
      this.showIcon = showIcon;
      return this;
    }

    public Builder setShowFooter(boolean showFooter) {
      this.showFooter = showFooter;
      return this;
    }

    public Builder setShowDivider(boolean showDivider) {
      this.showDivider = showDivider;
      return this;
    }

    public Builder setHideEmpty(boolean hideEmpty) {
      this.hideEmpty = hideEmpty;
      return this;
    }

    public Builder setAllowEmpty(boolean allowEmpty) {
      this.allowEmpty = allowEmpty;
      return this;
    }

    public Builder setShowHint(boolean showHint) {
      this.showHint = showHint;
      return this;
    }

    public Builder setKeepScreenOn(boolean keepScreenOn) {
      this.keepScreenOn = keepScreenOn;
      return this;
    }

    public Builder setEnableSearch(boolean enableSearch) {
      this.enableSearch = enableSearch;
      return this;
    }

    /**
     * if only allow single choice
     * @param singleChoice single choice
     */
    public Builder setSingleChoice(boolean singleChoice) {
      this.singleChoice = singleChoice;
      return this;
    }

    /**
     * if allow selecting
     * @param allowSelect allow select
     */
    public Builder setAllowSelect(boolean allowSelect) {
      this.allowSelect = allowSelect;
      return this;
    }

    public Builder setShowHeader(boolean showHeader) {
      this.showHeader = showHeader;
      return this;
    }

    public Builder setShowBorder(boolean showBorder) {
      this.showBorder = showBorder;
      return this;
    }
  }

  /**
   * Returns the same value as the public showHeader field.
   */
  public boolean getShowHeader() {
    return showHeader;
  }
}
