/*
 * Builds the pre-send attachment strip in a RecyclerView and feeds it link cards, files and a
 * picture. It checks which items are kept, the toast shown when a cap is reached, and the removal
 * callbacks fired by delete buttons. The wide screen qualifier lets every item lay out as a child,
 * so children can be addressed by position. After each change, notifyDataSetChanged and a looper
 * idle are needed before the rows exist to click.
 */
package com.belrozo.videobox.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrozo.videobox.ptapp.ZMsgProtos;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import us.zoom.proguard.FilePreSendInfo;
import us.zoom.proguard.HyperLinkItemEntry;
import us.zoom.videomeetings.R;

/** The strip of what goes with a message before it is sent: link cards, files, pictures, up to the caps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1000dp")
public class MultipartFilesAdapterTest {

    private static ZMsgProtos.ChatAppMessagePreviewV2 link(String title) {
        // The payload carries the title as its url and the compose preview carries the title and
        // an "About" description. titles later reads the preview title back from the adapter's
        // protos.
        return ZMsgProtos.ChatAppMessagePreviewV2.newBuilder().setPayload("{\"url\":\"" + title + "\"}")
                .setPreviewInCompose(ZMsgProtos.ChatAppMessagePreview.newBuilder().setTitle(title).setDescription("About " + title).build()).build();
    }

    private static FilePreSendInfo file(String name) {
        // Every test file has a 1024-byte size and lives under /sdcard with its own name.
        return new FilePreSendInfo("/sdcard/" + name, name, 1024);
    }

    private static List<String> titles(MultipartFilesAdapter adapter) {
        List<String> titles = new ArrayList<>();
        for (ZMsgProtos.ChatAppMessagePreviewV2 proto : adapter.toProtoList()) {
            titles.add(proto.getPreviewInCompose().getTitle());
        }
        return titles;
    }

    @Test
    public void cardsBeyondTheCapsOrShownAlreadyAreLeftOutWithAToastAndTheirDeleteButtonsTakeThemOff() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView strip = new RecyclerView(activity);
        activity.setContentView(strip);
        // The second argument is the total attachment cap that the toast reports as 4.
        MultipartFilesAdapter adapter = new MultipartFilesAdapter(activity, strip, 4, 3);
        adapter.attachRecyclerView(strip);
        List<String> removedLinks = new ArrayList<>();
        List<String> removedPictures = new ArrayList<>();

        adapter.addHyperLinks(List.of(link("Syllabus")), true, (view, entry, index) -> removedLinks.add(entry.getTitle() + "@" + index));
        // Syllabus is already in the strip, so only Timetable is added from this batch, leaving
        // two cards.
        adapter.addHyperLinks(List.of(link("Syllabus"), link("Timetable")), true, (view, entry, index) -> removedLinks.add(entry.getTitle() + "@" + index));
        assertEquals(List.of("Syllabus", "Timetable"), titles(adapter));

        // Two cards leave room for two of the three files, because 2 + 2 reaches the cap of 4. The
        // third is refused with a toast.
        adapter.addFileItems(List.of(file("a.pdf"), file("b.pdf"), file("c.pdf")), (view, info) -> { });
        assertEquals(2, adapter.getFileCount());
        assertEquals("You can add up to 4 attachments", ShadowToast.getTextOfLatestToast());
        // The position one past the end has no item, so the view type there is -1.
        assertEquals(-1, adapter.getItemViewType(adapter.getItemCount()));

        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // Child 0 is the first card, so its delete button reports Syllabus at index 0 and the
        // adapter keeps only Timetable.
        strip.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        assertEquals(List.of("Syllabus@0"), removedLinks);
        assertEquals(List.of("Timetable"), titles(adapter));

        File picture = new File(activity.getFilesDir(), "photo.jpg");
        // The picture must exist on disk before it is added as an image.
        picture.createNewFile();
        adapter.addImages(List.of(picture.getPath()), Glide.with(activity), 0, false, null, removedPictures::add);
        adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, adapter.getImageCount());
        assertEquals(true, adapter.isAllLoaded());
        // After the removal the strip holds Timetable and two files, so the new picture is child
        // 3. Deleting it reports its path and brings the count back to 3.
        strip.getChildAt(3).findViewById(R.id.iv_delete).performClick();
        assertEquals(List.of(picture.getPath()), removedPictures);
        assertEquals(3, adapter.getItemCount());
    }
}
