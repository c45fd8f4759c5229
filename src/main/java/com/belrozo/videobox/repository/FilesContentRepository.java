package com.belrozo.videobox.repository;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belrozo.videobox.model.ZmFolder;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.MMFileContentMgr;
import com.belrozo.videobox.ptapp.mm.ZoomFile;
import com.belrozo.videobox.view.mm.MMZoomFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kotlinx.coroutines.flow.MutableStateFlow;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.CollectionLogHelper;
import us.zoom.proguard.ConcatUtil;
import us.zoom.proguard.LocaleHelper;
import us.zoom.proguard.LogStringBuilder;
import us.zoom.proguard.MessengerHolder;

/**
 * A content repository that holds the list of files and folders
 */
public final class FilesContentRepository {

    private static final String TAG = "FilesContentRepository";

    public static final Companion Companion = new Companion();

    private MutableLiveData<List<ZmFolder>> foldersLiveData;
    private MutableLiveData<List<MMZoomFile>> filesLiveData;
    private MutableStateFlow<Long> eraseTimeLiveData;
    private final MessengerHolder inst;

    public FilesContentRepository(MessengerHolder _inst) {
        inst = _inst;
    }

    /**
     * configure where the data goes
     *
     * @param _foldersLiveData to hold folders
     * @param _filesLiveData   to hold all files
     * @param _eraseTimeLiveData  erase time; files shared at or before it are not shown
     */
    public final void initLiveData(MutableLiveData<List<ZmFolder>> _foldersLiveData,
                                   MutableLiveData<List<MMZoomFile>> _filesLiveData,
                                   MutableStateFlow<Long> _eraseTimeLiveData) {
        // initLiveData must run before any other method that reads the live data, because these
        // fields start as null.
        foldersLiveData = _foldersLiveData;
        filesLiveData = _filesLiveData;
        eraseTimeLiveData = _eraseTimeLiveData;
    }

    /**
     * load files from the search result
     *
     * @param searchResults the search result
     * @param sessionId the session of the folder and files
     * @param filterByStorage if true, files with storage source 0 and file type 7 are not shown
     */
    public final void addFileSearchResults(@NonNull IMProtos.FileFilterSearchResults searchResults,
                                           @NonNull String sessionId, boolean filterByStorage) {
        ZMLog.d(TAG, "adding file list totalSize  " + searchResults.getTotalSize());
        List<String> fileIDList = new ArrayList<>();

        // Only file ids are read here; folder fields of the results are ignored.
        for (IMProtos.FileFilterSearchResult r : searchResults.getSearchResultList()) {
            fileIDList.add(r.getFileId());
        }

        ZMLog.d(TAG, LogStringBuilder.builderOf("response ").append(searchResults.getTotalSize()).append(' ')
                .append(searchResults.getSearchResultList().size()).toString());

        // Results are merged into the current list; files not in this result stay as they are.
        updateOrAddOrDeleteContentFiles(fileIDList, sessionId, false, filterByStorage);
    }

    /**
     * add folders from file search result list (which contains both folders and files)
     *
     * @param resultList the search result
     */
    public final void addFolderList(@NonNull List<IMProtos.FileFilterSearchResult> resultList) {
        ZMLog.d(TAG, CollectionLogHelper.buildMessage(resultList, new StringBuilder().append("adding folder list size  ")));

        List<ZmFolder> folders = new ArrayList<>();
        // Only folder id and name are read; file fields of the results are ignored.
        for (IMProtos.FileFilterSearchResult f : resultList) {
            folders.add(new ZmFolder(f.getFolderId(), f.getFolderName()));
        }

        List<ZmFolder> currentList = new ArrayList<>();
        List<ZmFolder> value = foldersLiveData.getValue();
        // No duplicate check, so a folder already listed is appended again.
        currentList.addAll(value == null ? Collections.emptyList() : value);
        currentList.addAll(folders);
        foldersLiveData.postValue(currentList);
    }

