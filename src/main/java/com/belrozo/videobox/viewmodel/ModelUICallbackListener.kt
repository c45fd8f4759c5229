package com.belrozo.videobox.viewmodel

import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener

/** Hands the messaging engine's answer to saved compose-box shortcuts to the view model's refresh result. */
class ModelUICallbackListener(private val viewModel: CustomizeComposeShortcutsViewModel) : SimpleZoomMessengerUIListener() {
    override fun On_CustomizedComposeShortcutsUpdated(requestId: String?, result: Int) {
        viewModel.getRefreshResult().postValue(Pair(requestId ?: "", result))
    }
}
