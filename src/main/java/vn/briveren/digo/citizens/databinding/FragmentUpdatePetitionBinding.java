/*
 * Exposes the views of the fragment_update_petition layout as typed final fields, plus one
 * bindable UpdatePeDetail model. Static factories either inflate that layout or attach to an
 * existing view tree. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. The concrete subclass supplies
 * setModel and fills every field through the protected constructor. Callers therefore set the
 * model after inflation, and the subclass pushes the model's values into the views.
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

import com.google.android.material.button.MaterialButton;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.waitingreceive.update.UpdatePeDetail;

/**
 * Every view field is final and assigned once in the constructor, so after construction only
 * mModel can change.
 */
public abstract class FragmentUpdatePetitionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHttn;

  @NonNull
  public final Button btnLoaiyeucau;

  @NonNull
  public final Button btnPeCategories;

  @NonNull
  public final Button btnPeInfoDvpa;

  @NonNull
  public final Button btnPeInfoPlace;

  @NonNull
  public final Button btnPeInfoProvince;

  @NonNull
  public final Button btnPeInfoPx;

  @NonNull
  public final Button btnPeInfoQh;

  /**
   * Typed as FrameLayout rather than Button, so code that handles it gets the container API, not
   * Button's.
   */
  @NonNull
  public final FrameLayout btnPickPictureUpdatePe;

  @NonNull
  public final Button btnReporterPx;

  @NonNull
  public final Button btnReporterQh;

  @NonNull
  public final Button btnReporterTinh;

  @NonNull
  public final Button btnReporterType;

  @NonNull
  public final Button btnTime;

  /**
   * A LinearLayout, not a button widget, so any click handling has to be attached to the layout
   * itself.
   */
  @NonNull
  public final LinearLayout btnUpdatePe;

  @NonNull
  public final MaterialButton btnUpdatePeBack;

  /**
   * Declared as a TextView, unlike the EditText fields around it, so it exposes no
   * EditText-specific API.
   */
  @NonNull
  public final TextView edtCitizenHiden;

  @NonNull
  public final EditText edtCitizenShow;

  @NonNull
  public final EditText edtNoidung;

  @NonNull
  public final EditText edtReportterAddress;

  @NonNull
  public final EditText edtTitlePe;

  @NonNull
  public final EditText etCmndApmErr;

  @NonNull
  public final EditText etDateApmErr;

  @NonNull
  public final EditText etReporterCmnd;

  @NonNull
  public final EditText etReporterPhone;

  @NonNull
  public final ImageView imgUpload;

  @NonNull
  public final LinearLayout lnApointTimeParentBox;

  @NonNull
  public final LinearLayout lnAptBox;

  @NonNull
  public final LinearLayout lnAreaAptCmndBox;

  @NonNull
  public final LinearLayout lnAreaAptTimeBox;

  @NonNull
  public final LinearLayout lnButtonBox;

  @NonNull
  public final LinearLayout lnCitizenHiden;

  @NonNull
  public final LinearLayout lnCitizenShow;

  @NonNull
  public final LinearLayout lnCitizenTinh;

  @NonNull
  public final LinearLayout lnContainer;

  @NonNull
  public final LinearLayout lnPetitionInfoBox;

  @NonNull
  public final LinearLayout lnPetitionPublic;

  @NonNull
  public final LinearLayout lnRmdTimeRight;

  @NonNull
  public final LinearLayout lnTitleAptLeft;

  @NonNull
  public final LinearLayout lnTitlePe;

  @NonNull
  public final LinearLayout lnTitleRmdSl;

  @NonNull
  public final RecyclerView rcvSelectedPhotosUpdatePe;

  @NonNull
  public final TextView tvAllFileEnable;

  @NonNull
  public final TextView tvAllFileEnableSize;

  @NonNull
  public final TextView tvHeaderAptSl;

  @NonNull
  public final TextView tvInfoCitizen;

  @NonNull
  public final TextView tvPeInfo;

  @NonNull
  public final TextView tvPeQh;

  @NonNull
  public final TextView tvPeTagFile;

  @NonNull
  public final TextView tvRightUpload;

  @NonNull
  public final TextView tvSaveUpdate;

  @NonNull
  public final LinearLayout underlineApmLeft;

  @NonNull
  public final LinearLayout underlineApmRight;

  @NonNull
  public final LinearLayout uploadFileUpatePe;

  @Bindable
  protected UpdatePeDetail mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. Views
   * arrive in the same order as the field declarations, so the argument positions and the
   * assignments below have to stay in step. Many parameters share a type, so a swapped argument
   * compiles without error.
   */
  protected FragmentUpdatePetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHttn, Button btnLoaiyeucau, Button btnPeCategories, Button btnPeInfoDvpa,
      Button btnPeInfoPlace, Button btnPeInfoProvince, Button btnPeInfoPx, Button btnPeInfoQh,
      FrameLayout btnPickPictureUpdatePe, Button btnReporterPx, Button btnReporterQh,
      Button btnReporterTinh, Button btnReporterType, Button btnTime, LinearLayout btnUpdatePe,
      MaterialButton btnUpdatePeBack, TextView edtCitizenHiden, EditText edtCitizenShow,
      EditText edtNoidung, EditText edtReportterAddress, EditText edtTitlePe, EditText etCmndApmErr,
      EditText etDateApmErr, EditText etReporterCmnd, EditText etReporterPhone, ImageView imgUpload,
      LinearLayout lnApointTimeParentBox, LinearLayout lnAptBox, LinearLayout lnAreaAptCmndBox,
      LinearLayout lnAreaAptTimeBox, LinearLayout lnButtonBox, LinearLayout lnCitizenHiden,
      LinearLayout lnCitizenShow, LinearLayout lnCitizenTinh, LinearLayout lnContainer,
      LinearLayout lnPetitionInfoBox, LinearLayout lnPetitionPublic, LinearLayout lnRmdTimeRight,
      LinearLayout lnTitleAptLeft, LinearLayout lnTitlePe, LinearLayout lnTitleRmdSl,
      RecyclerView rcvSelectedPhotosUpdatePe, TextView tvAllFileEnable, TextView tvAllFileEnableSize,
      TextView tvHeaderAptSl, TextView tvInfoCitizen, TextView tvPeInfo, TextView tvPeQh,
      TextView tvPeTagFile, TextView tvRightUpload, TextView tvSaveUpdate,
      LinearLayout underlineApmLeft, LinearLayout underlineApmRight, LinearLayout uploadFileUpatePe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHttn = btnHttn;
    this.btnLoaiyeucau = btnLoaiyeucau;
    this.btnPeCategories = btnPeCategories;
    this.btnPeInfoDvpa = btnPeInfoDvpa;
    this.btnPeInfoPlace = btnPeInfoPlace;
    this.btnPeInfoProvince = btnPeInfoProvince;
    this.btnPeInfoPx = btnPeInfoPx;
    this.btnPeInfoQh = btnPeInfoQh;
    this.btnPickPictureUpdatePe = btnPickPictureUpdatePe;
    this.btnReporterPx = btnReporterPx;
    this.btnReporterQh = btnReporterQh;
    this.btnReporterTinh = btnReporterTinh;
    this.btnReporterType = btnReporterType;
    this.btnTime = btnTime;
    this.btnUpdatePe = btnUpdatePe;
    this.btnUpdatePeBack = btnUpdatePeBack;
    this.edtCitizenHiden = edtCitizenHiden;
    this.edtCitizenShow = edtCitizenShow;
    this.edtNoidung = edtNoidung;
    this.edtReportterAddress = edtReportterAddress;
    this.edtTitlePe = edtTitlePe;
    this.etCmndApmErr = etCmndApmErr;
    this.etDateApmErr = etDateApmErr;
    this.etReporterCmnd = etReporterCmnd;
    this.etReporterPhone = etReporterPhone;
    this.imgUpload = imgUpload;
    this.lnApointTimeParentBox = lnApointTimeParentBox;
    this.lnAptBox = lnAptBox;
    this.lnAreaAptCmndBox = lnAreaAptCmndBox;
    this.lnAreaAptTimeBox = lnAreaAptTimeBox;
    this.lnButtonBox = lnButtonBox;
    this.lnCitizenHiden = lnCitizenHiden;
    this.lnCitizenShow = lnCitizenShow;
    this.lnCitizenTinh = lnCitizenTinh;
    this.lnContainer = lnContainer;
    this.lnPetitionInfoBox = lnPetitionInfoBox;
    this.lnPetitionPublic = lnPetitionPublic;
    this.lnRmdTimeRight = lnRmdTimeRight;
    this.lnTitleAptLeft = lnTitleAptLeft;
    this.lnTitlePe = lnTitlePe;
    this.lnTitleRmdSl = lnTitleRmdSl;
    this.rcvSelectedPhotosUpdatePe = rcvSelectedPhotosUpdatePe;
    this.tvAllFileEnable = tvAllFileEnable;
    this.tvAllFileEnableSize = tvAllFileEnableSize;
    this.tvHeaderAptSl = tvHeaderAptSl;
    this.tvInfoCitizen = tvInfoCitizen;
    this.tvPeInfo = tvPeInfo;
    this.tvPeQh = tvPeQh;
    this.tvPeTagFile = tvPeTagFile;
    this.tvRightUpload = tvRightUpload;
    this.tvSaveUpdate = tvSaveUpdate;
    this.underlineApmLeft = underlineApmLeft;
    this.underlineApmRight = underlineApmRight;
    this.uploadFileUpatePe = uploadFileUpatePe;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. Null is accepted.
   */
  public abstract void setModel(@Nullable UpdatePeDetail model);

  /**
   * Returns whatever setModel last stored, or null if it has never been called.
   */
  @Nullable
  public UpdatePeDetail getModel() {
    return mModel;
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated tree is added
   * to it, with the same meaning as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentUpdatePetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * R.layout.fragment_update_petition fixes which XML is inflated, and inflateInternal returns the
   * binding for that layout cast to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdatePetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePetitionBinding>inflateInternal(inflater, R.layout.fragment_update_petition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: root is null and attachToRoot is false, so the result carries no
   * layout parameters from a container.
   */
  @NonNull
  public static FragmentUpdatePetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUpdatePetitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdatePetitionBinding>inflateInternal(inflater, R.layout.fragment_update_petition, null, false, component);
  }

  /**
   * Used when the view tree already exists. The view must be the root of fragment_update_petition,
   * because the lookup below is keyed by that layout id.
   */
  public static FragmentUpdatePetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdatePetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding produced for this layout id is this class or its
    // subclass.
    return (FragmentUpdatePetitionBinding)bind(component, view, R.layout.fragment_update_petition);
  }
}
