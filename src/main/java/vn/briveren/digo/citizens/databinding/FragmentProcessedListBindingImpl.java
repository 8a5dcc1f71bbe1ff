/*
 * Concrete binding for the processed-list layout: it finds every widget through an id-to-slot
 * table, keeps a bit set of pending changes, and on rebind writes the total into tvTotal. setTotal
 * and invalidateAll set dirty bits and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates the view only when a relevant bit is on.
 * setPetitionViewModel stores the model without touching the bits, and no observable fields are
 * watched, so the total is the only value written to a view.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class FragmentProcessedListBindingImpl extends FragmentProcessedListBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Maps each widget id to its slot in the bindings array. Slots 0 and 1 have no id entry
        // here; they hold swipeReloadListPetition and tvTotal, the two views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img1, 2);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_main_news_tv_province, 3);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.iv_sort, 4);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.expand_close, 5);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.edt_keyword, 6);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.filter_expand, 7);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.filter_panel_extra_conditions, 8);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.spn_filter_tiendo, 9);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.spn_filter_trangthai, 10);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.spn_filter_chuyenmuc, 11);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.spn_filter_loaiyeucau, 12);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.spn_filter_hinhthuc, 13);
        sViewsWithIds.put(R.id.textInputLayout, 14);
        sViewsWithIds.put(R.id.edt_phone, 15);
        sViewsWithIds.put(R.id.txt_from_date, 16);
        sViewsWithIds.put(R.id.edt_from_date, 17);
        sViewsWithIds.put(R.id.iv_from_date, 18);
        sViewsWithIds.put(R.id.txt_to_date, 19);
        sViewsWithIds.put(R.id.edt_to_date, 20);
        sViewsWithIds.put(R.id.iv_to_date, 21);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.spn_filter_diaban, 22);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btn_search, 23);
        sViewsWithIds.put(R.id.llCategoriesHolder, 24);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.rcvListALLPetition, 25);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.ln_notfound, 26);
    }

    /**
     * Bit set of pending updates: 0x1 follows setTotal and 0x4 is set by invalidateAll. It starts
     * at -1 (all bits set), and the constructor's invalidateAll replaces that with 4 at once.
     */
    private long mDirtyFlags = -1L;

    public FragmentProcessedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each index from 0 to 26 used in the
        // table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private FragmentProcessedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order. A wrong index either
        // throws ClassCastException or binds another widget of the same type. Passing 0 means no
        // observable fields are watched.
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
        // Tags on these two views are cleared after mapping, so later getTag calls on them return
        // null.
        this.swipeReloadListPetition.setTag(null);
        this.tvTotal.setTag(null);
        // setRootTag ties the root view to this binding, so a later bind on the same view can find
        // it.
        setRootTag(root);
        // Forces the first rebind so tvTotal shows the starting total of 0 even if setTotal is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 4 is binary 100, which the 0x5 mask in executeBindings
            // matches, so tvTotal is rewritten on the next pass.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the 0x4 from invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell this layout does not declare that
        // variable. The (int) cast unboxes an Integer, so a null or non-Integer value throws here.
        if (30 == variableId) {
            setTotal((int) variable);
        } else if (23 == variableId) {
            setPetitionViewModel((vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTotal(int Total) {
        // The bit set below is the one the 0x5 mask checks. For example, setTotal(12) makes the
        // next executeBindings write 12 into tvTotal.
        this.mTotal = Total;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the property with id 30 changed, before
        // the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    public void setPetitionViewModel(@Nullable vn.briveren.digo.citizens.module.searchPetion.SearchPetitionListViewModel PetitionViewModel) {
        // Only stores the reference: no bit is set and no rebind is requested, so this call alone
        // changes no view.
        this.mPetitionViewModel = PetitionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (count 0), so no change event
        // can set dirty bits.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a setter running at the same time sets
        // fresh bits that trigger another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mTotal is read outside the lock, so it is the value at this moment, which may be newer
        // than the one that set the bit.
        int androidTextViewTextValue = mTotal;
        // The 0x5 mask covers bit 0x1 from setTotal and bit 0x4 from invalidateAll. Flags of 0x2
        // alone would write nothing.
        if ((dirtyFlags & 0x5L) != 0) {
            // String.valueOf turns the number into text, for example 0 into 0. setText with a raw
            // int would be read as a string resource id instead.
            this.tvTotal.setText(String.valueOf(androidTextViewTextValue));
        }
    }
}
