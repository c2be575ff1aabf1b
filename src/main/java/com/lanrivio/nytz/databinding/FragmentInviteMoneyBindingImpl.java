/*
 * Binds fragment_invite_money to an InviteMoneyViewModel. Thirteen id-bound views go to the
 * superclass, while eleven tag-bound slots (the root plus ten value views) are kept in
 * mboundViews. Ten LiveData strings from the model each own a local field id and a dirty bit.
 * executeBindings writes each changed value to the view one slot after its index, as an image URL
 * or as text.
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

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-bound views start at slot 11 because slots 0 to 10 hold the root and the ten tag-bound
    // views.
    sViewsWithIds.put(R.id.tb_main, 11);
    sViewsWithIds.put(R.id.tb_lvl, 12);
    sViewsWithIds.put(R.id.btn_share_first, 13);
    sViewsWithIds.put(R.id.btn_share_second, 14);
    sViewsWithIds.put(R.id.btn_share_third, 15);
    sViewsWithIds.put(R.id.iv_invite_banner, 16);
    sViewsWithIds.put(R.id.tv_invite_now, 17);
    sViewsWithIds.put(R.id.tv_my_friends, 18);
    sViewsWithIds.put(R.id.tv_qr_code, 19);
    sViewsWithIds.put(R.id.btnWithdraw, 20);
    sViewsWithIds.put(R.id.tv_rules, 21);
    sViewsWithIds.put(R.id.tv_prentice_desc, 22);
    sViewsWithIds.put(R.id.tv_award, 23);
  }

  // bound by tag: 1 friend count, 2 its label, 3 and 4 the conditions, 5 nickname, 6 photo,
  // 7 to 9 the first friends' avatars, 10 invite code
  @NonNull
  public final View[] mboundViews = new View[11];

  public FragmentInviteMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private FragmentInviteMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 10 matches the ten LiveData values observed in executeBindings.
    super(bindingComponent, root, 10
        , IncludePopModuleBinding.bind((View) bindings[11])
        , (View) bindings[12]
        , (View) bindings[13]
        , (View) bindings[14]
        , (View) bindings[15]
        , (android.widget.ImageView) bindings[16]
        , (View) bindings[17]
        , (View) bindings[18]
        , (View) bindings[19]
        , (View) bindings[20]
        , (View) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        );
    // Every tagged slot must be present in the layout, since setTag is called on each without a
    // null check; index 0 is the root.
    for (int i = 0; i <= 10; i++) {
      mboundViews[i] = (View) bindings[i];
      mboundViews[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x800 is the full-rebind bit, one above the vm bit 0x400 and the ten value bits 0x1 to
      // 0x200.
      mDirtyFlags = 0x800L;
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
      setVm((InviteMoneyViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(@Nullable InviteMoneyViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Sets 1 shifted by the local field id for any property-0 change, so each LiveData marks only
    // its own bit.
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
    InviteMoneyViewModel vm = mVm;
    // the view model's live values, in the order of their local field ids
    LiveData<?>[] lives = vm == null ? new LiveData<?>[10] : new LiveData<?>[] {
        vm.getFriendCountTextLive(), vm.getFriendCountLabelLive(), vm.getConditionOneTextLive(),
        vm.getConditionTwoTextLive(), vm.getUserNickNameLive(), vm.getUserPhotoUrlLive(),
        vm.getFriend0AvatarLive(), vm.getFriend1AvatarLive(), vm.getFriend2AvatarLive(), vm.getInviteCodeLive() };
    // Either the vm bit or the full-rebind bit forces all ten values to be re-read and
    // re-registered. Otherwise only values whose own bit is set are handled.
    boolean all = (dirtyFlags & 0xC00L) != 0;
    for (int i = 0; i < lives.length; i++) {
      if (!all && (dirtyFlags & (1L << i)) == 0) continue;
      updateLiveDataRegistration(i, lives[i]);
      String value = lives[i] == null ? null : (String) lives[i].getValue();
      // Index i maps to slot i + 1 because slot 0 is the root. For example, the invite code at
      // index 9 sets bit 0x200 and updates mboundViews[10].
      View view = mboundViews[i + 1];
      if (view instanceof android.widget.ImageView) {
        ImageBindingAdapter.setImageUrl((android.widget.ImageView) view, value);
      } else {
        TextViewBindingAdapter.setText((android.widget.TextView) view, value);
      }
    }
  }
  // dirty flags: 0x1 to 0x200 the live values, 0x400 vm, 0x800 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
}
