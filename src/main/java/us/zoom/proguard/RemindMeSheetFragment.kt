/*
 * Builds a single-choice dialog from the arguments packed by newInstance. A pick sets the reminder
 * through the shared repository, makes the activity's reminders view model reload, then closes the
 * dialog. The fragment must be created through newInstance, since onCreateDialog calls
 * requireArguments.
 */
package us.zoom.proguard

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.viewmodel.MMRemindersViewModel
import us.zoom.videomeetings.R

/**
 * When to be reminded of a message: in 20 minutes, 1 hour, 3 hours or tomorrow (options 0 to 3),
 * the current option checked. A choice moves the reminder and refreshes the reminders shown.
 */
class RemindMeSheetFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // A missing session argument becomes an empty string.
        val session = args.getString(ARG_SESSION) ?: ""
        val svrTime = args.getLong(ARG_SVR_TIME)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.zm_mm_reminders_remind_me_title)
            .setSingleChoiceItems(R.array.zm_mm_reminders_time_options, args.getInt(ARG_TIME_OPTION)) { dialog, which ->
                val holder = MessengerHolder.getInstance()
                val repository = RemindersRepositoryProvider.get(holder)
                // which indexes OPTION_MINUTES, so picking the second option passes 60 minutes;
                // the array's order must match the string array's options.
                repository.setReminder(session, svrTime, which, OPTION_MINUTES[which])
                // ViewModelProvider keyed on the activity returns the model already stored there,
                // if any, so the list screen's own model is refreshed; the factory is only used
                // when none exists.
                ViewModelProvider(
                    requireActivity(),
                    RemindersViewModelFactory(repository, requireActivity().application, holder, NavContextImpl.getInstance())
                )[MMRemindersViewModel::class.java].refreshReminders()
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        private const val ARG_SESSION = "session"
        private const val ARG_SVR_TIME = "svr_time"
        private const val ARG_TIME_OPTION = "time_option"
        /**
         * The last option is 24 * 60 = 1440 minutes.
         */
        private val OPTION_MINUTES = longArrayOf(20, 60, 180, 24 * 60)

        @JvmStatic
        fun newInstance(session: String, svrTime: Long, timeOption: Int): RemindMeSheetFragment =
            RemindMeSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SESSION, session)
                    putLong(ARG_SVR_TIME, svrTime)
                    putInt(ARG_TIME_OPTION, timeOption)
                }
            }
    }
}
