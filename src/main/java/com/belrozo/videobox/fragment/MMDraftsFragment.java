/*
 * Shows the user's message drafts in a swipe-to-refresh list and lets the user open, edit or
 * delete each one. A DraftsViewModel, created lazily and scoped to this fragment, loads the list.
 * setupViewModel and setupErrorStatus observe its LiveData with the view's lifecycle owner and
 * update DraftsAdapter, the empty and loading views, error dialogs or the draft's chat. Taps and
 * menu choices go back to the view model as requests, and the events it publishes come back
 * through those observers. Large screens route chats into a side container and reload on back
 * stack changes, while other screens start activities and reload on every resume.
 */
package com.belrozo.videobox.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrozo.videobox.MMChatActivity;
import com.belrozo.videobox.MMCommentActivity;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.deeplink.DeepLinkViewModel;
import com.belrozo.videobox.deeplink.DeepLinkViewModelHelperKt;
import com.belrozo.videobox.ptapp.mm.ZoomChatSession;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.view.mm.IMWelcomeToZoomShareLinkFragment;
import com.belrozo.videobox.viewmodel.DraftsViewModel;

import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.proguard.ActivityLauncher;
import us.zoom.proguard.BaseFragment;
import us.zoom.proguard.BundleUtils;
import us.zoom.proguard.ChatTextUtils;
import us.zoom.proguard.ChatUIHelper;
import us.zoom.proguard.ContextMenuAdapter;
import us.zoom.proguard.ContextMenuDialog;
import us.zoom.proguard.ContextMenuItem;
import us.zoom.proguard.DeepLinkInfo;
import us.zoom.proguard.DeepLinkRepository;
import us.zoom.proguard.DeepLinkViewModelFactory;
import us.zoom.proguard.DeviceHelper;
import us.zoom.proguard.DraftItem;
import us.zoom.proguard.DraftsAdapter;
import us.zoom.proguard.JidUtils;
import us.zoom.proguard.MessengerHolder;
import us.zoom.proguard.NavigationChatUtil;
import us.zoom.proguard.OpenLinkEvent;
import us.zoom.proguard.SingleEvent;
import us.zoom.proguard.UrlLauncher;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;

public final class MMDraftsFragment extends BaseFragment {
    /**
     * On large screens the list reloads whenever a back stack change leaves exactly this many
     * entries in the parent manager, whether reached by a push from 2 or a pop from 4.
     */
    private static final int REFRESH_BACK_STACK_COUNT = 3;
    /**
     * Context-menu item IDs, shared with DraftMenuListener. The menu built in setupItemMenu adds
     * only edit (0) and delete (1).
     */
    private static final int MENU_EDIT = 0;
    private static final int MENU_SEND = -1;
    private static final int MENU_DELETE = 1;

    public static final Companion Companion = new Companion(null);
    private ZMIOSStyleTitlebarLayout titleBar;
    private ZMDynTextSizeTextView titleText;
    private ImageButton backButton;

    private SwipeRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private DraftsAdapter draftsAdapter;
    private LinearLayout emptyLayout;
    private Button closeButton;
    /**
     * Created on the first getValue and reused after that, so every caller in this fragment and in
     * DraftMenuListener shares one view model kept in this fragment's ViewModelStore.
     */
    private final Lazy<DraftsViewModel> draftsViewModelOwner;
    /**
     * Added in onResume on large screens only and removed in onPause, so it fires only while the
     * fragment is resumed.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener;
    /**
     * Activity-scoped and assigned in setupDeepLinking; it is null until the view is first
     * created, which is why every use checks it.
     */
    private DeepLinkViewModel deepLinkViewModel;

