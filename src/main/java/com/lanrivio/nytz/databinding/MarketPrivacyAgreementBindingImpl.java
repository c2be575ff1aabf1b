/*
 * Builds the agreement binding from an inflated layout: mapBindings fills a five-slot array using
 * sViewsWithIds, slot 1 is turned into a nested title-bar binding, and slots 2 to 4 are cast to
 * text views. No data flows into the views; the dirty flag only records that a rebind was asked
 * for, and executeBindings just clears it.
 */
package com.lanrivio.nytz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivio.nytz.R;

public class MarketPrivacyAgreementBindingImpl extends MarketPrivacyAgreementBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.tvContent, 2);
    sViewsWithIds.put(R.id.tvAgree, 3);
    sViewsWithIds.put(R.id.tvDisagree, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public MarketPrivacyAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root in slot 0 and the four ids in slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MarketPrivacyAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , IncludePopModuleBinding.bind((View) bindings[1]), (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and value, stores nothing and reports true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
