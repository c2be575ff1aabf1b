/*
 * Holds the privacy pop-up's title-bar binding and four text views (content, tips, agree and
 * disagree), passed in by a generated subclass. Each field is final and annotated non-null, so the
 * set of views stays fixed for the binding's life.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/popup_privacy_agreement: the privacy-agreement popup. */
public abstract class PopupPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull
  public final IncludePopModuleBinding titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvDisagree;

  public PopupPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludePopModuleBinding titleBar, TextView tvContent, TextView tvTips, TextView tvAgree, TextView tvDisagree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvAgree = tvAgree;
    this.tvDisagree = tvDisagree;
  }
}
