/*
 * Exposes the five TextViews of the _ttnpa_dangxl layout and the ChiTietBaseViewModel bound to it,
 * with static factories that inflate that layout or bind to a view already inflated from it. Every
 * factory passes R.layout._ttnpa_dangxl to ViewDataBinding. What comes back is a concrete subclass
 * that implements setVm and fills the view fields.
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

public abstract class TtnpaDangxlBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChucVu;

  @NonNull
  public final TextView tvDonVi;

  @NonNull
  public final TextView tvHanXuLy;

  @NonNull
  public final TextView tvNameProcessing;

  @NonNull
  public final TextView tvTienDo;

  /**
   * Read by getVm; the subclass's setVm writes it and schedules a rebind.
   */
  @Bindable
  protected ChiTietBaseViewModel mVm;

  /**
   * The five views arrive already looked up, and _localFieldCount sets how many LiveData slots the
   * base class tracks.
   */
  protected TtnpaDangxlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChucVu, TextView tvDonVi, TextView tvHanXuLy, TextView tvNameProcessing,
      TextView tvTienDo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChucVu = tvChucVu;
    this.tvDonVi = tvDonVi;
    this.tvHanXuLy = tvHanXuLy;
    this.tvNameProcessing = tvNameProcessing;
    this.tvTienDo = tvTienDo;
  }

  public abstract void setVm(@Nullable ChiTietBaseViewModel vm);

  @Nullable
  public ChiTietBaseViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static TtnpaDangxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtnpaDangxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TtnpaDangxlBinding>inflateInternal(inflater, R.layout._ttnpa_dangxl, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  @NonNull
  public static TtnpaDangxlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TtnpaDangxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TtnpaDangxlBinding>inflateInternal(inflater, R.layout._ttnpa_dangxl, null, false, component);
  }

  /**
   * Wraps a view already inflated from _ttnpa_dangxl rather than inflating a new one.
   */
  public static TtnpaDangxlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TtnpaDangxlBinding bind(@NonNull View view, @Nullable Object component) {
    return (TtnpaDangxlBinding)bind(component, view, R.layout._ttnpa_dangxl);
  }
}
