/* Stand-in for XUI's MaterialSpinner (com.xuexiang:xui, not served by any registry): a drop-down chooser. */
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.ListPopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/** Shows the selected item; a tap drops down the list of items, and picking one selects it and tells the listener. */
public class MaterialSpinner extends AppCompatTextView {

    /** Told the position and item that the user picked. */
    public interface OnItemSelectedListener {
        void onItemSelected(MaterialSpinner view, int position, long id, Object item);
    }

    private final List<Object> items = new ArrayList<>();
    private OnItemSelectedListener listener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> showList());
    }

    public void setItems(List<?> newItems) {
        items.clear();
        items.addAll(newItems);
        setSelectedIndex(items.isEmpty() ? -1 : 0);
    }

    /** Selects [item] (the same object as one of the items) without telling the listener. */
    public void setSelectedItem(Object item) {
        int index = items.indexOf(item);
        if (index >= 0) setSelectedIndex(index);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void setSelectedIndex(int index) {
        setText(index < 0 ? "" : String.valueOf(items.get(index)));
    }

    private void showList() {
        final ListPopupWindow popup = new ListPopupWindow(getContext());
        popup.setAnchorView(this);
        popup.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, items));
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setSelectedIndex(position);
            popup.dismiss();
            if (listener != null) listener.onItemSelected(this, position, id, items.get(position));
        });
        popup.show();
    }
}
