/*
 * Concrete binding for fragment_cancel_reception_list. It finds all 27 views, hands them to the
 * parent constructor and keeps one derived value, the text of the total label. setTotal stores the
 * count, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings copies and clears the flags under the lock and writes the count as a decimal
 * string into tvTotal. The view model setter only stores its reference and marks no bit.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.vnptit.egov.td1022.bte.R;

public class FragmentCancelReceptionListBindingImpl extends FragmentCancelReceptionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 26 are found by view id; slots 0 and 1, the root and the total label, are
        // found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.fr_main_news_tv_province, 3);
        sViewsWithIds.put(R.id.iv_sort, 4);
        sViewsWithIds.put(R.id.expand_close, 5);
        sViewsWithIds.put(R.id.edt_keyword, 6);
        sViewsWithIds.put(R.id.filter_expand, 7);
        sViewsWithIds.put(R.id.filter_panel_extra_conditions, 8);
        sViewsWithIds.put(R.id.spn_filter_tiendo, 9);
        sViewsWithIds.put(R.id.spn_filter_trangthai, 10);
        sViewsWithIds.put(R.id.spn_filter_chuyenmuc, 11);
        sViewsWithIds.put(R.id.spn_filter_loaiyeucau, 12);
        sViewsWithIds.put(R.id.spn_filter_hinhthuc, 13);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.textInputLayout, 14);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.edt_phone, 15);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.txt_from_date, 16);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.edt_from_date, 17);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.iv_from_date, 18);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.txt_to_date, 19);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.edt_to_date, 20);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.iv_to_date, 21);
        sViewsWithIds.put(R.id.spn_filter_diaban, 22);
        sViewsWithIds.put(R.id.btn_search, 23);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.llCategoriesHolder, 24);
        sViewsWithIds.put(R.id.rcvListALLPetition, 25);
        sViewsWithIds.put(R.id.ln_notfound, 26);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCancelReceptionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots, indices 0 to 26, one for each view handed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentCancelReceptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter list, not slot order: bindings[23]
        // comes first because btnSearch is the first view parameter.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.rey.material.widget.Spinner) bindings[11]
            , (com.rey.material.widget.Spinner) bindings[22]
            , (com.rey.material.widget.Spinner) bindings[13]
            , (com.rey.material.widget.Spinner) bindings[12]
            , (com.rey.material.widget.Spinner) bindings[9]
            , (com.rey.material.widget.Spinner) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            );
        // Only slots 0 and 1 were matched by tag, so these are the only tags cleared after
        // mapping.
        this.swipeReloadListPetition.setTag(null);
        this.tvTotal.setTag(null);
        setRootTag(root);
        // The first full rebind writes "0" into tvTotal before any setTotal call, because mTotal
        // defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x5 mask in executeBindings still
                // accepts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction because the flag word starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The value must be a non-null Integer: the cast unboxes it, so null throws
        // NullPointerException.
        if (30 == variableId) {
            setTotal((int) variable);
        }
        else if (23 == variableId) {
            setPetitionViewModel((vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotal(int Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for the total.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setPetitionViewModel(@Nullable vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel PetitionViewModel) {
        // Stores the reference only: it sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind.
        this.mPetitionViewModel = PetitionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked (local field count 0), so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setTotal during this pass sets a new
            // bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int total = mTotal;

        // Example: setTotal(12) leaves the flags at 0x1, and 0x1 & 0x5 is nonzero, so the label
        // becomes "12". The 0x4 from invalidateAll also passes this mask.
        if ((dirtyFlags & 0x5L) != 0) {
            // the total is a count, not a string resource id
            this.tvTotal.setText(String.valueOf(total));
        }
    }

}
