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
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
