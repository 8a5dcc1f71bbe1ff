/*
 * Binds a PetitionSearchResultEntry and a PetitionSearchResultEntryDisplayConfig onto one row
 * using three dirty bits: 0x1 petition, 0x2 display config and 0x4 full rebind. Each setter stores
 * its value, sets its bit, notifies observers and schedules a pass. executeBindings then updates
 * only the views whose inputs changed. The nine texts are rewritten when 0x1 or 0x4 is set, and
 * the two visibilities when 0x2 or 0x4 is set. A null petition blanks all nine texts.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one PetitionSearchResultEntry onto a petition list row. Progress and status are shown only
 * when the display config asks for them.
 */
public class ItemListNewPetitionBindingImpl extends ItemListNewPetitionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 are the bound text views, found by tag; 10 to 12 are id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views are still handed to the base class so callers can reach them, though
        // executeBindings never touches them.
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.rlt_creator, 10);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.img_user, 11);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.rvPreviewImages, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListNewPetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, nine tagged text views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemListNewPetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order: for example, slot 11 is
        // imgUser, slot 10 rltCreator, slot 1 tvNameUser and slot 4 tvTitlePetition.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and the nine bound views now that each is held in a
        // field.
        this.mboundView0.setTag(null);
        this.tvCategories.setTag(null);
        this.tvIdPeition.setTag(null);
        this.tvNameUser.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPlace.setTag(null);
        this.tvProgress.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitlePetition.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass set every text and visibility even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites to 0x4; because 0x4 is in both masks (0x5 and 0x6), it covers any
                // bits it replaces.
                mDirtyFlags = 0x4L;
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
        // Only two ids are accepted: 22 routes to setPetition and 11 to setDisplayConfig.
        if (22 == variableId) {
            setPetition((vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry) variable);
        }
        else if (11 == variableId) {
            setDisplayConfig((vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig) variable);
        }
        else {
            // Unknown ids change nothing and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetition(@Nullable vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry Petition) {
        // Written before the bit is set, so the pass scheduled here reads the new petition.
        this.mPetition = Petition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // Only bit 0x1 is set, so the next pass rewrites the texts but leaves the visibilities
        // alone.
        super.requestRebind();
    }

    @Override
    public void setDisplayConfig(@Nullable vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig DisplayConfig) {
        this.mDisplayConfig = DisplayConfig;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass recomputes the visibilities and leaves the
            // texts untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields (count 0), so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs during the pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are copied once so the pass works on one consistent pair.
        vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry petition = mPetition;
        vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryDisplayConfig displayConfig = mDisplayConfig;
        java.lang.String petitionReporterName = null;
        java.lang.String petitionDisplayCreatedDate = null;
        java.lang.String petitionCode = null;
        java.lang.String petitionTitle = null;
        java.lang.String petitionDisplayChuyenMuc = null;
        java.lang.String petitionDisplayDiaDiem = null;
        java.lang.String petitionDisplaySDT = null;
        java.lang.String petitionProgressDesc = null;
        java.lang.String petitionStatusDescription = null;
        boolean displayConfigShowProgress = false;
        boolean displayConfigShowStatus = false;
        // The visibility defaults are only used after the 0x6 branch assigns them.
        int displayConfigShowProgressViewVISIBLEViewGONE = 0;
        int displayConfigShowStatusViewVISIBLEViewGONE = 0;

        // For example, after setPetition alone dirtyFlags is 0x1: 0x1 & 0x5 is non-zero and 0x1 &
        // 0x6 is zero, so the texts refresh and the visibilities keep their last values.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null petition leaves every text null, which clears all nine views.
                if (petition != null) {
                    // read petition.reporterName
                    petitionReporterName = petition.getReporterName();
                    // read petition.displayCreatedDate()
                    petitionDisplayCreatedDate = petition.displayCreatedDate();
                    // read petition.code
                    petitionCode = petition.getCode();
                    // read petition.title
                    petitionTitle = petition.getTitle();
                    // read petition.displayChuyenMuc()
                    petitionDisplayChuyenMuc = petition.displayChuyenMuc();
                    // read petition.displayDiaDiem()
                    petitionDisplayDiaDiem = petition.displayDiaDiem();
                    // read petition.displaySDT()
                    petitionDisplaySDT = petition.displaySDT();
                    // read petition.progressDesc
                    petitionProgressDesc = petition.getProgressDesc();
                    // read petition.statusDescription
                    petitionStatusDescription = petition.getStatusDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // A null config leaves both flags false, so progress and status become GONE.
                if (displayConfig != null) {
                    // read displayConfig.showProgress
                    displayConfigShowProgress = displayConfig.getShowProgress();
                    // read displayConfig.showStatus
                    displayConfigShowStatus = displayConfig.getShowStatus();
                }
                // For example, showProgress true and showStatus false give tvProgress VISIBLE and
                // tvStatus GONE.
                displayConfigShowProgressViewVISIBLEViewGONE = ((displayConfigShowProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                displayConfigShowStatusViewVISIBLEViewGONE = ((displayConfigShowStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Texts are set even on views that are hidden, so a later config change can reveal
            // them without another petition pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategories, petitionDisplayChuyenMuc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdPeition, petitionCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameUser, petitionReporterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, petitionDisplaySDT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, petitionDisplayDiaDiem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, petitionProgressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, petitionStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, petitionDisplayCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePetition, petitionTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When both bit groups are set, as on the first pass with 0x4, this runs after the
            // text writes.
            this.tvProgress.setVisibility(displayConfigShowProgressViewVISIBLEViewGONE);
            this.tvStatus.setVisibility(displayConfigShowStatusViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petition
        flag 1 (0x2L): displayConfig
        flag 2 (0x4L): null
    flag mapping end*/
}
