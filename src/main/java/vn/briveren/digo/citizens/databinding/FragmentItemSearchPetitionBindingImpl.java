/*
 * Fills the search-result item views from one petition entry. Construction maps the tree into 14
 * slots, passes thirteen of them to the base class in its parameter order, drops the binding tags
 * and schedules a full pass. setPetition or setVariable then mark bit 0x1 and request a rebind.
 * executeBindings copies and clears the flags under the lock, makes eight reads on the entry
 * (three of them return nested objects), and writes nine strings into text views, including
 * progress and status descriptions.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry;

public class FragmentItemSearchPetitionBindingImpl extends FragmentItemSearchPetitionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 to 13 hold views located only by id, and executeBindings never writes them;
        // slots 0 to 9 are the root and the nine text views.
        sViewsWithIds.put(R.id.rlt_creator, 10);
        sViewsWithIds.put(R.id.img_user, 11);
        sViewsWithIds.put(R.id.thumbnails, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentItemSearchPetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 must cover the highest slot used below, which is 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentItemSearchPetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. For example, slot 9 becomes
        // tvStatus and slot 8 becomes tvTime, so a swapped index would bind the wrong text.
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
        // Clears the marker tags used to find these views during mapping.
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
        // Registers this binding on the root so a lookup on that view returns it.
        setRootTag(root);
        // Queues the first pass; with no entry yet, every bound text view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to exactly 0x2 forces the next pass to run even though the
                // petition bit is clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 reaches setPetition; a wrong object type under that id throws
        // ClassCastException in the cast.
        if (22 == variableId) {
            setPetition((PetitionSearchResultEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetition(@Nullable PetitionSearchResultEntry Petition) {
        this.mPetition = Petition;
        synchronized(this) {
            // The OR keeps an invalidate-all bit that is still pending, so the next pass covers
            // both requests.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that id 22 changed before the rebind is queued.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class tracks no observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step lets a concurrent setPetition set a
        // fresh bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String petitionTakePlaceAtFullAddress = null;
        java.lang.String petitionProgressDesc = null;
        java.lang.String petitionTagName = null;
        java.lang.String petitionCreatedDate = null;
        java.lang.String petitionStatusDescription = null;
        java.lang.String petitionTitle = null;
        java.lang.String petitionReporterFullname = null;
        java.lang.String petitionReporterPhone = null;
        java.lang.String petitionCode = null;
        PetitionSearchResultEntry petition = mPetition;
        vn.briveren.digo.citizens.model.petition.Reporter petitionReporter = null;
        vn.briveren.digo.citizens.module.allpetition.model.TakePlaceAt petitionTakePlaceAt = null;
        vn.briveren.digo.citizens.model.dashboard.Tag petitionTag = null;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the entry is
        // read even though the petition bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry skips every read, so all nine strings stay null and the views are
                // cleared.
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


                // Nested objects are each null-checked, so a missing address, tag or reporter
                // blanks only its own views.
                if (petitionTakePlaceAt != null) {
                    // read petition.takePlaceAt.fullAddress
                    petitionTakePlaceAtFullAddress = petitionTakePlaceAt.getFullAddress();
                }
                if (petitionTag != null) {
                    // read petition.tag.name
                    petitionTagName = petitionTag.getName();
                }
                if (petitionReporter != null) {
                    // read petition.reporter.fullname
                    petitionReporterFullname = petitionReporter.getFullname();
                    // read petition.reporter.phone
                    petitionReporterPhone = petitionReporter.getPhone();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategories, petitionTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdPeition, petitionCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameUser, petitionReporterFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, petitionReporterPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, petitionTakePlaceAtFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, petitionProgressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, petitionStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, petitionCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePetition, petitionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petition
        flag 1 (0x2L): null
    flag mapping end*/
}
