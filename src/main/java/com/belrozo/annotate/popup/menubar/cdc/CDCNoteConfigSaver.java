/*
 * Holds one observable state per rich-text menu item of a note, so a menu bar and the editor can
 * share them. CDCNoteMenuBar reads its colour from the text-colour field. CDCNoteView makes a
 * fresh holder for each menu bar it opens, so states do not carry from one editing to the next.
 */
package com.belrozo.annotate.popup.menubar.cdc;

import androidx.lifecycle.MutableLiveData;

/** A rich-text note's menu states, one live value per item. */
public class CDCNoteConfigSaver {
    /**
     * Built with no value, so each of these holds none and calls no observer until a state is
     * first set.
     */
    public final MutableLiveData<MenuItemStatus> mNoteBoldLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuItemStatus> mNoteItalicLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuItemStatus> mNoteUnderLineLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuItemStatus> mStrikeThroughLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuItemStatus> mBulletedListLiveData = new MutableLiveData<>();
    /** The engine keeps no link state, so the link starts off. */
    public final MutableLiveData<MenuItemStatus> mLinkLiveData = new MutableLiveData<>(new MenuItemStatus(false));
    public final MutableLiveData<MenuItemStatus> mTextAlignLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuItemStatus> mTextVerticalAlignLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuItemStatus> mTextColorLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuItemStatus> mBgColorLiveData = new MutableLiveData<>();
    public final MutableLiveData<MenuItemStatus> mTextSizeLiveData = new MutableLiveData<>();
}
