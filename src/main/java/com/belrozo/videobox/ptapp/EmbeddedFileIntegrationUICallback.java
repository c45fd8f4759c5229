package com.belrozo.videobox.ptapp;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the messaging engine's answers about a chat's third-party file storage to the listeners
 * registered here, on the main thread; a listener may remove itself while it is being called.
 */
public class EmbeddedFileIntegrationUICallback {
    private static final EmbeddedFileIntegrationUICallback instance = new EmbeddedFileIntegrationUICallback();
    private final List<IEmbeddedFileIntegrationUICallbackListener> listeners = new ArrayList<>();

    /** What the messaging engine tells the UI about third-party file storage. */
    public interface IEmbeddedFileIntegrationUICallbackListener {
        /** The user signed in to the storage (result true) or not. */
        void onAuthResult(PTAppProtos.FileStorageAuthResult result);

        /** The storage's root folder of a chat, asked for by getRootNodeInfo. */
        void onGetRootNodeInfo(PTAppProtos.FileStorageGetRootNodeInfoResult result);

        /** A file or folder of the storage was deleted (retCode 0) or not. */
        void onDeleteFile(PTAppProtos.FileStorageBaseResult result);
    }

    /** A storage listener that ignores everything it does not override. */
    public static class SimpleEmbeddedFileIntegrationUICallbackListener implements IEmbeddedFileIntegrationUICallbackListener {
        @Override
        public void onAuthResult(PTAppProtos.FileStorageAuthResult result) {
        }

        @Override
        public void onGetRootNodeInfo(PTAppProtos.FileStorageGetRootNodeInfoResult result) {
        }

        @Override
        public void onDeleteFile(PTAppProtos.FileStorageBaseResult result) {
        }
    }

    public static EmbeddedFileIntegrationUICallback getInstance() {
        return instance;
    }

    public void addListener(IEmbeddedFileIntegrationUICallbackListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(IEmbeddedFileIntegrationUICallbackListener listener) {
        listeners.remove(listener);
    }

    public void onAuthResult(PTAppProtos.FileStorageAuthResult result) {
        for (IEmbeddedFileIntegrationUICallbackListener listener : new ArrayList<>(listeners)) {
            listener.onAuthResult(result);
        }
    }

    public void onGetRootNodeInfo(PTAppProtos.FileStorageGetRootNodeInfoResult result) {
        for (IEmbeddedFileIntegrationUICallbackListener listener : new ArrayList<>(listeners)) {
            listener.onGetRootNodeInfo(result);
        }
    }

    public void onDeleteFile(PTAppProtos.FileStorageBaseResult result) {
        for (IEmbeddedFileIntegrationUICallbackListener listener : new ArrayList<>(listeners)) {
            listener.onDeleteFile(result);
        }
    }
}
