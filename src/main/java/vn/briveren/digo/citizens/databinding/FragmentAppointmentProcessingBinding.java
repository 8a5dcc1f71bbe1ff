/*
 * Holds typed references to the views of the fragment_appointment_processing layout and one
 * bindable DtoUpdateUser variable, and offers static inflate and bind factories. The factories
 * that take no component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_appointment_processing and cast the result to this type. A concrete subclass
 * looks the views up, passes them to the protected constructor in its fixed parameter order, and
 * implements setDtoUser. getDtoUser only reads what that setter stored.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.account.DtoUpdateUser;

/**
 * Abstract because setDtoUser has no body here, so every instance is a subclass. The static
 * factories cast whatever the binding library builds for this layout to this type.
 */
public abstract class FragmentAppointmentProcessingBinding extends ViewDataBinding {

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final FrameLayout btnPickPictureHXL;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText edtReason;

  @NonNull
  public final TextView edtReasonErr;

  @NonNull
  public final EditText etDateApm;

  /**
   * Typed EditText, unlike the TextView error fields edtReasonErr and tvAptSlErr. The subclass
   * casts its slot to EditText, so the widget in the layout and this type must change together.
   */
  @NonNull
  public final EditText etDateApmErr;

  @NonNull
  public final EditText etDateRmd;

  @NonNull
  public final ImageView imgApmSl;

  @NonNull
  public final ImageView imgHxlUpload;

  @NonNull
  public final ImageView imgRmdSl;

  @NonNull
  public final LinearLayout lnApointTimeParentBox;

  @NonNull
  public final LinearLayout lnAptBox;

  @NonNull
  public final LinearLayout lnAreaAptTimeBox;

  @NonNull
  public final LinearLayout lnAreaRmdBox;

  @NonNull
  public final LinearLayout lnContentBox;

  @NonNull
  public final LinearLayout lnHxlUploadFile;

  @NonNull
  public final LinearLayout lnParentBox;

  @NonNull
  public final LinearLayout lnRmdBoxLeft;

  @NonNull
  public final LinearLayout lnRmdBoxRight;

  @NonNull
  public final LinearLayout lnRmdParentBox;

  @NonNull
  public final LinearLayout lnRmdTimeRight;

  @NonNull
  public final LinearLayout lnTitleAptLeft;

  @NonNull
  public final LinearLayout lnTitleRmdLeft;

  @NonNull
  public final LinearLayout lnTitleRmdRight;

  @NonNull
  public final LinearLayout lnTitleRmdSl;

  @NonNull
  public final RecyclerView rcvSelectedPhotosHXL;

  @NonNull
  public final LinearLayout spApm;

  @NonNull
  public final LinearLayout spRmd;

  @NonNull
  public final TextView tvAllFileEnable;

  @NonNull
  public final TextView tvAllFileEnableSize;

  @NonNull
  public final TextView tvAptSl;

  @NonNull
  public final TextView tvAptSlErr;

  @NonNull
  public final TextView tvHeaderAptSl;

  @NonNull
  public final TextView tvHeaderRmd;

  @NonNull
  public final TextView tvHxlFile;

  @NonNull
  public final TextView tvLeftUpload;

  /**
   * Typed Button despite its tv prefix, matching the Button cast the subclass applies to this
   * view.
   */
  @NonNull
  public final Button tvRightUpload;

  @NonNull
  public final TextView tvRmdSl;

  @NonNull
  public final LinearLayout underlineApm;

  @NonNull
  public final LinearLayout underlineApmLeft;

  @NonNull
  public final LinearLayout underlineRmd;

  @NonNull
  public final LinearLayout underlineRmdLeft;

  /**
   * Backing field for the DtoUser variable. It stays null until the subclass setter stores a
   * value, and getDtoUser reads it back.
   */
  @Bindable
  protected DtoUpdateUser mDtoUser;

