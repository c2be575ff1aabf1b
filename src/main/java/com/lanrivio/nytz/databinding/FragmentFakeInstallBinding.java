/*
 * Abstract data binding for fragment_fake_install, holding a back image, an InstallProgressView, a
 * result image, a status text and three buttons. The subclass supplies all seven through this
 * constructor, in field order, and each reference is fixed from then on. Callers drive these
 * widgets directly, because the layout binds no variables.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_fake_install. */
public abstract class FragmentFakeInstallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final com.lanrivio.nytz.widget.InstallProgressView progressView;

    @NonNull
    public final android.widget.ImageView resultImage;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.widget.Button installButton;

    @NonNull
    public final android.widget.Button openButton;

    @NonNull
    public final android.widget.Button cancelButton;

    /**
     * The argument order must match the subclass's casts of slots 1 to 7. The three Button
     * arguments are interchangeable in type, so a swap would compile but wire the wrong button.
     */
    public FragmentFakeInstallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backButton, com.lanrivio.nytz.widget.InstallProgressView progressView, android.widget.ImageView resultImage, android.widget.TextView statusText, android.widget.Button installButton, android.widget.Button openButton, android.widget.Button cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.progressView = progressView;
        this.resultImage = resultImage;
        this.statusText = statusText;
        this.installButton = installButton;
        this.openButton = openButton;
        this.cancelButton = cancelButton;
    }
}
