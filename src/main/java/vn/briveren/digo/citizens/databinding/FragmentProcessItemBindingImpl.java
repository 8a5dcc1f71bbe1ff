/*
 * Implements the petition item binding. A static id table assigns fourteen slots in the bindings
 * array, and the constructor casts each slot to its view and clears the lookup tags. A two-bit
 * dirty mask tracks whether the petition changed or everything must be redrawn. setPetition stores
 * the entry and requests a rebind. executeBindings then reads the entry and its nested tag,
 * reporter and place objects behind null checks, and writes the nine resulting strings into the
 * text views.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry;
import vn.briveren.digo.citizens.module.allpetition.model.TakePlaceAt;

public class FragmentProcessItemBindingImpl extends FragmentProcessItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only views take slots 10 to 13, after the nine text views at 1 to 9; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.rlt_creator, 10);
        sViewsWithIds.put(R.id.img_user, 11);
        sViewsWithIds.put(R.id.thumbnails, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProcessItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root, nine bound text views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentProcessItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.codesgood.views.JustifiedTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the root and on the nine text views that hold expressions; the
        // id-only views are left unchanged.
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so it triggers
            // the same full refresh as a petition change.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the petition variable id; other ids return false.
        if (22 == variableId) {
            setPetition((PetitionSearchResultEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPetition(@Nullable PetitionSearchResultEntry Petition) {
        this.mPetition = Petition;
        synchronized(this) {
            // Bit 0x1 marks the petition as changed for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps flags set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String petitionTakePlaceAtFullAddress = null;
        java.lang.String petitionProgressDesc = null;
        vn.briveren.digo.citizens.model.dashboard.Tag petitionTag = null;
        // Read once into a local so every read in this pass uses the same entry.
        PetitionSearchResultEntry petition = mPetition;
        java.lang.String petitionReporterPhone = null;
        vn.briveren.digo.citizens.model.petition.Reporter petitionReporter = null;
        java.lang.String petitionStatusDescription = null;
        TakePlaceAt petitionTakePlaceAt = null;
        java.lang.String petitionTitle = null;
        java.lang.String petitionCreatedDate = null;
        java.lang.String petitionTagName = null;
        java.lang.String petitionCode = null;
        java.lang.String petitionReporterFullname = null;

        // Runs when the petition changed (0x1) or on invalidate-all (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null petition every local keeps its null default, so all nine text views
                // are cleared.
                if (petition != null) {
                    // read petition.takePlaceAt
                    petitionTakePlaceAt = petition.getTakePlaceAt();
                    // read petition.progressDesc
                    petitionProgressDesc = petition.getProgressDesc();
                    // read petition.tag
                    petitionTag = petition.getTag();
                    // read petition.reporter
                    petitionReporter = petition.getReporter();
                    // read petition.statusDescription
                    petitionStatusDescription = petition.getStatusDescription();
                    // read petition.title
                    petitionTitle = petition.getTitle();
                    // read petition.createdDate
                    petitionCreatedDate = petition.getCreatedDate();
                    // read petition.code
                    petitionCode = petition.getCode();
                }


                // Each nested object may be null on its own, and a missing one leaves its strings
                // null. Example: a petition with a reporter but no tag shows name and phone, while
                // the categories view is emptied.
                if (petitionTakePlaceAt != null) {
                    // read petition.takePlaceAt.fullAddress
                    petitionTakePlaceAtFullAddress = petitionTakePlaceAt.getFullAddress();
                }


                if (petitionTag != null) {
                    // read petition.tag.name
                    petitionTagName = petitionTag.getName();
                }


                if (petitionReporter != null) {
                    // read petition.reporter.phone
                    petitionReporterPhone = petitionReporter.getPhone();
                    // read petition.reporter.fullname
                    petitionReporterFullname = petitionReporter.getFullname();
                }
        }
        // Same mask as above, so the views are written exactly when their values were recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text adapter skips the update when the new text equals the current one.
            TextViewBindingAdapter.setText(this.tvCategories, petitionTagName);
            TextViewBindingAdapter.setText(this.tvIdPeition, petitionCode);
            TextViewBindingAdapter.setText(this.tvNameUser, petitionReporterFullname);
            TextViewBindingAdapter.setText(this.tvPhone, petitionReporterPhone);
            TextViewBindingAdapter.setText(this.tvPlace, petitionTakePlaceAtFullAddress);
            TextViewBindingAdapter.setText(this.tvProgress, petitionProgressDesc);
            TextViewBindingAdapter.setText(this.tvStatus, petitionStatusDescription);
            TextViewBindingAdapter.setText(this.tvTime, petitionCreatedDate);
            TextViewBindingAdapter.setText(this.tvTitlePetition, petitionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petition
        flag 1 (0x2L): null
    flag mapping end*/
}
