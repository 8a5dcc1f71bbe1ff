/*
 * Binds one MyDocument onto a row. setMyDocument stores it, sets its dirty bit and schedules a
 * rebind, and executeBindings later reads every value in one pass and writes all six bound views
 * together. Each nested object (status, applicant, procedure) is null-checked, so a missing part
 * leaves its text null instead of throwing. Dirty bits are guarded by synchronizing on the
 * binding, and executeBindings swaps them to zero before it reads the model.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

/**
 * Fills one row of my dossiers: code, status (text and colour), applicant, procedure and the
 * returned date, whose row is hidden while the dossier has none. Dirty bits: 0x1 myDocument,
 * 0x2 full rebind.
 */
public class ItemListMyDoucmentBindingImpl extends ItemListMyDoucmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the label is found by id, in slot 7; slots 1 to 6 hold the bound views, which
        // mapBindings finds by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tvLabel_result_items_search_document, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemListMyDoucmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, six bound views and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemListMyDoucmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the abstract constructor's parameter order, not slot order; slot 5 is the
        // only LinearLayoutCompat, the date row.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the bound views now that each is held in a field; the id-only
        // label is left as it is.
        this.rowDateResultItemSearchDocument.setTag(null);
        this.tvCodeDocItemSearchDocument.setTag(null);
        this.tvContentItemSearchDocument.setTag(null);
        this.tvNameItemSearchDocument.setTag(null);
        this.tvStatusLabelItemSearchDocument.setTag(null);
        this.tvTimeItemSearchDocument.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass fill the row even if setMyDocument is never
        // called: with no document, every text becomes null and the date row is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which loses nothing because executeBindings treats
                // 0x1 and 0x2 alike through the 0x3 mask.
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
        boolean variableSet = true;
        // 18 is BR.myDocument
        if (18 == variableId) {
            setMyDocument((vn.briveren.digo.citizens.model.mydocument.MyDocument) variable);
        }
        else {
            // Unknown ids leave the binding untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyDocument(@Nullable vn.briveren.digo.citizens.model.mydocument.MyDocument MyDocument) {
        // The field is written before the bit is set, so a pass triggered by this bit sees the new
        // document.
        this.mMyDocument = MyDocument;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 18 that the document changed.
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings instead of running it here, so several sets
        // before the next frame fold into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields this never sees a real change; returning false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a set that lands during the pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one document even if setMyDocument runs meanwhile.
        vn.briveren.digo.citizens.model.mydocument.MyDocument myDocument = mMyDocument;
        java.lang.String myDocumentCode = null;
        vn.briveren.digo.citizens.model.mydocument.BasicItem myDocumentDossierStatus = null;
        java.lang.String myDocumentDossierStatusName = null;
        java.lang.Integer myDocumentDossierStatusId = null;
        vn.briveren.digo.citizens.model.mydocument.MyDocument.Applicant myDocumentApplicant = null;
        java.lang.String myDocumentApplicantName = null;
        vn.briveren.digo.citizens.model.mydocument.BasicItem myDocumentProcedure = null;
        java.lang.String myDocumentProcedureName = null;
        java.lang.String myDocumentReturnedDate = null;
        boolean myDocumentReturnedDateJavaLangObjectNull = false;
        // The defaults only matter for a null document; View.VISIBLE is 0, but the 0x3 branch
        // always reassigns this before it is used.
        int myDocumentReturnedDateJavaLangObjectNullViewGONEViewVISIBLE = 0;

        // Either bit recomputes every value; there is no finer split because all six views depend
        // only on myDocument.
        if ((dirtyFlags & 0x3L) != 0) {

                if (myDocument != null) {
                    // read myDocument.code
                    myDocumentCode = myDocument.getCode();
                    // read myDocument.dossierStatus
                    myDocumentDossierStatus = myDocument.getDossierStatus();
                    // read myDocument.applicant
                    myDocumentApplicant = myDocument.getApplicant();
                    // read myDocument.procedure
                    myDocumentProcedure = myDocument.getProcedure();
                    // read myDocument.returnedDate
                    myDocumentReturnedDate = myDocument.getReturnedDate();
                }


                // For example, a null dossierStatus leaves name and id null, so the status text is
                // blank and setStatusBackGround receives a null id.
                if (myDocumentDossierStatus != null) {
                    // read myDocument.dossierStatus.name
                    myDocumentDossierStatusName = myDocumentDossierStatus.getName();
                    // read myDocument.dossierStatus.id
                    myDocumentDossierStatusId = myDocumentDossierStatus.getId();
                }
                if (myDocumentApplicant != null) {
                    // read myDocument.applicant.name
                    myDocumentApplicantName = myDocumentApplicant.getName();
                }
                if (myDocumentProcedure != null) {
                    // read myDocument.procedure.name
                    myDocumentProcedureName = myDocumentProcedure.getName();
                }
                // read myDocument.returnedDate == null
                myDocumentReturnedDateJavaLangObjectNull = (myDocumentReturnedDate) == (null);
                // read myDocument.returnedDate == null ? View.GONE : View.VISIBLE
                myDocumentReturnedDateJavaLangObjectNullViewGONEViewVISIBLE = ((myDocumentReturnedDateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.rowDateResultItemSearchDocument.setVisibility(myDocumentReturnedDateJavaLangObjectNullViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless relayout when rows are rebound with the same data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDocItemSearchDocument, myDocumentCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentItemSearchDocument, myDocumentProcedureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameItemSearchDocument, myDocumentApplicantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusLabelItemSearchDocument, myDocumentDossierStatusName);
            // Colours the status label from the numeric status id, so the label's name and colour
            // both come from the same status object.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setStatusBackGround(this.tvStatusLabelItemSearchDocument, myDocumentDossierStatusId);
            // Gets the raw returnedDate string; when it is null the whole date row has already
            // been set to GONE above.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setFormatDate(this.tvTimeItemSearchDocument, myDocumentReturnedDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myDocument
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
