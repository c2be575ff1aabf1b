/* Stand-in for XUI's RoundButton (com.xuexiang:xui, not served by any registry): a button on a rounded background. */
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button drawn on a fully rounded, filled background. */
public class RoundButton extends AppCompatButton {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(999f);
        shape.setColor(0xFF07C160);
        setBackground(shape);
        setTextColor(Color.WHITE);
    }
}
