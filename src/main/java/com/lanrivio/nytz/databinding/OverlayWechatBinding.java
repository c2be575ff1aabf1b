/*
 * Base binding with no view or variable fields; its constructor only forwards its arguments to
 * ViewDataBinding.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/overlay_wechat, which binds no view. */
public abstract class OverlayWechatBinding extends ViewDataBinding {

  public OverlayWechatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
