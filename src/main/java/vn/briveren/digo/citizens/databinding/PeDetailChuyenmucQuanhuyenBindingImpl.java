/*
 * Binds a ChiTietBaseViewModel to a layout of a LinearLayout and ten text views, filled from the
 * current value of vm.detailPetition. The views show the tag name, public description, request
 * type name, two dates, reception method, reporter address, place address, and the names of the
 * first two entries of the place list. Setting vm, or a change to the detailPetition LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-reads the whole chain of getters and rewrites all ten text views. The flag mapping at the end
 * lists the three bits, and mDirtyFlags is only touched while holding this object's lock.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PeDetailChuyenmucQuanhuyenBindingImpl extends PeDetailChuyenmucQuanhuyenBinding  {

    /**
     * Both tables are null: there are no included layouts and no views collected only by id, so
     * every view comes from its binding tag.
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
     * mboundView1 to mboundView10 are named by their index in the array from mapBindings, and
     * executeBindings sets text on all ten.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills an array of 11 slots: index 0 is the root layout and 1 to 10 are the text
     * views cast below.
     */
    public PeDetailChuyenmucQuanhuyenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PeDetailChuyenmucQuanhuyenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, for the detailPetition LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the view; the same is repeated for each view
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with vm still null, every text view gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x4 alone, dropping any other bits; since 0x4 lies inside the 0x7
                // mask, the next pass rewrites all ten views.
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
        // Only id 32 is routed to setVm; other ids return false, telling the caller this layout
        // has no such variable.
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
            // Bit 0x2 marks a new vm; the next pass asks the new vm for its LiveData and moves the
            // slot 0 observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot this binding registers, so every other id returns false and
        // requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDetailPetition((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDetailPetition(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> VmDetailPetition, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; that sets bit 0x1 and returns true so
        // a rebind follows.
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
        // Taking and clearing the flags in one locked step lets a change that lands mid-pass set
        // new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDetailPetitionReceptionMethodDescription = null;
        java.lang.String vmDetailPetitionPublicDesc = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Tag vmDetailPetitionTag = null;
        java.lang.String vmDetailPetitionTakePlaceOnDMY = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.TakePlaceAt vmDetailPetitionTakePlaceAt = null;
        java.lang.String vmDetailPetitionTakePlaceAtFullAddress = null;
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel vm = mVm;
        java.lang.String vmDetailPetitionTypeRequestName = null;
        java.lang.String vmDetailPetitionCreatedDateDMY = null;
        vn.briveren.digo.citizens.model.common.IdNameStringObject vmDetailPetitionTakePlaceAtFullAddressGetFromListAt0 = null;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> vmDetailPetition = null;
        java.lang.String vmDetailPetitionTakePlaceAtFullAddressGetFromListAt0Name = null;
        java.util.ArrayList<vn.briveren.digo.citizens.model.common.IdNameStringObject> vmDetailPetitionTakePlaceAtPlace = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton vmDetailPetitionValue = null;
        vn.briveren.digo.citizens.model.common.IdNameStringObject vmDetailPetitionTakePlaceAtFullAddressGetFromListAt1 = null;
        java.lang.String vmDetailPetitionTakePlaceAtFullAddressGetFromListAt1Name = null;
        java.lang.String vmDetailPetitionTagName = null;
        java.lang.String vmDetailPetitionReporterLocationFullAddress = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.TakePlaceAt vmDetailPetitionReporterLocation = null;

        // All three bits share the single 0x7 mask, so any pending change runs the full read below
        // and the views are never updated in part.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.detailPetition
                    vmDetailPetition = vm.getDetailPetition();
                }
                // Called even with a null vm, in which case the observer for slot 0 is removed, so
                // an old vm's LiveData stops causing rebinds.
                updateLiveDataRegistration(0, vmDetailPetition);


                if (vmDetailPetition != null) {
                    // read vm.detailPetition.getValue()
                    vmDetailPetitionValue = vmDetailPetition.getValue();
                }


                // Every getter below sits behind a null check, so a null vm, LiveData or value
                // leaves each string null and passes null text to every view instead of throwing.
                if (vmDetailPetitionValue != null) {
                    // read vm.detailPetition.getValue().receptionMethodDescription
                    vmDetailPetitionReceptionMethodDescription = vmDetailPetitionValue.getReceptionMethodDescription();
                    // read vm.detailPetition.getValue().publicDesc
                    vmDetailPetitionPublicDesc = vmDetailPetitionValue.getPublicDesc();
                    // read vm.detailPetition.getValue().typeRequestName
                    vmDetailPetitionTypeRequestName = vmDetailPetitionValue.getTypeRequestName();
                    // read vm.detailPetition.getValue().takePlaceOnDMY
                    vmDetailPetitionTakePlaceOnDMY = vmDetailPetitionValue.getTakePlaceOnDMY();
                    // read vm.detailPetition.getValue().createdDateDMY
                    vmDetailPetitionCreatedDateDMY = vmDetailPetitionValue.getCreatedDateDMY();
                    // read vm.detailPetition.getValue().takePlaceAt
                    vmDetailPetitionTakePlaceAt = vmDetailPetitionValue.getTakePlaceAt();
                    // read vm.detailPetition.getValue().tag
                    vmDetailPetitionTag = vmDetailPetitionValue.getTag();
                    // read vm.detailPetition.getValue().reporterLocation
                    vmDetailPetitionReporterLocation = vmDetailPetitionValue.getReporterLocation();
                }


                // takePlaceAt, tag and reporterLocation are checked apart, so one missing part
                // nulls only its own views; a null takePlaceAt, for example, affects mboundView8,
                // mboundView9 and mboundView10.
                if (vmDetailPetitionTakePlaceAt != null) {
                    // read vm.detailPetition.getValue().takePlaceAt.place
                    vmDetailPetitionTakePlaceAtPlace = vmDetailPetitionTakePlaceAt.getPlace();
                    // read vm.detailPetition.getValue().takePlaceAt.fullAddress
                    vmDetailPetitionTakePlaceAtFullAddress = vmDetailPetitionTakePlaceAt.getFullAddress();
                }
                if (vmDetailPetitionTag != null) {
                    // read vm.detailPetition.getValue().tag.name
                    vmDetailPetitionTagName = vmDetailPetitionTag.getName();
                }
                if (vmDetailPetitionReporterLocation != null) {
                    // read vm.detailPetition.getValue().reporterLocation.fullAddress
                    vmDetailPetitionReporterLocationFullAddress = vmDetailPetitionReporterLocation.getFullAddress();
                }


                // getFromList returns null for an index past the end, so a one-entry list yields a
                // name for mboundView9 and null for mboundView10, and an empty list nulls both.
                if (vmDetailPetitionTakePlaceAtPlace != null) {

                    vmDetailPetitionTakePlaceAtFullAddressGetFromListAt1 = getFromList(vmDetailPetitionTakePlaceAtPlace, 1);
                    vmDetailPetitionTakePlaceAtFullAddressGetFromListAt0 = getFromList(vmDetailPetitionTakePlaceAtPlace, 0);
                }


                if (vmDetailPetitionTakePlaceAtFullAddressGetFromListAt1 != null) {
                    // read vm.detailPetition.getValue().takePlaceAt.place.get(1).name
                    vmDetailPetitionTakePlaceAtFullAddressGetFromListAt1Name = vmDetailPetitionTakePlaceAtFullAddressGetFromListAt1.getName();
                }
                if (vmDetailPetitionTakePlaceAtFullAddressGetFromListAt0 != null) {
                    // read vm.detailPetition.getValue().takePlaceAt.place.get(0).name
                    vmDetailPetitionTakePlaceAtFullAddressGetFromListAt0Name = vmDetailPetitionTakePlaceAtFullAddressGetFromListAt0.getName();
                }
        }
        // Uses the same mask as the read block, so the ten text views are set together from values
        // read in the same pass; mboundView9 and mboundView10 show place entries 0 and 1.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmDetailPetitionTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmDetailPetitionTakePlaceAtFullAddressGetFromListAt1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDetailPetitionPublicDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDetailPetitionTypeRequestName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmDetailPetitionTakePlaceOnDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDetailPetitionCreatedDateDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmDetailPetitionReceptionMethodDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmDetailPetitionReporterLocationFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmDetailPetitionTakePlaceAtFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmDetailPetitionTakePlaceAtFullAddressGetFromListAt0Name);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.detailPetition
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
