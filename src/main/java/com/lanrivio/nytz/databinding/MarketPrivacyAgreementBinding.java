/*
 * Holds the agreement screen's title-bar binding, its content text and its agree and disagree
 * texts, all handed in by a generated subclass and fixed after construction. The title bar is a
 * nested binding rather than a view, so its back, title and close views are reached through it.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/market_privacy_agreement: the agreement of the restricted channels. */
public abstract class MarketPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  public MarketPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding titleBar, TextView tvContent, TextView tvAgree, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }
}
