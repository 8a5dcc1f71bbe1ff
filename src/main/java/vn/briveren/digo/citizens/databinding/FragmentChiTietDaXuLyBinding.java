/*
 * Declares the abstract binding for the fragment_chi_tiet_da_xu_ly layout. It exposes three views
 * as final fields and holds the ChiTietDaXuLyViewModel, and a subclass supplies setDaXuLy. The
 * static inflate and bind methods create or attach a binding, and each overload without a
 * component argument passes DataBindingUtil's default component.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietDaXuLyViewModel;

public abstract class FragmentChiTietDaXuLyBinding extends ViewDataBinding {
  @NonNull
  public final TextView frMainNewsTvProvince;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final LinearLayout lnReporterInforBox;

  /**
   * Holds the model last given to setDaXuLy, and getDaXuLy returns it as is. It stays null until a
   * model is set.
   */
  @Bindable
  protected ChiTietDaXuLyViewModel mDaXuLy;

  /**
   * The subclass passes in the views it found in the layout. Because the fields are final, they
   * stay fixed for the binding's lifetime.
   */
  protected FragmentChiTietDaXuLyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView frMainNewsTvProvince, Button ivBack,
      LinearLayout lnReporterInforBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frMainNewsTvProvince = frMainNewsTvProvince;
    this.ivBack = ivBack;
    this.lnReporterInforBox = lnReporterInforBox;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setDaXuLy(@Nullable ChiTietDaXuLyViewModel daXuLy);

  @Nullable
  public ChiTietDaXuLyViewModel getDaXuLy() {
    return mDaXuLy;
  }

  @NonNull
  public static FragmentChiTietDaXuLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChiTietDaXuLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<FragmentChiTietDaXuLyBinding>inflateInternal(inflater, R.layout.fragment_chi_tiet_da_xu_ly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChiTietDaXuLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChiTietDaXuLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<FragmentChiTietDaXuLyBinding>inflateInternal(inflater, R.layout.fragment_chi_tiet_da_xu_ly, null, false, component);
  }

  public static FragmentChiTietDaXuLyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChiTietDaXuLyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_chi_tiet_da_xu_ly instead of inflating
    // a new one.
    return (FragmentChiTietDaXuLyBinding)bind(component, view, R.layout.fragment_chi_tiet_da_xu_ly);
  }
}
