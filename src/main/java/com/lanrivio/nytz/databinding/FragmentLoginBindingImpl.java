/*
 * Connects the login layout to its views without any data expressions. mapBindings fills a
 * fifteen-slot array with the root and fourteen id-bound views. The constructor casts them in slot
 * order for the superclass, and the rebind cycle only clears the single dirty flag.
 */
package com.lanrivio.nytz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dreamlin.base.databinding.LoadingBinding;
import com.lanrivio.nytz.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.agreementDialog, 1);
    // The iv_close view fills slot 2 and is handed to the superclass as btnDialogClose.
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.btn_dialog_login, 3);
    sViewsWithIds.put(R.id.btn_exit, 4);
    sViewsWithIds.put(R.id.btn_login, 5);
    sViewsWithIds.put(R.id.btn_privacy_policy, 6);
    sViewsWithIds.put(R.id.btn_user_agreement, 7);
    sViewsWithIds.put(R.id.cb_agreement, 8);
    sViewsWithIds.put(R.id.ivChannelIcon, 9);
    sViewsWithIds.put(R.id.ivLogin, 10);
    sViewsWithIds.put(R.id.loading, 11);
    sViewsWithIds.put(R.id.realNameTip, 12);
    sViewsWithIds.put(R.id.titleBar, 13);
    sViewsWithIds.put(R.id.tvAgreement, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The includes in slots 11 and 13 are wrapped with their own bind methods. Slot 0, the
    // ConstraintLayout root, is kept below instead of being passed up.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4], (android.view.View) bindings[5], (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7], (android.widget.CheckBox) bindings[8], (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10], LoadingBinding.bind((View) bindings[11]), (android.widget.TextView) bindings[12]
        , IncludePopModuleBinding.bind((View) bindings[13]), (android.widget.TextView) bindings[14]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the one dirty bit, so hasPendingBindings reports true until the first executeBindings
    // clears it.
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
    // Accepts any variable id without storing the value and reports it as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered, so no field change is handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view value depends on data, so running the bindings only clears the flag.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
