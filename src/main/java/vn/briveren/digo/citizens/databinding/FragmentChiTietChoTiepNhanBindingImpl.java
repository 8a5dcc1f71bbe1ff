/*
 * Connects a ChiTietChoTiepNhanViewModel to a detail screen whose root holds two LinearLayouts:
 * the first wraps three included sub-layouts and the second, the reporter box, wraps a fourth.
 * mapBindings fills a 13-slot array from the view tree, and the private constructor casts those
 * slots into fields, links each included binding to this one and marks everything dirty.
 * setChoTiepNhan stores the model, sets flag bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the flags under a lock, hands the model to three of the four children, and runs
 * every child's pending bindings in the same pass.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class FragmentChiTietChoTiepNhanBindingImpl extends FragmentChiTietChoTiepNhanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots cover indexes 0–12: 0 is the root, 1 and 2 are the two LinearLayouts, 3–6
        // are the included bindings and 7–12 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The three includes inside view 1 fill slots 3, 5 and 6, and the tag, slot and layout
        // arrays must stay in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"pe_detail_processing_info_dangxl", "pe_detail_anonymous_reporter_info", "pe_detail_activities"},
            new int[] {3, 5, 6},
            new int[] {R.layout.pe_detail_processing_info_dangxl,
                R.layout.pe_detail_anonymous_reporter_info,
                R.layout.pe_detail_activities});
        // The reporter-info include sits inside view 2, the box passed to super as
        // lnReporterInforBox, and fills slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"pe_detail_reporter_info"},
            new int[] {4},
            new int[] {R.layout.pe_detail_reporter_info});
        // Maps view ids to slots 7–12 so mapBindings can place those views. The ids come from two
        // different R classes, so each one must match the id the inflated layout actually uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.iv_back, 7);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_main_news_tv_province, 8);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btn_add_comment_ctn, 9);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btn_huy_cnkq, 10);
        sViewsWithIds.put(R.id.btn_cap_nhat_kq, 11);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btn_tiep_nhan, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailProcessingInfoDangxlBinding mboundView11;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailAnonymousReporterInfoBinding mboundView12;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailActivitiesBinding mboundView13;
    @NonNull
    private final vn.briveren.digo.citizens.databinding.PeDetailReporterInfoBinding mboundView2;

    public FragmentChiTietChoTiepNhanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChiTietChoTiepNhanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked locally, which is why onFieldChange has
        // nothing to handle. The slot order 9, 11, 10, 12, 8, 7, 2 must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tag that mapBindings used to locate the view, so that tag is free again.
        this.lnReporterInforBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (vn.briveren.digo.citizens.databinding.PeDetailProcessingInfoDangxlBinding) bindings[3];
        // Marks this binding as the child's container, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (vn.briveren.digo.citizens.databinding.PeDetailAnonymousReporterInfoBinding) bindings[5];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (vn.briveren.digo.citizens.databinding.PeDetailActivitiesBinding) bindings[6];
        setContainedBinding(this.mboundView13);
        this.mboundView2 = (vn.briveren.digo.citizens.databinding.PeDetailReporterInfoBinding) bindings[4];
        setContainedBinding(this.mboundView2);
        // Stores this binding on root so a later bind or getBinding call on the same view finds
        // it.
        setRootTag(root);
        // Runs last because invalidateAll calls into every child field, so all of them must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which replaces the all-ones start value. Because
                // executeBindings tests the mask 0x3, the model is pushed to the children even if
                // setChoTiepNhan was never called; in that case it is null.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        mboundView2.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock. The children are asked
            // afterwards, and the result is true as soon as any level has work pending.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the same id that setChoTiepNhan passes to notifyPropertyChanged. Any other id
        // returns false and leaves the state untouched, and an object of the wrong type throws a
        // ClassCastException in the cast.
        if (3 == variableId) {
            setChoTiepNhan((vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietChoTiepNhanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoTiepNhan(@Nullable vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietChoTiepNhanViewModel ChoTiepNhan) {
        this.mChoTiepNhan = ChoTiepNhan;
        synchronized(this) {
            // Setting the bit inside the lock means a pass running in executeBindings cannot clear
            // it unseen; the later requestRebind schedules another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child so that their LiveData-driven views follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together, so a setter that fires during this pass sets a
        // fresh bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietChoTiepNhanViewModel ChoTiepNhan = mChoTiepNhan;

        // With flags 0x1 after setChoTiepNhan, or 0x2 after invalidateAll, the AND with 0x3 is
        // non-zero and three children receive the model. The activities include, mboundView13, is
        // never given the model here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setVm(ChoTiepNhan);
            this.mboundView12.setVm(ChoTiepNhan);
            this.mboundView2.setVm(ChoTiepNhan);
        }
        // Runs each child's bindings right after setVm, so the whole tree reflects the new model
        // when this method returns.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ChoTiepNhan
        flag 1 (0x2L): null
    flag mapping end*/
}
