package com.lanrivio.nytz.business.market.fakeshell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrivio.nytz.R;
import com.lanrivio.nytz.business.market.fakeshell.util.ColumnViews;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

import decoder.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class HomesFragment extends Fragment {
    private FrameLayout fragmentContainer;
    private LinearLayout chartContainer;
    private ImageView addIcon;
    private CardView navCard;
    private RecyclerView recyclerView;
    private NestedScrollView scrollView;
    private ArrayList<HomeItem> items;
    private static HomeAdapter homeAdapter;
    private static ArrayList<HomeItem> featuredItems;

    public HomesFragment() {

    }

    private void initItems() {
        String pattern = StringDecoder.decode("", "");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.SIMPLIFIED_CHINESE);
        Date date = new Date(System.currentTimeMillis());

        items = new ArrayList<>();
        HomeItem homeItem1 = new HomeItem();
        homeItem1.setName(StringDecoder.decode("", ""));
        homeItem1.setIconRes(R.drawable.ic_bookmark_border_24dp);
        homeItem1.setDate(simpleDateFormat.format(date));
        HomeItem homeItem2 = new HomeItem();
        homeItem2.setName(StringDecoder.decode("", ""));
        homeItem2.setIconRes(R.drawable.ic_upload_black_24dp);
        homeItem2.setDate(simpleDateFormat.format(date));
        HomeItem homeItem3 = new HomeItem();
        homeItem3.setName(StringDecoder.decode("", ""));
        homeItem3.setIconRes(R.drawable.ic_note_add_black_24dp);
        homeItem3.setDate(simpleDateFormat.format(date));
        HomeItem homeItem4 = new HomeItem();
        homeItem4.setName(StringDecoder.decode("", ""));
        homeItem4.setIconRes(R.drawable.ic_format_list_bulleted_black_24dp);
        homeItem4.setDate(simpleDateFormat.format(date));
        HomeItem homeItem5 = new HomeItem();
        homeItem5.setName(StringDecoder.decode("", ""));
        homeItem5.setIconRes(R.drawable.ic_filter_1_black_24dp);
        homeItem5.setDate(simpleDateFormat.format(date));
        HomeItem homeItem6 = new HomeItem();
        homeItem6.setName(StringDecoder.decode("", ""));
        homeItem6.setIconRes(R.drawable.ic_filter_2_black_24dp);
        homeItem6.setDate(simpleDateFormat.format(date));
        HomeItem homeItem7 = new HomeItem();
        homeItem7.setName(StringDecoder.decode("", ""));
        homeItem7.setIconRes(R.drawable.ic_filter_3_black_24dp);
        homeItem7.setDate(simpleDateFormat.format(date));

        homeItem7.setRemark(StringDecoder.decode("", ""));
        HomeItem homeItem8 = new HomeItem();
        homeItem8.setName(StringDecoder.decode("", ""));
        homeItem8.setIconRes(R.drawable.ic_pin_drop_black_24dp);
        homeItem8.setDate(simpleDateFormat.format(date));
        homeItem8.setRemark(StringDecoder.decode("", ""));

        items.add(homeItem1);
        items.add(homeItem2);
        items.add(homeItem3);
        items.add(homeItem4);
        items.add(homeItem5);
        items.add(homeItem6);
        items.add(homeItem7);
        items.add(homeItem8);
        featuredItems.add(homeItem7);
        featuredItems.add(homeItem8);
    }

    private void addColumnChart(){
        String[] columnLabels = {"",StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", "")};
        String[] rowLabels = {StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", ""),StringDecoder.decode("", "")};

        int[] columnValues = {420,300,380,260,400,340,180};
        List<Integer> colors = new ArrayList<>();
        colors.add(R.color.black);
        colors.add(R.color.black);
        colors.add(R.color.design_dark_blue);
        ColumnViews columnViews = new ColumnViews(this.getContext(),columnLabels,rowLabels,colors,columnValues);
        this.chartContainer.addView(columnViews);
    }

    private void setupContent() {

        featuredItems = new ArrayList<>();

        addColumnChart();

        initItems();
        HomeAdapter adapter = new HomeAdapter(getContext(),featuredItems);
        homeAdapter = adapter;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());

        // 判断 featuredItems 是否为 null 或者为空，避免不必要的设置
        if (featuredItems != null && featuredItems.size() > 0) {
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(layoutManager);
        }

        navCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SecondFragment secondFragment = new SecondFragment();
                // 显示 FrameLayout
                getFragmentContainer().setVisibility(View.VISIBLE);

                getFragmentManager().beginTransaction()
                        .replace(R.id.fragmentContainer,secondFragment,null)
                        .addToBackStack(null)  // 如果需要，添加到返回栈
                        .commit();

                getScrollView().post(new Runnable() {
                    @Override
                    public void run() {
                        getScrollView().fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });

        addIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddDialog(getContext(),getItems());
            }
        });
    }

    private void bindViews(View view) {
        chartContainer = view.findViewById(R.id.leftLayout);
        addIcon = view.findViewById(R.id.add);
        navCard = view.findViewById(R.id.adTabNav);
        recyclerView = view.findViewById(R.id.adTab);
        scrollView = view.findViewById(R.id.adTabHome);
        fragmentContainer = view.findViewById(R.id.fragmentContainer);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
        setupContent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        homeAdapter = null;
    }

    public static class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ItemViewHolder> {
        private Context context;
        private ArrayList<HomeItem> items;

        public HomeAdapter(Context context, ArrayList<HomeItem> items) {
            this.items = items;
            this.context = context;
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private ImageView icon;
            private TextView title;
            private TextView subtitle;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.homeTabItemIcon);
                title = itemView.findViewById(R.id.homeTabItemText);
                subtitle = itemView.findViewById(R.id.homeTabItemSubtext);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            final HomeItem homeItem = this.items.get(position);
            holder.title.setText(homeItem.getName());
            holder.subtitle.setText(homeItem.getRemark());
            holder.icon.setImageResource(homeItem.getIconRes());
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_main_item, parent, false);
            return new ItemViewHolder(view);
        }
    }

    private static int selectedIconRes;
    private static TextView selectedName;
    private static ImageView selectedIcon;
    private static EditText remarkInput;

    public static class HomeDialogAdapter extends RecyclerView.Adapter<HomeDialogAdapter.DialogViewHolder> {
        private Context context;
        private ArrayList<HomeItem> items;

        public HomeDialogAdapter(Context context, ArrayList<HomeItem> items) {
            this.items = items;
            this.context = context;
        }

        public class DialogViewHolder extends RecyclerView.ViewHolder {
            private ImageView icon;
            private TextView name;
            private LinearLayout container;

            public DialogViewHolder(@NonNull View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.homeDialogIcon);
                name = itemView.findViewById(R.id.homeDialogText);
                container = itemView.findViewById(R.id.homeDialogContainer);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull DialogViewHolder holder, int position) {
            final HomeItem item = this.items.get(position);
            holder.name.setText(item.getName());
            holder.icon.setImageResource(item.getIconRes());
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedName.setText(item.getName());
                    selectedIcon.setImageResource(item.getIconRes());

                    selectedIconRes = item.getIconRes();
                    remarkInput.setText("");
                }
            });
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @NonNull
        @Override
        public DialogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_item, parent, false);
            return new DialogViewHolder(view);
        }
    }

    private static void showAddDialog(Context context, ArrayList<HomeItem> items) {
        selectedIconRes = R.drawable.ic_bookmark_border_24dp;
        final Dialog dialog = new Dialog(context,R.style.dialog_default);
        dialog.setContentView(R.layout.dialog_add_item);

        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dialog_default);
        DisplayMetrics dm = new DisplayMetrics();
        context.getSystemService(WindowManager.class).getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //把调整好的参数设置进去
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        RecyclerView dialogRecyclerView = dialog.findViewById(R.id.homeDialogPane);
        selectedName = dialog.findViewById(R.id.selectedIconName);
        selectedIcon = dialog.findViewById(R.id.selectedIcon);
        remarkInput = dialog.findViewById(R.id.searchBy);
        RoundButton addButton = dialog.findViewById(R.id.addIcon);

        selectedName.setText(StringDecoder.decode("", ""));
        selectedIcon.setImageResource(R.drawable.ic_bookmark_border_24dp);

        HomeDialogAdapter adapter = new HomeDialogAdapter(context,items);
        final GridLayoutManager layoutManager = new GridLayoutManager(context,4);

        dialogRecyclerView.setAdapter(adapter);
        dialogRecyclerView.setLayoutManager(layoutManager);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i(StringDecoder.decode("", ""),StringDecoder.decode("", "")+selectedName.getText());

                if (remarkInput.getText().toString().isEmpty()) {
                    Toast.makeText(context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                    return;
                }
                String regex = StringDecoder.decode("", "");
                Pattern pattern = Pattern.compile(regex);
                String inputText = remarkInput.getText().toString();

                if (pattern.matcher(inputText).matches()) {
                    Toast.makeText(context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();

                    HomeItem item = new HomeItem();
                    item.setIconRes(selectedIconRes);
                    item.setName(selectedName.getText().toString());
                    item.setRemark(remarkInput.getText().toString());
                    getFeaturedItems().add(item);
                    // 提醒更新
                    if (homeAdapter!= null) {
                        homeAdapter.notifyDataSetChanged();
                    }
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, StringDecoder.decode("", ""), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // the dialog's views leave the static fields with it
        dialog.setOnDismissListener(d -> {
            selectedName = null;
            selectedIcon = null;
            remarkInput = null;
        });
        if(!((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    public static class HomeItem {
        private int iconRes;
        private String name, remark;

        public HomeItem() {

        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIconRes() {
            return iconRes;
        }

        public void setIconRes(int iconRes) {
            this.iconRes = iconRes;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDate(String date) {

        }
    }

    public FrameLayout getFragmentContainer() {
        return fragmentContainer;
    }

    public NestedScrollView getScrollView() {
        return scrollView;
    }

    public ArrayList<HomeItem> getItems() {
        return items;
    }

    public static ArrayList<HomeItem> getFeaturedItems() {
        return featuredItems;
    }
}
