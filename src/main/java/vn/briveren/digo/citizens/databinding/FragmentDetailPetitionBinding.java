/*
 * Declares the binding for the fragment_detail_petition layout: three views exposed as public
 * fields, one bindable DetailPetitionViewModel, and static factories. The factories reach the
 * library's inflateInternal or bind with that layout id, using the default component unless one is
 * given; concrete subclasses supply setDetail.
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
import vn.briveren.digo.citizens.module.allpetition.DetailPetitionViewModel;
public abstract class FragmentDetailPetitionBinding extends ViewDataBinding {
  @NonNull
  public final TextView frMainNewsTvProvince;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final LinearLayout lnReporterInforBox;

  /**
   * Set only through setDetail in a subclass and returned by getDetail; null until a view model is
   * set.
   */
  @Bindable
  protected DetailPetitionViewModel mDetail;
  /**
   * The view arguments come from the subclass's mapped slots and are stored as final public
   * fields, so callers reach them without a lookup.
   */
  protected FragmentDetailPetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView frMainNewsTvProvince, Button ivBack,
      LinearLayout lnReporterInforBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frMainNewsTvProvince = frMainNewsTvProvince;
    this.ivBack = ivBack;
    this.lnReporterInforBox = lnReporterInforBox;
  }
  public abstract void setDetail(@Nullable DetailPetitionViewModel detail);

  @Nullable
  public DetailPetitionViewModel getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragmentDetailPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailPetitionBinding>inflateInternal(inflater, R.layout.fragment_detail_petition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a container.
    return ViewDataBinding.<FragmentDetailPetitionBinding>inflateInternal(inflater, R.layout.fragment_detail_petition, null, false, component);
  }

  public static FragmentDetailPetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailPetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the library's bind with this layout id,
    // using the given component.
    return (FragmentDetailPetitionBinding)bind(component, view, R.layout.fragment_detail_petition);
  }
}
