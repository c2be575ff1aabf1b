/*
 * Abstract binding base for fragment_invite_money. It holds typed references to the toolbar
 * include, share buttons, banner, links and two text views, plus the bound view model.
 * FragmentInviteMoneyBindingImpl supplies the views through the constructor and implements setVm,
 * which stores the model into mVm and requests a rebind.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrivio.nytz.business.invite.InviteMoneyViewModel;

/** Binding of layout/fragment_invite_money: the invite page, bound to its {@link InviteMoneyViewModel} as vm. */
public abstract class FragmentInviteMoneyBinding extends ViewDataBinding {

  /**
   * Binding of the included pop-module layout, so its views are reached through this object rather
   * than by id.
   */
  @NonNull
  public final IncludePopModuleBinding tbMain;

  @NonNull
  public final View tbLvl;

  @NonNull
  public final View btnShareFirst;

  @NonNull
  public final View btnShareSecond;

  @NonNull
  public final View btnShareThird;

  @NonNull
  public final ImageView ivInviteBanner;

  @NonNull
  public final View tvInviteNow;

  @NonNull
  public final View tvMyFriends;

  @NonNull
  public final View tvQrCode;

  @NonNull
  public final View btnWithdraw;

  @NonNull
  public final View tvRules;

  @NonNull
  public final TextView tvPrenticeDesc;

  @NonNull
  public final TextView tvAward;

  /**
   * Marked bindable; setVm in the subclass writes it and notifies property id 1 before requesting
   * a rebind.
   */
  @Bindable
  protected InviteMoneyViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps that many observer slots for the
   * subclass's LiveData registrations.
   */
  protected FragmentInviteMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePopModuleBinding tbMain, View tbLvl, View btnShareFirst, View btnShareSecond,
      View btnShareThird, ImageView ivInviteBanner, View tvInviteNow, View tvMyFriends, View tvQrCode,
      View btnWithdraw, View tvRules, TextView tvPrenticeDesc, TextView tvAward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbMain = tbMain;
    this.tbLvl = tbLvl;
    this.btnShareFirst = btnShareFirst;
    this.btnShareSecond = btnShareSecond;
    this.btnShareThird = btnShareThird;
    this.ivInviteBanner = ivInviteBanner;
    this.tvInviteNow = tvInviteNow;
    this.tvMyFriends = tvMyFriends;
    this.tvQrCode = tvQrCode;
    this.btnWithdraw = btnWithdraw;
    this.tvRules = tvRules;
    this.tvPrenticeDesc = tvPrenticeDesc;
    this.tvAward = tvAward;
  }

  @Nullable
  public InviteMoneyViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable InviteMoneyViewModel vm);
}
