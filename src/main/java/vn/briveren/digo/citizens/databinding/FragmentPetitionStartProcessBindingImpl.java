/*
 * Implements the start-process binding. A static table maps the layout's view ids and the included
 * branch-selection layout to slots in a bindings array, and the constructor casts the views out of
 * that array. A dirty-flag bitmask records what must be refreshed: setViewModel, invalidateAll and
 * change reports from the nested binding set bits and request a rebind. executeBindings later
 * takes and clears the mask under a lock, passes the view model down to the nested binding when
 * needed, and then runs that binding's own pending work.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class FragmentPetitionStartProcessBindingImpl extends FragmentPetitionStartProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Nine slots: 0 is the root, 1 the inner linear layout, 2 to 5 the section views, 6 the
        // included binding, and 7 and 8 the buttons.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view in slot 1 contains the branch-selection layout, and its binding is stored in
        // slot 6.
        sIncludes.setIncludes(1, new String[]{"_pe_process_branch_selection"}, new int[]{6}, new int[]{R.layout._pe_process_branch_selection});
        // Each id-to-index entry tells mapBindings where to store that view; the indices must
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_pe_process_section_agency_selection, 2);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_pe_process_section_confirm_complete, 3);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_pe_process_section_update_result, 4);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_pe_process_section_comment_sms, 5);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_pe_process_cancel, 7);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_pe_process_ok, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPetitionStartProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPetitionStartProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is the nested binding, seen as
        // local field id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (android.view.View) bindings[2]
                , (vn.briveren.digo.citizens.databinding.PeProcessBranchSelectionBinding) bindings[6]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[4]
        );
        // Registers the nested binding as contained, so rebind requests from it are handled by
        // this binding.
        setContainedBinding(this.frPeProcessSectionBranchSelection);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the lookup tags the inflater used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it.
        setRootTag(root);
        // Forces the first pass to treat every expression as dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. Plain assignment is enough because executeBindings
            // treats this bit like a view-model change.
            mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it is invalidated separately.
        frPeProcessSectionBranchSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because executeBindings also
        // drives it.
        if (frPeProcessSectionBranchSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 31 is the id of the viewModel variable; any other id is reported as unhandled by
        // returning false.
        if (31 == variableId) {
            setViewModel((vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as changed, so the next pass pushes it to the nested
            // binding.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding follows the same lifecycle owner.
        this.frPeProcessSectionBranchSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding registered in the constructor; other ids are
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeFrPeProcessSectionBranchSelection((vn.briveren.digo.citizens.databinding.PeProcessBranchSelectionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFrPeProcessSectionBranchSelection(vn.briveren.digo.citizens.databinding.PeProcessBranchSelectionBinding FrPeProcessSectionBranchSelection, int fieldId) {
        // Field id 0 means the whole object changed. It sets bit 0x1 and returns true so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a flag set during this pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessViewModel viewModel = mViewModel;
        // The mask 0x6 combines the view-model bit and the invalidate-all bit; a change reported
        // only by the nested binding (0x1) skips this step. Example: after setViewModel the mask
        // is 0x2, and 0x2 & 0x6 is non-zero, so the model is pushed down.
        if ((dirtyFlags & 0x6L) != 0) {

            this.frPeProcessSectionBranchSelection.setViewModel(viewModel);
        }
        // Runs the nested binding's pending bindings within this pass, whichever flags were set.
        executeBindingsOn(frPeProcessSectionBranchSelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): frPeProcessSectionBranchSelection
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
