package com.lanrivio.nytz.business.market.fakeshell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.lanrivio.nytz.R

import model.ImageItem

class PageItem2Adapter() :
    RecyclerView.Adapter<PageItem2Adapter.LinearViewHolder>() {

    var items: List<ImageItem>? = null

    lateinit var context: Context

    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onClick(pos: Int)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LinearViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.layout_banner_item_card_image2, parent, false)
        return LinearViewHolder(itemView)
    }


    override fun getItemCount(): Int {

        return items!!.size
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: LinearViewHolder, position: Int) {
        Glide.with(context).load(items?.get(position)?.imageUrl()).placeholder(R.drawable.bg_ads_default).into(holder.imageView)
        holder.imageView.setOnClickListener { view: View ->
            itemClickListener?.onClick(position)
        }

    }

    class LinearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.iv_pic)
    }
}
