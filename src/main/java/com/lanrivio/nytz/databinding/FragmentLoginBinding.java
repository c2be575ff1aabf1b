/*
 * Abstract base for the login layout. It holds typed references to the agreement dialog, buttons,
 * checkbox, icons, tip and agreement texts, and two included layouts. It declares no bindable
 * variables; the subclass only passes the located views to the constructor.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dreamlin.base.databinding.LoadingBinding;

/** Binding of layout/fragment_login: the WeChat login screen. */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final View agreementDialog;

  @NonNull
  public final ImageView btnDialogClose;

  @NonNull
  public final TextView btnDialogLogin;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final View btnLogin;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivLogin;

  /**
   * Binding of the included loading layout, giving access to its views without a separate lookup.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final TextView realNameTip;

  /**
   * Binding of the included pop-module layout that serves as the title bar.
   */
  @NonNull
  public final IncludePopModuleBinding titleBar;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Stores each view as passed. The subclass supplies them in this exact parameter order, with a
   * local field count of 0 since nothing in this layout is observed.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View agreementDialog, ImageView btnDialogClose, TextView btnDialogLogin, TextView btnExit, View btnLogin, TextView btnPrivacyPolicy, TextView btnUserAgreement, CheckBox cbAgreement, ImageView ivChannelIcon, ImageView ivLogin, LoadingBinding loading, TextView realNameTip, IncludePopModuleBinding titleBar, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementDialog = agreementDialog;
    this.btnDialogClose = btnDialogClose;
    this.btnDialogLogin = btnDialogLogin;
    this.btnExit = btnExit;
    this.btnLogin = btnLogin;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserAgreement = btnUserAgreement;
    this.cbAgreement = cbAgreement;
    this.ivChannelIcon = ivChannelIcon;
    this.ivLogin = ivLogin;
    this.loading = loading;
    this.realNameTip = realNameTip;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
  }
}
