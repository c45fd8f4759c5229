/*
 * Shows a screen that turns a group chat into a channel. It reads a group id from its arguments,
 * gives it to a view model, and fills a warning text and a topic field from that view model's
 * group name and topic. The user edits the topic, and the convert button hands the trimmed topic
 * to the view model. The fragment then reacts to the view model's convert result: a waiting dialog
 * while loading, closing on success, and a toast or snackbar on error. Views are bound and
 * listeners attached in onViewCreated, and the view model and observers are set up in
 * onActivityCreated, which the fragment lifecycle runs afterwards.
 */
package com.belrozo.videobox.view.mm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.repository.other.Status;
import com.belrozo.videobox.viewmodel.MMConvertToChannelViewModel;

import com.google.android.material.snackbar.Snackbar;

import us.zoom.proguard.BundleUtils;
import us.zoom.proguard.KeyboardUtils;
import us.zoom.proguard.Resource;
import us.zoom.proguard.SingleEvent;
import us.zoom.proguard.ToastUtil;
import us.zoom.proguard.WaitingDialogFragment;
import us.zoom.proguard.k11;

public final class MMConvertToChannelFragment extends k11 {

    public static final int STABILITY = 8;

    /**
     * Argument key that launch writes the group id under and onActivityCreated reads it back from,
     * so both sides must use this constant.
     */
    private static final String ARG_GROUP_JID = "com.belrozo.videobox.view.mm.groupJid";

    public static final Companion Companion = new Companion();

    /**
     * Obtained in onActivityCreated from a ViewModelProvider scoped to this fragment, so the same
     * instance survives configuration changes.
     */
    private MMConvertToChannelViewModel viewModel;

    private TextView warningMessageTextView;

    private ImageButton btnBack;

    private Button btnConvert;

    private EditText editChatTopic;

    private ImageButton clearAllButton;

    /**
     * Kept so that SUCCESS and ERROR results can dismiss the dialog and a repeated LOADING can
     * replace it.
     */
    private WaitingDialogFragment waitingDialog;

