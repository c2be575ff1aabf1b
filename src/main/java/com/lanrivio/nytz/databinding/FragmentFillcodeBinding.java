package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_fillcode, which the app lists but no screen shows: its root alone. */
public abstract class FragmentFillcodeBinding extends ViewDataBinding {

  protected FragmentFillcodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
