/*
 * Lists PDFs as cards that show each file's name and an open arrow. startPdf shows the shared
 * progress dialog with a loading message, then passes the row's current adapter position, the
 * PDF's ids and name, the dialog and the context to DownloadEngineService.openPdf. Each bound card
 * gets a MultiAdapterClickListener built with this adapter, its holder and its PDF.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.Helpers.CommonMethods;
import com.app.EdugorillaTest1.Modals.TestModals.PdfViewModals;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Services.DownloadEngineService;

import java.util.ArrayList;

import prefs.PrefsHelper;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.ViewHolder> {
    public ProgressDialog progress_dialog;
    public RecyclerView pdf_recycler_view;
    private ArrayList<PdfViewModals> data;
    private LayoutInflater layout_inflator;
    private Context context;

    public PdfListAdapter(RecyclerView pdf_recycler_view, ArrayList<PdfViewModals> pdfViewModalsArrayList, Context context, ProgressDialog progressDialog) {
        data = pdfViewModalsArrayList;
        layout_inflator = LayoutInflater.from(context);
        this.context = context;
        progress_dialog = progressDialog;
        this.pdf_recycler_view = pdf_recycler_view;
    }

    public void startPdf(ViewHolder viewHolder, PdfViewModals pdfViewModals, View view) {
        progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
        progress_dialog.show();

        // getAbsoluteAdapterPosition is read at call time, so it reflects moves made since binding
        // and is NO_POSITION (-1) once the row has left the adapter.
        DownloadEngineService.openPdf(pdf_recycler_view, viewHolder.getAbsoluteAdapterPosition(), pdfViewModals.getPdfId(), pdfViewModals.getPdfName(),
                pdfViewModals.getCourseId(), null, pdfViewModals.getPdfName(), pdfViewModals.getVideoId(), true, progress_dialog, context, false);
    }

    @Override
    public PdfListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's; later binds use it for drawables
        // and startPdf uses it for strings, while the inflater still comes from the constructor's
        // context.
        context = parent.getContext();
        View view = layout_inflator.inflate(R.layout.pdf_list_item, parent, false);
        return new ViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(PdfListAdapter.ViewHolder holder, final int position) {
        final PdfViewModals pdfViewModals = data.get(position);
        holder.pdf_name.setText(pdfViewModals.getPdfName());

        // When a custom icon colour key is stored, the arrow is tinted through the helper;
        // otherwise a fixed arrow drawable is set as its background.
        if(PrefsHelper.contains("icon_background_color"))
            CommonMethods.setImageDynamicColor(holder.iv_open_pdf, context.getDrawable(R.drawable.arrow_next));
            else
                holder.iv_open_pdf.setBackground(context.getDrawable(R.drawable.ic_video_package_arrow));

        holder.pdf_card.setOnClickListener(new MultiAdapterClickListener(this, holder, pdfViewModals, 3));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Name, layout, card and arrow views are found once per inflated row, and the card is looked
     * up by the parent_cardii id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView pdf_name;
        public LinearLayout pdf_list_item;
        public CardView pdf_card;
        public ImageView iv_open_pdf;

        public ViewHolder(View itemView, int ViewType) {
            super(itemView);

            pdf_name = itemView.findViewById(R.id.pdf_name);
            pdf_list_item = itemView.findViewById(R.id.pdf_list_item);
            pdf_card = itemView.findViewById(R.id.parent_cardii);
            iv_open_pdf = itemView.findViewById(R.id.select_video_package);
        }
    }
}
