/*
 * Declares typed handles to seven views of the fragment_chi_tiet_cho_tiep_nhan layout and one
 * bindable ChiTietChoTiepNhanViewModel variable. The views are four action buttons, a back button,
 * a title text and a reporter information container. The static inflate and bind methods resolve
 * that layout through ViewDataBinding and return an instance of this type. A concrete subclass
 * supplies the views to the constructor and implements setChoTiepNhan.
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
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietChoTiepNhanViewModel;

public abstract class FragmentChiTietChoTiepNhanBinding extends ViewDataBinding {

  @NonNull
  public final Button btnAddCommentCtn;

  @NonNull
  public final Button btnCapNhatKq;

  @NonNull
  public final Button btnHuyCnkq;

  @NonNull
  public final Button btnTiepNhan;

  @NonNull
  public final TextView frMainNewsTvProvince;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final LinearLayout lnReporterInforBox;

  /**
   * Set only by the subclass's setChoTiepNhan; getChoTiepNhan returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected ChiTietChoTiepNhanViewModel mChoTiepNhan;

  /**
   * Views arrive by position, so the subclass must pass them in exactly this parameter order.
   */
  protected FragmentChiTietChoTiepNhanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddCommentCtn, Button btnCapNhatKq, Button btnHuyCnkq,
      Button btnTiepNhan, TextView frMainNewsTvProvince, Button ivBack,
      LinearLayout lnReporterInforBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddCommentCtn = btnAddCommentCtn;
    this.btnCapNhatKq = btnCapNhatKq;
    this.btnHuyCnkq = btnHuyCnkq;
    this.btnTiepNhan = btnTiepNhan;
    this.frMainNewsTvProvince = frMainNewsTvProvince;
    this.ivBack = ivBack;
    this.lnReporterInforBox = lnReporterInforBox;
  }

  /**
   * Left to the subclass, which decides how a new view model leads to rebinding.
   */
  public abstract void setChoTiepNhan(ChiTietChoTiepNhanViewModel ChoTiepNhan);

  public ChiTietChoTiepNhanViewModel getChoTiepNhan() {
    return mChoTiepNhan;
  }

  @NonNull
  public static FragmentChiTietChoTiepNhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true the new root is added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChiTietChoTiepNhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChiTietChoTiepNhanBinding>inflateInternal(inflater, R.layout.fragment_chi_tiet_cho_tiep_nhan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChiTietChoTiepNhanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChiTietChoTiepNhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach returns the view detached.
    return ViewDataBinding.<FragmentChiTietChoTiepNhanBinding>inflateInternal(inflater, R.layout.fragment_chi_tiet_cho_tiep_nhan, null, false, component);
  }

  /**
   * The view must come from fragment_chi_tiet_cho_tiep_nhan, because bind looks up that layout's
   * binding for it.
   */
  public static FragmentChiTietChoTiepNhanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChiTietChoTiepNhanBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChiTietChoTiepNhanBinding)bind(component, view, R.layout.fragment_chi_tiet_cho_tiep_nhan);
  }
}
