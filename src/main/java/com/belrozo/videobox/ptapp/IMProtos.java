/*
 * Gathers the value types in which the messaging engine hands IM data to callers, along with the
 * few that callers fill in themselves, such as a file search filter. The nested classes are
 * independent and share no state. Some are set once through a constructor, others through
 * newBuilder(), setters and build(), and ScheduleMeetingInfo by assigning its public fields.
 * Builders start strings at "" and numbers and flags at 0 or false, so an unset field reads as
 * empty, not null. Each builder that gathers a list copies it on build, so the builder stays
 * usable after build() without changing what it returned.
 */
package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messaging engine's IM messages, as the SDK's callers read them: immutable values, built
 * with newBuilder() where the callers build one themselves.
 */
public final class IMProtos {

    /**
     * Private and empty, so IMProtos itself is never instantiated. It only groups the static
     * nested types, which are used as IMProtos.X.
     */
    private IMProtos() {
    }

    /** A user named in a group event: jid and display name. */
    public static final class BuddyUserInfo {
        private final String jid;
        private final String displayName;

        /**
         * Reads the builder's two fields at the moment build() runs. Setter calls made on the same
         * builder afterwards do not reach this object.
         */
        private BuddyUserInfo(Builder builder) {
            this.jid = builder.jid;
            this.displayName = builder.displayName;
        }

        public String getJid() {
            return jid;
        }

        public String getDisplayName() {
            return displayName;
        }

        /**
         * Each call returns a fresh Builder with both fields at "". Builders are never shared
         * between calls.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * Both fields start as "", so BuddyUserInfo.newBuilder().build() is an empty user
             * whose getJid() returns "" rather than null. Passing null to a setter stores null as
             * given.
             */
            private String jid = "";
            private String displayName = "";

            public Builder setJid(String jid) {
                this.jid = jid;
                return this;
            }

            public Builder setDisplayName(String displayName) {
                this.displayName = displayName;
                return this;
            }

