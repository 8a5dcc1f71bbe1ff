/*
 * Declares the binding surface for the pe_detail_reporter_info layout. It exposes five public text
 * views for a reporter's citizen id, address, full name, phone and type, plus a bindable view
 * model field and static factories. Every inflate overload reaches inflateInternal with this
 * layout's id, and bind resolves an existing view against it. PeDetailReporterInfoBindingImpl
 * supplies the views and implements setVm.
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

public abstract class PeDetailReporterInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCitizenId;

  @NonNull
  public final TextView tvReporterAddress;

  @NonNull
  public final TextView tvReporterFullName;

  @NonNull
  public final TextView tvReporterPhone;

  @NonNull
  public final TextView tvReporterType;

  /**
   * Set by the subclass's setVm and read back by getVm; it is null until a view model is set.
   */
  @Bindable
  protected ChiTietBaseViewModel mVm;

  /**
   * The five views are resolved by the subclass and passed in, and the final fields keep them
   * fixed for the binding's lifetime.
   */
  protected PeDetailReporterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCitizenId, TextView tvReporterAddress, TextView tvReporterFullName,
      TextView tvReporterPhone, TextView tvReporterType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCitizenId = tvCitizenId;
    this.tvReporterAddress = tvReporterAddress;
    this.tvReporterFullName = tvReporterFullName;
    this.tvReporterPhone = tvReporterPhone;
    this.tvReporterType = tvReporterType;
  }

  public abstract void setVm(@Nullable ChiTietBaseViewModel vm);

  @Nullable
  public ChiTietBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PeDetailReporterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, as do the other overloads without a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailReporterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeDetailReporterInfoBinding>inflateInternal(inflater, R.layout.pe_detail_reporter_info, root, attachToRoot, component);
  }

  /**
   * Builds a detached view tree with no parent and no attach, leaving the caller to place the root
   * view.
   */
  @NonNull
  public static PeDetailReporterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailReporterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeDetailReporterInfoBinding>inflateInternal(inflater, R.layout.pe_detail_reporter_info, null, false, component);
  }

  public static PeDetailReporterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeDetailReporterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PeDetailReporterInfoBinding)bind(component, view, R.layout.pe_detail_reporter_info);
  }
}
