/*
 * Base data-binding class for the second friends layout, holding the bound view model and a typed
 * reference to textView51. Most views reach the constructor but only textView51 is stored; the
 * generated subclass supplies the binding logic.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrivio.nytz.business.invite.FriendsViewModel;

public abstract class FragmentFriends2Binding extends ViewDataBinding {

  @NonNull
  public final TextView textView51;

  @Bindable
  public FriendsViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field slots
   * from it.
   */
  public FragmentFriends2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, ImageView arrow2, View bgTop, SmartRefreshLayout content, RecyclerView list,
      View ruleInfoBtn, TextView textView257, TextView textView289, TextView textView29,
      TextView textView51, @NonNull TextView caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView51 = textView51;
  }
}
