/*
 * Receives cloud document and whiteboard callbacks and turns most of them into ZmEventMessage
 * posts on the shared ZmEventBus. Each post uses header value 1, a ZmConfNativeMsgType code and a
 * payload: a String, Pair, Integer, ZmDocSourceInfo or a parsed protobuf message. One process-wide
 * instance is handed out by getInstance(); initialize() stores the handle from nativeInit(), and
 * finalize() releases it. Search callbacks parse a protobuf result and look up each listed id
 * through the CmmCloudDocumentMgr from ZmCloudDocMgr. Exceptions raised while building or posting
 * an event go to the thread's default uncaught-exception handler and are not thrown back to the
 * caller.
 */
package com.belrozo.videobox.confapp;

import android.util.Pair;

import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

import java.util.ArrayList;
import java.util.Iterator;

import com.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ExceptionLogger;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.ZmDocSourceInfo;
import us.zoom.proguard.ZmEventBus;
import us.zoom.proguard.ZmEventMessage;
import us.zoom.proguard.ZmMessageHeader;
import us.zoom.proguard.ZmShareController;

public class CmmCloudDocumentEventSinkUI {
    private static final String TAG = "CmmCloudDocumentEventSinkUI";

    /**
     * Zero means nativeInit() has not produced a handle; both initialized() and finalize() test
     * for it.
     */
    private long mNativeHandle = 0;

    /**
     * Created lazily inside the synchronized getInstance(), so concurrent first calls still
     * produce a single instance.
     */
    private static CmmCloudDocumentEventSinkUI instance = null;

    private CmmCloudDocumentEventSinkUI() {
    }

    public static synchronized CmmCloudDocumentEventSinkUI getInstance() {
        if (instance == null) {
            instance = new CmmCloudDocumentEventSinkUI();
        }
        return instance;
    }

