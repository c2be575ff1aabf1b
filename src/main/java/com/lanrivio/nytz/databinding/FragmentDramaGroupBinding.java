/*
 * Abstract data binding for fragment_drama_group, which exposes no child views; callers reach only
 * the root through the base class.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_drama_group. */
public abstract class FragmentDramaGroupBinding extends ViewDataBinding {
    public FragmentDramaGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
