/*
 * Binds a petition's title, code, status description and description, read through the view
 * model's detailPetition LiveData, into four text views. It also passes the same view model to an
 * included pe_detail_chuyenmuc_quanhuyen binding. setVm, invalidateAll and LiveData callbacks each
 * set a bit in mDirtyFlags and ask for a rebind, and executeBindings later reads and clears those
 * bits in one pass. The included binding is invalidated, polled for pending work, given the
 * lifecycle owner and executed alongside this one.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class PeDetailProcessingInfoDangxlBindingImpl extends PeDetailProcessingInfoDangxlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root layout at 0, the title, code, status and content text views
        // at 1 to 4, and the included layout's binding at 5. setIncludes ties that include to the
        // view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"pe_detail_chuyenmuc_quanhuyen"},
            new int[] {5},
            new int[] { R.layout.pe_detail_chuyenmuc_quanhuyen});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvCode;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.TextView tvTitle;
    @Nullable
    private final vn.briveren.digo.citizens.databinding.PeDetailChuyenmucQuanhuyenBinding mboundView5;

    public PeDetailProcessingInfoDangxlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PeDetailProcessingInfoDangxlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local observable, id 0, which executeBindings and onFieldChange both use
        // for the detailPetition LiveData.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView5 = (vn.briveren.digo.citizens.databinding.PeDetailChuyenmucQuanhuyenBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvCode = (android.widget.TextView) bindings[2];
        this.tvCode.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        setRootTag(root);
        // Schedules the first bind. mDirtyFlags starts as all ones from its initializer, but
        // invalidateAll replaces that with 0x4, which is enough to refresh everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bits, yet 0x4 alone passes both
                // the 0x7 and the 0x6 checks in executeBindings, so every view and the include are
                // still refreshed.
                mDirtyFlags = 0x4L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted and routed to setVm; any other id returns false without
        // touching state.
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
            // Bit 0x2 records a new view model; it passes the 0x6 check, so the include also
            // receives the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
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
            // Only field id 0 sets bit 0x1; returning true tells the base class to schedule a
            // rebind.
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
            // Copying and clearing under the lock means changes that arrive while binding set
            // fresh bits for the next pass rather than being lost.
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
                // Observing the LiveData at id 0 replaces the previous registration, so after
                // setVm the old view model's LiveData no longer triggers rebinds; with a null vm
                // nothing is observed.
                updateLiveDataRegistration(0, vmDetailPetitionGet);


                if (vmDetailPetitionGet != null) {
                    // read vm.detailPetition.getValue()
                    vmDetailPetitionGetValue = vmDetailPetitionGet.getValue();
                }


                // If vm, its LiveData or its current value is null, all four strings stay null and
                // are still written to the views below.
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
        // Mask 0x6 leaves out the LiveData bit. With dirtyFlags 0x1 only the texts are rewritten
        // and the include keeps its vm, while 0x2 or 0x4 push vm down.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView5.setVm(vm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmDetailPetitionGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, vmDetailPetitionGetCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, vmDetailPetitionGetStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmDetailPetitionGetDescription);
        }
        // Runs the include's pending bindings after the setVm call above, so it binds against the
        // same view model in this pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailPetition
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
