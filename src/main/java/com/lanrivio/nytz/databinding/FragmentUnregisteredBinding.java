/*
 * Abstract data-binding base that exposes views of its layout as final fields, including the
 * binding of an included layout. A subclass passes in the views it found, and ViewDataBinding
 * keeps the binding component, the root and the local field count.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lanrivio.nytz.widget.textview.UiTextView;

abstract public class FragmentUnregisteredBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final UiTextView uiTextView;

  @NonNull
  public final IncludePopModuleBinding includePopModule;

  @NonNull
  public final View spacerView;

  @NonNull
  public final TextView titleText;

  /**
   * Only the first three arguments reach ViewDataBinding. Of the rest, six are stored as fields,
   * and includePopModule is a binding object rather than a view.
   */
  public FragmentUnregisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView, View dividerView, UiTextView uiTextView,
      IncludePopModuleBinding includePopModule, View spacerView, Space spacer, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.dividerView = dividerView;
    this.uiTextView = uiTextView;
    this.includePopModule = includePopModule;
    this.spacerView = spacerView;
    this.titleText = titleText;
  }
}
