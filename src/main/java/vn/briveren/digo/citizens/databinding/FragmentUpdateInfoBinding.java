/*
 * Declares the typed view holder for the update-info form layout, with one final reference per
 * view and one bindable user-data slot. A concrete subclass fills the references from the inflated
 * layout, stores a DtoUpdateUser through setDtoUser, and copies its values into the views. The
 * static inflate and bind methods build an instance either by inflating the fragment_update_info
 * layout or by wrapping a view already inflated from it. Every inflate or bind overload without a
 * component argument passes the DataBindingUtil default component to its sibling overload.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.account.DtoUpdateUser;

/**
 * Abstract because setting the user data and running the view updates belong to the subclass; this
 * class only keeps the view references, which cannot change after construction, and the bindable
 * field.
 */
public abstract class FragmentUpdateInfoBinding extends ViewDataBinding {
  /**
   * Text input wrappers around the edit fields; each one reaches here through a constructor
   * parameter at a fixed position, so adding a view means adding a field, a parameter and an
   * assignment in the same order.
   */
  @NonNull
  public final TextInputLayout etAddressCmndLayout;

  @NonNull
  public final TextInputLayout etAddressLayout;

  @NonNull
  public final TextInputLayout etBirthDayLayout;

  @NonNull
  public final TextInputLayout etCmndLayout;

  @NonNull
  public final TextInputLayout etDateCmndLayout;

  @NonNull
  public final TextInputLayout etFullNameLayout;

  /**
   * The cancel and update buttons; no listeners are attached in this class, so callers must wire
   * any click handling on these references.
   */
  @NonNull
  public final Button frUpdateInfoBtnCancel;

  @NonNull
  public final Button frUpdateInfoBtnUpdate;

  @NonNull
  public final MaterialCheckBox frUpdateInfoCheckNote;

  /**
   * Of these edit fields, the subclass writes data into all except frUpdateInfoEdtApKhom, which it
   * only holds a reference to.
   */
  @NonNull
  public final TextInputEditText frUpdateInfoEdtAddressCmnd;

  @NonNull
  public final TextInputEditText frUpdateInfoEdtApKhom;

  @NonNull
  public final TextInputEditText frUpdateInfoEdtBirthDay;

  @NonNull
  public final TextInputEditText frUpdateInfoEdtCmnd;

  @NonNull
  public final TextInputEditText frUpdateInfoEdtDateCmnd;

  @NonNull
  public final TextInputEditText frUpdateInfoEdtFullName;

  @NonNull
  public final TextInputEditText frUpdateInfoEdtSoNhaDuong;

  /**
   * Arrow icons shown beside each selector row; each pairs by name with a row in the sp fields and
   * an underline in the underLine fields.
   */
  @NonNull
  public final ImageView frUpdateInfoImgSpCountry;

  @NonNull
  public final ImageView frUpdateInfoImgSpDistrict;

  @NonNull
  public final ImageView frUpdateInfoImgSpProvinces;

  @NonNull
  public final ImageView frUpdateInfoImgSpVillage;

  @NonNull
  public final ImageView frUpdateInfoImgSpinnerAddressCmnd;

  @NonNull
  public final ImageView frUpdateInfoImgSpinnerSex;

  /**
   * Of these labels, the subclass fills only the address and gender ones from the data, falling
   * back to placeholder strings; the country, province, district and village labels are left for
   * other code to set.
   */
  @NonNull
  public final TextView frUpdateInfoTvSpCountry;

  @NonNull
  public final TextView frUpdateInfoTvSpDistrict;

  @NonNull
  public final TextView frUpdateInfoTvSpProvinces;

  @NonNull
  public final TextView frUpdateInfoTvSpVillage;

  @NonNull
  public final TextView frUpdateInfoTvSpinnerAddressCmnd;

  @NonNull
  public final TextView frUpdateInfoTvSpinnerSex;

  @NonNull
  public final LinearLayout frUpdateInfoUnderLineSpCountry;

  @NonNull
  public final LinearLayout frUpdateInfoUnderLineSpDistrict;

  @NonNull
  public final LinearLayout frUpdateInfoUnderLineSpProvinces;

  @NonNull
  public final LinearLayout frUpdateInfoUnderLineSpVillage;

