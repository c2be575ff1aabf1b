package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/privacy, which binds no view. */
public abstract class PrivacyBinding extends ViewDataBinding {

  public PrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
