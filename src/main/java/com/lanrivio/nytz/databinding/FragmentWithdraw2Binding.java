/*
 * Abstract data-binding base whose constructor takes the layout's views and an included toolbar
 * binding but stores no field of its own. It forwards only the binding component, the root and the
 * local field count to ViewDataBinding, so any view it was given is reached through the root.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.nytz.widget.TopBgView;

abstract public class FragmentWithdraw2Binding extends ViewDataBinding {
  public FragmentWithdraw2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonView, TopBgView bgView, ImageView ivHelp, View maskView, View dialogTwoBtn,
      View dialogOneBtn, RecyclerView jinduMultiItemRecyclerView, ScrollView scrollView, Space dl,
      Space dt, ToolbarBinding includeToolbar, TextView amountText, TextView labelText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
