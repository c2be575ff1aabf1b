/*
 * Connects the fragment_friends layout to a FriendsViewModel so that one text view follows the
 * model's friend count LiveData. mapBindings collects the root, one tag-bound text view and seven
 * id-bound views into a nine-slot array. Setting the view model, or a change in the observed
 * LiveData, sets a dirty bit and requests a rebind. executeBindings then reads the current count
 * and writes it through CountBindingAdapter.
 */
package com.lanrivio.nytz.databinding;

import adapters.CountBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrivio.nytz.R;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 and 1 hold the root and the
    // tag-bound count view, so id slots start at 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_image, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.spacer_view, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.first_text, 7);
    sViewsWithIds.put(R.id.second_text, 8);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;

  public FragmentFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves one observer slot, used for the friend count LiveData under
    // local field id 0.
    super(bindingComponent, root, 1
        , null
        , (android.widget.ImageView) bindings[2]
        , null
        , null
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.view.View) bindings[5]
        , ToolbarBinding.bind((View) bindings[6])
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass binds the count even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (1 == variableId) {
      setViewModel((com.lanrivio.nytz.business.invite.FriendsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable com.lanrivio.nytz.business.invite.FriendsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model; executeBindings treats it like any other bit in 0x7 and
      // re-reads the count.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a change on local field 0, the friend count LiveData, is accepted. It sets bit 0x1 and
    // returns true so the base class schedules a rebind.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lanrivio.nytz.business.invite.FriendsViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelFriendCountData = null;
    java.lang.Integer friendCountDataGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.friendCountData
        viewModelFriendCountData = viewModel.getFriendCountData();
      }
      // Registration runs even for a null LiveData, so replacing or clearing the view model moves
      // the observer off the old data.
      updateLiveDataRegistration(0, viewModelFriendCountData);
      if (viewModelFriendCountData != null) {
        friendCountDataGetValue = viewModelFriendCountData.getValue();
      }
      // safeUnbox maps a missing value to 0, so with no view model or no posted value the adapter
      // receives a count of 0.
      CountBindingAdapter.setCount(this.mboundView1, androidx.databinding.ViewDataBinding.safeUnbox(friendCountDataGetValue));
    }
  }
  // dirty flags: 0x1 friend count data, 0x2 viewModel, 0x4 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
