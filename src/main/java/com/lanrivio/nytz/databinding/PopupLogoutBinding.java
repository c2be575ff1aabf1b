/*
 * Holds the logout pop-up's title-bar binding and its confirm and cancel buttons, passed in by a
 * generated subclass and fixed from then on.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/popup_logout. */
public abstract class PopupLogoutBinding extends ViewDataBinding {
    @NonNull
    public final IncludePopModuleBinding titleBar;

    @NonNull
    public final android.widget.Button btnConfirm;

    @NonNull
    public final android.widget.Button btnCancel;

    /**
     * The title bar comes as a nested binding, so its views are reached through it.
     */
    public PopupLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding titleBar, android.widget.Button btnConfirm, android.widget.Button btnCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
    }
}
