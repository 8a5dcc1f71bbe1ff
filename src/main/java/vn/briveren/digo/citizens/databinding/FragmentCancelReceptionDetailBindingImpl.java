/*
 * Fills the cancel-reception detail screen's text views from a
 * DetailCancelReceptionPetitionViewModel and keeps them current. The constructor locates the
 * layout's views, hands them to the base class and forces a first full pass. A new model arrives
 * through setHuyTiepNhan or setVariable, and a new value in the model's detailPetition LiveData
 * arrives through onFieldChange; each sets a bit in mDirtyFlags, which is guarded by the instance
 * lock, and schedules a rebind. executeBindings takes and clears those bits, walks the petition
 * data with a null check at every step and writes the resulting strings into the text views,
 * leaving a view empty wherever a link in its chain is missing.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.vnptit.egov.td1022.bte.R;

/**
 * Keeps one dirty-bit word for the whole screen and recomputes every bound text view whenever any
 * bit is set, rather than tracking views one by one.
 */
public class FragmentCancelReceptionDetailBindingImpl extends FragmentCancelReceptionDetailBinding  {

    /**
     * No other layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the bindings array is the root, and slots 1 to 25 are the text views that
     * executeBindings writes. Slots 26 to 33 are views found by id that receive nothing from the
     * model.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view id with its array slot, and the slot must match the index the
        // constructor reads for that view. For example, btn_add_comment goes to slot 33, which
        // becomes btnAddComment.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 26);
        sViewsWithIds.put(R.id.fr_main_news_tv_province, 27);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.info_processor, 28);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.info_result, 29);
        sViewsWithIds.put(R.id.pe_detail_activities_tab, 30);
        sViewsWithIds.put(R.id.pe_detail_activities_comments, 31);
        sViewsWithIds.put(R.id.pe_detail_activities_histories, 32);
        sViewsWithIds.put(R.id.btn_add_comment, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's tree and returns 34 slots, indices 0 to 33. It places the bound
     * views by their markers and the views listed in sViewsWithIds by id.
     */
    public FragmentCancelReceptionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Split from the public constructor so that the array from mapBindings is computed once,
     * before super runs, and can then be used for many arguments.
     */
    private FragmentCancelReceptionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its widget type in the base constructor's parameter order; for
        // example, bindings[33] becomes btnAddComment and bindings[8] becomes tvCategory. The 1 is
        // the number of observed fields: the detailPetition LiveData at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.google.android.material.tabs.TabLayout) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root LinearLayout; the base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the markers the lookup used to place each view in its slot,
        // which leaves the tag free for other uses.
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvCmnd.setTag(null);
        this.tvCode.setTag(null);
        this.tvCongKhai.setTag(null);
        this.tvContent.setTag(null);
        this.tvDate.setTag(null);
        this.tvDonVi.setTag(null);
        this.tvHanXuLy.setTag(null);
        this.tvMethod.setTag(null);
        this.tvName.setTag(null);
        this.tvNameProcessing.setTag(null);
        this.tvNgayCoKetQua.setTag(null);
        this.tvNoiDung.setTag(null);
        this.tvObject.setTag(null);
        this.tvPheDuyet.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPlace.setTag(null);
        this.tvPlaceCreate.setTag(null);
        this.tvPlacePetition.setTag(null);
        this.tvPublic.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTienDo.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTypeRequest.setTag(null);
        // Records this binding on the root view so that a later lookup of the binding for that
        // view returns this instance.
        setRootTag(root);
        // Forces a first pass, so every text view is written even before a model is set; in that
        // case each view receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x4 instead of adding to them. Nothing is lost, because
        // executeBindings handles every bit inside 0x7 the same way.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // next pass are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, because it has no included child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for setting a variable by id. It returns true only for id 14 and leaves state
     * untouched for any other id. The value must be a DetailCancelReceptionPetitionViewModel or
     * null, or the cast throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: id of the huyTiepNhan variable
        if (14 == variableId) {
            setHuyTiepNhan((vn.briveren.digo.citizens.module.cancel_reception_petition.DetailCancelReceptionPetitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHuyTiepNhan(@Nullable vn.briveren.digo.citizens.module.cancel_reception_petition.DetailCancelReceptionPetitionViewModel HuyTiepNhan) {
        // Stores the model before setting bit 0x2 so the next executeBindings reads the new
        // reference. notifyPropertyChanged(14) tells listeners on this binding that the variable
        // changed. requestRebind queues the pass that re-reads detailPetition and moves the
        // observer to it. Setting the same model again still causes a full rebind.
        this.mHuyTiepNhan = HuyTiepNhan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when an observed field reports a change. Local id 0 is the
        // LiveData registered in executeBindings; a true result tells the base class to schedule a
        // rebind, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHuyTiepNhanDetailPetition((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData update reaches here with fieldId 0, so every new value posted to detailPetition
     * sets bit 0x1.
     */
    private boolean onChangeHuyTiepNhanDetailPetition(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> HuyTiepNhanDetailPetition, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId leaves the flags as they are and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Builds every text value from scratch on each pass. Each string local starts as null and
        // stays null if any object on its path is missing, which later clears that view.
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change made while this pass runs
        // sets new bits and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String huyTiepNhanDetailPetitionTaskGetAssigneeAgencyNameGetName = null;
        java.lang.String huyTiepNhanDetailPetitionDescription = null;
        java.lang.String huyTiepNhanDetailPetitionTitle = null;
        java.lang.String huyTiepNhanDetailPetitionTagName = null;
        java.lang.String huyTiepNhanDetailPetitionReporterPhone = null;
        java.lang.String huyTiepNhanDetailPetitionReporterFullname = null;
        java.lang.String huyTiepNhanDetailPetitionReporterAddressFullAddress = null;
        java.lang.String huyTiepNhanDetailPetitionReporterIdentityId = null;
        java.lang.String huyTiepNhanDetailPetitionDueDateDMY = null;
        java.lang.String huyTiepNhanDetailPetitionResultContent = null;
        java.lang.String huyTiepNhanDetailPetitionTakePlaceAtFullAddress = null;
        java.lang.String huyTiepNhanDetailPetitionReceptionMethodDescription = null;
        java.lang.String huyTiepNhanDetailPetitionCreatedDateDMY = null;
        java.lang.String huyTiepNhanDetailPetitionObjetcs = null;
        java.lang.String huyTiepNhanDetailPetitionCode = null;
        java.lang.String huyTiepNhanDetailPetitionPublicDesc = null;
        java.lang.String huyTiepNhanDetailPetitionTypeRequestName = null;
        java.lang.String huyTiepNhanDetailPetitionReporterLocationFullAddress = null;
        java.lang.String huyTiepNhanDetailPetitionStatusDescription = null;
        java.lang.String huyTiepNhanDetailPetitionProgerss = null;
        java.lang.String huyTiepNhanDetailPetitionResultDateDMY = null;
        java.lang.String huyTiepNhanDetailPetitionResultDataPublicDesc = null;
        java.lang.String huyTiepNhanDetailPetitionResultDataApproved = null;
        java.lang.String huyTiepNhanDetailPetitionTaskGetAssigneeFullname = null;
        java.lang.String huyTiepNhanDetailPetitionTakePlaceOnDMY = null;
        // Read once into a local so the whole pass works on one model even if setHuyTiepNhan runs
        // meanwhile.
        vn.briveren.digo.citizens.module.cancel_reception_petition.DetailCancelReceptionPetitionViewModel huyTiepNhan = mHuyTiepNhan;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton> huyTiepNhanDetailPetition = null;
        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.DetailPetiton huyTiepNhanDetailPetitionGetValue = null;

        // The mask 0x7 covers all three bits, so a LiveData update, a new model and invalidateAll
        // all take this same full path.
        if ((dirtyFlags & 0x7L) != 0) {

                if (huyTiepNhan != null) {
                    // read HuyTiepNhan.detailPetition
                    huyTiepNhanDetailPetition = huyTiepNhan.getDetailPetition();
                }
                // Called even when the LiveData is null, so the observer on a previous model's
                // LiveData is dropped when the model is replaced or cleared. Updates are delivered
                // to onFieldChange only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, huyTiepNhanDetailPetition);

                // getValue can be null before the LiveData holds a value; in that case every text
                // view is cleared.
                if (huyTiepNhanDetailPetition != null) {
                    // read HuyTiepNhan.detailPetition.getValue()
                    huyTiepNhanDetailPetitionGetValue = huyTiepNhanDetailPetition.getValue();
                }

                // Top-level properties are read directly once a value exists; the nested objects
                // read here are null-checked one by one below.
                if (huyTiepNhanDetailPetitionGetValue != null) {
                    // read HuyTiepNhan.detailPetition.description
                    huyTiepNhanDetailPetitionDescription = huyTiepNhanDetailPetitionGetValue.getDescription();
                    // read HuyTiepNhan.detailPetition.title
                    huyTiepNhanDetailPetitionTitle = huyTiepNhanDetailPetitionGetValue.getTitle();
                    // read HuyTiepNhan.detailPetition.tag
                    vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Tag huyTiepNhanDetailPetitionTag = huyTiepNhanDetailPetitionGetValue.getTag();
                    // read HuyTiepNhan.detailPetition.reporter
                    vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Reporter huyTiepNhanDetailPetitionReporter = huyTiepNhanDetailPetitionGetValue.getReporter();
                    // read HuyTiepNhan.detailPetition.dueDateDMY
                    huyTiepNhanDetailPetitionDueDateDMY = huyTiepNhanDetailPetitionGetValue.getDueDateDMY();
                    // read HuyTiepNhan.detailPetition.result
                    vn.briveren.digo.citizens.module.allpetition.model.detailpetition.PetitionResult huyTiepNhanDetailPetitionResult = huyTiepNhanDetailPetitionGetValue.getResult();
                    // read HuyTiepNhan.detailPetition.statusDescription
                    huyTiepNhanDetailPetitionStatusDescription = huyTiepNhanDetailPetitionGetValue.getStatusDescription();
                    // read HuyTiepNhan.detailPetition.receptionMethodDescription
                    huyTiepNhanDetailPetitionReceptionMethodDescription = huyTiepNhanDetailPetitionGetValue.getReceptionMethodDescription();
                    // read HuyTiepNhan.detailPetition.createdDateDMY
                    huyTiepNhanDetailPetitionCreatedDateDMY = huyTiepNhanDetailPetitionGetValue.getCreatedDateDMY();
                    // read HuyTiepNhan.detailPetition.publicDesc
                    huyTiepNhanDetailPetitionPublicDesc = huyTiepNhanDetailPetitionGetValue.getPublicDesc();
                    // read HuyTiepNhan.detailPetition.takePlaceAt
                    vn.briveren.digo.citizens.module.allpetition.model.detailpetition.TakePlaceAt huyTiepNhanDetailPetitionTakePlaceAt = huyTiepNhanDetailPetitionGetValue.getTakePlaceAt();
                    // read HuyTiepNhan.detailPetition.task
                    java.util.List<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Task> huyTiepNhanDetailPetitionTask = huyTiepNhanDetailPetitionGetValue.getTask();
                    // read HuyTiepNhan.detailPetition.objetcs
                    huyTiepNhanDetailPetitionObjetcs = huyTiepNhanDetailPetitionGetValue.getObjetcs();
                    // read HuyTiepNhan.detailPetition.progerss
                    huyTiepNhanDetailPetitionProgerss = huyTiepNhanDetailPetitionGetValue.getProgerss();
                    // read HuyTiepNhan.detailPetition.takePlaceOnDMY
                    huyTiepNhanDetailPetitionTakePlaceOnDMY = huyTiepNhanDetailPetitionGetValue.getTakePlaceOnDMY();
                    // read HuyTiepNhan.detailPetition.typeRequestName
                    huyTiepNhanDetailPetitionTypeRequestName = huyTiepNhanDetailPetitionGetValue.getTypeRequestName();
                    // read HuyTiepNhan.detailPetition.code
                    huyTiepNhanDetailPetitionCode = huyTiepNhanDetailPetitionGetValue.getCode();
                    // read HuyTiepNhan.detailPetition.reporterLocation
                    vn.briveren.digo.citizens.module.allpetition.model.detailpetition.TakePlaceAt huyTiepNhanDetailPetitionReporterLocation = huyTiepNhanDetailPetitionGetValue.getReporterLocation();

                    if (huyTiepNhanDetailPetitionTag != null) {
                        // read HuyTiepNhan.detailPetition.tag.name
                        huyTiepNhanDetailPetitionTagName = huyTiepNhanDetailPetitionTag.getName();
                    }
                    // A reporter with a null address still fills tvName, tvPhone and tvCmnd; only
                    // tvPlace is cleared.
                    if (huyTiepNhanDetailPetitionReporter != null) {
                        // read HuyTiepNhan.detailPetition.reporter.phone
                        huyTiepNhanDetailPetitionReporterPhone = huyTiepNhanDetailPetitionReporter.getPhone();
                        // read HuyTiepNhan.detailPetition.reporter.fullname
                        huyTiepNhanDetailPetitionReporterFullname = huyTiepNhanDetailPetitionReporter.getFullname();
                        // read HuyTiepNhan.detailPetition.reporter.address
                        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Address huyTiepNhanDetailPetitionReporterAddress = huyTiepNhanDetailPetitionReporter.getAddress();
                        // read HuyTiepNhan.detailPetition.reporter.identityId
                        huyTiepNhanDetailPetitionReporterIdentityId = huyTiepNhanDetailPetitionReporter.getIdentityId();

                        if (huyTiepNhanDetailPetitionReporterAddress != null) {
                            // read HuyTiepNhan.detailPetition.reporter.address.fullAddress
                            huyTiepNhanDetailPetitionReporterAddressFullAddress = huyTiepNhanDetailPetitionReporterAddress.getFullAddress();
                        }
                    }
                    // When result is null, tvNoiDung, tvNgayCoKetQua, tvCongKhai and tvPheDuyet
                    // all receive null.
                    if (huyTiepNhanDetailPetitionResult != null) {
                        // read HuyTiepNhan.detailPetition.result.content
                        huyTiepNhanDetailPetitionResultContent = huyTiepNhanDetailPetitionResult.getContent();
                        // read HuyTiepNhan.detailPetition.result.dateDMY
                        huyTiepNhanDetailPetitionResultDateDMY = huyTiepNhanDetailPetitionResult.getDateDMY();
                        // read HuyTiepNhan.detailPetition.result.dataPublicDesc
                        huyTiepNhanDetailPetitionResultDataPublicDesc = huyTiepNhanDetailPetitionResult.getDataPublicDesc();
                        // read HuyTiepNhan.detailPetition.result.dataApproved
                        huyTiepNhanDetailPetitionResultDataApproved = huyTiepNhanDetailPetitionResult.getDataApproved();
                    }
                    // takePlaceAt and reporterLocation share the TakePlaceAt type but feed
                    // different views: tvPlacePetition and tvPlaceCreate.
                    if (huyTiepNhanDetailPetitionTakePlaceAt != null) {
                        // read HuyTiepNhan.detailPetition.takePlaceAt.fullAddress
                        huyTiepNhanDetailPetitionTakePlaceAtFullAddress = huyTiepNhanDetailPetitionTakePlaceAt.getFullAddress();
                    }
                    if (huyTiepNhanDetailPetitionReporterLocation != null) {
                        // read HuyTiepNhan.detailPetition.reporterLocation.fullAddress
                        huyTiepNhanDetailPetitionReporterLocationFullAddress = huyTiepNhanDetailPetitionReporterLocation.getFullAddress();
                    }

                    // Only the first task is used. getFromList returns null for an index outside
                    // the list, so an empty task list clears tvNameProcessing and tvDonVi instead
                    // of throwing.
                    if (huyTiepNhanDetailPetitionTask != null) {
                        // read HuyTiepNhan.detailPetition.task.get(0)
                        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Task huyTiepNhanDetailPetitionTaskGetInt0 = getFromList(huyTiepNhanDetailPetitionTask, 0);

                        if (huyTiepNhanDetailPetitionTaskGetInt0 != null) {
                            // read HuyTiepNhan.detailPetition.task.get(0).assignee
                            vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Assignee huyTiepNhanDetailPetitionTaskGetAssignee = huyTiepNhanDetailPetitionTaskGetInt0.getAssignee();

                            if (huyTiepNhanDetailPetitionTaskGetAssignee != null) {
                                // read HuyTiepNhan.detailPetition.task.get(0).assignee.fullname
                                huyTiepNhanDetailPetitionTaskGetAssigneeFullname = huyTiepNhanDetailPetitionTaskGetAssignee.getFullname();
                                // read HuyTiepNhan.detailPetition.task.get(0).assignee.agency
                                vn.briveren.digo.citizens.module.allpetition.model.detailpetition.AgencyX huyTiepNhanDetailPetitionTaskGetAssigneeAgency = huyTiepNhanDetailPetitionTaskGetAssignee.getAgency();

                                if (huyTiepNhanDetailPetitionTaskGetAssigneeAgency != null) {
                                    // read HuyTiepNhan.detailPetition.task.get(0).assignee.agency.name
                                    java.util.List<vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Name> huyTiepNhanDetailPetitionTaskGetAssigneeAgencyName = huyTiepNhanDetailPetitionTaskGetAssigneeAgency.getName();

                                    // As with tasks, only the first name entry is shown. For
                                    // example, a first task whose agency has an empty name list
                                    // fills tvNameProcessing with the assignee's fullname but
                                    // leaves tvDonVi empty.
                                    if (huyTiepNhanDetailPetitionTaskGetAssigneeAgencyName != null) {
                                        // read HuyTiepNhan.detailPetition.task.get(0).assignee.agency.name.get(0)
                                        vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Name huyTiepNhanDetailPetitionTaskGetAssigneeAgencyNameGetInt0 = getFromList(huyTiepNhanDetailPetitionTaskGetAssigneeAgencyName, 0);

                                        if (huyTiepNhanDetailPetitionTaskGetAssigneeAgencyNameGetInt0 != null) {
                                            // read HuyTiepNhan.detailPetition.task.get(0).assignee.agency.name.get(0).name
                                            huyTiepNhanDetailPetitionTaskGetAssigneeAgencyNameGetName = huyTiepNhanDetailPetitionTaskGetAssigneeAgencyNameGetInt0.getName();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        // Repeats the 0x7 test, so any dirty bit writes all 25 text views.
        // TextViewBindingAdapter.setText skips views whose text is unchanged, and a null value
        // shows as empty text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, huyTiepNhanDetailPetitionTagName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCmnd, huyTiepNhanDetailPetitionReporterIdentityId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, huyTiepNhanDetailPetitionCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCongKhai, huyTiepNhanDetailPetitionResultDataPublicDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, huyTiepNhanDetailPetitionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, huyTiepNhanDetailPetitionCreatedDateDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDonVi, huyTiepNhanDetailPetitionTaskGetAssigneeAgencyNameGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHanXuLy, huyTiepNhanDetailPetitionDueDateDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMethod, huyTiepNhanDetailPetitionReceptionMethodDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, huyTiepNhanDetailPetitionReporterFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameProcessing, huyTiepNhanDetailPetitionTaskGetAssigneeFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNgayCoKetQua, huyTiepNhanDetailPetitionResultDateDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoiDung, huyTiepNhanDetailPetitionResultContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvObject, huyTiepNhanDetailPetitionObjetcs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPheDuyet, huyTiepNhanDetailPetitionResultDataApproved);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, huyTiepNhanDetailPetitionReporterPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, huyTiepNhanDetailPetitionReporterAddressFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceCreate, huyTiepNhanDetailPetitionReporterLocationFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlacePetition, huyTiepNhanDetailPetitionTakePlaceAtFullAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublic, huyTiepNhanDetailPetitionPublicDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, huyTiepNhanDetailPetitionStatusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTienDo, huyTiepNhanDetailPetitionProgerss);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, huyTiepNhanDetailPetitionTakePlaceOnDMY);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, huyTiepNhanDetailPetitionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTypeRequest, huyTiepNhanDetailPetitionTypeRequestName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): huyTiepNhan.detailPetition
        flag 1 (0x2L): huyTiepNhan
        flag 2 (0x4L): null
    flag mapping end*/
}
