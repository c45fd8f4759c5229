/*
 * Stand-in for the meeting SDK's native cloud whiteboard engine: the cloud-whiteboard service
 * behind CmmCloudDocumentMgr's native calls (the account's whiteboards and templates, which one
 * the meeting shows, who it is shared with, the render views and their viewports) and the
 * annotation engine behind AnnoUIControllerMgr (tool, scale, the edited note's text styles, page
 * export). It keeps all of it in memory and answers later on the main looper, as the native core
 * does: through CmmCloudDocumentEventSinkUI once the sink is registered, through the screen's
 * annotation values (ZmAnnoViewModel) and the annotation listener while a whiteboard is shown.
 * deleteDocument and exportPages stand for actions of the cloud and of the whiteboard's own UI.
 */
package com.belrozo.videobox.confapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.belrozo.annotate.ZmAnnoListener;
import com.belrozo.annotate.protos.AnnotationProtos;
import com.belrozo.annotate.viewmodel.ZmAnnoLiveDataType;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import us.zoom.libtools.ZmBaseApplication;

public class CloudWhiteboardEngine {
    /** getLastError: no error; the whiteboard is not (or no longer) in the cloud; a call's data can't be read. */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NOT_FOUND = 3;
    public static final int ERROR_BAD_DATA = 4;
    /** The self user's node id, and how long a whiteboard takes to load. */
    public static final long MY_NODE_ID = 16778240L;
    public static final long LOAD_MS = 500L;
    /** The share role that may change a whiteboard (commenter 3 and viewer 4 may not). */
    public static final int ROLE_EDITOR = 2;
    private static final int[] SCALES = {25, 50, 75, 100, 125, 150, 200, 300, 400};
    private static final int DEFAULT_TEXT_COLOR = 0xFF252A30;
    private static CloudWhiteboardEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Doc> docs = new LinkedHashMap<>();
    private final Map<String, String> templates = new LinkedHashMap<>();
    /** The meeting's other participants (id, name), whom a shared whiteboard is shared with. */
    public final Map<String, String> participants = new LinkedHashMap<>();
    private final Map<Long, long[]> views = new HashMap<>();
    private final Map<Long, String> viewDocs = new HashMap<>();
    private final List<File> exportedPages = new ArrayList<>();
    private long nextHandle = 1;
    private int nextDoc = 1;
    private int requests;
    private boolean sinkRegistered;
    private String activeDocId = "";
    private long activePresenter;
    private int lastError;
    private int scale = 100;
    private int tool;
    private boolean editModel;
    private int boardWidth;
    private int boardHeight;
    private int pageImageWidth = 1280;
    private int pageImageHeight = 720;
    private ZmAnnoViewModel annoViewModel;
    private ZmAnnoListener annoListener;
    // the styles of the edited note's text
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private boolean strikeout;
    private int listType;
    private int align;
    private int valign = 1;
    private int textColor = DEFAULT_TEXT_COLOR;
    private int textBgColor = Color.TRANSPARENT;

    /** A whiteboard: id, name, last change, pages' texts, and whom it is shared with (id, name) as which role. */
    private static final class Doc {
        final String id;
        final String name;
        long modified;
        final List<String> pages = new ArrayList<>();
        final Map<String, String> sharedWith = new LinkedHashMap<>();
        int role;

        Doc(String id, String name, long modified, String... pages) {
            this.id = id;
            this.name = name;
            this.modified = modified;
            this.pages.addAll(List.of(pages));
        }
    }

    private CloudWhiteboardEngine() {
        add(new Doc("wb-1", "Lesson plan", 1_700_000_300_000L, "Week 1: fractions", "Week 2: decimals"));
        add(new Doc("wb-2", "Algebra practice", 1_700_000_200_000L, "Solve for x"));
        add(new Doc("wb-3", "Class notes", 1_700_000_100_000L, "Questions from class"));
        templates.put("tpl-1", "Brainstorm");
        templates.put("tpl-2", "Kanban board");
        templates.put("tpl-3", "Mind map");
        participants.put("16779264", "Asha Rao");
        participants.put("16780288", "Ravi Kumar");
    }

