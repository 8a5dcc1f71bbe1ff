/*
 * Implements the update-info form binding: it maps the inflated layout's views into a fixed-size
 * array, hands them to the base class, and copies a DtoUpdateUser's fields into eight views. State
 * lives in a bit set of dirty flags guarded by the instance lock: setDtoUser sets bit 0x1,
 * invalidateAll sets bit 0x2, and either makes executeBindings recompute everything.
 * executeBindings walks the nested user, identity and agency objects with null checks at each
 * level, so a missing object simply leaves later values null. The gender and address-authority
 * labels fall back to localized placeholder strings when their source value is null.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.briveren.digo.citizens.model.account.Agency;
import vn.briveren.digo.citizens.model.account.DtoUpdateUser;
import vn.briveren.digo.citizens.model.account.Identity;
import vn.briveren.digo.citizens.model.account.InfoUser;
import vn.vnptit.egov.td1022.bte.R;

/**
 * The only bindable variable is the user DTO, and no observable fields are tracked, so data
 * changes reach the views only through setDtoUser or invalidateAll.
 */
public class FragmentUpdateInfoBindingImpl extends FragmentUpdateInfoBinding  {

    /**
     * Null because the layout contains no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 9 to 49; slot 0 is
        // the root, and slots 1 to 8 are the data-driven views, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etFullNameLayout, 9);
        sViewsWithIds.put(R.id.etCmndLayout, 10);
        sViewsWithIds.put(R.id.etDateCmndLayout, 11);
        sViewsWithIds.put(R.id.tv_warning_address_cmnd, 12);
        sViewsWithIds.put(R.id.etAddressCmndLayout, 13);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tvHeadercm, 14);
        sViewsWithIds.put(R.id.spAddressCmnd, 15);
        sViewsWithIds.put(R.id.fr_update_info_imgSpinnerAddressCmnd, 16);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.underlineSpAddressCmnd, 17);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tvHeader1, 18);
        sViewsWithIds.put(R.id.spinnerGender, 19);
        sViewsWithIds.put(R.id.fr_update_info_imgSpinnerSex, 20);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.underlineSpGender, 21);
        sViewsWithIds.put(R.id.tv_warning_gender, 22);
        sViewsWithIds.put(R.id.etBirthDayLayout, 23);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tvHeader22, 24);
        sViewsWithIds.put(R.id.spCountry, 25);
        sViewsWithIds.put(R.id.fr_update_info_tvSp_Country, 26);
        sViewsWithIds.put(R.id.fr_update_info_imgSp_Country, 27);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.fr_update_info_underLine_Sp_Country, 28);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tvHeader2, 29);
        sViewsWithIds.put(R.id.spProvinces, 30);
        sViewsWithIds.put(R.id.fr_update_info_tvSp_Provinces, 31);
        sViewsWithIds.put(R.id.fr_update_info_imgSp_Provinces, 32);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.fr_update_info_underLine_Sp_Provinces, 33);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tvHeader3, 34);
        sViewsWithIds.put(R.id.spDistrict, 35);
        sViewsWithIds.put(R.id.fr_update_info_tvSp_District, 36);
        sViewsWithIds.put(R.id.fr_update_info_imgSp_District, 37);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.fr_update_info_underLine_Sp_District, 38);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.tvHeader4, 39);
        sViewsWithIds.put(R.id.spVillage, 40);
        sViewsWithIds.put(R.id.fr_update_info_tvSp_Village, 41);
        sViewsWithIds.put(R.id.fr_update_info_imgSp_Village, 42);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.fr_update_info_underLine_Sp_Village, 43);
        sViewsWithIds.put(R.id.tv_warning_village, 44);
        sViewsWithIds.put(vn.briveren.digo.citizens.R.id.fr_update_info_edt_apKhom, 45);
        sViewsWithIds.put(R.id.etAddressLayout, 46);
        sViewsWithIds.put(R.id.fr_update_info_check_note, 47);
        sViewsWithIds.put(R.id.fr_update_info_btn_update, 48);
        sViewsWithIds.put(R.id.fr_update_info_btn_cancel, 49);
    }
    /**
     * Starts with all bits set, though the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 50 is the array size, one slot for each index 0 through 49 used by the id map and the
     * constructor below.
     */
    public FragmentUpdateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange never reacting; each cast index must line up
        // with the base constructor's parameter order, for example slot 13 is the first parameter,
        // etAddressCmndLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[48]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[47]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[45]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            );
        // These eight views occupy slots 1 to 8; their tags are cleared after mapping, so the
        // layout's binding tags do not stay on them.
        this.frUpdateInfoEdtAddressCmnd.setTag(null);
        this.frUpdateInfoEdtBirthDay.setTag(null);
        this.frUpdateInfoEdtCmnd.setTag(null);
        this.frUpdateInfoEdtDateCmnd.setTag(null);
        this.frUpdateInfoEdtFullName.setTag(null);
        this.frUpdateInfoEdtSoNhaDuong.setTag(null);
        this.frUpdateInfoTvSpinnerAddressCmnd.setTag(null);
        this.frUpdateInfoTvSpinnerSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass, so even with no DTO the address and gender labels show their
        // placeholder strings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in; clearing bit 0x1 loses nothing, because
                // every full recompute checks the 0x3 mask, which covers both bits.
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
        if (12 == variableId) {
            setDtoUser((DtoUpdateUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDtoUser(@Nullable DtoUpdateUser DtoUser) {
        // The field is written before the flag, so a pass triggered by this flag reads the new
        // value.
        this.mDtoUser = DtoUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the same id handled in setVariable, then schedules a pass instead
        // of updating views at once.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setDtoUser arriving mid-pass sets a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DtoUpdateUser dtoUser = mDtoUser;
        java.lang.String dtoUserUserBirthdayFormatted = null;
        java.lang.String dtoUserUserIdentityAgencyName = null;
        java.lang.String dtoUserUserIdentityDateFormatted = null;
        java.lang.String dtoUserUserAddress = null;
        Identity dtoUserUserIdentity = null;
        Agency dtoUserUserIdentityAgency = null;
        InfoUser dtoUserUser = null;
        java.lang.Integer dtoUserUserGender = null;
        boolean dtoUserUserGenderNotNull = false;
        boolean dtoUserUserIdentityAgencyNameNotNull = false;
        java.lang.String dtoUserUserGenderName = null;
        java.lang.String spinnerAddressCmndText = null;
        java.lang.String spinnerSexText = null;
        java.lang.String dtoUserUserFullname = null;
        java.lang.String dtoUserUserIdentityNumber = null;

        // Runs when the DTO was replaced (0x1) or everything was invalidated (0x2); for example,
        // after the constructor the flags are 0x2, so 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each level is read only if its parent is non-null, so a null DTO or user leaves
                // every derived string null without throwing.
                if (dtoUser != null) {
                    // read dtoUser.user
                    dtoUserUser = dtoUser.getUser();
                }

                if (dtoUserUser != null) {
                    // read dtoUser.user.gender
                    dtoUserUserGender = dtoUserUser.getGender();
                    // read dtoUser.user.birthdayFormatted
                    dtoUserUserBirthdayFormatted = dtoUserUser.getBirthdayFormatted();
                    // read dtoUser.user.identityDateFormatted
                    dtoUserUserIdentityDateFormatted = dtoUserUser.getIdentityDateFormatted();
                    // read dtoUser.user.address
                    dtoUserUserAddress = dtoUserUser.getAddress();
                    // read dtoUser.user.identity
                    dtoUserUserIdentity = dtoUserUser.getIdentity();
                    // read dtoUser.user.fullname
                    dtoUserUserFullname = dtoUserUser.getFullname();
                }

                // read dtoUser.user.gender != null
                dtoUserUserGenderNotNull = dtoUserUserGender != null;
            // Records whether gender exists as bit 0x20 or 0x10 in the local copy; only 0x20 is
            // checked later, to decide whether the gender name is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(dtoUserUserGenderNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Identity number and agency are read only when identity exists; otherwise the ID
                // number and both address-authority views get null or placeholder values.
                if (dtoUserUserIdentity != null) {
                    // read dtoUser.user.identity.agency
                    dtoUserUserIdentityAgency = dtoUserUserIdentity.getAgency();
                    // read dtoUser.user.identity.number
                    dtoUserUserIdentityNumber = dtoUserUserIdentity.getNumber();
                }

                if (dtoUserUserIdentityAgency != null) {
                    // read dtoUser.user.identity.agency.name
                    dtoUserUserIdentityAgencyName = dtoUserUserIdentityAgency.getName();
                }

                // read dtoUser.user.identity.agency.name != null
                dtoUserUserIdentityAgencyNameNotNull = dtoUserUserIdentityAgencyName != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dtoUserUserIdentityAgencyNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For example, if the agency name is null, the label shows the fr_update_info_add_cmnd
        // string, while frUpdateInfoEdtAddressCmnd below still receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // agency name, or the placeholder text when it is missing
                spinnerAddressCmndText = dtoUserUserIdentityAgencyNameNotNull ? dtoUserUserIdentityAgencyName : frUpdateInfoTvSpinnerAddressCmnd.getResources().getString(vn.briveren.digo.citizens.R.string.fr_update_info_add_cmnd);
        }
        // For example, gender 1 makes the flag 0x20, so getGenderName is called; with a null
        // gender the flag is 0x10 and the name is never requested.
        if ((dirtyFlags & 0x20L) != 0) {

                if (dtoUserUser != null) {
                    // read dtoUser.user.getGenderName()
                    dtoUserUserGenderName = dtoUserUser.getGenderName();
                }
        }
        // Chooses between the gender name and the fr_update_info_gender placeholder using the null
        // check saved above.
        if ((dirtyFlags & 0x3L) != 0) {

                // gender name, or the placeholder text when no gender is set
                spinnerSexText = dtoUserUserGenderNotNull ? dtoUserUserGenderName : frUpdateInfoTvSpinnerSex.getResources().getString(vn.briveren.digo.citizens.R.string.fr_update_info_gender);
        }
        // All eight views are written together on every full pass, so a DTO change always
        // refreshes every field, including fields whose values did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.frUpdateInfoEdtAddressCmnd, dtoUserUserIdentityAgencyName);
            TextViewBindingAdapter.setText(this.frUpdateInfoEdtBirthDay, dtoUserUserBirthdayFormatted);
            TextViewBindingAdapter.setText(this.frUpdateInfoEdtCmnd, dtoUserUserIdentityNumber);
            TextViewBindingAdapter.setText(this.frUpdateInfoEdtDateCmnd, dtoUserUserIdentityDateFormatted);
            TextViewBindingAdapter.setText(this.frUpdateInfoEdtFullName, dtoUserUserFullname);
            TextViewBindingAdapter.setText(this.frUpdateInfoEdtSoNhaDuong, dtoUserUserAddress);
            TextViewBindingAdapter.setText(this.frUpdateInfoTvSpinnerAddressCmnd, spinnerAddressCmndText);
            TextViewBindingAdapter.setText(this.frUpdateInfoTvSpinnerSex, spinnerSexText);
        }
    }

}
