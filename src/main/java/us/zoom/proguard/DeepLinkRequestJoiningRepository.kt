package us.zoom.proguard

import com.belrozo.videobox.ptapp.IMProtos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The requests to join the user's channels, as the messaging engine reports them after init():
 * a request made (added), approved (updated), declined (removed), and a member added (resolved).
 * The event names are the same flows as the chat's notices call them.
 */
interface DeepLinkRequestJoiningRepository {
    val addedFlow: SharedFlow<IMProtos.GroupCallBackInfo>
    val updatedFlow: SharedFlow<IMProtos.GroupCallBackInfo>
    val removedFlow: SharedFlow<IMProtos.GroupCallBackInfo>
    val resolvedFlow: SharedFlow<IMProtos.GroupCallBackInfo>

    fun init()

    fun release()

    fun requestEvents(): Flow<IMProtos.GroupCallBackInfo> = addedFlow

    fun approveEvents(): Flow<IMProtos.GroupCallBackInfo> = updatedFlow

    fun declineEvents(): Flow<IMProtos.GroupCallBackInfo> = removedFlow

    fun addedEvents(): Flow<IMProtos.GroupCallBackInfo> = resolvedFlow
}

typealias DeepLinkEventRepository = DeepLinkRequestJoiningRepository
