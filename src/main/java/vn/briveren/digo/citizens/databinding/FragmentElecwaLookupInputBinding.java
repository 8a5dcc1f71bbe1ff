/*
 * Holds direct references to the views of the fragment_elecwa_lookup_input layout together with
 * the bound ElecWaLookupInputViewModel, and offers static factories that either inflate that
 * layout or attach to a view that is already inflated. A concrete subclass fills the view fields
 * once through the constructor and supplies setViewModel, while getViewModel simply reads back
 * what was stored in mViewModel. Each inflate and bind overload without a component argument hands
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which does the real work.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel;

/**
 * View fields and view model of the fragment_elecwa_lookup_input layout. btnSearchLand is null
 * in the sw600dp variant, which has no landscape button.
 */
public abstract class FragmentElecwaLookupInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final AppCompatButton btnSearchLand;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatEditText edCustomerCode;

  @NonNull
  public final AppCompatEditText edMonth;

  @NonNull
  public final AppCompatImageView imageSupplier;

  @NonNull
  public final ImageButton imgBtnHelp;

  @NonNull
  public final LinearLayout lilHis;

  @NonNull
  public final FlexboxLayout lilHistorySearch;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final AppCompatTextView textCodeIncorrect;

  @NonNull
  public final AppCompatTextView textCustomerCode;

  @NonNull
  public final AppCompatTextView textMonth;

  @NonNull
  public final AppCompatTextView textTitle;

  @Bindable
  protected ElecWaLookupInputViewModel mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, where _localFieldCount sets how
   * many observable slots the base class tracks; every view argument is then stored once in a
   * final field, so these references never change after construction.
   */
  protected FragmentElecwaLookupInputBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSearch, AppCompatButton btnSearchLand, ConstraintLayout container, AppCompatEditText edCustomerCode, AppCompatEditText edMonth, AppCompatImageView imageSupplier, ImageButton imgBtnHelp, LinearLayout lilHis, FlexboxLayout lilHistorySearch, ScrollView scrollContainer, AppCompatTextView textCodeIncorrect, AppCompatTextView textCustomerCode, AppCompatTextView textMonth, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnSearchLand = btnSearchLand;
    this.container = container;
    this.edCustomerCode = edCustomerCode;
    this.edMonth = edMonth;
    this.imageSupplier = imageSupplier;
    this.imgBtnHelp = imgBtnHelp;
    this.lilHis = lilHis;
    this.lilHistorySearch = lilHistorySearch;
    this.scrollContainer = scrollContainer;
    this.textCodeIncorrect = textCodeIncorrect;
    this.textCustomerCode = textCustomerCode;
    this.textMonth = textMonth;
    this.textTitle = textTitle;
  }

  /**
   * Abstract: the concrete binding class supplies the body, and a null model is accepted.
   */
  public abstract void setViewModel(@Nullable ElecWaLookupInputViewModel viewModel);

  @Nullable
  public ElecWaLookupInputViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentElecwaLookupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null, in which case
    // the layout is only inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentElecwaLookupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_elecwa_lookup_input and returns the matching
    // binding, and the type argument fixes the return type to this class.
    return ViewDataBinding.<FragmentElecwaLookupInputBinding>inflateInternal(inflater, R.layout.fragment_elecwa_lookup_input, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentElecwaLookupInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentElecwaLookupInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, which is the same as calling the three-argument overload with
    // no parent.
    return ViewDataBinding.<FragmentElecwaLookupInputBinding>inflateInternal(inflater, R.layout.fragment_elecwa_lookup_input, null, false, component);
  }

  public static FragmentElecwaLookupInputBinding bind(@NonNull View view) {
    // Use this when the layout was inflated elsewhere and only the binding object is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentElecwaLookupInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class for the binding of this layout id on the given view, then casts the
    // result to this type.
    return (FragmentElecwaLookupInputBinding)bind(component, view, R.layout.fragment_elecwa_lookup_input);
  }
}
