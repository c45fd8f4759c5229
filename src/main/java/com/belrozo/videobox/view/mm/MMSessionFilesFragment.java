/*
 * Shows a chat's files, or one folder of them, as a list fed by a fragment-scoped
 * MMSessionFilesViewModel. onViewCreated reads the chat id and optional folder, wires the list,
 * buttons and observers, then starts by selecting the folder or by loading the root. Each time the
 * view model reports a root folder, its contents are searched unless that folder was already
 * searched. The sort and file-type dialogs clear searchedFolder before changing the view model, so
 * the next report searches again. Scrolling past the last row asks for more, and tapping a folder
 * opens a new instance of this screen.
 */
package com.belrozo.videobox.view.mm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.model.ZmFolder;
import com.belrozo.videobox.ptapp.SearchContentResultSortType;
import com.belrozo.videobox.viewmodel.MMFileStorageViewModel.Companion.CommonErrorType;
import com.belrozo.videobox.viewmodel.MMSessionFilesViewModel;

import java.util.List;

import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.Resource;
import us.zoom.proguard.SessionFileItem;
import us.zoom.proguard.SessionFilesAdapter;
import us.zoom.proguard.ToastUtil;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/**
 * A chat's files (or a folder of its third-party storage): folders and files under letter or
 * month headers, sorted and filtered as chosen, a footer while more load, and the chat's retention
 * note. A folder opens in a screen of its own; a long press deletes a file.
 */
public class MMSessionFilesFragment extends Fragment implements SessionFilesAdapter.Listener {
    private static final String ARG_SESSION_ID = "session_id";
    private static final String ARG_FOLDER = "folder";

    private MMSessionFilesViewModel viewModel;
    private String sessionId;
    /** The folder searched since the list was last (re)loaded: the root may be told twice. */
    private String searchedFolder;

    /** Opens a chat's files. */
    public static void show(ZMActivity from, String sessionId) {
        Bundle args = new Bundle();
        args.putString(ARG_SESSION_ID, sessionId);
        SimpleActivity.show(from, MMSessionFilesFragment.class.getName(), args, -1, false);
    }

