/*
 * Wraps the cloud whiteboard engine singleton: each private ...Impl method forwards one call to
 * CloudWhiteboardEngine.getInstance(), and the public methods log, pack structured arguments into
 * serialized ConfAppProtos messages, call the matching Impl method, and for queries parse the
 * returned bytes back into messages. The render handle lives in the ConfContextManager whiteboard
 * context rather than in this class: createWhiteboardView stores it, destroyWhiteboardView resets
 * it to 0, and the display, subscribe, reset and viewport calls read it each time. Methods that
 * guard on the handle return false, null or nothing while it is 0, so they have no effect before
 * createWhiteboardView.
 */
package com.belrozo.videobox.confapp;

import com.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.ConfContextManager;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.TraceUtil;

public class CmmCloudDocumentMgr {
    /**
     * Log tag for every log line in this class; it differs from the class name, so log searches
     * must use this string.
     */
    private static final String TAG = "ZmCloudDocumentMgr";

    // The native calls, answered by the stand-in for the native cloud whiteboard engine.
    private void registerSinkImpl() {
        // Reached only through registerSink, which adds a log line before it.
        CloudWhiteboardEngine.getInstance().registerSinkImpl();
    }

    private boolean isPresentingWhiteboardImpl() {
        return CloudWhiteboardEngine.getInstance().isPresentingWhiteboardImpl();
    }

    private boolean isLockShareImpl() {
        return CloudWhiteboardEngine.getInstance().isLockShareImpl();
    }

    private boolean isDisableInMeetingWhiteboardImpl() {
        return CloudWhiteboardEngine.getInstance().isDisableInMeetingWhiteboardImpl();
    }

    private boolean isAllCanGrabShareImpl() {
        return CloudWhiteboardEngine.getInstance().isAllCanGrabShareImpl();
    }

    private byte[] getActiveSourceImpl() {
        return CloudWhiteboardEngine.getInstance().getActiveSourceImpl();
    }

    private long getActivePresenterImpl() {
        return CloudWhiteboardEngine.getInstance().getActivePresenterImpl();
    }

    private String getActiveDocIDImpl() {
        return CloudWhiteboardEngine.getInstance().getActiveDocIDImpl();
    }

    private byte[] findWhiteboardTemplateImpl(String docId) {
        return CloudWhiteboardEngine.getInstance().findWhiteboardTemplateImpl(docId);
    }

    private byte[] findCloudDocumentImpl(String docId) {
        return CloudWhiteboardEngine.getInstance().findCloudDocumentImpl(docId);
    }

    private boolean setAndroidJniImpl(byte[] protoData) {
        return CloudWhiteboardEngine.getInstance().setAndroidJniImpl(protoData);
    }

    private boolean setDisplayWndImpl(byte[] protoData) {
        return CloudWhiteboardEngine.getInstance().setDisplayWndImpl(protoData);
    }

    private boolean searchCloudWhiteboardOrTemplateImpl(boolean isTemplate, byte[] protoData) {
        return CloudWhiteboardEngine.getInstance().searchCloudWhiteboardOrTemplateImpl(isTemplate, protoData);
    }

    private boolean stopShareCloudWhiteboardImpl(String docId) {
        return CloudWhiteboardEngine.getInstance().stopShareCloudWhiteboardImpl(docId);
    }

    private boolean stopAllCloudWhiteboardImpl() {
        return CloudWhiteboardEngine.getInstance().stopAllCloudWhiteboardImpl();
    }

    private boolean startShareCloudWhiteboardImpl(String docId, byte[] protoData) {
        return CloudWhiteboardEngine.getInstance().startShareCloudWhiteboardImpl(docId, protoData);
    }

    private boolean resetCloudWhiteboardContentImpl(long renderHandle) {
        return CloudWhiteboardEngine.getInstance().resetCloudWhiteboardContentImpl(renderHandle);
    }

    private boolean unSubCloudWhiteboardContentImpl(long renderHandle, String docId) {
        return CloudWhiteboardEngine.getInstance().unSubCloudWhiteboardContentImpl(renderHandle, docId);
    }

    private boolean subCloudWhiteboardContentImpl(long renderHandle, String docId) {
        return CloudWhiteboardEngine.getInstance().subCloudWhiteboardContentImpl(renderHandle, docId);
    }

    private boolean newCloudWhiteboardImpl(String docName, byte[] protoData) {
        return CloudWhiteboardEngine.getInstance().newCloudWhiteboardImpl(docName, protoData);
    }

