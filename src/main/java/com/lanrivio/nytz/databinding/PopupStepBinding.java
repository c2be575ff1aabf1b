/*
 * Keeps the step pop-up's header binding, its action text and four text views for the reward, the
 * two ranges and the progress, all passed in by a generated subclass. The constructor's parameter
 * order is the order the subclass must follow; swapping two neighbouring TextView arguments would
 * still compile and put the views in the wrong fields.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/popup_step: the step-reward pop-up, its header and its button. */
public abstract class PopupStepBinding extends ViewDataBinding {

  @NonNull
  public final IncludePopupHeaderBinding header;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvFirstRange;

  @NonNull
  public final TextView tvSecondRange;

  @NonNull
  public final TextView tvProgress;

  protected PopupStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePopupHeaderBinding header, TextView btnAction, TextView tvReward, TextView tvFirstRange, TextView tvSecondRange, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.btnAction = btnAction;
    this.tvReward = tvReward;
    this.tvFirstRange = tvFirstRange;
    this.tvSecondRange = tvSecondRange;
    this.tvProgress = tvProgress;
  }
}
