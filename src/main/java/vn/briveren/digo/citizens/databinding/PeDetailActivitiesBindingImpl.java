/*
 * Binds the activities layout, whose root LinearLayout holds a tab layout and two recycler views
 * that are located by id and passed to the base class. It takes one variable, vm, but no view
 * reads it, so a binding pass only clears the dirty flags.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.digo.citizens.module.detaipetition.viewmodel.ChiTietBaseViewModel;

public class PeDetailActivitiesBindingImpl extends PeDetailActivitiesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The tab, the comments list and the histories list fill slots 1, 2 and 3 of the four-slot
        // array; slot 0 is the root LinearLayout.
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.pe_detail_activities_tab, 1);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.pe_detail_activities_comments, 2);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.pe_detail_activities_histories, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PeDetailActivitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PeDetailActivitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and requests a rebind, so hasPendingBindings stays true until
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id 32 is vm
        boolean variableSet = true;
        if (32 == variableId) {
            setVm((ChiTietBaseViewModel) variable);
        }
        else {
            // Any id other than 32 returns false. For id 32, a value that is not a
            // ChiTietBaseViewModel fails the cast with ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChiTietBaseViewModel Vm) {
        // Only stores the reference: no dirty bit is set, no property change or rebind is
        // requested, and executeBindings reads nothing from mVm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view tied to data there is nothing to update; clearing the flags is what
            // makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
