/*
 * Connects the new-petition list screen layout to typed view fields and a view model slot. The
 * constructor locates 17 views and hands them to the parent binding's constructor in its parameter
 * order. It then clears the tags of the two views reached by tag rather than by id, and asks for a
 * first rebind. The view model is only stored. executeBindings writes nothing to the views and
 * just clears the dirty flags, so the flags serve only to report pending work.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.vnptit.egov.td1022.bte.R;

public class FragmentMainNewPetitionBindingImpl extends FragmentMainNewPetitionBinding {

    /**
     * With no included layouts, mapBindings fills every slot from view ids or view tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here
        // and are found through their layout tags instead. Any new view needs a free slot below
        // the 17 allocated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.fr_main_news_tv_province, 3);
        sViewsWithIds.put(R.id.fr_new_petition_btn_sort_result, 4);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.llDiemDanhTV, 5);
        sViewsWithIds.put(R.id.fr_pe_filter_btn_collapse, 6);
        sViewsWithIds.put(R.id.fr_pe_filter_keyword, 7);
        sViewsWithIds.put(R.id.new_petition_filter_panel_toggle_expand, 8);
        sViewsWithIds.put(R.id.fr_pe_filter_progress, 9);
        sViewsWithIds.put(R.id.fr_pe_filter_category, 10);
        sViewsWithIds.put(R.id.fr_pe_filter_method, 11);
        sViewsWithIds.put(R.id.fr_pe_filter_type, 12);
        sViewsWithIds.put(R.id.new_petition_filter_panel_btn_search, 13);
        sViewsWithIds.put(R.id.fr_pe_result_total, 14);
        sViewsWithIds.put(R.id.pe_search_section_no_result, 15);
        sViewsWithIds.put(R.id.fr_new_petition_search_result, 16);
    }

    public FragmentMainNewPetitionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots, indices 0 to 16. For example, the view with id btn_back lands at
        // index 2 and becomes the Button argument in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMainNewPetitionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageButton) bindings[6]
            , (com.rey.material.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (com.rey.material.widget.Spinner) bindings[11]
            , (com.rey.material.widget.Spinner) bindings[9]
            , (com.rey.material.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // These two views were located by tag rather than id, so their tags are cleared once the
        // lookup is done.
        this.newPetitionFilterPanelExtraConditions.setTag(null);
        this.srlDangXuLy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; requestRebind then schedules executeBindings to
                // run later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 31, so a caller learns whether the id was recognised.
        // For example, setVariable(31, null) stores null and returns true, while any other id
        // stores nothing and returns false.
        boolean variableSet = true;
        // generated variable id of the view model
        if (31 == variableId) {
            setViewModel((vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so the only effect is that hasPendingBindings
            // reports false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setViewModel(@Nullable vn.briveren.digo.citizens.module.newpetition.NewPetitionListBaseViewModel ViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind.
        return false;
    }
}
