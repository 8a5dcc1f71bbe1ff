/*
 * Names the title and supplier list of the fragment_elecwa_lookup layout, keeps the
 * ElecWaLookupViewModel they display, and supplies static inflate and bind entry points for that
 * layout. inflate builds the views from the resource, bind wraps a tree already inflated from it,
 * and each overload lacking a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin. FragmentElecwaLookupBindingImpl and FragmentElecwaLookupBindingSw600dpImpl
 * both extend it with identical bodies.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupViewModel;

/**
 * View fields and view model of the fragment_elecwa_lookup layout: the supplier list under a
 * title that names the bill kind.
 */
public abstract class FragmentElecwaLookupBinding extends ViewDataBinding {
  /**
   * Located by its id only; no binding expression writes to it.
   */
  @NonNull
  public final RecyclerView rvSupplier;

  /**
   * Set to the water or electric bill string from the view model's isWaterMode, re-read only when
   * the view model is set or the binding is invalidated.
   */
  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Written by the subclasses' setViewModel and read by getViewModel and each binding pass; may be
   * null.
   */
  @Bindable
  protected ElecWaLookupViewModel mViewModel;

  /**
   * _localFieldCount is 0 in both subclasses, since this layout observes no LiveData.
   */
  protected FragmentElecwaLookupBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSupplier, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSupplier = rvSupplier;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable ElecWaLookupViewModel viewModel);

  @Nullable
  public ElecWaLookupViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentElecwaLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentElecwaLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<FragmentElecwaLookupBinding>inflateInternal(inflater, R.layout.fragment_elecwa_lookup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElecwaLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentElecwaLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElecwaLookupBinding>inflateInternal(inflater, R.layout.fragment_elecwa_lookup, null, false, component);
  }

  public static FragmentElecwaLookupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentElecwaLookupBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_elecwa_lookup, whose layout id picks the
    // binding object that is cast here.
    return (FragmentElecwaLookupBinding)bind(component, view, R.layout.fragment_elecwa_lookup);
  }
}
