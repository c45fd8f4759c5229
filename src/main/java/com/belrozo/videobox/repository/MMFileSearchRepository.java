/*
 * Builds FileSearchFilter protobuf requests from search filter parameters and submits them through
 * SearchMgr, which returns a request id. webSearchFile is the suspending form. It registers a
 * FileSearchListener keyed by that id, and a WebSearchFileCancelListener unregisters it on
 * cancellation; the listener later resumes the caller with the results. webSearchFileOld returns
 * the request id at once and strips PBX prefixes from session and sender ids. The two $default
 * helpers fill in default argument values chosen by a bitmask.
 */
package com.belrozo.videobox.repository;

import android.text.TextUtils;

import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.SearchMgr;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.sip.server.IPBXMessageDataAPI;
import com.belrozo.videobox.sip.server.PBXMgr;
import com.belrozo.videobox.view.mm.MMSearchFilterParams;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ConfStateHolder;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.MMEventHelper;
import us.zoom.proguard.ProfileHelper;
import com.belrozo.videobox.ptapp.IMCallbackUI;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.ConcatUtil;

public final class MMFileSearchRepository {

    private static final String TAG = "MMFileSearchRepository";
    public static final int INITIAL_PAGE = 0;
    public static final int DEFAULT_PAGE_SIZE = 40;

    public static final Companion Companion = new Companion(null);

