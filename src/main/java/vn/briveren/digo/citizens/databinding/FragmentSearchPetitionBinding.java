/*
 * Declares the binding for the petition search screen. It holds fixed references to the header
 * controls, the keyword box, an extra filter panel with six spinners, the list, the not-found
 * layout, the pull-to-refresh container and the total label. It also holds two bindable variables.
 * Each static inflate and bind helper ends in ViewDataBinding with
 * R.layout.fragment_search_petition, which returns the concrete subclass. Callers then push the
 * view model and the count through abstract setters that the subclass implements, and the getters
 * return whatever was last stored.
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

import com.rey.material.widget.Spinner;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel;

public abstract class FragmentSearchPetitionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSearch;
    @NonNull
    public final EditText edtKeyword;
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
    public final ImageView ivSort;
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
    public final TextView tvTotal;
    /**
     * Only the subclass setter writes this field, and callers read it back through
     * getPetitionViewModel.
     */
    @Bindable
    protected SearchPetitionListViewModel mPetitionViewModel;
    /**
     * Holds the count shown in tvTotal. It stays 0 until setTotal runs.
     */
    @Bindable
    protected int mTotal;

    /**
     * The subclass has already found every view and passes them in this order, so the parameter
     * list must match its argument list slot for slot. _localFieldCount tells ViewDataBinding how
     * many observable local fields it has to track.
     */
    protected FragmentSearchPetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSearch, EditText edtKeyword, ImageView expandClose, ImageView filterExpand,
            LinearLayoutCompat filterPanelExtraConditions, TextView frMainNewsTvProvince, Button ivBack,
            ImageView ivSort, LinearLayout llCategoriesHolder, LinearLayout lnNotfound, RecyclerView rcvListALLPetition,
            Spinner spnFilterChuyenmuc, Spinner spnFilterDiaban, Spinner spnFilterHinhthuc,
            Spinner spnFilterLoaiyeucau, Spinner spnFilterTiendo, Spinner spnFilterTrangthai,
            SwipeRefreshLayout swipeReloadListPetition, TextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.edtKeyword = edtKeyword;
        this.expandClose = expandClose;
        this.filterExpand = filterExpand;
        this.filterPanelExtraConditions = filterPanelExtraConditions;
        this.frMainNewsTvProvince = frMainNewsTvProvince;
        this.ivBack = ivBack;
        this.ivSort = ivSort;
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
        this.tvTotal = tvTotal;
    }

    /**
     * Abstract so the subclass can decide whether storing the view model also marks anything for
     * rebinding.
     */
    public abstract void setPetitionViewModel(@Nullable SearchPetitionListViewModel petitionViewModel);

    @Nullable
    public SearchPetitionListViewModel getPetitionViewModel() {
        return mPetitionViewModel;
    }

    /**
     * The subclass implementation is what turns a new count into a scheduled rebind of the label.
     */
    public abstract void setTotal(int total);

    public int getTotal() {
        return mTotal;
    }

    /**
     * Uses the app-wide default binding component. With attachToRoot true, the inflated tree is
     * added to root straight away.
     */
    @NonNull
    public static FragmentSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing the layout id lets ViewDataBinding pick the implementation that matches this layout.
     * The component may be null.
     */
    @NonNull
    @Deprecated
    public static FragmentSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchPetitionBinding>inflateInternal(inflater, R.layout.fragment_search_petition, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentSearchPetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchPetitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchPetitionBinding>inflateInternal(inflater, R.layout.fragment_search_petition, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from this layout instead of inflating a new one.
     */
    public static FragmentSearchPetitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchPetitionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding
        // type.
        return (FragmentSearchPetitionBinding)bind(component, view, R.layout.fragment_search_petition);
    }
}
