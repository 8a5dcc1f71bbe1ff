/*
 * Declares the binding surface for the pe_detail_processing_info_search layout: four public text
 * views, a bindable view model field and static factories. Each inflate overload ends in
 * inflateInternal with this layout's id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind resolves an already inflated view against the same
 * layout. PeDetailProcessingInfoSearchBindingImpl resolves the views and implements setVm.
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

public abstract class PeDetailProcessingInfoSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view model last stored by the subclass's setVm and returned by getVm; it is null
   * until one is set.
   */
  @Bindable
  protected ChiTietBaseViewModel mVm;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount tells the base class
   * how many observables the subclass will register.
   */
  protected PeDetailProcessingInfoSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, TextView tvContent, TextView tvStatus,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable ChiTietBaseViewModel vm);

  @Nullable
  public ChiTietBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PeDetailProcessingInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailProcessingInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PeDetailProcessingInfoSearchBinding>inflateInternal(inflater, R.layout.pe_detail_processing_info_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must place the returned root view itself.
   */
  @NonNull
  public static PeDetailProcessingInfoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PeDetailProcessingInfoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PeDetailProcessingInfoSearchBinding>inflateInternal(inflater, R.layout.pe_detail_processing_info_search, null, false, component);
  }

  public static PeDetailProcessingInfoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PeDetailProcessingInfoSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view is expected to come from
    // pe_detail_processing_info_search.
    return (PeDetailProcessingInfoSearchBinding)bind(component, view, R.layout.pe_detail_processing_info_search);
  }
}
