/*
 * Binds the detail screen of a petition in progress: a root list holds five included sections and
 * a reporter box holds a sixth, and one ChiTietDangXuLyViewModel variable is handed to the
 * includes as their vm. Setting the variable marks a dirty bit and schedules a rebind;
 * executeBindings then passes the model down and runs each include's own bindings, while
 * invalidateAll, hasPendingBindings and setLifecycleOwner reach the same six includes, so the tree
 * acts as one binding.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class FragmentChiTietDangXuLyBindingImpl extends FragmentChiTietDangXuLyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots for mapBindings: 0 is the root, 1 and 2 the layouts holding includes, 3 to
        // 8 the included bindings, and 9 to 11 the id-only views. View 1's includes fill slots 3,
        // 5, 6, 7 and 8 in name order; the reporter include in view 2 fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"pe_detail_processing_info_dangxl", "pe_detail_anonymous_reporter_info", "pe_detail_assignee_info", "pe_detail_result_info", "pe_detail_activities"},
            new int[] {3, 5, 6, 7, 8},
            new int[] {R.layout.pe_detail_processing_info_dangxl,
                R.layout.pe_detail_anonymous_reporter_info,
                R.layout.pe_detail_assignee_info,
                R.layout.pe_detail_result_info,
                R.layout.pe_detail_activities});
        sIncludes.setIncludes(2, 
            new String[] {"pe_detail_reporter_info"},
            new int[] {4},
            new int[] {R.layout.pe_detail_reporter_info});
        // Views with an id but no binding expression are found by id and stored in these slots;
        // the constructor reads slots 9 and 11 as Buttons and slot 10 as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.iv_back, 9);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_main_news_tv_province, 10);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.img_share_follow, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailProcessingInfoDangxlBinding mboundView11;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailAnonymousReporterInfoBinding mboundView12;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailAssigneeInfoBinding mboundView13;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailResultInfoBinding mboundView14;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailActivitiesBinding mboundView15;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailReporterInfoBinding mboundView2;

    public FragmentChiTietDangXuLyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChiTietDangXuLyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the marker tags the views carry from the layout, since mapping is already done.
        this.lnReporterInforBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (vn.briveren.digo.citizens.databinding.PeDetailProcessingInfoDangxlBinding) bindings[3];
        // setContainedBinding ties the include to this binding, so a rebind the include asks for
        // is requested on this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (vn.briveren.digo.citizens.databinding.PeDetailAnonymousReporterInfoBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (vn.briveren.digo.citizens.databinding.PeDetailAssigneeInfoBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (vn.briveren.digo.citizens.databinding.PeDetailResultInfoBinding) bindings[7];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (vn.briveren.digo.citizens.databinding.PeDetailActivitiesBinding) bindings[8];
        setContainedBinding(this.mboundView15);
        this.mboundView2 = (vn.briveren.digo.citizens.databinding.PeDetailReporterInfoBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test in executeBindings, so the first pass pushes
                // the current view model, even a null one, into the includes.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each include, returning at the first one with work
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7, the same id setDangXuLy notifies, is accepted; any other id returns false to
        // tell the caller this layout has no such variable.
        if (7 == variableId) {
            setDangXuLy((vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietDangXuLyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDangXuLy(@Nullable vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietDangXuLyViewModel DangXuLy) {
        this.mDangXuLy = DangXuLy;
        synchronized(this) {
            // For example, with flags at 0 they become 0x1, and the next executeBindings sees 0x1
            // & 0x3 as non-zero and hands the model to the includes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData bound inside each include follow the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 as the field count), so a
        // field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietDangXuLyViewModel DangXuLy = mDangXuLy;
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setVm(DangXuLy);
            this.mboundView12.setVm(DangXuLy);
            this.mboundView13.setVm(DangXuLy);
            this.mboundView14.setVm(DangXuLy);
            this.mboundView2.setVm(DangXuLy);
        }
        // The includes' own bindings run on every pass, dirty or not, since each may have pending
        // changes of its own.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dangXuLy
        flag 1 (0x2L): null
    flag mapping end*/
}
