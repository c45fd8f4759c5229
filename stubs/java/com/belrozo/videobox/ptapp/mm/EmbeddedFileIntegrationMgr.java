/*
 * Stand-in for the messaging engine's third-party file storage manager (native in the SDK): a
 * channel whose files live in outside storage has a root folder there (the seed's storageRoot).
 * Requests answer later on the main looper through EmbeddedFileIntegrationUICallback; a root
 * folder fetched once is kept in the cache.
 */
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.ptapp.EmbeddedFileIntegrationUICallback;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.HashMap;
import java.util.Map;

public class EmbeddedFileIntegrationMgr {
    private final ZoomMessenger messenger;
    private final Map<String, String> cachedRoots = new HashMap<>();

    EmbeddedFileIntegrationMgr(ZoomMessenger messenger) {
        this.messenger = messenger;
    }

    public boolean isThirdPartyStorage(String sessionId) {
        ZoomGroup group = messenger.getGroupById(sessionId);
        return group != null && !group.storageRoot.isEmpty();
    }

    /** 1 once a root folder is in the cache, else 0. */
    public int getCacheState() {
        return cachedRoots.isEmpty() ? 0 : 1;
    }

    public PTAppProtos.FileStorageRootNodeInfo getRootNodeInfoFromCache(String sessionId) {
        String root = cachedRoots.get(sessionId);
        return root == null ? null : new PTAppProtos.FileStorageRootNodeInfo(root);
    }

    /** Asks for a chat's root folder; answered by onGetRootNodeInfo (retCode 4044 for a chat without storage). */
    public String getRootNodeInfo(String sessionId) {
        String reqId = messenger.nextRequestId();
        boolean found = isThirdPartyStorage(sessionId);
        String root = found ? messenger.getGroupById(sessionId).storageRoot : "";
        messenger.post(() -> {
            if (found) {
                cachedRoots.put(sessionId, root);
            }
            EmbeddedFileIntegrationUICallback.getInstance().onGetRootNodeInfo(new PTAppProtos.FileStorageGetRootNodeInfoResult(sessionId,
                    new PTAppProtos.FileStorageBaseResult(reqId, found ? 0 : 4044, found ? "" : "no storage", ""), new PTAppProtos.FileStorageRootNodeInfo(root)));
        });
        return reqId;
    }

    /** A link of the storage's sign-in pages, made absolute. */
    public String resolveUrl(String relativeUrl) {
        return relativeUrl.startsWith("http") ? relativeUrl : messenger.settings.linkHost + "/storage/" + relativeUrl;
    }

    /** Deletes a folder or file of a chat's storage; answered by onDeleteFile (retCode 4044 when there is none). */
    public String deleteFile(String sessionId, String nodeId) {
        String reqId = messenger.nextRequestId();
        ZoomGroup group = messenger.getGroupById(sessionId);
        boolean removed = group != null && group.folders.removeIf(folder -> folder.id.equals(nodeId));
        for (ZoomMessage message : messenger.messages) {
            removed |= message.session.equals(sessionId) && message.files.removeIf(file -> file.webId.equals(nodeId));
        }
        boolean found = removed;
        long retCode = found ? 0 : 4044;
        messenger.post(() -> EmbeddedFileIntegrationUICallback.getInstance().onDeleteFile(
                new PTAppProtos.FileStorageBaseResult(reqId, retCode, found ? "" : "no such file", "")));
        return reqId;
    }
}