    public static synchronized CloudWhiteboardEngine getInstance() {
        if (instance == null) {
            instance = new CloudWhiteboardEngine();
        }
        return instance;
    }

    private void add(Doc doc) {
        docs.put(doc.id, doc);
    }

    private CmmCloudDocumentEventSinkUI sink() {
        return sinkRegistered ? CmmCloudDocumentEventSinkUI.getInstance() : null;
    }

    private void toSink(java.util.function.Consumer<CmmCloudDocumentEventSinkUI> call) {
        main.post(() -> {
            CmmCloudDocumentEventSinkUI sink = sink();
            if (sink != null) {
                call.accept(sink);
            }
        });
    }

    private void toAnno(ZmAnnoLiveDataType type, Object value) {
        main.post(() -> {
            if (annoViewModel != null) {
                annoViewModel.getLiveData(type).setValue(value);
            }
        });
    }

    private boolean fail(int error) {
        lastError = error;
        return false;
    }

    // --- the cloud-whiteboard service (CmmCloudDocumentMgr's native calls)

    public void registerSinkImpl() {
        sinkRegistered = true;
    }

    public boolean isPresentingWhiteboardImpl() {
        return !activeDocId.isEmpty() && activePresenter == MY_NODE_ID;
    }

    public boolean isLockShareImpl() {
        return false;
    }

    public boolean isDisableInMeetingWhiteboardImpl() {
        return false;
    }

    public boolean isAllCanGrabShareImpl() {
        return true;
    }

    public byte[] getActiveSourceImpl() {
        if (activeDocId.isEmpty()) {
            return null;
        }
        return ConfAppProtos.CloudDocumentSource.newBuilder().setDocId(activeDocId).setShareSender(activePresenter)
                .build().toByteArray();
    }

    public long getActivePresenterImpl() {
        return activePresenter;
    }

    public String getActiveDocIDImpl() {
        return activeDocId;
    }

    public byte[] findWhiteboardTemplateImpl(String templateId) {
        String name = templates.get(templateId);
        return name == null ? null
                : ConfAppProtos.CloudWhiteboardTemplateItem.newBuilder().setTemplateId(templateId).setTemplateName(name)
                .build().toByteArray();
    }

    public byte[] findCloudDocumentImpl(String docId) {
        Doc doc = docs.get(docId);
        if (doc == null) {
            return null;
        }
        ConfAppProtos.CloudDocumentItem.Builder item = ConfAppProtos.CloudDocumentItem.newBuilder().setDocId(doc.id)
                .setDocName(doc.name).setModifiedTime(doc.modified);
        for (Map.Entry<String, String> user : doc.sharedWith.entrySet()) {
            item.addShareUser(user.getKey(), user.getValue());
        }
        return item.build().toByteArray();
    }

    public boolean setAndroidJniImpl(byte[] protoData) {
        return true;
    }

    public boolean setDisplayWndImpl(byte[] protoData) {
        try {
            return views.containsKey(ConfAppProtos.DisplayWndParams.parseFrom(protoData).getHWnd());
        } catch (InvalidProtocolBufferException e) {
            return fail(ERROR_BAD_DATA);
        }
    }

