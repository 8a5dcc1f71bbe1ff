/*
 * Gives typed access to the views of the fragment_cancel_reception_detail layout and the entry
 * points that create it. The static inflate methods build a new view tree, and bind wraps a tree
 * that already exists; both return this type. Screen code uses the public fields to set up the
 * tab, the two lists and the buttons. It passes a DetailCancelReceptionPetitionViewModel to
 * setHuyTiepNhan so a subclass can fill the text views from it. Forms without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the forms that take one.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.cancel_reception_petition.DetailCancelReceptionPetitionViewModel;

/**
 * Left abstract so a subclass supplies setHuyTiepNhan and the code that copies model values into
 * the views. The view fields are public and final, so each one points at a single view for the
 * whole life of the binding.
 */
public abstract class FragmentCancelReceptionDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAddComment;

    @NonNull
    public final TextView frMainNewsTvProvince;

    @NonNull
    public final LinearLayout infoProcessor;

    @NonNull
    public final LinearLayout infoResult;

    @NonNull
    public final Button ivBack;

    @NonNull
    public final RecyclerView peDetailActivitiesComments;

    @NonNull
    public final RecyclerView peDetailActivitiesHistories;

    @NonNull
    public final TabLayout peDetailActivitiesTab;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvCmnd;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCongKhai;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDonVi;

    @NonNull
    public final TextView tvHanXuLy;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameProcessing;

    @NonNull
    public final TextView tvNgayCoKetQua;

    @NonNull
    public final TextView tvNoiDung;

    @NonNull
    public final TextView tvObject;

    @NonNull
    public final TextView tvPheDuyet;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvPlaceCreate;

    @NonNull
    public final TextView tvPlacePetition;

    @NonNull
    public final TextView tvPublic;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTienDo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTypeRequest;

    @Bindable
    protected DetailCancelReceptionPetitionViewModel mHuyTiepNhan;

    /**
     * The subclass passes the views it has already found in the inflated tree, in exactly this
     * parameter order, plus the number of observable fields it tracks. Adding or reordering a view
     * parameter must be matched in that call.
     */
    protected FragmentCancelReceptionDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btnAddComment, TextView frMainNewsTvProvince,
            LinearLayout infoProcessor, LinearLayout infoResult, Button ivBack,
            RecyclerView peDetailActivitiesComments, RecyclerView peDetailActivitiesHistories,
            TabLayout peDetailActivitiesTab, TextView tvCategory, TextView tvCmnd, TextView tvCode,
            TextView tvCongKhai, TextView tvContent, TextView tvDate, TextView tvDonVi,
            TextView tvHanXuLy, TextView tvMethod, TextView tvName, TextView tvNameProcessing,
            TextView tvNgayCoKetQua, TextView tvNoiDung, TextView tvObject, TextView tvPheDuyet,
            TextView tvPhone, TextView tvPlace, TextView tvPlaceCreate, TextView tvPlacePetition,
            TextView tvPublic, TextView tvStatus, TextView tvTienDo, TextView tvTime,
            TextView tvTitle, TextView tvTypeRequest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAddComment = btnAddComment;
        this.frMainNewsTvProvince = frMainNewsTvProvince;
        this.infoProcessor = infoProcessor;
        this.infoResult = infoResult;
        this.ivBack = ivBack;
        this.peDetailActivitiesComments = peDetailActivitiesComments;
        this.peDetailActivitiesHistories = peDetailActivitiesHistories;
        this.peDetailActivitiesTab = peDetailActivitiesTab;
        this.tvCategory = tvCategory;
        this.tvCmnd = tvCmnd;
        this.tvCode = tvCode;
        this.tvCongKhai = tvCongKhai;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvDonVi = tvDonVi;
        this.tvHanXuLy = tvHanXuLy;
        this.tvMethod = tvMethod;
        this.tvName = tvName;
        this.tvNameProcessing = tvNameProcessing;
        this.tvNgayCoKetQua = tvNgayCoKetQua;
        this.tvNoiDung = tvNoiDung;
        this.tvObject = tvObject;
        this.tvPheDuyet = tvPheDuyet;
        this.tvPhone = tvPhone;
        this.tvPlace = tvPlace;
        this.tvPlaceCreate = tvPlaceCreate;
        this.tvPlacePetition = tvPlacePetition;
        this.tvPublic = tvPublic;
        this.tvStatus = tvStatus;
        this.tvTienDo = tvTienDo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTypeRequest = tvTypeRequest;
    }

    public abstract void setHuyTiepNhan(@Nullable DetailCancelReceptionPetitionViewModel HuyTiepNhan);

    /**
     * Returns the stored reference itself, so it is null both before any set and after
     * setHuyTiepNhan(null).
     */
    @Nullable
    public DetailCancelReceptionPetitionViewModel getHuyTiepNhan() {
        return mHuyTiepNhan;
    }

    /**
     * Inflates a fresh tree under root and adds it to root only when attachToRoot is true, using
     * the default binding component.
     */
    @NonNull
    public static FragmentCancelReceptionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCancelReceptionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared path for the three-argument form; inflateInternal inflates the layout and returns
        // its binding typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_reception_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCancelReceptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCancelReceptionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent, so the tree comes back detached and the
        // caller must add its root view somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_reception_detail, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of creating a new tree.
     */
    public static FragmentCancelReceptionDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCancelReceptionDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general binding for the layout id; the cast narrows it to this
        // type.
        return (FragmentCancelReceptionDetailBinding)bind(component, view, R.layout.fragment_cancel_reception_detail);
    }
}
