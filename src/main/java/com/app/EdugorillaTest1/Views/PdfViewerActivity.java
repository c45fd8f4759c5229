package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.EdugorillaTest1.databinding.ActivityPdfViewerBinding;

import java.io.File;

/**
 * Shows a downloaded PDF: extra DOWNLOADED_PDF_NAME names the file in the app's NEW_E_LIBRARY
 * directory, where DownloadEngineService and CommonMethods store ebooks.
 */
public class PdfViewerActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPdfViewerBinding binding = ActivityPdfViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        File pdf = new File(getDir("NEW_E_LIBRARY", Context.MODE_PRIVATE), getIntent().getStringExtra("DOWNLOADED_PDF_NAME"));
        binding.vwNewPdfViewer.fromFile(pdf).show();
    }
}
