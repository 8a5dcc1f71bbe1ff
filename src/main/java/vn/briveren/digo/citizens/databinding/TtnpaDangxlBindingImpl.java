/*
 * Fills five TextViews from two LiveData held by the view model: vm.detailPetition supplies the
 * progress, due date and current assignee, and vm.rolePe supplies the position and agency names.
 * Each LiveData has its own local slot and dirty bit, so executeBindings can refresh one group
 * without touching the other, while a vm change or the forced refresh reloads both. setVm and
 * onFieldChange only set bits and request a rebind. executeBindings takes and clears those bits,
 * re-registers the LiveData it reads and writes the texts.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TtnpaDangxlBindingImpl extends TtnpaDangxlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TtnpaDangxlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: the root LinearLayout at index 0 plus the five TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TtnpaDangxlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots: 0 for vm.detailPetition and 1 for vm.rolePe. Array indexes follow the
        // layout tags, so for example tvNameProcessing is index 1 and tvHanXuLy is index 5.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to locate these views and are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.tvChucVu.setTag(null);
        this.tvDonVi.setTag(null);
        this.tvHanXuLy.setTag(null);
        this.tvNameProcessing.setTag(null);
        this.tvTienDo.setTag(null);
        // Stores the binding on the root so bind on the same view finds it.
        setRootTag(root);
        // The first pass, with no vm, writes null to all five TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the forced-refresh bit. It lies in both 0xd and 0xe, so both groups are
            // recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared all four bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other returns false.
        if (32 == variableId) {
            setVm((vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel Vm) {
        // Set before bit 0x4 and the rebind request so the pass reads the new vm. 0x4 lies in both
        // masks, so both LiveData are re-read and re-registered.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property observers of this binding about the vm change.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 for the petition and 1 for
        // the role.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetailPetition((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton>) object, fieldId);
            case 1 :
                return onChangeVmRolePe((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailPetition(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> VmDetailPetition, int fieldId) {
        // Only field id 0 counts. 0x1 lies in 0xd alone, so only the three petition texts are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRolePe(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry> VmRolePe, int fieldId) {
        // 0x2 lies in 0xe alone, so a role change refreshes only the position and agency texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and zeroed under the lock; changes during the pass set new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmRolePeAgencyName = null;
        java.lang.String vmDetailPetitionProgressDesc = null;
        java.lang.String vmRolePePositionName = null;
        java.lang.String vmDetailPetitionCurTaskAssigneeName = null;
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel vm = mVm;
        java.lang.String vmDetailPetitionDueDateDMY = null;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> vmDetailPetition = null;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry> vmRolePe = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton vmDetailPetitionGetValue = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Agency vmRolePeAgency = null;
        vn.briveren.digo.citizens.module.searchPetion.model.detail.Position vmRolePePosition = null;
        vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry vmRolePeGetValue = null;

        // 0xf is all four bits; an empty set skips everything.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8, meaning the petition LiveData, the vm or the forced refresh.
            // Example: if only rolePe changed (0x2), then 0x2 & 0xd is 0, so this block is skipped
            // and slot 0 stays registered as before.
            if ((dirtyFlags & 0xdL) != 0) {



                    if (vm != null) {
                        // read vm.detailPetition
                        vmDetailPetition = vm.getDetailPetition();
                    }
                    // Called with null when vm is null, which drops the observer on any earlier
                    // petition LiveData. Updates only reach onFieldChange once a lifecycle owner
                    // is set.
                    updateLiveDataRegistration(0, vmDetailPetition);


                    if (vmDetailPetition != null) {
                        // read vm.detailPetition.getValue()
                        vmDetailPetitionGetValue = vmDetailPetition.getValue();
                    }


                    if (vmDetailPetitionGetValue != null) {
                        // read vm.detailPetition.getValue().getProgressDesc()
                        vmDetailPetitionProgressDesc = vmDetailPetitionGetValue.getProgressDesc();
                        // read vm.detailPetition.getValue().getDueDateDMY()
                        vmDetailPetitionDueDateDMY = vmDetailPetitionGetValue.getDueDateDMY();
                        // read vm.detailPetition.getValue().getCurTaskAssigneeName()
                        vmDetailPetitionCurTaskAssigneeName = vmDetailPetitionGetValue.getCurTaskAssigneeName();
                    }
            }
            // 0xe = 0x2 | 0x4 | 0x8, meaning the role LiveData, the vm or the forced refresh.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.rolePe
                        vmRolePe = vm.getRolePe();
                    }
                    updateLiveDataRegistration(1, vmRolePe);


                    if (vmRolePe != null) {
                        // read vm.rolePe.getValue()
                        vmRolePeGetValue = vmRolePe.getValue();
                    }


                    // Position and agency are read separately, so a missing one leaves only its
                    // own text null.
                    if (vmRolePeGetValue != null) {
                        // read vm.rolePe.getValue().getPosition()
                        vmRolePePosition = vmRolePeGetValue.getPosition();
                        // read vm.rolePe.getValue().getAgency()
                        vmRolePeAgency = vmRolePeGetValue.getAgency();
                    }


                    if (vmRolePePosition != null) {
                        // read vm.rolePe.getValue().getPosition().getName()
                        vmRolePePositionName = vmRolePePosition.getName();
                    }


                    if (vmRolePeAgency != null) {
                        // read vm.rolePe.getValue().getAgency().getName()
                        vmRolePeAgencyName = vmRolePeAgency.getName();
                    }
            }
        }
        // Uses the same mask as the role block, so the strings written here are the ones just
        // computed and never the null defaults of a skipped block.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChucVu, vmRolePePositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDonVi, vmRolePeAgencyName);
        }
        // Matches the petition block's mask. When only the role changed, these three TextViews
        // keep their text.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHanXuLy, vmDetailPetitionDueDateDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameProcessing, vmDetailPetitionCurTaskAssigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTienDo, vmDetailPetitionProgressDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailPetition
        flag 1 (0x2L): vm.rolePe
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
