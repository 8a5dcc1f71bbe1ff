/*
 * Declares the abstract binding for the pe_detail_processing_info_dangxl layout: it keeps the
 * bindable vm, exposes getVm, and leaves setVm to a concrete subclass. The static inflate and bind
 * methods build a binding either by inflating the layout through ViewDataBinding.inflateInternal
 * or by attaching to a view that already holds it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class PeDetailProcessingInfoDangxlBinding extends ViewDataBinding {
  /**
   * Only getVm reads this field here; writing it is left to the subclass's setVm.
   */
  @Bindable
  protected ChiTietBaseViewModel mVm;

  protected PeDetailProcessingInfoDangxlBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ChiTietBaseViewModel vm);

  @Nullable
  public ChiTietBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PeDetailProcessingInfoDangxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view is added to
    // root or root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailProcessingInfoDangxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeDetailProcessingInfoDangxlBinding>inflateInternal(inflater, R.layout.pe_detail_processing_info_dangxl, root, attachToRoot, component);
  }

  @NonNull
  public static PeDetailProcessingInfoDangxlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailProcessingInfoDangxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root view is not attached to any parent.
    return ViewDataBinding.<PeDetailProcessingInfoDangxlBinding>inflateInternal(inflater, R.layout.pe_detail_processing_info_dangxl, null, false, component);
  }

  public static PeDetailProcessingInfoDangxlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeDetailProcessingInfoDangxlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the result is
    // then cast to this type.
    return (PeDetailProcessingInfoDangxlBinding)bind(component, view, R.layout.pe_detail_processing_info_dangxl);
  }
}
