package us.zoom.feature.videoeffects.ui.avatar

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/** The avatar action sheet: a dialog at the bottom of the screen showing ActionMenu for a state. */
class Zm3DAvatarBottomSheet : DialogFragment() {
    private var state: Zm3DAvaterActionState? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The state is handed over in memory; a sheet brought back without it closes.
        val actionState = state ?: return dialog.also { dismissAllowingStateLoss() }
        dialog.setContentView(ComposeView(requireContext()).apply {
            setContent { Zm3DAvatarBottomSheetKt.ActionMenu(actionState, null, currentComposer, 0, 2) }
        })
        dialog.window?.apply {
            // Compose finds its lifecycle, saved state and view models from the window's root.
            decorView.setViewTreeLifecycleOwner(this@Zm3DAvatarBottomSheet)
            decorView.setViewTreeViewModelStoreOwner(this@Zm3DAvatarBottomSheet)
            decorView.setViewTreeSavedStateRegistryOwner(this@Zm3DAvatarBottomSheet)
            setGravity(android.view.Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return dialog
    }

    companion object {
        const val TAG = "Zm3DAvatarBottomSheet"

        /** Shows the sheet for that state in place of one already shown. */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, state: Zm3DAvaterActionState?) {
            state ?: return
            dismiss(fragmentManager)
            Zm3DAvatarBottomSheet().also { it.state = state }.show(fragmentManager, TAG)
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? Zm3DAvatarBottomSheet)?.dismissAllowingStateLoss()
        }
    }
}
