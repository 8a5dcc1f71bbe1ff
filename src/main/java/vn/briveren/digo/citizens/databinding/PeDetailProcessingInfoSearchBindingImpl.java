/*
 * Binds a petition's code, title, description and status description from the view model's
 * detailPetition LiveData into four text views. It hands the same view model to two included
 * bindings: pe_detail_reporter_info in slot 5 and pe_detail_chuyenmuc_quanhuyen in slot 6. Bits in
 * mDirtyFlags, set by setVm, invalidateAll and LiveData callbacks, decide in executeBindings what
 * is re-read and whether the includes receive vm. invalidateAll, setLifecycleOwner and
 * executeBindings forward to both includes, slot 5 first.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class PeDetailProcessingInfoSearchBindingImpl extends PeDetailProcessingInfoSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the text views at 1 to 4, and the two includes at 5 and 6,
        // both attached inside the root view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"pe_detail_reporter_info", "pe_detail_chuyenmuc_quanhuyen"},
            new int[] {5, 6},
            new int[] { R.layout.pe_detail_reporter_info, R.layout.pe_detail_chuyenmuc_quanhuyen});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final vn.briveren.digo.citizens.databinding.PeDetailReporterInfoBinding mboundView5;
    @Nullable
    private final vn.briveren.digo.citizens.databinding.PeDetailChuyenmucQuanhuyenBinding mboundView6;

    public PeDetailProcessingInfoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PeDetailProcessingInfoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text views go to the superclass in its parameter order, so the slots are not
        // sequential: tvCode is slot 1, tvTitle 2, tvContent 3 and tvStatus 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView5 = (vn.briveren.digo.citizens.databinding.PeDetailReporterInfoBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView6 = (vn.briveren.digo.citizens.databinding.PeDetailChuyenmucQuanhuyenBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.tvCode.setTag(null);
        this.tvContent.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Starts the first bind; invalidateAll overwrites the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is a bit nothing else sets, and it passes every mask in executeBindings, so
                // a full refresh follows whatever was pending.
                mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first; after that either include with pending work is enough to
        // answer true.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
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
            // Bit 0x2 marks a replaced view model. With 0x4, it is what reaches the 0x6 branch
            // that updates the includes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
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
            // Field id 0 is the only change that sets bit 0x1 and returns true, which leads the
            // base class to schedule a rebind.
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
            // Flags are taken and reset atomically, so changes arriving during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDetailPetitionGetStatusDescription = null;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> vmDetailPetitionGet = null;
        java.lang.String vmDetailPetitionGetCode = null;
        java.lang.String vmDetailPetitionGetTitle = null;
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel vm = mVm;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton vmDetailPetitionGetValue = null;
        java.lang.String vmDetailPetitionGetDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.detailPetition
                    vmDetailPetitionGet = vm.getDetailPetition();
                }
                // Moving the id 0 observer onto the current LiveData stops updates from a replaced
                // view model's LiveData from reaching this binding.
                updateLiveDataRegistration(0, vmDetailPetitionGet);


                if (vmDetailPetitionGet != null) {
                    // read vm.detailPetition.getValue()
                    vmDetailPetitionGetValue = vmDetailPetitionGet.getValue();
                }


                // A null anywhere in vm, its LiveData or the value leaves all four strings null;
                // they are still written below.
                if (vmDetailPetitionGetValue != null) {
                    // read vm.detailPetition.getValue().getCode()
                    vmDetailPetitionGetCode = vmDetailPetitionGetValue.getCode();
                    // read vm.detailPetition.getValue().getStatusDescription()
                    vmDetailPetitionGetStatusDescription = vmDetailPetitionGetValue.getStatusDescription();
                    // read vm.detailPetition.getValue().getDescription()
                    vmDetailPetitionGetDescription = vmDetailPetitionGetValue.getDescription();
                    // read vm.detailPetition.getValue().getTitle()
                    vmDetailPetitionGetTitle = vmDetailPetitionGetValue.getTitle();
                }
        }
        // Example: after a LiveData update dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the includes
        // keep their vm. After setVm it is 0x2, and both includes receive it.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setVm(vm);
            this.mboundView6.setVm(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, vmDetailPetitionGetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmDetailPetitionGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmDetailPetitionGetStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmDetailPetitionGetTitle);
        }
        // The includes run after vm was pushed to them above, reporter info first and then
        // pe_detail_chuyenmuc_quanhuyen.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailPetition
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
