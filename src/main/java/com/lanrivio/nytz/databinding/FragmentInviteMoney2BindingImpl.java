/*
 * Drives six views of the fragment_invite_money2 page from an InviteMoneyViewModel: three avatar
 * images and three text views follow the model's LiveData strings. Views are collected by id into
 * a sixteen-slot array and handed to the superclass. Dirty bits record which LiveData changed,
 * whether the view model was replaced, or whether everything must be rebound. executeBindings
 * refreshes only the views whose bit is set, unless one of the two broad bits forces all six.
 */
package com.lanrivio.nytz.databinding;

import adapters.ImageBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.lanrivio.nytz.R;
import com.lanrivio.nytz.business.invite.InviteMoneyViewModel;

public class FragmentInviteMoney2BindingImpl extends FragmentInviteMoney2Binding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatarImage, 1);
    sViewsWithIds.put(R.id.secondAvatar, 2);
    sViewsWithIds.put(R.id.thirdAvatar, 3);
    sViewsWithIds.put(R.id.backgroundImage, 4);
    sViewsWithIds.put(R.id.titleText, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
    sViewsWithIds.put(R.id.amountText, 7);
    sViewsWithIds.put(R.id.hintText, 8);
    sViewsWithIds.put(R.id.inviteCountText, 9);
    sViewsWithIds.put(R.id.rewardText, 10);
    sViewsWithIds.put(R.id.ruleText, 11);
    sViewsWithIds.put(R.id.shareText, 12);
    sViewsWithIds.put(R.id.codeText, 13);
    sViewsWithIds.put(R.id.dateText, 14);
    sViewsWithIds.put(R.id.tipText, 15);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentInviteMoney2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentInviteMoney2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 6 gives one observer slot per LiveData read in executeBindings. Adding a
    // value means raising this count and moving the view-model and full-rebind bits above the new
    // range.
    super(bindingComponent, root, 6
        , null
        , null
        , (com.dreamlin.widget.radius.RadiusImageView) bindings[1]
        , (com.dreamlin.widget.radius.RadiusImageView) bindings[2]
        , (com.dreamlin.widget.radius.RadiusImageView) bindings[3]
        , null
        , (android.widget.ImageView) bindings[4]
        , null
        , null
        , (com.lanrivio.nytz.widget.textview.UiTextView) bindings[5]
        , null
        , null
        , null
        , null
        , null
        , null
        , ToolbarBinding.bind((View) bindings[6])
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , null
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with only bit 0x80 set, so the first pass refreshes all six views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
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
      setViewModel((InviteMoneyViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable InviteMoneyViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 makes the next pass re-read and re-register all six values from the new model.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change with field id 0 sets the bit for its local field id. Local ids 0 to 5 map to bits
    // 0x1 to 0x20.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L << localFieldId;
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
    InviteMoneyViewModel viewModel = mViewModel;
    // the view model's live values, in the order of their local field ids, and the views that show them
    LiveData<?>[] lives = viewModel == null ? new LiveData<?>[6] : new LiveData<?>[] {
        viewModel.getFriend0AvatarLive(), viewModel.getFriend1AvatarLive(), viewModel.getFriend2AvatarLive(),
        viewModel.getFriendCountTextLive(), viewModel.getConditionOneTextLive(), viewModel.getInviteCodeLive() };
    // Each view must sit at the same index as its LiveData in lives. Index i serves as the local
    // field id, the dirty bit position and the target view.
    View[] views = { avatarImage, secondAvatar, thirdAvatar, inviteCountText, hintText, codeText };
    // Example: if only the invite count text changes, local field 3 sets bit 0x8 and all is false.
    // The loop then skips every index but 3 and updates inviteCountText alone.
    boolean all = (dirtyFlags & 0xC0L) != 0;
    for (int i = 0; i < lives.length; i++) {
      if (!all && (dirtyFlags & (1L << i)) == 0) continue;
      // With no view model, every entry of lives is null. Each registration is then cleared and
      // every view receives null.
      updateLiveDataRegistration(i, lives[i]);
      String value = lives[i] == null ? null : (String) lives[i].getValue();
      // The branch follows the view's runtime class: image views get the value as an image URL,
      // all others as text.
      if (views[i] instanceof android.widget.ImageView) {
        ImageBindingAdapter.setImageUrl((android.widget.ImageView) views[i], value);
      } else {
        TextViewBindingAdapter.setText((android.widget.TextView) views[i], value);
      }
    }
  }
  // dirty flags: 0x1 to 0x20 the live values, 0x40 viewModel, 0x80 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
