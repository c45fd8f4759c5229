/*
 * Lists one course's ebooks and sets, for each row, whether the downloaded tick or the download
 * icon shows, from whether its PDF exists in the app-private NEW_E_LIBRARY folder. Taps on a row
 * and on the download icon reach onEbookCourseClick and onDownloadClick through listeners built at
 * bind time. Both call DownloadEngineService.openPdf with the same arguments except the final
 * flag, which is false for opening and true for storing. When is_online is false, a row instead
 * opens straight from its file name in PdfViewerActivity. One progress dialog is shared by every
 * row and is shown before an online open.
 */
package com.app.EdugorillaTest1.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.EdugorillaTest1.CustomDialogs.CustomAlertDialog;
import com.app.EdugorillaTest1.EduGorillaDatabase.EduGorillaDatabase;
import com.app.EdugorillaTest1.Modals.TestModals.EbookModal;
import com.app.EdugorillaTest1.R;
import com.app.EdugorillaTest1.Services.DownloadEngineService;
import com.app.EdugorillaTest1.Views.PdfViewerActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Ebook rows of one course. A tap opens the ebook (from disk when it was downloaded, which is the
 * only way offline); the download icon stores it for offline reading.
 */
public class EbookAdapter extends RecyclerView.Adapter<EbookAdapter.EbookCourseLayoutViewHolder> {
    private final Context context;
    private final ArrayList<EbookModal> ebook_list;
    private final RecyclerView recycler_view;
    /**
     * One dialog for all rows; onEbookCourseClick shows it and c closes it.
     */
    private final ProgressDialog progress_dialog;
    /**
     * Unboxed on every bind and tap, so it must not be null.
     */
    private final Boolean is_online;

    public EbookAdapter(Context context, ArrayList<EbookModal> ebook_list, RecyclerView recycler_view, ProgressDialog progress_dialog, Boolean is_online) {
        this.context = context;
        this.ebook_list = ebook_list;
        this.recycler_view = recycler_view;
        this.progress_dialog = progress_dialog;
        this.is_online = is_online;
    }

    @Override
    public EbookCourseLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ebook_list_item, parent, false);
        return new EbookCourseLayoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EbookCourseLayoutViewHolder holder, int position) {
        EbookModal data = ebook_list.get(position);
        holder.tv_ebook_name.setText(data.getEbookName());
        // Checked on each bind, so a finished download shows once the row is rebound.
        boolean downloaded = pdfFile(data).exists();
        // The spinner is hidden on every bind, so a rebind ends any spinner that onDownloadClick
        // started in this holder.
        holder.start_download_progress.setVisibility(View.GONE);
        holder.iv_download_complete.setVisibility(downloaded ? View.VISIBLE : View.GONE);
        // The icon needs all three: online, not yet on disk, and the course available; a
        // downloaded ebook shows the tick and never the icon.
        holder.iv_download.setVisibility(is_online && !downloaded && data.isCourseAvailable() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new MultiAdapterClickListener(this, holder, data, 0));
        holder.iv_download.setOnClickListener(new EbookCommonClickListener(this, holder, data, 0));
    }

    /** A tap opens the ebook: from disk when offline, else through DownloadEngineService.openPdf. */
    public static void onEbookCourseClick(EbookAdapter adapter, EbookCourseLayoutViewHolder holder, EbookModal data, View view) {
        Context context = adapter.context;
        // Offline, the viewer gets only the file name that pdfFile builds.
        if (!adapter.is_online) {
            Intent intent = new Intent(context, PdfViewerActivity.class);
            intent.putExtra("DOWNLOADED_PDF_NAME", adapter.pdfFile(data).getName());
            context.startActivity(intent);
            return;
        }
        // The dialog is shown before openPdf so the wait is visible, and openPdf receives the same
        // dialog.
        adapter.progress_dialog.setMessage(context.getString(R.string.loading_please_wait));
        adapter.progress_dialog.show();
        // The position is read at tap time, not at bind time, so it follows later inserts or
        // removals.
        DownloadEngineService.openPdf(adapter.recycler_view, holder.getAbsoluteAdapterPosition(), data.getEbookId(), data.getEbookName(), data.getEbookCourseId(), data.getThumbnailUrl(), data.getEbookCourseName(), null, false, adapter.progress_dialog, context, false);
    }

    /** The download icon stores the ebook for offline reading. */
    public static void onDownloadClick(EbookAdapter adapter, EbookCourseLayoutViewHolder holder, EbookModal data, View view) {
        // The icon gives way to the spinner before the download starts, so it can't be tapped
        // again on this row.
        holder.iv_download.setVisibility(View.GONE);
        holder.start_download_progress.setVisibility(View.VISIBLE);
        DownloadEngineService.openPdf(adapter.recycler_view, holder.getAbsoluteAdapterPosition(), data.getEbookId(), data.getEbookName(), data.getEbookCourseId(), data.getThumbnailUrl(), data.getEbookCourseName(), null, false, adapter.progress_dialog, adapter.context, true);
    }

    /** An ebook that the database holds as downloaded opens from disk. */
    public static void onEbookDatabaseClick(EbookAdapter adapter, EbookModal data, EduGorillaDatabase database, View view) {
        // Opens only when the database holds at least one record for this ebook id; otherwise the
        // tap does nothing.
        if (database.dao().getRecordCountEbookId(data.getEbookId()) > 0) {
            Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
            intent.putExtra("DOWNLOADED_PDF_NAME", adapter.pdfFile(data).getName());
            adapter.context.startActivity(intent);
        }
    }

    public static void onAlertDialogClick(CustomAlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /** The loading dialog's cancel closes it. */
    public static void c(EbookAdapter adapter, View view) {
        adapter.progress_dialog.dismiss();
    }

    /** The file name DownloadEngineService.openPdf gives an ebook: its id less the first 3 characters. */
    private File pdfFile(EbookModal data) {
        // getDir creates the folder if it is missing. The id needs at least 3 characters or
        // substring throws; for example, "abc123" maps to 123.pdf.
        return new File(context.getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE), data.getEbookId().substring(3) + ".pdf");
    }

    @Override
    public int getItemCount() {
        return ebook_list.size();
    }

    public static class EbookCourseLayoutViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_ebook_name;
        public ImageView iv_download;
        public ImageView iv_download_complete;
        public ProgressBar start_download_progress;

        public EbookCourseLayoutViewHolder(View itemView) {
            super(itemView);
            tv_ebook_name = itemView.findViewById(R.id.tv_ebook_name);
            iv_download = itemView.findViewById(R.id.iv_download);
            iv_download_complete = itemView.findViewById(R.id.iv_download_complete);
            start_download_progress = itemView.findViewById(R.id.start_download_progress);
        }
    }
}
