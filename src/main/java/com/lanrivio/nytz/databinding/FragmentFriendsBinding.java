/*
 * Base data-binding class for the friends layout with the toolbar include, keeping typed
 * references to its background image, refresh layout, list, spacer, toolbar binding and two text
 * views, plus the bound FriendsViewModel. The constructor receives more views than it stores, and
 * renames two of them: textView50 becomes firstText and textView55 becomes secondText.
 * getViewModel reads the @Bindable field directly, while setViewModel is left to the generated
 * subclass, which also handles rebinding.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrivio.nytz.business.invite.FriendsViewModel;
import com.lanrivio.nytz.widget.TopBgView;

public abstract class FragmentFriendsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View spacerView;

  /**
   * The included toolbar layout is reached through its own binding object rather than a single
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  public FriendsViewModel mViewModel;

  public FragmentFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopBgView appCompatImageView7, ImageView bgImage, View bgTop, View constraintLayout40,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView, View spacerView,
      ToolbarBinding toolbar, TextView textView50, TextView textView55, TextView textView60) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.spacerView = spacerView;
    this.toolbar = toolbar;
    this.firstText = textView50;
    this.secondText = textView55;
  }

  @Nullable
  public FriendsViewModel getViewModel() { return mViewModel; }

  /**
   * Implementations are expected to store the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable FriendsViewModel viewModel);
}
