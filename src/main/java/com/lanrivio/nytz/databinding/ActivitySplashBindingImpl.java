/*
 * Binds the splash layout's views to ActivitySplashBinding. sViewsWithIds maps five view ids to
 * slots 1 to 5 of a six-slot array, and slot 0 holds the root. The private constructor passes the
 * slots on by position. The layout has no variables, so the rebind cycle only clears a dirty flag.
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

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes read in the private constructor; loadingLayout's
    // slot 5, for example, is wrapped by LoadingBinding.bind.
    sViewsWithIds.put(R.id.frameLayout, 1);
    sViewsWithIds.put(R.id.background, 2);
    sViewsWithIds.put(R.id.logoImage, 3);
    sViewsWithIds.put(R.id.titleText, 4);
    sViewsWithIds.put(R.id.loadingLayout, 5);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The null arguments fill constructor views that this layout's id map does not collect.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1], (android.widget.ImageView) bindings[2], null, null, null
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], LoadingBinding.bind((View) bindings[5]), null
        , (com.airbnb.lottie.LottieAnimationView) bindings[3], (android.widget.TextView) bindings[4], null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single set bit marks the binding dirty; requestRebind then schedules executeBindings,
      // which clears it.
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
    // Returns true for any variable id, though nothing is stored.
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
