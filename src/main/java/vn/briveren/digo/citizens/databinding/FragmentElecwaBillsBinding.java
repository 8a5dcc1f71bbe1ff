/*
 * Holds the four named views of the fragment_elecwa_bills layout and the view model they display,
 * and supplies the static entry points that produce a binding for that layout. inflate builds the
 * view tree from the layout resource, whereas bind wraps a tree that was already inflated from it.
 * Each overload without a component argument forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated twin. FragmentElecwaBillsBindingImpl and FragmentElecwaBillsBindingSw600dpImpl both
 * extend this class with identical bodies and fill these fields from the same binding slots.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsViewModel;

/**
 * View fields and view model of the fragment_elecwa_bills layout: a title naming the bill kind, the
 * searched month (hidden when all months are listed) and the bill list.
 */
public abstract class FragmentElecwaBillsBinding extends ViewDataBinding {
  /**
   * Container whose visibility the subclasses tie to enableMultipleSearch: GONE when that value is
   * true, VISIBLE when it is false or null.
   */
  @NonNull
  public final LinearLayout lilSearchMonth;

  /**
   * No binding expression writes to this list; the subclasses only locate it by its id.
   */
  @NonNull
  public final RecyclerView rvBill;

  /**
   * Receives the searchMonth string unchanged, so a null value leaves the text empty.
   */
  @NonNull
  public final AppCompatTextView textSearchMonth;

  /**
   * Shows the water bill string when isWaterMode holds true and the electric bill string
   * otherwise.
   */
  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Written by the subclasses' setViewModel and read by getViewModel and by every binding pass;
   * may be null.
   */
  @Bindable
  protected ElecWaBillsViewModel mViewModel;

  /**
   * Only stores views the subclass has already cast; _localFieldCount tells the base class how
   * many LiveData slots to track, which is 3 in both subclasses.
   */
  protected FragmentElecwaBillsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lilSearchMonth, RecyclerView rvBill, AppCompatTextView textSearchMonth, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lilSearchMonth = lilSearchMonth;
    this.rvBill = rvBill;
    this.textSearchMonth = textSearchMonth;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable ElecWaBillsViewModel viewModel);

  @Nullable
  public ElecWaBillsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentElecwaBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentElecwaBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentElecwaBillsBinding>inflateInternal(inflater, R.layout.fragment_elecwa_bills, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElecwaBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentElecwaBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElecwaBillsBinding>inflateInternal(inflater, R.layout.fragment_elecwa_bills, null, false, component);
  }

  public static FragmentElecwaBillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentElecwaBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_elecwa_bills, because that layout id decides
    // which binding object this cast receives.
    return (FragmentElecwaBillsBinding)bind(component, view, R.layout.fragment_elecwa_bills);
  }
}
