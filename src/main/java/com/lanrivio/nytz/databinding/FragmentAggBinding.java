/*
 * Abstract data binding for fragment_agg, exposing two SwitchCompat toggles and four text views.
 * The subclass passes them in through the constructor, in this field order. Every field is final,
 * so the references cannot change after construction. Because the layout binds no variables,
 * callers read and set the widgets' state directly.
 */
package com.lanrivio.nytz.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_agg. */
public abstract class FragmentAggBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchApp;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchDebug;

    @NonNull
    public final android.widget.TextView tvAppInfo;

    @NonNull
    public final android.widget.TextView tvNote;

    @NonNull
    public final android.widget.TextView tvToken;

    @NonNull
    public final android.widget.TextView tvDevice;

    /**
     * The parameter order must match the subclass's casts, which pass slots 1 to 6 in turn;
     * swapping two TextView arguments would compile but bind the wrong views.
     */
    public FragmentAggBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.SwitchCompat switchApp, androidx.appcompat.widget.SwitchCompat switchDebug, android.widget.TextView tvAppInfo, android.widget.TextView tvNote, android.widget.TextView tvToken, android.widget.TextView tvDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchApp = switchApp;
        this.switchDebug = switchDebug;
        this.tvAppInfo = tvAppInfo;
        this.tvNote = tvNote;
        this.tvToken = tvToken;
        this.tvDevice = tvDevice;
    }
}
