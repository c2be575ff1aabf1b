/*
 * Abstract data binding for fragment_detail, which exposes no child views; only the root is
 * reachable through the base class.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_detail. */
public abstract class FragmentDetailBinding extends ViewDataBinding {
    public FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
