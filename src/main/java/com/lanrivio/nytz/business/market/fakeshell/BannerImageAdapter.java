package com.lanrivio.nytz.business.market.fakeshell;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrivio.nytz.R;
import com.bumptech.glide.RequestBuilder;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import model.ImageItem;

public class BannerImageAdapter extends BaseBannerAdapter<ImageItem> {

    public BannerImageAdapter() {
    }

    @Override
    public void bindData(BaseViewHolder<ImageItem> holder, ImageItem data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.bannerImage);
        Glide.with(imageView).load(data.imageUrl()).placeholder(R.drawable.img).into(imageView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_tab_banner;
    }
}
