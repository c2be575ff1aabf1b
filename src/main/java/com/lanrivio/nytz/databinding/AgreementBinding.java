package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/agreement, which binds no view. */
public abstract class AgreementBinding extends ViewDataBinding {

  public AgreementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
