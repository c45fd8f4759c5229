/*
 * Value types for the messaging engine's drafts, message parts and chat-app link previews, read
 * through getters. FontStyleItem, FontStyle, DraftItemInfo, DraftItemInfoList, OneChatAppShortcuts
 * and ChatAppContext take all their values through constructors. The three preview types are made
 * through Builders instead: each Builder writes straight into one instance that it creates up
 * front, and build hands back that same instance. Lists are handed out as the live list each
 * object holds, so a change through a getter shows in the object. A DraftItemInfo's attached parts
 * reach it as a FontStyle of FontStyleItems, and a ChatAppMessagePreviewV2 nests a
 * ChatAppMessagePreview, which holds its ChatAppMessagePreviewFields.
 */
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/** The messaging engine's message and draft values, as the SDK's callers read them. */
public final class ZMsgProtos {

    /**
     * ZMsgProtos only groups the nested types, so it is never instantiated.
     */
    private ZMsgProtos() {
    }

    /**
     * One styled or attached part of a text: its type (16777216, 8388608 and 1048576 are files,
     * 33554432 a voice clip) and, for an attachment, its file.
     */
    public static final class FontStyleItem {
        private long type;
        /**
         * The constructor always overwrites this default, so a null passed in stays null rather
         * than becoming "".
         */
        private String filePath = "";

        public FontStyleItem(long type, String filePath) {
            this.type = type;
            this.filePath = filePath;
        }

        public long getType() {
            return type;
        }

        public String getFilePath() {
            return filePath;
        }
    }

    /** The styled and attached parts of a draft. */
    public static final class FontStyle {
        /**
         * The list is kept as passed, not copied, so later changes by its owner show through
         * getItemList and getItemCount; a null list makes getItemCount throw NullPointerException.
         */
        private final List<FontStyleItem> item;

        public FontStyle(List<FontStyleItem> item) {
            this.item = item;
        }

        public List<FontStyleItem> getItemList() {
            return item;
        }

        public int getItemCount() {
            return item.size();
        }
    }

    /**
     * A saved draft: its chat and thread (empty for the chat itself), its times in milliseconds,
     * its text as the JSON of a MessageTextStyle, and its attached parts.
     */
    public static final class DraftItemInfo {
        private final String sessionId;
        private final String threadId;
        private final long threadServerTime;
        private final long createdTime;
        private final long lastEditingTime;
        private final String draft;
        /**
         * Holds the draft's attached parts; null when the draft has none, which hasOffset reports.
         */
        private final FontStyle offset;

