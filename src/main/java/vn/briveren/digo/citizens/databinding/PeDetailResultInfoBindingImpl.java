/*
 * Keeps the four result TextViews in sync with vm.detailPetition, a LiveData whose value's result
 * supplies the public description, result date, content and approval text. setVm and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads the chain vm, detailPetition, value, result, re-registers the LiveData
 * under local slot 0 and writes all four texts. onFieldChange is the path by which that LiveData
 * reports back through the slot.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PeDetailResultInfoBindingImpl extends PeDetailResultInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PeDetailResultInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root and the four tagged TextViews, five views in all, and passes them as an
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PeDetailResultInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for vm.detailPetition. The array indexes follow the layout's
        // tags rather than field order, so tvCongKhai comes from index 2 and tvNgayCoKetQua from
        // index 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found these views through their tags, and the tags are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.tvCongKhai.setTag(null);
        this.tvNgayCoKetQua.setTag(null);
        this.tvNoiDung.setTag(null);
        this.tvPheDuyet.setTag(null);
        // Stores this binding on the root so bind on the same view can find it again.
        setRootTag(root);
        // Forces a first pass; with no vm yet, that pass writes null to all four TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs: 0x4 alone is enough because executeBindings treats any bit
            // in 0x7 the same way.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts; any other id returns false so the
        // caller sees that nothing was set.
        if (32 == variableId) {
            setVm((vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel Vm) {
        // The field is set before the flag and the rebind request so the next pass reads the new
        // view model. Its LiveData is only registered once that pass runs.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property observers of this binding that the vm variable changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the one that updateLiveDataRegistration fills with
                // vm.detailPetition.
                return onChangeVmDetailPetition((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailPetition(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> VmDetailPetition, int fieldId) {
        // Only field id 0 marks the petition flag. Returning true lets the base class request a
        // rebind, while false leaves the views as they are.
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
        // Takes the flags and zeroes them under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPublicDesc = null;
        java.lang.String dateDMY = null;
        java.lang.String dataApproved = null;
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel vm = mVm;
        java.lang.String content = null;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> vmDetailPetition = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton vmDetailPetitionGetValue = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.PetitionResult detailPetitionResult = null;

        // 0x7 covers the petition, the vm and the forced refresh, so every rebind re-reads the
        // whole chain. A null at any step leaves all four strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.detailPetition
                    vmDetailPetition = vm.getDetailPetition();
                }
                // Called even when vm is null, so a view model that goes away also drops the
                // observer on its old LiveData. LiveData changes only reach onFieldChange once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmDetailPetition);


                if (vmDetailPetition != null) {
                    // read vm.detailPetition.getValue()
                    vmDetailPetitionGetValue = vmDetailPetition.getValue();
                }


                if (vmDetailPetitionGetValue != null) {
                    // read vm.detailPetition.getValue().getResult()
                    detailPetitionResult = vmDetailPetitionGetValue.getResult();
                }


                if (detailPetitionResult != null) {
                    // read vm.detailPetition.getValue().getResult().getDataPublicDesc()
                    dataPublicDesc = detailPetitionResult.getDataPublicDesc();
                    // read vm.detailPetition.getValue().getResult().getDateDMY()
                    dateDMY = detailPetitionResult.getDateDMY();
                    // read vm.detailPetition.getValue().getResult().getDataApproved()
                    dataApproved = detailPetitionResult.getDataApproved();
                    // read vm.detailPetition.getValue().getResult().getContent()
                    content = detailPetitionResult.getContent();
                }
        }
        // Same mask as above: all four texts are written on every pass, null included, which
        // blanks a TextView.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCongKhai, dataPublicDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNgayCoKetQua, dateDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoiDung, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPheDuyet, dataApproved);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.detailPetition
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
