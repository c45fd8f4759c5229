package us.zoom.proguard;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.annotate.data.CloudDocViewModel;
import com.belrozo.annotate.viewmodel.ZmAnnoViewModel;

public final class AnnoViewModelProviders {

    private AnnoViewModelProviders() {
    }

    /** A screen's annotation view model: the cloud whiteboard's, one per screen. */
    public static ZmAnnoViewModel getViewModel(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner).get(CloudDocViewModel.class);
    }
}
