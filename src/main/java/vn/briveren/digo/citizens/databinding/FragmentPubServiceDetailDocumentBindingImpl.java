/*
 * Concrete binding for the service-detail layout: it maps widgets to slots, tracks pending changes
 * in a bit set, and on rebind copies six strings from a DetailDossier into six text views.
 * setDetailDoc and invalidateAll set dirty bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, then walks the dossier and its nested status, receiving kind,
 * procedure and applicant, checking for null at each step. It then writes every text at once; a
 * null dossier or a null nested object yields null text, which leaves that view empty.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class FragmentPubServiceDetailDocumentBindingImpl extends FragmentPubServiceDetailDocumentBinding {

    /**
     * There are no included layouts, so there are no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Only slots 7 to 12 are found by id. Slots 0 to 6 have no id entry; they hold the root
        // LinearLayout, the three mboundView text views and the three public text views whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fr_pub_service_detail_doc_view_root, 7);
        sViewsWithIds.put(R.id.cvLabel_detail_doc, 8);
        sViewsWithIds.put(R.id.fr_detail_doc_appliedDate, 9);
        sViewsWithIds.put(R.id.detail_doc_date_handle, 10);
        sViewsWithIds.put(R.id.detail_doc_date_result, 11);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_progressBar, 12);
    }

    /**
     * Bit 0x1 follows setDetailDoc and bit 0x2 is set by invalidateAll. The starting -1 is
     * replaced by 2 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView4, 5 and 6 receive the procedure name, the receiving kind name and the address.
     * They have no public field and only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentPubServiceDetailDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentPubServiceDetailDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order; for example, slot 3 goes to tttt and slot
        // 1 goes to tvCodeDocItemSearchDocument.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[8]
                , (com.androidessence.lib.RichTextView) bindings[10]
                , (com.androidessence.lib.RichTextView) bindings[11]
                , (com.androidessence.lib.RichTextView) bindings[9]
                , (android.widget.ProgressBar) bindings[12]
                , (android.widget.ScrollView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The root at slot 0 is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tttt.setTag(null);
        this.tvCodeDocItemSearchDocument.setTag(null);
        this.tvStatusLabelItemSearchDocument.setTag(null);
        setRootTag(root);
        // Forces the first pass, so all six texts are set, and stay empty while no dossier is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is binary 10, which falls inside the 0x3 mask, so the next pass rewrites all
            // texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Other ids return false. A value that is not a DetailDossier throws ClassCastException,
        // while null is accepted and later clears the texts.
        if (9 == variableId) {
            setDetailDoc((vn.briveren.digo.citizens.model.publicservices.DetailDossier) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDetailDoc(@Nullable vn.briveren.digo.citizens.model.publicservices.DetailDossier DetailDoc) {
        this.mDetailDoc = DetailDoc;
        synchronized (this) {
            // Bit 0x1 makes the next pass re-read every field of the dossier, even when the same
            // object is set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes made inside a DetailDossier after it is set
        // show only once setDetailDoc or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter running at the same time leaves fresh
        // bits for another pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so that one pass reads a single dossier, even if setDetailDoc runs
        // meanwhile.
        vn.briveren.digo.citizens.model.publicservices.DetailDossier detailDoc = mDetailDoc;
        java.lang.String mboundView5DetailDocDossierReceivingKindName = null;
        java.lang.String mboundView4DetailDocProcedureName = null;
        java.lang.String tttt1ApplicantName = null;
        vn.briveren.digo.citizens.model.publicservices.ApplicantX detailDocApplicant = null;
        vn.briveren.digo.citizens.model.publicservices.DossierStatus detailDocDossierStatus = null;
        vn.briveren.digo.citizens.model.publicservices.ProcedureXX detailDocProcedure = null;
        java.lang.String detailDocCode = null;
        java.lang.String tvStatusLabelItemSearchDocumentName = null;
        vn.briveren.digo.citizens.model.publicservices.DossierReceivingKind detailDocDossierReceivingKind = null;
        java.lang.String detailDocAddress = null;

        // The 0x3 mask covers both the setter bit and the invalidate bit. With neither set, the
        // views keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each level is null-checked on its own. For example, a dossier with an applicant but
            // a null procedure still shows the applicant name, while mboundView4 gets null.
            if (detailDoc != null) {
                // read detailDoc.dossierStatus
                detailDocDossierStatus = detailDoc.getDossierStatus();
                // read detailDoc.dossierReceivingKind
                detailDocDossierReceivingKind = detailDoc.getDossierReceivingKind();
                // read detailDoc.procedure
                detailDocProcedure = detailDoc.getProcedure();
                // read detailDoc.code
                detailDocCode = detailDoc.getCode();
                // read detailDoc.address
                detailDocAddress = detailDoc.getAddress();
                // read detailDoc.applicant
                detailDocApplicant = detailDoc.getApplicant();
            }


            if (detailDocDossierStatus != null) {
                // read detailDoc.dossierStatus.name
                tvStatusLabelItemSearchDocumentName = detailDocDossierStatus.getName();
            }
            if (detailDocDossierReceivingKind != null) {
                // read detailDoc.dossierReceivingKind.name
                mboundView5DetailDocDossierReceivingKindName = detailDocDossierReceivingKind.getName();
            }
            if (detailDocProcedure != null) {
                // read detailDoc.procedure.name
                mboundView4DetailDocProcedureName = detailDocProcedure.getName();
            }
            if (detailDocApplicant != null) {
                // read detailDoc.applicant.name
                tttt1ApplicantName = detailDocApplicant.getName();
            }
        }
        // All six texts are written together, so a new dossier replaces every text, including
        // those it leaves null.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged and treats
            // null as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4DetailDocProcedureName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5DetailDocDossierReceivingKindName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, detailDocAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tttt, tttt1ApplicantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeDocItemSearchDocument, detailDocCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusLabelItemSearchDocument, tvStatusLabelItemSearchDocumentName);
        }
    }
}
