/*
 * Concrete binding for WebLayoutBinding: mapBindings fills five slots from the id map, and the
 * constructor turns the included layouts' root views into LoadingBinding and
 * IncludePopModuleBinding objects before passing everything to the superclass. A single dirty flag
 * tracks pending rebinds. No variables are bound, so executing bindings only clears that flag.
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

public class WebLayoutBindingImpl extends WebLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdIndexMap;
    static {
        includedLayouts = null;
        viewIdIndexMap = new SparseIntArray();
        // Slot 0 is the root and the four ids take slots 1 to 4, which is why mapBindings gets a
        // size of five.
        viewIdIndexMap.put(R.id.bg_top, 1);
        viewIdIndexMap.put(R.id.loading_layout, 2);
        viewIdIndexMap.put(R.id.statusBarHeight, 3);
        viewIdIndexMap.put(R.id.webView, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    public WebLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdIndexMap));
    }
    public WebLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (loading_layout) feeds loadingLayout and slot 1 (bg_top) feeds popModule; an
        // empty slot yields null instead of a bind call on null. Slot 3 is the Space and slot 4
        // the web view.
        super(bindingComponent, root, 0
            // included layouts are bound from their root views
            , bindings[2] != null ? LoadingBinding.bind((View) bindings[2]) : null
            , bindings[1] != null ? IncludePopModuleBinding.bind((View) bindings[1]) : null
            , (android.widget.Space) bindings[3]
            , (com.lanrivio.nytz.common.component.FixedWebView) bindings[4]
            );
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Registers this binding on the root view, then invalidateAll schedules the first bind.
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