    public void initialize() {
        ZMLog.i(TAG, "initialize");
        // The catch takes any Throwable, so a failing nativeInit, including a linkage error, is
        // logged and does not escape; the handle keeps its earlier value, which is 0 on a first
        // call.
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable throwable) {
            ExceptionLogger.log(throwable);
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Runs when the instance is garbage-collected; a zero handle skips nativeUninit, so an
        // instance that never initialized frees nothing.
        if (this.mNativeHandle != 0L) {
            nativeUninit(this.mNativeHandle);
        }
        super.finalize();
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public boolean initialized() {
        return mNativeHandle != 0L;
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /**
     * Callback, Cloud Document active source changed
     *
     * @param nShareSender User Node ID
     * @param docId        document id
     */
    public void notifyActiveSourceChanged(String docId, long nShareSender) {
        ZMLog.i(TAG, "notifyActiveSourceChanged, docId=%s,nShareSender=%d", docId, nShareSender);
        try {
            // The payload bundles the document id with the sender's node id in a ZmDocSourceInfo,
            // not in a Pair as the presenter callback does.
            ZmEventBus.getInstance().post(new ZmEventMessage(
                    new ZmMessageHeader(1, ZmConfNativeMsgType.CLOUD_DOCUMENT_ON_ACTIVE_SOURCE_CHANGED),
                    new ZmDocSourceInfo(docId, nShareSender)
            ));
        } catch (Throwable t) {
            // The exception goes to the default handler so it does not propagate into the code
            // that invoked the callback.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }


    /**
     * Callback, document presenter changed
     * @param docId document id
     * @param nShareSender User Node ID
     */
    public void notifyPresenterChanged(String docId, long nShareSender) {
        ZMLog.i(TAG, "notifyPresenterChanged, docId=%s,nShareSender=%d", docId, nShareSender);
        try {
            // The payload is a Pair of the document id and the autoboxed sender, so listeners
            // receive a Long as the second element.
            ZmEventBus.getInstance().post(new ZmEventMessage(
                    new ZmMessageHeader(1, ZmConfNativeMsgType.CLOUD_DOCUMENT_ON_PRESENTER_CHANGED),
                    new Pair<>(docId, nShareSender)
            ));
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Callback, Cloud Document status changed
     * @param docId document id
     * @param nStatus Status
     */
    public void notifyDocumentStatusChanged(String docId, int nStatus) {
        ZMLog.i(TAG, "notifyDocumentStatusChanged, docId=%s,status=%d", docId, nStatus);
        try {
                // The status change is posted under the dashboard doc-status type, with the status
                // boxed to an Integer.
                ZmEventBus.getInstance().post(new ZmEventMessage(
                    new ZmMessageHeader(1, ZmConfNativeMsgType.DASHBOARD_UPDATE_DOC_STATUS),
                    new Pair<>(docId, nStatus)
            ));
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Callback, Cloud Document share role changed
     * @param docId document id
     * @param nShareRole Share Role
     */
    public void notifyShareRoleChanged(String docId, int nShareRole) {
        // Only logged; no event is posted for share-role changes.
        ZMLog.i(TAG, "notifyShareRoleChanged, docId=%s,role=%d", docId, nShareRole);
    }

    /**
     * Callback, Cloud Document annotation message; only message 33 is forwarded
     */
    public void notifyAsAnnotationMsg(int nMsg) {
        ZMLog.i(TAG, "notifyAsAnnotationMsg msg=%s", nMsg);

        // Any other value is logged and dropped; for example, nMsg 34 produces no event, while 33
        // is posted with an Integer 33 payload.
        if (nMsg == 33) {
            try {
                ZmEventBus.getInstance().post(new ZmEventMessage(
                        new ZmMessageHeader(1, ZmConfNativeMsgType.CLOUD_DOCUMENT_NOTIFY_ANNOTATIONI_MSG),
                        new Integer(nMsg)
                ));
            } catch (Throwable t) {
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
            }
        }
    }

    /**
     *  Callback, On Cloud Document deleted message
     * @param docId document id
     */
    public void notifyDocumentDeleted(String docId) {
        ZMLog.i(TAG, "notifyDocumentDeleted msg=%s", docId);
        try {
            // An empty id returns before anything is posted; the check sits inside the try, so
            // errors from it go to the default handler.
            if (JidUtils.isEmpty(docId)) {
                return;
            }
            ZmEventBus.getInstance().post(new ZmEventMessage(
                    new ZmMessageHeader(1, ZmConfNativeMsgType.CLOUD_DOCUMENT_NOTIFY_DOCUMENT_DELETED),
                    docId
            ));
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Callback, Notify start share
     */
    public void notifyStartShare() {
        ZMLog.i(TAG, "notifyStartShare");
    }

    /**
     * Callback, Notify stop share
     */
    public void notifyStopShare() {
        ZMLog.i(TAG, "notifyStopShare");
        // Stopping a share is acted on directly through ZmShareController, whereas the start
        // callback only logs.
        ZmShareController.stop();
    }

    /**
     * Callback, Sink for download whiteboard Template preview
     * @param cloudWhiteboardTemplateStatusBytes serialized CloudWhiteboardTemplateStatus
     */
    public void sinkDownloadTemplatePreview(byte[] cloudWhiteboardTemplateStatusBytes) {
        ZMLog.i(TAG, "sinkDownloadTemplatePreview start");
        // Null bytes, or bytes that fail to parse, end the call with no event and no error report.
        if (cloudWhiteboardTemplateStatusBytes == null) {
            return;
        }
        ConfAppProtos.CloudWhiteboardTemplateStatus cloudWhiteboardTemplateStatus;
        try {
            cloudWhiteboardTemplateStatus = ConfAppProtos.CloudWhiteboardTemplateStatus.parseFrom(cloudWhiteboardTemplateStatusBytes);
        } catch (InvalidProtocolBufferException e) {
            return;
        }
        if (cloudWhiteboardTemplateStatus == null) {
            return;
        }
        ZMLog.i(TAG, "sinkDownloadTemplatePreview, getTemplateID=%s, getSuccess=%s, getDestPath=%s", cloudWhiteboardTemplateStatus.getTemplateID(), cloudWhiteboardTemplateStatus.getSuccess(), cloudWhiteboardTemplateStatus.getDestPath());
        try {
            // The same bytes are parsed again, and it is this second, equal-content message that
            // gets posted; the first one serves only the log line.
            ConfAppProtos.CloudWhiteboardTemplateStatus cloudWhiteboardTemplateStatus2 = ConfAppProtos.CloudWhiteboardTemplateStatus.parseFrom(cloudWhiteboardTemplateStatusBytes);
            ZmEventBus.getInstance().post(new ZmEventMessage(new ZmMessageHeader(1, ZmConfNativeMsgType.CLOUD_WB_TEMPLATE_STATUS), cloudWhiteboardTemplateStatus2));
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * Callback, Cloud Whiteboard search result
     * @param searchcondtionjson request id
     * @param cloudDocumentSearchResultItemBytes serialized CloudDocumentSearchResultItem
     */
    public void sinkSearchCloudWhiteboard(String searchcondtionjson, int cloudDocumentStatusCode, byte[] cloudDocumentSearchResultItemBytes) {
        ZMLog.i(TAG, "sinkSearchCloudWhiteboard, reqId=" + searchcondtionjson + ";result=" + cloudDocumentStatusCode);
        if (cloudDocumentSearchResultItemBytes == null) {
            return;
        }
        try {
            ConfAppProtos.CloudDocumentSearchResultItem cloudDocumentSearchResultItem;
            try {
                cloudDocumentSearchResultItem = ConfAppProtos.CloudDocumentSearchResultItem.parseFrom(cloudDocumentSearchResultItemBytes);
            } catch (InvalidProtocolBufferException e) {
                return;
            }
            if (cloudDocumentSearchResultItem == null) {
                return;
            }
            ZMLog.i(TAG, "sinkSearchCloudWhiteboard, pageSize=%d, pageNum=%d, totalRecords=%d", cloudDocumentSearchResultItem.getPageSize(), cloudDocumentSearchResultItem.getPageNumber(), cloudDocumentSearchResultItem.getTotalRecords());
            CmmCloudDocumentMgr cloudDocumentMgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
            // Without a manager nothing is posted, so listeners also never see the status code.
            if (cloudDocumentMgr == null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator<String> it = cloudDocumentSearchResultItem.getDocListList().iterator();
            while (it.hasNext()) {
                // Ids that the manager cannot resolve are dropped, and the order of the rest is
                // kept; for example, three ids with one unknown give a two-item list.
                ConfAppProtos.CloudDocumentItem findCloudDocument = cloudDocumentMgr.findCloudDocument(it.next());
                if (findCloudDocument != null) {
                    arrayList.add(findCloudDocument);
                }
            }
            // The payload is a raw Pair of the boxed status code and the resolved
            // CloudDocumentItem list, which may be empty.
            ZmEventBus.getInstance().post(new ZmEventMessage(new ZmMessageHeader(1, ZmConfNativeMsgType.DASHBOARD_LIST), new Pair(Integer.valueOf(cloudDocumentStatusCode), arrayList)));
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }

    /**
     * Callback, whiteboard Template search result
     * @param searchcondtionjson request id
     * @param cloudDocumentSearchResultItemBytes serialized CloudDocumentSearchResultItem
     */
    public void sinkSearchTemplates(String searchcondtionjson, int cloudDocumentStatusCode, byte[] cloudDocumentSearchResultItemBytes) {
        ZMLog.i(TAG, "sinkSearchTemplate, reqId=" + searchcondtionjson + ";result=" + cloudDocumentStatusCode);
        if (cloudDocumentSearchResultItemBytes == null) {
            return;
        }
        try {
            ConfAppProtos.CloudDocumentSearchResultItem cloudDocumentSearchResultItem;
            try {
                cloudDocumentSearchResultItem = ConfAppProtos.CloudDocumentSearchResultItem.parseFrom(cloudDocumentSearchResultItemBytes);
            } catch (InvalidProtocolBufferException e) {
                return;
            }
            if (cloudDocumentSearchResultItem == null) {
                return;
            }
            ZMLog.i(TAG, "sinkSearchTemplate, pageSize=%d, pageNum=%d, totalRecords=%d", cloudDocumentSearchResultItem.getPageSize(), cloudDocumentSearchResultItem.getPageNumber(), cloudDocumentSearchResultItem.getTotalRecords());
            CmmCloudDocumentMgr cloudDocumentMgr = ZmCloudDocMgr.getInstance().getCloudDocumentMgr();
            if (cloudDocumentMgr == null) {
                return;
            }
            ArrayList arrayList = new ArrayList();
            Iterator<String> it = cloudDocumentSearchResultItem.getDocListList().iterator();
            while (it.hasNext()) {
                // Same flow as the whiteboard search, but each id is resolved through
                // findWhiteboardTemplate and the list is posted as CLOUD_WB_TEMPLATE_LIST.
                ConfAppProtos.CloudWhiteboardTemplateItem findWhiteboardTemplate = cloudDocumentMgr.findWhiteboardTemplate(it.next());
                if (findWhiteboardTemplate != null) {
                    arrayList.add(findWhiteboardTemplate);
                }
            }
            ZmEventBus.getInstance().post(new ZmEventMessage(new ZmMessageHeader(1, ZmConfNativeMsgType.CLOUD_WB_TEMPLATE_LIST), new Pair(Integer.valueOf(cloudDocumentStatusCode), arrayList)));
        } catch (Throwable th) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), th);
        }
    }
}