    public MMDraftsFragment() {
        // The owner producer returns this fragment, so the store comes from the fragment itself,
        // and DraftsViewModelFactoryProvider wires the repositories into the factory.
        Function0<ViewModelProvider.Factory> factoryProducer = DraftsViewModelFactoryProvider.INSTANCE;
        FragmentProvider ownerProducer = new FragmentProvider(this);
        this.draftsViewModelOwner = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(DraftsViewModel.class),
                new ViewModelStoreProvider(ownerProducer),
                factoryProducer == null ? new ViewModelFactoryProvider(ownerProducer, MMDraftsFragment.this) : factoryProducer);
        this.backStackListener = new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                FragmentManager parentFragmentManager = MMDraftsFragment.this.getParentFragmentManager();
                if (parentFragmentManager.getBackStackEntryCount() == MMDraftsFragment.REFRESH_BACK_STACK_COUNT) {
                    DraftsViewModel draftsViewModel = MMDraftsFragment.this.getDraftsViewModel();
                    if (draftsViewModel != null) {
                        draftsViewModel.loadDraftsList();
                    }
                }
            }
        };
    }

    /**
     * Reading the lazy value creates the view model on first use.
     */
    private final DraftsViewModel getDraftsViewModel() {
        return (DraftsViewModel) this.draftsViewModelOwner.getValue();
    }

    /**
     * Static accessor through which DraftMenuListener and the adapter's item listener reach the
     * private view model.
     */
    public static final DraftsViewModel getDraftsViewModelOf(MMDraftsFragment fragment) {
        return fragment.getDraftsViewModel();
    }

    /**
     * Reloads each time BaseFragment reports the fragment visible, in addition to the reloads in
     * onResume and the back stack listener.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        DraftsViewModel draftsViewModel = getDraftsViewModel();
        if (draftsViewModel != null) {
            draftsViewModel.loadDraftsList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the large-screen registration made in onResume, keeping the listener attached
        // only while resumed.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener);
        DeepLinkViewModel deepLinkViewModel = this.deepLinkViewModel;
        if (deepLinkViewModel != null) {
            // Paired with resume() in onResume, so deep-link handling follows the fragment's
            // foreground state.
            deepLinkViewModel.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Large screens leave reloading to the back stack listener and onFragmentVisible. Other
        // screens reload on every resume, for example after returning from a chat activity started
        // by openSessionOrThread.
        if (DeviceHelper.isLargeScreen(getContext())) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            parentFragmentManager.addOnBackStackChangedListener(backStackListener);
        } else {
            DraftsViewModel draftsViewModel = getDraftsViewModel();
            if (draftsViewModel != null) {
                draftsViewModel.loadDraftsList();
            }
        }
        DeepLinkViewModel deepLinkViewModel = this.deepLinkViewModel;
        if (deepLinkViewModel != null) {
            deepLinkViewModel.resume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // getContext() is null once detached; the buttons are then left as they are.
        if (getContext() == null) {
            return;
        }
        // Only a large screen in landscape swaps the back button for the close button. Portrait,
        // or any screen that is not large, shows back and hides close, so rotating a tablet flips
        // them each time.
        if (DeviceHelper.isLargeScreen(getContext()) && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (this.backButton != null) {
                this.backButton.setVisibility(View.GONE);
            }
            if (this.closeButton != null) {
                this.closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (this.backButton != null) {
                this.backButton.setVisibility(View.VISIBLE);
            }
            if (this.closeButton != null) {
                this.closeButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismiss() {
        // Large screens close by sending a close route action through the fragment manager
        // returned for type 1, and nothing happens if none is found. Other screens finish the
        // fragment.
        boolean isLargeScreen = DeviceHelper.isLargeScreen(getActivity());
        if (isLargeScreen) {
            FragmentManager fragmentManagerByType = getFragmentManagerByType(1);
            if (fragmentManagerByType != null) {
                NavigationChatUtil.sendRouteAction("route_action", "fragment_route_close", fragmentManagerByType,
                        "tablet_chats_fragment_route");
            }
        } else {
            finishFragment(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, before any view exists, so onViewCreated reattaches
        // the same adapter and its data when the view is recreated.
        this.draftsAdapter = new DraftsAdapter(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(us.zoom.videomeetings.R.layout.zm_fragment_drafts, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These fields must be set before initViews and the setup calls below, which all read them
        // and skip any that are null.
        titleBar = view.findViewById(us.zoom.videomeetings.R.id.panelTitleBar);
        titleText = view.findViewById(us.zoom.videomeetings.R.id.txtTitle);
        backButton = view.findViewById(us.zoom.videomeetings.R.id.btnBack);
        closeButton = view.findViewById(us.zoom.videomeetings.R.id.btnClose);

        emptyLayout = view.findViewById(us.zoom.videomeetings.R.id.empty_draft_layout);
        refreshLayout =
                (SwipeRefreshLayout) view.findViewById(us.zoom.videomeetings.R.id.draft_swipe_refresh_layout);
        recyclerView = view.findViewById(us.zoom.videomeetings.R.id.draft_recyclerview);
        // The adapter is attached before setupViewModel registers the observers that push lists
        // into it.
        RecyclerView recyclerView2 = recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(draftsAdapter);
        }
        RecyclerView recyclerView3 = recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // Each setup step after this uses getViewLifecycleOwner(), which only exists once the view
        // has been created, so these calls belong here and not in onCreate.
        initViews();
        setupViewModel();
        setupErrorStatus();
        setupItemMenu();
        setupDeepLinking();
        // Registration lives with the view and ends in onDestroyView, so link events reach this
        // fragment only while it has a view; onMessageEvent further requires the fragment to be
        // resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Balances the register call in onViewCreated; a later view registers again.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private final void initViews() {
        // Large screens get a white title bar, primary-colored title text and a tablet back icon.
        // In landscape the close button also replaces the back button, matching what
        // onConfigurationChanged does on later rotations.
        if (DeviceHelper.isLargeScreen(VideoBoxApplication.getNonNullInstance())) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (this.backButton != null) {
                    this.backButton.setVisibility(View.GONE);
                }
                if (this.closeButton != null) {
                    this.closeButton.setVisibility(View.VISIBLE);
                }
            }
            ZMIOSStyleTitlebarLayout zMIOSStyleTitlebarLayout = this.titleBar;
            if (zMIOSStyleTitlebarLayout != null) {
                zMIOSStyleTitlebarLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), us.zoom.videomeetings.R.color.zm_white));
            }
            ZMDynTextSizeTextView zMDynTextSizeTextView = this.titleText;
            if (zMDynTextSizeTextView != null) {
                zMDynTextSizeTextView.setTextColor(ContextCompat.getColor(requireContext(), us.zoom.videomeetings.R.color.zm_v2_txt_primary));
            }
            ImageButton imageButton2 = this.backButton;
            if (imageButton2 != null) {
                imageButton2.setImageDrawable(
                        ContextCompat.getDrawable(requireContext(), us.zoom.videomeetings.R.drawable.zm_ic_back_tablet));
            }
        }
        ImageButton imageButton3 = this.backButton;
        if (imageButton3 != null) {
            // Back and close both call dismiss, so either one leaves the screen the same way for
            // the current screen size.
            imageButton3.setOnClickListener(v -> onBackClick(this, v));
        }
        Button button2 = this.closeButton;
        if (button2 != null) {
            button2.setOnClickListener(v -> onCloseClick(this, v));
        }

        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            // Pull-to-refresh reloads through the view model, and the spinner then follows
            // getLoadingStateLive through the observer in setupViewModel.
            swipeRefreshLayout.setOnRefreshListener(() -> refreshDrafts(this));
        }

        LinearLayout linearLayout = this.emptyLayout;
        if (linearLayout != null) {
            // Screen readers announce the empty state as one item: the empty title and body joined
            // by a newline.
            linearLayout.setContentDescription(getString(us.zoom.videomeetings.R.string.zm_draft_tab_empty_title_426252) + "\n" + getString(
                    us.zoom.videomeetings.R.string.zm_draft_tab_empty_content_426252));
        }
    }


    private final void setupDeepLinking() {
        DeepLinkViewModel deepLinkViewModel;
        LiveData shareLinkEvent;
        DeepLinkRepository deepLinkRepository = DeepLinkRepository.getInstance();
        DeepLinkViewModelFactory factory = new DeepLinkViewModelFactory(deepLinkRepository, MessengerHolder.getInstance());
        FragmentActivity requireActivity = requireActivity();
        // Stored in the activity's ViewModelStore rather than this fragment's, so any other code
        // asking this activity for DeepLinkViewModel gets the same instance.
        this.deepLinkViewModel = new ViewModelProvider(requireActivity, factory).get(DeepLinkViewModel.class);
        Context context = getContext();
        // The helper is set up only with a context and a view model; it receives dismiss as the
        // callback for closing this fragment.
        if (context != null && (deepLinkViewModel = this.deepLinkViewModel) != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            FragmentManager childFragmentManager = getChildFragmentManager();
            DeepLinkViewModelHelperKt.setupDeepLinkViewModelHelper(context, deepLinkViewModel, viewLifecycleOwner, childFragmentManager, null, new Function0() {
                @Override
                public Object invoke() {
                    dismissFragment();
                    return Unit.INSTANCE;
                }

                private final void dismissFragment() {
                    dismiss();
                }
            });
        }
        DeepLinkViewModel deepLinkViewModel2 = this.deepLinkViewModel;
        // Share-link events open a share-link dialog for the message they carry.
        if (deepLinkViewModel2 != null && (shareLinkEvent = deepLinkViewModel2.getShareLinkEvent()) != null) {
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            Function1 showShareLink = new Function1() {

                @Override
                public Object invoke(Object p1) {
                    invoke((SingleEvent<DeepLinkInfo>) p1);
                    return Unit.INSTANCE;
                }

                public final void invoke(SingleEvent<DeepLinkInfo> itemEvent) {
                    DeepLinkInfo info;

                    // Events already marked handled are skipped, and a null result from
                    // getContentIfNotHandled also ends the call without showing anything.
                    if (itemEvent == null || itemEvent.getHasBeenHandled().booleanValue()) {
                        return;
                    }
                    DeepLinkInfo content = itemEvent.getContentIfNotHandled();
                    if (content == null) {
                        return;
                    } else {
                        info = content;
                    }
                    String sessionId = info.getSessionId();
                    String chatMessageId = info.getMessageId();
                    // Shown through the child fragment manager, so the dialog belongs to this
                    // fragment.
                    IMWelcomeToZoomShareLinkFragment.Companion.newInstance(sessionId, chatMessageId).show(getChildFragmentManager(),
                            "IMWelcomeToZoomShareLinkFragment");
                }
            };
            shareLinkEvent.observe(viewLifecycleOwner2, value -> showShareLink.invoke(value));

        }
    }

    /**
     * Every observer here uses the view lifecycle owner, so observers end with the view and a
     * recreated view registers new ones instead of stacking duplicates.
     */
    private final void setupViewModel() {
        LiveData draftsList;
        DraftsViewModel draftsViewModel = getDraftsViewModel();
        if (draftsViewModel != null && (draftsList = draftsViewModel.getDraftsListLive()) != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Function1 showDrafts = new Function1() {

                @Override
                public Object invoke(Object p1) {
                    invoke((List<DraftItem>) p1);
                    return Unit.INSTANCE;
                }

                public final void invoke(List<DraftItem> list) {
                    DraftsAdapter adapter = draftsAdapter;
                    if (adapter != null) {
                        adapter.setDrafts(list);
                    }
                }
            };
            draftsList.observe(viewLifecycleOwner, value -> showDrafts.invoke(value));
        }
        DraftsViewModel draftsViewModel2 = getDraftsViewModel();
        if (draftsViewModel2 != null) {
            LiveData deletedDraft = draftsViewModel2.getDeleteEventLive();
            if (deletedDraft != null) {
                LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
                Function1 removeDeletedDraft = new Function1() {

                    @Override
                    public Object invoke(Object p1) {
                        invoke((Pair<String, String>) p1);
                        return Unit.INSTANCE;
                    }

                    // Delete events carry a (session ID, thread ID) pair. A null session ID is
                    // ignored; otherwise a DraftItem built from those two IDs goes to removeDraft,
                    // so the row disappears without a reload.
                    public final void invoke(Pair<String, String> pair) {
                        String sessionId = pair.getFirst();
                        if (sessionId != null) {
                            DraftsAdapter adapter = draftsAdapter;
                            if (adapter != null) {
                                adapter.removeDraft(new DraftItem(sessionId, pair.getSecond(), 0L, 0L, 0L, null, null, 0, 0, 508, null));
                            }
                        }
                    }
                };
                deletedDraft.observe(viewLifecycleOwner2, value -> removeDeletedDraft.invoke(value));

            }
        }
        DraftsViewModel draftsViewModel3 = getDraftsViewModel();
        if (draftsViewModel3 != null) {
            LiveData sentDraft = draftsViewModel3.getSendEventLive();
            if (sentDraft != null) {
                LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
                Function1 removeSentDraft = new Function1() {

                    @Override
                    public Object invoke(Object p1) {
                        invoke((Pair<String, String>) p1);
                        return Unit.INSTANCE;
                    }

                    // Send events are handled exactly like delete events, taking the sent draft
                    // out of the list.
                    public final void invoke(Pair<String, String> pair) {
                        String sessionId = pair.getFirst();
                        if (sessionId != null) {
                            DraftsAdapter adapter = draftsAdapter;
                            if (adapter != null) {
                                adapter.removeDraft(new DraftItem(sessionId, pair.getSecond(), 0L, 0L, 0L, null, null, 0, 0, 508, null));
                            }
                        }
                    }
                };
                sentDraft.observe(viewLifecycleOwner3, value -> removeSentDraft.invoke(value));

            }
        }
        DraftsViewModel draftsViewModel4 = getDraftsViewModel();
        if (draftsViewModel4 != null) {
            LiveData openSessionEvent = draftsViewModel4.getEditEventLive();
            if (openSessionEvent != null) {
                LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
                Function1 openSession = new Function1() {

                    @Override
                    public Object invoke(Object p1) {
                        invoke((Pair<String, String>) p1);
                        return Unit.INSTANCE;
                    }

                    // Edit events carry the (session, thread) pair and open that chat or thread.
                    public final void invoke(Pair<String, String> pair) {
                        MMDraftsFragment.this.openSessionOrThread(pair.getFirst(), pair.getSecond());
                    }
                };
                openSessionEvent.observe(viewLifecycleOwner4, value -> openSession.invoke(value));

            }
        }
        DraftsViewModel draftsViewModel5 = getDraftsViewModel();
        if (draftsViewModel5 != null) {
            LiveData isEmpty = draftsViewModel5.getEmptyStateLive();
            if (isEmpty != null) {
                LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
                Function1 showEmptyState = new Function1() {

                    @Override
                    public Object invoke(Object p1) {
                        invoke((Boolean) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Boolean bool) {
                        // true hides the list and shows the empty layout; false shows the list and
                        // hides the empty layout.
                        if (bool.booleanValue()) {
                            if (refreshLayout != null) {
                                refreshLayout.setVisibility(View.GONE);
                            }
                            if (emptyLayout != null) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.setVisibility(View.VISIBLE);
                        }
                        if (emptyLayout != null) {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }
                };
                isEmpty.observe(viewLifecycleOwner5, value -> showEmptyState.invoke(value));

            }
        }
        DraftsViewModel draftsViewModel6 = getDraftsViewModel();
        if (draftsViewModel6 != null) {
            LiveData isRefreshing = draftsViewModel6.getLoadingStateLive();
            if (isRefreshing != null) {
                LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
                Function1 showRefreshing = new Function1() {

                    @Override
                    public Object invoke(Object p1) {
                        invoke((Boolean) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Boolean bool) {
                        // The swipe spinner mirrors the loading flag, which also stops the spinner
                        // a manual pull started.
                        SwipeRefreshLayout swipeRefreshLayout = refreshLayout;
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(bool.booleanValue());
                        }
                    }
                };
                isRefreshing.observe(viewLifecycleOwner6, value -> showRefreshing.invoke(value));

            }
        }
    }

    private final void setupErrorStatus() {
        LiveData errorStatus;
        DraftsViewModel draftsViewModel = getDraftsViewModel();
        if (draftsViewModel != null && (errorStatus = draftsViewModel.getErrorTypeLive()) != null) {
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Function1 showError = new Function1() {

                @Override
                public Object invoke(Object p1) {
                    invoke((DraftsViewModel.DraftsErrorType) p1);
                    return Unit.INSTANCE;
                }

                // Only NoSession and NoThread produce a dialog, each with its own message and an
                // OK button with no action. A null value or any other error type is ignored.
                public final void invoke(DraftsViewModel.DraftsErrorType draftsErrorType) {
                    if (draftsErrorType == null) {
                        return;
                    }
                    if (draftsErrorType == DraftsViewModel.DraftsErrorType.NoSession) {
                        new AlertDialog.Builder(requireContext()).setMessage(us.zoom.videomeetings.R.string.zm_draft_tab_error_no_channel_426252).setNeutralButton(us.zoom.videomeetings.R.string.zm_btn_ok, (DialogInterface.OnClickListener) null).show();
                    } else if (draftsErrorType == DraftsViewModel.DraftsErrorType.NoThread) {
                        new AlertDialog.Builder(requireContext()).setMessage(us.zoom.videomeetings.R.string.zm_draft_tab_error_no_thread_426252).setNeutralButton(us.zoom.videomeetings.R.string.zm_btn_ok, (DialogInterface.OnClickListener) null).show();
                    }
                }
            };
            errorStatus.observe(viewLifecycleOwner, value -> showError.invoke(value));

        }
    }

    private final void setupItemMenu() {
        // Screen size is read once at setup and captured by the listener, so every menu uses the
        // size known at that moment.
        boolean isLargeScreen = DeviceHelper.isLargeScreen(VideoBoxApplication.getNonNullInstance());
        DraftsAdapter adapter = this.draftsAdapter;
        if (adapter != null) {
            adapter.setDraftItemListener(new DraftsAdapter.DraftItemListener() {
                // Builds a new menu on each long press with Edit (ID 0, primary color) and Delete
                // (ID 1, destructive color), and a DraftMenuListener for this item turns the
                // chosen ID into a view model request. Display mode differs between large and
                // other screens.
                @Override
                public boolean onDraftItemLongClick(DraftItem item) {
                    FragmentActivity activity = MMDraftsFragment.this.getActivity();
                    if (activity != null) {
                        MMDraftsFragment mMDraftsFragment = MMDraftsFragment.this;
                        boolean largeScreen = isLargeScreen;
                        ContextMenuAdapter menuAdapter = new ContextMenuAdapter<>(mMDraftsFragment.requireContext(), MessengerHolder.getInstance());
                        String string = mMDraftsFragment.getString(us.zoom.videomeetings.R.string.zm_draft_tab_edit_426252);
                        menuAdapter.add(new ContextMenuItem(0, string, ContextCompat.getColor(mMDraftsFragment.requireContext(), us.zoom.videomeetings.R.color.zm_v2_txt_primary), us.zoom.videomeetings.R.drawable.zm_ic_draft_pen));
                        String string2 = mMDraftsFragment.getString(us.zoom.videomeetings.R.string.zm_draft_tab_delete_426252);
                        menuAdapter.add(new ContextMenuItem(1, string2, ContextCompat.getColor(mMDraftsFragment.requireContext(), us.zoom.videomeetings.R.color.zm_v2_txt_desctructive), us.zoom.videomeetings.R.drawable.zm_ic_draft_delete));
                        ContextMenuDialog.Builder menuBuilder = ContextMenuDialog.builder(activity).setMenuAdapter(menuAdapter, new DraftMenuListener(mMDraftsFragment, item));
                        menuBuilder.setDisplayMode(largeScreen ? 2 : 0);
                        ChatUIHelper.getInstance().showContextMenu(mMDraftsFragment.getParentFragmentManager(), menuBuilder);
                    }
                    // Returns true even when the activity is gone and no menu is shown, so the
                    // long press is always consumed.
                    return true;
                }

                // A plain tap skips the menu and requests editing directly, the same as choosing
                // Edit.
                @Override
                public void onDraftItemClick(DraftItem item) {
                    DraftsViewModel draftsViewModel = MMDraftsFragment.getDraftsViewModelOf(MMDraftsFragment.this);
                    if (draftsViewModel != null) {
                        draftsViewModel.requestToEdit(item != null ? item.getSessionId() : null, item != null ? item.getThreadId() : null);
                    }
                }
            });
        }
    }

    /**
     * str is the session ID and str2 the thread ID. Nothing happens if the session ID is null, the
     * messenger is unavailable or no session matches. Large screens replace the right container in
     * the parent fragment manager; other screens start an activity.
     */
    private final void openSessionOrThread(String str, String str2) {
        if (str == null) {
            return;
        }
        ZoomMessenger zoomMessenger = MessengerHolder.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }
        ZoomChatSession sessionById = zoomMessenger.getSessionById(str);
        if (sessionById == null) {
            return;
        }
        boolean isGroup = sessionById.isGroup();
        if (DeviceHelper.isLargeScreen(requireContext())) {
            // The session ID goes under groupId or buddyId depending on whether the session is a
            // group, and the route is marked as an open action that can be returned from.
            Bundle bundle = BundleUtils.of("isGroup", isGroup);
            bundle.putString(isGroup ? "groupId" : "buddyId", str);
            bundle.putString("route_action", "fragment_route_open");
            bundle.putBoolean("fragment_route_args_returnable", true);
            Class<MMChatSessionFragment> cls = MMChatSessionFragment.class;
            // When JidUtils.isEmpty reports no thread ID, the whole chat opens in
            // MMChatSessionFragment. Otherwise MMMenuActionHandler gets the thread ID with
            // threadSvr 0.
            if (JidUtils.isEmpty(str2)) {
                bundle.putString("route_classname", cls.getName());
                FragmentManager parentFragmentManager = getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                // The back stack entry lets back return to the drafts list. Adding or popping it
                // changes the count that the back stack listener compares with
                // REFRESH_BACK_STACK_COUNT.
                transaction.addToBackStack((String) null);
                transaction.setCustomAnimations(us.zoom.videomeetings.R.anim.zm_slide_in_right, us.zoom.videomeetings.R.anim.zm_fade_out, us.zoom.videomeetings.R.anim.zm_fade_in, us.zoom.videomeetings.R.anim.zm_slide_out_right);
                transaction.replace(us.zoom.videomeetings.R.id.rightFragmentContainer, cls, bundle, null);
                transaction.commit();
            } else {
                bundle.putString("threadId", str2);
                bundle.putLong("threadSvr", 0L);
                Class<com.belrozo.videobox.view.mm.MMMenuActionHandler> handler = com.belrozo.videobox.view.mm.MMMenuActionHandler.class;
                bundle.putString("route_classname", handler.getName());
                FragmentManager parentFragmentManager = getParentFragmentManager();
                FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                transaction.setReorderingAllowed(true);
                transaction.addToBackStack((String) null);
                transaction.setCustomAnimations(us.zoom.videomeetings.R.anim.zm_slide_in_right, us.zoom.videomeetings.R.anim.zm_fade_out, us.zoom.videomeetings.R.anim.zm_fade_in, us.zoom.videomeetings.R.anim.zm_slide_out_right);
                transaction.replace(us.zoom.videomeetings.R.id.rightFragmentContainer, handler, bundle, null);
                transaction.commit();
            }

        } else if (JidUtils.isEmpty(str2)) {
            // Without a thread, the chat opens as a full activity with the same group and ID
            // extras the large-screen bundle uses.
            Intent intent = new Intent(getActivity(), MMChatActivity.class);
            intent.addFlags(536870912);
            intent.putExtra("isGroup", isGroup);
            intent.putExtra(isGroup ? "groupId" : "buddyId", str);
            intent.putExtra("pushNotification", false);
            intent.putExtra("jump_to_chat_thread", false);
            ActivityLauncher.startActivity(getActivity(), intent);
            Activity activity2 = getActivity();
            if (activity2 == null) {
                return;
            }
            // The slide transition is applied only if the fragment is still attached after the
            // launch.
            activity2.overridePendingTransition(us.zoom.videomeetings.R.anim.zm_slide_in_right, us.zoom.videomeetings.R.anim.zm_slide_out_left);
        } else {
            Intent intent2 = new Intent(getActivity(), MMCommentActivity.class);
            intent2.addFlags(536870912);
            // The thread path always marks the chat as a group and stores the ID under groupId,
            // whatever isGroup says.
            intent2.putExtra("isGroup", true);
            intent2.putExtra("groupId", str);
            intent2.putExtra("threadId", str2);
            intent2.putExtra("threadSvr", 0);
            ActivityLauncher.startActivity(getActivity(), intent2);
            Activity activity3 = getActivity();
            if (activity3 == null) {
                return;
            }
            activity3.overridePendingTransition(us.zoom.videomeetings.R.anim.zm_slide_in_right, us.zoom.videomeetings.R.anim.zm_slide_out_left);
        }
    }

    /**
     * Delivered on the main thread. Events that arrive while the fragment is detached or not
     * resumed are dropped, not queued.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(OpenLinkEvent sendLinkRequestMessage) {
        if (!isAdded() || !isResumed()) {
            return;
        }
        if (sendLinkRequestMessage != null && getContext() != null) {
            ZoomMessenger zoomMessenger = MessengerHolder.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            // Example: a suspicious link with the reminder preference unset shows the warning
            // dialog. Once the preference reads true, the same link falls through to the deep-link
            // check and then to plain URL opening.
            boolean isSuspiciousWhenOpenLink = zoomMessenger.isSuspiciousWhenOpenLink(sendLinkRequestMessage.url, sendLinkRequestMessage.sessionId);
            boolean readBooleanValue = PreferenceUtil.readBooleanValue(ChatTextUtils.getPreferenceKey("FTE_SUSPICIOUS_LINK_REMIND", MessengerHolder.getInstance()), false);
            if (isSuspiciousWhenOpenLink && !readBooleanValue) {
                ChatUIHelper.getInstance().showSuspiciousLinkDialog(getChildFragmentManager(), sendLinkRequestMessage.sessionId, sendLinkRequestMessage.url);
            } else if (MessengerHolder.getInstance().isDeepLink(sendLinkRequestMessage.url)) {
                DeepLinkViewModel deepLinkViewModel2 = this.deepLinkViewModel;
                if (deepLinkViewModel2 != null) {
                    // If setupDeepLinking has not yet set the view model, the deep link is
                    // dropped.
                    deepLinkViewModel2.handleDeepLink(sendLinkRequestMessage.url);
                }
            } else {
                UrlLauncher.openUrl(getContext(), sendLinkRequestMessage.url);
            }
        }
    }

    /**
     * Static click targets used by the lambdas in initViews; back and close both end in dismiss.
     */
    public static void onBackClick(MMDraftsFragment fragment, View v) {
        fragment.dismiss();
    }

    public static void onCloseClick(MMDraftsFragment fragment, View v) {
        fragment.dismiss();
    }

    /**
     * Pull-to-refresh target; it does nothing when the view model is null.
     */
    public static void refreshDrafts(MMDraftsFragment fragment) {
        DraftsViewModel draftsViewModel = fragment.getDraftsViewModel();
        if (draftsViewModel != null) {
            draftsViewModel.loadDraftsList();
        }

    }

    /**
     * Forward a LiveData value unchanged to the given Function1 handler.
     */
    public static void onLiveDataChanged(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static void onLiveDataChangedAlt(Function1 handler, Object value) {
        handler.invoke(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 2 of mask resets str to null and bit 4 resets time before open runs; for example,
         * mask 6 clears both. marker is never read.
         */
        public static void open$default(MMDraftsFragment.Companion companion,
                                        ZMActivity zMActivity,
                                        String str,
                                        Long time,
                                        int mask,
                                        Object marker) {
            if ((mask & 2) != 0) {
                str = null;
            }
            if ((mask & 4) != 0) {
                time = null;
            }
            companion.open(zMActivity, str, time);
        }

        /**
         * Starts SimpleActivity hosting this fragment by class name, with a null argument bundle.
         */
        public final void open(ZMActivity zMActivity, String str, Long time) {
            SimpleActivity.show(zMActivity, MMDraftsFragment.class.getName(), (Bundle) null, 0, false, true);
        }
    }

}