    /**
     * Each early exit resumes the continuation with a failure before calling getResult, so the
     * caller sees the exception without waiting. On the normal path the caller stays suspended
     * until the listener resumes it.
     */
    public final Object webSearchFile(int sortType, boolean isOwnerMode, MMSearchFilterParams searchFilterParams, boolean isFolder, int pageSize, String searchAfter, String sessionId, String parentId, int searchMode, boolean secondaryChannels, boolean primaryChannel, long extraValue, Continuation<? super Pair<IMProtos.FileFilterSearchResults, Long>> continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Links the continuation to the caller's Job, so that cancelling the caller runs the
        // cancellation handler registered below.
        cancellable.initCancellability();
        ZMLog.d(
                "MMFileSearchRepository",
                "robin websearch file request isFolder " + isFolder + " searchAfter " + searchAfter + " parentId " + parentId + " sort type is " + sortType + " mIsOwnerMode " + isOwnerMode + " searchFilterParams " + searchFilterParams + ", page size " + pageSize + " session id is " + searchFilterParams.getSearchInSelectedSessionId() + " " + searchFilterParams.isIgnoreSelectedSession()
        );
        SearchMgr searchMgr = MessengerHolder.getInstance().getSearchMgr();
        if (searchMgr == null) {
            // There is no early return here, unlike the other failures. Control falls through to
            // the final getResult, which reports this failure.
            cancellable.resumeWith(ResultKt.createFailure(new Exception("searchMgr is null")));
        } else {
            ZoomMessenger zoomMessenger = MessengerHolder.getInstance().getZoomMessenger();
            if(zoomMessenger == null) {
                cancellable.resumeWith(ResultKt.createFailure(new Exception("zoomMessenger is null")));
                // Returns at once so that the builder code never runs on a null messenger.
                return cancellable.getResult();
            }
            IMProtos.FileSearchFilter.Builder newBuilder = IMProtos.FileSearchFilter.newBuilder();
            if (isFolder) {
                newBuilder.setResourceType(1);
            } else {
                newBuilder.setResourceType(0);
            }
            // A null parentId, or a blank one, leaves the parent field unset.
            if ((parentId == null || StringsKt.isBlank(parentId) ? 1 : 0) == 0) {
                newBuilder.setParentId(parentId);
            }
            // Checks run in precedence order: searchMode 2 wins over secondaryChannels, which wins
            // over primaryChannel. For example, searchMode 0 with both flags true adds only
            // channel types 3 and 5.
            if (searchMode == 2) {
                newBuilder.addChannelType(1);
            } else if (secondaryChannels) {
                newBuilder.addChannelType(3);
                newBuilder.addChannelType(5);
            } else if (primaryChannel) {
                newBuilder.addChannelType(0);
            } else {
                newBuilder.addChannelType(4);
                newBuilder.addChannelType(2);
            }
            // Passed as given; webSearchFile$default supplies "" when the caller omits it.
            newBuilder.setSearchAfter(searchAfter);
            newBuilder.setPageSize(pageSize);
            newBuilder.setType(1);
            newBuilder.setSortType(sortType);
            // File type is chosen by searchMode: 1 gives 2, 2 gives 7, and any other mode takes
            // the type from the filter params.
            if (searchMode == 1) {
                newBuilder.setFileType(2);
            } else if (searchMode != 2) {
                newBuilder.setFileType(searchFilterParams.getFileType());
            } else {
                newBuilder.setFileType(7);
            }
            newBuilder.setStartTime(searchFilterParams.getStartTime());
            newBuilder.setEndTime(searchFilterParams.getEndTime());
            // The sessionId argument, not the session id inside searchFilterParams, scopes the
            // search. It must be non-empty and must not be the all-sessions or starred
            // placeholder. An id with no matching session leaves the filter unscoped.
            if (!TextUtils.isEmpty(sessionId) && (!JidUtils.isSameId(sessionId, "filter_selected_type_all_session_id")) && (!JidUtils.isSameId(sessionId, "filter_selected_type_starred_session_id"))) {
                ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
                if (sessionById != null) {
                    // A group session is searched by session id. A one-to-one session is searched
                    // by its id as sender jid, with onlyP2P set.
                    if (sessionById.isGroup()) {
                        newBuilder.setOnlyP2P(false);
                        newBuilder.setSessionId(sessionId);
                    } else {
                        newBuilder.setOnlyP2P(true);
                        newBuilder.setSenderJid(sessionId);
                    }
                }
            }
            // Owner mode restricts results to the current user's jid and ignores the sender chosen
            // in the filter params; if the current user is missing, the search fails.
            if (isOwnerMode) {
                ZoomBuddy myself = zoomMessenger.getMyself();
                if (myself == null) {
                    cancellable.resumeWith(ResultKt.createFailure(new Exception("myself is null")));
                    return cancellable.getResult();
                }
                newBuilder.setSendbyId(myself.getJid());
            } else if (!JidUtils.isEmptyId(searchFilterParams.getSentBySelectedJid())
                    && !JidUtils.isSameId(searchFilterParams.getSentBySelectedJid(), "search_member_selected_type_anyone_jid")) {
                newBuilder.setSendbyId(searchFilterParams.getSentBySelectedJid());
            }
            // True only when sessionId is the starred placeholder. That case skipped the session
            // scoping above.
            newBuilder.setIsStarred(JidUtils.isSameId(sessionId, "filter_selected_type_starred_session_id"));
            newBuilder.setEventId(MMEventHelper.Companion.getInstance().getEventId());
            newBuilder.setEventSessionId(MMEventHelper.Companion.getInstance().getEventSessionId());
            // The returned string is the request id. FileSearchListener compares it with the id of
            // each search response.
            String searchFilesContent = searchMgr.searchFilesContent(newBuilder.build());
            // A null or blank id means the request was not issued, so no listener is registered.
            if (searchFilesContent == null || StringsKt.isBlank(searchFilesContent)) {
                cancellable.resumeWith(ResultKt.createFailure(new Exception("request failed")));
                return cancellable.getResult();
            }
            ZMLog.d(TAG, ConcatUtil.concat("running searchFilesContent and ", searchFilesContent));
            FileSearchListener fileSearchListener = new FileSearchListener(
                    searchFilesContent,
                    cancellable,
                    extraValue
            );
            // Registered before getResult so that Indicate_SearchFileResponse can resume this
            // continuation. The listener removes itself once its response arrives.
            IMCallbackUI.getInstance().addListener(fileSearchListener);
            // WebSearchFileCancelListener removes fileSearchListener from IMCallbackUI when it is
            // invoked.
            cancellable.invokeOnCancellation(new WebSearchFileCancelListener(fileSearchListener));
        }
        // Returns the suspension marker while the listener is pending. If the continuation was
        // already resumed with a failure, that failure is delivered here.
        return cancellable.getResult();
    }

    // Bits of mask mark the arguments that take their default values.
    public static Object webSearchFile$default(MMFileSearchRepository repository, int sortType, boolean isOwnerMode, MMSearchFilterParams searchFilterParams, boolean isFolder, int pageSize, String searchAfter, String sessionId, String parentId, int searchMode, boolean secondaryChannels, boolean primaryChannel, long extraValue, Continuation continuation, int mask, Object marker) {
        // Bits 32, 128, 512, 1024 and 2048 match argument positions 5, 7, 9, 10 and 11, counting
        // from sortType as 0. They default searchAfter to "", parentId to null, both channel flags
        // to false and extraValue to 0. For example, mask 160 (32 + 128) replaces only searchAfter
        // and parentId; marker is not used.
        return repository.webSearchFile(sortType, isOwnerMode, searchFilterParams, isFolder, pageSize, (mask & 32) != 0 ? "" : searchAfter, sessionId, (mask & 128) != 0 ? null : parentId, searchMode, (mask & 512) != 0 ? false : secondaryChannels, (mask & 1024) != 0 ? false : primaryChannel, (mask & 2048) != 0 ? 0L : extraValue, continuation);
    }

