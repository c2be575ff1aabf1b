/*
 * Keeps the rules pop-up's header binding and action text, passed in by a generated subclass; the
 * header's own views are reached through the nested binding.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/popup_ruler: the rules pop-up, its header and its button. */
public abstract class PopupRulerBinding extends ViewDataBinding {

  @NonNull
  public final IncludePopupHeaderBinding header;

  @NonNull
  public final TextView btnAction;

  /**
   * Both arguments are stored as given and never replaced.
   */
  protected PopupRulerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePopupHeaderBinding header, TextView btnAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.btnAction = btnAction;
  }
}
