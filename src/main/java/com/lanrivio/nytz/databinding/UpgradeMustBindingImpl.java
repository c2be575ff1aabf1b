/*
 * Concrete binding for UpgradeMustBinding: mapBindings uses the static id map to gather the root
 * and seven views, and the constructor hands them to the superclass by slot and tags the root. One
 * dirty flag tracks pending work. Nothing is bound to variables, so executeBindings only resets
 * that flag.
 */
package com.lanrivio.nytz.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrivio.nytz.R;

public class UpgradeMustBindingImpl extends UpgradeMustBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // Seven ids fill slots 1 to 7 after the root at slot 0, giving the eight slots requested
        // from mapBindings.
        viewIdIndexMap.put(R.id.backgroundImage, 1);
        viewIdIndexMap.put(R.id.closeIcon, 2);
        viewIdIndexMap.put(R.id.baobaoLayoutImage, 3);
        viewIdIndexMap.put(R.id.iconImage, 4);
        viewIdIndexMap.put(R.id.progressBar, 5);
        viewIdIndexMap.put(R.id.title_text, 6);
        viewIdIndexMap.put(R.id.backgroundImage2, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public UpgradeMustBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndexMap));
    }
    public UpgradeMustBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 becomes titleText, 3 iconImage, 7 closeIcon, 5 progressBar and 4 messageText;
        // slots 2 and 1 are passed but not stored.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Tags the root with this binding so it can be looked up from the view, then invalidateAll
        // marks it dirty and requests the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the lowest flag bit, replacing the all-ones initial value, then
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
