/* Stand-in for XUI's BottomSheet (com.xuexiang:xui, not served by any registry): a list sheet at the screen's bottom. */
package com.xuexiang.xui.widget.dialog.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A dialog docked at the bottom of the screen; [BottomListSheetBuilder] fills it with a list of items. */
public class BottomSheet extends Dialog {

    public BottomSheet(Context context) {
        super(context);
    }

    /** Called with the sheet, the item's view, its position and its title when an item is picked. */
    public interface OnSheetItemClickListener {
        void onClick(BottomSheet sheet, View itemView, int position, String title);
    }

    /** Builds a sheet listing the added items, one row each. */
    public static class BottomListSheetBuilder {
        private final Context context;
        private final List<String> items = new ArrayList<>();
        private boolean center;
        private OnSheetItemClickListener listener;

        public BottomListSheetBuilder(Context context) {
            this.context = context;
        }

        public BottomListSheetBuilder addItem(String title) {
            items.add(title);
            return this;
        }

        /** Whether the rows' titles are centred (else they start at the left). */
        public BottomListSheetBuilder setIsCenter(boolean isCenter) {
            center = isCenter;
            return this;
        }

        public BottomListSheetBuilder setOnSheetItemClickListener(OnSheetItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public BottomSheet build() {
            final BottomSheet sheet = new BottomSheet(context);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            for (int i = 0; i < items.size(); i++) {
                final int position = i;
                final String title = items.get(i);
                TextView row = new TextView(context);
                row.setText(title);
                row.setPadding(pad, pad, pad, pad);
                row.setGravity(center ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
                row.setOnClickListener(v -> {
                    if (listener != null) listener.onClick(sheet, v, position, title);
                });
                list.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            sheet.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sheet.setContentView(list);
            Window window = sheet.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return sheet;
        }
    }
}
