/*
 * Connects the views of a feedback screen's layout to the fields of its parent binding class. A
 * static table maps 23 view resource ids to slot indexes 1 to 23. The constructor has the data
 * binding library fill a 24-slot array from the inflated tree, then passes each slot to the parent
 * constructor. Construction ends in invalidateAll, which requests a binding pass. Here a binding
 * pass writes no view and only clears the dirty flags, and setting the model only stores the
 * reference.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.digo.citizens.R;

public class FragmentFeedBackOfficerBindingImpl extends FragmentFeedBackOfficerBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no include
     * slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view resource id to that view's index in the bindings array; index 0
        // is kept for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag_name, 1);
        sViewsWithIds.put(R.id.fr_info_user_img_avatar_user, 2);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_officer_name, 3);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_officer_position, 4);
        sViewsWithIds.put(R.id.tv_officer_unit, 5);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_dotDG, 6);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_name_citizens, 7);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_id_citizens, 8);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_id_dossier, 9);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.ln_one_answer, 10);
        sViewsWithIds.put(R.id.ln_title_cauhoi, 11);
        sViewsWithIds.put(R.id.tv_DGCB_title, 12);
        sViewsWithIds.put(R.id.hscrv_feedback, 13);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.radiobutton_group_feedback, 14);
        sViewsWithIds.put(R.id.rbtn_khl, 15);
        sViewsWithIds.put(R.id.rbtn_bt, 16);
        sViewsWithIds.put(R.id.rbtn_hl, 17);
        sViewsWithIds.put(R.id.rbtn_rhl, 18);
        sViewsWithIds.put(R.id.ln_more_question, 19);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_DGCB_title_more, 20);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_feedback, 21);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btn_boqua, 22);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btn_hoantat, 23);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedBackOfficerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root at slot 0 plus the 23 ids in the static table. This
        // count, the table and the casts below must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBackOfficerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has no cases.
        // The casts follow the parent constructor's parameter order, not slot order: slot 22 is
        // passed first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (com.google.android.flexbox.FlexboxLayout) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to find the root view, so the view's tag is free again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later lookup of the view's binding
        // returns this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the initial all-ones value is replaced with the
                // single bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until the next executeBindings sets the
            // flags back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. A value that is not a Detail throws ClassCastException
        // at the cast. Any other id returns false and leaves the model unchanged.
        if (17 == variableId) {
            setModel((vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Detail Model) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because the local field count passed to the parent is 0; the method always
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reports false from here
            // on.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
