/*
 * Builds the QR pop-up binding: mapBindings fills four slots from sViewsWithIds, slot 1 is turned
 * into a header binding, and slots 2 and 3 are cast to the text and image views. Unlike the
 * privacy bindings, setVariable here rejects every id by returning false. The single dirty bit is
 * set at construction and cleared by executeBindings, which writes nothing.
 */
package com.lanrivio.nytz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrivio.nytz.R;

public class PopupQrcodeBindingImpl extends PopupQrcodeBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.btn_action, 2);
    sViewsWithIds.put(R.id.iv_qr_code, 3);
  }

  public PopupQrcodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PopupQrcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , IncludePopupHeaderBinding.bind((View) bindings[1])
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        );
    // The root must be a FrameLayout for this cast to pass.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag: 0x1 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
