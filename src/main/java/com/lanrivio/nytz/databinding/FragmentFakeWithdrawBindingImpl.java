/*
 * Concrete binding for fragment_fake_withdraw. mapBindings collects the FrameLayout root and five
 * id-marked views into a six-slot array. The three-argument constructor passes those views to the
 * parent in a different order from their slots, and the parent also exposes tvRecords and
 * rvRecords under a second pair of names. Afterwards, one dirty flag is set by invalidateAll and
 * cleared by executeBindings, and no view values are written.
 */
package com.lanrivio.nytz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrivio.nytz.R;

/** Binding of layout/fragment_fake_withdraw (see FragmentFakeWithdrawBinding). */
public class FragmentFakeWithdrawBindingImpl extends FragmentFakeWithdrawBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the parent's parameter order. For example, ivImage sits in
        // slot 4 but is the second argument passed to the parent.
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.tvRecords, 2);
        sViewsWithIds.put(R.id.rvRecords, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }

    public FragmentFakeWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentFakeWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run in the order 1, 4, 5, 2, 3, matching the parent's parameters btnBack,
        // ivImage, ivDelete, tvRecords and rvRecords.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, so that setRootTag can
        // store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and schedules a rebind.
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
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unlike the other bindings in this package, this one reports every variable as not set.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
