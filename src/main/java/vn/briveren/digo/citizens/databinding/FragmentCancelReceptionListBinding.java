/*
 * Declares typed handles to the views of the fragment_cancel_reception_list layout and two
 * bindable variables, a total count and a SearchPetitionListViewModel. The views are a keyword
 * field, several filter spinners, date inputs and a swipe-refreshable RecyclerView. The concrete
 * subclass, FragmentCancelReceptionListBindingImpl, passes every view to the constructor and
 * implements both setters. The static inflate and bind methods are the entry points: each resolves
 * the layout id and returns an instance of this type. Callers then set the variables and use the
 * view fields directly.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rey.material.widget.Spinner;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel;

public abstract class FragmentCancelReceptionListBinding extends ViewDataBinding {

  /**
   * Every view field is final and non-null; it is assigned once in the constructor and never
   * replaced, so holders may keep the reference.
   */
  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final TextInputEditText edtFromDate;

  @NonNull
  public final EditText edtKeyword;

  @NonNull
  public final TextInputEditText edtPhone;

  @NonNull
  public final TextInputEditText edtToDate;

  @NonNull
  public final ImageView expandClose;

  @NonNull
  public final ImageView filterExpand;

  @NonNull
  public final LinearLayoutCompat filterPanelExtraConditions;

  @NonNull
  public final TextView frMainNewsTvProvince;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final ImageView ivFromDate;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivToDate;

  @NonNull
  public final LinearLayout llCategoriesHolder;

  @NonNull
  public final LinearLayout lnNotfound;

  @NonNull
  public final RecyclerView rcvListALLPetition;

  @NonNull
  public final Spinner spnFilterChuyenmuc;

  @NonNull
  public final Spinner spnFilterDiaban;

  @NonNull
  public final Spinner spnFilterHinhthuc;

  @NonNull
  public final Spinner spnFilterLoaiyeucau;

  @NonNull
  public final Spinner spnFilterTiendo;

  @NonNull
  public final Spinner spnFilterTrangthai;

  /**
   * In the concrete subclass this is slot 0 of the bindings array, the layout root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeReloadListPetition;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * The only view the subclass writes during binding: it shows mTotal as text.
   */
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextInputLayout txtFromDate;

  @NonNull
  public final TextInputLayout txtToDate;

  /**
   * Changed through setTotal so the subclass can flag a rebind; it stays 0 until then.
   */
  @Bindable
  protected int mTotal;

  /**
   * Held for callers through getPetitionViewModel; the subclass's binding pass never reads it.
   */
  @Bindable
  protected SearchPetitionListViewModel mPetitionViewModel;

  /**
   * The subclass passes 0 observable fields and supplies the views by position, so their order
   * must match these parameters exactly.
   */
  protected FragmentCancelReceptionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSearch, TextInputEditText edtFromDate,
      EditText edtKeyword, TextInputEditText edtPhone, TextInputEditText edtToDate,
      ImageView expandClose, ImageView filterExpand,
      LinearLayoutCompat filterPanelExtraConditions, TextView frMainNewsTvProvince, Button ivBack,
      ImageView ivFromDate, ImageView ivSort, ImageView ivToDate, LinearLayout llCategoriesHolder,
      LinearLayout lnNotfound, RecyclerView rcvListALLPetition, Spinner spnFilterChuyenmuc,
      Spinner spnFilterDiaban, Spinner spnFilterHinhthuc, Spinner spnFilterLoaiyeucau,
      Spinner spnFilterTiendo, Spinner spnFilterTrangthai, SwipeRefreshLayout swipeReloadListPetition,
      TextInputLayout textInputLayout, TextView tvTotal, TextInputLayout txtFromDate,
      TextInputLayout txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtFromDate = edtFromDate;
    this.edtKeyword = edtKeyword;
    this.edtPhone = edtPhone;
    this.edtToDate = edtToDate;
    this.expandClose = expandClose;
    this.filterExpand = filterExpand;
    this.filterPanelExtraConditions = filterPanelExtraConditions;
    this.frMainNewsTvProvince = frMainNewsTvProvince;
    this.ivBack = ivBack;
    this.ivFromDate = ivFromDate;
    this.ivSort = ivSort;
    this.ivToDate = ivToDate;
    this.llCategoriesHolder = llCategoriesHolder;
    this.lnNotfound = lnNotfound;
    this.rcvListALLPetition = rcvListALLPetition;
    this.spnFilterChuyenmuc = spnFilterChuyenmuc;
    this.spnFilterDiaban = spnFilterDiaban;
    this.spnFilterHinhthuc = spnFilterHinhthuc;
    this.spnFilterLoaiyeucau = spnFilterLoaiyeucau;
    this.spnFilterTiendo = spnFilterTiendo;
    this.spnFilterTrangthai = spnFilterTrangthai;
    this.swipeReloadListPetition = swipeReloadListPetition;
    this.textInputLayout = textInputLayout;
    this.tvTotal = tvTotal;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  /**
   * Abstract so the subclass can raise its dirty bit and request a rebind while storing the value.
   */
  public abstract void setTotal(int Total);

  /**
   * Returns the stored field directly, without running pending bindings first.
   */
  public int getTotal() {
    return mTotal;
  }

  public abstract void setPetitionViewModel(
      SearchPetitionListViewModel PetitionViewModel);

  public SearchPetitionListViewModel getPetitionViewModel() {
    return mPetitionViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the new root is added to
   * the given parent.
   */
  @NonNull
  public static FragmentCancelReceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelReceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Leaves inflation and creation of the concrete binding for this one layout id to
    // ViewDataBinding.
    return ViewDataBinding.<FragmentCancelReceptionListBinding>inflateInternal(inflater, R.layout.fragment_cancel_reception_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentCancelReceptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelReceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false for attach returns the view detached.
    return ViewDataBinding.<FragmentCancelReceptionListBinding>inflateInternal(inflater, R.layout.fragment_cancel_reception_list, null, false, component);
  }

  /**
   * The view must come from fragment_cancel_reception_list, because bind looks up that layout's
   * binding for it.
   */
  public static FragmentCancelReceptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelReceptionListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only because the layout id passed is the one this class belongs to.
    return (FragmentCancelReceptionListBinding)bind(component, view, R.layout.fragment_cancel_reception_list);
  }
}
