/*
 * Implements the appointment-processing binding. A static table maps each view id to a slot in the
 * array that mapBindings fills, and the constructor casts those slots into the superclass fields.
 * Dirty flags guard rebinding: invalidateAll sets bit 0x2 and requests a rebind, and
 * executeBindings only clears the flags, since this class writes nothing to its views. The DtoUser
 * variable arrives through setVariable with id 12 or through setDtoUser, and is only stored.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.digo.citizens.R;

public class FragmentAppointmentProcessingBindingImpl extends FragmentAppointmentProcessingBinding {

  /**
   * Null because this layout passes no included layouts to mapBindings.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot in the bindings array. Slots 1 to 44 appear here and slot 0 is the
   * root, which accounts for the 45 slots requested from mapBindings.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each slot number here must match the index the private constructor reads. For example,
    // btn_cancel goes to slot 43, which the first Button cast turns into btnCancel.
    sViewsWithIds.put(R.id.ln_parent_box, 1);
    sViewsWithIds.put(R.id.ln_content_box, 2);
    sViewsWithIds.put(R.id.ln_apoint_time_parent_box, 3);
    sViewsWithIds.put(R.id.ln_apt_box, 4);
    sViewsWithIds.put(R.id.ln_title_apt_left, 5);
    sViewsWithIds.put(R.id.ln_area_apt_time_box, 6);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.etDateApm, 7);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.underline_apm_left, 8);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.etDateApmErr, 9);
    sViewsWithIds.put(R.id.ln_rmd_time_right, 10);
    sViewsWithIds.put(R.id.ln_title_rmd_sl, 11);
    sViewsWithIds.put(R.id.tvHeaderApt_sl, 12);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.spApm, 13);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_apt_sl, 14);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.img_apm_sl, 15);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.underlineApm, 16);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_apt_sl_err, 17);
    sViewsWithIds.put(R.id.ln_rmd_parent_box, 18);
    sViewsWithIds.put(R.id.ln_rmd_box_left, 19);
    sViewsWithIds.put(R.id.ln_title_rmd_left, 20);
    sViewsWithIds.put(R.id.ln_area_rmd_box, 21);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.etDateRmd, 22);
    sViewsWithIds.put(R.id.underline_rmd_left, 23);
    sViewsWithIds.put(R.id.ln_rmd_box_right, 24);
    sViewsWithIds.put(R.id.ln_title_rmd_right, 25);
    sViewsWithIds.put(R.id.tvHeaderRmd, 26);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.spRmd, 27);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_rmd_sl, 28);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.img_rmd_sl, 29);
    sViewsWithIds.put(R.id.underlineRmd, 30);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.edtReason, 31);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.edtReasonErr, 32);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.edtContent, 33);
    sViewsWithIds.put(R.id.ln_hxl_upload_file, 34);
    sViewsWithIds.put(R.id.tv_hxl_file, 35);
    sViewsWithIds.put(R.id.img_hxl_upload, 36);
    sViewsWithIds.put(R.id.tv_left_upload, 37);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.tv_right_upload, 38);
    sViewsWithIds.put(R.id.tv_all_file_enable, 39);
    sViewsWithIds.put(R.id.tv_all_file_enable_size, 40);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btnPickPictureHXL, 41);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.rcvSelectedPhotosHXL, 42);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btn_cancel, 43);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.btn_ok, 44);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Lets mapBindings walk the root and fill a 45-element array, then hands that array to the
   * private constructor.
   */
  public FragmentAppointmentProcessingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 observed local fields, matching onFieldChange, which never reports a change.
   */
  private FragmentAppointmentProcessingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass constructor order (btnCancel, btnOk, btnPickPictureHXL
    // and onward), each read from the slot sViewsWithIds assigned to its id.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[43]
      , (android.widget.Button) bindings[44]
      , (android.widget.FrameLayout) bindings[41]
      , (android.widget.EditText) bindings[33]
      , (android.widget.EditText) bindings[31]
      , (android.widget.TextView) bindings[32]
      , (android.widget.EditText) bindings[7]
      , (android.widget.EditText) bindings[9]
      , (android.widget.EditText) bindings[22]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[36]
      , (android.widget.ImageView) bindings[29]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[21]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[34]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[24]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.LinearLayout) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[42]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[27]
      , (android.widget.TextView) bindings[39]
      , (android.widget.TextView) bindings[40]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[35]
      , (android.widget.TextView) bindings[37]
      , (android.widget.Button) bindings[38]
      , (android.widget.TextView) bindings[28]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[30]
      , (android.widget.LinearLayout) bindings[23]
      );
    // Slot 0 holds the root LinearLayout, which has no entry in sViewsWithIds.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's own tag now that the view is held in a field.
    this.mboundView0.setTag(null);
    // Records this binding on the root so the binding library can return it later for the same
    // view.
    setRootTag(root);
    // Marks the binding dirty and asks for a first binding pass.
    invalidateAll();
  }

  /**
   * Replaces the flags with 0x2, the bit this class uses for a full rebind. This overwrites the
   * all-ones start value.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports true while any dirty bit is set, for example 0x2 between construction and the first
   * executeBindings.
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
   * Only id 12 is handled, and any other id returns false so the caller can tell the variable is
   * not part of this layout. A value of the wrong type fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      setDtoUser((vn.briveren.digo.citizens.model.account.DtoUpdateUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value without setting a dirty bit, notifying or requesting a rebind, so this call
   * does not refresh any view.
   */
  @Override
  public void setDtoUser(@Nullable vn.briveren.digo.citizens.model.account.DtoUpdateUser DtoUser) {
    this.mDtoUser = DtoUser;
  }

  /**
   * Always false because no observable fields are registered.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flags under the lock and touches no views, so a pass only marks the binding as up
   * to date.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
