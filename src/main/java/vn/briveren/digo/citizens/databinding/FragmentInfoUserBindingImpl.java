/*
 * Implements the fragment_info_user binding: it maps the inflated views into fields, then copies
 * an InfoUser's name, phone, identity number, identity date, issuing agency name, gender, birthday
 * and address into eight TextViews. setModel and invalidateAll raise a bit in mDirtyFlags and ask
 * for a rebind; executeBindings later takes and clears those bits under the lock, reads the model
 * and writes the texts. Each shown value except the phone falls back to the string_text_default
 * resource when its source field is null, and that choice is recorded as a pair of dirty bits
 * deciding which extra getters are read.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.account.Agency;
import vn.briveren.digo.citizens.model.account.Identity;
import vn.briveren.digo.citizens.model.account.InfoUser;

public class FragmentInfoUserBindingImpl extends FragmentInfoUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts, so mapBindings receives null here.
    sIncludes = null;
    // Maps view ids to slots of the bindings array; slots 9 to 20 are found by id, while slots 0
    // to 8 are the root and the views that executeBindings writes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fr_info_user_img_avatar_user, 9);
    sViewsWithIds.put(R.id.fr_info_user_lil_update_avatar, 10);
    sViewsWithIds.put(R.id.fr_info_user_img_update_avatar, 11);
    sViewsWithIds.put(R.id.fr_info_user_viewDetail, 12);
    sViewsWithIds.put(R.id.fr_info_user_img_update_phone, 13);
    sViewsWithIds.put(R.id.headerAgency, 14);
    sViewsWithIds.put(R.id.txt, 15);
    sViewsWithIds.put(R.id.fr_info_user_progressBar, 16);
    sViewsWithIds.put(R.id.fr_info_user_btn_update, 17);
    sViewsWithIds.put(R.id.fr_user_document_btn, 18);
    sViewsWithIds.put(R.id.fr_info_user_cav_change_pw, 19);
    sViewsWithIds.put(R.id.fr_info_user_btn_logout, 20);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * mboundView1 to mboundView7 are not in sViewsWithIds; they are kept privately so
   * executeBindings can write their text.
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

  /**
   * The count 21 covers slots 0 through 20, the highest index in sViewsWithIds; a view added with
   * a higher index needs a larger count.
   */
  public FragmentInfoUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private FragmentInfoUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable objects are tracked, which matches onFieldChange
    // always returning false. Slot 8 becomes tvAddress, the one bound TextView that is also a
    // public field.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[20]
      , (android.widget.Button) bindings[17]
      , (androidx.cardview.widget.CardView) bindings[19]
      , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.ProgressBar) bindings[16]
      , (android.widget.FrameLayout) bindings[12]
      , (androidx.cardview.widget.CardView) bindings[18]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[15]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The bound views carried a tag only so mapBindings could find them; it is reset to null once
    // the view is stored.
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
    this.tvAddress.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    // Must come after every field is assigned, since it schedules the first executeBindings that
    // reads them; it also replaces the all-ones initial value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  /**
   * Sets only flag 1 (0x2), which executeBindings treats like a model change because it tests the
   * mask 0x3; plain assignment rather than OR drops any other pending bits.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Any nonzero flag counts as pending, including the 0x2 left by the constructor before the first
   * pass runs.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the only variable id this binding accepts; any other id returns false and leaves the
    // model unchanged.
    if (17 == variableId) {
      setModel((InfoUser) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable InfoUser Model) {
    // The field is written before the dirty bit, so the pass requested below reads the new model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners registered for property 17 before the rebind runs.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  /**
   * Always false: with no tracked local fields, changes made inside an InfoUser reach the views
   * only through setModel or invalidateAll.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; a setModel arriving during this pass sets a fresh bit and
    // schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InfoUser model = mModel;
    String modelGenderName = null;
    String modelFirstPhoneNumber = null;
    String modelFullname = null;
    Identity modelIdentity = null;
    String modelFullAddress = null;
    String modelBirthday = null;
    String modelIdentityNumber = null;
    String modelIdentityDate = null;
    Agency modelIdentityAgency = null;
    String modelIdentityAgencyName = null;
    boolean modelGenderNameNotNull = false;
    boolean modelFullnameNotNull = false;
    boolean modelFullAddressNotNull = false;
    boolean modelBirthdayNotNull = false;
    boolean modelIdentityNumberNotNull = false;
    boolean modelIdentityDateNotNull = false;
    boolean modelIdentityAgencyNameNotNull = false;

    // Bit 0x1 (model set) or 0x2 (invalidateAll) means every value is recomputed; with a null
    // model all strings stay null and every default text is used.
    if ((dirtyFlags & 0x3L) != 0) {

        if (model != null) {
            // read Model.genderName
            modelGenderName = model.getGenderName();
            // read Model.firstPhoneNumber
            modelFirstPhoneNumber = model.getFirstPhoneNumber();
            // read Model.fullname
            modelFullname = model.getFullname();
            // read Model.identity
            modelIdentity = model.getIdentity();
            // read Model.fullAddress
            modelFullAddress = model.getFullAddress();
            // read Model.birthday
            modelBirthday = model.getBirthday();
        }

        // Each not-null test sets one bit of a pair in the local copy only, for example a null
        // fullname sets 0x4 and a non-null one 0x8; these bits gate the extra reads further down.
        modelGenderNameNotNull = (modelGenderName) != (null);
        modelFullnameNotNull = (modelFullname) != (null);
        modelFullAddressNotNull = (modelFullAddress) != (null);
        modelBirthdayNotNull = (modelBirthday) != (null);
        // Always true here, since the outer test already passed; the same check repeats for each
        // pair.
        if((dirtyFlags & 0x3L) != 0) {
            if(modelGenderNameNotNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelFullnameNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelFullAddressNotNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelBirthdayNotNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }

        // Identity is null when the model or its identity is null; then number, date and agency
        // stay null and fall back to the default text.
        if (modelIdentity != null) {
            // read Model.identity.number
            modelIdentityNumber = modelIdentity.getNumber();
            // read Model.identity.date
            modelIdentityDate = modelIdentity.getDate();
            // read Model.identity.agency
            modelIdentityAgency = modelIdentity.getAgency();
        }

        modelIdentityNumberNotNull = (modelIdentityNumber) != (null);
        modelIdentityDateNotNull = (modelIdentityDate) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(modelIdentityNumberNotNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(modelIdentityDateNotNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }

        // A null agency leaves the agency name null, which selects bit 0x40 and the default text
        // below.
        if (modelIdentityAgency != null) {
            // read Model.identity.agency.name
            modelIdentityAgencyName = modelIdentityAgency.getName();
        }

        modelIdentityAgencyNameNotNull = (modelIdentityAgencyName) != (null);
        if((dirtyFlags & 0x3L) != 0) {
            if(modelIdentityAgencyNameNotNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
    }

    String modelFullnameText = null;
    String modelIdentityNumberText = null;
    String modelIdentityAgencyNameText = null;
    String tvAddressText = null;

    // Fullname, identity number, agency name and address use the raw value or string_text_default;
    // each default is read through the Resources of the view that shows it.
    if ((dirtyFlags & 0x3L) != 0) {

            // read (Model.fullname) != (null) ? Model.fullname : @string/string_text_default
            modelFullnameText = ((modelFullnameNotNull) ? (modelFullname) : (mboundView1.getResources().getString(R.string.string_text_default)));
            // read (Model.identity.number) != (null) ? Model.identity.number : @string/string_text_default
            modelIdentityNumberText = ((modelIdentityNumberNotNull) ? (modelIdentityNumber) : (mboundView3.getResources().getString(R.string.string_text_default)));
            // read (Model.identity.agency.name) != (null) ? Model.identity.agency.name : @string/string_text_default
            modelIdentityAgencyNameText = ((modelIdentityAgencyNameNotNull) ? (modelIdentityAgencyName) : (mboundView5.getResources().getString(R.string.string_text_default)));
            // read (Model.fullAddress) != (null) ? Model.fullAddress : @string/string_text_default
            tvAddressText = ((modelFullAddressNotNull) ? (modelFullAddress) : (tvAddress.getResources().getString(R.string.string_text_default)));
    }

    String modelIdentityDateFormatted = null;
    String modelBirthdayFormatted = null;
    String modelGenderNameString = null;

    // Bit 0x8000 is set only when identity.date is non-null, so getIdentityDateFormatted is called
    // only when its result is shown; 0x800 does the same for birthday and 0x2000 for genderName.
    if ((dirtyFlags & 0x8000L) != 0) {
            if (model != null) {
                // read Model.identityDateFormatted
                modelIdentityDateFormatted = model.getIdentityDateFormatted();
            }
    }
    if ((dirtyFlags & 0x800L) != 0) {
            if (model != null) {
                // read Model.birthdayFormatted
                modelBirthdayFormatted = model.getBirthdayFormatted();
            }
    }
    if ((dirtyFlags & 0x2000L) != 0) {
            if (modelGenderName != null) {
                // read Model.genderName.toString()
                modelGenderNameString = modelGenderName.toString();
            }
    }

    String modelBirthdayText = null;
    String modelGenderNameText = null;
    String modelIdentityDateText = null;

    // The null test is on the raw field but the shown text is the derived one: for a non-null
    // birthday, mboundView7 gets getBirthdayFormatted's result as is, and for a null birthday it
    // gets string_text_default.
    if ((dirtyFlags & 0x3L) != 0) {

            // read (Model.birthday) != (null) ? Model.birthdayFormatted : @string/string_text_default
            modelBirthdayText = ((modelBirthdayNotNull) ? (modelBirthdayFormatted) : (mboundView7.getResources().getString(R.string.string_text_default)));
            // read (Model.genderName) != (null) ? Model.genderName.toString() : @string/string_text_default
            modelGenderNameText = ((modelGenderNameNotNull) ? (modelGenderNameString) : (mboundView6.getResources().getString(R.string.string_text_default)));
            // read (Model.identity.date) != (null) ? Model.identityDateFormatted : @string/string_text_default
            modelIdentityDateText = ((modelIdentityDateNotNull) ? (modelIdentityDateFormatted) : (mboundView4.getResources().getString(R.string.string_text_default)));
    }
    // All eight views are written together whenever bit 0x1 or 0x2 was pending; no bit updates a
    // single view on its own.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelFullnameText);
        // The first phone number is written as read, with no default text, so a null model or null
        // phone passes null here.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelFirstPhoneNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelIdentityNumberText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelIdentityDateText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelIdentityAgencyNameText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelGenderNameText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelBirthdayText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Model
      flag 1 (0x2L): null
      flag 2 (0x4L): (Model.fullname) == (null)
      flag 3 (0x8L): (Model.fullname) != (null)
      flag 4 (0x10L): (Model.identity.number) == (null)
      flag 5 (0x20L): (Model.identity.number) != (null)
      flag 6 (0x40L): (Model.identity.agency.name) == (null)
      flag 7 (0x80L): (Model.identity.agency.name) != (null)
      flag 8 (0x100L): (Model.fullAddress) == (null)
      flag 9 (0x200L): (Model.fullAddress) != (null)
      flag 10 (0x400L): (Model.birthday) == (null)
      flag 11 (0x800L): (Model.birthday) != (null)
      flag 12 (0x1000L): (Model.genderName) == (null)
      flag 13 (0x2000L): (Model.genderName) != (null)
      flag 14 (0x4000L): (Model.identity.date) == (null)
      flag 15 (0x8000L): (Model.identity.date) != (null)
    flag mapping end*/
}
