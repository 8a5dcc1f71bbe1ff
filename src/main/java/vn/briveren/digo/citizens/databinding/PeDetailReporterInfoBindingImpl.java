/*
 * Fills five text views with the reporter of the petition held in the view model's detailPetition
 * LiveData: full name, phone, identity id, full address and a type label. The type label is chosen
 * by reporter type: 1 gives fr_detail_pe_reporter_type_own, 2 gives
 * fr_detail_pe_reporter_type_group, and any other value gives fr_detail_pe_reporter_type_other.
 * setVm, invalidateAll and LiveData callbacks set bits in mDirtyFlags. executeBindings consumes
 * those bits and adds local-only bits for the two type checks. There are no included layouts, so
 * nothing is forwarded.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class PeDetailReporterInfoBindingImpl extends PeDetailReporterInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no extra view ids are declared, so mapBindings fills the slots only from
        // the layout's own bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PeDetailReporterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five text views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PeDetailReporterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order: full name is 1, phone 2, citizen id 3, type
        // 4 and address 5.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCitizenId.setTag(null);
        this.tvReporterAddress.setTag(null);
        this.tvReporterFullName.setTag(null);
        this.tvReporterPhone.setTag(null);
        this.tvReporterType.setTag(null);
        setRootTag(root);
        // First bind: invalidateAll turns the all-ones initial flags into 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x7 mask, which is all executeBindings needs to recompute every
                // view.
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
            // Bit 0x2 marks a new view model; like the other two stored bits, it passes the 0x7
            // mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetailPetition((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailPetition(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> VmDetailPetition, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1 and returns true, so a rebind is scheduled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so changes that land mid-bind wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0. When vm, its LiveData, the value or the reporter is null, the type checks
        // below fall through to the fr_detail_pe_reporter_type_other label while every other text
        // stays null.
        int vmDetailPetitionGetReporterType = 0;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Address vmDetailPetitionGetReporterAddress = null;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> vmDetailPetitionGet = null;
        java.lang.String vmDetailPetitionGetReporterAddressFullAddress = null;
        java.lang.String vmDetailPetitionGetReporterIdentityId = null;
        java.lang.String vmDetailPetitionGetReporterFullname = null;
        boolean reporterTypeIsOwn = false;
        boolean reporterTypeIsGroup = false;
        java.lang.String reporterTypeGroupOrOther = null;
        java.lang.String reporterTypeText = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Reporter vmDetailPetitionGetReporter = null;
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel vm = mVm;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton vmDetailPetitionGetValue = null;
        java.lang.String vmDetailPetitionGetReporterPhone = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.detailPetition
                    vmDetailPetitionGet = vm.getDetailPetition();
                }
                // Keeps the id 0 observer on the current view model's LiveData, dropping the one
                // from any earlier view model.
                updateLiveDataRegistration(0, vmDetailPetitionGet);


                if (vmDetailPetitionGet != null) {
                    // read vm.detailPetition.getValue()
                    vmDetailPetitionGetValue = vmDetailPetitionGet.getValue();
                }


                if (vmDetailPetitionGetValue != null) {
                    // read vm.detailPetition.getValue().getReporter()
                    vmDetailPetitionGetReporter = vmDetailPetitionGetValue.getReporter();
                }


                if (vmDetailPetitionGetReporter != null) {
                    // read vm.detailPetition.getValue().getReporter().getFullname()
                    vmDetailPetitionGetReporterFullname = vmDetailPetitionGetReporter.getFullname();
                    // read vm.detailPetition.getValue().getReporter().getIdentityId()
                    vmDetailPetitionGetReporterIdentityId = vmDetailPetitionGetReporter.getIdentityId();
                    // read vm.detailPetition.getValue().getReporter().getAddress()
                    vmDetailPetitionGetReporterAddress = vmDetailPetitionGetReporter.getAddress();
                    // read vm.detailPetition.getValue().getReporter().getPhone()
                    vmDetailPetitionGetReporterPhone = vmDetailPetitionGetReporter.getPhone();
                    // read vm.detailPetition.getValue().getReporter().getType()
                    vmDetailPetitionGetReporterType = vmDetailPetitionGetReporter.getType();
                }


                // A reporter without an address leaves the address text null.
                if (vmDetailPetitionGetReporterAddress != null) {
                    // read vm.detailPetition.getValue().getReporter().getAddress().getFullAddress()
                    vmDetailPetitionGetReporterAddressFullAddress = vmDetailPetitionGetReporterAddress.getFullAddress();
                }


                // read vm.detailPetition.getValue().getReporter().getType() == 1
                reporterTypeIsOwn = vmDetailPetitionGetReporterType == 1;
                if ((dirtyFlags & 0x7L) != 0) {
                    if (reporterTypeIsOwn) {
                            // Bits 0x40 and 0x20 live only in the local dirtyFlags, never in
                            // mDirtyFlags. They record which branch of the type check applies for
                            // the blocks below.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // the group/other text is only needed when the reporter is not the petitioner
        if ((dirtyFlags & 0x20L) != 0) {

                // read vm.detailPetition.getValue().getReporter().getType() == 2
                reporterTypeIsGroup = vmDetailPetitionGetReporterType == 2;
                if ((dirtyFlags & 0x20L) != 0) {
                    if (reporterTypeIsGroup) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Example: type 2 sets 0x20 and then 0x10 and resolves the group string; type 5
                // sets 0x20 and 0x8 and resolves the other string. Both strings come from
                // tvReporterType's resources.
                reporterTypeGroupOrOther = tvReporterType.getResources().getString(reporterTypeIsGroup ? R.string.fr_detail_pe_reporter_type_group : R.string.fr_detail_pe_reporter_type_other);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Type 1 skips the group block entirely, since 0x20 was never set, and takes the
                // own string here; otherwise the label resolved above is used.
                reporterTypeText = reporterTypeIsOwn ? tvReporterType.getResources().getString(R.string.fr_detail_pe_reporter_type_own) : reporterTypeGroupOrOther;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCitizenId, vmDetailPetitionGetReporterIdentityId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReporterAddress, vmDetailPetitionGetReporterAddressFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReporterFullName, vmDetailPetitionGetReporterFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReporterPhone, vmDetailPetitionGetReporterPhone);
            // All five views are rewritten whenever any of the three stored bits was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReporterType, reporterTypeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailPetition
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): reporter type == 2 is false
        flag 4 (0x10L): reporter type == 2 is true
        flag 5 (0x20L): reporter type == 1 is false
        flag 6 (0x40L): reporter type == 1 is true
    flag mapping end*/
}
