/*
 * Abstract data-binding base for the withdraw screen that keeps selected views as final fields. It
 * also exposes some of them under a second name: the include binding serves as titleBar, the
 * textView argument as tvRecord, and titleText2 as btnWithdraw. A subclass supplies the views
 * through the constructor and implements setViewModel.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.nytz.business.withdraw.WithdrawViewModel;
import com.lanrivio.nytz.widget.textview.UiTextView;

abstract public class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final UiTextView uiTextView;

  @NonNull
  public final IncludePopModuleBinding includePopModule;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /** Read by the fragment under these names: the title bar, the record link, the withdraw button. */
  public final IncludePopModuleBinding titleBar;
  public final TextView tvRecord;
  public final TextView btnWithdraw;

  /**
   * Several arguments share TextView or UiTextView types, so their order is the only thing
   * deciding which view lands in which field. scrollView, space, buttonText, actionTextView and
   * contentView are accepted but not stored.
   */
  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, UiTextView uiTextView, IncludePopModuleBinding includePopModule,
      RecyclerView recyclerView, ScrollView scrollView, Space space, TextView textView,
      TextView emptyText, UiTextView buttonText, TextView titleText2, UiTextView actionTextView,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.uiTextView = uiTextView;
    this.includePopModule = includePopModule;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    // titleBar and includePopModule point to the same binding object, so anything done through one
    // is seen through the other.
    this.titleBar = includePopModule;
    this.tvRecord = textView;
    // btnWithdraw holds the titleText2 argument, which is a different view from the one stored in
    // titleText.
    this.btnWithdraw = titleText2;
  }

  /**
   * Subclasses decide how the view model is applied; this base keeps no reference to it.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