  /**
   * Container layouts for the selector rows; this class only stores them, with no behaviour of its
   * own.
   */
  @NonNull
  public final LinearLayout spAddressCmnd;

  @NonNull
  public final LinearLayout spCountry;

  @NonNull
  public final LinearLayout spDistrict;

  @NonNull
  public final LinearLayout spProvinces;

  @NonNull
  public final LinearLayout spVillage;

  @NonNull
  public final LinearLayout spinnerGender;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader22;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvHeader4;

  @NonNull
  public final TextView tvHeadercm;

  /**
   * Warning labels for the address, gender and village inputs; no code in this class sets their
   * text or visibility.
   */
  @NonNull
  public final TextView tvWarningAddressCmnd;

  @NonNull
  public final TextView tvWarningGender;

  @NonNull
  public final TextView tvWarningVillage;

  @NonNull
  public final LinearLayout underlineSpAddressCmnd;

  @NonNull
  public final LinearLayout underlineSpGender;

  @Bindable
  protected DtoUpdateUser mDtoUser;

  /**
   * Parameters must arrive in exactly this order, because the subclass passes casts of its mapped
   * view array positionally and a swap of two same-typed views would compile but bind the wrong
   * view.
   */
  protected FragmentUpdateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout etAddressCmndLayout, TextInputLayout etAddressLayout,
      TextInputLayout etBirthDayLayout, TextInputLayout etCmndLayout,
      TextInputLayout etDateCmndLayout, TextInputLayout etFullNameLayout,
      Button frUpdateInfoBtnCancel, Button frUpdateInfoBtnUpdate,
      MaterialCheckBox frUpdateInfoCheckNote, TextInputEditText frUpdateInfoEdtAddressCmnd,
      TextInputEditText frUpdateInfoEdtApKhom, TextInputEditText frUpdateInfoEdtBirthDay,
      TextInputEditText frUpdateInfoEdtCmnd, TextInputEditText frUpdateInfoEdtDateCmnd,
      TextInputEditText frUpdateInfoEdtFullName, TextInputEditText frUpdateInfoEdtSoNhaDuong,
      ImageView frUpdateInfoImgSpCountry, ImageView frUpdateInfoImgSpDistrict,
      ImageView frUpdateInfoImgSpProvinces, ImageView frUpdateInfoImgSpVillage,
      ImageView frUpdateInfoImgSpinnerAddressCmnd, ImageView frUpdateInfoImgSpinnerSex,
      TextView frUpdateInfoTvSpCountry, TextView frUpdateInfoTvSpDistrict,
      TextView frUpdateInfoTvSpProvinces, TextView frUpdateInfoTvSpVillage,
      TextView frUpdateInfoTvSpinnerAddressCmnd, TextView frUpdateInfoTvSpinnerSex,
      LinearLayout frUpdateInfoUnderLineSpCountry, LinearLayout frUpdateInfoUnderLineSpDistrict,
      LinearLayout frUpdateInfoUnderLineSpProvinces, LinearLayout frUpdateInfoUnderLineSpVillage,
      LinearLayout spAddressCmnd, LinearLayout spCountry, LinearLayout spDistrict,
      LinearLayout spProvinces, LinearLayout spVillage, LinearLayout spinnerGender,
      TextView tvHeader1, TextView tvHeader2, TextView tvHeader22, TextView tvHeader3,
      TextView tvHeader4, TextView tvHeadercm, TextView tvWarningAddressCmnd, TextView tvWarningGender,
      TextView tvWarningVillage, LinearLayout underlineSpAddressCmnd, LinearLayout underlineSpGender) {
    // Must run first so the base binding records the component, root and local field count before
    // any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressCmndLayout = etAddressCmndLayout;
    this.etAddressLayout = etAddressLayout;
    this.etBirthDayLayout = etBirthDayLayout;
    this.etCmndLayout = etCmndLayout;
    this.etDateCmndLayout = etDateCmndLayout;
    this.etFullNameLayout = etFullNameLayout;
    this.frUpdateInfoBtnCancel = frUpdateInfoBtnCancel;
    this.frUpdateInfoBtnUpdate = frUpdateInfoBtnUpdate;
    this.frUpdateInfoCheckNote = frUpdateInfoCheckNote;
    this.frUpdateInfoEdtAddressCmnd = frUpdateInfoEdtAddressCmnd;
    this.frUpdateInfoEdtApKhom = frUpdateInfoEdtApKhom;
    this.frUpdateInfoEdtBirthDay = frUpdateInfoEdtBirthDay;
    this.frUpdateInfoEdtCmnd = frUpdateInfoEdtCmnd;
    this.frUpdateInfoEdtDateCmnd = frUpdateInfoEdtDateCmnd;
    this.frUpdateInfoEdtFullName = frUpdateInfoEdtFullName;
    this.frUpdateInfoEdtSoNhaDuong = frUpdateInfoEdtSoNhaDuong;
    this.frUpdateInfoImgSpCountry = frUpdateInfoImgSpCountry;
    this.frUpdateInfoImgSpDistrict = frUpdateInfoImgSpDistrict;
    this.frUpdateInfoImgSpProvinces = frUpdateInfoImgSpProvinces;
    this.frUpdateInfoImgSpVillage = frUpdateInfoImgSpVillage;
    this.frUpdateInfoImgSpinnerAddressCmnd = frUpdateInfoImgSpinnerAddressCmnd;
    this.frUpdateInfoImgSpinnerSex = frUpdateInfoImgSpinnerSex;
    this.frUpdateInfoTvSpCountry = frUpdateInfoTvSpCountry;
    this.frUpdateInfoTvSpDistrict = frUpdateInfoTvSpDistrict;
    this.frUpdateInfoTvSpProvinces = frUpdateInfoTvSpProvinces;
    this.frUpdateInfoTvSpVillage = frUpdateInfoTvSpVillage;
    this.frUpdateInfoTvSpinnerAddressCmnd = frUpdateInfoTvSpinnerAddressCmnd;
    this.frUpdateInfoTvSpinnerSex = frUpdateInfoTvSpinnerSex;
    this.frUpdateInfoUnderLineSpCountry = frUpdateInfoUnderLineSpCountry;
    this.frUpdateInfoUnderLineSpDistrict = frUpdateInfoUnderLineSpDistrict;
    this.frUpdateInfoUnderLineSpProvinces = frUpdateInfoUnderLineSpProvinces;
    this.frUpdateInfoUnderLineSpVillage = frUpdateInfoUnderLineSpVillage;
    this.spAddressCmnd = spAddressCmnd;
    this.spCountry = spCountry;
    this.spDistrict = spDistrict;
    this.spProvinces = spProvinces;
    this.spVillage = spVillage;
    this.spinnerGender = spinnerGender;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader22 = tvHeader22;
    this.tvHeader3 = tvHeader3;
    this.tvHeader4 = tvHeader4;
    this.tvHeadercm = tvHeadercm;
    this.tvWarningAddressCmnd = tvWarningAddressCmnd;
    this.tvWarningGender = tvWarningGender;
    this.tvWarningVillage = tvWarningVillage;
    this.underlineSpAddressCmnd = underlineSpAddressCmnd;
    this.underlineSpGender = underlineSpGender;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind; null is accepted and
   * leads to empty edit fields and placeholder text in the address and gender labels.
   */
  public abstract void setDtoUser(@Nullable DtoUpdateUser dtoUser);

  /**
   * Returns whatever setDtoUser stored last, so it is null on a fresh binding until data is
   * supplied.
   */
  @Nullable
  public DtoUpdateUser getDtoUser() {
    return mDtoUser;
  }

  /**
   * Inflates the layout under the given parent; with attachToRoot false the parent only supplies
   * layout parameters and the caller must add the root view itself.
   */
  @NonNull
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and builds the binding for it in one
    // step, so the returned object always matches fragment_update_info.
    return ViewDataBinding.<FragmentUpdateInfoBinding>inflateInternal(inflater, R.layout.fragment_update_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and parent-based layout parameters from
   * the XML are not applied until it is added somewhere.
   */
  @NonNull
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateInfoBinding>inflateInternal(inflater, R.layout.fragment_update_info, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example by a fragment, instead of inflating a new
   * one.
   */
  @NonNull
  public static FragmentUpdateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from fragment_update_info; a view from another
    // layout does not yield this binding type.
    return (FragmentUpdateInfoBinding)bind(component, view, R.layout.fragment_update_info);
  }
}
