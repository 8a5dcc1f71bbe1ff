/*
 * Abstract binding for the all-petition list screen. It holds the search field and button, the
 * from and to date inputs with their icons, three spinners and an extra-conditions panel, the
 * result RecyclerView, the not-found panel and the total counter. It also declares two bindable
 * variables, the AppointmentTicketListViewModel and an integer total. The constructor receives
 * every view already resolved and stores each one in a public final field. The static inflate and
 * bind overloads all resolve to the fragment_all_petition layout through ViewDataBinding and cast
 * the result, and the concrete subclass implements both setters.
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
import vn.briveren.digo.citizens.module.allpetition.AppointmentTicketListViewModel;

public abstract class FragmentAllPetitionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Text input for the start date of the range, paired with txtFromDate and ivFromDate.
   */
  @NonNull
  public final TextInputEditText edtFromDate;

  @NonNull
  public final EditText edtKeyword;

  /**
   * Text input for the end date of the range, paired with txtToDate and ivToDate.
   */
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

  /**
   * List that shows the petitions. lnNotfound is a separate panel in the same layout.
   */
  @NonNull
  public final RecyclerView rcvListALLPetition;

  @NonNull
  public final Spinner spnFilterChuyenmuc;

  @NonNull
  public final Spinner spnFilterHinhthuc;

  @NonNull
  public final Spinner spnFilterLoaiyeucau;

  /**
   * Root view of the layout, taken from slot 0 in the subclass.
   */
  @NonNull
  public final SwipeRefreshLayout swipeReloadListPetition;

  /**
   * The only view the subclass writes to: it shows the total as text.
   */
  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextInputLayout txtFromDate;

  @NonNull
  public final TextInputLayout txtToDate;

  /**
   * Stored for code that reads it through getPetitionViewModel. No view binding in the subclass
   * uses it.
   */
  @Bindable
  protected AppointmentTicketListViewModel mPetitionViewModel;

  /**
   * Count shown in tvTotal. It defaults to 0, so the counter shows 0 until setTotal is called.
   */
  @Bindable
  protected int mTotal;

  protected FragmentAllPetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSearch, TextInputEditText edtFromDate, EditText edtKeyword,
      TextInputEditText edtToDate, ImageView expandClose, ImageView filterExpand,
      LinearLayoutCompat filterPanelExtraConditions, TextView frMainNewsTvProvince, Button ivBack,
      ImageView ivFromDate, ImageView ivSort, ImageView ivToDate, LinearLayout llCategoriesHolder,
      LinearLayout lnNotfound, RecyclerView rcvListALLPetition, Spinner spnFilterChuyenmuc,
      Spinner spnFilterHinhthuc, Spinner spnFilterLoaiyeucau,
      SwipeRefreshLayout swipeReloadListPetition, TextView tvTotal,
      TextInputLayout txtFromDate, TextInputLayout txtToDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.edtFromDate = edtFromDate;
    this.edtKeyword = edtKeyword;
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
    this.spnFilterHinhthuc = spnFilterHinhthuc;
    this.spnFilterLoaiyeucau = spnFilterLoaiyeucau;
    this.swipeReloadListPetition = swipeReloadListPetition;
    this.tvTotal = tvTotal;
    this.txtFromDate = txtFromDate;
    this.txtToDate = txtToDate;
  }

  /**
   * The implementation only stores the model. It sets no dirty bit and requests no rebind, so
   * assigning it does not change any view.
   */
  public abstract void setPetitionViewModel(@Nullable AppointmentTicketListViewModel PetitionViewModel);

  @Nullable
  public AppointmentTicketListViewModel getPetitionViewModel() {
    return mPetitionViewModel;
  }

  /**
   * The implementation stores the count, marks it dirty and schedules a rebind that writes it into
   * tvTotal.
   */
  public abstract void setTotal(int Total);

  public int getTotal() {
    return mTotal;
  }

  @NonNull
  public static FragmentAllPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return (FragmentAllPetitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_petition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllPetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllPetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no container
    // layout params.
    return (FragmentAllPetitionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_petition, null, false, component);
  }

  public static FragmentAllPetitionBinding bind(@NonNull View view) {
    // Binds a view that is already inflated. It must be the root of fragment_all_petition, because
    // the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllPetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the binding pick the class that matches this layout.
    return (FragmentAllPetitionBinding)bind(component, view, R.layout.fragment_all_petition);
  }
}
