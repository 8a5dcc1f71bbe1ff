/*
 * Feeds the list held in viewModel.displayBranches to the RadioGroup branchsContainer through
 * AdapterBindingUtilKt.displayBranches. setViewModel and LiveData changes set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits, re-reads viewModel,
 * displayBranches and its value, and re-registers the LiveData in local slot 0. It then passes the
 * value, null or not, to displayBranches.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PeProcessBranchSelectionBindingImpl extends PeProcessBranchSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PeProcessBranchSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: the root LinearLayout at index 0 and the RadioGroup at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PeProcessBranchSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local slot, which holds viewModel.displayBranches once executeBindings registers it.
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[1]
            );
        this.branchsContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with no view model, so displayBranches first receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone is enough, since executeBindings acts on any bit in 0x7 alike.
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
        // 31 is the only id handled; any other returns false and leaves the binding unchanged.
        if (31 == variableId) {
            setViewModel((vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessViewModel ViewModel) {
        // Set before the flag and rebind request so the pending pass sees it. Registration of its
        // LiveData waits for that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDisplayBranches((androidx.lifecycle.MutableLiveData<java.util.ArrayList<vn.briveren.digo.citizens.model.newpetition.PetitionProcessBranch>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDisplayBranches(androidx.lifecycle.MutableLiveData<java.util.ArrayList<vn.briveren.digo.citizens.model.newpetition.PetitionProcessBranch>> ViewModelDisplayBranches, int fieldId) {
        // Only field id 0 counts; returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so changes during the pass set new bits for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.module.newpetition.PetitionStartProcessViewModel viewModel = mViewModel;
        java.util.ArrayList<vn.briveren.digo.citizens.model.newpetition.PetitionProcessBranch> viewModelDisplayBranchesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<vn.briveren.digo.citizens.model.newpetition.PetitionProcessBranch>> viewModelDisplayBranches = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.displayBranches
                    viewModelDisplayBranches = viewModel.getDisplayBranches();
                }
                // Runs even with a null view model, which drops the observer on any earlier list.
                // Updates only arrive once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelDisplayBranches);


                if (viewModelDisplayBranches != null) {
                    // read viewModel.displayBranches.getValue()
                    viewModelDisplayBranchesGetValue = viewModelDisplayBranches.getValue();
                }
        }
        // Every pass hands the current list to displayBranches, including null when the view
        // model, the LiveData or its value is missing.
        if ((dirtyFlags & 0x7L) != 0) {

            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.displayBranches(this.branchsContainer, viewModelDisplayBranchesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayBranches
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
