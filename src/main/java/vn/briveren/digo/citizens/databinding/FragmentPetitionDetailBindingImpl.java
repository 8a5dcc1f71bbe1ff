/*
 * Drives the petition detail screen from two LiveData values of PetitionDetailViewModel.
 * setPetDetailViewModel stores the model and sets bit 0x4; executeBindings then uses
 * updateLiveDataRegistration to subscribe slot 0 to petitionDetail and slot 1 to historyList. A
 * later value change on either comes back through onFieldChange, which sets bit 0x1 or 0x2.
 * executeBindings recomputes and writes only the group whose mask matches, 0xd for the detail
 * views and 0xe for the history box, and mDirtyFlags is guarded by synchronized(this).
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

/**
 * Observes petDetailViewModel.petitionDetail (slot 0) and petDetailViewModel.historyList (slot 1).
 * A null detail clears the texts and hides the result box; an empty history hides the history box.
 */
public class FragmentPetitionDetailBindingImpl extends FragmentPetitionDetailBinding  {

    /**
     * Null because the layout includes no sub-layouts that have their own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds the views found by id: imageSlider at slot 12, clAttachmentHolder at 13 and
     * llAttachmentsHolder at 14, which are the indices the constructor hands to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageSlider, 12);
        sViewsWithIds.put(R.id.clAttachmentHolder, 13);
        sViewsWithIds.put(R.id.llAttachmentsHolder, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 to mboundView6 receive the title, tag names, status text, happened date, address
     * and description; mboundView7 is the result box, 8 to 10 hold the agency name, result date
     * and result content, and 11 is the history box.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The bindings array has 15 entries, for indices 0 to 14.
     */
    public FragmentPetitionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPetitionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for petitionDetail and slot 1 for
        // historyList; the casts follow the superclass parameter order, so slot 13 goes first,
        // then 12, then 14.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[13]
            , (com.synnapps.carouselview.CarouselView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Sets bit 0x8, which lies in both 0xd and 0xe, so the first pass registers both LiveData
        // slots and fills every bound view.
        invalidateAll();
    }