    private int getLastErrorImpl() {
        return CloudWhiteboardEngine.getInstance().getLastErrorImpl();
    }

    /**
     * The engine's return value is what createWhiteboardView stores as the render handle for all
     * later view calls.
     */
    private long createWhiteboardViewImpl(byte[] protoData) {
        return CloudWhiteboardEngine.getInstance().createWhiteboardViewImpl(protoData);
    }

    private byte[] getWhiteboardViewPortImpl(long renderHandle) {
        return CloudWhiteboardEngine.getInstance().getWhiteboardViewPortImpl(renderHandle);
    }

    private int setWhiteboardViewPortImpl(long renderHandle, byte[] viewPortInfoPb) {
        return CloudWhiteboardEngine.getInstance().setWhiteboardViewPortImpl(renderHandle, viewPortInfoPb);
    }

    private boolean destroyWhiteboardViewImpl(long renderHandle) {
        return CloudWhiteboardEngine.getInstance().destroyWhiteboardViewImpl(renderHandle);
    }

    /**
     * Logs once before and once after the engine query, so a call that never returns shows up as a
     * lone first line.
     */
    public boolean isPresentingWhiteboard() {
        ZMLog.i(TAG, "isPresentingWhiteboard");
        boolean result = isPresentingWhiteboardImpl();
        ZMLog.i(TAG, ConcatUtil.concat("isPresentingWhiteboard, result=", result));
        return result;
    }

    public boolean isLockShare() {
        boolean result = isLockShareImpl();
        ZMLog.i(TAG, ConcatUtil.concat("isLockShare, result=", result));
        return result;
    }

    public boolean isDisableInMeetingWhiteboard() {
        boolean result = isDisableInMeetingWhiteboardImpl();
        ZMLog.i(TAG, ConcatUtil.concat("isDisableInMeetingWhiteboard, result=", result));
        return result;
    }

    public boolean isAllCanGrabShare() {
        boolean result = isAllCanGrabShareImpl();
        ZMLog.i(TAG, ConcatUtil.concat("isAllCanGrabShare, result=", result));
        return result;
    }

    /**
     * Returns null when the engine gives no bytes or the bytes fail to parse. A zero-length array
     * is not rejected here and parses to a default CloudDocumentSource with no fields set, unlike
     * getWhiteboardViewPort, which returns null for empty bytes.
     */
    public ConfAppProtos.CloudDocumentSource getActiveSource() {
        ZMLog.i(TAG, "getActiveSource");
        ConfAppProtos.CloudDocumentSource result = null;
        byte[] protoData = getActiveSourceImpl();
        if (protoData == null) {
            return result;
        }
        try {
            result = ConfAppProtos.CloudDocumentSource.parseFrom(protoData);
            ZMLog.i(TAG, "getActiveSource, result = " + result.toString());
        } catch (InvalidProtocolBufferException e) {
        }
        return result;
    }

    public long getActivePresenter() {
        long result = getActivePresenterImpl();
        ZMLog.i(TAG, ConcatUtil.concat("getActivePresenter, result=", result));
        return result;
    }

    public String getActiveDocID() {
        String result = getActiveDocIDImpl();
        ZMLog.i(TAG, ConcatUtil.concat("getActiveDocID, result=", result));
        return result;
    }

    public ConfAppProtos.CloudWhiteboardTemplateItem findWhiteboardTemplate(String docId) {
        ZMLog.i(TAG, ConcatUtil.concat("findWhiteboardTemplate, docId=", docId));
        ConfAppProtos.CloudWhiteboardTemplateItem result = null;
        // The log line above shows docId as passed in; the engine receives the value returned by
        // JidUtils.safeString.
        docId = JidUtils.safeString(docId);
        byte[] protoData = findWhiteboardTemplateImpl(docId);
        if (protoData == null) {
            return result;
        }
        try {
            // A parse failure leaves result null, so callers get the same null as when the engine
            // returns no bytes.
            result = ConfAppProtos.CloudWhiteboardTemplateItem.parseFrom(protoData);
        } catch (InvalidProtocolBufferException e) {
        }
        return result;
    }

