/*
 * Binds one petition search entry onto the views of a list-item layout. The public constructor
 * maps the inflated tree into a 14-slot array, hands the views to the base class, clears their
 * binding tags and marks everything dirty. setPetition or setVariable then store the entry and set
 * a dirty bit. executeBindings later reads the flags, walks the entry's nested objects with null
 * checks and writes eight strings into text views. The dirty-flag field is the state shared
 * between the setters and the binding pass, and it is guarded by the instance lock.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry;

public class FragmentItemPetitionBindingImpl extends FragmentItemPetitionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that only have an id are mapped to array slots 9 to 13, and executeBindings never
        // writes to them; slots 0 to 8 hold the root and the eight text views.
        sViewsWithIds.put(R.id.rlt_creator, 9);
        sViewsWithIds.put(R.id.img_user, 10);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_status, 11);
        sViewsWithIds.put(R.id.thumbnails, 12);
        sViewsWithIds.put(R.id.tv_detail, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentItemPetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 14 slots, one for each index used by
        // the private constructor, which then casts every slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentItemPetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class constructor order, so each slot number must match the
        // type it is cast to. The 0 means no observable local fields are tracked, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.codesgood.views.JustifiedTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were needed only to locate these views during mapping; they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.tvCategories.setTag(null);
        this.tvIdPeition.setTag(null);
        this.tvNameUser.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPlace.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitlePetition.setTag(null);
        this.tvWork.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first binding pass; until a petition is set, that pass writes null into
        // every bound text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them: bit 0x2 alone passes the 0x3 test in
                // executeBindings, so a full pass runs even with the petition bit clear.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the id this class accepts as the petition variable; any other id is ignored and
        // reported as false so the caller knows it was not applied.
        if (22 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 22.
            setPetition((PetitionSearchResultEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetition(@Nullable PetitionSearchResultEntry Petition) {
        // Only the flag update is synchronized, so the binding pass uses whichever entry is
        // current when it runs.
        this.mPetition = Petition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about id 22 before the rebind is requested.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setPetition that runs during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String petitionTakePlaceAtFullAddress = null;
        java.util.List<vn.briveren.digo.citizens.module.allpetition.model.CurrentTasks> petitionCurrentTask = null;
        vn.briveren.digo.citizens.module.allpetition.model.CurrentTasks petitionCurrentTaskGet0 = null;
        java.lang.String petitionTagName = null;
        java.lang.String petitionCreatedDate = null;
        java.lang.String petitionTitle = null;
        java.lang.String petitionReporterFullname = null;
        java.lang.String petitionReporterPhone = null;
        java.lang.String petitionCode = null;
        java.lang.String petitionCurrentTaskGet0Name = null;
        PetitionSearchResultEntry petition = mPetition;
        vn.briveren.digo.citizens.model.petition.Reporter petitionReporter = null;
        vn.briveren.digo.citizens.module.allpetition.model.TakePlaceAt petitionTakePlaceAt = null;
        vn.briveren.digo.citizens.model.dashboard.Tag petitionTag = null;

        // Mask 0x3 covers the petition bit and the invalidate-all bit. For example, after
        // setPetition the flags are 0x1, and 0x1 & 0x3 = 1, so the values are read; with flags 0,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves every string null, so all eight text views are cleared
                // instead of throwing.
                if (petition != null) {
                    // read petition.takePlaceAt
                    petitionTakePlaceAt = petition.getTakePlaceAt();
                    // read petition.tag
                    petitionTag = petition.getTag();
                    // read petition.reporter
                    petitionReporter = petition.getReporter();
                    // read petition.title
                    petitionTitle = petition.getTitle();
                    // read petition.createdDate
                    petitionCreatedDate = petition.getCreatedDate();
                    // read petition.code
                    petitionCode = petition.getCode();
                    // read petition.currentTask
                    petitionCurrentTask = petition.getCurrentTask();
                }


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
                // getFromList returns null for an index outside the list, so an empty task list
                // gives a null tvWork text rather than an IndexOutOfBoundsException.
                if (petitionCurrentTask != null) {
                    // read petition.currentTask.get(0)
                    petitionCurrentTaskGet0 = getFromList(petitionCurrentTask, 0);
                }


            if (petitionCurrentTaskGet0 != null) {
                // read petition.currentTask.get(0).name
                petitionCurrentTaskGet0Name = petitionCurrentTaskGet0.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategories, petitionTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdPeition, petitionCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameUser, petitionReporterFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, petitionReporterPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, petitionTakePlaceAtFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, petitionCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePetition, petitionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWork, petitionCurrentTaskGet0Name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): petition
        flag 1 (0x2L): null
    flag mapping end*/
}
