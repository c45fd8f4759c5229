/*
 * Builds the video effects' use cases once and hands them to the view models of the effects screen
 * and its tabs, together with one shared AvatarEmitter. The shared factory picks the view model by
 * the class asked for. The virtual-background factory is made fresh on each call but gets the same
 * use case and emitter. So the avatar use case, the avatar and filter view models and the
 * background view model all work with one emitter instance.
 */
package us.zoom.feature.videoeffects.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.jni.ZmConfCallback;

import us.zoom.feature.videoeffects.ui.avatar.Zm3DAvatarViewModel;
import us.zoom.feature.videoeffects.ui.videofilters.ZmVideoFilterViewModel;
import us.zoom.feature.videoeffects.ui.virtualbackground.ZmVirtualBackgroundViewModel;
import us.zoom.proguard.AvatarEmitter;
import us.zoom.proguard.AvatarUseCase;
import us.zoom.proguard.CustomAvatarUseCase;
import us.zoom.proguard.VbUseCase;
import us.zoom.proguard.VideoFilterUseCase;
import us.zoom.proguard.ZmVideoEffectsViewModel;

/** The video effects' use cases and the factories of their screens' view models, sharing one emitter. */
public final class ZmVideoEffectsDiContainer {
    /**
     * Field initializers run in order, and avatarDataSource below takes this emitter in its
     * constructor, so this field must stay above it.
     */
    private final AvatarEmitter emitter = new AvatarEmitter();
    private final VbUseCase virtualBackgroundUseCase = new VbUseCase();
    private final VideoFilterUseCase filterItems = new VideoFilterUseCase();
    private final AvatarUseCase avatarDataSource = new AvatarUseCase(emitter);
    private final CustomAvatarUseCase customAvatarUseCase = new CustomAvatarUseCase();

    /** One factory for the screen and its filter and avatar tabs: it builds the view model asked for. */
    private final ViewModelProvider.Factory viewModelFactory = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Classes are compared by identity, so a subclass of these view models falls through
            // to the last branch.
            if (modelClass == Zm3DAvatarViewModel.class) {
                // A new inner factory is built on every request, and ZmConfCallback's instance is
                // looked up then, not when the container is built.
                return new Zm3DAvatarViewModel.Factory(avatarDataSource, customAvatarUseCase, ZmConfCallback.getInstance(),
                        emitter).create(modelClass);
            }
            if (modelClass == ZmVideoFilterViewModel.class) {
                return new ZmVideoFilterViewModel.Factory(filterItems, ZmConfCallback.getInstance(), emitter).create(modelClass);
            }
            // Any other class gets a ZmVideoEffectsViewModel; cast throws ClassCastException when
            // the class asked for cannot hold one.
            return modelClass.cast(new ZmVideoEffectsViewModel());
        }
    };

    public ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    /**
     * Unlike getViewModelFactory, this returns a new factory on each call, though all of them
     * share the same use case and emitter.
     */
    public ViewModelProvider.Factory getVirtualBackgroundViewModelFactory() {
        return new ZmVirtualBackgroundViewModel.Factory(virtualBackgroundUseCase, emitter);
    }

    public VbUseCase getVirtualBackgroundUseCase() {
        return virtualBackgroundUseCase;
    }

    public VideoFilterUseCase getFilterItems() {
        return filterItems;
    }

    public AvatarUseCase getAvatarDataSource() {
        return avatarDataSource;
    }
}