    public ConfAppProtos.CloudDocumentItem findCloudDocument(String docId) {
        ZMLog.i(TAG, ConcatUtil.concat("findCloudDocument, docId=", docId));
        ConfAppProtos.CloudDocumentItem result = null;
        docId = JidUtils.safeString(docId);
        byte[] protoData = findCloudDocumentImpl(docId);
        if (protoData == null) {
            return result;
        }
        try {
            // Same null rule as findWhiteboardTemplate, for no bytes and for a parse failure, with
            // CloudDocumentItem as the message type.
            result = ConfAppProtos.CloudDocumentItem.parseFrom(protoData);
        } catch (InvalidProtocolBufferException e) {
        }
        return result;
    }

    public void setAndroidJni(long viewHandle, long windowJni, long feedbackRender,
            long contentRender, long uiSink, long startbarHeight, boolean bShareScreen,
            boolean bHDpi) {
        ZMLog.i(TAG, "setAndroidJni");
        // Packs the eight pointers and flags into one AnnoJniParams message so the engine receives
        // them as a single byte array. The boolean from setAndroidJniImpl is not returned, so
        // callers get no status from this method.
        ConfAppProtos.AnnoJniParams params = ConfAppProtos.AnnoJniParams.newBuilder()
                .setViewHandle(viewHandle)
                .setWindowJni(windowJni)
                .setFeedbackRender(feedbackRender)
                .setContentRender(contentRender)
                .setUiSink(uiSink)
                .setStartbarHeight(startbarHeight)
                .setBShareScreen(bShareScreen)
                .setBHDpi(bHDpi).build();
        byte[] protoData = params.toByteArray();
        setAndroidJniImpl(protoData);
    }

    /**
     * Needs a render handle from createWhiteboardView; with handle 0 it returns false without
     * calling the engine. The same handle fills both HWnd and HDisplayWnd, and the four edges are
     * passed as given, for example (0, 0, 1080, 720) for a 1080x720 area.
     */
    public boolean setDisplayWnd(int left, int top, int right, int bottom) {
        long renderHandle = ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle();
        ZMLog.i(TAG, "setDisplayWnd, mRenderHandle=%d, left=%d, top=%d, right=%d, bottom=%d",
                renderHandle, left, top, right, bottom);
        if (renderHandle == 0) {
            return false;
        }
        boolean result = false;
        ConfAppProtos.DisplayWndParams params = ConfAppProtos.DisplayWndParams.newBuilder()
                .setHWnd(renderHandle)
                .setHDisplayWnd(renderHandle)
                .setLeft(left)
                .setTop(top)
                .setRight(right)
                .setBottom(bottom).build();
        byte[] protoData = params.toByteArray();
        result = setDisplayWndImpl(protoData);
        ZMLog.i(TAG, ConcatUtil.concat("setDisplayWnd, result=", result));
        return result;
    }

    public boolean searchCloudWhiteboard(int pageSize, int pageNumber, int sortBy, boolean bIsSortAsc, String search_key_string) {
        ZMLog.i(TAG, "searchCloudWhiteboard, pageSize=%d,pageNumber=%d,sortBy=%d,sortAsc=%b,searchKey=%s",
                pageSize, pageNumber, sortBy, bIsSortAsc, search_key_string);
        // Passes isTemplate = false to the shared search call; searchTemplates builds the same
        // message with true. As with any generated protobuf builder, setSearchKey throws
        // NullPointerException on null, so search_key_string must be non-null.
        ConfAppProtos.SearchCloudWhiteboardParams params = ConfAppProtos.SearchCloudWhiteboardParams.newBuilder().
                setPageSize(pageSize).
                setPageNumber(pageNumber).
                setSortBy(sortBy).
                setSortAsc(bIsSortAsc).
                setSearchKey(search_key_string).build();

        byte[] protoData = params.toByteArray();
        boolean result = searchCloudWhiteboardOrTemplateImpl(false, protoData);
        ZMLog.i(TAG, ConcatUtil.concat("searchCloudWhiteboard, result=", result));
        return result;
    }

    public boolean searchTemplates(int pageSize, int pageNumber, int sortBy, boolean bIsSortAsc, String search_key_string) {
        ZMLog.i(TAG, "searchTemplates, pageSize=%d,pageNumber=%d,sortBy=%d,sortAsc=%b,searchKey=%s",
                pageSize, pageNumber, sortBy, bIsSortAsc, search_key_string);
        ConfAppProtos.SearchCloudWhiteboardParams params = ConfAppProtos.SearchCloudWhiteboardParams.newBuilder().
                setPageSize(pageSize).
                setPageNumber(pageNumber).
                setSortBy(sortBy).
                setSortAsc(bIsSortAsc).
                setSearchKey(search_key_string).build();

        byte[] protoData = params.toByteArray();
        // Differs from searchCloudWhiteboard only in passing isTemplate = true, with the same
        // non-null rule for the search key.
        boolean result = searchCloudWhiteboardOrTemplateImpl(true, protoData);
        ZMLog.i(TAG, ConcatUtil.concat("searchTemplates, result=", result));
        return result;
    }

