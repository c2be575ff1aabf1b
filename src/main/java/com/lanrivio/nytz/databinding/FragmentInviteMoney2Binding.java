/*
 * Base data-binding class for the invite-money layout, exposing typed references to three avatar
 * images, a background image, a title, the toolbar binding and nine text views, plus the bound
 * InviteMoneyViewModel. The constructor receives every view of the layout but keeps only these. It
 * stores them under names that differ from the parameter names, so the field a view lands in must
 * be read from the assignments. The generated subclass implements setViewModel; the getters read
 * the fields directly.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dreamlin.widget.radius.RadiusImageView;
import com.lanrivio.nytz.business.invite.InviteMoneyViewModel;
import com.lanrivio.nytz.widget.TopBgView;
import com.lanrivio.nytz.widget.textview.UiTextView;

public abstract class FragmentInviteMoney2Binding extends ViewDataBinding {

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final RadiusImageView secondAvatar;

  @NonNull
  public final RadiusImageView thirdAvatar;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final UiTextView titleText;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView inviteCountText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public InviteMoneyViewModel mViewModel;

  public FragmentInviteMoney2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView decorImage, View guideline1, RadiusImageView imageView19, RadiusImageView imageView3,
      RadiusImageView imageView41, TopBgView mTopBgView, ImageView rotateImage, TextView textView74,
      TextView textView75, UiTextView textView76, View topBgLineBottom, View topBgLineTop,
      View topBgLineTop1, TextView topBgText, UiTextView topBgTextChild, UiTextView topBgTitle,
      ToolbarBinding toolbar, TextView tvAmount, TextView tvHint, TextView tvLabel,
      TextView tvInviteCount, TextView tvRewardNum, TextView tvRuleInfo, TextView tvShareCode,
      TextView tvShareNow, TextView tvTop, TextView tvTopInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    // The avatar fields take imageView19, imageView3 and imageView41 in that order.
    this.avatarImage = imageView19;
    this.secondAvatar = imageView3;
    this.thirdAvatar = imageView41;
    // backgroundImage is the view passed as rotateImage, not decorImage.
    this.backgroundImage = rotateImage;
    // titleText takes textView76, the UiTextView among the numbered text views.
    this.titleText = textView76;
    this.toolbar = toolbar;
    this.amountText = tvAmount;
    this.hintText = tvHint;
    this.inviteCountText = tvInviteCount;
    this.rewardText = tvRewardNum;
    this.ruleText = tvRuleInfo;
    // shareText receives tvShareCode while codeText receives tvShareNow, so each name points at
    // the other parameter's view.
    this.shareText = tvShareCode;
    this.codeText = tvShareNow;
    // dateText and tipText take tvTop and tvTopInfo; tvLabel, topBgText and the top background
    // views are not kept.
    this.dateText = tvTop;
    this.tipText = tvTopInfo;
  }

  /**
   * Returns the same ToolbarBinding as the toolbar field.
   */
  public ToolbarBinding getLayoutToolbar() { return toolbar; }

  @Nullable
  public InviteMoneyViewModel getViewModel() { return mViewModel; }

  public abstract void setViewModel(@Nullable InviteMoneyViewModel viewModel);
}
