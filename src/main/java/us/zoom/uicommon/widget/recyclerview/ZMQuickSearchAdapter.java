/*
 * Keeps three stacked areas of items (header, data and footer) in one RecyclerView list, and
 * groups each area's items into sections that may get a section header row. Public calls such as
 * setDataList, addItem or removeDataItem resolve an item's section key and name, then find or
 * create its section in the area's SectionArea. They compute the absolute adapter position by
 * summing the rows of earlier sections and areas, then insert or remove SectionEntry rows either
 * directly on the InnerAdapter or on a DiffListAdapter transaction that is committed later. Row 0
 * holds a placeholder inserted by the constructor, so header rows start at 1, data rows follow the
 * header area's row count, and footer rows follow the data area's. Binding, view-type lookup and
 * clicks come back from the InnerAdapter to this class, which splits the packed view type and
 * calls the create, bind and view-type hooks for each area.
 */
package us.zoom.uicommon.widget.recyclerview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import us.zoom.proguard.BaseRecyclerAdapter;
import us.zoom.proguard.QuickSearchItem;
import us.zoom.proguard.SortKeyCompareUtils;
import us.zoom.uicommon.widget.recyclerview.DiffListAdapter.Transaction;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

@SuppressLint("NewApi")
public abstract class ZMQuickSearchAdapter<Header extends QuickSearchItem, Data extends QuickSearchItem, Footer extends QuickSearchItem> {
    private static final String TAG = "ZMQuickSearchAdapter";

    /**
     * Area view types. getViewTypeAt shifts one of these into the upper 16 bits of the
     * RecyclerView view type, except VIEW_TYPE_PLACEHOLDER, which is returned unshifted for row 0.
     */
    public static final int VIEW_TYPE_DATA = 1;
    public static final int VIEW_TYPE_SECTION = 2;
    public static final int VIEW_TYPE_HEADER = 3;
    public static final int VIEW_TYPE_FOOTER = 4;
    public static final int VIEW_TYPE_RESERVED = 5;
    public static final int VIEW_TYPE_PLACEHOLDER = 6;
    public static final int INVALID_VIEW_TYPE = -1;
    private static final int DEFAULT_VIEW_TYPE = VIEW_TYPE_DATA;


    /**
     * Section char that toSectionChar returns when a data section name is empty or not indexable;
     * DEFAULT_SECTION_NAME is the matching key and the starting data section name.
     */
    public static final char DEFAULT_SECTION_CHAR = '#';
    public static final String DEFAULT_SECTION_NAME = "#";

    public static final Companion Companion = new Companion(null);

    /**
     * Orders section keys for the TreeMaps. Equal strings, including two nulls, give 0; a null key
     * sorts before any non-null one; everything else defers to SortKeyCompareUtils.
     */
    public static final class StringComparator implements Comparator<String> {

        @Override
        public int compare(String o1, String o2) {
            if (Intrinsics.areEqual(o1, o2)) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            return SortKeyCompareUtils.compare(o1, o2);
        }
    }

    public abstract static class ItemComparatorBase<T extends QuickSearchItem> implements Comparator<T> {

    }

    /**
     * Orders items by sort key, both for the first sort of a group and for binary searches inside
     * a section; a null sort key is compared as the empty string.
     */
    public static final class ItemComparator<T extends QuickSearchItem> extends ItemComparatorBase<T> {
        @Override
        public int compare(T o1, T o2) {
            if (Intrinsics.areEqual(o1, o2)) {
                return 0;
            }
            if (o1 == null) {
                return -1;
            }
            if (o2 == null) {
                return 1;
            }
            String str1 = o1.getSortKey();
            if (str1 == null) {
                str1 = "";
            }
            String str2 = o2.getSortKey();
            if (str2 == null) {
                str2 = "";
            }
            return SortKeyCompareUtils.compare(str1, str2);
        }
    }

    /**
     * Row placed at adapter position 0 by the constructor. It carries no data and has the fixed
     * stable id Integer.MAX_VALUE, and its view type 6 has no area bits, so createViewHolder
     * builds a plain View for it.
     */
    public static final class PlaceholderEntry extends SectionEntry {

        public PlaceholderEntry() {
            super(VIEW_TYPE_PLACEHOLDER, null);
        }

        @Override
        public long getStableId() {
            return Integer.MAX_VALUE;
        }

        @Override
        public <T> T getData() {
            return null;
        }
    }

    /**
     * Row for one header, data or footer item. Its view type is the owning area's type (1, 3 or
     * 4), not always VIEW_TYPE_DATA, and its stable id is the item's itemId.
     */
    public static final class DataEntry<T extends QuickSearchItem> extends SectionEntry {

        private final T data;

        public DataEntry(int viewType, String sectionName, T data) {
            super(viewType, sectionName);
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public long getStableId() {
            return this.data.itemId();
        }

        @Override
        public <T> T getData() {
            return (T) this.data;
        }

        public final T getDataItem() {
            return this.data;
        }
    }

    /**
     * Section title row with view type VIEW_TYPE_SECTION. areaViewType records which area the row
     * belongs to, the stable id is the key's hashCode, and getData returns a SectionInfo built
     * once from key and name.
     */
    public static final class SectionHeaderEntry extends SectionEntry {

        private final String key;
        private final int areaViewType;
        private final SectionInfo info;

        public SectionHeaderEntry(String sectionName, int areaViewType, String key) {
            super(VIEW_TYPE_SECTION, sectionName);
            Intrinsics.checkNotNullParameter(key, "key");
            this.areaViewType = areaViewType;
            this.key = key;
            this.info = new SectionInfo(key, sectionName);
        }

        @Override
        public long getStableId() {
            return this.key.hashCode();
        }

        @Override
        public <T> T getData() {
            return (T) this.info;
        }

        public final String getKey() {
            return this.key;
        }

        public final int getAreaViewType() {
            return this.areaViewType;
        }
    }

    /**
     * Common row type stored in the InnerAdapter. getData is generic, so callers cast it to the
     * item type or to SectionInfo depending on the view type; dispatchBindViewHolder and the click
     * handlers rely on this.
     */
    public static abstract class SectionEntry {

        private String sectionName;
        private final int viewType;

        public SectionEntry(int viewType, String sectionName) {
            this.viewType = viewType;
            this.sectionName = sectionName;
        }

        public abstract <T> T getData();

        public abstract long getStableId();

        public final int getViewType() {
            return this.viewType;
        }

        public final void setSectionName(String str) {
            this.sectionName = str;
        }

        public final String getSectionName() {
            return this.sectionName;
        }
    }

    /**
     * RecyclerView adapter that holds the SectionEntry rows. It forwards view-holder creation,
     * binding and view types back to the outer class, and uses DiffCallback when transactions are
     * diffed.
     */
    public final class InnerAdapter extends DiffListAdapter<SectionEntry, BaseRecyclerAdapter.ViewHolder> {
        private final Context context;

        public InnerAdapter(Context context) {
            super(new DiffCallback());
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
        }

        @Override
        public BaseRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            return ZMQuickSearchAdapter.this.createViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ZMQuickSearchAdapter.this.dispatchBindViewHolder(holder, position);
        }

        public final Context getContext() {
            return this.context;
        }

        /**
         * Stable ids come from the entry; RecyclerView only uses them after setHasStableIds(true)
         * is called through the outer class.
         */
        @Override
        public long getItemId(int position) {
            SectionEntry entry = getItem(position);
            if (entry != null) {
                return entry.getStableId();
            }
            return super.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            return ZMQuickSearchAdapter.this.getViewTypeAt(position);
        }
    }

    /**
     * Defines row identity for diffing. Rows of different view types never match, and item rows
     * defer to QuickSearchItem.areItemsTheSame and areContentsTheSame. Section rows compare their
     * SectionInfo by key and name, and placeholder rows of type 6 always match.
     */
    public static final class DiffCallback extends DiffUtil.ItemCallback<SectionEntry> {

        @Override
        public boolean areItemsTheSame(SectionEntry oldItem, SectionEntry newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "old");
            Intrinsics.checkNotNullParameter(newItem, "new");
            if (oldItem.getViewType() != newItem.getViewType()) {
                return false;
            } else {
                switch (newItem.getViewType()) {
                    case VIEW_TYPE_DATA:
                    case VIEW_TYPE_HEADER:
                    case VIEW_TYPE_FOOTER:
                        // checkNotNull fails at once if an item row has no data; the new row's
                        // data is passed as it is.
                        Object data1 = oldItem.getData();
                        Intrinsics.checkNotNull(data1);
                        return ((QuickSearchItem) data1).areItemsTheSame((QuickSearchItem) newItem.getData());
                    case VIEW_TYPE_SECTION:
                        return Intrinsics.areEqual((Object) oldItem.getData(), (Object) newItem.getData());
                    default:
                        return true;
                }
            }
        }

