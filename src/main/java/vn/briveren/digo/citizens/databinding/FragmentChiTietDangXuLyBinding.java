/*
 * Declares the abstract binding for the fragment_chi_tiet_dang_xu_ly layout. It exposes four
 * views, including a share button, plus the ChiTietDangXuLyViewModel, and leaves setDangXuLy to a
 * subclass. Its static inflate and bind overloads either inflate the layout or wrap an existing
 * view. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart.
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
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietDangXuLyViewModel;

public abstract class FragmentChiTietDangXuLyBinding extends ViewDataBinding {
  @NonNull
  public final TextView frMainNewsTvProvince;

  @NonNull
  public final Button imgShareFollow;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final LinearLayout lnReporterInforBox;

  /**
   * Holds whatever model setDangXuLy last stored, and getDangXuLy reads it back unchanged. It is
   * null until a model is set.
   */
  @Bindable
  protected ChiTietDangXuLyViewModel mDangXuLy;

  /**
   * The views come from the subclass after it maps the layout. They are assigned once here, and
   * the final fields stop any later change.
   */
  protected FragmentChiTietDangXuLyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView frMainNewsTvProvince, Button imgShareFollow, Button ivBack,
      LinearLayout lnReporterInforBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frMainNewsTvProvince = frMainNewsTvProvince;
    this.imgShareFollow = imgShareFollow;
    this.ivBack = ivBack;
    this.lnReporterInforBox = lnReporterInforBox;
  }

  /**
   * A subclass stores the model and schedules a rebind, so the views change on the next binding
   * pass rather than in this call.
   */
  public abstract void setDangXuLy(@Nullable ChiTietDangXuLyViewModel dangXuLy);

  @Nullable
  public ChiTietDangXuLyViewModel getDangXuLy() {
    return mDangXuLy;
  }

  @NonNull
  public static FragmentChiTietDangXuLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChiTietDangXuLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chi_tiet_dang_xu_ly under root, and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentChiTietDangXuLyBinding>inflateInternal(inflater, R.layout.fragment_chi_tiet_dang_xu_ly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChiTietDangXuLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChiTietDangXuLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the inflated root receives no layout params from a container.
    return ViewDataBinding.<FragmentChiTietDangXuLyBinding>inflateInternal(inflater, R.layout.fragment_chi_tiet_dang_xu_ly, null, false, component);
  }

  public static FragmentChiTietDangXuLyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChiTietDangXuLyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_chi_tiet_dang_xu_ly and casts the result to this
    // type.
    return (FragmentChiTietDangXuLyBinding)bind(component, view, R.layout.fragment_chi_tiet_dang_xu_ly);
  }
}