            /**
             * Can be called any number of times, and each call makes a new BuddyUserInfo from the
             * builder's current values.
             */
            public BuddyUserInfo build() {
                return new BuddyUserInfo(this);
            }
        }
    }

    /**
     * A group event: a request to join, its approval or decline, a member added. tm is in seconds,
     * tmServerside and prevMsgtime in milliseconds.
     */
    public static final class GroupCallBackInfo {
        private final String groupID;
        private final String msgID;
        private final BuddyUserInfo actionOwner;
        private final List<BuddyUserInfo> buddies;
        private final long tm;
        private final long tmServerside;
        private final long prevMsgtime;

        private GroupCallBackInfo(Builder builder) {
            this.groupID = builder.groupID;
            this.msgID = builder.msgID;
            this.actionOwner = builder.actionOwner;
            // Copies the builder's list and wraps the copy read-only. A buddy added to the builder
            // after build() does not show up here, and calling add or remove on getBuddiesList()
            // throws UnsupportedOperationException.
            this.buddies = Collections.unmodifiableList(new ArrayList<>(builder.buddies));
            this.tm = builder.tm;
            this.tmServerside = builder.tmServerside;
            this.prevMsgtime = builder.prevMsgtime;
        }

        public String getGroupID() {
            return groupID;
        }

        public String getMsgID() {
            return msgID;
        }

        public BuddyUserInfo getActionOwner() {
            return actionOwner;
        }

        public List<BuddyUserInfo> getBuddiesList() {
            return buddies;
        }

        /**
         * To compare with getTmServerside() or getPrevMsgtime(), multiply by 1000 first: a tm of
         * 1700 is 1700000 ms.
         */
        public long getTm() {
            return tm;
        }

        public long getTmServerside() {
            return tmServerside;
        }

        public long getPrevMsgtime() {
            return prevMsgtime;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String groupID = "";
            private String msgID = "";
            /**
             * Defaults to an empty BuddyUserInfo instead of null. On an event built without
             * setActionOwner, getActionOwner().getJid() therefore returns "" instead of throwing.
             */
            private BuddyUserInfo actionOwner = BuddyUserInfo.newBuilder().build();
            /**
             * Final and only appended to by addBuddies. The GroupCallBackInfo constructor copies
             * it, so building twice from one builder gives two separate lists.
             */
            private final List<BuddyUserInfo> buddies = new ArrayList<>();
            /**
             * tm, tmServerside and prevMsgtime stay 0 when never set.
             */
            private long tm;
            private long tmServerside;
            private long prevMsgtime;

            public Builder setGroupID(String groupID) {
                this.groupID = groupID;
                return this;
            }

            public Builder setMsgID(String msgID) {
                this.msgID = msgID;
                return this;
            }

            public Builder setActionOwner(BuddyUserInfo actionOwner) {
                this.actionOwner = actionOwner;
                return this;
            }

            /**
             * Appends and keeps call order. The same buddy added twice appears twice, and a null
             * argument is stored as an element.
             */
            public Builder addBuddies(BuddyUserInfo buddy) {
                this.buddies.add(buddy);
                return this;
            }

            public Builder setTm(long tm) {
                this.tm = tm;
                return this;
            }

            public Builder setTmServerside(long tmServerside) {
                this.tmServerside = tmServerside;
                return this;
            }

            public Builder setPrevMsgtime(long prevMsgtime) {
                this.prevMsgtime = prevMsgtime;
                return this;
            }

            /**
             * Each call snapshots the builder. For example, build(), then addBuddies(x), then
             * build() again yields one event without x and one with it.
             */
            public GroupCallBackInfo build() {
                return new GroupCallBackInfo(this);
            }
        }
    }

    /** The answer to a thread-data request; xmsReqId matches it to the request. */
    public static final class ThreadDataResult {
        private final String xmsReqId;

        public ThreadDataResult(String xmsReqId) {
            this.xmsReqId = xmsReqId;
        }

        public String getXmsReqId() {
            return xmsReqId;
        }
    }

    /** A reminder on a message: the message's session and server time, and when it is due. */
    public static final class ReminderInfo {
        private final String session;
        private final long svrTime;
        private final long timeout;
        private final int timeOption;

        /**
         * Stores the four values as given. There is no builder or setter, so they are fixed from
         * construction on.
         */
        public ReminderInfo(String session, long svrTime, long timeout, int timeOption) {
            this.session = session;
            this.svrTime = svrTime;
            this.timeout = timeout;
            this.timeOption = timeOption;
        }

        public String getSession() {
            return session;
        }

        public long getSvrTime() {
            return svrTime;
        }

        /** When the reminder is due, in milliseconds. */
        public long getTimeout() {
            return timeout;
        }

        public int getTimeOption() {
            return timeOption;
        }
    }

    /** A scheduled meeting carried by a message, with its recurrence. */
    public static final class ScheduleMeetingInfo {
        /**
         * Public, assignable fields, each of which the matching getter just reads back. Callers
         * fill the object by assignment, and a getter returns whatever was last assigned. Strings
         * start as "" and numbers at 0.
         */
        public String id = "";
        public long number;
        public long status;
        public String topic = "";
        public long startTime;
        public long endTime;
        public String endType = "";
        public String recurringIntervalType = "";
        public long intervalLength;
        /**
         * Read only through getDayOfIntervalCount and getDayOfInterval(index). Assigning a new
         * list to this field changes what both of them see.
         */
        public List<Long> dayOfInterval = new ArrayList<>();
        public int meetingOccurrencesInfoCount;
        public long occurrencesCount;
        public long recurringEndTime;
        public long monthDate;
        public long weekOfInterval;

        public String getId() {
            return id;
        }

        public long getNumber() {
            return number;
        }

        public long getStatus() {
            return status;
        }

        public String getTopic() {
            return topic;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getEndType() {
            return endType;
        }

        public String getRecurringIntervalType() {
            return recurringIntervalType;
        }

        public long getIntervalLength() {
            return intervalLength;
        }

        /**
         * The size of dayOfInterval. For the list [1, 3, 5] it returns 3, and the valid indexes
         * for getDayOfInterval are 0 to 2.
         */
        public int getDayOfIntervalCount() {
            return dayOfInterval.size();
        }

        /**
         * Unboxes the stored Long. An index outside 0 to count minus 1 throws
         * IndexOutOfBoundsException, and a null element throws NullPointerException.
         */
        public long getDayOfInterval(int index) {
            return dayOfInterval.get(index);
        }

        /**
         * A stored count of its own; it is not worked out from dayOfInterval or occurrencesCount
         * but returned as last assigned.
         */
        public int getMeetingOccurrencesInfoCount() {
            return meetingOccurrencesInfoCount;
        }

        public long getOccurrencesCount() {
            return occurrencesCount;
        }

        public long getRecurringEndTime() {
            return recurringEndTime;
        }

        public long getMonthDate() {
            return monthDate;
        }

        public long getWeekOfInterval() {
            return weekOfInterval;
        }
    }

    /** A GIF message's picture files. */
    public static final class GiphyMsgInfo {
        private final String bigPicPath;
        private final String localPath;

        public GiphyMsgInfo(String bigPicPath, String localPath) {
            this.bigPicPath = bigPicPath;
            this.localPath = localPath;
        }

        public String getBigPicPath() {
            return bigPicPath;
        }

        public String getLocalPath() {
            return localPath;
        }
    }

    /** The member names that make up a chat's topic. */
    public static final class MucNameList {
        private final List<String> members;

        /**
         * Keeps the list passed in, not a copy, so the caller's later changes to it show through
         * both getters. A null list makes getMembersCount throw NullPointerException.
         */
        public MucNameList(List<String> members) {
            this.members = members;
        }

        /**
         * The list's current size, for example 3 for three names, so it changes if the shared list
         * changes.
         */
        public int getMembersCount() {
            return members.size();
        }

        public List<String> getMembersList() {
            return members;
        }
    }

    /** A compose-box shortcut the user keeps: a built-in one (its shortcut id) or a chat app's. */
    public static final class CustomizedComposeShortcutItem {
        private final String shortcutId;
        private final boolean isHide;
        private final boolean isInternal;

        /**
         * Reads the builder's three fields when build() runs. Later setter calls on that builder
         * leave this object as it is.
         */
        private CustomizedComposeShortcutItem(Builder builder) {
            this.shortcutId = builder.shortcutId;
            this.isHide = builder.isHide;
            this.isInternal = builder.isInternal;
        }

        public String getShortcutId() {
            return shortcutId;
        }

        public boolean getIsHide() {
            return isHide;
        }

        public boolean getIsInternal() {
            return isInternal;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * shortcutId starts as "", and isHide and isInternal start as false, when not set.
             */
            private String shortcutId = "";
            private boolean isHide;
            private boolean isInternal;

            public Builder setShortcutId(String shortcutId) {
                this.shortcutId = shortcutId;
                return this;
            }

            public Builder setIsHide(boolean isHide) {
                this.isHide = isHide;
                return this;
            }

            public Builder setIsInternal(boolean isInternal) {
                this.isInternal = isInternal;
                return this;
            }

            public CustomizedComposeShortcutItem build() {
                return new CustomizedComposeShortcutItem(this);
            }
        }
    }

    /** The user's compose-box shortcuts, in their order. */
    public static final class ChatAppsCustomizedComposeShortcuts {
        private final List<CustomizedComposeShortcutItem> items;

        private ChatAppsCustomizedComposeShortcuts(List<CustomizedComposeShortcutItem> items) {
            // Copies the given list and makes the copy read-only. The builder can keep adding
            // after build() without changing this object, and getCustomizedComposeShortcutsList()
            // rejects changes with UnsupportedOperationException.
            this.items = Collections.unmodifiableList(new ArrayList<>(items));
        }

        public List<CustomizedComposeShortcutItem> getCustomizedComposeShortcutsList() {
            return items;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private final List<CustomizedComposeShortcutItem> items = new ArrayList<>();

            /**
             * Appends each item in iteration order after any already added, so two calls
             * concatenate: adding [a, b] and then [c] gives [a, b, c]. Duplicates stay, and a null
             * values throws NullPointerException from the for-each loop.
             */
            public Builder addAllCustomizedComposeShortcuts(Iterable<CustomizedComposeShortcutItem> values) {
                for (CustomizedComposeShortcutItem item : values) {
                    items.add(item);
                }
                return this;
            }

            /**
             * Hands over the builder's own list; it is the constructor's copy that keeps the built
             * object apart from the builder.
             */
            public ChatAppsCustomizedComposeShortcuts build() {
                return new ChatAppsCustomizedComposeShortcuts(items);
            }
        }
    }

    /** A group chat's properties: name, description, classification, and whether it is a group chat (MUC) rather than a channel. */
    public static final class GroupProperty {
        private final String name;
        private final String desc;
        private final String classificationID;
        private final boolean isMuc;

        /**
         * Reads the four builder fields when build() runs, so the result does not follow later
         * setter calls.
         */
        private GroupProperty(Builder builder) {
            this.name = builder.name;
            this.desc = builder.desc;
            this.classificationID = builder.classificationID;
            this.isMuc = builder.isMuc;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getClassificationID() {
            return classificationID;
        }

        public boolean isMuc() {
            return isMuc;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Starts a new builder from all four fields, so changing one field keeps the others. For
         * example, toBuilder().setName("x").build() gives a GroupProperty named "x" with the same
         * desc, classificationID and isMuc, while this object stays unchanged. A field added to
         * GroupProperty must also be set here, or it resets to its default.
         */
        public Builder toBuilder() {
            return new Builder().setName(name).setDesc(desc).setClassificationID(classificationID).setIsMuc(isMuc);
        }

        public static final class Builder {
            /**
             * Strings start as "" and isMuc as false, so a property built with only setName has an
             * empty desc and classificationID.
             */
            private String name = "";
            private String desc = "";
            private String classificationID = "";
            private boolean isMuc;

            public Builder setName(String name) {
                this.name = name;
                return this;
            }

            public Builder setDesc(String desc) {
                this.desc = desc;
                return this;
            }

            public Builder setClassificationID(String classificationID) {
                this.classificationID = classificationID;
                return this;
            }

            public Builder setIsMuc(boolean isMuc) {
                this.isMuc = isMuc;
                return this;
            }

            public GroupProperty build() {
                return new GroupProperty(this);
            }
        }
    }

    /** How long a kind of chat keeps its messages (0 group chat, 1 channel, 2 own notes). */
    public static final class LocalStorageTimeInterval {
        private final int year;
        private final int month;
        private final int day;

        /**
         * Stores the three parts separately, as given, without folding them into one duration or
         * normalizing them: month 14 stays 14 rather than becoming a year and two months.
         */
        public LocalStorageTimeInterval(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }
    }

    /**
     * A search of the shared files (resource type 0) or folders (1): where (a session, or a
     * one-to-one chat by its peer as sender, a parent folder), what (file type 1 all, 2 images,
     * else that type; a keyword; sent by; a time range), how sorted (2 relevance, 3 name, 6 newest)
     * and which page (searchAfter, the cursor a previous page gave, and pageSize).
     */
    public static final class FileSearchFilter {
        /**
         * Not final, so the nested Builder can write these fields directly. Outside this class
         * they can only be read, through the getters.
         */
        private int resourceType;
        private String parentId = "";
        /**
         * Gathered by addChannelType and addAllChannelType. build() copies its elements into the
         * new filter's own list.
         */
        private final List<Integer> channelTypes = new ArrayList<>();
        private String searchAfter = "";
        private int pageSize;
        private int type;
        private int sortType;
        private int fileType;
        private long startTime;
        private long endTime;
        private boolean onlyP2P;
        private String sessionId = "";
        private String senderJid = "";
        private String sendbyId = "";
        private boolean isStarred;
        private String eventId = "";
        private String eventSessionId = "";
        private String keyWord = "";

        public int getResourceType() {
            return resourceType;
        }

        public String getParentId() {
            return parentId;
        }

        public String getSearchAfter() {
            return searchAfter;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getSortType() {
            return sortType;
        }

        public int getFileType() {
            return fileType;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getSenderJid() {
            return senderJid;
        }

        public String getSendbyId() {
            return sendbyId;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * The one filter the setters write into. build() never returns it, only a fresh copy,
             * so the builder stays usable and a filter built earlier does not change when the
             * builder is set again.
             */
            private final FileSearchFilter filter = new FileSearchFilter();

            public Builder setResourceType(int value) {
                filter.resourceType = value;
                return this;
            }

            public Builder setParentId(String value) {
                filter.parentId = value;
                return this;
            }

            /**
             * Appends, so repeated calls accumulate: addChannelType(1).addChannelType(1) leaves
             * two entries.
             */
            public Builder addChannelType(int value) {
                filter.channelTypes.add(value);
                return this;
            }

            /**
             * Appends the whole list after any existing entries. A null list throws
             * NullPointerException from ArrayList.addAll.
             */
            public Builder addAllChannelType(List<Integer> values) {
                filter.channelTypes.addAll(values);
                return this;
            }

            /**
             * For the first page, leave this at its default "". For each following page, pass the
             * searchAfter that the previous FileFilterSearchResults returned.
             */
            public Builder setSearchAfter(String value) {
                filter.searchAfter = value;
                return this;
            }

            public Builder setPageSize(int value) {
                filter.pageSize = value;
                return this;
            }

            public Builder setType(int value) {
                filter.type = value;
                return this;
            }

            public Builder setSortType(int value) {
                filter.sortType = value;
                return this;
            }

            public Builder setFileType(int value) {
                filter.fileType = value;
                return this;
            }

            public Builder setStartTime(long value) {
                filter.startTime = value;
                return this;
            }

            public Builder setEndTime(long value) {
                filter.endTime = value;
                return this;
            }

            public Builder setOnlyP2P(boolean value) {
                filter.onlyP2P = value;
                return this;
            }

            public Builder setSessionId(String value) {
                filter.sessionId = value;
                return this;
            }

            public Builder setSenderJid(String value) {
                filter.senderJid = value;
                return this;
            }

            public Builder setSendbyId(String value) {
                filter.sendbyId = value;
                return this;
            }

            public Builder setIsStarred(boolean value) {
                filter.isStarred = value;
                return this;
            }

            public Builder setEventId(String value) {
                filter.eventId = value;
                return this;
            }

            public Builder setEventSessionId(String value) {
                filter.eventSessionId = value;
                return this;
            }

            public Builder setKeyWord(String value) {
                filter.keyWord = value;
                return this;
            }

            public FileSearchFilter build() {
                // Copies field by field into a new filter. A field added to FileSearchFilter must
                // be copied here too, or every built filter keeps that field's default.
                FileSearchFilter copy = new FileSearchFilter();
                copy.resourceType = filter.resourceType;
                copy.parentId = filter.parentId;
                // Copies the elements instead of sharing the builder's list, so a later
                // addChannelType on the builder does not reach this filter.
                copy.channelTypes.addAll(filter.channelTypes);
                copy.searchAfter = filter.searchAfter;
                copy.pageSize = filter.pageSize;
                copy.type = filter.type;
                copy.sortType = filter.sortType;
                copy.fileType = filter.fileType;
                copy.startTime = filter.startTime;
                copy.endTime = filter.endTime;
                copy.onlyP2P = filter.onlyP2P;
                copy.sessionId = filter.sessionId;
                copy.senderJid = filter.senderJid;
                copy.sendbyId = filter.sendbyId;
                copy.isStarred = filter.isStarred;
                copy.eventId = filter.eventId;
                copy.eventSessionId = filter.eventSessionId;
                copy.keyWord = filter.keyWord;
                return copy;
            }
        }
    }

    /** One found file (its web file id) or folder (its id and name). */
    public static final class FileFilterSearchResult {
        private final String fileId;
        private final String folderId;
        private final String folderName;

        public FileFilterSearchResult(String fileId, String folderId, String folderName) {
            this.fileId = fileId;
            this.folderId = folderId;
            this.folderName = folderName;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFolderId() {
            return folderId;
        }

        public String getFolderName() {
            return folderName;
        }
    }

    /** A page of a file search: its results, how many match in all, and the next page's cursor ("" at the end). */
    public static final class FileFilterSearchResults {
        private final List<FileFilterSearchResult> searchResult;
        private final long totalSize;
        private final String searchAfter;

        /**
         * Keeps the list passed in without copying it, so changes the caller makes to it
         * afterwards show in getSearchResultList.
         */
        public FileFilterSearchResults(List<FileFilterSearchResult> searchResult, long totalSize, String searchAfter) {
            this.searchResult = searchResult;
            this.totalSize = totalSize;
            this.searchAfter = searchAfter;
        }

        public List<FileFilterSearchResult> getSearchResultList() {
            return searchResult;
        }

        /**
         * Counts matches across all pages, not just this one. With totalSize 45 and a pageSize of
         * 20, two full pages and a third page of 5 cover every match.
         */
        public long getTotalSize() {
            return totalSize;
        }

        public String getSearchAfter() {
            return searchAfter;
        }
    }

    /**
     * A change in a chat's third-party file storage: action 0 renamed, 1 deleted, 3 added, 7
     * edited, 15 moved (from originalParentId to parentId), of a file (node type 1) or folder (2).
     */
    public static final class FileEventInfoRsp {
        private final int action;
        private final int nodetype;
        private final String sessionId;
        private final String fileId;
        private final String name;
        private final String parentId;
        private final String originalParentId;

        /**
         * Stores all seven values as given. Which of them matter depends on action and nodetype,
         * for example originalParentId for a move.
         */
        public FileEventInfoRsp(int action, int nodetype, String sessionId, String fileId, String name, String parentId, String originalParentId) {
            this.action = action;
            this.nodetype = nodetype;
            this.sessionId = sessionId;
            this.fileId = fileId;
            this.name = name;
            this.parentId = parentId;
            this.originalParentId = originalParentId;
        }

        public int getAction() {
            return action;
        }

        public int getNodetype() {
            return nodetype;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getFileId() {
            return fileId;
        }

        public String getName() {
            return name;
        }

        public String getParentId() {
            return parentId;
        }

        /**
         * Read together with action 15: moving a file from folder A to folder B gives
         * originalParentId A and getParentId() B.
         */
        public String getOriginalParentId() {
            return originalParentId;
        }
    }
}
