/*
 * Fills the quick-search adapter with a test item type and checks the flat row list it builds.
 * Header rows come first, then data rows sorted into lettered sections with a section row before
 * each, then footer rows. Positions count from a leading placeholder row, so the first header sits
 * at 1. Tests insert, remove and replace data and check that sections come and go with their items
 * while header and footer stay put.
 */
package us.zoom.uicommon.widget.recyclerview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import us.zoom.proguard.BaseRecyclerAdapter;
import us.zoom.proguard.QuickSearchItem;

/** A contact list in the quick-search adapter: one header, names under their A-Z sections, one footer. */
@RunWith(RobolectricTestRunner.class)
public class ZMQuickSearchAdapterTest {

    /**
     * An item keyed and sectioned by its name. The diff checks use object identity, so two
     * contacts with the same name are still different items.
     */
    private static final class Contact implements QuickSearchItem {
        final String name;
        final boolean header;

        Contact(String name, boolean header) {
            this.name = name;
            this.header = header;
        }

        @Override public String getSortKey() { return name; }
        /**
         * The row id is the name's hash, so two items with the same name share an id.
         */
        @Override public long itemId() { return name.hashCode(); }
        @Override public boolean areItemsTheSame(QuickSearchItem other) { return this == other; }
        @Override public boolean areContentsTheSame(QuickSearchItem other) { return this == other; }
        @Override public boolean showSectionHeader() { return header; }
        @Override public String getSectionName() { return name; }
        @Override public SortMode getSectionSortMode() { return SortMode.SORT_DEFAULT; }
        @Override public SortMode getSortMode() { return SortMode.SORT_DEFAULT; }
        @Override public String toString() { return name; }
    }

    /**
     * A minimal concrete adapter: binding does nothing and holders wrap plain views, which is
     * enough for the row bookkeeping under test. Every data row reports view type 3.
     */
    private static final class Contacts extends ZMQuickSearchAdapter<Contact, Contact, Contact> {
        Contacts() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override public void onBindDataViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position, Contact item) { }
        @Override public void onBindSectionViewHolder(BaseRecyclerAdapter.ViewHolder holder, int position, SectionInfo info) { }
        @Override public BaseRecyclerAdapter.ViewHolder createDataViewHolder(ViewGroup parent, int viewType) { return new BaseRecyclerAdapter.ViewHolder(new View(getContext())); }
        @Override public int getDataViewType(Contact item, int position) { return 3; }
        @Override public BaseRecyclerAdapter.ViewHolder createSectionViewHolder(ViewGroup parent, int viewType) { return new BaseRecyclerAdapter.ViewHolder(new View(getContext())); }
    }

    private Contacts list;
    private Contact alice;
    private Contact anna;
    private Contact bob;
    private Contact me;

    /** Each row: a contact's name, or its section's name in brackets; the placeholder row is left out. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        // Starts at 1 to skip the placeholder row at position 0. Section rows are SectionInfo
        // objects; header, data and footer rows are the contacts themselves.
        for (int i = 1; i < list.getItemCount(); i++) {
            Object item = list.getItem(i);
            rows.add(item instanceof ZMQuickSearchAdapter.SectionInfo ? "[" + ((ZMQuickSearchAdapter.SectionInfo) item).getName() + "]" : item.toString());
        }
        return rows;
    }

    @Before
    public void fill() {
        list = new Contacts();
        alice = new Contact("alice", true);
        anna = new Contact("Anna", true);
        bob = new Contact("bob", true);
        me = new Contact("Me", false);
        list.setHeaderList(Arrays.asList(me));
        list.setFooterList(Arrays.asList(new Contact("Invite", false)));
        // Given unsorted; the adapter orders it. Émile's non-ASCII initial puts it under the #
        // section, which comes before A.
        list.setDataList(Arrays.asList(bob, anna, new Contact("Émile", true), alice));
    }

    @Test
    public void namesAreSortedUnderTheirIndexLettersBetweenHeaderAndFooter() {
        // By position the rows are 1 Me, 2 [#], 3 Émile, 4 [A], 5 alice, 6 Anna, 7 [B], 8 bob, 9
        // Invite. alice precedes Anna, so letter case does not decide the order.
        assertEquals(Arrays.asList("Me", "[#]", "Émile", "[A]", "alice", "Anna", "[B]", "bob", "Invite"), rows());
        // Shift binds tighter than xor, so the expected type for alice's row at 5 is
        // VIEW_TYPE_DATA shifted 16 bits, with the data type 3 in the low bits.
        assertEquals(ZMQuickSearchAdapter.VIEW_TYPE_DATA << 16 ^ 3, list.getAdapter().getItemViewType(5));
        // Position 9 is the footer row Invite.
        assertEquals(ZMQuickSearchAdapter.VIEW_TYPE_FOOTER, list.getAreaViewType(9));
    }

    @Test
    public void findsEachItemIncludingASectionsFirst() {
        assertEquals(5, list.getDataPosition(alice));
        assertEquals(6, list.getDataPosition(anna));
        // bob, at 8, is the only name starting with b.
        assertEquals(8, list.findItem(contact -> contact.name.startsWith("b")).getPosition());
        assertEquals(1, list.getHeaderPosition(me));
    }

    @Test
    public void insertAndRemoveKeepSectionsAndTheFooterInPlace() {
        Contact adam = new Contact("adam", false);
        // adam joins the existing A section even though its showSectionHeader is false, and Carl
        // opens a new C section.
        list.addItem(adam);
        list.addItem(new Contact("Carl", true));
        assertEquals(Arrays.asList("Me", "[#]", "Émile", "[A]", "adam", "alice", "Anna", "[B]", "bob", "[C]", "Carl", "Invite"), rows());

        // Removing bob empties B, so its section row goes too. getDataCount then counts Émile,
        // alice, Anna and Carl, with section rows excluded.
        list.removeDataItem(adam);
        list.removeDataItem(bob);
        assertEquals(Arrays.asList("Me", "[#]", "Émile", "[A]", "alice", "Anna", "[C]", "Carl", "Invite"), rows());
        assertEquals(4, list.getDataCount());

        boolean[] done = {false};
        // Replacing the data drops every section left without an item. The callback has already
        // run by the time done is checked.
        list.setDataListWithCallback(Arrays.asList(bob), () -> done[0] = true);
        assertEquals(Arrays.asList("Me", "[B]", "bob", "Invite"), rows());
        assertEquals(true, done[0]);

        // setting a list again replaces it
        list.setHeaderList(Arrays.asList(me));
        list.setDataList(Arrays.asList(alice));
        // Calling these in header, data, footer order does not change the row layout, which stays
        // header, sections, footer.
        list.setFooterList(Arrays.asList(new Contact("Invite", false)));
        assertEquals(Arrays.asList("Me", "[A]", "alice", "Invite"), rows());
    }
}
