/*
 * Abstract data binding for fragment_about, holding the included title bar's own binding and two
 * text views. The subclass supplies all three through this constructor, and each is fixed once
 * built.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_about. */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view; the subclass builds it from the include's root view.
     */
    @NonNull
    public final IncludePopModuleBinding titleBar;

    @NonNull
    public final android.widget.TextView tvDescription;

    @NonNull
    public final android.widget.TextView tvAgreement;

    public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding titleBar, android.widget.TextView tvDescription, android.widget.TextView tvAgreement) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.tvDescription = tvDescription;
        this.tvAgreement = tvAgreement;
    }
}
