/*
 * Binds one MyDocumentDetail to the dossier detail screen. setMyDocumentDetail stores the object,
 * marks it dirty and schedules a rebind; executeBindings later reads every field under null checks
 * and pushes text, status colour, dates, formatted amounts and the delete button's visibility to
 * the views. The only shared state is the mDirtyFlags bit mask, guarded by synchronized(this), so
 * setters and invalidateAll can set bits between passes while executeBindings takes a snapshot and
 * clears it. No observable fields are tracked, so edits inside the same MyDocumentDetail object
 * reach the screen only after setMyDocumentDetail or invalidateAll is called again.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

/**
 * Fills the dossier detail from myDocumentDetail: code, status (in its colour), procedure,
 * applicant, apply method, receiving kind, the four dates, the fee totals, and shows the cancel
 * button only for a dossier that may still be cancelled. Dirty bits: 0x1 myDocumentDetail,
 * 0x2 full rebind.
 */
public class FragmentMyDocumentDetailBindingImpl extends FragmentMyDocumentDetailBinding {

    /**
     * Null because this layout has no included sub-layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by tag:
     * btnPay lands at index 15 and btnUpdate at 16, and the private constructor reads those
     * indices back.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPay, 15);
        sViewsWithIds.put(R.id.btnUpdate, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView13 are the tagged views in slot order; executeBindings writes 1
     * code, 2 status, 3 procedure, 4 applicant, 5 apply method, 6 receiving kind, 7 to 10 the
     * applied, accepted, appointment and completed dates, and 11 to 13 the total, paid and
     * remaining amounts.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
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
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * mapBindings walks the tree under root and fills an array of 17 entries, placing tagged views
     * at the index in their tag and id views at the index from sViewsWithIds; 17 is one more than
     * the highest index used, 16.
     */
    public FragmentMyDocumentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMyDocumentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; bindings[14] is the tagged
        // btnDelete, while 15 and 16 come from the id map.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            );
        // Each tagged view has its lookup tag cleared once it is captured; btnPay and btnUpdate
        // were found by id and are left as they are.
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Stores this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass, so the views
        // get filled even if setMyDocumentDetail is never called, in which case they are filled
        // from a null detail.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, which drops a pending 0x1; that is harmless because 0x2 alone still
     * passes the 0x3 mask in executeBindings, so a full pass runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the all-ones value a new instance holds before
     * the constructor calls invalidateAll.
     */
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
     * Any other id returns false, telling the caller the variable does not belong to this layout;
     * passing id 19 with an object that is not a MyDocumentDetail fails on the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is BR.myDocumentDetail
        if (19 == variableId) {
            setMyDocumentDetail((vn.briveren.digo.citizens.model.mydocument.MyDocumentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the field is written first, then the bit is set under the lock, then
     * listeners are notified and a rebind is requested, so the next executeBindings, which reads
     * mMyDocumentDetail after clearing the flags, sees this value. Passing null is allowed and
     * blanks the screen.
     */
    @Override
    public void setMyDocumentDetail(@Nullable vn.briveren.digo.citizens.model.mydocument.MyDocumentDetail MyDocumentDetail) {
        this.mMyDocumentDetail = MyDocumentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0 no slot is observed, so nothing can report a
     * change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a bit set while this pass runs triggers
     * a later pass instead of being lost. mMyDocumentDetail is read once into a local, so the
     * whole pass works from a single object.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        vn.briveren.digo.citizens.model.mydocument.MyDocumentDetail myDocumentDetail = mMyDocumentDetail;
        // Every local starts at null, 0 or false, and these are the values bound when
        // myDocumentDetail or a nested item is null: texts are cleared, the three amounts are
        // formatted from 0, and btnDelete is set to GONE.
        java.lang.String myDocumentDetailCode = null;
        vn.briveren.digo.citizens.model.mydocument.BasicItem myDocumentDetailDossierStatus = null;
        java.lang.String myDocumentDetailDossierStatusName = null;
        java.lang.Integer myDocumentDetailDossierStatusId = null;
        vn.briveren.digo.citizens.model.mydocument.BasicItem myDocumentDetailProcedure = null;
        java.lang.String myDocumentDetailProcedureName = null;
        vn.briveren.digo.citizens.model.mydocument.MyDocumentDetail.Applicant myDocumentDetailApplicant = null;
        java.lang.String myDocumentDetailApplicantName = null;
        vn.briveren.digo.citizens.model.mydocument.BasicItem myDocumentDetailApplyMethod = null;
        java.lang.String myDocumentDetailApplyMethodName = null;
        vn.briveren.digo.citizens.model.mydocument.BasicItem myDocumentDetailDossierReceivingKind = null;
        java.lang.String myDocumentDetailDossierReceivingKindName = null;
        java.lang.String myDocumentDetailAppliedDate = null;
        java.lang.String myDocumentDetailAcceptedDate = null;
        java.lang.String myDocumentDetailAppoimentDate = null;
        java.lang.String myDocumentDetailCompletedDate = null;
        int myDocumentDetailTotalAmount = 0;
        int myDocumentDetailTotalPaid = 0;
        int myDocumentDetailTotalRemain = 0;
        java.lang.String formatHelperFormatVNDMyDocumentDetailTotalAmount = null;
        java.lang.String formatHelperFormatVNDMyDocumentDetailTotalPaid = null;
        java.lang.String formatHelperFormatVNDMyDocumentDetailTotalRemain = null;
        boolean myDocumentDetailCanDeleteDocument = false;
        int myDocumentDetailCanDeleteDocumentViewVISIBLEViewGONE = 0;

        // The 0x3 mask covers the variable bit 0x1 and the full-rebind bit 0x2, which are the only
        // bits in use. For example, after setMyDocumentDetail the snapshot is 0x1, and 0x1 & 0x3 =
        // 0x1, so every value is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (myDocumentDetail != null) {
                    // read myDocumentDetail.code
                    myDocumentDetailCode = myDocumentDetail.getCode();
                    // read myDocumentDetail.dossierStatus
                    myDocumentDetailDossierStatus = myDocumentDetail.getDossierStatus();
                    // read myDocumentDetail.procedure
                    myDocumentDetailProcedure = myDocumentDetail.getProcedure();
                    // read myDocumentDetail.applicant
                    myDocumentDetailApplicant = myDocumentDetail.getApplicant();
                    // read myDocumentDetail.applyMethod
                    myDocumentDetailApplyMethod = myDocumentDetail.getApplyMethod();
                    // read myDocumentDetail.dossierReceivingKind
                    myDocumentDetailDossierReceivingKind = myDocumentDetail.getDossierReceivingKind();
                    // read myDocumentDetail.appliedDate
                    myDocumentDetailAppliedDate = myDocumentDetail.getAppliedDate();
                    // read myDocumentDetail.acceptedDate
                    myDocumentDetailAcceptedDate = myDocumentDetail.getAcceptedDate();
                    // read myDocumentDetail.appoimentDate
                    myDocumentDetailAppoimentDate = myDocumentDetail.getAppoimentDate();
                    // read myDocumentDetail.completedDate
                    myDocumentDetailCompletedDate = myDocumentDetail.getCompletedDate();
                    // read myDocumentDetail.totalAmount
                    myDocumentDetailTotalAmount = myDocumentDetail.getTotalAmount();
                    // read myDocumentDetail.totalPaid
                    myDocumentDetailTotalPaid = myDocumentDetail.getTotalPaid();
                    // read myDocumentDetail.totalRemain
                    myDocumentDetailTotalRemain = myDocumentDetail.getTotalRemain();
                    // read myDocumentDetail.canDeleteDocument()
                    myDocumentDetailCanDeleteDocument = myDocumentDetail.canDeleteDocument();
                }


                // Each nested item is null-checked on its own, so a missing dossierStatus leaves
                // only the status name and the Integer id null while the other fields still show;
                // the id is passed on as null in that case.
                if (myDocumentDetailDossierStatus != null) {
                    // read myDocumentDetail.dossierStatus.name
                    myDocumentDetailDossierStatusName = myDocumentDetailDossierStatus.getName();
                    // read myDocumentDetail.dossierStatus.id
                    myDocumentDetailDossierStatusId = myDocumentDetailDossierStatus.getId();
                }
                if (myDocumentDetailProcedure != null) {
                    // read myDocumentDetail.procedure.name
                    myDocumentDetailProcedureName = myDocumentDetailProcedure.getName();
                }
                if (myDocumentDetailApplicant != null) {
                    // read myDocumentDetail.applicant.name
                    myDocumentDetailApplicantName = myDocumentDetailApplicant.getName();
                }
                if (myDocumentDetailApplyMethod != null) {
                    // read myDocumentDetail.applyMethod.name
                    myDocumentDetailApplyMethodName = myDocumentDetailApplyMethod.getName();
                }
                // The three formatVND calls below run even when the detail is null, because the
                // totals then keep their default of 0.
                if (myDocumentDetailDossierReceivingKind != null) {
                    // read myDocumentDetail.dossierReceivingKind.name
                    myDocumentDetailDossierReceivingKindName = myDocumentDetailDossierReceivingKind.getName();
                }
                // read FormatHelper.formatVND(myDocumentDetail.totalAmount)
                formatHelperFormatVNDMyDocumentDetailTotalAmount = vn.briveren.digo.citizens.helper.FormatHelperKt.formatVND(myDocumentDetailTotalAmount);
                // read FormatHelper.formatVND(myDocumentDetail.totalPaid)
                formatHelperFormatVNDMyDocumentDetailTotalPaid = vn.briveren.digo.citizens.helper.FormatHelperKt.formatVND(myDocumentDetailTotalPaid);
                // read FormatHelper.formatVND(myDocumentDetail.totalRemain)
                formatHelperFormatVNDMyDocumentDetailTotalRemain = vn.briveren.digo.citizens.helper.FormatHelperKt.formatVND(myDocumentDetailTotalRemain);
                // read myDocumentDetail.canDeleteDocument() ? View.VISIBLE : View.GONE
                myDocumentDetailCanDeleteDocumentViewVISIBLEViewGONE = ((myDocumentDetailCanDeleteDocument) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnDelete.setVisibility(myDocumentDetailCanDeleteDocumentViewVISIBLEViewGONE);
            // Uses the same mask as the read block, so the views are written only on a pass that
            // also recomputed the values; mboundView2 takes both its text and its colour from the
            // same dossierStatus item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myDocumentDetailCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myDocumentDetailDossierStatusName);
            // Runs after setText on the same view and receives a null id when the status is
            // missing.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setStatusTextColor(this.mboundView2, myDocumentDetailDossierStatusId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myDocumentDetailProcedureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myDocumentDetailApplicantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myDocumentDetailApplyMethodName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, myDocumentDetailDossierReceivingKindName);
            // The four dates go through setDocumentDetailDate instead of setText, so the model's
            // raw date strings are handed to that adapter and it decides how they appear.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setDocumentDetailDate(this.mboundView7, myDocumentDetailAppliedDate);
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setDocumentDetailDate(this.mboundView8, myDocumentDetailAcceptedDate);
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setDocumentDetailDate(this.mboundView9, myDocumentDetailAppoimentDate);
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setDocumentDetailDate(this.mboundView10, myDocumentDetailCompletedDate);
            // These strings come from formatVND above; with a null detail all three show
            // formatVND(0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, formatHelperFormatVNDMyDocumentDetailTotalAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, formatHelperFormatVNDMyDocumentDetailTotalPaid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, formatHelperFormatVNDMyDocumentDetailTotalRemain);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myDocumentDetail
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
