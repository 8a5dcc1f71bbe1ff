/*
 * Implements the search-screen binding. A static table maps 16 view ids to slots in a 19-entry
 * array, mapBindings fills that array from the root tree, and the private constructor casts each
 * slot into the parent's fields. Slots 0, 1 and 2 have no id and are located by their binding
 * tags. Of the two variables, only the total reaches the UI: setTotal raises bit 0x2 and schedules
 * a rebind, and executeBindings takes and clears the flags under the lock, then writes the number
 * into tvTotal.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.vnptit.egov.td1022.bte.R;

public class FragmentSearchPetitionBindingImpl extends FragmentSearchPetitionBinding {

    /**
     * Null because this layout has no nested bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is that view's index in the bindings array. Every
        // index must stay below the 19 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.fr_main_news_tv_province, 4);
        sViewsWithIds.put(R.id.iv_sort, 5);
        sViewsWithIds.put(R.id.expand_close, 6);
        sViewsWithIds.put(R.id.edt_keyword, 7);
        sViewsWithIds.put(R.id.filter_expand, 8);
        sViewsWithIds.put(R.id.spn_filter_tiendo, 9);
        sViewsWithIds.put(R.id.spn_filter_trangthai, 10);
        sViewsWithIds.put(R.id.spn_filter_chuyenmuc, 11);
        sViewsWithIds.put(R.id.spn_filter_loaiyeucau, 12);
        sViewsWithIds.put(R.id.spn_filter_hinhthuc, 13);
        sViewsWithIds.put(R.id.spn_filter_diaban, 14);
        sViewsWithIds.put(R.id.btn_search, 15);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.llCategoriesHolder, 16);
        sViewsWithIds.put(R.id.rcvListALLPetition, 17);
        sViewsWithIds.put(R.id.ln_notfound, 18);
    }

    public FragmentSearchPetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots run from index 0 (the refresh container) to index 18 (the not-found
        // layout).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSearchPetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.rey.material.widget.Spinner) bindings[11]
            , (com.rey.material.widget.Spinner) bindings[14]
            , (com.rey.material.widget.Spinner) bindings[13]
            , (com.rey.material.widget.Spinner) bindings[12]
            , (com.rey.material.widget.Spinner) bindings[9]
            , (com.rey.material.widget.Spinner) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // These three views were found through binding tags, so their tags are cleared once lookup
        // is done. setRootTag then stores this binding on the root view.
        this.filterPanelExtraConditions.setTag(null);
        this.swipeReloadListPetition.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass writes tvTotal even if setTotal is never called; the
        // label then shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4 already forces every
                // binding to run.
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

    /**
     * 23 and 30 are the ids of the two variables, and any other id returns false. The int cast
     * unboxes an Integer, so null throws NullPointerException and a non-Integer throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setPetitionViewModel((vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel) variable);
        }
        else if (30 == variableId) {
            setTotal((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit or notification follows, and executeBindings does
     * not read this field.
     */
    @Override
    public void setPetitionViewModel(@Nullable vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel PetitionViewModel) {
        this.mPetitionViewModel = PetitionViewModel;
    }

    /**
     * Stores the value, raises bit 0x2 under the lock, notifies listeners of property 30, and then
     * schedules executeBindings.
     */
    @Override
    public void setTotal(int Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setTotal that arrives during this
        // pass sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int total = mTotal;
        // The mask 0x6 is 0x2 | 0x4. For example, setTotal(12) leaves the flags at 0x2, 0x2 & 0x6
        // is nonzero, and tvTotal shows "12".
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvTotal.setText(String.valueOf(total));
        }
    }
    // 0x2L: total changed, 0x4L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
