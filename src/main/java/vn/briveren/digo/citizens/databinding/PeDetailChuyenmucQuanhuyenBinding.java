/*
 * Declares the abstract binding for the pe_detail_chuyenmuc_quanhuyen layout, holding the bindable
 * vm field and static factories that create or attach a binding. Each inflate overload either
 * forwards to one that takes a component, filling in DataBindingUtil.getDefaultComponent(), or
 * calls ViewDataBinding.inflateInternal with the layout id. bind does the same for a view that
 * already holds the inflated layout. getVm only returns mVm; the shown subclass's setVm stores the
 * value there and schedules a rebind.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel;

public abstract class PeDetailChuyenmucQuanhuyenBinding extends ViewDataBinding {
  @Bindable
  protected ChiTietBaseViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the shown subclass
   * passes 1.
   */
  protected PeDetailChuyenmucQuanhuyenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ChiTietBaseViewModel vm);

  @Nullable
  public ChiTietBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PeDetailChuyenmucQuanhuyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root only lends layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailChuyenmucQuanhuyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeDetailChuyenmucQuanhuyenBinding>inflateInternal(inflater, R.layout.pe_detail_chuyenmuc_quanhuyen, root, attachToRoot, component);
  }

  @NonNull
  public static PeDetailChuyenmucQuanhuyenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailChuyenmucQuanhuyenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<PeDetailChuyenmucQuanhuyenBinding>inflateInternal(inflater, R.layout.pe_detail_chuyenmuc_quanhuyen, null, false, component);
  }

  public static PeDetailChuyenmucQuanhuyenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeDetailChuyenmucQuanhuyenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for the view; the result is then cast to this
    // type.
    return (PeDetailChuyenmucQuanhuyenBinding)bind(component, view, R.layout.pe_detail_chuyenmuc_quanhuyen);
  }
}
