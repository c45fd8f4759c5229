/*
 * Shared base for grid meeting toolbars: it inflates the layout a subclass names, styles and wires
 * the five action buttons, and keeps a horizontal list that shows minimized lobby entries followed
 * by transfer-meeting entries. Each refresh reloads transfer meetings from the conference app and
 * creates the list adapters on first use. It then decides list visibility from the transfer
 * feature flag and the minimized lobby data held by the zapp internal service. List clicks either
 * post a message asking to open the minimized lobby or show a transfer dialog through the fragment
 * manager the subclass supplies.
 */
package com.belrozo.videobox.view.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.view.BaseMeetingToolbar;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.ZMLog;
import us.zoom.module.ZmModules;
import us.zoom.module.api.zapp.internal.IZmZappInternalService;
import us.zoom.module.data.types.ZmZappMsgType;
import us.zoom.proguard.CollectionHelper;
import us.zoom.proguard.MinimizeLobbyAdapter;
import us.zoom.proguard.ModuleMessage;
import us.zoom.proguard.ServiceLocator;
import us.zoom.proguard.StableIdsHelper;
import us.zoom.proguard.TransferMeetingAdapter;
import us.zoom.proguard.TransferMeetingHelper;
import us.zoom.proguard.ZappLobbyData;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public abstract class ZmBaseGridMeetingToolbar extends BaseMeetingToolbar {

    /**
     * Null when the inflated layout has no transferListView; every list method then returns early.
     */
    private ZMRecyclerView transferListView;

    private TransferMeetingAdapter transferAdapter;

    private MinimizeLobbyAdapter lobbyAdapter;

    /**
     * Pixel size from zm_toolbar_big_size, set in init and reused by subclasses when they restyle
     * buttons in refresh.
     */
    public int toolbarBigSize;

    public ZmBaseGridMeetingToolbar(Context context) {
        this(context, null);
    }

    public ZmBaseGridMeetingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract int getLayoutId();

    @Override
    public void init(Context context) {
        // Inflates directly into this view, so the findViewById calls below search the subclass
        // layout.
        inflate(context, getLayoutId(), this);
        toolbarBigSize = getResources().getDimensionPixelSize(R.dimen.zm_toolbar_big_size);
        btnJoin = findViewById(R.id.btnJoin);
        applyButtonStyle(btnJoin, toolbarBigSize, R.drawable.zm_btn_big_toolbar_blue);
        btnStart = findViewById(R.id.btnStart);
        applyButtonStyle(btnStart, toolbarBigSize, R.drawable.zm_btn_big_toolbar_orange);
        btnShareScreen = findViewById(R.id.btnShareScreen);
        applyButtonStyle(btnShareScreen, toolbarBigSize, R.drawable.zm_btn_big_toolbar_blue);
        btnSchedule = findViewById(R.id.btnSchedule);
        applyButtonStyle(btnSchedule, toolbarBigSize, R.drawable.zm_btn_big_toolbar_blue);
        btnCallRoom = findViewById(R.id.btnCallRoom);
        applyButtonStyle(btnCallRoom, toolbarBigSize, R.drawable.zm_btn_big_toolbar_blue);
        // Each button routes its clicks to this toolbar's own onClick.
        btnJoin.setOnClickListener(this);
        btnStart.setOnClickListener(this);
        btnSchedule.setOnClickListener(this);
        btnShareScreen.setOnClickListener(this);
        btnCallRoom.setOnClickListener(this);

        transferListView = findViewById(R.id.transferListView);

        // refresh() is overridable, so the subclass version runs here and depends on the buttons
        // and toolbarBigSize assigned above.
        refresh();
    }

    private void setupTransferList(Context context) {

        if (transferListView == null) {
            return;
        }
        if (context == null) {
            return;
        }
        // Adapters are built only once; later refreshes just feed new data to them.
        if (transferAdapter != null) {
            return;
        }

        boolean stableIdsEnabled = StableIdsHelper.isStableIdsEnabled(context);

        lobbyAdapter = new MinimizeLobbyAdapter(
                new MinimizeLobbyAdapter.Listener() {
                    @Override
                    public void onClick() {
                        openMinimizeLobby(ZmBaseGridMeetingToolbar.this);
                    }
                });

        transferAdapter = new TransferMeetingAdapter(
                stableIdsEnabled,
                new TransferMeetingAdapter.Listener() {
                    @Override
                    public void onItemClick(String meetingId, String topic) {
                        showDialogFromToolbar(ZmBaseGridMeetingToolbar.this, meetingId, topic);
                    }
                });
        // With stable ids the item animator is removed and only the transfer adapter declares
        // stable ids; the lobby adapter is left unchanged.
        if (stableIdsEnabled) {
            transferListView.setItemAnimator(null);
            transferAdapter.setHasStableIds(true);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        transferListView.setLayoutManager(linearLayoutManager);
        // Lobby items come first, then transfer meetings, in one horizontal row.
        ConcatAdapter concatAdapter = new ConcatAdapter(lobbyAdapter, transferAdapter);
        transferListView.setAdapter(concatAdapter);
    }


    /**
     * Static entry points used by the anonymous listeners; they forward to the private instance
     * methods.
     */
    public static void openMinimizeLobby(ZmBaseGridMeetingToolbar toolbar) {
        toolbar.sendOpenMinimizeLobbyMessage();
    }

    public static void showDialogFromToolbar(ZmBaseGridMeetingToolbar toolbar, String meetingId, String topic) {
        toolbar.showMinimizeLobbyDialog(meetingId, topic);
    }

    private void showMinimizeLobbyDialog(String meetingId, String topic) {
        // Uses the subclass fragment manager, which can be null, for example on a tablet toolbar
        // before a home fragment is set.
        TransferMeetingHelper.showTransferDialog(meetingId, topic, getParentFragmentMgr());
    }

    private void sendOpenMinimizeLobbyMessage() {

        // The message is addressed by enum ordinals with no payload, so reordering the ZmModules
        // or ZmZappMsgType constants changes where it goes.
        ModuleMessage msg = new ModuleMessage(
                ZmModules.MODULE_ZAPP_INTERNAL.ordinal(),
                ZmZappMsgType.OPEN_MINIMIZE_LOBBY_CONTEXT.ordinal(),
                null
        );
        ServiceLocator.getInstance().sendMessage(msg);
    }

    /**
     * The refresh flag is passed unchanged to getTransferMeeting; refresh() always passes true.
     */
    public void updateTransferList(boolean refresh) {

        if (transferListView == null) {
            return;
        }
        if (!TransferMeetingHelper.isTransferEnabled()) {
            transferListView.setVisibility(View.GONE);
            return;
        } else {
            transferListView.setVisibility(View.VISIBLE);
        }

        Context context = getContext();
        // Called on every update, but it builds the adapters only on the first call that has a
        // list view and a context.
        setupTransferList(context);

        MeetingInfoProtos.arrTransferMeeting transferMeetings =
                ZmPTApp.getInstance().getConfApp().getTransferMeeting(refresh);

        // Stays true when the conference app returns null, which hides the list.
        boolean isEmptyData = true;
        if (transferMeetings != null) {
            // The list is copied into an ArrayList for the emptiness check and the debug log.
            ArrayList<?> transferMeetingInfoList =
                    new ArrayList<>(transferMeetings.getTransferMeetingInfoList());
            isEmptyData = CollectionHelper.isEmpty(transferMeetingInfoList);
            ZMLog.d("MeetingToolbar", "transferMeetingInfos==" + transferMeetingInfoList.toString() + " isEmptyData==" + isEmptyData);
        }
        transferListView.setVisibility(isEmptyData ? View.GONE : View.VISIBLE);

        if (transferAdapter != null) {
            // The adapter receives the result even when it is null.
            transferAdapter.setData(transferMeetings);
        }

        // Runs last, so whenever the zapp service is available its visibility decision replaces
        // the one set above.
        refreshTransferVisibility();
    }

    @Override
    public void refresh() {
        updateTransferList(true);
        super.refresh();
    }

    public abstract FragmentManager getParentFragmentMgr();

    public void refreshTransferVisibility() {

        // Without the service nothing changes, and the visibility set by updateTransferList stays.
        IZmZappInternalService zappInternalService = ServiceLocator.getInstance().getService(IZmZappInternalService.class);
        if (zappInternalService == null) {
            return;
        }

        List<ZappLobbyData.MinimizeLobbyParam> minimizeLobbyParams = zappInternalService.getMinimizeLobbyParams();

        // Hidden only when transfer is disabled and there are no lobby params. For example,
        // transfer disabled with one lobby param gives VISIBLE, and transfer enabled with no
        // params also gives VISIBLE.
        boolean isEmptyContent = !TransferMeetingHelper.isTransferEnabled()
                && (minimizeLobbyParams == null || minimizeLobbyParams.size() == 0);
        if (transferListView != null) {
            transferListView.setVisibility(isEmptyContent ? View.GONE : View.VISIBLE);
        }

        if (lobbyAdapter != null) {
            // lobbyAdapter is null until setupTransferList has run, and in that case the params
            // are not handed to any adapter.
            lobbyAdapter.setData(minimizeLobbyParams);
        }

    }
}
