/*
 * Checks a chat's files page by opening it from a host activity and reading the titles of the rows
 * it lays out. The first test walks the grouped listing through a sort, a filter and a delete. The
 * second opens a channel's storage, whose folder rows come before the file groups, and then one of
 * its folders. Both tests read every snapshot through rowsOnceShown, which waits until the rows
 * match, or time runs out, and then returns what was on screen.
 */
package com.belrozo.videobox.view.mm;

import static com.app.EdugorillaTest1.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.videomeetings.R;

/** A chat's files: searched, sorted under headers, filtered, a storage folder opened, a file deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MMSessionFilesFragmentTest {
    /**
     * The note that ends every list in both tests; each expected list puts it last.
     */
    private static final String RETENTION = "Messages and files in channels are kept for 14 days. Change settings Learn more";

    /** The rows' titles (headers, folders, files, the retention note). */
    private static List<String> rows(SimpleActivity page) {
        // RecyclerView children exist only for laid-out rows, so the tall h1200dp screen is what
        // lets every row, down to the retention note, appear here.
        RecyclerView list = page.findViewById(R.id.listFiles);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText().toString();
            // Rows with an empty title are left out, so the list holds only the rows that show a
            // heading, folder, file name or the note.
            if (!title.isEmpty()) {
                titles.add(title);
            }
        }
        return titles;
    }

    private static List<String> rowsOnceShown(SimpleActivity page, List<String> expected) {
        // A one-element array lets the lambda store each snapshot, since a local captured by a
        // lambda must be effectively final.
        List<String>[] shown = new List[1];
        try {
            waitUntil(() -> (shown[0] = rows(page)).equals(expected));
        } catch (AssertionError timedOut) {
            return shown[0];
        }
        return shown[0];
    }

    /**
     * Clicks option number item, counted from 0, in the list of the most recently shown
     * AlertDialog; the position is also passed as the id.
     */
    private static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
    }

    @Test
    public void aChatsFilesAreListedSortedAndFilteredAndAFileIsDeleted() {
        ZMActivity chat = Robolectric.buildActivity(ZMActivity.class).setup().get();
        MMSessionFilesFragment.show(chat, "chem@conf.videobox");
        SimpleActivity page = Robolectric.buildActivity(SimpleActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        assertEquals("Chemistry Notes", ((TextView) page.findViewById(R.id.txtTitle)).getText().toString());
        // By default files sit under month headers, newest month first.
        List<String> recent = List.of("2025-12", "Flask.jpg", "bonding.pdf", "rates.png", "2025-11", "acids.pdf", RETENTION);
        assertEquals(recent, rowsOnceShown(page, recent));

        page.findViewById(R.id.btnSort).performClick();
        // Option 1 of the sort dialog regroups the files under first-letter headers, ordered
        // alphabetically regardless of case (acids, bonding, Flask, rates).
        choose(1);
        List<String> byName = List.of("A", "acids.pdf", "B", "bonding.pdf", "F", "Flask.jpg", "R", "rates.png", RETENTION);
        assertEquals(byName, rowsOnceShown(page, byName));

        page.findViewById(R.id.btnFilter).performClick();
        // Option 1 of the filter dialog keeps only the images, so the two PDFs and their headers
        // drop out.
        choose(1);
        List<String> images = List.of("F", "Flask.jpg", "R", "rates.png", RETENTION);
        assertEquals(images, rowsOnceShown(page, images));

        RecyclerView list = page.findViewById(R.id.listFiles);
        // The child is found by its index among the titles, here 1 after the "F" header; the long
        // click opens a confirm dialog whose positive button deletes the file.
        list.getChildAt(rows(page).indexOf("Flask.jpg")).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<String> left = List.of("R", "rates.png", RETENTION);
        assertEquals(left, rowsOnceShown(page, left));
        // The deletion must also reach the file content manager, not just the list.
        assertNull(ZoomMessenger.getInstance().getZoomFileContentMgr().getFileWithWebFileID("f-flask"));
    }

    @Test
    public void aChannelsStorageShowsItsFoldersFirstAndAFolderOpensWithItsFiles() {
        ZMActivity chat = Robolectric.buildActivity(ZMActivity.class).setup().get();
        MMSessionFilesFragment.show(chat, "physics@conf.videobox");
        SimpleActivity page = Robolectric.buildActivity(SimpleActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        // The folder row comes before the letter headers and has no header of its own.
        List<String> root = List.of("Lab reports", "M", "motion.pdf", RETENTION);
        assertEquals(root, rowsOnceShown(page, root));

        RecyclerView list = page.findViewById(R.id.listFiles);
        // Child 0 is the "Lab reports" folder; clicking it starts a new page, which is built from
        // the intent the page started.
        list.getChildAt(0).performClick();
        SimpleActivity folder = Robolectric.buildActivity(SimpleActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("Lab reports", ((TextView) folder.findViewById(R.id.txtTitle)).getText().toString());
        List<String> inFolder = List.of("L", "lab1.docx", RETENTION);
        assertEquals(inFolder, rowsOnceShown(folder, inFolder));
        // Once the folder's files are shown, the progress bar must be gone.
        assertEquals(View.GONE, folder.findViewById(R.id.progressBar).getVisibility());
    }
}
