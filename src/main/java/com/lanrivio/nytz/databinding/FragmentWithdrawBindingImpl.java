/*
 * Binds the withdraw layout's title bar include, two text views, product list and withdraw button,
 * passing null for the other superclass parameters. A WithdrawViewModel can be set as variable 1,
 * but executeBindings writes nothing to the views. The dirty flag only makes the first rebind pass
 * run once and clear it.
 */
package com.lanrivio.nytz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrivio.nytz.R;

/** Binding of layout/fragment_withdraw: the withdraw page (title bar, balance, products, record link, button). */
public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Holds the model set through setViewModel or setVariable id 1; nothing in this class reads
     * it.
     */
    @Nullable
    public com.lanrivio.nytz.business.withdraw.WithdrawViewModel mViewModel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.empty_text, 2);
        sViewsWithIds.put(R.id.rec, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.btnWithdraw, 5);
    }

    public FragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve view arguments in superclass parameter order: seven are null and the other five
        // come from slots 1 to 5. The include is bound only when slot 1 was found, so an absent
        // title bar yields a null binding instead of an exception.
        super(bindingComponent, root, 0
            , null
            , null
            , bindings[1] != null ? com.lanrivio.nytz.databinding.IncludePopModuleBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , null
            , null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.TextView) bindings[5]
            , null
            , null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; any non-zero value keeps hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. Any other id leaves the binding untouched and returns false,
        // telling the caller the variable does not belong here.
        if (1 == variableId) {
            setViewModel((com.lanrivio.nytz.business.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanrivio.nytz.business.withdraw.WithdrawViewModel ViewModel) {
        // Only the field is written; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
