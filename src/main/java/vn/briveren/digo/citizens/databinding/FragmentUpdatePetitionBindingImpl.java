/*
 * Locates the layout's views through a 55-slot array, hands them to the parent constructor, and
 * copies strings from an UpdatePeDetail and its nested Reporter, Address and TakePlaceAt objects
 * into 19 text views. setModel stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. When the rebind runs, executeBindings takes and clears the flags
 * under the object lock, reads each value with a null check at every level, and writes all of them
 * with TextViewBindingAdapter.setText. No fields are observed, so edits made inside the model
 * appear only after setModel or invalidateAll is called again.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.vnptit.egov.td1022.bte.R;

public class FragmentUpdatePetitionBindingImpl extends FragmentUpdatePetitionBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 20 to 54 are views that only need a
     * reference. Slots 0 to 19 are the root and the views carrying expressions, which mapBindings
     * finds by tag. For example, ln_container maps to slot 20, which the private constructor casts
     * to LinearLayout and passes as lnContainer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_container, 20);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tv_info_citizen, 21);
        sViewsWithIds.put(R.id.ln_citizen_hiden, 22);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.edt_citizen_hiden, 23);
        sViewsWithIds.put(R.id.ln_petition_public, 24);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_citizen_show, 25);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_apoint_time_parent_box, 26);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_apt_box, 27);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_title_apt_left, 28);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_area_apt_time_box, 29);
        sViewsWithIds.put(R.id.underline_apm_left, 30);
        sViewsWithIds.put(R.id.etDateApmErr, 31);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_rmd_time_right, 32);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_title_rmd_sl, 33);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tvHeaderApt_sl, 34);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_area_apt_cmnd_box, 35);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.underline_apm_right, 36);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.etCmndApmErr, 37);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_citizen_tinh, 38);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tv_pe_info, 39);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_title_pe, 40);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_petition_info_box, 41);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tv_pe_qh, 42);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tv_pe_tag_file, 43);
        sViewsWithIds.put(R.id.upload_file_upate_pe, 44);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.img_upload, 45);
        sViewsWithIds.put(R.id.tv_right_upload, 46);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tv_all_file_enable, 47);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tv_all_file_enable_size, 48);
        sViewsWithIds.put(R.id.btnPickPicture_update_pe, 49);
        sViewsWithIds.put(R.id.rcvSelectedPhotos_update_pe, 50);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.ln_button_box, 51);
        sViewsWithIds.put(R.id.btn_update_pe_back, 52);
        sViewsWithIds.put(R.id.btn_update_pe, 53);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tv_save_update, 54);
    }

    /**
     * The root ScrollView at slot 0. The parent class has no field for it, and it is kept here
     * only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before anything runs. The
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentUpdatePetitionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 55-element array, placing each view at the
        // slot given by its tag or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }

    private FragmentUpdatePetitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the parameter type at its position. For example, bindings[14]
        // becomes btnHttn and bindings[1] becomes edtCitizenShow. If the layout puts a different
        // widget type at a slot, the cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[14]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[19]
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[15]
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[16]
                , (android.widget.FrameLayout) bindings[49]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[12]
                , (android.widget.LinearLayout) bindings[53]
                , (com.google.android.material.button.MaterialButton) bindings[52]
                , (android.widget.TextView) bindings[23]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[37]
                , (android.widget.EditText) bindings[31]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[50]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[54]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[44]
        );
        // Clears the tags mapBindings used to find the 19 expression-bound views, leaving those
        // tags free for other code.
        this.btnHttn.setTag(null);
        this.btnLoaiyeucau.setTag(null);
        this.btnPeCategories.setTag(null);
        this.btnPeInfoDvpa.setTag(null);
        this.btnPeInfoPlace.setTag(null);
        this.btnPeInfoProvince.setTag(null);
        this.btnPeInfoPx.setTag(null);
        this.btnPeInfoQh.setTag(null);
        this.btnReporterPx.setTag(null);
        this.btnReporterQh.setTag(null);
        this.btnReporterTinh.setTag(null);
        this.btnReporterType.setTag(null);
        this.btnTime.setTag(null);
        this.edtCitizenShow.setTag(null);
        this.edtNoidung.setTag(null);
        this.edtReportterAddress.setTag(null);
        this.edtTitlePe.setTag(null);
        this.etReporterCmnd.setTag(null);
        this.etReporterPhone.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so later lookups starting from that view return
        // this instance.
        setRootTag(root);
        // Schedules the first bind even when no model has been set yet; in that case every bound
        // view receives null text.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops any pending 0x1 bit. This is harmless
     * because both bits pass the same 0x3 mask in executeBindings. The lock guards the flags
     * against setModel and executeBindings running on other threads.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit remains, that is, from a setModel or invalidateAll call
     * until executeBindings clears the flags.
     */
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
        if (17 == variableId) {
            setModel((vn.briveren.digo.citizens.model.waitingreceive.update.UpdatePeDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The dirty bit is OR-ed in, so an invalidation still pending is kept. For example, flags at
     * 0x2 become 0x3, and flags at 0 become 0x1. notifyPropertyChanged(17) informs property
     * callbacks, then requestRebind schedules executeBindings.
     */
    public void setModel(@Nullable vn.briveren.digo.citizens.model.waitingreceive.update.UpdatePeDetail Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. When the model or any nested object is null, the matching
        // views receive null.
        java.lang.String modelPeInforWards = null;
        java.lang.String modelPlaceAgency = null;
        java.lang.String takePlaceAtFullAddress = null;
        java.lang.String peInfoProvince = null;
        java.lang.String modelPeInfoCategory = null;
        java.lang.String peInfoDistrict = null;
        java.lang.String reporterFullname = null;
        java.lang.String reporterIdentityId = null;
        vn.briveren.digo.citizens.model.waitingreceive.update.TakePlaceAt modelTakePlaceAt = null;
        java.lang.String takePlaceOnTime = null;
        java.lang.String peInfoTypeRequest = null;
        java.lang.String reporterProvince = null;
        java.lang.String description = null;
        java.lang.String reporterWards = null;
        java.lang.String reporterDistrict = null;
        java.lang.String reporterPhone = null;
        java.lang.String reporterType = null;
        java.lang.String title = null;
        java.lang.String modelPeInfoReceptionMethod = null;
        java.lang.String receptionMethod = null;
        // mModel is read once, so a single pass uses one consistent model even if setModel runs in
        // the meantime.
        vn.briveren.digo.citizens.model.waitingreceive.update.UpdatePeDetail Model = mModel;
        vn.briveren.digo.citizens.model.waitingreceive.update.Reporter modelReporter = null;
        java.lang.String address = null;
        vn.briveren.digo.citizens.model.waitingreceive.update.Address reporterAddress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The province, district and ward values for both sections are read from the model
                // itself, not from the Reporter object.
                if (Model != null) {
                    // read model.peInforWards
                    modelPeInforWards = Model.getPeInforWards();
                    // read model.placeAgency
                    modelPlaceAgency = Model.getPlaceAgency();
                    // read model.peInfoCategory
                    modelPeInfoCategory = Model.getPeInfoCategory();
                    // read model.peInfoDistrict
                    peInfoDistrict = Model.getPeInfoDistrict();
                    // read model.reporter
                    modelReporter = Model.getReporter();
                    // read model.takePlaceAt
                    modelTakePlaceAt = Model.getTakePlaceAt();
                    // read model.takePlaceOnTime
                    takePlaceOnTime = Model.getTakePlaceOnTime();
                    // read model.reporterProvince
                    reporterProvince = Model.getReporterProvince();
                    // read model.reporterDistrict
                    reporterDistrict = Model.getReporterDistrict();
                    // read model.peInfoProvince
                    peInfoProvince = Model.getPeInfoProvince();
                    // read model.peInfoTypeRequest
                    peInfoTypeRequest = Model.getPeInfoTypeRequest();
                    // read model.description
                    description = Model.getDescription();
                    // read model.reporterWards
                    reporterWards = Model.getReporterWards();
                    // read model.reporterType
                    reporterType = Model.getReporterType();
                    // read model.title
                    title = Model.getTitle();
                    // read model.peInfoReceptionMethod
                    modelPeInfoReceptionMethod = Model.getPeInfoReceptionMethod();
                }


                // A null Reporter leaves the name, identity id, phone and address values null, so
                // those four views get null text.
                if (modelReporter != null) {
                    // read Reporter.identityId
                    reporterIdentityId = modelReporter.getIdentityId();
                    // read Reporter.address
                    reporterAddress = modelReporter.getAddress();
                    // read Reporter.fullname
                    reporterFullname = modelReporter.getFullname();
                    // read Reporter.phone
                    reporterPhone = modelReporter.getPhone();
                }
                // The event place shown on btnPeInfoPlace comes from TakePlaceAt's full address,
                // and is null when getTakePlaceAt returns null.
                if (modelTakePlaceAt != null) {
                    // read TakePlaceAt.fullAddress
                    takePlaceAtFullAddress = modelTakePlaceAt.getFullAddress();
                }
            // receptionMethod is a plain copy of the model's reception method. This condition
            // repeats the enclosing one and therefore always holds here.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read receptionMethod
                    receptionMethod = modelPeInfoReceptionMethod;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                    // The address passes through two levels, Reporter then Address. If either
                    // level is null, edtReportterAddress receives null.
                    if (reporterAddress != null) {
                        // read Address.address
                        address = reporterAddress.getAddress();
                    }
            }
        }
        // All 19 views are written together whenever either dirty bit is set, even if only one
        // value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnHttn, receptionMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLoaiyeucau, peInfoTypeRequest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPeCategories, modelPeInfoCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPeInfoDvpa, modelPlaceAgency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPeInfoPlace, takePlaceAtFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPeInfoProvince, peInfoProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPeInfoPx, modelPeInforWards);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPeInfoQh, peInfoDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReporterPx, reporterWards);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReporterQh, reporterDistrict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReporterTinh, reporterProvince);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnReporterType, reporterType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnTime, takePlaceOnTime);
            // edtCitizenShow shows the reporter's full name, taken from the nested Reporter object
            // rather than from a model getter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCitizenShow, reporterFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNoidung, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReportterAddress, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTitlePe, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReporterCmnd, reporterIdentityId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReporterPhone, reporterPhone);
        }
    }
}
