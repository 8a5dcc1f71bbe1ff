/*
 * Binds a ChiTietBaseViewModel to a layout made of a LinearLayout root, an inner LinearLayout and
 * five text views. Assignee name, due date and progress come from vm.detailPetition, position and
 * agency names come from vm.rolePe, and the inner layout's visibility comes from vm.showChucVu.
 * Setting vm, or a change in one of the three observed LiveData, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits were set. The flag mapping at the end of the class lists what each bit means,
 * and mDirtyFlags is only read or written while holding this object's lock.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PeDetailAssigneeInfoBindingImpl extends PeDetailAssigneeInfoBinding  {

    /**
     * Both lookup tables are null, so mapBindings is given no included layouts and no extra views
     * to collect by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner layout whose visibility follows vm.showChucVu in executeBindings: VISIBLE when the
     * value is true, GONE when it is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree into an array of 7 slots, indexes 0 to 6, which the
     * private constructor then casts to the expected view types.
     */
    public PeDetailAssigneeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PeDetailAssigneeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count: the three LiveData slots 0, 1 and 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings once the view is held in a field;
        // the same is done for each bound view below.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChucVu.setTag(null);
        this.tvDonVi.setTag(null);
        this.tvHanXuLy.setTag(null);
        this.tvNameProcessing.setTag(null);
        this.tvTienDo.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass; with vm still null, every text view gets null text and the
        // inner layout becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x10, which lies inside each of the masks 0x19, 0x1a
                // and 0x1c tested in executeBindings, so the next pass re-reads and rewrites every
                // view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings has copied and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 32 is the one routed to setVm, and setVm notifies the same id; any other id is left
        // alone and reported as not set by returning false.
        if (32 == variableId) {
            setVm((vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 lies in all three masks, so a new vm refreshes every view and moves the
            // three LiveData observers onto the new vm's LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Tells property listeners that id 32 changed; requestRebind then schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for detailPetition, 1
        // for rolePe, 2 for showChucVu; an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetailPetition((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton>) object, fieldId);
            case 1 :
                return onChangeVmRolePe((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry>) object, fieldId);
            case 2 :
                return onChangeVmShowChucVu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailPetition(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> VmDetailPetition, int fieldId) {
        // Only fieldId 0, a change of the LiveData value itself, counts; it sets bit 0x1 and
        // returns true so a rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRolePe(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry> VmRolePe, int fieldId) {
        // Same rule as above, marking bit 0x2 for the position and agency texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowChucVu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowChucVu, int fieldId) {
        // Same rule, marking bit 0x4 for the inner layout's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel vm = mVm;
        java.lang.String vmDetailPetitionProgressDesc = null;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry> vmRolePe = null;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> vmDetailPetition = null;
        java.lang.String vmDetailPetitionCurTaskAssigneeName = null;
        vn.briveren.digo.citizens.model.newpetition.GetPrimaryAgencyResultEntry vmRolePeValue = null;
        int vmShowChucVuViewVISIBLEViewGONE = 0;
        boolean vmShowChucVuValue = false;
        java.lang.String vmDetailPetitionDueDateDMY = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowChucVu = null;
        java.lang.String vmRolePePositionName = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton vmDetailPetitionValue = null;
        java.lang.String vmRolePeAgencyName = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Agency vmRolePeAgency = null;
        vn.briveren.digo.citizens.module.searchPetion.model.detail.Position vmRolePePosition = null;

        // 0x1f covers bits 0 to 4, and each block below tests its own mask. Example: only rolePe
        // changed, so flags are 0x2; 0x2 & 0x19 and 0x2 & 0x1c are 0 while 0x2 & 0x1a is 2, so
        // only tvChucVu and tvDonVi are rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.detailPetition
                            vmDetailPetition = vm.getDetailPetition();
                        }
                        // Runs even when vm is null: a null argument drops the observer from slot
                        // 0, so the LiveData of a replaced vm no longer triggers rebinds here.
                        updateLiveDataRegistration(0, vmDetailPetition);


                        if (vmDetailPetition != null) {
                            // read vm.detailPetition.getValue()
                            vmDetailPetitionValue = vmDetailPetition.getValue();
                        }


                        // Each read is guarded by a null check, so a missing vm, LiveData or value
                        // leaves the three strings null and their text views get null text.
                        if (vmDetailPetitionValue != null) {
                            // read vm.detailPetition.getValue().progressDesc
                            vmDetailPetitionProgressDesc = vmDetailPetitionValue.getProgressDesc();
                            // read vm.detailPetition.getValue().dueDateDMY
                            vmDetailPetitionDueDateDMY = vmDetailPetitionValue.getDueDateDMY();
                            // read vm.detailPetition.getValue().curTaskAssigneeName
                            vmDetailPetitionCurTaskAssigneeName = vmDetailPetitionValue.getCurTaskAssigneeName();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.rolePe
                            vmRolePe = vm.getRolePe();
                        }
                        updateLiveDataRegistration(1, vmRolePe);


                        if (vmRolePe != null) {
                            // read vm.rolePe.getValue()
                            vmRolePeValue = vmRolePe.getValue();
                        }


                        if (vmRolePeValue != null) {
                            // read vm.rolePe.getValue().agency
                            vmRolePeAgency = vmRolePeValue.getAgency();
                            // read vm.rolePe.getValue().position
                            vmRolePePosition = vmRolePeValue.getPosition();
                        }


                        // Agency and position are checked apart, so one name can be shown while
                        // the other's text is null.
                        if (vmRolePeAgency != null) {
                            // read vm.rolePe.getValue().agency.name
                            vmRolePeAgencyName = vmRolePeAgency.getName();
                        }
                        if (vmRolePePosition != null) {
                            // read vm.rolePe.getValue().position.name
                            vmRolePePositionName = vmRolePePosition.getName();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.showChucVu
                            vmShowChucVu = vm.getShowChucVu();
                        }
                        updateLiveDataRegistration(2, vmShowChucVu);

                        if (vmShowChucVu != null) {
                            // read vm.showChucVu.getValue()
                            vmShowChucVuValue = ViewDataBinding.safeUnbox(vmShowChucVu.getValue());
                        }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmShowChucVuValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read vm.showChucVu.getValue() ? View.VISIBLE : View.GONE
                        vmShowChucVuViewVISIBLEViewGONE = ((vmShowChucVuValue) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Views are written only after all reads, each group under the same mask that guarded its
        // reads, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView2.setVisibility(vmShowChucVuViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChucVu, vmRolePePositionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDonVi, vmRolePeAgencyName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHanXuLy, vmDetailPetitionDueDateDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameProcessing, vmDetailPetitionCurTaskAssigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTienDo, vmDetailPetitionProgressDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.detailPetition
        flag 1 (0x2L): vm.rolePe
        flag 2 (0x4L): vm.showChucVu
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.showChucVu.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.showChucVu.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