        @Override
        public boolean areContentsTheSame(SectionEntry oldItem, SectionEntry newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "old");
            Intrinsics.checkNotNullParameter(newItem, "new");
            // No view-type check is needed here, because DiffUtil only asks about content after
            // areItemsTheSame returned true, and that already required equal view types.
            switch (newItem.getViewType()) {
                case VIEW_TYPE_DATA:
                case VIEW_TYPE_HEADER:
                case VIEW_TYPE_FOOTER:
                    Object data1 = oldItem.getData();
                    Intrinsics.checkNotNull(data1);
                    return ((QuickSearchItem) data1).areContentsTheSame((QuickSearchItem) newItem.getData());
                case VIEW_TYPE_SECTION:
                    return Intrinsics.areEqual((Object) oldItem.getData(), (Object) newItem.getData());
                default:
                    return true;
            }
        }
    }

    /**
     * Value pair returned by findItem, made of the absolute adapter position and the matched data
     * item. getIndex mirrors getPosition and getItemData mirrors getData.
     */
    public static final class FindResult<T extends QuickSearchItem> {
        private final int position;
        private final T data;

        public FindResult(int position, T data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.position = position;
            this.data = data;
        }

        /**
         * Mask bit 1 keeps the current position and bit 2 keeps the current data, so mask 3
         * returns an equal copy.
         */
        public static /* synthetic */ FindResult copy$default(FindResult findResult, int i, QuickSearchItem data, int mask, Object obj) {
            if ((mask & 1) != 0) {
                i = findResult.position;
            }
            if ((mask & 2) != 0) {
                data = findResult.data;
            }
            return findResult.copy(i, data);
        }

        public final int getPosition() {
            return this.position;
        }

        public final FindResult<T> copy(int i, T data) {
            Intrinsics.checkNotNullParameter(data, "data");
            return new FindResult<>(i, data);
        }

        public final T getData() {
            return this.data;
        }

        public final T getItemData() {
            return this.data;
        }

        public final int getIndex() {
            return this.position;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FindResult)) {
                return false;
            }
            FindResult findResult = (FindResult) obj;
            if (this.position != findResult.position) {
                return false;
            }
            return Intrinsics.areEqual((Object) this.data, (Object) findResult.data);
        }

        @Override
        public int hashCode() {
            // Example: position 4 with a data hash of 10 gives 4 * 31 + 10 = 134.
            return (this.position * 31) + this.data.hashCode();
        }

        @Override
        public String toString() {
            return "FindResult(position=" + this.position + ", data=" + ((Object) this.data) + ')';
        }
    }

    /**
     * Data passed to section header binding and section clicks; equals compares key and name with
     * TextUtils.equals, so two null keys count as equal.
     */
    public static final class SectionInfo {

        private String key;
        private String name;

        public SectionInfo(String key, String name) {
            this.key = key;
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            SectionInfo sectionInfo = obj instanceof SectionInfo ? (SectionInfo) obj : null;
            if (sectionInfo == null) {
                return false;
            }
            return TextUtils.equals(this.key, sectionInfo.key) && TextUtils.equals(this.name, sectionInfo.name);
        }

        public final String getKey() {
            return this.key;
        }

        public final void setKey(String str) {
            this.key = str;
        }

        public final String getName() {
            return this.name;
        }

        public final void setName(String str) {
            this.name = str;
        }
    }

    /**
     * Links each area to the view type of its DataEntry rows and of
     * SectionHeaderEntry.areaViewType, and selects the naming rules in resolveSectionName and
     * resolveSectionKey.
     */
    public enum SectionType {
        HEADER(VIEW_TYPE_HEADER),
        FOOTER(VIEW_TYPE_FOOTER),
        DATA(VIEW_TYPE_DATA);

        private final int viewType;

        SectionType(int viewType) {
            this.viewType = viewType;
        }

        public final int getViewType() {
            return this.viewType;
        }
    }

    /**
     * One named group of items inside an area. items is the live list that insertion, removal and
     * position lookups index into, so its order must match the order of the section's rows in the
     * adapter.
     */
    public static final class Section<T extends QuickSearchItem> {

        private final ArrayList<T> items;
        private final String name;
        private final String key;
        private final boolean showHeader;

        public Section(String name, String key, List<? extends T> list) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(list, "items");
            this.items = new ArrayList<>();
            this.name = name;
            this.key = key;
            this.items.addAll(list);
            // Whether the section shows a header row is fixed here, from the first item. An empty
            // list gives no header, and items added later cannot change it.
            this.showHeader = !list.isEmpty() ? list.get(0).showSectionHeader() : false;
        }

        public Section(String name, String key, T item) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(item, "item");
            this.items = new ArrayList<>();
            this.name = name;
            this.key = key;
            this.items.add(item);
            this.showHeader = item.showSectionHeader();
        }

        public final ArrayList<T> getItems() {
            return this.items;
        }

        public final String getKey() {
            return this.key;
        }

        public final String getName() {
            return this.name;
        }

        public final boolean hasHeader() {
            return this.showHeader;
        }
    }

    /**
     * Sections of one area: normalSections in insertion order come first, then orderedSections
     * sorted by StringComparator key order. itemCount is the number of adapter rows the area
     * occupies, header rows included, and the insert, remove and clear paths keep it current;
     * countItems sums only the items.
     */
    public static final class SectionArea<T extends QuickSearchItem> {
        private final ArrayList<Section<T>> normalSections;
        private final TreeMap<String, Section<T>> orderedSections;
        private final SectionType sectionType;
        private int itemCount;

        public SectionArea(ArrayList<Section<T>> arrayList, TreeMap<String, Section<T>> treeMap, SectionType sectionType, int i) {
            Intrinsics.checkNotNullParameter(arrayList, "normalList");
            Intrinsics.checkNotNullParameter(treeMap, "orderedList");
            Intrinsics.checkNotNullParameter(sectionType, "type");
            this.normalSections = arrayList;
            this.orderedSections = treeMap;
            this.sectionType = sectionType;
            this.itemCount = i;
        }

        public /* synthetic */ SectionArea(ArrayList arrayList, TreeMap treeMap, SectionType sectionType, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
            // Mask bit 8 selects itemCount 0, which is how the constructor builds each empty area.
            this(arrayList, treeMap, sectionType, (i2 & 8) != 0 ? 0 : i);
        }

        /**
         * Empties the containers and resets the row count but leaves the adapter rows untouched;
         * callers dispatch the matching removal themselves.
         */
        public final void clear() {
            this.normalSections.clear();
            this.orderedSections.clear();
            this.itemCount = 0;
        }

        public final void setItemCount(int i) {
            this.itemCount = i;
        }

        /**
         * Returns the live item lists in display order. applyChanges can reinsert them after
         * clear() because clear() empties only the containers, not the lists.
         */
        public final List<List<T>> getAllSections() {
            List<List<T>> arrayList = new ArrayList<>();
            for (Section<T> section : this.normalSections) {
                arrayList.add(section.getItems());
            }
            Iterable<Map.Entry<String, Section<T>>> entrySet = this.orderedSections.entrySet();
            Intrinsics.checkNotNullExpressionValue(entrySet, "orderedList.entries");
            for (Map.Entry<String, Section<T>> entry : entrySet) {
                arrayList.add(entry.getValue().getItems());
            }
            return arrayList;
        }

        public final int getItemCount() {
            return this.itemCount;
        }

        public final ArrayList<Section<T>> getNormalSections() {
            return this.normalSections;
        }

        public final TreeMap<String, Section<T>> getOrderedSections() {
            return this.orderedSections;
        }

        public final SectionType getSectionType() {
            return this.sectionType;
        }

        /**
         * Based on the row count, not on countItems.
         */
        public final boolean isEmpty() {
            return this.itemCount <= 0;
        }

        /**
         * Example: a section with a header row and 2 items, plus a headerless section with 3
         * items, gives countItems 5 while itemCount is 6.
         */
        public final int countItems() {
            int i = 0;
            for (Section<T> section : this.normalSections) {
                i += section.getItems().size();
            }
            Iterable<Map.Entry<String, Section<T>>> entrySet = this.orderedSections.entrySet();
            Intrinsics.checkNotNullExpressionValue(entrySet, "orderedList.entries");
            for (Map.Entry<String, Section<T>> entry : entrySet) {
                i += entry.getValue().getItems().size();
            }
            return i;
        }
    }

    /**
     * Click callbacks for each row kind. Only onDataClick must be implemented; the others do
     * nothing, and the long-click ones return false, which leaves the long click unconsumed.
     */
    public static abstract class OnItemClickListener<Header extends QuickSearchItem, Data extends QuickSearchItem, Footer extends QuickSearchItem> {

        public abstract void onDataClick(BaseRecyclerAdapter.ViewHolder holder, View view, int i, Data data);

        public boolean onDataLongClick(BaseRecyclerAdapter.ViewHolder holder, View itemView, int adpPosition, Data item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(itemView, "view");
            return false;
        }

        public void onFooterClick(BaseRecyclerAdapter.ViewHolder holder, View itemView, int adpPosition, Footer item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(itemView, "view");
        }

        public boolean onFooterLongClick(BaseRecyclerAdapter.ViewHolder holder, View itemView, int adpPosition, Footer item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(itemView, "view");
            return false;
        }

        public void onHeaderClick(BaseRecyclerAdapter.ViewHolder holder, View itemView, int adpPosition, Header item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(itemView, "view");
        }

        public boolean onHeaderLongClick(BaseRecyclerAdapter.ViewHolder holder, View itemView, int adpPosition, Header item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(itemView, "view");
            return false;
        }

        public void onSectionClick(BaseRecyclerAdapter.ViewHolder holder, View itemView, int adpPosition, SectionInfo info) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(itemView, "view");
        }

        public boolean onSectionLongClick(BaseRecyclerAdapter.ViewHolder holder, View itemView, int adpPosition, SectionInfo info) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            Intrinsics.checkNotNullParameter(itemView, "view");
            return false;
        }
    }

    public interface Callback {
        void onStart();

        void onFinish();
    }

    /**
     * Holds every row, including the placeholder at position 0; all position arithmetic in this
     * class works on absolute positions in this adapter.
     */
    private final InnerAdapter adapter;
    private final StringComparator sectionComparator;
    /**
     * Used both for the first sort of a group and for binary searches, so new items land where the
     * existing order expects them.
     */
    private final ItemComparator<QuickSearchItem> itemComparator;
    private final int headerStart;
    /**
     * The areas are stacked in this order: each area's start index is the previous area's start
     * plus its itemCount (see getDataStartIndex and getFooterStartIndex).
     */
    private final SectionArea<Header> headerArea;
    private final SectionArea<Data> dataArea;
    private final SectionArea<Footer> footerArea;

    /**
     * Only setDataListWithCallback passes this to Transaction.commit.
     */
    private boolean animateChanges;
    /**
     * Maps data section chars to display names and decides which non-Latin chars are index chars.
     * Changing it, or indexEnabled, after data was added leaves existing sections under their old
     * keys.
     */
    private QuickSearchIndexer sectionIndexer;
    private boolean indexEnabled;
    /**
     * Names used when an item's section name is empty; the setters refuse a change once rows
     * exist.
     */
    private String headerDefaultName;
    private String footerDefaultName;
    private String dataDefaultName;
    private OnItemClickListener<Header, Data, Footer> itemClickListener;

    public ZMQuickSearchAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = new InnerAdapter(context);
        this.itemComparator = new ItemComparator<>();
        this.sectionComparator = new StringComparator();
        // Each area's TreeMap uses sectionComparator, so ordered sections follow sort-key order.
        this.headerArea = new SectionArea<>(new ArrayList(), new TreeMap(this.sectionComparator), SectionType.HEADER, 0, 8, (DefaultConstructorMarker) null);
        this.dataArea = new SectionArea<>(new ArrayList(), new TreeMap(this.sectionComparator), SectionType.DATA, 0, 8, (DefaultConstructorMarker) null);
        this.footerArea = new SectionArea<>(new ArrayList(), new TreeMap(this.sectionComparator), SectionType.FOOTER, 0, 8, (DefaultConstructorMarker) null);
        // Position 0 is always taken by a placeholder entry, real items start at 1.
        this.headerStart = 1;
        this.indexEnabled = true;
        this.sectionIndexer = QuickSearchIndexer.Companion.getDefault();
        this.animateChanges = true;
        this.headerDefaultName = "";
        this.footerDefaultName = "";
        this.dataDefaultName = DEFAULT_SECTION_NAME;
        // Inserted directly, outside any transaction, so row 0 is filled before any area inserts
        // at headerStart.
        dispatchInsertedEntry(0, new PlaceholderEntry(), null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public void onBindHeaderViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position, Header item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    public void onBindFooterViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position, Footer item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
    }

    /**
     * Inner view type for section rows. The default 0 gives every section row the packed type 2 <<
     * 16 = 131072.
     */
    public int getItemViewTypeOfSection(SectionInfo info, int position) {
        return 0;
    }

    public abstract void onBindDataViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position, Data item);

    public abstract void onBindSectionViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position, SectionInfo info);

    public abstract BaseRecyclerAdapter.ViewHolder createDataViewHolder(ViewGroup parent, int viewType);

    /**
     * The result must fit in the low 16 bits, because getViewTypeAt combines it with the area bits
     * by XOR and createViewHolder recovers it with & 65535.
     */
    public abstract int getDataViewType(Data item, int position);

    /**
     * The default header and footer holders wrap an empty View, so headers and footers show
     * nothing unless these are overridden.
     */
    public BaseRecyclerAdapter.ViewHolder createHeaderViewHolder(ViewGroup parent, int headerViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BaseRecyclerAdapter.ViewHolder(new View(getContext()));
    }

    public BaseRecyclerAdapter.ViewHolder createFooterViewHolder(ViewGroup parent, int footerViewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BaseRecyclerAdapter.ViewHolder(new View(getContext()));
    }

    public abstract BaseRecyclerAdapter.ViewHolder createSectionViewHolder(ViewGroup parent, int sectionViewType);

    @SuppressLint("NotifyDataSetChanged")
    public final void notifyDataChanged() {
        this.adapter.notifyDataSetChanged();
    }

    public final void refresh() {
        notifyDataChanged();
    }

    public int getHeaderViewType(Header item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        return 0;
    }

    public int getFooterViewType(Footer item, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        return 0;
    }

    /**
     * Without a transaction, rows are removed from the adapter at once; otherwise the removal is
     * recorded on the transaction and applied when it is committed. Every removal path in this
     * class goes through here.
     */
    private final void dispatchRemoved(int start, int itemCount, Transaction<SectionEntry> transaction) {
        if (transaction == null) {
            this.adapter.removeItems(start, itemCount);
        } else {
            transaction.remove(start, itemCount);
        }
    }

    /**
     * Clears the area bookkeeping first. clearAllSections then removes every row from headerStart
     * to the end, reading getItemCount while the old rows are still there, so only the placeholder
     * remains.
     */
    private final void resetAll(Transaction<SectionEntry> transaction) {
        this.headerArea.clear();
        this.footerArea.clear();
        this.dataArea.clear();
        clearAllSections(transaction);
    }

    private final void clearAllSections(Transaction<SectionEntry> transaction) {
        // Example: with 12 rows, the removal covers positions 1 to 11.
        dispatchRemoved(this.headerStart, getItemCount() - this.headerStart, transaction);
    }

    private final void insertHeaderItems(List<? extends Header> list, Transaction<SectionEntry> transaction) {
        insertSectionItems(list, this.headerArea, this.headerStart, transaction);
    }

    private final void insertDataItems(List<? extends Data> list, Transaction<SectionEntry> transaction) {
        // The start is computed now from the header area's current row count, so header rows must
        // already be in place.
        insertSectionItems(list, this.dataArea, getDataStartIndex(), transaction);
    }

    private final void insertFooterItems(List<? extends Footer> list, Transaction<SectionEntry> transaction) {
        insertSectionItems(list, this.footerArea, getFooterStartIndex(), transaction);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    private final <T extends QuickSearchItem> void insertSectionItems(List<? extends T> list, SectionArea<T> sectionArea, int offset, Transaction<SectionEntry> transaction) {
        if (!list.isEmpty()) {
            // Items are grouped by section key: unsorted sections keep insertion order, sorted ones use the key order.
            LinkedHashMap<String, Pair<String, ArrayList<T>>> linkedHashMap = new LinkedHashMap<>();
            TreeMap<String, Pair<String, ArrayList<T>>> treeMap = new TreeMap<>(this.sectionComparator);
            for (T item : list) {
                // Name and key are resolved separately: the key decides grouping and section
                // lookup, and the name is only the displayed title.
                String resolveSectionName = resolveSectionName(item.getSectionName(), sectionArea.getSectionType());
                String resolveSectionKey = resolveSectionKey(item.getSectionName(), sectionArea.getSectionType());
                SortMode sectionSortMode = item.getSectionSortMode();
                if (sectionSortMode == null) {
                    continue;
                }
                Pair<String, ArrayList<T>> section;
                switch (sectionSortMode) {
                    case SORT_NONE: {
                        Pair<String, ArrayList<T>> obj = linkedHashMap.get(resolveSectionKey);
                        if (obj == null) {
                            obj = new Pair<>(resolveSectionName, new ArrayList<>());
                            linkedHashMap.put(resolveSectionKey, obj);
                        }
                        section = obj;
                        break;
                    }
                    case SORT_DEFAULT: {
                        Pair<String, ArrayList<T>> obj = treeMap.get(resolveSectionKey);
                        if (obj == null) {
                            obj = new Pair<>(resolveSectionName, new ArrayList<>());
                            treeMap.put(resolveSectionKey, obj);
                        }
                        section = obj;
                        break;
                    }
                    default:
                        continue;
                }
                section.getSecond().add(item);
            }
            // Handles one group. The group's first item decides whether the group is sorted by
            // itemComparator and which kind of section it goes into. Returns the rows inserted,
            // including a header row when a new section shows one.
            Function2<String, Pair<String, ArrayList<T>>, Integer> addAction = (sectKey, entry) -> {
                String sectName = entry.getFirst();
                ArrayList<T> sectList = entry.getSecond();
                // A group is never empty here, because each group is created for an item that is
                // then added to it.
                if (sectList.get(0).getSortMode() == SortMode.SORT_DEFAULT) {
                    CollectionsKt.sortWith(sectList, this.itemComparator);
                }
                SortMode sectionSortMode = sectList.get(0).getSectionSortMode();
                Intrinsics.checkNotNullExpressionValue(sectionSortMode, "sectList[0].sectionSortMode");
                // offset is the area start, captured when insertSectionItems was called. Earlier
                // groups are already in the area's sections, so the walk inside
                // findOrCreateSectionOffset still counts their rows.
                return findOrCreateSectionOffset(sectKey, sectionSortMode,
                        sectionArea.getNormalSections(), sectionArea.getOrderedSections(), offset,
                        () -> {
                            return new Section<T>(sectName,
                                    sectKey,
                                    sectList);
                        },
                        (section, headerIndex, isNew) -> {
                            return insertItemsIntoSection(sectList, section, sectName, sectKey, sectionArea.getSectionType().getViewType(), headerIndex, isNew, transaction);
                        });
            };
            for (Map.Entry<String, Pair<String, ArrayList<T>>> entry2 : linkedHashMap.entrySet()) {
                // The count is updated after each group, because later calls to getDataStartIndex
                // and getFooterStartIndex read it.
                sectionArea.setItemCount(sectionArea.getItemCount() + addAction.invoke(entry2.getKey(),
                        entry2.getValue()).intValue());
            }
            for (Map.Entry<String, Pair<String, ArrayList<T>>> entry2 : treeMap.entrySet()) {
                sectionArea.setItemCount(sectionArea.getItemCount() + addAction.invoke(entry2.getKey(),
                        entry2.getValue()).intValue());
            }
        }
    }

    public static /* synthetic */ void setDataList$default(ZMQuickSearchAdapter zMQuickSearchAdapter, List list, Runnable runnable, int i, Object obj) {
        // A non-null last argument is rejected; mask bit 2 defaults the runnable to null.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDataList");
        }
        if ((i & 2) != 0) {
            runnable = null;
        }
        zMQuickSearchAdapter.setDataListWithCallback(list, runnable);
    }

    public static /* synthetic */ void addItemToSection$default(ZMQuickSearchAdapter zMQuickSearchAdapter, QuickSearchItem item, SectionArea sectionArea, int i, Transaction transaction,
                                                               int i2, Object obj) {
        // A non-null last argument is rejected; mask bit 8 defaults the transaction to null.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addItem");
        }
        if ((i2 & 8) != 0) {
            transaction = null;
        }
        zMQuickSearchAdapter.addItemToSection(item, sectionArea, i, transaction);
    }

    /**
     * Adds a single item: resolves its section, finds or creates it, and inserts one row (two when
     * a new section shows a header), then adds that count to the area's itemCount.
     */
    private final <T extends QuickSearchItem> void addItemToSection(T item, SectionArea<T> sectionArea, int offset, Transaction<SectionEntry> transaction) {
        String resolveSectionName = resolveSectionName(item.getSectionName(), sectionArea.getSectionType());
        String resolveSectionKey = resolveSectionKey(item.getSectionName(), sectionArea.getSectionType());
        SortMode sectionSortMode = item.getSectionSortMode();
        // Unlike the batch path, a null section sort mode fails here instead of being skipped.
        Intrinsics.checkNotNullExpressionValue(sectionSortMode, "item.sectionSortMode");
        sectionArea.setItemCount(sectionArea.getItemCount() + findOrCreateSectionOffset(resolveSectionKey, sectionSortMode, sectionArea.getNormalSections(), sectionArea.getOrderedSections(), offset, () -> {
            return new Section<T>(resolveSectionName, resolveSectionKey, item);
        }, (section, headerIndex, isNew) -> {
            return insertItem(item, section, resolveSectionName, resolveSectionKey, sectionArea.getSectionType().getViewType(), headerIndex, isNew, transaction);
        }));
    }

    @SuppressLint("NotifyDataSetChanged")
    private final <T extends QuickSearchItem> int insertItemsIntoSection(List<? extends T> list, Section<T> section, String sectionName, String sectionKey, int viewType, int offset, boolean isNewSection, Transaction<SectionEntry> transaction) {

        int n = offset;
        ArrayList<SectionEntry> arrayList = new ArrayList<SectionEntry>();
        if (isNewSection) {
            if (section.hasHeader()) {
                arrayList.add(new SectionHeaderEntry(sectionName, viewType, sectionKey));
            }
            for (T item : list) {
                arrayList.add(new DataEntry<T>(viewType, sectionName, item));
            }
            dispatchInsertedEntries(n, arrayList, transaction);
            return arrayList.size();
        }
        // For an existing section, the first item's sort mode decides for the whole batch.
        if (list.get(0).getSortMode() == SortMode.SORT_NONE) {
            int n2 = n + (section.hasHeader() ? 1 : 0);
            // Appends after the section's last row. Example: offset 10, a header shown and 4 items
            // give 10 + 1 + 4 = 15. This must be computed before addAll grows the list.
            int insertPosition = n2 + section.getItems().size();

            for (T item : list) {
                arrayList.add(new DataEntry<T>(viewType, sectionName, item));
            }
            section.getItems().addAll(list);
            dispatchInsertedEntries(insertPosition, arrayList, transaction);
        } else {
            int n2 = n + (section.hasHeader() ? 1 : 0);
            for (T item : list) {
                int n3 = CollectionsKt.binarySearch(section.getItems(), item, this.itemComparator, 0, section.getItems().size());
                // binarySearch returns -(insertion point) - 1 when no equal key exists, so -3
                // becomes index 2; on a match, the new item goes in front of the found one.
                if (n3 < 0) {
                    n3 = -n3 - 1;
                }
                section.getItems().add(n3, item);
                // Each row is dispatched as soon as its item is placed, so later binary searches
                // and positions include the earlier items.
                dispatchInsertedEntry(n2 + n3, new DataEntry<T>(viewType, sectionName, item), transaction);
            }
        }
        // An existing section gains no header row, so the row count equals the batch size.
        return list.size();
    }

    /**
     * Single-item version of insertItemsIntoSection. For a new section the factory has already put
     * the item into it, so only the rows are dispatched.
     */
    private final <T extends QuickSearchItem> int insertItem(T item, Section<T> section, String sectionName, String sectionKey, int viewType, int position, boolean isNewSection,
                                                 Transaction<SectionEntry> transaction) {
        DataEntry<T> entry = new DataEntry<>(viewType, sectionName, item);
        if (isNewSection) {
            int end;
            if (section.hasHeader()) {
                dispatchInsertedEntries(position, CollectionsKt.listOf(new SectionEntry[]{new SectionHeaderEntry(sectionName, viewType, sectionKey), entry}), transaction);
                // A header row plus the item row, so this returns 2; without a header it returns
                // 1.
                end = position + 1 + 1;
            } else {
                end = position + 1;
                dispatchInsertedEntry(position, entry, transaction);
            }
            return end - position;
        }
        int index;
        // Unsorted items go to the end; sorted items go to their binary-search insertion point, as
        // in the batch path.
        if (item.getSortMode() == SortMode.SORT_NONE) {
            index = section.getItems().size();
        } else {
            index = CollectionsKt.binarySearch(section.getItems(), item, this.itemComparator, 0, section.getItems().size());
            if (index < 0) {
                index = (-index) - 1;
            }
        }
        section.getItems().add(index, item);
        // Example: a section starting at 20 with a header and index 3 lands at 20 + 1 + 3 = 24.
        dispatchInsertedEntry((section.hasHeader() ? 1 : 0) + (index + position), entry, transaction);
        return 1;
    }

    /**
     * Finds the section for sectionKey among the sections matching sortMode, creating it with
     * sectionFactory if it is absent. The absolute position of its first row is the sum of the
     * rows (items plus an optional header) of every section before it. The callback receives the
     * section, that position and whether the section is new, and its result is returned.
     */
    private final <T extends QuickSearchItem> int findOrCreateSectionOffset(String sectionKey, SortMode sortMode, ArrayList<Section<T>> normalSections, TreeMap<String, Section<T>> orderedSections, int
            baseOffset, Function0<Section<T>> sectionFactory, Function3<? super Section<T>, ? super Integer, ? super Boolean, Integer> resultCallback) {
        boolean isNew = true;
        Section<T> found = null;
        int i = baseOffset;
        switch (sortMode) {
            case SORT_NONE:
                for (Section<T> section : normalSections) {
                    if (Intrinsics.areEqual(section.getKey(), sectionKey)) {
                        found = section;
                        break;
                    }
                    // Example: base 1 with earlier sections of 3 items plus a header and 2 items
                    // without one gives 1 + 4 + 2 = 7.
                    i += section.getItems().size() + (section.hasHeader() ? 1 : 0);
                }
                if (found == null) {
                    found = sectionFactory.invoke();
                    // A new unsorted section is appended after the existing ones, so its position
                    // is the end of the normal sections, just before the ordered ones.
                    normalSections.add(found);
                    break;
                }
                isNew = false;
                break;
            case SORT_DEFAULT: {
                // Ordered sections always come after all unordered ones.
                int normalCount = 0;
                for (Section<T> section : normalSections) {
                    normalCount += section.getItems().size() + (section.hasHeader() ? 1 : 0);
                }
                i += normalCount;
                if (orderedSections.get(sectionKey) != null) {
                    isNew = false;
                }
                // The new section is put into the TreeMap before the walk, so the walk stops at
                // its sorted place and counts only the sections whose keys come earlier.
                if (isNew) {
                    orderedSections.put(sectionKey, sectionFactory.invoke());
                }
                for (Map.Entry<String, Section<T>> entry : orderedSections.entrySet()) {
                    Section<T> section = entry.getValue();
                    if (Intrinsics.areEqual(entry.getKey(), sectionKey)) {
                        found = section;
                        break;
                    }
                    i += section.getItems().size() + (section.hasHeader() ? 1 : 0);
                }
                Intrinsics.checkNotNull(found);
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return resultCallback.invoke(found, i, isNew).intValue();
    }

    /**
     * Returns the section for sectionKey together with its row offset from the area start.
     * Unsorted sections must match exactly. Among ordered sections, the first whose key sorts at
     * or after sectionKey is returned, so a missing key yields the next section. If none
     * qualifies, the pair holds null and the total rows walked.
     */
    private final <T extends QuickSearchItem> Pair<Section<T>, Integer> findSection(String sectionKey, SectionArea<T> sectionArea) {
        int offset = 0;
        for (Section<T> section : sectionArea.getNormalSections()) {
            if (Intrinsics.areEqual(section.getKey(), sectionKey)) {
                return new Pair<>(section, offset);
            }
            offset += section.getItems().size() + (section.hasHeader() ? 1 : 0);
        }
        Section<T> found = null;
        for (Map.Entry<String, Section<T>> entry : sectionArea.getOrderedSections().entrySet()) {
            Section<T> value = entry.getValue();
            if (this.sectionComparator.compare(value.getKey(), sectionKey) >= 0) {
                found = value;
                break;
            }
            offset += value.getItems().size() + (value.hasHeader() ? 1 : 0);
        }
        return new Pair<>(found, offset);
    }

    /**
     * Maps an area view type to its area and start row; any other type returns -1. Example: data
     * start 5 with one earlier data section of 3 rows returns 8. A missing ordered key returns the
     * position of the next section, and -1 only when no section sorts at or after it.
     */
    public final int getSectionPosition(String sectKey, int areaType) {
        Intrinsics.checkNotNullParameter(sectKey, "sectKey");
        SectionArea<?> sectionArea;
        int start;
        if (areaType == VIEW_TYPE_DATA) {
            sectionArea = this.dataArea;
            start = getDataStartIndex();
        } else if (areaType == VIEW_TYPE_HEADER) {
            sectionArea = this.headerArea;
            start = this.headerStart;
        } else if (areaType == VIEW_TYPE_FOOTER) {
            sectionArea = this.footerArea;
            start = getFooterStartIndex();
        } else {
            return -1;
        }
        Pair<? extends Section<?>, Integer> found = findSection(sectKey, sectionArea);
        if (found.getFirst() != null) {
            return start + found.getSecond();
        }
        return -1;
    }

    public static /* synthetic */ void removeItemFromArea$default(ZMQuickSearchAdapter zMQuickSearchAdapter, QuickSearchItem item, SectionArea sectionArea, int i,
                                                                 Transaction transaction, int i2, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: removeItem");
        }
        if ((i2 & 8) != 0) {
            transaction = null;
        }
        zMQuickSearchAdapter.removeItemFromArea(item, sectionArea, i, transaction);
    }

    /**
     * Removes one item's row, plus its section's header row when the section empties and shows
     * one, then lowers the area's itemCount by the rows removed. offset starts at the area start
     * and moves past earlier sections, as in findOrCreateSectionOffset. An unknown section or item
     * removes nothing.
     */
    private final <T extends QuickSearchItem> void removeItemFromArea(T item, SectionArea<T> sectionArea, int offset, Transaction<SectionEntry> transaction) {
        String resolveSectionKey = resolveSectionKey(item.getSectionName(), sectionArea.getSectionType());
        SortMode sectionSortMode = item.getSectionSortMode();
        int removed = 0;
        Section<T> section = null;
        if (sectionSortMode == SortMode.SORT_NONE) {
            for (Section<T> candidate : sectionArea.getNormalSections()) {
                if (Intrinsics.areEqual(candidate.getKey(), resolveSectionKey)) {
                    section = candidate;
                    break;
                }
                offset += candidate.getItems().size() + (candidate.hasHeader() ? 1 : 0);
            }
            removed = removeItemFromSection(item, section, offset, transaction);
            // removed is 2 only when the emptied section also lost its header row, and only in
            // that case is the section dropped from the area.
            if (removed > 1) {
                sectionArea.getNormalSections().remove(section);
            }
        } else if (sectionSortMode == SortMode.SORT_DEFAULT) {
            int normalCount = 0;
            for (Section<T> candidate : sectionArea.getNormalSections()) {
                normalCount += candidate.getItems().size() + (candidate.hasHeader() ? 1 : 0);
            }
            int position = offset + normalCount;
            for (Map.Entry<String, Section<T>> entry : sectionArea.getOrderedSections().entrySet()) {
                Section<T> value = entry.getValue();
                if (Intrinsics.areEqual(entry.getKey(), resolveSectionKey)) {
                    section = value;
                    break;
                }
                position += value.getItems().size() + (value.hasHeader() ? 1 : 0);
            }
            removed = removeItemFromSection(item, section, position, transaction);
            if (removed > 1) {
                sectionArea.getOrderedSections().remove(resolveSectionKey);
            }
        }
        // removed is 0 when the sort mode is neither SORT_NONE nor SORT_DEFAULT, so the count is
        // unchanged then.
        sectionArea.setItemCount(sectionArea.getItemCount() - removed);
    }

    // Returns the number of removed entries; 2 means the section header went away too.
    private final <T extends QuickSearchItem> int removeItemFromSection(T item, Section<T> section, int position, Transaction<SectionEntry> transaction) {
        if (section == null) {
            return 0;
        }
        int index;
        // Sorted sections are searched by sort key. When the search lands on a different item with
        // an equal key, indexOf finds the item by equals instead.
        if (item.getSortMode() == SortMode.SORT_NONE) {
            index = section.getItems().indexOf(item);
        } else {
            index = CollectionsKt.binarySearch(section.getItems(), item, this.itemComparator, 0, section.getItems().size());
        }
        if (index >= 0 && !Intrinsics.areEqual(section.getItems().get(index), item)) {
            index = section.getItems().indexOf(item);
        }
        if (index < 0) {
            return 0;
        }
        section.getItems().remove(item);
        int showSectionHeader = section.hasHeader() ? 1 : 0;
        int removedCount = 1;
        // When the section empties, position stays at the section's first row, so the removal
        // covers the header and the item, or just the item when there is no header. Otherwise it
        // points at the item's own row. Example: a section at 8 with a header and item index 2
        // removes row 11.
        if (section.getItems().isEmpty()) {
            if (showSectionHeader != 0) {
                removedCount = 2;
            }
        } else {
            position = position + index + showSectionHeader;
        }
        dispatchRemoved(position, removedCount, transaction);
        return removedCount;
    }

    /**
     * Same walk as removeItemFromArea, but it changes nothing. Returns the item's absolute row,
     * found by equals, or -1 if its section or the item is missing.
     */
    private final <T extends QuickSearchItem> int findItemPosition(T item, SectionArea<T> sectionArea, int offset) {
        String resolveSectionKey = resolveSectionKey(item.getSectionName(), sectionArea.getSectionType());
        SortMode sectionSortMode = item.getSectionSortMode();
        int position = -1;
        Section<T> section = null;
        if (sectionSortMode == SortMode.SORT_NONE) {
            for (Section<T> candidate : sectionArea.getNormalSections()) {
                if (Intrinsics.areEqual(candidate.getKey(), resolveSectionKey)) {
                    section = candidate;
                    break;
                }
                offset += candidate.getItems().size() + (candidate.hasHeader() ? 1 : 0);
            }
        } else if (sectionSortMode == SortMode.SORT_DEFAULT) {
            int normalCount = 0;
            for (Section<T> candidate : sectionArea.getNormalSections()) {
                normalCount += candidate.getItems().size() + (candidate.hasHeader() ? 1 : 0);
            }
            offset += normalCount;
            if (sectionArea.getOrderedSections().get(resolveSectionKey) != null) {
                for (Map.Entry<String, Section<T>> entry : sectionArea.getOrderedSections().entrySet()) {
                    Section<T> value = entry.getValue();
                    if (Intrinsics.areEqual(entry.getKey(), resolveSectionKey)) {
                        section = value;
                        break;
                    }
                    offset += value.getItems().size() + (value.hasHeader() ? 1 : 0);
                }
            }
        }
        if (section != null) {
            int index = section.getItems().indexOf(item);
            if (index >= 0) {
                position = offset + (section.hasHeader() ? 1 : 0) + index;
            }
        }
        return position;
    }

    /**
     * Same choice between immediate and transaction dispatch as dispatchRemoved, for a single row.
     */
    private final void dispatchInsertedEntry(int position, SectionEntry entry, Transaction<SectionEntry> transaction) {
        if (transaction == null) {
            this.adapter.insertItems(position, new SectionEntry[]{entry});
        } else {
            transaction.insert(position, entry);
        }
    }

    private final void dispatchInsertedEntries(int position, List<? extends SectionEntry> entries, Transaction<SectionEntry> transaction) {
        if (transaction == null) {
            this.adapter.insertItems(position, entries);
        } else {
            transaction.insert(position, entries);
        }
    }

    /**
     * Display name of an item's section. Header and footer use the name, or their default when it
     * is empty. In the data area with indexing on, the name is reduced to its section char: '#'
     * gives dataDefaultName, and any other char is passed to the indexer, with dataDefaultName as
     * the fallback when the indexer has no name.
     */
    private final String resolveSectionName(String sectName, SectionType type) {
        switch (type) {
            case HEADER:
                return sectName == null || sectName.length() == 0 ? this.headerDefaultName : sectName;
            case FOOTER:
                return sectName == null || sectName.length() == 0 ? this.footerDefaultName : sectName;
            case DATA:
                if (this.indexEnabled) {
                    if (toSectionChar(sectName) == DEFAULT_SECTION_CHAR) {
                        return this.dataDefaultName;
                    }
                    String indexName = this.sectionIndexer.getSectionName(toSectionChar(sectName));
                    return indexName != null ? indexName : this.dataDefaultName;
                }
                return sectName == null || sectName.length() == 0 ? this.dataDefaultName : sectName;
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * Key that groups items into sections. Example with indexing on: "apple" and "Avocado" both
     * give key "A" and share a section, while an empty name gives "#". With indexing off, or
     * outside the data area, the full name is the key, or "#" when it is empty.
     */
    private final String resolveSectionKey(String sectName, SectionType type) {
        switch (type) {
            case HEADER:
            case FOOTER:
                return sectName == null || sectName.length() == 0 ? DEFAULT_SECTION_NAME : sectName;
            case DATA:
                if (this.indexEnabled) {
                    return String.valueOf(toSectionChar(sectName));
                }
                return sectName == null || sectName.length() == 0 ? DEFAULT_SECTION_NAME : sectName;
        }

        throw new NoWhenBranchMatchedException();
    }

    /**
     * INVALID_VIEW_TYPE fails at once. The area bits choose which create hook runs; unknown bits,
     * such as 0 from the placeholder's type 6, get an empty View. Example: 65539 splits into area
     * 1 (data) and item type 3. The listeners capture the area type, so clicks reach the matching
     * listener method.
     */
    private final BaseRecyclerAdapter.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        if (viewType == INVALID_VIEW_TYPE) {
            throw new IllegalStateException("invalid view type");
        } else {
            BaseRecyclerAdapter.ViewHolder view;
            // The upper 16 bits carry the area type, the lower 16 bits the item view type.
            int realType = viewType >> 16;
            int itemViewType = viewType & 65535;
            switch (realType) {
                case VIEW_TYPE_SECTION:
                    view = createSectionViewHolder(parent, itemViewType);
                    break;
                case VIEW_TYPE_DATA:
                    view = createDataViewHolder(parent, itemViewType);
                    break;
                case VIEW_TYPE_HEADER:
                    view = createHeaderViewHolder(parent, itemViewType);
                    break;
                case VIEW_TYPE_FOOTER:
                    view = createFooterViewHolder(parent, itemViewType);
                    break;
                default:
                    view = new BaseRecyclerAdapter.ViewHolder(new View(getContext()));
            }
            view.itemView.setOnClickListener((clickedView) -> {
                dispatchItemClick(this, view, realType, clickedView);
            });
            view.itemView.setOnLongClickListener((clickedView) -> {
                return handleItemLongClick(this, view, realType, clickedView);
            });
            return view;
        }
    }

    /**
     * Latin letters a to z and A to Z are upper-cased, so "b" gives 'B'. Other first chars are
     * kept only if the indexer accepts them; empty or null names and rejected chars give '#'.
     */
    private final char toSectionChar(String sectName) {
        if (sectName == null || sectName.length() == 0) {
            return DEFAULT_SECTION_CHAR;
        } else {
            char item = sectName.charAt(0);
            boolean isLatinLetter = ('a' <= item && item < '{') || ('A' <= item && item < '[');

            if (isLatinLetter) {
                return Character.toUpperCase(item);
            } else {
                return this.sectionIndexer.isIndexChar(item) ? item : DEFAULT_SECTION_CHAR;
            }
        }
    }

    /**
     * Position 0 is the placeholder and is never bound. The row's own view type picks the bind
     * hook, and item rows with null data are skipped.
     */
    private final void dispatchBindViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position) {
        if (position < 1) {
            return;
        }
        SectionEntry entry = this.adapter.getItem(position);
        if (entry == null) {
            return;
        }
        switch (entry.getViewType()) {
            case VIEW_TYPE_SECTION:
                onBindSectionViewHolder(holder, position, (SectionInfo) entry.getData());
                return;
            case VIEW_TYPE_DATA: {
                QuickSearchItem item = entry.getData();
                if (item == null) {
                    return;
                }
                onBindDataViewHolder(holder, position, (Data) item);
                return;
            }
            case VIEW_TYPE_HEADER: {
                QuickSearchItem item = entry.getData();
                if (item == null) {
                    return;
                }
                onBindHeaderViewHolder(holder, position, (Header) item);
                return;
            }
            case VIEW_TYPE_FOOTER: {
                QuickSearchItem item = entry.getData();
                if (item == null) {
                    return;
                }
                onBindFooterViewHolder(holder, position, (Footer) item);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Looks the row up at the holder's current binding position, since the holder may have moved
     * since it was created, and calls the listener method for the area type captured at creation.
     * Nothing happens when there is no listener or no row.
     */
    public static final void dispatchItemClick(ZMQuickSearchAdapter<?, ?, ?> adapter, final BaseRecyclerAdapter.ViewHolder holder, int areaType, View view) {
        final OnItemClickListener onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            final int adapterPosition = holder.getBindingAdapterPosition();
            final SectionEntry entry = adapter.adapter.getItem(adapterPosition);
            if (entry != null) {
                switch (areaType) {
                    case VIEW_TYPE_SECTION:
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        onItemClickListener.onSectionClick(holder, view, adapterPosition, (SectionInfo) entry.getData());
                        return;
                    case VIEW_TYPE_DATA:
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        onItemClickListener.onDataClick(holder, view, adapterPosition, (QuickSearchItem) entry.getData());
                        return;
                    case VIEW_TYPE_HEADER:
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        onItemClickListener.onHeaderClick(holder, view, adapterPosition, (QuickSearchItem) entry.getData());
                        return;
                    case VIEW_TYPE_FOOTER:
                        Intrinsics.checkNotNullExpressionValue(view, "it");
                        onItemClickListener.onFooterClick(holder, view, adapterPosition, (QuickSearchItem) entry.getData());
                        return;
                    default:
                }
            }
        }
    }

    /**
     * Same lookup as dispatchItemClick. The listener's result is returned to the View, so true
     * consumes the long click; a missing listener, a missing row or an unknown area returns false.
     */
    private static final boolean handleItemLongClick(ZMQuickSearchAdapter<?, ?, ?> zMQuickSearchAdapter, BaseRecyclerAdapter.ViewHolder holder, int areaType, View view) {
        boolean bl;
        OnItemClickListener onItemClickListener = zMQuickSearchAdapter.itemClickListener;
        if (onItemClickListener == null) {
            return false;
        }
        int adapterPosition = holder.getBindingAdapterPosition();
        SectionEntry entry = zMQuickSearchAdapter.adapter.getItem(adapterPosition);
        if (entry == null) {
            return false;
        }
        switch (areaType) {
            case VIEW_TYPE_SECTION:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                bl = onItemClickListener.onSectionLongClick(holder, view, adapterPosition, (SectionInfo) entry.getData());
                break;
            case VIEW_TYPE_DATA:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                bl = onItemClickListener.onDataLongClick(holder, view, adapterPosition, (QuickSearchItem) entry.getData());
                break;
            case VIEW_TYPE_HEADER:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                bl = onItemClickListener.onHeaderLongClick(holder, view, adapterPosition, (QuickSearchItem) entry.getData());
                break;
            case VIEW_TYPE_FOOTER:
                Intrinsics.checkNotNullExpressionValue(view, "it");
                bl = onItemClickListener.onFooterLongClick(holder, view, adapterPosition, (QuickSearchItem) entry.getData());
                break;
            default:
                bl = false;
        }
        return bl;
    }

    /**
     * Packs the row's area type into the upper 16 bits and the subclass's inner type into the
     * lower bits. Example: a section row with inner type 0 gives 2 << 16 = 131072, and a data row
     * with inner type 3 gives 65536 ^ 3 = 65539. Position 0 returns 6 unpacked, and a missing row
     * or null item returns 0; both decode to area 0 and an empty View.
     */
    private final int getViewTypeAt(int position) {
        if (position < 1) {
            return VIEW_TYPE_PLACEHOLDER;
        }
        SectionEntry entry = this.adapter.getItem(position);
        if (entry == null) {
            return 0;
        }
        int itemViewType = 0;
        switch (entry.getViewType()) {
            case VIEW_TYPE_SECTION:
                itemViewType = getItemViewTypeOfSection((SectionInfo) entry.getData(), position);
                break;
            case VIEW_TYPE_DATA: {
                QuickSearchItem item = entry.getData();
                if (item == null) {
                    return 0;
                }
                itemViewType = getDataViewType((Data) item, position);
                break;
            }
            case VIEW_TYPE_HEADER: {
                QuickSearchItem item = entry.getData();
                if (item == null) {
                    return 0;
                }
                itemViewType = getHeaderViewType((Header) item, position);
                break;
            }
            case VIEW_TYPE_FOOTER: {
                QuickSearchItem item = entry.getData();
                if (item == null) {
                    return 0;
                }
                itemViewType = getFooterViewType((Footer) item, position);
                break;
            }
            default:
                break;
        }
        return entry.getViewType() << 16 ^ itemViewType;
    }

    /**
     * Scans only the data rows, from the data start up to the footer start. Section rows carry
     * SectionInfo and are skipped by the instanceof check; every row whose item matches the
     * predicate is notified.
     */
    public final void notifyMatchingItemsChanged(Function1<? super Data, Boolean> action) {
        Intrinsics.checkNotNullParameter(action, "action");
        int i = getDataStartIndex();
        int footerStart = getFooterStartIndex();
        for (int i2 = i; i2 < footerStart; i2++) {
            SectionEntry entry = getEntry(i2);
            Object data = entry != null ? entry.getData() : null;
            QuickSearchItem item = data instanceof QuickSearchItem ? (QuickSearchItem) data : null;
            if (item != null && action.invoke((Data) item).booleanValue()) {
                this.adapter.notifyItemChanged(i2);
            }
        }
    }

    /**
     * Returns the first data row, in display order, whose item satisfies the condition, with its
     * absolute position, or null if there is none.
     */
    public final FindResult<Data> findItem(Function1<? super Data, Boolean> condition) {
        Intrinsics.checkNotNullParameter(condition, "condition");
        int i = getDataStartIndex();
        int footerStart = getFooterStartIndex();
        while (i < footerStart) {
            SectionEntry entry = getEntry(i);
            Object data = entry != null ? entry.getData() : null;
            QuickSearchItem item = data instanceof QuickSearchItem ? (QuickSearchItem) data : null;
            if (item != null && condition.invoke((Data) item).booleanValue()) {
                return new FindResult<>(i, (Data) item);
            }
            i++;
        }
        return null;
    }

    /**
     * Scans all rows, headers and footers included, and notifies only the first row whose data
     * equals item.
     */
    public final void notifyItemChanged(QuickSearchItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            SectionEntry entry = getEntry(i);
            Object data = entry != null ? entry.getData() : null;
            QuickSearchItem candidate = data instanceof QuickSearchItem ? (QuickSearchItem) data : null;
            if (candidate != null && Intrinsics.areEqual(candidate, item)) {
                this.adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public final int getDataPosition(Data item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return findItemPosition(item, this.dataArea, getDataStartIndex());
    }

    /**
     * Counts footer items only, not their section header rows.
     */
    public final int getFooterCount() {
        return this.footerArea.countItems();
    }

    /**
     * Removes every row except the placeholder at once and empties all three areas.
     */
    public void clear() {
        resetAll(null);
    }

    public final int getFooterPosition(Footer item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return findItemPosition(item, this.footerArea, getFooterStartIndex());
    }

    public final int getHeaderPosition(Header item) {
        Intrinsics.checkNotNullParameter(item, "item");
        return findItemPosition(item, this.headerArea, this.headerStart);
    }

    /**
     * Classifies an absolute position by the area start indexes. Example: 3 header rows and 10
     * data rows give headers at 1 to 3, data at 4 to 13, and footers from 14 to the last row.
     * Position 0 and positions past the end give -1.
     */
    public final int getAreaViewType(int position) {
        if (position >= this.headerStart && position < getDataStartIndex()) {
            return VIEW_TYPE_HEADER;
        }
        if (position >= getDataStartIndex() && position < getFooterStartIndex()) {
            return VIEW_TYPE_DATA;
        }
        if (position < getFooterStartIndex() || position >= getItemCount()) {
            return -1;
        }
        return VIEW_TYPE_FOOTER;
    }

    public final Object getItem(int position) {
        SectionEntry entry = getEntry(position);
        return entry != null ? entry.getData() : null;
    }

    public final boolean getAnimateChanges() {
        return this.animateChanges;
    }

    public final int getDataCount() {
        return this.dataArea.countItems();
    }

    public final String getDataDefaultName() {
        return this.dataDefaultName;
    }

    public final String getFooterDefaultName() {
        return this.footerDefaultName;
    }

    public final String getHeaderDefaultName() {
        return this.headerDefaultName;
    }

    public final SectionEntry getEntry(int position) {
        return this.adapter.getItem(position);
    }

    public final RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> getAdapter() {
        return this.adapter;
    }

    public final Context getContext() {
        return this.adapter.getContext();
    }

    public final int getHeaderCount() {
        return this.headerArea.countItems();
    }

    /**
     * resolveSectionName and resolveSectionKey read this on each insert and lookup, so items added
     * before a change keep their old keys.
     */
    public final void setIndexEnabled(boolean z) {
        this.indexEnabled = z;
    }

    public final int getItemCount() {
        return this.adapter.getItemCount();
    }

    public final QuickSearchIndexer getSectionIndexer() {
        return this.sectionIndexer;
    }

    public final boolean getIndexEnabled() {
        return this.indexEnabled;
    }

    /**
     * The header area's row count includes its section header rows. Example: one header section
     * with a title and 2 items gives 1 + 3 = 4.
     */
    private final int getDataStartIndex() {
        return this.headerStart + this.headerArea.getItemCount();
    }

    /**
     * The removal is dispatched before the area is cleared, because its start and count are read
     * from the area.
     */
    private final void clearDataItems(Transaction<SectionEntry> transaction) {
        if (!this.dataArea.isEmpty()) {
            dispatchRemoved(getDataStartIndex(), this.dataArea.getItemCount(), transaction);
            this.dataArea.clear();
        }
    }

    public final void setAnimateChanges(boolean z) {
        this.animateChanges = z;
    }

    /**
     * Setting the same value does nothing; a different value throws once any row besides the
     * placeholder exists, because names are only applied when items are inserted.
     */
    public final void setDataDefaultName(String name) {
        Intrinsics.checkNotNullParameter(name, "value");
        if (!Intrinsics.areEqual(name, this.dataDefaultName)) {
            if (!hasItems()) {
                this.dataDefaultName = name;
                return;
            }
            throw new IllegalStateException("You should always call this before adding any data into the list");
        }
    }

    public final void setFooterDefaultName(String name) {
        Intrinsics.checkNotNullParameter(name, "value");
        if (!Intrinsics.areEqual(name, this.footerDefaultName)) {
            if (!hasItems()) {
                this.footerDefaultName = name;
                return;
            }
            throw new IllegalStateException("You should always call this before adding any data into the list");
        }
    }

    /**
     * Turns on the entry-based ids from InnerAdapter.getItemId; RecyclerView only accepts this
     * change while no observer is registered.
     */
    public final void setHasStableIds(boolean z) {
        this.adapter.setHasStableIds(z);
    }

    public final void setHeaderDefaultName(String name) {
        Intrinsics.checkNotNullParameter(name, "value");
        if (!Intrinsics.areEqual(name, this.headerDefaultName)) {
            if (!hasItems()) {
                this.headerDefaultName = name;
                return;
            }
            throw new IllegalStateException("You should always call this before adding any data into the list");
        }
    }

    public final void setSectionIndexer(QuickSearchIndexer indexer) {
        Intrinsics.checkNotNullParameter(indexer, "<set-?>");
        this.sectionIndexer = indexer;
    }

    /**
     * More than 1 because the placeholder at row 0 is counted by getItemCount.
     */
    public final boolean hasItems() {
        return getItemCount() > 1;
    }

    /**
     * Item rows report their item's own flag, section rows always report true, and null or
     * placeholder entries report false.
     */
    public final boolean hasSectionHeader(SectionEntry entry) {
        switch (entry != null ? entry.getViewType() : 0) {
            case VIEW_TYPE_DATA:
            case VIEW_TYPE_HEADER:
            case VIEW_TYPE_FOOTER:
                QuickSearchItem item = entry.getData();
                if (item != null) {
                    return item.showSectionHeader();
                }
                return false;
            case VIEW_TYPE_SECTION:
                return true;
            default:
                return false;
        }
    }

    /**
     * Positions outside the current row range are ignored.
     */
    public final void notifyItemChangedAt(int position) {
        if (position >= 0 && position < this.adapter.getItemCount()) {
            this.adapter.notifyItemChanged(position);
        }
    }

    /**
     * Replaces the data rows at once, without a diff: the old rows are removed from the data
     * start, then the new list is grouped and inserted.
     */
    public final void setDataList(List<? extends Data> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        clearDataItems(null);
        insertDataItems(list, null);
    }

    public final void setFooterList(List<? extends Footer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        clearFooterItems(null);
        insertFooterItems(list, null);
    }

    public final void setHeaderList(List<? extends Header> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        clearHeaderItems(null);
        insertHeaderItems(list, null);
    }

    public final OnItemClickListener<Header, Data, Footer> getItemClickListener() {
        return this.itemClickListener;
    }

    public final void setOnItemClickListener(OnItemClickListener<Header, Data, Footer> listener) {
        this.itemClickListener = listener;
    }

    /**
     * Calls onDataClick for a row without a real view: it passes a newly created holder that wraps
     * an empty View, not the row's bound holder, and casts the row's data to Data.
     */
    public final void dispatchDataClick(int position) {
        BaseRecyclerAdapter.ViewHolder holder = new BaseRecyclerAdapter.ViewHolder(new View(getContext()));
        OnItemClickListener<Header, Data, Footer> onItemClickListener = this.itemClickListener;
        if (onItemClickListener != null) {
            SectionEntry entry = this.adapter.getItem(position);
            if (entry != null) {
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
                onItemClickListener.onDataClick(holder, itemView, position, (Data) entry.getData());
            }
        }
    }

    public final void addHeader(Header item) {
        Intrinsics.checkNotNullParameter(item, "item");
        addItemToSection(item, this.headerArea, this.headerStart, null);
    }

    public final void addFooter(Footer item) {
        Intrinsics.checkNotNullParameter(item, "item");
        addItemToSection(item, this.footerArea, getFooterStartIndex(), null);
    }

    public final void addItem(Data item) {
        Intrinsics.checkNotNullParameter(item, "item");
        addItemToSection(item, this.dataArea, getDataStartIndex(), null);
    }

    /**
     * Records the data removal and reinsertion on one transaction, so commit can diff the old and
     * new rows and animate them when animateChanges is set; runnable is handed to commit.
     */
    public final void setDataListWithCallback(List<? extends Data> list, Runnable runnable) {
        Intrinsics.checkNotNullParameter(list, "newList");
        Transaction<SectionEntry> transaction = this.adapter.beginTransaction();
        clearDataItems(transaction);
        insertDataItems(list, transaction);
        transaction.commit(runnable, this.animateChanges);
    }

    public final void removeDataItem(Data item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Mask 8 leaves the transaction null, so the removal is applied at once.
        removeItemFromArea$default(this, item, this.dataArea, getDataStartIndex(), null, 8, null);
    }

    public final void removeFooterItem(Footer item) {
        Intrinsics.checkNotNullParameter(item, "item");
        removeItemFromArea$default(this, item, this.footerArea, getFooterStartIndex(), null, 8, null);
    }

    public final void removeHeaderItem(Header item) {
        Intrinsics.checkNotNullParameter(item, "item");
        removeItemFromArea$default(this, item, this.headerArea, this.headerStart, null, 8, null);
    }

    /**
     * Rebuilds all areas from their current item lists, so changes to sort keys, section names,
     * the indexer or indexEnabled take effect. The lists are taken before resetAll, which empties
     * only the section containers. Every section is then reinserted in header, data, footer order,
     * so each area's start is final before the next area inserts.
     */
    public final void applyChanges() {
        if (getItemCount() > 0) {
            List<List<Header>> allSections = this.headerArea.getAllSections();
            List<List<Data>> allSections2 = this.dataArea.getAllSections();
            List<List<Footer>> allSections3 = this.footerArea.getAllSections();
            Transaction<SectionEntry> transaction = this.adapter.beginTransaction();
            resetAll(transaction);
            for (List<Header> list : allSections) {
                insertHeaderItems(list, transaction);
            }
            for (List<Data> list : allSections2) {
                insertDataItems(list, transaction);
            }
            for (List<Footer> list : allSections3) {
                insertFooterItems(list, transaction);
            }
            // Mask 3 commits with the default callback and animation arguments.
            Transaction.commit$default(transaction, null, false, 3, null);
        }
    }

    public final void clearData() {
        clearDataItems(null);
    }

    public final void clearFooters() {
        clearFooterItems(null);
    }

    public final void clearHeaders() {
        clearHeaderItems(null);
    }

    private final void clearFooterItems(Transaction<SectionEntry> transaction) {
        if (!this.footerArea.isEmpty()) {
            dispatchRemoved(getFooterStartIndex(), this.footerArea.getItemCount(), transaction);
            this.footerArea.clear();
        }
    }

    private final void clearHeaderItems(Transaction<SectionEntry> transaction) {
        if (!this.headerArea.isEmpty()) {
            dispatchRemoved(this.headerStart, this.headerArea.getItemCount(), transaction);
            this.headerArea.clear();
        }
    }

    private final int getFooterStartIndex() {
        // Example: data start 4 with 10 data rows gives footer start 14.
        return getDataStartIndex() + this.dataArea.getItemCount();
    }

}
