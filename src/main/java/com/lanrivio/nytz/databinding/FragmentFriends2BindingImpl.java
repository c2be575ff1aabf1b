/*
 * Data-binding implementation for the friends layout that binds a single value: the view model's
 * friend count LiveData, shown in textView51 through CountBindingAdapter.setCount. Setting the
 * view model, a change from the observed LiveData, or a full invalidate each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock. It then re-registers the LiveData in local field slot 0 and pushes the unboxed
 * count. The static id table tells mapBindings which array slot each id-bearing view lands in.
 */
package com.lanrivio.nytz.databinding;

import adapters.CountBindingAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrivio.nytz.R;

public class FragmentFriends2BindingImpl extends FragmentFriends2Binding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Each entry maps a view id to its index in the bindings array; indices 0 and 1, the root and
    // textView51, have no entry here.
    sViewsWithIds.put(R.id.bg_top, 2);
    sViewsWithIds.put(R.id.label_text, 3);
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.title, 5);
    sViewsWithIds.put(R.id.textView257, 6);
    sViewsWithIds.put(R.id.textView289, 7);
    sViewsWithIds.put(R.id.srl_content, 8);
    sViewsWithIds.put(R.id.list, 9);
    sViewsWithIds.put(R.id.arrow2, 10);
    sViewsWithIds.put(R.id.textView29, 11);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentFriends2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots match indices 0 to 11 used by the table and the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentFriends2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable local fields, the single LiveData slot; the casts pick
    // array slots by index, so bindings[4], id iv_close, is passed as arrow and bindings[3], id
    // label_text, as caption.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.view.View) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textView51.setTag(null);
    // setRootTag records this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // This replaces the all-ones initial mDirtyFlags with 0x4, which still passes the 0x7 mask on
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment drops any pending 0x1 or 0x2 bits, which is harmless because 0x4 alone
      // triggers the whole binding block.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the view model; any other id returns false and changes nothing, and a
    // non-FriendsViewModel object makes the cast throw ClassCastException.
    if (1 == variableId) {
      setViewModel((com.lanrivio.nytz.business.invite.FriendsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.lanrivio.nytz.business.invite.FriendsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model dirty; notifyPropertyChanged then uses the same id 1 that
      // setVariable accepts.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the friend count LiveData registered in executeBindings, is observed;
    // any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onLiveDataChange((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onLiveDataChange(androidx.lifecycle.LiveData<java.lang.Integer> LiveData, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets 0x1 and returns true so a rebind is scheduled; other field ids are ignored.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field values
    java.lang.Integer friendCountDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelFriendCountData = null;
    // viewModel
    com.lanrivio.nytz.business.invite.FriendsViewModel viewModel = mViewModel;
    int count = 0;

    // 0x7 covers all three flag bits, so any kind of change rereads the LiveData.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.friendCountData
                    viewModelFriendCountData = viewModel.getFriendCountData();
                }
                // Registering even a null LiveData in slot 0 drops the observer on a previous view
                // model's LiveData, so only the current one triggers rebinds.
                updateLiveDataRegistration(0, viewModelFriendCountData);

                if (viewModelFriendCountData != null) {
                    // read viewModel.friendCountData.getValue()
                    friendCountDataGetValue = viewModelFriendCountData.getValue();
                }

                    // safeUnbox turns a null Integer into 0, so with no view model or an unset
                    // LiveData value the adapter receives 0.
                    count = androidx.databinding.ViewDataBinding.safeUnbox(friendCountDataGetValue);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        CountBindingAdapter.setCount(this.textView51, count);
    }
  }
  // dirty flags: 0x1 friend count data, 0x2 viewModel, 0x4 full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}
