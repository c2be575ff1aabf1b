package com.lanrivio.nytz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_fake_withdraw, the fake withdraw list of both FakeWithdrawFragment versions: back
 * button, record link, the list, and the pop-up shown on a long press with its delete button.
 */
public abstract class FragmentFakeWithdrawBinding extends ViewDataBinding {

  @NonNull
  public final View btnBack;

  @NonNull
  public final View ivImage;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvRecords;

  @NonNull
  public final RecyclerView rvRecords;

  /** The other version's names for the record link and the list. */
  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentFakeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnBack, View ivImage, ImageView ivDelete, TextView tvRecords, RecyclerView rvRecords) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivImage = ivImage;
    this.ivDelete = ivDelete;
    this.tvRecords = tvRecords;
    this.rvRecords = rvRecords;
    this.tvRecord = tvRecords;
    this.recyclerView = rvRecords;
  }
}
