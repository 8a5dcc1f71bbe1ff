/*
 * Binds one PetitionSearchResultEntry to the text views of a list-item layout whose root is a
 * LinearLayout. setPetition stores the entry, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under the
 * object lock. It then reads the entry and its nested place, tag and reporter objects with null
 * checks, and writes nine strings through TextViewBindingAdapter.setText. The flag word is the
 * only state shared between the setters and the binding pass.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCancelReceptionItemBindingImpl extends FragmentCancelReceptionItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each goes to a fixed slot from 10
        // to 13 in the bindings array, above slots 0 to 9, which hold the root and the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.rlt_creator, 10);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.img_user, 11);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.thumbnails, 12);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tv_detail, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCancelReceptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, slots 0 to 13, one more than the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCancelReceptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can return
        // false. The slots must follow the parent constructor's parameter order; a mismatch would
        // fail a cast or put a view in the wrong field.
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
        // Clears the tags the layout placed on views with binding expressions; mapBindings has
        // already used them to put each view in its slot.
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
        // Starts with a full rebind so every TextView gets a value even before setPetition is
        // called; with no entry set, each one gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag word rather than OR-ing it, so a pending 0x1 becomes 0x2;
                // both bits fall under the 0x3 mask in executeBindings, so the result is the same
                // full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the id that setPetition also passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (22 == variableId) {
            setPetition((vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPetition(@Nullable vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry Petition) {
        // The field is written before the lock is taken; executeBindings acts on the flag set
        // inside the lock.
        this.mPetition = Petition;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so there is no field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a setter called during this pass sets
        // a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullAddress = null;
        java.lang.String problemName = null;
        vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry petition = mPetition;
        java.lang.String progressDesc = null;
        vn.briveren.digo.citizens.module.allpetition.model.TakePlaceAt takePlaceAt = null;
        vn.briveren.digo.citizens.model.dashboard.Tag tag = null;
        vn.briveren.digo.citizens.model.petition.Reporter reporter = null;
        java.lang.String statusDescription = null;
        java.lang.String title = null;
        java.lang.String createdDate = null;
        java.lang.String code = null;
        java.lang.String fullname = null;
        java.lang.String phone = null;

        // Example: after setPetition on an already bound item the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so this branch runs. With flags 0 it is skipped and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves every local null, so all nine views are cleared below.
                if (petition != null) {
                    // read petition.takePlaceAt
                    takePlaceAt = petition.getTakePlaceAt();
                    // read petition.progressDesc
                    progressDesc = petition.getProgressDesc();
                    // read petition.tag
                    tag = petition.getTag();
                    // read petition.reporter
                    reporter = petition.getReporter();
                    // read petition.statusDescription
                    statusDescription = petition.getStatusDescription();
                    // read petition.title
                    title = petition.getTitle();
                    // read petition.createdDate
                    createdDate = petition.getCreatedDate();
                    // read petition.code
                    code = petition.getCode();
                }


                // Each nested object is checked on its own: a null reporter leaves phone and full
                // name null while the address and category still show.
                if (takePlaceAt != null) {
                    // read petition.takePlaceAt.fullAddress
                    fullAddress = takePlaceAt.getFullAddress();
                }
                if (tag != null) {
                    // read petition.tag.name
                    problemName = tag.getName();
                }


                if (reporter != null) {
                    // read petition.reporter.phone
                    phone = reporter.getPhone();
                    // read petition.reporter.fullname
                    fullname = reporter.getFullname();
                }
        }
        // Same mask as the read block, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategories, problemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdPeition, code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameUser, fullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, phone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, fullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, progressDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, statusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createdDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitlePetition, title);
        }
    }
}
