package com.belrozo.videobox.ptapp;

/** The messaging engine's answers about third-party file storage, as the SDK's callers read them. */
public final class PTAppProtos {

    private PTAppProtos() {
    }

    /** Whether the user signed in to the storage. */
    public static final class FileStorageAuthResult {
        private final boolean result;

        public FileStorageAuthResult(boolean result) {
            this.result = result;
        }

        public boolean getResult() {
            return result;
        }
    }

    /**
     * A storage request's outcome: its request id, retCode 0 when done, else an error message and,
     * when the user must sign in first, the (relative) sign-in link.
     */
    public static final class FileStorageBaseResult {
        private final String reqId;
        private final long retCode;
        private final String errorMessage;
        private final String oauthLink;

        public FileStorageBaseResult(String reqId, long retCode, String errorMessage, String oauthLink) {
            this.reqId = reqId;
            this.retCode = retCode;
            this.errorMessage = errorMessage;
            this.oauthLink = oauthLink;
        }

        public String getReqId() {
            return reqId;
        }

        public long getRetCode() {
            return retCode;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getOauthLink() {
            return oauthLink;
        }
    }

    /** A chat's root folder in the storage. */
    public static final class FileStorageRootNodeInfo {
        private final String rootNodeId;

        public FileStorageRootNodeInfo(String rootNodeId) {
            this.rootNodeId = rootNodeId;
        }

        public String getRootNodeId() {
            return rootNodeId;
        }
    }

    public static final class FileStorageGetRootNodeInfoResult {
        private final String sessionId;
        private final FileStorageBaseResult baseResult;
        private final FileStorageRootNodeInfo rootNodeInfo;

        public FileStorageGetRootNodeInfoResult(String sessionId, FileStorageBaseResult baseResult, FileStorageRootNodeInfo rootNodeInfo) {
            this.sessionId = sessionId;
            this.baseResult = baseResult;
            this.rootNodeInfo = rootNodeInfo;
        }

        public String getSessionId() {
            return sessionId;
        }

        public FileStorageBaseResult getBaseResult() {
            return baseResult;
        }

        public FileStorageRootNodeInfo getRootNodeInfo() {
            return rootNodeInfo;
        }
    }
}