    /**
     * Reads the view fields directly, so it must run after onViewCreated has bound them.
     */
    private final void setupListeners() {
        ImageButton imageButton = this.btnBack;
        imageButton.setOnClickListener(view -> finishFragment(true));

        EditText editText = this.editChatTopic;

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Button button = MMConvertToChannelFragment.this.btnConvert;

                // Convert is enabled only when something other than whitespace remains: "   "
                // keeps it disabled, while " a " enables it.
                button.setEnabled(editable != null && trimWhitespace(editable.toString()).length() > 0);

                // The untrimmed length is used here, so a topic of only spaces still shows the
                // clear button even though convert stays disabled.
                if (editable != null && editable.toString().length() > 0) {
                    ImageButton imageButton2 = MMConvertToChannelFragment.this.clearAllButton;
                    imageButton2.setVisibility(View.VISIBLE);
                } else {
                    ImageButton imageButton2 = MMConvertToChannelFragment.this.clearAllButton;
                    imageButton2.setVisibility(View.GONE);
                }
            }
        });

        Button button = this.btnConvert;
        button.setOnClickListener(view -> onClickConvert());

        ImageButton imageButton2 = this.clearAllButton;
        imageButton2.setOnClickListener(view -> {
            // Setting empty text fires afterTextChanged, which disables convert and hides this
            // button again.
            this.editChatTopic.setText("");
            this.editChatTopic.requestFocus();
        });
    }

    /** Convert: the keyboard goes and the topic is handed to the view model. */
    public final void onClickConvert() {
        // The keyboard is hidden before the request, so it does not cover the waiting dialog that
        // LOADING brings up.
        KeyboardUtils.hideSoftKeyboard(getContext(), getView());
        // The view model receives the trimmed text, so " Team " is sent as "Team".
        this.viewModel.convertToChannelWithName(trimWhitespace(this.editChatTopic.getText().toString()));
    }

    private final void showWaitingDialog() {
        // A previous dialog is dismissed first, so repeated LOADING events never stack dialogs.
        WaitingDialogFragment previousDialog = this.waitingDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        this.waitingDialog = null;
        // With no context no dialog is created, and waitingDialog stays null, so the later dismiss
        // checks skip it.
        if (getContext() == null) {
            return;
        }

        WaitingDialogFragment dialog = WaitingDialogFragment.newInstance(us.zoom.videomeetings.R.string.zm_msg_waiting, false);
        this.waitingDialog = dialog;
        if (dialog != null) {
            // Made non-cancelable so the user cannot dismiss it while the conversion is pending;
            // only a SUCCESS or ERROR result removes it.
            dialog.setCancelable(false);
        }

        WaitingDialogFragment currentDialog = this.waitingDialog;
        if (currentDialog != null) {
            currentDialog.show(getFragmentManager(), WaitingDialogFragment.class.getName());
        }
    }

    private final void showUnknownError() {
        Snackbar.make(getContentView(), getString(us.zoom.videomeetings.R.string.zm_alert_unknown_error), Snackbar.LENGTH_LONG).show();
    }

    // Removes leading and trailing whitespace, Unicode space characters included.
    private static String trimWhitespace(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && isWhitespaceChar(text.charAt(start))) {
            start++;
        }
        while (end > start && isWhitespaceChar(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    private static boolean isBlank(String text) {
        // True for "" and for text made only of the characters trimWhitespace removes; callers
        // check for null before calling.
        return trimWhitespace(text).isEmpty();
    }

    private static boolean isWhitespaceChar(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.viewModel = new ViewModelProvider(this).get(MMConvertToChannelViewModel.class);
        Bundle arguments = getArguments();
        String string = null;
        if (arguments != null) {
            string = arguments.getString(ARG_GROUP_JID);
        }
        // A missing or blank group id closes the fragment at once, before any observer is
        // registered.
        if (string == null || isBlank(string)) {
            finishFragment(true);
            return;
        }

        MMConvertToChannelViewModel mMConvertToChannelViewModel = this.viewModel;
        // The group id is set before the LiveData is read, since the view model is told which
        // group the screen is about through this call.
        mMConvertToChannelViewModel.setGroupId(string);
        LiveData<String> groupNameData = mMConvertToChannelViewModel.getGroupName();

        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();

        // The observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        groupNameData.observe(viewLifecycleOwner, groupName -> {
            if (groupName != null) {
                TextView textView = MMConvertToChannelFragment.this.warningMessageTextView;
                textView.setText(MMConvertToChannelFragment.this.getString(us.zoom.videomeetings.R.string.zm_convert_to_channel_warn_msg_312009, groupName));
            }
        });

        LiveData<String> chatTopicData = mMConvertToChannelViewModel.getChatTopicName();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();

        chatTopicData.observe(viewLifecycleOwner2, chatTopic -> {
            if (chatTopic != null) {
                EditText editText = MMConvertToChannelFragment.this.editChatTopic;
                // Setting the text fires the text watcher, which updates the convert and clear
                // buttons to match the loaded topic.
                editText.setText(chatTopic);
            }
        });

        LiveData<SingleEvent<Resource<String>>> convertResultData = mMConvertToChannelViewModel.getConvertResult();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();

        convertResultData.observe(viewLifecycleOwner3, resultWrapper -> {
            // A null content is skipped, so a result is acted on only when the wrapper yields a
            // resource.
            Resource<String> resource = resultWrapper.getContentIfNotHandled();
            if (resource != null) {
                MMConvertToChannelFragment mMConvertToChannelFragment = MMConvertToChannelFragment.this;
                Status status = resource.getStatus();
                switch (status) {
                    case LOADING:
                        mMConvertToChannelFragment.showWaitingDialog();
                        break;
                    case SUCCESS: {
                        // The dialog is dismissed before finishing, so it does not outlive the
                        // screen.
                        WaitingDialogFragment dialog = mMConvertToChannelFragment.waitingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        mMConvertToChannelFragment.finishFragment(-1);
                        break;
                    }
                    case ERROR: {
                        WaitingDialogFragment dialog = mMConvertToChannelFragment.waitingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        try {
                            // The message is treated as a numeric code. Non-numeric text makes
                            // parseInt throw, which the catch below turns into the unknown-error
                            // snackbar. A null message goes straight to that snackbar too.
                            if (resource.getMessage() != null) {
                                String errorCode = resource.getMessage();
                                int parseInt = Integer.parseInt(errorCode);
                                boolean isTopicError = true;
                                // Code 10 shows the disconnected toast. Code 57 or 55 sets
                                // isTopicError and shows the topic-change-failed toast; for
                                // example "55" gives 55 and isTopicError is true. Any other code
                                // falls through to the next comparison.
                                if (parseInt == 10) {
                                    ToastUtil.show(us.zoom.videomeetings.R.string.zm_msg_disconnected_try_again, 1);
                                    return;
                                } else {
                                    if (parseInt != 57) {
                                        isTopicError = parseInt == 55;
                                    }
                                    if (isTopicError) {
                                        ToastUtil.show(us.zoom.videomeetings.R.string.zm_mm_msg_change_group_topic_failed_383011, 1);
                                        return;
                                    } else if (parseInt == us.zoom.videomeetings.R.string.zm_mm_create_same_group_name_error_59554) {
                                        ToastUtil.show(us.zoom.videomeetings.R.string.zm_mm_create_same_group_name_error_59554, 1);
                                        return;
                                    }
                                }
                            }
                            // Reached when the message is null or its code matched none of the
                            // branches above.
                            mMConvertToChannelFragment.showUnknownError();
                            return;
                        } catch (Exception unused) {
                            mMConvertToChannelFragment.showUnknownError();
                            return;
                        }
                    }
                    // Any other status is ignored.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(us.zoom.videomeetings.R.layout.zm_mm_convert_to_channel_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(us.zoom.videomeetings.R.id.descText);
        this.warningMessageTextView = (TextView) findViewById;

        View findViewById2 = view.findViewById(us.zoom.videomeetings.R.id.btnBack);
        this.btnBack = (ImageButton) findViewById2;

        View findViewById3 = view.findViewById(us.zoom.videomeetings.R.id.btnConvert);
        this.btnConvert = (Button) findViewById3;

        View findViewById4 = view.findViewById(us.zoom.videomeetings.R.id.editChatTopic);
        this.editChatTopic = (EditText) findViewById4;

        View findViewById5 = view.findViewById(us.zoom.videomeetings.R.id.clearAllButton);
        this.clearAllButton = (ImageButton) findViewById5;

        Button button = this.btnConvert;

        // Starts disabled until the text watcher sees non-blank text, for example when the topic
        // observer fills in the field.
        button.setEnabled(false);
        setupListeners();
    }

    /** The static bridge the merged LiveData observer (deeplink.LiveDataObserver kind 4) calls. */
    public static void onLiveDataChanged(kotlin.jvm.functions.Function1 observer, Object value) {
        // Delivers the changed value to the given observer function.
        observer.invoke(value);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null or blank group id launches nothing, which matches the check onActivityCreated
         * makes before using the argument.
         */
        public final void launch(Fragment fragment, String groupId, int reqCode) {
            if (groupId == null || isBlank(groupId)) {
                return;
            }
            // The id goes into the arguments under ARG_GROUP_JID, where onActivityCreated looks it
            // up.
            Bundle pair = BundleUtils.of(MMConvertToChannelFragment.ARG_GROUP_JID, groupId);
            SimpleActivity.a(fragment, MMConvertToChannelFragment.class.getName(), pair, reqCode, false, 1);
        }
    }
}
