/*
 * Exposes the four TextViews of the pe_detail_result_info layout and the ChiTietBaseViewModel
 * bound to it, with static factories that either inflate that layout or bind to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.pe_detail_result_info. What comes back is a concrete subclass that implements setVm and
 * fills these view fields.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel;

public abstract class PeDetailResultInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCongKhai;

  @NonNull
  public final TextView tvNgayCoKetQua;

  @NonNull
  public final TextView tvNoiDung;

  @NonNull
  public final TextView tvPheDuyet;

  /**
   * Read by getVm and written by the subclass's setVm, which also schedules a rebind.
   */
  @Bindable
  protected ChiTietBaseViewModel mVm;

  /**
   * The four views arrive already looked up, and _localFieldCount tells the base class how many
   * observable slots to reserve for LiveData tracking.
   */
  protected PeDetailResultInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCongKhai, TextView tvNgayCoKetQua, TextView tvNoiDung, TextView tvPheDuyet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCongKhai = tvCongKhai;
    this.tvNgayCoKetQua = tvNgayCoKetQua;
    this.tvNoiDung = tvNoiDung;
    this.tvPheDuyet = tvPheDuyet;
  }

  public abstract void setVm(@Nullable ChiTietBaseViewModel vm);

  @Nullable
  public ChiTietBaseViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static PeDetailResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeDetailResultInfoBinding>inflateInternal(inflater, R.layout.pe_detail_result_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static PeDetailResultInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailResultInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeDetailResultInfoBinding>inflateInternal(inflater, R.layout.pe_detail_result_info, null, false, component);
  }

  /**
   * Reuses a view already inflated from pe_detail_result_info instead of inflating a new one.
   */
  public static PeDetailResultInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeDetailResultInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PeDetailResultInfoBinding)bind(component, view, R.layout.pe_detail_result_info);
  }
}
