/*
 * Wraps the conference core's protobuf messages so Java code can decode the bytes it is given and
 * encode the bytes it hands over. Each message class extends ProtoMessage: parseFrom decodes bytes
 * into a fresh instance, getters read a field by number, and a nested Builder writes into a new
 * instance by the same numbers. A getter and its setter agree only because they use the same
 * number, so changing one without the other breaks the round trip. AnnoJniParams is only built,
 * CloudWhiteboardTemplateStatus is only parsed, and CmmWaitingRoomSplashData is a plain value
 * class.
 */
package com.belrozo.videobox.confapp;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.List;

import us.zoom.proguard.ProtoMessage;

/**
 * The conference core's protobuf messages that cross into its native code, with the fields read
 * and set; field numbers in the order the fields are set.
 */
public final class ConfAppProtos {

    /**
     * The private constructor means nothing creates this outer class; it only groups the nested
     * message types.
     */
    private ConfAppProtos() {
    }

    /** The cloud document being shown in the meeting and who shares it. */
    public static final class CloudDocumentSource extends ProtoMessage {
        /**
         * Each parseFrom starts from a new empty instance, so fields absent from the bytes read as
         * the getter's default. Malformed bytes surface to the caller as the declared
         * InvalidProtocolBufferException.
         */
        public static CloudDocumentSource parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CloudDocumentSource(), data);
        }

        /**
         * Builder's constructor is package-private, so code outside this package can get a builder
         * only through newBuilder.
         */
        public static Builder newBuilder() {
            return new Builder();
        }

        public String getDocId() {
            return stringField(1);
        }

        /**
         * The sharer is read from field 2 as a 64-bit value, which is the same number and width
         * that setShareSender writes.
         */
        public long getShareSender() {
            return longField(2);
        }

        public static final class Builder extends ProtoMessage.Builder<CloudDocumentSource, Builder> {
            Builder() {
                super(new CloudDocumentSource());
            }

            /**
             * Each setter returns the builder so calls can chain, and it writes the same field
             * number that the matching getter reads.
             */
            public Builder setDocId(String v) {
                return with(1, v);
            }

            public Builder setShareSender(long v) {
                return with(2, v);
            }
        }
    }

    /** A whiteboard template a new whiteboard can start from. */
    public static final class CloudWhiteboardTemplateItem extends ProtoMessage {
        public static CloudWhiteboardTemplateItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CloudWhiteboardTemplateItem(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The id is field 1 and the display name field 2, and both are read as strings.
         */
        public String getTemplateId() {
            return stringField(1);
        }

        public String getTemplateName() {
            return stringField(2);
        }

        public static final class Builder extends ProtoMessage.Builder<CloudWhiteboardTemplateItem, Builder> {
            Builder() {
                super(new CloudWhiteboardTemplateItem());
            }

            public Builder setTemplateId(String v) {
                return with(1, v);
            }

            public Builder setTemplateName(String v) {
                return with(2, v);
            }
        }
    }

    /**
     * A cloud whiteboard: its id, name, last change (ms), and the users it is shared with in the
     * meeting (names, the same order as their ids).
     */
    public static final class CloudDocumentItem extends ProtoMessage {
        public static CloudDocumentItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CloudDocumentItem(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Fields 1 to 3 hold the id, the name and the change time, which is read as a 64-bit long.
         */
        public String getDocId() {
            return stringField(1);
        }

        public String getDocName() {
            return stringField(2);
        }

        public long getModifiedTime() {
            return longField(3);
        }

        /**
         * Ids and names come back as two separate lists, and the entries at the same index
         * describe one user. The lists stay aligned only when they are built through addShareUser.
         */
        public List<String> getShareUserIdList() {
            return stringList(4);
        }

        public List<String> getShareUserNameList() {
            return stringList(5);
        }

        public static final class Builder extends ProtoMessage.Builder<CloudDocumentItem, Builder> {
            Builder() {
                super(new CloudDocumentItem());
            }

            public Builder setDocId(String v) {
                return with(1, v);
            }

            public Builder setDocName(String v) {
                return with(2, v);
            }

            public Builder setModifiedTime(long v) {
                return with(3, v);
            }

            /**
             * Appends to both lists in one call, id first and then name, which keeps the two lists
             * parallel. Example: addShareUser("u1","N1") then addShareUser("u2","N2") gives ids
             * [u1,u2] and names [N1,N2], so index 1 pairs u2 with N2.
             */
            public Builder addShareUser(String id, String name) {
                adding(4, id);
                return adding(5, name);
            }
        }
    }

    /**
     * This message is only built here and never parsed. Its builder sets fields 1 to 6 as longs
     * and fields 7 and 8 as booleans.
     */
    public static final class AnnoJniParams extends ProtoMessage {
        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder extends ProtoMessage.Builder<AnnoJniParams, Builder> {
            Builder() {
                super(new AnnoJniParams());
            }

            public Builder setViewHandle(long v) {
                return with(1, v);
            }

            public Builder setWindowJni(long v) {
                return with(2, v);
            }

            public Builder setFeedbackRender(long v) {
                return with(3, v);
            }

            public Builder setContentRender(long v) {
                return with(4, v);
            }

            public Builder setUiSink(long v) {
                return with(5, v);
            }

            public Builder setStartbarHeight(long v) {
                return with(6, v);
            }

            public Builder setBShareScreen(boolean v) {
                return with(7, v);
            }

            public Builder setBHDpi(boolean v) {
                return with(8, v);
            }
        }
    }

    /** Where a whiteboard render view draws, in its window. */
    public static final class DisplayWndParams extends ProtoMessage {
        public static DisplayWndParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new DisplayWndParams(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * Field 2, which setHDisplayWnd writes, has no getter, so the parsed side reads field 1
         * and fields 3 to 6 only.
         */
        public long getHWnd() {
            return longField(1);
        }

        /**
         * The four edges are read as separate ints from fields 3 to 6, the same numbers the
         * builder's setLeft to setBottom write.
         */
        public int getLeft() {
            return intField(3);
        }

        public int getTop() {
            return intField(4);
        }

        public int getRight() {
            return intField(5);
        }

        public int getBottom() {
            return intField(6);
        }

        public static final class Builder extends ProtoMessage.Builder<DisplayWndParams, Builder> {
            Builder() {
                super(new DisplayWndParams());
            }

            public Builder setHWnd(long v) {
                return with(1, v);
            }

            public Builder setHDisplayWnd(long v) {
                return with(2, v);
            }

            public Builder setLeft(int v) {
                return with(3, v);
            }

            public Builder setTop(int v) {
                return with(4, v);
            }

            public Builder setRight(int v) {
                return with(5, v);
            }

            public Builder setBottom(int v) {
                return with(6, v);
            }
        }
    }

    /** A page of whiteboards (or templates) whose name holds the search key, sorted. */
    public static final class SearchCloudWhiteboardParams extends ProtoMessage {
        public static SearchCloudWhiteboardParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new SearchCloudWhiteboardParams(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The page size and page number are plain ints that are stored and read as given, with no
         * range check in these classes.
         */
        public int getPageSize() {
            return intField(1);
        }

        public int getPageNumber() {
            return intField(2);
        }

        /**
         * SortBy is an int code with no meaning defined in these classes, and SortAsc picks the
         * direction.
         */
        public int getSortBy() {
            return intField(3);
        }

        public boolean getSortAsc() {
            return boolField(4);
        }

        /**
         * The search key is field 5 and is read back as a string.
         */
        public String getSearchKey() {
            return stringField(5);
        }

        public static final class Builder extends ProtoMessage.Builder<SearchCloudWhiteboardParams, Builder> {
            Builder() {
                super(new SearchCloudWhiteboardParams());
            }

            public Builder setPageSize(int v) {
                return with(1, v);
            }

            public Builder setPageNumber(int v) {
                return with(2, v);
            }

            public Builder setSortBy(int v) {
                return with(3, v);
            }

            public Builder setSortAsc(boolean v) {
                return with(4, v);
            }

            public Builder setSearchKey(String v) {
                return with(5, v);
            }
        }
    }

    /** How a whiteboard is shared: the meeting's role in it, kept after the meeting or not, its template. */
    public static final class CloudDocShareOption extends ProtoMessage {
        public static CloudDocShareOption parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CloudDocShareOption(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The permanence flag is field 1, the role is field 2 and the template id is field 3, so
         * readers must go by these numbers.
         */
        public boolean getBMakePermanent() {
            return boolField(1);
        }

        public int getRole() {
            return intField(2);
        }

        public String getTemplateId() {
            return stringField(3);
        }

        public static final class Builder extends ProtoMessage.Builder<CloudDocShareOption, Builder> {
            Builder() {
                super(new CloudDocShareOption());
            }

            public Builder setBMakePermanent(boolean v) {
                return with(1, v);
            }

            public Builder setRole(int v) {
                return with(2, v);
            }

            public Builder setTemplateId(String v) {
                return with(3, v);
            }
        }
    }

    /**
     * The builder sets nine fields, but only the view width and height (fields 3 and 4) have
     * getters. The key-renderer flag, group index and unit fields can be written from here but not
     * read.
     */
    public static final class CreateWhiteboardViewParams extends ProtoMessage {
        public static CreateWhiteboardViewParams parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CreateWhiteboardViewParams(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public int getViewWidth() {
            return intField(3);
        }

        public int getViewHeight() {
            return intField(4);
        }

        public static final class Builder extends ProtoMessage.Builder<CreateWhiteboardViewParams, Builder> {
            Builder() {
                super(new CreateWhiteboardViewParams());
            }

            /**
             * Fields 1 and 2 come before the view size, and fields 5 to 9 describe the unit after
             * it; each setter writes exactly one number.
             */
            public Builder setIsKeyRenderer(boolean v) {
                return with(1, v);
            }

            public Builder setGroupIndex(int v) {
                return with(2, v);
            }

            public Builder setViewWidth(int v) {
                return with(3, v);
            }

            public Builder setViewHeight(int v) {
                return with(4, v);
            }

            public Builder setUnitLeft(int v) {
                return with(5, v);
            }

            public Builder setUnitTop(int v) {
                return with(6, v);
            }

            public Builder setUnitWidth(int v) {
                return with(7, v);
            }

            public Builder setUnitHeight(int v) {
                return with(8, v);
            }

            public Builder setUnitIndex(int v) {
                return with(9, v);
            }
        }
    }

    /** The part of the board a render view shows: its top left corner and size in board units. */
    public static final class CloudDocViewPortInfo extends ProtoMessage {
        public static CloudDocViewPortInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CloudDocViewPortInfo(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The corner is fields 1 and 2 and the size is fields 3 and 4, all ints, and the builder
         * sets them in the same order.
         */
        public int getLeft() {
            return intField(1);
        }

        public int getTop() {
            return intField(2);
        }

        public int getWidth() {
            return intField(3);
        }

        public int getHeight() {
            return intField(4);
        }

        public static final class Builder extends ProtoMessage.Builder<CloudDocViewPortInfo, Builder> {
            Builder() {
                super(new CloudDocViewPortInfo());
            }

            public Builder setLeft(int v) {
                return with(1, v);
            }

            public Builder setTop(int v) {
                return with(2, v);
            }

            public Builder setWidth(int v) {
                return with(3, v);
            }

            public Builder setHeight(int v) {
                return with(4, v);
            }
        }
    }

    /**
     * This message has no builder, so instances come only from bytes through parseFrom. They carry
     * a template id, a success flag and a path.
     */
    public static final class CloudWhiteboardTemplateStatus extends ProtoMessage {
        public static CloudWhiteboardTemplateStatus parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CloudWhiteboardTemplateStatus(), data);
        }

        public String getTemplateID() {
            return stringField(1);
        }

        public boolean getSuccess() {
            return boolField(2);
        }

        public String getDestPath() {
            return stringField(3);
        }
    }

    /** One page of a search: its size and number, how many matched, and the ids on it. */
    public static final class CloudDocumentSearchResultItem extends ProtoMessage {
        public static CloudDocumentSearchResultItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return parse(new CloudDocumentSearchResultItem(), data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /**
         * The page size and number echo a request's paging, and getTotalRecords and getDocListList
         * describe what came back.
         */
        public int getPageSize() {
            return intField(1);
        }

        public int getPageNumber() {
            return intField(2);
        }

        /**
         * The total counts every match, not only this page. Example: with page size 20 and 45
         * matches, a full page lists 20 ids while getTotalRecords stays 45.
         */
        public int getTotalRecords() {
            return intField(3);
        }

        /**
         * The getter name doubles "List" because the repeated field is named docList. Each entry
         * is one id string.
         */
        public List<String> getDocListList() {
            return stringList(4);
        }

        public static final class Builder extends ProtoMessage.Builder<CloudDocumentSearchResultItem, Builder> {
            Builder() {
                super(new CloudDocumentSearchResultItem());
            }

            public Builder setPageSize(int v) {
                return with(1, v);
            }

            public Builder setPageNumber(int v) {
                return with(2, v);
            }

            public Builder setTotalRecords(int v) {
                return with(3, v);
            }

            /**
             * Each call appends one id, so the list keeps the order of the calls and repeats a
             * duplicate id.
             */
            public Builder addDocList(String v) {
                return adding(4, v);
            }
        }
    }

    /** The waiting room's splash: its title, and its video's path and download status (1 downloading, 2 done, 3 failed). */
    public static final class CmmWaitingRoomSplashData {
        /**
         * This is a plain immutable holder and not a protobuf message: its fields are final and
         * set once by the constructor.
         */
        private final String title;
        private final String videoPath;
        private final int videoDownloadStatus;

        /**
         * The status is stored as given with no range check, so the constructor accepts any int.
         */
        public CmmWaitingRoomSplashData(String title, String videoPath, int videoDownloadStatus) {
            this.title = title;
            this.videoPath = videoPath;
            this.videoDownloadStatus = videoDownloadStatus;
        }

        public String getTitle() {
            return title;
        }

        public String getVideoPath() {
            return videoPath;
        }

        public int getVideoDownloadStatus() {
            return videoDownloadStatus;
        }

        @Override
        public String toString() {
            // Prints the three values by position without field names, in the order title, path,
            // status.
            return "CmmWaitingRoomSplashData{" + title + ", " + videoPath + ", " + videoDownloadStatus + "}";
        }
    }
}
