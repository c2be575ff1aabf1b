/*
 * Abstract data binding for fragment_fake_video, holding an IjkVideoPlayer, a top bar view, a
 * countdown text, a close image, a progress bar and an action text. The subclass passes all six in
 * through this constructor, and every field stays final afterwards. The layout carries no
 * variables, so callers update these widgets themselves.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_fake_video. */
public abstract class FragmentFakeVideoBinding extends ViewDataBinding {
    @NonNull
    public final com.lanrivio.nytz.business.market.IjkVideoPlayer videoPlayer;

    @NonNull
    public final android.view.View topBar;

    @NonNull
    public final android.widget.TextView countdownText;

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.TextView actionText;

    /**
     * The argument order must match the subclass's casts of slots 1 to 6; topBar is typed as a
     * plain View, so any widget in slot 2 would be accepted.
     */
    public FragmentFakeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lanrivio.nytz.business.market.IjkVideoPlayer videoPlayer, android.view.View topBar, android.widget.TextView countdownText, android.widget.ImageView closeButton, android.widget.ProgressBar progressBar, android.widget.TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoPlayer = videoPlayer;
        this.topBar = topBar;
        this.countdownText = countdownText;
        this.closeButton = closeButton;
        this.progressBar = progressBar;
        this.actionText = actionText;
    }
}
