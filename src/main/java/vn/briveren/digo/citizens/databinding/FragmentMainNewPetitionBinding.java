/*
 * Declares the views of a list screen and the factory methods that create its binding, with a
 * NewPetitionListBaseViewModel as the bindable variable. The views include a filter panel of four
 * spinners, a keyword field and a search button, plus a swipe-refresh result list, a total label
 * and an empty-result section. Every inflate overload ends in inflateInternal with the
 * fragment_main_new_petition layout, and the bind overloads wrap a view that already exists. A
 * concrete subclass supplies the seventeen views through the constructor and stores the view model
 * through setViewModel.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rey.material.widget.Spinner;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel;

public abstract class FragmentMainNewPetitionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView frMainNewsTvProvince;

  @NonNull
  public final ImageView frNewPetitionBtnSortResult;

  @NonNull
  public final RecyclerView frNewPetitionSearchResult;

  @NonNull
  public final ImageButton frPeFilterBtnCollapse;

  /**
   * This Spinner comes from the com.rey.material library, not android.widget, so its adapter and
   * listener calls follow that library's API.
   */
  @NonNull
  public final Spinner frPeFilterCategory;

  @NonNull
  public final EditText frPeFilterKeyword;

  @NonNull
  public final Spinner frPeFilterMethod;

  @NonNull
  public final Spinner frPeFilterProgress;

  @NonNull
  public final Spinner frPeFilterType;

  @NonNull
  public final TextView frPeResultTotal;

  @NonNull
  public final RelativeLayout llDiemDanhTV;

  @NonNull
  public final AppCompatButton newPetitionFilterPanelBtnSearch;

  @NonNull
  public final LinearLayoutCompat newPetitionFilterPanelExtraConditions;

  @NonNull
  public final ImageView newPetitionFilterPanelToggleExpand;

  @NonNull
  public final LinearLayoutCompat peSearchSectionNoResult;

  @NonNull
  public final SwipeRefreshLayout srlDangXuLy;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected NewPetitionListBaseViewModel mViewModel;

  /**
   * The seventeen view arguments are stored as final fields in this exact order, so a subclass
   * must pass them in the same sequence.
   */
  protected FragmentMainNewPetitionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, TextView frMainNewsTvProvince,
      ImageView frNewPetitionBtnSortResult, RecyclerView frNewPetitionSearchResult,
      ImageButton frPeFilterBtnCollapse, Spinner frPeFilterCategory, EditText frPeFilterKeyword,
      Spinner frPeFilterMethod, Spinner frPeFilterProgress, Spinner frPeFilterType,
      TextView frPeResultTotal, RelativeLayout llDiemDanhTV, AppCompatButton newPetitionFilterPanelBtnSearch,
      LinearLayoutCompat newPetitionFilterPanelExtraConditions, ImageView newPetitionFilterPanelToggleExpand,
      LinearLayoutCompat peSearchSectionNoResult, SwipeRefreshLayout srlDangXuLy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.frMainNewsTvProvince = frMainNewsTvProvince;
    this.frNewPetitionBtnSortResult = frNewPetitionBtnSortResult;
    this.frNewPetitionSearchResult = frNewPetitionSearchResult;
    this.frPeFilterBtnCollapse = frPeFilterBtnCollapse;
    this.frPeFilterCategory = frPeFilterCategory;
    this.frPeFilterKeyword = frPeFilterKeyword;
    this.frPeFilterMethod = frPeFilterMethod;
    this.frPeFilterProgress = frPeFilterProgress;
    this.frPeFilterType = frPeFilterType;
    this.frPeResultTotal = frPeResultTotal;
    this.llDiemDanhTV = llDiemDanhTV;
    this.newPetitionFilterPanelBtnSearch = newPetitionFilterPanelBtnSearch;
    this.newPetitionFilterPanelExtraConditions = newPetitionFilterPanelExtraConditions;
    this.newPetitionFilterPanelToggleExpand = newPetitionFilterPanelToggleExpand;
    this.peSearchSectionNoResult = peSearchSectionNoResult;
    this.srlDangXuLy = srlDangXuLy;
  }

  public abstract void setViewModel(@Nullable NewPetitionListBaseViewModel viewModel);

  @Nullable
  public NewPetitionListBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMainNewPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return ViewDataBinding.<FragmentMainNewPetitionBinding>inflateInternal(inflater, R.layout.fragment_main_new_petition, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentMainNewPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree.
    return ViewDataBinding.<FragmentMainNewPetitionBinding>inflateInternal(inflater, R.layout.fragment_main_new_petition, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentMainNewPetitionBinding bind(@NonNull View view) {
    // Wraps a view inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainNewPetitionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id selects which binding class is built for the view, and the cast narrows it to
    // this type.
    return (FragmentMainNewPetitionBinding)bind(_bindingComponent, view, R.layout.fragment_main_new_petition);
  }
}
