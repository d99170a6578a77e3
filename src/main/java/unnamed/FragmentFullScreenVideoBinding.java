/*
 * Binds the fragment_full_screen_video layout and keeps typed references to eight of its views,
 * among them two ImageViews, an ExoPlayer DefaultTimeBar and app-specific image and progress
 * views. The constructor looks up all eight once by id. Callers obtain an instance through inflate
 * or bind and then read the fields directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.UrlImageView;

public class FragmentFullScreenVideoBinding extends ViewDataBinding {

    public final View closeButton;
    public final View controlsContainer;
    public final UrlImageView imageMultimediaItem;
    public final com.lormevan.consumer.ui.view.OyoProgressView loadingView;
    public final ImageView muteButton;
    public final ImageView playPauseButton;
    public final View playerOverlay;
    /**
     * DefaultTimeBar comes from the ExoPlayer UI library, so the layout must declare that class
     * under this id.
     */
    public final com.google.android.exoplayer2.ui.DefaultTimeBar timeBar;

    public FragmentFullScreenVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup implicitly casts to the field's type, so a view of a different class under
        // the same id throws a ClassCastException, and a missing id leaves the field null.
        this.closeButton = root.findViewById(R.id.close_button);
        this.controlsContainer = root.findViewById(R.id.controls_container);
        this.imageMultimediaItem = root.findViewById(R.id.image_multimedia_item);
        this.loadingView = root.findViewById(R.id.loading_view);
        this.muteButton = root.findViewById(R.id.mute_button);
        this.playPauseButton = root.findViewById(R.id.play_pause_button);
        this.playerOverlay = root.findViewById(R.id.player_overlay);
        this.timeBar = root.findViewById(R.id.time_bar);
    }

    public static FragmentFullScreenVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_video, parent, attachToParent);
    }

    public static FragmentFullScreenVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFullScreenVideoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