    /** Opens a folder of a chat's files. */
    public static void show(Fragment from, String sessionId, ZmFolder folder) {
        Bundle args = new Bundle();
        args.putString(ARG_SESSION_ID, sessionId);
        // The folder is stored as a Serializable, so ZmFolder must stay serializable for a folder
        // screen to open.
        args.putSerializable(ARG_FOLDER, folder);
        SimpleActivity.show(from, MMSessionFilesFragment.class.getName(), args, -1);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zm_mm_session_files, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = requireArguments();
        // A missing chat id becomes an empty string, not null.
        sessionId = args.getString(ARG_SESSION_ID, "");
        ZmFolder folder = (ZmFolder) args.getSerializable(ARG_FOLDER);
        // The view model is scoped to this fragment, so every folder screen pushed by
        // onFolderClick gets its own view model and its own loading state.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                return (T) new MMSessionFilesViewModel(MessengerHolder.getInstance());
            }
        }).get(MMSessionFilesViewModel.class);
        // The chat id is handed over before any observer or load below runs.
        viewModel.setSessionId(sessionId);
        ((TextView) view.findViewById(R.id.txtTitle)).setText(folder != null ? folder.getName() : MessengerHolder.getInstance().getSessionName(sessionId));

        SessionFilesAdapter adapter = new SessionFilesAdapter(requireContext(), this);
        RecyclerView list = view.findViewById(R.id.listFiles);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy > 0 with no room left to scroll down means the user dragged past the last
                // row; upward scrolls and passes with dy 0 do not load.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    viewModel.loadListData("scrolled to the end", false);
                }
            }
        });
        view.findViewById(R.id.btnBack).setOnClickListener(v -> requireActivity().finish());
        view.findViewById(R.id.btnSort).setOnClickListener(v -> chooseSort());
        view.findViewById(R.id.btnFilter).setOnClickListener(v -> chooseFileType());

        TextView empty = view.findViewById(R.id.txtEmpty);
        viewModel.getSearchResults().observe(getViewLifecycleOwner(), (Resource<List<SessionFilesAdapter.Data.Item>> result) -> {
            List<SessionFilesAdapter.Data.Item> items = result.getData();
            // A result without data leaves the current rows and the empty label as they were.
            if (items != null) {
                adapter.setItems(items);
                empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        View loading = view.findViewById(R.id.progressBar);
        viewModel.getEmptyState().observe(getViewLifecycleOwner(), busy -> loading.setVisibility(busy ? View.VISIBLE : View.GONE));
        // Only delete and network errors show a toast; any other error type shows nothing.
        viewModel.getErrorType().observe(getViewLifecycleOwner(), error -> {
            if (error == CommonErrorType.DELETE_ERROR) {
                ToastUtil.show(R.string.zm_mm_msg_delete_file_failed, 1);
            } else if (error == CommonErrorType.NO_NETWORK) {
                ToastUtil.show(R.string.zm_mm_msg_network_unavailable, 1);
            }
        });
        // The root (or the folder chosen) is known: its files are searched, once a load.
        viewModel.getRootFolder().observe(getViewLifecycleOwner(), root -> {
            // For example, a root with id "r1" reported twice gives one search. After a sort
            // change sets searchedFolder to null, the next report of "r1" searches again.
            if (!root.getId().equals(searchedFolder)) {
                searchedFolder = root.getId();
                viewModel.continueToSearchCall(root.getId());
            }
        });
        // A folder screen starts from that folder. The root screen starts with a first load, and
        // only this call passes true as its second argument.
        if (folder != null) {
            viewModel.selectFolder(folder);
        } else {
            viewModel.loadListData("opened", true);
        }
    }

    private void chooseSort() {
        SearchContentResultSortType[] types = SearchContentResultSortType.values();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.zm_mm_lbl_sort_by)
                .setSingleChoiceItems(R.array.zm_mm_files_sort_types, viewModel.getSortTypeState().getValue().ordinal(), (dialog, which) -> {
                    searchedFolder = null;
                    viewModel.setSortType(types[which]);
                    dialog.dismiss();
                })
                .show();
    }

    /** All files or only pictures. */
    private void chooseFileType() {
        MMSearchFilterParams current = viewModel.getFilterParams().getValue();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.zm_mm_lbl_file_type)
                .setSingleChoiceItems(R.array.zm_mm_files_file_types, current != null && current.getFileType() == 2 ? 1 : 0, (dialog, which) -> {
                    // A fresh params object replaces the old one, so the chosen type is the only
                    // filter kept. The chat filter is ignored and sender and time are cleared,
                    // which gives a filter count of 1 for pictures and 0 for all files.
                    MMSearchFilterParams params = new MMSearchFilterParams();
                    params.setIgnoreSelectedSession(true);
                    params.setFileType(which == 1 ? 2 : 1);
                    searchedFolder = null;
                    viewModel.setFilterParamsAndReload(params);
                    dialog.dismiss();
                })
                .show();
    }

    @Override
    public void onFolderClick(@NonNull SessionFileItem item) {
        // The same chat id goes with the folder, so the new screen lists that chat's folder.
        show(this, sessionId, item.getZmFolder());
    }

    @Override
    public void onFileLongClick(@NonNull SessionFileItem item) {
        new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.zm_mm_msg_delete_file_confirm, item.getDisplayName()))
                .setPositiveButton(R.string.zm_lbl_delete, (dialog, which) -> viewModel.deleteFileWithSDK(item.getId()))
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .show();
    }

    /** The members that the app's merged-lambda listeners call; what they do is not in these files. */
    public static void B(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static void m(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static void r(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static void t(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static void y(MMSessionFilesFragment mMSessionFilesFragment, View view) {
    }

    public static class b_2 {
        public static void e(DialogInterface dialogInterface, int which) {
        }
    }
}
