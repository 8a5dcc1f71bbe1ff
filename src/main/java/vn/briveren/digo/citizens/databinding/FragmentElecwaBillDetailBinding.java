/*
 * Declares the typed handle for the fragment_elecwa_bill_detail layout. It exposes three text
 * views for the caller to fill and one view model slot set through setViewModel. The static
 * inflate and bind methods inflate or attach the layout and cast the result. The library supplies
 * the concrete subclass matching the inflated variant, such as FragmentElecwaBillDetailBindingImpl
 * or FragmentElecwaBillDetailBindingSw600dpImpl.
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

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsDetailViewModel;

/**
 * View fields and view model of the fragment_elecwa_bill_detail layout. The month, the amount
 * and the meter label are written by the fragment; the rest follows viewModel.billDetail.
 */
public abstract class FragmentElecwaBillDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textMeterNumber;

  @NonNull
  public final AppCompatTextView textMonthValue;

  @NonNull
  public final AppCompatTextView textPrice;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged, so callers must handle null.
   */
  @Bindable
  protected ElecWaBillsDetailViewModel mViewModel;

  /**
   * Both subclasses here pass 1 as _localFieldCount, for the billDetail LiveData they observe. The
   * three views come from their id-only slots 10 to 12.
   */
  protected FragmentElecwaBillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textMeterNumber, AppCompatTextView textMonthValue, AppCompatTextView textPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textMeterNumber = textMeterNumber;
    this.textMonthValue = textMonthValue;
    this.textPrice = textPrice;
  }

  /**
   * Each subclass here stores the model, sets its dirty bit and schedules a pass that re-reads
   * billDetail and rewrites the bound texts.
   */
  public abstract void setViewModel(@Nullable ElecWaBillsDetailViewModel viewModel);

  @Nullable
  public ElecWaBillsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentElecwaBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null when the app sets none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentElecwaBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the view.
    return ViewDataBinding.<FragmentElecwaBillDetailBinding>inflateInternal(inflater, R.layout.fragment_elecwa_bill_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElecwaBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentElecwaBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentElecwaBillDetailBinding>inflateInternal(inflater, R.layout.fragment_elecwa_bill_detail, null, false, component);
  }

  /**
   * Lookup is by layout id, so the view must be the root inflated from this layout.
   */
  public static FragmentElecwaBillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentElecwaBillDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout, in either variant.
    return (FragmentElecwaBillDetailBinding)bind(component, view, R.layout.fragment_elecwa_bill_detail);
  }
}
