/*
 * Stand-in for the messaging engine's search manager (native in the SDK): searches the files
 * shared in the user's chats (and the folders of a chat's third-party storage) and answers a page
 * of the results later on the main looper through IMCallbackUI, as the engine does.
 */
package com.belrozo.videobox.ptapp.mm;

import com.belrozo.videobox.ptapp.IMCallbackUI;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SearchMgr {
    private final ZoomMessenger messenger;

    SearchMgr(ZoomMessenger messenger) {
        this.messenger = messenger;
    }

    /**
     * Starts a search: the files (resource type 0) or folders (1) the filter matches; the answer
     * has at most pageSize of them from the cursor searchAfter on. Its request id.
     */
    public String searchFilesContent(IMProtos.FileSearchFilter filter) {
        String reqId = messenger.nextRequestId();
        List<IMProtos.FileFilterSearchResult> found = filter.getResourceType() == 1 ? findFolders(filter) : findFiles(filter);
        int from = filter.getSearchAfter().isEmpty() ? 0 : Integer.parseInt(filter.getSearchAfter());
        int to = filter.getPageSize() > 0 ? Math.min(found.size(), from + filter.getPageSize()) : found.size();
        IMProtos.FileFilterSearchResults page = new IMProtos.FileFilterSearchResults(
                new ArrayList<>(found.subList(Math.min(from, to), to)), found.size(), to < found.size() ? String.valueOf(to) : "");
        messenger.post(() -> IMCallbackUI.getInstance().Indicate_SearchFileResponse(reqId, 0, page));
        return reqId;
    }

    private String scope(IMProtos.FileSearchFilter filter) {
        return filter.getSessionId().isEmpty() ? filter.getSenderJid() : filter.getSessionId();
    }

    private List<IMProtos.FileFilterSearchResult> findFolders(IMProtos.FileSearchFilter filter) {
        List<IMProtos.FileFilterSearchResult> found = new ArrayList<>();
        ZoomGroup group = messenger.getGroupById(scope(filter));
        if (group != null) {
            for (ZoomGroup.Folder folder : group.folders) {
                if (inFolder(group, folder.parent, filter.getParentId())) {
                    found.add(new IMProtos.FileFilterSearchResult("", folder.id, folder.name));
                }
            }
        }
        return found;
    }

    private static boolean inFolder(ZoomGroup group, String folder, String parentId) {
        return parentId.isEmpty() || folder.equals(parentId) || (folder.isEmpty() && parentId.equals(group.storageRoot));
    }

    private List<IMProtos.FileFilterSearchResult> findFiles(IMProtos.FileSearchFilter filter) {
        String session = scope(filter);
        Map<ZoomFile, Long> shareTimes = new LinkedHashMap<>();
        for (ZoomMessage message : messenger.messages) {
            boolean inScope = session.isEmpty() ? messenger.getSessionById(message.session) != null : message.session.equals(session);
            for (ZoomFile file : inScope ? message.files : new ArrayList<ZoomFile>()) {
                if (matches(file, filter, message.serverTime)) {
                    shareTimes.put(file, Math.max(message.serverTime, shareTimes.containsKey(file) ? shareTimes.get(file) : 0));
                }
            }
        }
        List<ZoomFile> files = new ArrayList<>(shareTimes.keySet());
        if (filter.getSortType() == 3) {
            files.sort(Comparator.comparing(file -> file.name.toLowerCase(Locale.ROOT)));
        } else if (filter.getSortType() == 6) {
            files.sort((a, b) -> Long.compare(shareTimes.get(b), shareTimes.get(a)));
        }
        List<IMProtos.FileFilterSearchResult> found = new ArrayList<>();
        for (ZoomFile file : files) {
            found.add(new IMProtos.FileFilterSearchResult(file.webId, "", ""));
        }
        return found;
    }

    private boolean matches(ZoomFile file, IMProtos.FileSearchFilter filter, long sharedAt) {
        boolean image = file.type == 1 || file.type == 4 || file.type == 5;
        boolean typeMatches = filter.getFileType() <= 1 || (filter.getFileType() == 2 ? image : file.type == filter.getFileType());
        ZoomGroup group = messenger.getGroupById(scope(filter));
        return typeMatches
                && (group == null || inFolder(group, file.folder, filter.getParentId()))
                && (filter.getSendbyId().isEmpty() || filter.getSendbyId().equals(file.getOwnerJid()))
                && (filter.getKeyWord().isEmpty() || file.name.toLowerCase(Locale.ROOT).contains(filter.getKeyWord().toLowerCase(Locale.ROOT)))
                && (filter.getStartTime() <= 0 || sharedAt >= filter.getStartTime())
                && (filter.getEndTime() <= 0 || sharedAt <= filter.getEndTime());
    }
}
