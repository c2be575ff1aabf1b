/*
 * Concrete binding for the second withdraw layout. A static table maps fourteen view ids to slots
 * 1 to 14 of a 15-slot array filled by mapBindings; slot 0 is the root RelativeLayout. The
 * constructor casts each slot to the superclass parameter type, tags the root and schedules a
 * first bind. mDirtyFlags carries the pending state: invalidateAll sets it, executeBindings clears
 * it, and hasPendingBindings reads it, each under the instance lock.
 */
package com.lanrivio.nytz.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrivio.nytz.R;

public class FragmentWithdraw2BindingImpl extends FragmentWithdraw2Binding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Each put ties a view id to an array slot. The slot numbers must match the bindings[]
        // indexes in the second constructor; for example, R.id.btnWithdraw goes to slot 14, which
        // is passed as the ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bgView, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.bg_top, 4);
        sViewsWithIds.put(R.id.dt, 5);
        sViewsWithIds.put(R.id.labelText, 6);
        sViewsWithIds.put(R.id.list, 7);
        sViewsWithIds.put(R.id.dialogOneBtn, 8);
        sViewsWithIds.put(R.id.dialogTwoBtn, 9);
        sViewsWithIds.put(R.id.dl, 10);
        sViewsWithIds.put(R.id.textView289, 11);
        sViewsWithIds.put(R.id.titleText, 12);
        sViewsWithIds.put(R.id.buttonView, 13);
        sViewsWithIds.put(R.id.btnWithdraw, 14);
    }

    public FragmentWithdraw2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 is the fourteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentWithdraw2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its parameter type, and a view of another type throws
        // ClassCastException. The toolbar slot becomes null when mapBindings found no view for it.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.lanrivio.nytz.widget.TopBgView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Space) bindings[10]
            , (android.widget.Space) bindings[5]
            , bindings[1] != null ? com.lanrivio.nytz.databinding.ToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root layout that mapBindings relied on to locate it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from the view.
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites any earlier bits. Before the constructor calls this,
                // the field already starts as all ones, so hasPendingBindings is true from
                // construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is routed to setViewModel, and any other id returns false to tell the
        // caller it was not handled. An id of 1 with an object that is not a WithdrawViewModel
        // throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.lanrivio.nytz.business.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanrivio.nytz.business.withdraw.WithdrawViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings false until the next invalidateAll; no
            // view is changed here.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
