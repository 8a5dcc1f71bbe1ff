/*
 * Declares the typed handle for the fragment_detail_search_petition layout. It holds three views
 * and two include bindings, all fixed at construction, plus one view model slot that a subclass
 * fills through setVm. The static inflate and bind methods create or attach the layout and return
 * the result cast to this type. ViewDataBinding resolves the concrete subclass that maps the
 * fields. The constructor registers both includes as contained, so the two includes are rebound as
 * part of this binding.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel;

/**
 * Binding of the lookup detail screen: the header, the petition and reporter information include,
 * the playback button and the comments/history include, all driven by one ChiTietBaseViewModel.
 */
public abstract class FragmentDetailSearchPetitionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPlayback;

  @NonNull
  public final TextView frMainNewsTvProvince;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final PeDetailActivitiesBinding peDetailActivities;

  @NonNull
  public final PeDetailProcessingInfoSearchBinding peDetailProcessingInfo;

  /**
   * Null until setVm runs; getVm returns it as is, so callers must handle null.
   */
  @Bindable
  protected ChiTietBaseViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The view and include
   * arguments are whatever the subclass mapped from the inflated layout.
   */
  protected FragmentDetailSearchPetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnPlayback, TextView frMainNewsTvProvince,
      Button ivBack, PeDetailActivitiesBinding peDetailActivities,
      PeDetailProcessingInfoSearchBinding peDetailProcessingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayback = btnPlayback;
    this.frMainNewsTvProvince = frMainNewsTvProvince;
    this.ivBack = ivBack;
    this.peDetailActivities = peDetailActivities;
    // Marking an include as contained routes any rebind it requests up to this binding, so it is
    // refreshed in this binding's pass.
    setContainedBinding(this.peDetailActivities);
    this.peDetailProcessingInfo = peDetailProcessingInfo;
    setContainedBinding(this.peDetailProcessingInfo);
  }

  /**
   * FragmentDetailSearchPetitionBindingImpl stores the model in mVm, sets its dirty bit and
   * schedules a rebind that hands the model to both includes.
   */
  public abstract void setVm(@Nullable ChiTietBaseViewModel vm);

  @Nullable
  public ChiTietBaseViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDetailSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null when the app sets
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<FragmentDetailSearchPetitionBinding>inflateInternal(inflater, R.layout.fragment_detail_search_petition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailSearchPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<FragmentDetailSearchPetitionBinding>inflateInternal(inflater, R.layout.fragment_detail_search_petition, null, false, component);
  }

  @NonNull
  public static FragmentDetailSearchPetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailSearchPetitionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id, so the view must be the root inflated from this
    // layout.
    return (FragmentDetailSearchPetitionBinding)bind(component, view, R.layout.fragment_detail_search_petition);
  }
}
