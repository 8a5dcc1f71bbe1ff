/*
 * Declares the typed view holder for the fragment_processed_list layout. It has one final field
 * per widget that has an id, plus two bindable variables: a SearchPetitionListViewModel and an int
 * total. The static inflate and bind methods pass the layout resource to ViewDataBinding, which
 * builds the concrete subclass and fills these fields through the constructor. Callers inflate or
 * bind first, then set variables through the abstract setters; the subclass decides which views
 * change on the next rebind, and the getters just read back the stored fields.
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

import vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel;

/**
 * Abstract so that only the subclass owns dirty tracking and executeBindings. Every widget field
 * is assigned once in the constructor and never reassigned.
 */
public abstract class FragmentProcessedListBinding extends ViewDataBinding {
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
  public final Button img1;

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

  @NonNull
  public final SwipeRefreshLayout swipeReloadListPetition;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextInputLayout txtFromDate;

  @NonNull
  public final TextInputLayout txtToDate;

  /**
   * Holds the last view model passed to setPetitionViewModel. It is null until a caller sets it,
   * and the setter also accepts null.
   */
  @Bindable
  protected SearchPetitionListViewModel mPetitionViewModel;

  /**
   * Holds the last value passed to setTotal. As an int field it starts at 0 until a caller sets
   * it.
   */
  @Bindable
  protected int mTotal;

  /**
   * Receives widgets already looked up from the inflated hierarchy, in a fixed parameter order
   * that the subclass must follow. _localFieldCount is the number of observable fields the base
   * class tracks.
   */
  protected FragmentProcessedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, TextInputEditText edtFromDate, EditText edtKeyword,
      TextInputEditText edtPhone, TextInputEditText edtToDate, ImageView expandClose,
      ImageView filterExpand, LinearLayoutCompat filterPanelExtraConditions, TextView frMainNewsTvProvince,
      Button img1, ImageView ivFromDate, ImageView ivSort, ImageView ivToDate,
      LinearLayout llCategoriesHolder, LinearLayout lnNotfound, RecyclerView rcvListALLPetition,
      Spinner spnFilterChuyenmuc, Spinner spnFilterDiaban, Spinner spnFilterHinhthuc,
      Spinner spnFilterLoaiyeucau, Spinner spnFilterTiendo, Spinner spnFilterTrangthai,
      SwipeRefreshLayout swipeReloadListPetition, TextInputLayout textInputLayout, TextView tvTotal,
      TextInputLayout txtFromDate, TextInputLayout txtToDate) {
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
    this.img1 = img1;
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
   * Only stores the model here; whether a rebind is scheduled is left to the concrete subclass.
   */
  public abstract void setPetitionViewModel(@Nullable SearchPetitionListViewModel petitionViewModel);

  public SearchPetitionListViewModel getPetitionViewModel() {
    return mPetitionViewModel;
  }

  /**
   * The subclass marks this value dirty so that tvTotal is rewritten on the next rebind.
   */
  public abstract void setTotal(int total);

  public int getTotal() {
    return mTotal;
  }

  @NonNull
  public static FragmentProcessedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. A null root needs false, since
    // there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding with every view already
    // mapped, so the fields are usable at once.
    return ViewDataBinding.<FragmentProcessedListBinding>inflateInternal(inflater, vn.briveren.digo.citizens.R.layout.fragment_processed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcessedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the caller must add
    // getRoot() where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root detached from any container.
    return ViewDataBinding.<FragmentProcessedListBinding>inflateInternal(inflater, vn.briveren.digo.citizens.R.layout.fragment_processed_list, null, false, component);
  }

  public static FragmentProcessedListBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProcessedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_processed_list, whose id is passed so the
    // lookup matches it.
    return (FragmentProcessedListBinding)bind(component, view, vn.briveren.digo.citizens.R.layout.fragment_processed_list);
  }
}