    public boolean stopShareCloudWhiteboard(String docId) {
        ZMLog.i(TAG, ConcatUtil.concat("stopShareCloudWhiteboard, docId=", docId));
        boolean result = false;
        // No emptiness check on docId here, unlike subCloudWhiteboardContent; the
        // JidUtils.safeString result goes straight to the engine.
        docId = JidUtils.safeString(docId);
        result = stopShareCloudWhiteboardImpl(docId);
        ZMLog.i(TAG, ConcatUtil.concat("stopShareCloudWhiteboard, result=", result));
        return result;
    }

    public boolean stopAllCloudWhiteboard() {
        boolean result = stopAllCloudWhiteboardImpl();
        ZMLog.i(TAG, ConcatUtil.concat("stopAllCloudWhiteboard, result=", result));
        return result;
    }

    public boolean startShareCloudWhiteboard(String docId, int privilege, boolean bMakePermanent, String templateId) {
        ZMLog.i(TAG, "startShareCloudWhiteboard, docId=%s, privilege=%d bMakePermanent=%s templateId=%s",
                docId, privilege, bMakePermanent, templateId);
        // privilege goes into the share option's role field. templateId must be non-null because
        // the protobuf builder setter throws on null. Only docId is passed through
        // JidUtils.safeString.
        ConfAppProtos.CloudDocShareOption pbOption = ConfAppProtos.CloudDocShareOption.newBuilder().setBMakePermanent(bMakePermanent).setRole(privilege).setTemplateId(templateId).build();
        docId = JidUtils.safeString(docId);
        boolean result = startShareCloudWhiteboardImpl(docId, pbOption.toByteArray());
        ZMLog.i(TAG, ConcatUtil.concat("startShareCloudWhiteboard, result=", result));
        return result;
    }

    public boolean newCloudWhiteboard(String docName, int privilege, boolean bMakePermanent, String templateId) {
        ZMLog.i(TAG, "newCloudWhiteboard, docName=%s, privilege=%d bMakePermanent=%s templateId=%s",
                docName, privilege ,bMakePermanent, templateId);
        // Builds the same CloudDocShareOption as startShareCloudWhiteboard, but passes docName
        // where startShareCloudWhiteboard passes a docId.
        ConfAppProtos.CloudDocShareOption pbOption = ConfAppProtos.CloudDocShareOption.newBuilder().setBMakePermanent(bMakePermanent).setRole(privilege).setTemplateId(templateId).build();
        docName = JidUtils.safeString(docName);
        boolean result = newCloudWhiteboardImpl(docName, pbOption.toByteArray());
        ZMLog.i(TAG, ConcatUtil.concat("newCloudWhiteboard, result=", result));
        return result;
    }

    public boolean resetCloudWhiteboardContent() {
        long renderHandle = ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle();
        ZMLog.i(TAG, ConcatUtil.concat("resetCloudWhiteboardContent, mRenderHandle=", renderHandle));
        TraceUtil.trace("resetCloudWhiteboardContent");
        // The stored handle goes to the engine as read, with no zero check, after a trace mark is
        // recorded.
        boolean result = resetCloudWhiteboardContentImpl(renderHandle);
        ZMLog.i(TAG, ConcatUtil.concat("resetCloudWhiteboardContent, result=", result));
        return result;
    }

    public boolean unSubCloudWhiteboardContent(String docId) {
        long renderHandle = ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle();
        ZMLog.i(TAG, "unSubCloudWhiteboardContent, mRenderHandle=%d, docId=%s", renderHandle, docId);
        // Returns false without calling the engine when no view exists.
        if (renderHandle == 0) {
            return false;
        }
        boolean result = false;
        docId = JidUtils.safeString(docId);
        result = unSubCloudWhiteboardContentImpl(renderHandle, docId);
        ZMLog.i(TAG, ConcatUtil.concat("unSubCloudWhiteboardContent, result=", result));
        return result;
    }

