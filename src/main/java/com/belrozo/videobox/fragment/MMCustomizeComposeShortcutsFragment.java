/*
 * Shows an editable list of compose shortcuts for one chat session and saves the user's order and
 * on/off choices. Companion.show puts the session id, thread id and E2E flag in the arguments.
 * onViewCreated reads them into session fields, builds a drag-enabled RecyclerView, and wires the
 * click listeners and LiveData observers. Each onResume asks the view model for shortcuts; the
 * list it posts is filtered by buildShortcutList, which holds any type 12 entry aside. Leaving
 * runs saveAndExit, which puts that entry back, sends the list for update, and closes when the
 * update result arrives; a reset from the overflow menu triggers a refetch.
 */
package com.belrozo.videobox.fragment;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.collections.CollectionsKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.SimpleActivityCallbackDefaults;
import com.belrozo.videobox.model.ZmBuddyMetaInfo;
import com.belrozo.videobox.view.mm.MMMessageItem;
import com.belrozo.videobox.viewmodel.CustomizeComposeShortcutsViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import us.zoom.proguard.AvatarDataFactory;
import us.zoom.proguard.BaseMessengerFragment;
import us.zoom.proguard.BundleUtils;
import us.zoom.proguard.ComposeShortcut;
import us.zoom.proguard.ComposeShortcutsHost;
import us.zoom.proguard.ContextMenuDialog;
import us.zoom.proguard.ContextMenuItem;
import us.zoom.proguard.ContextMenuAdapter;
import us.zoom.proguard.CustomizeComposeShortcutsAdapter;
import us.zoom.proguard.CustomizeComposeShortcutsBinding;
import us.zoom.proguard.CustomizeComposeShortcutsViewModelFactory;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.NavContext;
import us.zoom.proguard.OnShortcutOptActionListener;
import us.zoom.proguard.ShortcutAvailabilityChecker;
import us.zoom.proguard.ShortcutCheckParams;
import us.zoom.proguard.ShortcutItemTouchCallback;

/**
 * Abstract because subclasses must supply the overflow menu adapter through
 * createContextMenuAdapter; everything else (listing, editing, saving, reset) is done here.
 */
public abstract class MMCustomizeComposeShortcutsFragment extends BaseMessengerFragment implements SimpleActivity.FragmentListener, ComposeShortcutsHost {

    /**
     * Same value as the literal action 1 used by createContextMenuItems and tested in
     * onContextMenuAction.
     */
    public static final int MENU_ACTION_RESET = 1;
    /**
     * Argument keys written by Companion.show and read back in initData; both sides must use these
     * same constants.
     */
    public static final String ARG_SESSION_ID = "session_id";
    public static final String ARG_THREAD_ID = "thread_id";
    public static final String ARG_IS_E2E_CHAT = "is_e2e_chat";
    public static final Companion Companion = new Companion();
    
    /**
     * Action code from the adapter's listener that starts a drag; code 3 toggles an entry and any
     * other code is ignored.
     */
    private static final int ACTION_DRAG_START = 1;
    
    /**
     * Lazy because createViewModel calls requireActivity, which throws before the fragment is
     * attached; the first getViewModel call comes from initData in onViewCreated.
     */
    private final Lazy viewModelLazy;
    private final Lazy clickListenerLazy;
    /**
     * Built on the first overflow tap by getContextMenuAdapter and reused afterwards.
     */
    private ContextMenuAdapter<ContextMenuItem> mContextMenuAdapter;
    
    /**
     * Session fields filled by initData and passed unchanged to every getShortcuts call and to
     * buildShortcutList's checks.
     */
    private String sessionId;
    private String threadId;
    private boolean isGroup;
    private boolean hasThreadMessage;
    private boolean isE2EChat;
    private ZmBuddyMetaInfo buddyMetaInfo;
    private MMMessageItem messageItem;
    
    /**
     * Set in onCreateView; getBinding throws if it is still null.
     */
    private CustomizeComposeShortcutsBinding binding;
    private CustomizeComposeShortcutsAdapter adapter;
    
    /**
     * -1 together with a null extraShortcut means the last list had no type 12 entry; both are
     * cleared before each rebuild.
     */
    private int shortcutIndex = -1;
    private ComposeShortcut extraShortcut;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Convenience form with no thread and the E2E flag off.
         */
        public final void show(Fragment fragment, String fragmentName, String sessionId, int requestCode) {
            show(fragment, fragmentName, sessionId, null, false, requestCode);
        }

