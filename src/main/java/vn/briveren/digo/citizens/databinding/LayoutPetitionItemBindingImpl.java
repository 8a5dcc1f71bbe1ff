/*
 * Fills one petition row whenever a petition is set. setPetition stores it, marks flag 0x1 and
 * requests a rebind. executeBindings then reads the thumbnail id, title, creation date, the
 * place's full address, the status text and the status code, and writes them into the five child
 * views held in fields. invalidateAll sets flag 0x2, so the first bind runs with whatever petition
 * is present. The flags are taken and cleared under the binding's lock, and no observable fields
 * are watched.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.digo.citizens.model.petition.PetitionList;

/**
 * Binds one PetitionList row: thumbnail, title, date, place and status. A null place leaves the
 * place text empty.
 */
public class LayoutPetitionItemBindingImpl extends LayoutPetitionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPetitionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 6 slots: index 0 is the root CardView, and 1 to 5 are the image and the
        // four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutPetitionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Clearing the tags after the fields are set leaves the views with no binding tags.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value; bit 0x2 alone makes executeBindings
                // rewrite every view.
                mDirtyFlags = 0x2L;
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
        // 22 is the id that setPetition reports through notifyPropertyChanged; other ids return
        // false.
        if (22 == variableId) {
            setPetition((PetitionList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetition(@Nullable PetitionList Petition) {
        this.mPetition = Petition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the superclass was given 0 local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed together, so a setPetition that arrives during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.String petitionThumbnailId = null;
        java.lang.String petitionTitle = null;
        java.lang.String petitionCreatedAt = null;
        vn.briveren.digo.citizens.model.petition.PetitionLocationList petitionTakePlaceAt = null;
        java.lang.String petitionTakePlaceAtFullAddress = null;
        java.lang.String petitionStatusDescription = null;
        java.lang.Integer petitionStatus = null;
        PetitionList petition = mPetition;

        if ((dirtyFlags & 0x3L) != 0) {



                if (petition != null) {
                    // read petition.thumbnailId
                    petitionThumbnailId = petition.getThumbnailId();
                    // read petition.title
                    petitionTitle = petition.getTitle();
                    // read petition.createdAt
                    petitionCreatedAt = petition.getCreatedAt();
                    // read petition.takePlaceAt
                    petitionTakePlaceAt = petition.getTakePlaceAt();
                    // read petition.statusDescription
                    petitionStatusDescription = petition.getStatusDescription();
                    // read petition.status
                    petitionStatus = petition.getStatus();
                }


                // The address is read only when both the petition and its place exist; otherwise
                // it stays null.
                if (petitionTakePlaceAt != null) {
                    // read petition.takePlaceAt.fullAddress
                    petitionTakePlaceAtFullAddress = petitionTakePlaceAt.getFullAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.loadImageFromId1022(this.mboundView1, petitionThumbnailId);
            // loadImageFromId1022 runs whenever flag 0x1 or 0x2 is set, even with no petition, and
            // in that case it receives a null thumbnail id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, petitionTitle);
            // The creation date is shown as the string the petition holds, with no formatting
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, petitionCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, petitionTakePlaceAtFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, petitionStatusDescription);
            // Runs after setText on the same view, so whatever it changes on that TextView is
            // applied after the status text; with no petition it receives a null status.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.petitionStatusList(this.mboundView5, petitionStatus);
        }
    }
    /* flag mapping
        flag 0 (0x1L): petition
        flag 1 (0x2L): null
    flag mapping end*/
}
