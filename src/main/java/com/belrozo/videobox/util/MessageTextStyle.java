/*
 * Holds a message's text together with its rich-text data: font style items, a span style map,
 * command lists, a timestamp and an enabled flag. isSameContent compares two instances by text and
 * font style file paths, and requiresUpdate decides from the text, certain font style types and
 * the extra commands. Only fontStyleItems is created here and stays non-null, because it is only
 * cleared and refilled; the initial styleMap is replaced by whatever the constructor receives.
 */
package com.belrozo.videobox.util;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import us.zoom.proguard.CollectionsUtils;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.StyleSpanInfo;

public class MessageTextStyle {
    public List<TextCommandHelper.TextCommandMatch> extraCommands;
    public List<ZMsgProtos.FontStyleItem> fontStyleItems = new ArrayList<>();
    public boolean isEnabled;
    public List<TextCommandHelper.TextCommandEntry> mCommandList;
    public String mText;
    public long time;
    public LinkedHashMap<String, StyleSpanInfo> styleMap = new LinkedHashMap<>();

    public MessageTextStyle(String str, long time, boolean enabled, List<TextCommandHelper.TextCommandEntry> list, LinkedHashMap<String, StyleSpanInfo> linkedHashMap) {
        this(str, time, enabled, list, linkedHashMap, null);
    }

    public MessageTextStyle(String str, long time, boolean enabled, List<TextCommandHelper.TextCommandEntry> list, LinkedHashMap<String, StyleSpanInfo> linkedHashMap, List<TextCommandHelper.TextCommandMatch> list2) {
        // An empty command list is stored as null, so getCommandList returns either null or a
        // non-empty list; extraCommands gets no such treatment.
        if (list != null && list.size() <= 0) {
            list = null;
        }
        this.mText = str;
        this.time = time;
        this.isEnabled = enabled;
        this.mCommandList = list;
        this.styleMap = linkedHashMap;
        this.extraCommands = list2;
    }

    public List<TextCommandHelper.TextCommandMatch> getExtraCommands() {
        return this.extraCommands;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setText(String str) {
        this.mText = str;
    }

    public void setExtraCommands(List<TextCommandHelper.TextCommandMatch> list) {
        this.extraCommands = list;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public boolean isSameContent(MessageTextStyle messageTextStyle) {
        // Equal when the texts match, both style lists have the same size and, index by index, the
        // same file path. Item types, commands, time, the enabled flag and styleMap are not
        // compared, so items differing only in type still count as the same.
        if (messageTextStyle == null || !JidUtils.isSameString(this.mText, messageTextStyle.mText) || this.fontStyleItems.size() != messageTextStyle.fontStyleItems.size()) {
            return false;
        }
        int size = this.fontStyleItems.size();
        for (int index = 0; index < size; index++) {
            ZMsgProtos.FontStyleItem fontStyleItem = this.fontStyleItems.get(index);
            ZMsgProtos.FontStyleItem fontStyleItem2 = messageTextStyle.fontStyleItems.get(index);
            if (!JidUtils.isSameString(fontStyleItem.getFilePath(), fontStyleItem2.getFilePath())) {
                return false;
            }
        }
        return true;
    }

    public long getTime() {
        return this.time;
    }

    public void replaceFontStyleItems(List<ZMsgProtos.FontStyleItem> list) {
        // Copies into the owned list; passing the list returned by getFontStyleItems leaves it
        // empty, since clear runs before the copy.
        this.fontStyleItems.clear();
        this.fontStyleItems.addAll(list);
    }

    public List<ZMsgProtos.FontStyleItem> getFontStyleItems() {
        // Returns the live list, so changes made by the caller alter this object.
        return this.fontStyleItems;
    }

    public void setCommandList(List<TextCommandHelper.TextCommandEntry> list) {
        this.mCommandList = list;
    }

    public String getText() {
        return this.mText;
    }

    public LinkedHashMap<String, StyleSpanInfo> getStyleMap() {
        return this.styleMap;
    }

    public List<TextCommandHelper.TextCommandEntry> getCommandList() {
        return this.mCommandList;
    }

    public boolean isEnabled() {
        return this.isEnabled;
    }

    public boolean requiresUpdate() {
        // Any non-empty text is enough; otherwise one font style item of the four listed types, or
        // a non-empty extraCommands, makes it true. Example: empty text, no items and null
        // extraCommands gives false.
        if (!JidUtils.isEmptyOrNull(this.mText)) {
            return true;
        }
        for (ZMsgProtos.FontStyleItem fontStyleItem : this.fontStyleItems) {
            long type = fontStyleItem.getType();
            if (type == 16777216 || type == 8388608 || type == 1048576 || type == 33554432) {
                return true;
            }
        }
        return !CollectionsUtils.isCollectionEmpty((Collection) this.extraCommands);
    }
}
