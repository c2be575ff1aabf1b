/* Stand-in for XUI's MiniLoadingDialog (com.xuexiang:xui, not served by any registry): a small loading dialog. */
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small dialog with a spinning progress and a message under it; touches outside don't close it. */
public class MiniLoadingDialog extends Dialog {

    private final ProgressBar progress;
    private final TextView message;

    public MiniLoadingDialog(Context context) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(pad / 2f);
        bg.setColor(0xCC000000);
        box.setBackground(bg);
        progress = new ProgressBar(context);
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setVisibility(View.GONE);
        box.addView(progress);
        box.addView(message);
        setContentView(box);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /** Shows [text] under the progress (nothing when it is empty). */
    public void updateMessage(String text) {
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Stops the progress animation once the dialog is done with. */
    public void recycle() {
        progress.setVisibility(View.GONE);
    }
}