        @SuppressLint("UnsafeCast")
        public final void show(Fragment fragment, String fragmentName, String sessionId, String threadId, boolean isE2EChat, int requestCode) {
            // When shouldShow returns false nothing is opened and no arguments are built.
            if (!BaseMessengerFragment.shouldShow(fragment.getParentFragmentManager(), fragmentName, null)) return;
            // threadId may be null here; initData then skips creating a message item.
            Bundle bundle = BundleUtils.of(MMCustomizeComposeShortcutsFragment.ARG_SESSION_ID, sessionId, MMCustomizeComposeShortcutsFragment.ARG_THREAD_ID, threadId);
            bundle.putBoolean(MMCustomizeComposeShortcutsFragment.ARG_IS_E2E_CHAT, isE2EChat);
            SimpleActivity.show(fragment, fragmentName, bundle, requestCode);
        }
    }

    public MMCustomizeComposeShortcutsFragment() {
        // Both values are only built on first access, since a constructor runs before the fragment
        // has an activity or view.
        this.viewModelLazy = LazyKt.lazy(this::createViewModel);
        this.clickListenerLazy = LazyKt.lazy(this::createClickListener);
    }

    /**
     * Closes with result code -1, the value of Activity.RESULT_OK, whatever the success flag says.
     */
    private final void notify_updateCustomizedComposeShortcutsResult(boolean success) {
        finishFragment(-1);
    }

    /**
     * Valid only between onCreateView and the view's destruction; a null binding makes
     * checkNotNull throw.
     */
    private final CustomizeComposeShortcutsBinding getBinding() {
        CustomizeComposeShortcutsBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return binding;
    }

    private final CustomizeComposeShortcutsViewModel getViewModel() {
        return (CustomizeComposeShortcutsViewModel) this.viewModelLazy.getValue();
    }

    private final View.OnClickListener getClickListener() {
        return (View.OnClickListener) this.clickListenerLazy.getValue();
    }

    /**
     * Builds the editable list from the view model's entries, adding a fresh ComposeShortcut copy
     * per kept entry. Example: in an E2E chat, raw types [1, 10, 12, 4] give a list of types [1,
     * 4], with shortcutIndex 1 and the type 12 entry held in extraShortcut.
     */
    private final List<ComposeShortcut> buildShortcutList(List<ComposeShortcut> rawShortcuts) {
        ArrayList<ComposeShortcut> shortcuts = new ArrayList<>();
        for (int i = 0; i < rawShortcuts.size(); i++) {
            // Only the last type 12 option seen is kept. shortcutIndex is its position among the
            // options kept before it, so filtered-out options do not shift it.
            if (rawShortcuts.get(i).getOptItem().getType() == 12) {
                // Kept out of the editable list and put back in when saving.
                shortcutIndex = shortcuts.size();
                extraShortcut = rawShortcuts.get(i);
            } else {
                // Types 9, 2 and 3 need file sending, type 10 needs a non-E2E chat with the
                // feature on, and type 8 is always kept but may be hidden; every other type is
                // kept as is.
                switch (rawShortcuts.get(i).getOptItem().getType()) {
                    case 9:
                    case 2:
                    case 3: {
                        // continue skips the add below, so the entry is dropped from the list
                        // entirely.
                        if (!canSendFile()) continue;
                        break;
                    }
                    case 10: {
                        if (isE2EChat || !AvatarDataFactory.isFeatureEnabled()) continue;
                        break;
                    }
                    case 8: {
                        String str = sessionId;
                        // A null session id is passed as an empty string to the availability
                        // check.
                        ShortcutCheckParams shortcutOp = new ShortcutCheckParams(8, str == null ? "" : str, hasThreadMessage, isE2EChat, buddyMetaInfo);
                        shortcutOp.setAnnouncement(isAnnouncementChat());
                        // Any nonzero checker result counts as available.
                        boolean available = ShortcutAvailabilityChecker.check(shortcutOp, getMessengerInst(), getNavContext()) != 0;
                        
                        ComposeShortcut option = ComposeShortcut.copy$default(rawShortcuts.get(i), null, null, false, false, false, false, 0, 127, null);
                        // 0 and 8 are View.VISIBLE and View.GONE; an unavailable entry stays in
                        // the list hidden, so its position survives a save.
                        option.setVisibility(available ? 0 : 8);
                        shortcuts.add(option);
                        continue;
                    }
                }
                
                ComposeShortcut shortcutCopy = ComposeShortcut.copy$default(rawShortcuts.get(i), null, null, false, false, false, false, 0, 127, null);
                shortcuts.add(shortcutCopy);
            }
        }
        return shortcuts;
    }

    /**
     * Returns false when transfers are off or the buddy is a room contact; otherwise true unless a
     * restriction is set and the buddy is external. Example: restriction 1 with an external buddy
     * gives false, while restriction 1 in a group chat (no buddy info) gives true.
     */
    private final boolean canSendFile() {
        if (getMessengerInst().isFileTransferDisabled()) return false;
        
        ZmBuddyMetaInfo buddyInfo = buddyMetaInfo;
        if (buddyInfo != null && buddyInfo.isZoomRoomContact()) {
            return false;
        } else {
            return getMessengerInst().getFileTransferRestriction() == 0 
                || buddyInfo == null 
                || !buddyInfo.isExternalUser();
        }
    }

    /**
     * Does not close the screen when there is data to save; closing happens when the view model
     * posts its update result to notify_updateCustomizedComposeShortcutsResult.
     */
    private final void saveAndExit() {
        CustomizeComposeShortcutsAdapter adapter = this.adapter;
        List<ComposeShortcut> customShortcuts = adapter != null ? adapter.getData() : null;
        
        if (customShortcuts != null && !customShortcuts.isEmpty()) {
            CustomizeComposeShortcutsViewModel viewModel = getViewModel();
            // Copied into a new list so the insert below leaves the adapter's own data unchanged.
            ArrayList<ComposeShortcut> shortcuts = new ArrayList<>(customShortcuts);
            if (this.extraShortcut != null) {
                // The adapter's data holds no header rows, so the saved slot is shortcutIndex
                // itself; an index equal to the list size puts the item last. An index outside
                // the list puts it at 0.
                shortcuts.add(this.shortcutIndex <= shortcuts.size() && this.shortcutIndex >= 0 ? this.shortcutIndex : 0, this.extraShortcut);
            }
            viewModel.updateScrollableCustomizedComposeShortcuts(shortcuts, getViewModel().getShortcutRequestId(true));
        } else {
            // Nothing to save, close right away.
            finishFragment(true);
        }
    }

    /**
     * Clears the held entry first so a type 12 entry from an earlier list is not saved if the new
     * list has none.
     */
    private final void notify_refreshCustomizedComposeShortcuts(List<ComposeShortcut> rawShortcuts) {
        this.shortcutIndex = -1;
        this.extraShortcut = null;
        
        CustomizeComposeShortcutsAdapter currentAdapter = this.adapter;
        // registerObservers runs after setupRecyclerView, so the adapter is normally set by the
        // time LiveData delivers.
        if (currentAdapter != null) {
            currentAdapter.setData(buildShortcutList(CollectionsKt.toMutableList(rawShortcuts)));
        }
    }

    /**
     * Only group sessions are asked; one-to-one chats are never announcement chats here.
     */
    public final boolean isAnnouncementChat() {
        return isGroup ? getMessengerInst().isAnnouncement(sessionId) : false;
    }

    /**
     * A successful reset reloads the list, which then reaches the adapter through the shortcuts
     * observer; a false result leaves the screen as it is.
     */
    private final void notify_resetCustomizedComposeShortcutsResult(boolean isReset) {
        if (isReset) {
            String str = sessionId;
            if (str != null) {
                getViewModel().getShortcuts(str, isGroup, hasThreadMessage, isE2EChat, buddyMetaInfo);
            }
        }
    }

    /**
     * Only the Integer part is read; 0 triggers a refetch and the String part is ignored.
     */
    private final void notify_RefreshComposeShortcuts(Pair<String, Integer> result) {
        if (result.getSecond().intValue() == 0) {
            String str = sessionId;
            if (str != null) {
                getViewModel().getShortcuts(str, isGroup, hasThreadMessage, isE2EChat, buddyMetaInfo);
            }
        }
    }

    public abstract ContextMenuAdapter<ContextMenuItem> createContextMenuAdapter(List<? extends ContextMenuItem> items);

    /**
     * One menu entry, reset to default, with action 1; subclasses may override to add more.
     */
    public List<ContextMenuItem> createContextMenuItems() {
        return CollectionsKt.listOf(new ContextMenuItem(1, getString(us.zoom.videomeetings.R.string.zm_context_menu_reset_2_default_437830), true, ContextMenuItem.ICON_REFRESH));
    }

    /**
     * Throws if the subclass's createContextMenuAdapter returned null.
     */
    private final ContextMenuAdapter<ContextMenuItem> getContextMenuAdapter() {
        if (mContextMenuAdapter == null) {
            mContextMenuAdapter = createContextMenuAdapter(createContextMenuItems());
        }
        ContextMenuAdapter<ContextMenuItem> adapter = mContextMenuAdapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContextMenuAdapter");
        throw null;
    }

    /**
     * Runs on every onViewCreated, so a recreated view recomputes group status, buddy info and
     * thread state from the arguments.
     */
    private void initData() {
        Bundle args = getArguments();
        if (args != null) {
            sessionId = args.getString(ARG_SESSION_ID);
            threadId = args.getString(ARG_THREAD_ID);
            isE2EChat = args.getBoolean(ARG_IS_E2E_CHAT, false);
        }

        // With an empty session id the group, buddy and thread fields keep their defaults and
        // onResume fetches only if the id is non-null.
        if (!JidUtils.isEmptyOrNull(sessionId)) {
            String str = sessionId;
            Intrinsics.checkNotNull(str);
            isGroup = getViewModel().checkSession(str);
            buddyMetaInfo = getViewModel().getBuddyMetaInfo(str, isGroup);
            if (!TextUtils.isEmpty(threadId)) {
                // hasThreadMessage becomes true only when a message item could be created for the
                // thread id.
                messageItem = getViewModel().createMessageItem(str, threadId, isGroup, buddyMetaInfo, requireContext());
                if (messageItem != null) {
                    hasThreadMessage = true;
                }
            }
        }
    }

    private final void setupRecyclerView() {
        Context context = requireContext();

        ShortcutItemTouchCallback itemTouchHelperCallback = new ShortcutItemTouchCallback(true, false, null, null, 12, null);
        // The helper is attached before the adapter exists; the adapter receives it to start drags
        // and also listens for swipes from the same callback.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(getBinding().shortcutsRV);
        
        adapter = new CustomizeComposeShortcutsAdapter(context, itemTouchHelper);
        itemTouchHelperCallback.setOnItemSwipeListener(adapter);
        
        // 1 is LinearLayoutManager.VERTICAL, not reversed.
        getBinding().shortcutsRV.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        getBinding().shortcutsRV.setAdapter(adapter);
    }

    private final void setupListeners() {
        getBinding().btnBack.setOnClickListener(getClickListener());
        getBinding().moreOptionsBtn.setOnClickListener(getClickListener());
        
        CustomizeComposeShortcutsAdapter recyclerAdapter = this.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.setOnShortcutOptActionListener(new OnShortcutOptActionListener() {
                @Override
                public void onAction(RecyclerView.ViewHolder vh, ComposeShortcut opt, int action, int position) {
                    // Code 1 starts a drag of the touched row and code 3 flips the entry's enabled
                    // state; other codes do nothing.
                    if (action != ACTION_DRAG_START) {
                        if (action == 3) {
                            CustomizeComposeShortcutsAdapter adapter = MMCustomizeComposeShortcutsFragment.this.adapter;
                            if (adapter != null) {
                                boolean enable = !opt.isEnabled();
                                adapter.setOptionEnabled((CustomizeComposeShortcutsAdapter.ShortcutViewHolder) vh, opt, enable, position);
                            } 
                        }
                    } else {
                        CustomizeComposeShortcutsAdapter adapter = MMCustomizeComposeShortcutsFragment.this.adapter;
                        if (adapter != null) {
                            // Drag needs the RecyclerView the helper was attached to in
                            // setupRecyclerView.
                            RecyclerView recyclerView = MMCustomizeComposeShortcutsFragment.this.getBinding().shortcutsRV;
                            adapter.startDrag(recyclerView, vh);
                        } 
                    }
                }
            });
        } 
    }

    /**
     * Each lambda casts the untyped LiveData value to the type its handler expects.
     */
    private final void registerObservers() {
        // Observers are bound to the view's lifecycle, not the fragment's.
        getViewModel().getCustomizedComposeShortcuts().observe(getViewLifecycleOwner(),
                value -> notify_refreshCustomizedComposeShortcuts((List<ComposeShortcut>) value));
        
        getViewModel().getUpdateResult().observe(getViewLifecycleOwner(),
                value -> notify_updateCustomizedComposeShortcutsResult(((Boolean) value).booleanValue()));
        
        getViewModel().getResetResult().observe(getViewLifecycleOwner(),
                value -> notify_resetCustomizedComposeShortcutsResult(((Boolean) value).booleanValue()));
        
        getViewModel().getRefreshResult().observe(getViewLifecycleOwner(),
                value -> notify_RefreshComposeShortcuts((Pair<String, Integer>) value));
    }

    private final void showMoreOptionsMenu() {
        ContextMenuAdapter<ContextMenuItem> contextMenuAdapter = getContextMenuAdapter();
        // If no manager is found the dialog is built but never shown.
        FragmentManager parentFragmentManager = getFragmentManagerByType(2);

        ContextMenuDialog contextMenu = ContextMenuDialog.builder(requireActivity())
                .setMenuAdapter(contextMenuAdapter, (view, position) -> onContextMenuItemClick(contextMenuAdapter, this, view, position))
                .build();
        if (parentFragmentManager != null) {
            contextMenu.show(parentFragmentManager);
        }
    }

    /**
     * ViewModelProvider on this fragment's store returns the same view model for later calls while
     * that store lives.
     */
    private final CustomizeComposeShortcutsViewModel createViewModel() {
        ViewModelStore viewModelStore = getViewModelStore();
        Application application = requireActivity().getApplication();
        MessengerHolder messengerInst = getMessengerInst();
        NavContext navContext = getNavContext();
        CustomizeComposeShortcutsViewModelFactory factory = new CustomizeComposeShortcutsViewModelFactory(application, messengerInst, navContext);
        return new ViewModelProvider(viewModelStore, factory).get(CustomizeComposeShortcutsViewModel.class);
    }

    private final View.OnClickListener createClickListener() {
        return view -> onViewClick(view);
    }

    /**
     * The back button saves and exits; the more-options button opens the reset menu.
     */
    private final void onViewClick(View view) {
        int id = view.getId();
        if (id == us.zoom.videomeetings.R.id.btnBack) {
            saveAndExit();
        } else if (id == us.zoom.videomeetings.R.id.moreOptionsBtn) {
            showMoreOptionsMenu();
        }
    }

    /**
     * Looks up the tapped position in the adapter the dialog was built with and ignores a null
     * item.
     */
    private static final void onContextMenuItemClick(ContextMenuAdapter adapter, MMCustomizeComposeShortcutsFragment this$0, View view, int i) {
        ContextMenuItem item = (ContextMenuItem) adapter.getItem(i);
        if (item != null) {
            this$0.onContextMenuAction(item);
        }
    }

    private final void onContextMenuAction(ContextMenuItem item) {
        // Only action 1 is handled; the reset outcome comes back through the reset result
        // observer.
        if (item.getAction() == 1) {
            getViewModel().resetScrollableCustomizedComposeShortcuts();
        } 
    }

    @Override
    public boolean onBackPressed() {
        saveAndExit();
        return true;
    }

    @Override
    public void onKeyboardClosed() {
        SimpleActivityCallbackDefaults.onKeyboardClosed(this);
    }

    @Override
    public void onKeyboardOpen() {
        SimpleActivityCallbackDefaults.onKeyboardOpen(this);
    }

    @Override
    public boolean onActivityEvent() {
        return SimpleActivityCallbackDefaults.onActivityEvent(this);
    }

    @Override
    public boolean onSearchRequested() {
        return SimpleActivityCallbackDefaults.onSearchRequested(this);
    }

    @Override
    public void onResume() {
        // Fetches on each resume so returning to the screen shows the current list; requires
        // initData to have set sessionId.
        super.onResume();
        
        String str = sessionId;
        if (str != null) {
            getViewModel().getShortcuts(str, isGroup, hasThreadMessage, isE2EChat, buddyMetaInfo);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, as the fragment manager adds the returned
        // root itself.
        this.binding = CustomizeComposeShortcutsBinding.inflate(getLayoutInflater(), container, false);
        LinearLayout root = getBinding().getRoot();
        return (View) root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: initData must set the session fields before fetching, setupListeners
        // needs the adapter from setupRecyclerView, and observers come last so the adapter exists
        // when data arrives.
        initData();
        setupRecyclerView();
        setupListeners();
        registerObservers();
    }

    /**
     * Static forwarder to the Companion's form without thread id.
     */
    public static final void show(Fragment fragment, String fragmentName, String sessionId, int requestCode) {
        Companion.show(fragment, fragmentName, sessionId, requestCode);
    }

    @SuppressLint("UnsafeCast")
    public static final void show(Fragment fragment, String fragmentName, String sessionId, String threadId, boolean isE2EChat, int requestCode) {
        // Static forwarder to the Companion's full form.
        Companion.show(fragment, fragmentName, sessionId, threadId, isE2EChat, requestCode);
    }

    /** Static bridges the merged LiveData observers (deeplink.LiveDataObserver and LiveDataObserverAlt kind 1) call. */
    public static void onLiveDataChanged(Function1 observer, Object value) {
        observer.invoke(value);
    }

    public static void onLiveDataChangedAlt(Function1 observer, Object value) {
        observer.invoke(value);
    }
}