    /**
     * Uses the same scheme as webSearchFile$default. Bits 32, 64 and 128 default searchAfter to
     * "", and parentId and channelTypes to null. For example, mask 224 applies all three defaults.
     */
    public static String webSearchFileOld$default(
            MMFileSearchRepository repository, String filter, int sortType,
            boolean isOwnerMode, MMSearchFilterParams searchFilterParams, int pageSize, String searchAfter,
            String parentId, List channelTypes, int mask,Object marker) {
        return repository.webSearchFileOld(
                filter,
                sortType,
                isOwnerMode,
                searchFilterParams,
                pageSize,
                (mask & 32) != 0 ? "" : searchAfter,
                (mask & 64) != 0 ? null : parentId,
                (mask & 128) != 0 ? null : channelTypes
        );
    }

    /**
     * Synchronous keyword search that returns the request id without waiting for results. It
     * returns null when SearchMgr is missing, when the search is not PBX-only and the messenger or
     * current user is missing, or when the request id is null or blank.
     */
    public final String webSearchFileOld(String filter, int sortType, boolean isOwnerMode, MMSearchFilterParams searchFilterParams, int pageSize, String searchAfter, String parentId, List<Integer> channelTypes) {
        // Stays null unless every check passes and SearchMgr returns a non-blank request id.
        String result = null;
        // A null argument here throws before any logging or request building.
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(searchFilterParams, "searchFilterParams");
        Intrinsics.checkNotNullParameter(searchAfter, "searchAfter");
        ZMLog.d(
                TAG,
                "robin websearchold file request searchAfter " + searchAfter + " parentId " + parentId + " sort type is " + sortType + " mIsOwnerMode " + isOwnerMode + " searchFilterParams " + searchFilterParams + ", page size " + pageSize + " session id is " + searchFilterParams.getSearchInSelectedSessionId() + " " + searchFilterParams.isIgnoreSelectedSession()
        );
        // Starts from the filter params; the prefix checks below can only switch it on, never off.
        boolean isPbxOnly = searchFilterParams.isPbxOnly();
        String searchInSelectedSessionId = searchFilterParams.getSearchInSelectedSessionId();
        if (searchInSelectedSessionId != null) {
            String pbxSessionPrefix = "pbx_session#";
            // A "pbx_session#" prefix forces PBX-only mode. From here on, the session id used is
            // the id without the prefix.
            if (StringsKt.startsWith(
                    searchInSelectedSessionId,
                    pbxSessionPrefix,
                    false
            )) {
                // For example, "pbx_session#abc" becomes "abc" and switches the search to
                // PBX-only.
                searchInSelectedSessionId = StringsKt.removePrefix(
                        searchInSelectedSessionId,
                        pbxSessionPrefix
                );
                isPbxOnly = true;
            }
        } else {
            searchInSelectedSessionId = null;
        }
        String sentBySelectedJid = searchFilterParams.getSentBySelectedJid();
        if (sentBySelectedJid != null) {
            String pbxContactPrefix = "pbx_contact#";
            // Same handling for the sender: "pbx_contact#x" becomes "x" and forces PBX-only mode.
            if (StringsKt.startsWith(
                    sentBySelectedJid,
                    pbxContactPrefix,
                    false
            )) {
                sentBySelectedJid = StringsKt.removePrefix(
                        sentBySelectedJid,
                        pbxContactPrefix
                );
                isPbxOnly = true;
            }
        } else {
            sentBySelectedJid = null;
        }
        // The prefix handling above has no side effects, so returning null here leaves nothing
        // half done.
        SearchMgr searchMgr = MessengerHolder.getInstance().getSearchMgr();
        if (searchMgr == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = MessengerHolder.getInstance().getZoomMessenger();
        // The current user is looked up only when a messenger exists.
        ZoomBuddy myself = (zoomMessenger != null) ? zoomMessenger.getMyself() : null;
        // A PBX-only search can proceed without a messenger or current user. Any other search
        // needs both, or the method returns null.
        if (isPbxOnly || (zoomMessenger != null && myself != null)) {
            IMProtos.FileSearchFilter.Builder newBuilder = IMProtos.FileSearchFilter.newBuilder();
            // Only this variant sets a keyword. Resource type is fixed at 0, so folders are not
            // searched here.
            newBuilder.setKeyWord(filter);
            newBuilder.setSearchAfter(searchAfter);
            newBuilder.setPageSize(pageSize);
            newBuilder.setType(1);
            newBuilder.setResourceType(0);
            newBuilder.setSortType(sortType);
            newBuilder.setFileType(searchFilterParams.getFileType());
            newBuilder.setStartTime(searchFilterParams.getStartTime());
            newBuilder.setEndTime(searchFilterParams.getEndTime());
            int hasSession;
            // The placeholder comparisons are exact, on the id after the prefix was stripped, so
            // "pbx_session#" plus a placeholder value still counts as a real session.
            if (!(searchInSelectedSessionId == null || StringsKt.isBlank(searchInSelectedSessionId))
                    && !Intrinsics.areEqual(searchInSelectedSessionId, "filter_selected_type_all_session_id")
                    && !Intrinsics.areEqual(searchInSelectedSessionId, "filter_selected_type_starred_session_id")) {
                hasSession = 1;
            } else {
                hasSession = 0;
            }
            int hasSender;
            if (!(sentBySelectedJid == null || StringsKt.isBlank(sentBySelectedJid))
                    && !Intrinsics.areEqual(sentBySelectedJid, "search_member_selected_type_anyone_jid")) {
                hasSender = 1;
            } else {
                hasSender = 0;
            }
            // A non-empty channelTypes list replaces the computed channel set completely.
            if (channelTypes == null || channelTypes.isEmpty()) {
                // Channel 0 is left out whenever the search is PBX-only, whether the filter params
                // or a prefix made it so.
                if (!searchFilterParams.isPbxOnly() && !isPbxOnly) {
                    newBuilder.addChannelType(0);
                }
                // Channel 6 needs the SMS search config, plus one of these: no session and no
                // sender; no session with the current user as sender; or PBX-only. For example, a
                // PBX-only search with SMS search disabled gets no channel type at all.
                if (ConfStateHolder.getInstance().getConfig().isSMSSearchEnabled() && ((hasSession == 0 && hasSender == 0) || (hasSession == 0 && Intrinsics.areEqual(sentBySelectedJid, myself != null ? myself.getJid() : null)) || isPbxOnly)) {
                    newBuilder.addChannelType(6);
                }
            } else {
                newBuilder.addAllChannelType(channelTypes);
            }
            if (!(parentId == null || StringsKt.isBlank(parentId))) {
                newBuilder.setParentId(parentId);
            }
            // A PBX-only session id is used as a session id directly, without a messenger lookup.
            // Otherwise the same group versus one-to-one split as in webSearchFile applies, and
            // unknown sessions are ignored.
            if (hasSession != 0) {
                if (isPbxOnly) {
                    newBuilder.setOnlyP2P(false);
                    newBuilder.setSessionId(searchInSelectedSessionId);
                } else if (zoomMessenger != null) {
                    ZoomChatSession sessionById = zoomMessenger.getSessionById(searchInSelectedSessionId);
                    if (sessionById != null) {
                        if (sessionById.isGroup()) {
                            newBuilder.setOnlyP2P(false);
                            newBuilder.setSessionId(searchInSelectedSessionId);
                        } else {
                            newBuilder.setOnlyP2P(true);
                            newBuilder.setSenderJid(searchInSelectedSessionId);
                        }
                    }
                }
            }
            // In owner mode with no current user, which only a PBX-only search can reach, no
            // sender is set.
            if (isOwnerMode) {
                if (myself != null) {
                    newBuilder.setSendbyId(myself.getJid());
                }
            } else if (hasSender != 0) {
                // With no messenger, a PBX contact chosen as sender is replaced by the current
                // profile's jid, or the sender is left unset when there is no profile.
                if (zoomMessenger == null) {
                    IPBXMessageDataAPI pbxMessageDataAPI = PBXMgr.getInstance().getPBXMessageDataAPI();
                    if (pbxMessageDataAPI != null && pbxMessageDataAPI.isPbxContact(sentBySelectedJid)) {
                        PTUserProfile currentProfile = ProfileHelper.getCurrentProfile();
                        if (currentProfile != null) {
                            sentBySelectedJid = currentProfile.getJid();
                        } else {
                            sentBySelectedJid = null;
                        }
                    }
                }
                // Skipped when the swap above found a PBX contact but no current profile.
                if (sentBySelectedJid != null) {
                    newBuilder.setSendbyId(sentBySelectedJid);
                }
            }
            // Compares the prefix-stripped session id.
            newBuilder.setIsStarred(JidUtils.isSameId(searchInSelectedSessionId, "filter_selected_type_starred_session_id"));
            newBuilder.setEventId(MMEventHelper.Companion.getInstance().getEventId());
            newBuilder.setEventSessionId(MMEventHelper.Companion.getInstance().getEventSessionId());
            String searchFilesContent = searchMgr.searchFilesContent(newBuilder.build());
            // A null or blank request id leaves result null, the same as an early failure.
            if (!(searchFilesContent == null || StringsKt.isBlank(searchFilesContent))) {
                result = searchFilesContent;
            }
        }
        return result;
    }

    /**
     * Carries no state or methods; the DefaultConstructorMarker constructor only delegates to the
     * private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