  /**
   * Receives views the subclass has already cast, and the parameter order is the contract.
   * Swapping two arguments of the same type, such as two Buttons or any of the many LinearLayouts,
   * would still compile but put the wrong view in a field.
   */
  protected FragmentAppointmentProcessingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnOk, FrameLayout btnPickPictureHXL,
      EditText edtContent, EditText edtReason, TextView edtReasonErr, EditText etDateApm,
      EditText etDateApmErr, EditText etDateRmd, ImageView imgApmSl, ImageView imgHxlUpload,
      ImageView imgRmdSl, LinearLayout lnApointTimeParentBox, LinearLayout lnAptBox,
      LinearLayout lnAreaAptTimeBox, LinearLayout lnAreaRmdBox, LinearLayout lnContentBox,
      LinearLayout lnHxlUploadFile, LinearLayout lnParentBox, LinearLayout lnRmdBoxLeft,
      LinearLayout lnRmdBoxRight, LinearLayout lnRmdParentBox, LinearLayout lnRmdTimeRight,
      LinearLayout lnTitleAptLeft, LinearLayout lnTitleRmdLeft, LinearLayout lnTitleRmdRight,
      LinearLayout lnTitleRmdSl, RecyclerView rcvSelectedPhotosHXL, LinearLayout spApm,
      LinearLayout spRmd, TextView tvAllFileEnable, TextView tvAllFileEnableSize, TextView tvAptSl,
      TextView tvAptSlErr, TextView tvHeaderAptSl, TextView tvHeaderRmd, TextView tvHxlFile,
      TextView tvLeftUpload, Button tvRightUpload, TextView tvRmdSl, LinearLayout underlineApm,
      LinearLayout underlineApmLeft, LinearLayout underlineRmd, LinearLayout underlineRmdLeft) {
    // Must run first, as Java requires, handing the component, root view and number of observed
    // fields to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnPickPictureHXL = btnPickPictureHXL;
    this.edtContent = edtContent;
    this.edtReason = edtReason;
    this.edtReasonErr = edtReasonErr;
    this.etDateApm = etDateApm;
    this.etDateApmErr = etDateApmErr;
    this.etDateRmd = etDateRmd;
    this.imgApmSl = imgApmSl;
    this.imgHxlUpload = imgHxlUpload;
    this.imgRmdSl = imgRmdSl;
    this.lnApointTimeParentBox = lnApointTimeParentBox;
    this.lnAptBox = lnAptBox;
    this.lnAreaAptTimeBox = lnAreaAptTimeBox;
    this.lnAreaRmdBox = lnAreaRmdBox;
    this.lnContentBox = lnContentBox;
    this.lnHxlUploadFile = lnHxlUploadFile;
    this.lnParentBox = lnParentBox;
    this.lnRmdBoxLeft = lnRmdBoxLeft;
    this.lnRmdBoxRight = lnRmdBoxRight;
    this.lnRmdParentBox = lnRmdParentBox;
    this.lnRmdTimeRight = lnRmdTimeRight;
    this.lnTitleAptLeft = lnTitleAptLeft;
    this.lnTitleRmdLeft = lnTitleRmdLeft;
    this.lnTitleRmdRight = lnTitleRmdRight;
    this.lnTitleRmdSl = lnTitleRmdSl;
    this.rcvSelectedPhotosHXL = rcvSelectedPhotosHXL;
    this.spApm = spApm;
    this.spRmd = spRmd;
    this.tvAllFileEnable = tvAllFileEnable;
    this.tvAllFileEnableSize = tvAllFileEnableSize;
    this.tvAptSl = tvAptSl;
    this.tvAptSlErr = tvAptSlErr;
    this.tvHeaderAptSl = tvHeaderAptSl;
    this.tvHeaderRmd = tvHeaderRmd;
    this.tvHxlFile = tvHxlFile;
    this.tvLeftUpload = tvLeftUpload;
    this.tvRightUpload = tvRightUpload;
    this.tvRmdSl = tvRmdSl;
    this.underlineApm = underlineApm;
    this.underlineApmLeft = underlineApmLeft;
    this.underlineRmd = underlineRmd;
    this.underlineRmdLeft = underlineRmdLeft;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new value also schedules a
   * rebind.
   */
  public abstract void setDtoUser(@Nullable DtoUpdateUser dtoUser);

  /**
   * Returns the last value given to setDtoUser, or null if none was set.
   */
  @Nullable
  public DtoUpdateUser getDtoUser() {
    return mDtoUser;
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component. The caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentAppointmentProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAppointmentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Because the parent is null and attachToRoot is false, the layout root gets no layout params
    // from a parent during inflation.
    return (FragmentAppointmentProcessingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_processing, null, false, bindingComponent);
  }

  /**
   * Use this overload when a parent is available, so the root's layout params are resolved against
   * it. attachToRoot decides whether the root is also added to that parent.
   */
  @NonNull
  public static FragmentAppointmentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAppointmentProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentAppointmentProcessingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_appointment_processing, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static FragmentAppointmentProcessingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAppointmentProcessingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passes the layout id along with the view and casts the result to this type, so the view
    // should come from fragment_appointment_processing.
    return (FragmentAppointmentProcessingBinding)bind(bindingComponent, view, R.layout.fragment_appointment_processing);
  }
}