    /**
     * scan all existing files and remove those that are no longer visible,
     * e.g. shared at or before the erase time
     *
     * @param sessionId the session of the folder and files
     */
    public final void checkAllItemsForEraseTime(@NonNull String sessionId) {
        ZMLog.d(TAG, "checkAllItemsForEraseTime");
        List<String> webList = new ArrayList<>();
        List<MMZoomFile> currentList = filesLiveData.getValue();
        if (currentList != null) {
            for (MMZoomFile f : currentList) {
                webList.add(f.getWebID());
            }
        }
        ZMLog.d(TAG, CollectionLogHelper.buildMessage(webList, LogStringBuilder.builderOf("debug size is ")));

        // Re-running the current ids drops files that became hidden and refreshes the rest,
        // without sorting or storage filtering.
        updateOrAddOrDeleteContentFiles(webList, sessionId, false, false);
    }

    /**
     * add a new folder at the top of the list
     *
     * @param name folder name
     * @param id folder id
     */
    public final void addFolder(@NonNull String name, @NonNull String id) {
        ZMLog.d(TAG, "adding a folder " + name);
        List<ZmFolder> list = new ArrayList<>();
        List<ZmFolder> value = foldersLiveData.getValue();
        list.addAll(value == null ? Collections.emptyList() : value);
        // New folders go first; an existing folder with the same id is not removed.
        list.add(0, new ZmFolder(id, name));
        foldersLiveData.postValue(list);
    }

    /**
     * rename a folder and move it to the top of the list
     *
     * @param name new folder name
     * @param id folder id
     */
    public final void renameFolder(@NonNull String name, @NonNull String id) {
        ZMLog.d(TAG, "rename a folder " + name);

        List<ZmFolder> list = new ArrayList<>();
        List<ZmFolder> value = foldersLiveData.getValue();
        list.addAll(value == null ? Collections.emptyList() : value);

        // An unknown id changes nothing and posts nothing; a known one is moved to the top with
        // the new name.
        if (list.removeIf(fl -> Objects.equals(fl.getId(), id))) {
            list.add(0, new ZmFolder(id, name));
            foldersLiveData.postValue(list);
        }
    }

    /**
     * add, update or delete a single content file without sorting
     *
     * @param fileWebId The filewebID
     * @param sessionId the session id
     * @param operation the operation
     */
    public final void updateOrAddOrDeleteContentFile(@NonNull String fileWebId,
                                                     @NonNull String sessionId,
                                                     @NonNull String operation) {
        updateOrAddOrDeleteContentFile(fileWebId, sessionId, operation, false);
    }

    /**
     * add, update or delete a single content file
     *
     * @param fileWebId The filewebID
     * @param sessionId the session id
     * @param operation the operation
     * @param shouldSort shall sort the result
     */
    public final void updateOrAddOrDeleteContentFile(@NonNull String fileWebId,
                                                     @NonNull String sessionId,
                                                     @NonNull String operation,
                                                     boolean shouldSort) {
        if (fileWebId.isEmpty() || sessionId.isEmpty()) {
            return;
        }
        // The operation string is only logged; whether the file is added, replaced or removed
        // depends on what findFileByWebId returns and on isFileVisible.
        ZMLog.d(TAG, ConcatUtil.concat("updateOrAddOrDeleteContentFile ", operation));
        List<String> files = new ArrayList<>();
        files.add(fileWebId);
        updateOrAddOrDeleteContentFiles(files, sessionId, shouldSort, false);
    }

    /**
     * add, update or delete content files without sorting or storage filtering
     *
     * @param webIds the files' webIDs
     * @param sessionId the session id
     */
    public final void updateOrAddOrDeleteContentFiles(@NonNull List<String> webIds, @NonNull String sessionId) {
        updateOrAddOrDeleteContentFiles(webIds, sessionId, false, false);
    }

