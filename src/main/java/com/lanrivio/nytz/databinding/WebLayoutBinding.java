/*
 * Abstract data-binding holder for a page with a loading overlay, a pop-up module and a
 * FixedWebView; the two included layouts are kept as their own binding objects.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dreamlin.base.databinding.LoadingBinding;
import com.lanrivio.nytz.common.component.FixedWebView;

public abstract class WebLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LoadingBinding loadingLayout;

    
    @NonNull
    public final IncludePopModuleBinding popModule;

    
    @NonNull
    public final FixedWebView webView;

    

    /**
     * The Space argument is accepted but not stored, and includePopNotice becomes popModule.
     */
    public WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingBinding loadingLayout, IncludePopModuleBinding includePopNotice, Space space, FixedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.popModule = includePopNotice;
        this.webView = webView;
        
    }
}