    /**
     * Answers a search later through the sink: the page asked for (numbered from 1) of the
     * whiteboards (or templates) whose name holds the key, ignoring case, sorted by name (sortBy
     * 0) or last change (otherwise; templates always by name).
     */
    public boolean searchCloudWhiteboardOrTemplateImpl(boolean isTemplate, byte[] protoData) {
        ConfAppProtos.SearchCloudWhiteboardParams params;
        try {
            params = ConfAppProtos.SearchCloudWhiteboardParams.parseFrom(protoData);
        } catch (InvalidProtocolBufferException e) {
            return fail(ERROR_BAD_DATA);
        }
        String key = params.getSearchKey().toLowerCase(Locale.ROOT);
        List<String[]> found = new ArrayList<>();
        if (isTemplate) {
            templates.forEach((id, name) -> found.add(new String[]{id, name, "0"}));
        } else {
            docs.values().forEach(doc -> found.add(new String[]{doc.id, doc.name, String.valueOf(doc.modified)}));
        }
        found.removeIf(entry -> !entry[1].toLowerCase(Locale.ROOT).contains(key));
        Comparator<String[]> order = isTemplate || params.getSortBy() == 0
                ? Comparator.comparing(entry -> entry[1].toLowerCase(Locale.ROOT))
                : Comparator.comparingLong(entry -> Long.parseLong(entry[2]));
        found.sort(params.getSortAsc() ? order : order.reversed());
        int size = Math.max(1, params.getPageSize());
        int from = Math.max(0, params.getPageNumber() - 1) * size;
        ConfAppProtos.CloudDocumentSearchResultItem.Builder result = ConfAppProtos.CloudDocumentSearchResultItem
                .newBuilder().setPageSize(size).setPageNumber(params.getPageNumber()).setTotalRecords(found.size());
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            result.addDocList(found.get(i)[0]);
        }
        String reqId = "search-" + (++requests);
        byte[] answer = result.build().toByteArray();
        toSink(sink -> {
            if (isTemplate) {
                sink.sinkSearchTemplates(reqId, ERROR_NONE, answer);
            } else {
                sink.sinkSearchCloudWhiteboard(reqId, ERROR_NONE, answer);
            }
        });
        lastError = ERROR_NONE;
        return true;
    }

    public boolean stopShareCloudWhiteboardImpl(String docId) {
        if (activeDocId.isEmpty() || !activeDocId.equals(docId)) {
            return fail(ERROR_NOT_FOUND);
        }
        return stopAllCloudWhiteboardImpl();
    }

    public boolean stopAllCloudWhiteboardImpl() {
        if (activeDocId.isEmpty()) {
            return false;
        }
        activeDocId = "";
        activePresenter = 0;
        toSink(sink -> sink.notifyActiveSourceChanged("", 0));
        toSink(CmmCloudDocumentEventSinkUI::notifyStopShare);
        return true;
    }

    /**
     * The self user shows the whiteboard in the meeting; the other participants get it as the
     * option's role. Showing the one already shown only changes the role.
     */
    public boolean startShareCloudWhiteboardImpl(String docId, byte[] option) {
        Doc doc = docs.get(docId);
        if (doc == null) {
            return fail(ERROR_NOT_FOUND);
        }
        try {
            doc.role = ConfAppProtos.CloudDocShareOption.parseFrom(option).getRole();
        } catch (InvalidProtocolBufferException e) {
            return fail(ERROR_BAD_DATA);
        }
        doc.sharedWith.putAll(participants);
        lastError = ERROR_NONE;
        if (docId.equals(activeDocId)) {
            toSink(sink -> sink.notifyShareRoleChanged(docId, doc.role));
            return true;
        }
        activeDocId = docId;
        activePresenter = MY_NODE_ID;
        toSink(sink -> sink.notifyActiveSourceChanged(docId, MY_NODE_ID));
        toSink(sink -> sink.notifyPresenterChanged(docId, MY_NODE_ID));
        toSink(CmmCloudDocumentEventSinkUI::notifyStartShare);
        return true;
    }

    /** A new, empty whiteboard named docName (from the option's template), shown in the meeting. */
    public boolean newCloudWhiteboardImpl(String docName, byte[] option) {
        if (docName.isEmpty()) {
            return fail(ERROR_BAD_DATA);
        }
        Doc doc = new Doc("wb-new-" + (nextDoc++), docName, System.currentTimeMillis(), "");
        add(doc);
        toSink(sink -> sink.notifyDocumentStatusChanged(doc.id, 0));
        return startShareCloudWhiteboardImpl(doc.id, option);
    }

    public int getLastErrorImpl() {
        return lastError;
    }

    public boolean resetCloudWhiteboardContentImpl(long renderHandle) {
        if (!views.containsKey(renderHandle)) {
            return fail(ERROR_NOT_FOUND);
        }
        scale = 100;
        toAnno(ZmAnnoLiveDataType.AnnoNewUpdateScaleFactor, scale);
        return true;
    }

    public long createWhiteboardViewImpl(byte[] protoData) {
        try {
            ConfAppProtos.CreateWhiteboardViewParams.parseFrom(protoData);
        } catch (InvalidProtocolBufferException e) {
            fail(ERROR_BAD_DATA);
            return 0;
        }
        long handle = nextHandle++;
        views.put(handle, new long[]{0, 0});
        return handle;
    }

    public boolean destroyWhiteboardViewImpl(long renderHandle) {
        viewDocs.remove(renderHandle);
        return views.remove(renderHandle) != null;
    }

    /**
     * The view starts showing the whiteboard: it loads (the annotation values tell the loading's
     * start and, LOAD_MS later, its result: 0, or ERROR_NOT_FOUND for a whiteboard no longer in
     * the cloud); once loaded, the zoom bar shows with the scale, and the self user's rights are
     * known.
     */
    public boolean subCloudWhiteboardContentImpl(long renderHandle, String docId) {
        if (!views.containsKey(renderHandle)) {
            return fail(ERROR_NOT_FOUND);
        }
        viewDocs.put(renderHandle, docId);
        toAnno(ZmAnnoLiveDataType.AnnoNewDoLoading, new Pair<>(true, 0));
        main.postDelayed(() -> {
            int result = docs.containsKey(docId) ? ERROR_NONE : ERROR_NOT_FOUND;
            lastError = result;
            toAnno(ZmAnnoLiveDataType.AnnoNewDoLoading, new Pair<>(false, result));
            if (result == ERROR_NONE) {
                toAnno(ZmAnnoLiveDataType.AnnoNewShowWnd, 3);
                toAnno(ZmAnnoLiveDataType.AnnoNewUpdateScaleFactor, scale);
                toAnno(ZmAnnoLiveDataType.AnnoNewOnCurrentUserUpdate, null);
            }
        }, LOAD_MS);
        return true;
    }

    public boolean unSubCloudWhiteboardContentImpl(long renderHandle, String docId) {
        if (viewDocs.remove(renderHandle) == null) {
            return false;
        }
        toAnno(ZmAnnoLiveDataType.AnnoNewHideWnd, 3);
        return true;
    }

    public byte[] getWhiteboardViewPortImpl(long renderHandle) {
        long[] corner = views.get(renderHandle);
        if (corner == null) {
            return null;
        }
        return ConfAppProtos.CloudDocViewPortInfo.newBuilder().setLeft((int) corner[0]).setTop((int) corner[1])
                .setWidth(boardWidth * 100 / scale).setHeight(boardHeight * 100 / scale).build().toByteArray();
    }

    /** Moves the view to the viewport's corner; its width sets the scale. Returns an error code. */
    public int setWhiteboardViewPortImpl(long renderHandle, byte[] viewPortInfoPb) {
        long[] corner = views.get(renderHandle);
        if (corner == null) {
            return ERROR_NOT_FOUND;
        }
        try {
            ConfAppProtos.CloudDocViewPortInfo info = ConfAppProtos.CloudDocViewPortInfo.parseFrom(viewPortInfoPb);
            corner[0] = info.getLeft();
            corner[1] = info.getTop();
            if (info.getWidth() > 0 && boardWidth > 0) {
                setScale(Math.round(boardWidth * 100f / info.getWidth()));
            }
            return ERROR_NONE;
        } catch (InvalidProtocolBufferException e) {
            return ERROR_BAD_DATA;
        }
    }

    // --- the cloud's and the whiteboard UI's own actions

    /** The whiteboard was deleted from the cloud (by its owner, elsewhere). */
    public void deleteDocument(String docId) {
        if (docs.remove(docId) != null) {
            toSink(sink -> sink.notifyDocumentDeleted(docId));
        }
    }

    /**
     * The whiteboard UI's export: each page of the whiteboard shown, an image of the page image
     * size with the page's text, written to the cache; the listener then hears they were saved.
     */
    public void exportPages() {
        Doc doc = docs.get(activeDocId);
        if (doc == null) {
            return;
        }
        File dir = new File(ZmBaseApplication.getAppContext().getCacheDir(), "whiteboard-export");
        dir.mkdirs();
        boolean saved = true;
        for (int i = 0; i < doc.pages.size(); i++) {
            Bitmap page = Bitmap.createBitmap(pageImageWidth, pageImageHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(page);
            canvas.drawColor(Color.WHITE);
            Paint paint = new Paint();
            paint.setTextSize(32f);
            canvas.drawText(doc.pages.get(i), 32f, 64f, paint);
            File file = new File(dir, doc.name + " - page " + (i + 1) + ".png");
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            page.compress(Bitmap.CompressFormat.PNG, 100, png);
            try {
                Files.write(file.toPath(), png.toByteArray());
                exportedPages.add(file);
            } catch (IOException e) {
                saved = false;
            }
        }
        boolean result = saved;
        main.post(() -> {
            if (annoListener != null) {
                annoListener.onExportSingleDone(result);
            }
        });
    }

    /** The page images exported and not yet taken. */
    public List<File> takeExportedPages() {
        List<File> pages = new ArrayList<>(exportedPages);
        exportedPages.clear();
        return pages;
    }

    // --- the annotation engine (AnnoUIControllerMgr and the annotation classes' native calls)

    public void setAnnoSink(ZmAnnoViewModel viewModel, ZmAnnoListener listener) {
        annoViewModel = viewModel;
        annoListener = listener;
    }

    public void setScreenRect(int left, int top, int right, int bottom) {
        boardWidth = right - left;
        boardHeight = bottom - top;
    }

    public void setPageImageSize(int width, int height) {
        if (width > 0 && height > 0) {
            pageImageWidth = width;
            pageImageHeight = height;
        }
    }

    public void setEditModel(boolean editModel) {
        this.editModel = editModel;
    }

    public void setAnnoTool(int tool) {
        this.tool = tool;
    }

    /** The self user presents the whiteboard shown, or has it as an editor. */
    public boolean canModifyContent() {
        Doc doc = docs.get(activeDocId);
        return doc != null && (activePresenter == MY_NODE_ID || doc.role == ROLE_EDITOR);
    }

    private void setScale(int newScale) {
        scale = newScale;
        toAnno(ZmAnnoLiveDataType.AnnoNewUpdateScaleFactor, scale);
    }

    public void zoomIn() {
        for (int step : SCALES) {
            if (step > scale) {
                setScale(step);
                return;
            }
        }
    }

    public void zoomOut() {
        for (int i = SCALES.length - 1; i >= 0; i--) {
            if (SCALES[i] < scale) {
                setScale(SCALES[i]);
                return;
            }
        }
    }

    public void resetScale() {
        setScale(100);
    }

    /** The edited note's text becomes the shown whiteboard's first page's. */
    public void updateNote(String text) {
        Doc doc = docs.get(activeDocId);
        if (doc != null && !doc.pages.isEmpty()) {
            doc.pages.set(0, text);
            doc.modified = System.currentTimeMillis();
        }
    }

    /** Drops the selection; the note box is the only object selected here, and the screen ends its editing. */
    public void cancelSelect() {
    }

    public void setTextBold(boolean bold) {
        this.bold = bold;
    }

    public void setTextItalic(boolean italic) {
        this.italic = italic;
    }

    public void setTextUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setTextStrikeout(boolean strikeout) {
        this.strikeout = strikeout;
    }

    public void setTextBulledList(int listType) {
        this.listType = listType;
    }

    public void setTextAlignmentHorizontal(int align) {
        this.align = align;
    }

    public void setTextAlignmentVertical(int valign) {
        this.valign = valign;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextBgColor(int color) {
        textBgColor = color;
    }

    public void setTextEraser() {
        bold = false;
        italic = false;
        underline = false;
        strikeout = false;
        listType = 0;
        align = 0;
        valign = 1;
        textColor = DEFAULT_TEXT_COLOR;
        textBgColor = Color.TRANSPARENT;
    }

    /** The edited note's text styles (CDCTextSelStyles); the note's font size is 16. */
    public byte[] getObjectAttributeForMenu(int index) {
        return AnnotationProtos.CDCTextSelStyles.newBuilder().setIsBold(bold).setIsItalic(italic)
                .setIsUnderline(underline).setIsStrikethrough(strikeout).setTextColor(textColor)
                .setTextBkColor(textBgColor).setFontSize(16).setBulletedListType(listType).setAlignType(align)
                .setValignType(valign).build().toByteArray();
    }
}