    public boolean subCloudWhiteboardContent(String docId) {
        long renderHandle = ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle();
        ZMLog.i(TAG, "subCloudWhiteboardContent, mRenderHandle=%d, docId=%s", renderHandle, docId);
        // Rejects an empty docId and a zero handle before the engine call. docId then reaches the
        // engine as given, without JidUtils.safeString.
        if (JidUtils.isEmpty(docId) || renderHandle == 0) {
            return false;
        }
        boolean result = false;
        result = subCloudWhiteboardContentImpl(renderHandle, docId);
        ZMLog.i(TAG, ConcatUtil.concat("subCloudWhiteboardContent, result=", result));
        return result;
    }

    public int getLastError() {
        // The engine's error code is logged and returned as an int, with no mapping applied here.
        int result = getLastErrorImpl();
        ZMLog.i(TAG, ConcatUtil.concat("getLastError, result=", result));
        return result;
    }

    public void registerSink(){
        ZMLog.i(TAG, "registerCloudDocumentSink");
        registerSinkImpl();
    }


    /*
        白板的渲染接口实现
     */
    /**
     * @return renderHandle 渲染句柄
     */
    public long createWhiteboardView(int left, int top, int right, int bottom) {
        ZMLog.i(TAG, "createWhiteboardView[%d,%d,%d,%d]", left, top, right, bottom);
        // Width and height come from the edges: left 0, top 0, right 1080, bottom 720 gives a
        // 1080x720 view. One unit (index 0, group 0, not the key renderer) starts at the view's
        // origin with the view's size, so it fills the whole view.
        int width = right - left;
        int height = bottom - top;
        ConfAppProtos.CreateWhiteboardViewParams params = ConfAppProtos.CreateWhiteboardViewParams.newBuilder()
                .setIsKeyRenderer(false)
                .setGroupIndex(0)
                .setViewWidth(width)
                .setViewHeight(height)
                .setUnitLeft(0)
                .setUnitTop(0)
                .setUnitWidth(width)
                .setUnitHeight(height)
                .setUnitIndex(0)
                .build();
        long renderHandle = createWhiteboardViewImpl(params.toByteArray());
        ZMLog.i(TAG, ConcatUtil.concat("createWhiteboardView, renderHandle=", renderHandle));
        // The handle is stored even when the engine returns 0. In that case the guarded methods
        // treat the view as absent.
        ConfContextManager.getInstance().getWhiteboardContext().setRenderHandle(renderHandle);

        return renderHandle;
    }

    public void destroyWhiteboardView(){
        long renderHandle = ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle();
        ZMLog.i(TAG, ConcatUtil.concat("destroyWhiteboardView, renderHandle=", renderHandle));
        TraceUtil.trace("destroyWhiteboardView");
        // The engine is only called for a non-zero handle, but the context is reset to 0 either
        // way. A second call therefore makes no engine call.
        if (renderHandle != 0) {
            destroyWhiteboardViewImpl(renderHandle);
        }
        ConfContextManager.getInstance().getWhiteboardContext().setRenderHandle(0);
    }

    // 获取 视图的视圖信息 ViewportInfo
    public ConfAppProtos.CloudDocViewPortInfo getWhiteboardViewPort() {
        long renderHandle = ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle();
        ZMLog.i(TAG, ConcatUtil.concat("getWhiteboardViewPort, renderHandle=", renderHandle));
        // Returns null when there is no view, when the engine gives no bytes or an empty array,
        // and when parsing fails. Only the parse failure is logged as an error.
        if (renderHandle == 0) {
            return null;
        }
        byte[] bytes = getWhiteboardViewPortImpl(renderHandle);
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            ConfAppProtos.CloudDocViewPortInfo info = ConfAppProtos.CloudDocViewPortInfo.parseFrom(bytes);
            ZMLog.i(TAG, "getWhiteboardViewPort, parse CloudDocViewPortInfo =%s", info);
            return info;
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "getWhiteboardViewPort, parse CloudDocViewPortInfo failed!");
        }
        return null;
    }

    // 刷新视图的ViewportInfo信息
    public void setWhiteboardViewPort(ConfAppProtos.CloudDocViewPortInfo info) {
        long renderHandle = ConfContextManager.getInstance().getWhiteboardContext().getRenderHandle();
        ZMLog.i(TAG, "setWhiteboardViewPort, renderHandle=%s, info=%s", renderHandle, info);
        // With handle 0 the method returns before touching info, so null is accepted then. When a
        // view exists, info must be non-null because toByteArray is called on it.
        if (renderHandle == 0) {
            return;
        }
        setWhiteboardViewPortImpl(renderHandle, info.toByteArray());
    }
}