        public DraftItemInfo(String sessionId, String threadId, long threadServerTime, long createdTime,
                             long lastEditingTime, String draft, FontStyle offset) {
            this.sessionId = sessionId;
            this.threadId = threadId;
            this.threadServerTime = threadServerTime;
            this.createdTime = createdTime;
            this.lastEditingTime = lastEditingTime;
            this.draft = draft;
            this.offset = offset;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getThreadId() {
            return threadId;
        }

        public long getThreadServerTime() {
            return threadServerTime;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        public long getLastEditingTime() {
            return lastEditingTime;
        }

        public String getDraft() {
            return draft;
        }

        /**
         * Check this before reading getOffset's list, since getOffset returns null when there are
         * no parts.
         */
        public boolean hasOffset() {
            return offset != null;
        }

        public FontStyle getOffset() {
            return offset;
        }
    }

    public static final class DraftItemInfoList {
        private final List<DraftItemInfo> draftItem;

        public DraftItemInfoList(List<DraftItemInfo> draftItem) {
            // Copying at construction means later changes to the caller's list do not show here,
            // but getDraftItemList returns this copy itself, so edits through it do; a null
            // argument throws NullPointerException.
            this.draftItem = new ArrayList<>(draftItem);
        }

        public List<DraftItemInfo> getDraftItemList() {
            return draftItem;
        }
    }

    /** A chat app's shortcuts: the app's bot. */
    public static final class OneChatAppShortcuts {
        private final String robotJid;
        private final String robotName;

        public OneChatAppShortcuts(String robotJid, String robotName) {
            this.robotJid = robotJid;
            this.robotName = robotName;
        }

        public String getRobotJid() {
            return robotJid;
        }

        public String getRobotName() {
            return robotName;
        }
    }

    /** Where a chat app's shortcut was used: on a message or in the compose box. */
    public static final class ShortcutParam {
        /**
         * Two constants in declared order, ShortcutInMessage first.
         */
        public enum ShortcutActionType {
            ShortcutInMessage,
            ShortcutInCompose
        }
    }

    /** The chat, thread and message a chat app's command is about. */
    public static final class ChatAppContext {
        private final String sessionId;
        private final String threadId;
        private final String messageId;

        public ChatAppContext(String sessionId, String threadId, String messageId) {
            this.sessionId = sessionId;
            this.threadId = threadId;
            this.messageId = messageId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getThreadId() {
            return threadId;
        }

        public String getMessageId() {
            return messageId;
        }
    }

    /** A labelled value of a link's preview card. */
    public static final class ChatAppMessagePreviewField {
        /**
         * Both strings default to "", so a field built without a setter call reads as empty rather
         * than null.
         */
        private String fieldName = "";
        private String value = "";

        public String getFieldName() {
            return fieldName;
        }

        public String getValue() {
            return value;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * Setters write into this one instance, so build needs no copying step.
             */
            private final ChatAppMessagePreviewField field = new ChatAppMessagePreviewField();

            public Builder setFieldName(String fieldName) {
                field.fieldName = fieldName;
                return this;
            }

            public Builder setValue(String value) {
                field.value = value;
                return this;
            }

            /**
             * The same object comes back on every call, and a setter called after build still
             * changes the object already returned.
             */
            public ChatAppMessagePreviewField build() {
                return field;
            }
        }
    }

    /**
     * A chat app's preview card of a link: the app and preview ids, title, description, its
     * channel, an icon (a data URI, or null) and its fields.
     */
    public static final class ChatAppMessagePreview {
        private String zoomappId = "";
        private String previewId = "";
        private String title = "";
        private String description = "";
        private String channelId = "";
        /**
         * Unlike the other strings this has no "" default, so getIcon returns null unless setIcon
         * was called.
         */
        private String icon;
        /**
         * Each preview gets its own list; addAllFields only appends to it.
         */
        private final List<ChatAppMessagePreviewField> fields = new ArrayList<>();

        public String getZoomappId() {
            return zoomappId;
        }

        public String getPreviewId() {
            return previewId;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getIcon() {
            return icon;
        }

        /**
         * Returns the live list, so callers can add to or clear the preview's fields.
         */
        public List<ChatAppMessagePreviewField> getFieldsList() {
            return fields;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ChatAppMessagePreview preview = new ChatAppMessagePreview();

            public Builder setZoomappId(String zoomappId) {
                preview.zoomappId = zoomappId;
                return this;
            }

            public Builder setPreviewId(String previewId) {
                preview.previewId = previewId;
                return this;
            }

            public Builder setTitle(String title) {
                preview.title = title;
                return this;
            }

            public Builder setDescription(String description) {
                preview.description = description;
                return this;
            }

            public Builder setChannelId(String channelId) {
                preview.channelId = channelId;
                return this;
            }

            public Builder setIcon(String icon) {
                preview.icon = icon;
                return this;
            }

            /**
             * Appends in iteration order, so repeated calls accumulate and duplicates or null
             * elements are kept; a null iterable throws NullPointerException in the loop.
             */
            public Builder addAllFields(Iterable<ChatAppMessagePreviewField> values) {
                for (ChatAppMessagePreviewField field : values) {
                    preview.fields.add(field);
                }
                return this;
            }

            public ChatAppMessagePreview build() {
                return preview;
            }
        }
    }

    /** A link's preview card as sent with a message: the app's payload and the card shown in the compose box. */
    public static final class ChatAppMessagePreviewV2 {
        private String payload = "";
        /**
         * Null unless setPreviewInCompose was called, so callers must check it before reading the
         * nested preview.
         */
        private ChatAppMessagePreview previewInCompose;

        public String getPayload() {
            return payload;
        }

        public ChatAppMessagePreview getPreviewInCompose() {
            return previewInCompose;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final ChatAppMessagePreviewV2 preview = new ChatAppMessagePreviewV2();

            public Builder setPayload(String payload) {
                preview.payload = payload;
                return this;
            }

            public Builder setPreviewInCompose(ChatAppMessagePreview previewInCompose) {
                preview.previewInCompose = previewInCompose;
                return this;
            }

            /**
             * Returns the instance the setters wrote into, as the other builders do.
             */
            public ChatAppMessagePreviewV2 build() {
                return preview;
            }
        }
    }
}
