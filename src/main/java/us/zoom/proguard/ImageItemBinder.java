package us.zoom.proguard;

import android.view.View;

import com.app.EdugorillaTest1.Adapter.BuyPackageItemClickListener;
import com.belrozo.videobox.view.adapter.MultipartFilesAdapter;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a picture card of the pre-send strip: the picture (its placeholder while it loads, the
 * error art if it can't), and its delete button, which takes it off the strip.
 */
public final class ImageItemBinder {
    private final AbstractImageItemEntry data;
    private final Function1<Integer, Unit> onRemoved;

    private ImageItemBinder(AbstractImageItemEntry data, Function1<Integer, Unit> onRemoved) {
        this.data = data;
        this.onRemoved = onRemoved;
    }

    public static void bind(MultipartFilesAdapter adapter, MultipartFilesAdapter.ImageVH holder, AbstractImageItemEntry data, int position, Function1<Integer, Unit> onRemoved) {
        int placeholder = data instanceof ImageItemEntry ? ((ImageItemEntry) data).getPlaceholderRes() : 0;
        int error = data instanceof ImageItemEntry ? ((ImageItemEntry) data).getErrorRes() : 0;
        data.getGlide().load(new File(data.getPath())).placeholder(placeholder).error(error).into(holder.getPhoto());
        holder.getDurationView().setVisibility(View.GONE);
        holder.getDeleteButton().setOnClickListener(new BuyPackageItemClickListener(new ImageItemBinder(data, onRemoved), position, adapter));
    }

    /** The delete button: the picture leaves the strip and the host is told. */
    public static void onDeleteClick(ImageItemBinder binder, int position, MultipartFilesAdapter adapter, View view) {
        binder.onRemoved.invoke(position);
        adapter.notifyDataSetChanged();
        if (binder.data instanceof ImageItemEntry) {
            ((ImageItemEntry) binder.data).getCallback().onImageRemoved(binder.data.getPath());
        }
    }
}
