/*
 * Carries everything a report submission needs from ReportQuestionDialog.show to the click: the
 * dialog object, the spinner and comment field, the reason list, the question's ids and number,
 * the loader, the button and the language. onClick passes them, plus the clicked view, to
 * ReportQuestionDialog.onSubmitClick. Ids and numbers are fixed when the listener is built, while
 * the chosen reason and the comment are read from the views only at click time, so one listener
 * serves repeated tries after a failed send.
 */
package com.app.EdugorillaTest1.CustomDialogs;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.tuyenmonkey.mkloader.MKLoader;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.util.List;

public final class ReportSubmitClickListener implements View.OnClickListener{

    public final ReportQuestionDialog reportDialog;
    public final BetterSpinner spinner;
    public final EditText commentInput;
    /**
     * Raw List; submitReport reads its entries as Strings and compares them with the spinner text.
     */
    public final List reasonList;
    public final String questionId;
    public final String secId;
    public final String secName;
    public final MKLoader loader;
    public final Button button;
    public final Dialog dialog;
    public final int testId;
    public final int questionNo;
    public final String lang;

    public ReportSubmitClickListener(ReportQuestionDialog reportDialog, BetterSpinner spinner, EditText commentInput,
                                     List reasonList, String questionId, int testId,
                                     String secId, String secName, int questionNo, MKLoader loader, Button button, Dialog dialog, String lang) {
        this.reportDialog = reportDialog;
        this.spinner = spinner;
        this.commentInput = commentInput;
        this.reasonList = reasonList;
        this.questionId = questionId;
        this.testId = testId;
        this.secId = secId;
        this.secName = secName;
        this.questionNo = questionNo;
        this.loader = loader;
        this.button = button;
        this.dialog = dialog;
        this.lang = lang;
    }

    @Override
    public final void onClick(View view) {
        ReportQuestionDialog.onSubmitClick(this.reportDialog, this.spinner, this.commentInput, reasonList, questionId, testId, secId, secName, questionNo, loader, button, dialog, lang, view);
    }
}
