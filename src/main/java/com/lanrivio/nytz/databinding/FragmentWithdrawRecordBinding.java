/*
 * Holds the withdraw-record page's views that code reaches directly, plus a view-model slot; a
 * generated subclass finds the views and passes them to the protected constructor. The toolbar
 * arrives as a plain view and is wrapped once, at construction, in a Toolbar holder. getViewModel
 * returns whatever the subclass's setViewModel last stored, or null before any call.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.nytz.R;
import com.lanrivio.nytz.business.withdraw.WithdrawViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of layout/fragment_withdraw_record: the user's withdraw records, refreshable, or the empty view. */
public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {

  /** The page's title bar: its back button and title. */
  public static final class Toolbar {
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView title;

    /**
     * Looks up both children only inside the toolbar view given, so those ids must sit under that
     * view.
     */
    Toolbar(@NonNull View root) {
      this.back = root.findViewById(R.id.back);
      this.title = root.findViewById(R.id.title);
    }
  }

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View emptyView;

  @Bindable
  protected WithdrawViewModel mViewModel;

  protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, View emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The wrapping is done once here, so the holder keeps the children found at construction.
    this.toolbar = new Toolbar(toolbar);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  @Nullable
  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }
}