    /**
     * Add, Delete or Update Content files.
     *
     * @param webIds list of file ids that need to be converted to MMZoomFiles
     * including to be updated list of files and to be deleted list of files
     * @param sessionId the given session id
     * @param shouldSort shall sort the result
     * @param filterByStorage if true, files with storage source 0 and file type 7 are removed
     */
    public final void updateOrAddOrDeleteContentFiles(@NonNull List<String> webIds,
                                                      @NonNull String sessionId,
                                                      boolean shouldSort,
                                                      boolean filterByStorage) {

        // ids whose files are removed from the list
        final List<String> toBeDeleted = new ArrayList<>();

        // files to be added or updated
        final List<MMZoomFile> toBeUpdated = new ArrayList<>();

        // An empty session id leaves the list untouched, even for ids that would otherwise be
        // deleted.
        if (sessionId.isEmpty()) return;

        for (String id : webIds) {

            //extract MMZoomFile object by Its webID
            final MMZoomFile uncheckedElement = findFileByWebId(id);

            // missing, hidden or filtered out files are removed
            if ((uncheckedElement == null) || !this.isFileVisible(uncheckedElement, sessionId) || (
                    filterByStorage && uncheckedElement.getFileStorageSource() == 0
                            && uncheckedElement.getFileType() == 7)) {
                toBeDeleted.add(id);
            } else {
                toBeUpdated.add(uncheckedElement);
            }
        }

        // copy of the current files
        final List<MMZoomFile> checkedElements = new ArrayList<>();
        // Work on a copy so the list held by the live data is never changed in place and observers
        // receive a new list object.
        List<MMZoomFile> value = filesLiveData.getValue();
        checkedElements.addAll(value == null ? Collections.emptyList() : value);

        // Every entry with a deleted id is removed, including duplicates, before updates are
        // applied.
        toBeDeleted.forEach(element -> checkedElements.removeIf(it -> Objects.equals(it.getWebID(), element)));

        for (MMZoomFile mfile : toBeUpdated) {
            int type = mfile.getFileType();
            // When the manager is null, no previews are downloaded and nothing is synced, but the
            // file is still added or replaced.
            MMFileContentMgr fContentMgr = inst.getZoomFileContentMgr();
            // Types 1 and 4 get an image preview download only when no preview path exists yet.
            if (type == 1 || type == 4) {
                String picturePreviewPath = mfile.getPicturePreviewPath();
                if ((picturePreviewPath == null || picturePreviewPath.isEmpty()) && fContentMgr != null) {
                    fContentMgr.downloadImgPreview(mfile.getWebID());
                }
            }
            if (mfile.isPlayableVideo()) {
                String attachmentPreviewPath = mfile.getAttachmentPreviewPath();
                if ((attachmentPreviewPath == null || attachmentPreviewPath.isEmpty()) && fContentMgr != null) {
                    fContentMgr.downloadPreviewAttachment(mfile.getWebID());
                }
            }

            // Sync runs for every visible file regardless of type.
            if (Objects.nonNull(fContentMgr)) {
                fContentMgr.syncFileInfoByFileID(mfile.getWebID());
            }

            final String fileId = mfile.getWebID();
            MMZoomFile should_replace = null;
            for (MMZoomFile cf : checkedElements) {
                if (Objects.equals(cf.getWebID(), fileId)) {
                    should_replace = cf;
                    break;
                }
            }
            // An existing entry is replaced in place so its position is kept; a new file is
            // appended at the end, so unsorted calls keep the earlier order.
            if (should_replace == null) {
                checkedElements.add(mfile);
            } else {
                // update the items
                for (int i = 0; i < checkedElements.size(); i++) {
                    if (Objects.equals(checkedElements.get(i).getWebID(), fileId)) {
                        checkedElements.set(i, mfile);
                        break;
                    }
                }
            }
        }

        // Sorting is skipped for lists of zero or one file.
        if (shouldSort && checkedElements.size() > 1) {
            Collections.sort(checkedElements, new FileNameComparator<>());
        }
        // This uses setValue, unlike the other mutators, so it must run on the main thread and
        // observers see the new list at once; the other mutators post and may be called from any
        // thread.
        filesLiveData.setValue(checkedElements);
    }

    /**
     * delete a content file from list
     * the call only changes the local list
     *
     * @param fileId the webID to delete
     */
    public final void deleteContentFile(@NonNull String fileId) {

        if (fileId.isEmpty()) {
            return;
        }

        final List<MMZoomFile> currList = new ArrayList<>();
        List<MMZoomFile> value = filesLiveData.getValue();
        currList.addAll(value == null ? Collections.emptyList() : value);

        // Posts only when something was removed, so observers are not notified for an unknown id.
        if (currList.removeIf(mmZoomFile -> Objects.equals(mmZoomFile.getWebID(), fileId))) {
            filesLiveData.postValue(currList);
        }
    }