    /**
     * Assigning 0x8 discards other pending bits, which is safe because 0x8 is in both masks and
     * forces everything to be recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the same id that setPetDetailViewModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (21 == variableId) {
            setPetDetailViewModel((vn.briveren.digo.citizens.module.petition.viewmodel.PetitionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new model, or null, re-registers both LiveData slots and
     * rebinds every view; with null, both slots are registered with null and every view takes its
     * default.
     */
    public void setPetDetailViewModel(@Nullable vn.briveren.digo.citizens.module.petition.viewmodel.PetitionDetailViewModel PetDetailViewModel) {
        this.mPetDetailViewModel = PetDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that was passed to updateLiveDataRegistration; an unknown
     * slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePetDetailViewModelPetitionDetail((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.petition.detail.PetitionDetail>) object, fieldId);
            case 1 :
                return onChangePetDetailViewModelHistoryList((androidx.lifecycle.MutableLiveData<java.util.List<vn.briveren.digo.citizens.model.petition.history.History>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change here; it sets just 0x1, so the next pass updates the
     * detail views and leaves the history box alone.
     */
    private boolean onChangePetDetailViewModelPetitionDetail(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.petition.detail.PetitionDetail> PetDetailViewModelPetitionDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, when a new history list is posted, 0x2 is set; 0x2 & 0xd = 0, so the detail
     * group is skipped, while 0x2 & 0xe = 0x2, so only the history box rebinds.
     */
    private boolean onChangePetDetailViewModelHistoryList(androidx.lifecycle.MutableLiveData<java.util.List<vn.briveren.digo.citizens.model.petition.history.History>> PetDetailViewModelHistoryList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a LiveData change that
     * arrives mid-pass sets a bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.module.petition.viewmodel.PetitionDetailViewModel petDetailViewModel = mPetDetailViewModel;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.petition.detail.PetitionDetail> petDetailViewModelPetitionDetail = null;
        vn.briveren.digo.citizens.model.petition.detail.PetitionDetail petDetailViewModelPetitionDetailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<vn.briveren.digo.citizens.model.petition.history.History>> petDetailViewModelHistoryList = null;
        java.util.List<vn.briveren.digo.citizens.model.petition.history.History> petDetailViewModelHistoryListGetValue = null;
        java.lang.String petitionDetailTitle = null;
        java.lang.String petitionDetailTagNames = null;
        java.lang.String petitionDetailPetitionStatus = null;
        java.lang.Integer petitionDetailStatus = null;
        java.lang.String petitionDetailHappenedAt = null;
        vn.briveren.digo.citizens.model.petition.detail.TakePlaceAt petitionDetailTakePlaceAt = null;
        java.lang.String petitionDetailTakePlaceAtFullAddress = null;
        java.lang.String petitionDetailDescription = null;
        boolean petitionDetailHasResult = false;
        // The agency-name and date visibilities default to GONE, so with no detail value those two
        // lines are hidden rather than shown empty.
        int petitionDetailVisibleAgencyName = android.view.View.GONE;
        java.lang.String petitionDetailAgencyName = null;
        int petitionDetailVisibleDate = android.view.View.GONE;
        java.lang.String petitionDetailResultDate = null;
        java.lang.String petitionDetailResultContent = null;
        boolean historyListNotEmpty = false;

        // 0xd is 0x1 | 0x4 | 0x8, meaning this block runs on a detail value change, on a new
        // model, or on a full rebind.
        if ((dirtyFlags & 0xdL) != 0) {



                if (petDetailViewModel != null) {
                    // read petDetailViewModel.petitionDetail
                    petDetailViewModelPetitionDetail = petDetailViewModel.getPetitionDetail();
                }
                // Registration runs on every pass of this block, even with null, so after a model
                // swap slot 0 follows the new model's petitionDetail in place of whatever it
                // observed before.
                updateLiveDataRegistration(0, petDetailViewModelPetitionDetail);


                // getValue returns the current value, which is null until the model sets one; in
                // that case every detail local keeps its default.
                if (petDetailViewModelPetitionDetail != null) {
                    // read petDetailViewModel.petitionDetail.getValue()
                    petDetailViewModelPetitionDetailGetValue = petDetailViewModelPetitionDetail.getValue();
                }


                // The status is read in two forms: getPetitionStatus gives the text shown, and
                // getStatus gives the Integer later passed to petitionStatusList for the same
                // view.
                if (petDetailViewModelPetitionDetailGetValue != null) {
                    petitionDetailTitle = petDetailViewModelPetitionDetailGetValue.getTitle();
                    petitionDetailTagNames = petDetailViewModelPetitionDetailGetValue.getTagNames();
                    petitionDetailPetitionStatus = petDetailViewModelPetitionDetailGetValue.getPetitionStatus();
                    petitionDetailStatus = petDetailViewModelPetitionDetailGetValue.getStatus();
                    petitionDetailHappenedAt = petDetailViewModelPetitionDetailGetValue.getHappenedAt();
                    petitionDetailTakePlaceAt = petDetailViewModelPetitionDetailGetValue.getTakePlaceAt();
                    petitionDetailDescription = petDetailViewModelPetitionDetailGetValue.getDescription();
                    petitionDetailHasResult = petDetailViewModelPetitionDetailGetValue.getHasResult();
                    petitionDetailVisibleAgencyName = petDetailViewModelPetitionDetailGetValue.getVisibleAgencyName();
                    petitionDetailAgencyName = petDetailViewModelPetitionDetailGetValue.getAgencyName();
                    petitionDetailVisibleDate = petDetailViewModelPetitionDetailGetValue.getVisibleDate();
                    petitionDetailResultDate = petDetailViewModelPetitionDetailGetValue.getResultDate();
                    petitionDetailResultContent = petDetailViewModelPetitionDetailGetValue.getResultContent();
                }


                // When takePlaceAt is missing, the address text stays null.
                if (petitionDetailTakePlaceAt != null) {
                    // read petDetailViewModel.petitionDetail.getValue().takePlaceAt.fullAddress
                    petitionDetailTakePlaceAtFullAddress = petitionDetailTakePlaceAt.getFullAddress();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8: a history change, a new model, or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {



                if (petDetailViewModel != null) {
                    // read petDetailViewModel.historyList
                    petDetailViewModelHistoryList = petDetailViewModel.getHistoryList();
                }
                updateLiveDataRegistration(1, petDetailViewModelHistoryList);


                // A null LiveData, a null value and an empty list all leave historyListNotEmpty
                // false, which hides the history box.
                if (petDetailViewModelHistoryList != null) {
                    // read petDetailViewModel.historyList.getValue()
                    petDetailViewModelHistoryListGetValue = petDetailViewModelHistoryList.getValue();
                }
                // read !petDetailViewModel.historyList.getValue().isEmpty()
                historyListNotEmpty = petDetailViewModelHistoryListGetValue != null && !petDetailViewModelHistoryListGetValue.isEmpty();
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, petitionDetailTitle);
            // Writes follow both compute blocks and use the same masks, so a pass triggered only
            // by the history never touches these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, petitionDetailTagNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, petitionDetailPetitionStatus);
            // Runs after setText on mboundView3 and receives a null status when there is no detail
            // value.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.petitionStatusList(this.mboundView3, petitionDetailStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, petitionDetailHappenedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, petitionDetailTakePlaceAtFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, petitionDetailDescription);
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setDisplay(this.mboundView7, petitionDetailHasResult);
            // The visibility ints come from the model and are applied before the text, so a hidden
            // line still receives its text.
            this.mboundView8.setVisibility(petitionDetailVisibleAgencyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, petitionDetailAgencyName);
            this.mboundView9.setVisibility(petitionDetailVisibleDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, petitionDetailResultDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, petitionDetailResultContent);
        }
        // histories gets the list as it is, possibly null or empty, before setDisplay decides
        // whether the box is shown.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.histories(this.mboundView11, petDetailViewModelHistoryListGetValue);
            // Called after histories, so the box's contents are refreshed even when the box ends
            // up hidden.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setDisplay(this.mboundView11, historyListNotEmpty);
        }
    }
    /* flag mapping
        flag 0 (0x1L): petDetailViewModel.petitionDetail
        flag 1 (0x2L): petDetailViewModel.historyList
        flag 2 (0x4L): petDetailViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