    /**
     * find the file by its webID through the file content manager
     *
     * @param fileWebId the file's webID
     * @return found item or null
     */
    public final MMZoomFile findFileByWebId(String fileWebId) {
        MMFileContentMgr fContentMgr = inst.getZoomFileContentMgr();
        if (fContentMgr == null) {
            return null;
        }
        final ZoomFile zoomFile = fContentMgr.getFileWithWebFileID(fileWebId);
        // Null here, from a missing manager or an unknown id, makes the caller remove that id from
        // the list.
        return null != zoomFile ? MMZoomFile.initWithZoomFile(zoomFile, fContentMgr, inst) : null;
    }

    /**
     * delete ZmFolder from list
     *
     * @param fileId the folder id to delete
     */
    public final void deleteContentFolder(@NonNull String fileId) {
        if (fileId.isEmpty()) {
            return;
        }

        List<ZmFolder> currList = new ArrayList<>();
        List<ZmFolder> value = foldersLiveData.getValue();
        currList.addAll(value == null ? Collections.emptyList() : value);

        if (currList.removeIf(mmZoomFile -> Objects.equals(mmZoomFile.getId(), fileId))) {
            foldersLiveData.postValue(currList);
        }
    }

    private boolean isFileVisible(MMZoomFile f, String sessionId) {
        // Files pending deletion are hidden before any share time is read.
        if (f.isDeletePending()) {
            return false;
        }

        // a file without a share time in this session is not shown
        long shareTime = f.getLastedShareTime(sessionId);
        // Zero or a negative value means the file was never shared in this session.
        if (shareTime <= 0) {
            return false;
        }

        // The erase time must be set before files are checked. A share time equal to the erase
        // time counts as erased, so only strictly later shares are shown.
        if (shareTime <= eraseTimeLiveData.getValue()) {
            return false;
        }

        // Type 6 is never shown, even when shared after the erase time.
        return f.getFileType() != 6;
    }

    /**
     * get all file webids for a jid
     *
     * @param jid jid
     * @return list of fileweb ids
     */
    public final List<String> getFileWebIdsByOwner(@NonNull String jid) {
        // A blank jid, including one of only spaces, yields an immutable empty list.
        if (isBlank(jid)) {
            return Collections.emptyList();
        }
        List<MMZoomFile> currList = new ArrayList<>();
        List<MMZoomFile> value = filesLiveData.getValue();
        currList.addAll(value == null ? Collections.emptyList() : value);

        if (currList.isEmpty()) {
            return Collections.emptyList();
        }

        List<MMZoomFile> ownerFileList = currList.stream()
                .filter(mmZoomFile -> TextUtils.equals(mmZoomFile.getOwnerJid(), jid))
                .collect(Collectors.toList());
        return ownerFileList.stream().map(MMZoomFile::getWebID).collect(Collectors.toList());
    }

    // true when the text is empty or contains only whitespace
    private static boolean isBlank(@NonNull String text) {
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            // isSpaceChar also catches non-breaking spaces, which Character.isWhitespace does not
            // count as whitespace.
            if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                return false;
            }
        }
        return true;
    }

    public final static int MAX_ITEMS = 8;

    // orders files by lower-case file name, files without a name first
    private static class FileNameComparator<T> implements Comparator<MMZoomFile> {
        @Override
        public int compare(MMZoomFile f1, MMZoomFile f2) {
            // Names are lower-cased with the default locale, so the order can differ between
            // locales.
            String n1 = f1.getFileName() != null ? f1.getFileName().toLowerCase(LocaleHelper.getLocalDefault()) : null;
            String n2 = f2.getFileName() != null ? f2.getFileName().toLowerCase(LocaleHelper.getLocalDefault()) : null;
            // Reference equality here only catches both names being null; equal non-null names
            // still reach compareTo, which returns 0.
            if (n1 == n2) {
                return 0;
            }
            if (n1 == null) {
                return -1;
            }
            if (n2 == null) {
                return 1;
            }
            return n1.compareTo(n2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

    }
}
