/*
 * Concrete binding for the all-petition screen. Only two views are bound, the root and tvTotal.
 * The other twenty are found by id through the static table and passed to the parent constructor.
 * setTotal, called directly or through setVariable with BR.total, stores the count, sets bit 0x1
 * and requests a rebind. executeBindings then copies and clears the mask and writes the count into
 * tvTotal.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.BR;
import vn.vnptit.egov.td1022.bte.R;

public class FragmentAllPetitionBindingImpl extends FragmentAllPetitionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its index in the bindings array. Indexes 0 and 1 are missing
    // because the swipe layout and tvTotal are found by binding tag instead.
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.fr_main_news_tv_province, 3);
    sViewsWithIds.put(R.id.iv_sort, 4);
    sViewsWithIds.put(R.id.expand_close, 5);
    sViewsWithIds.put(R.id.edt_keyword, 6);
    sViewsWithIds.put(R.id.filter_expand, 7);
    sViewsWithIds.put(R.id.filter_panel_extra_conditions, 8);
    sViewsWithIds.put(R.id.spn_filter_hinhthuc, 9);
    sViewsWithIds.put(R.id.spn_filter_chuyenmuc, 10);
    sViewsWithIds.put(R.id.spn_filter_loaiyeucau, 11);
    // The date filter ids come from the vn.briveren.digo.citizens R class, while the rest come from
    // the application's R class. Each id must exist in the inflated layout for its slot to be
    // filled.
    sViewsWithIds.put(vn.briveren.digo.citizens.R.id.txt_from_date, 12);
    sViewsWithIds.put(vn.briveren.digo.citizens.R.id.edt_from_date, 13);
    sViewsWithIds.put(vn.briveren.digo.citizens.R.id.iv_from_date, 14);
    sViewsWithIds.put(vn.briveren.digo.citizens.R.id.txt_to_date, 15);
    sViewsWithIds.put(vn.briveren.digo.citizens.R.id.edt_to_date, 16);
    sViewsWithIds.put(vn.briveren.digo.citizens.R.id.iv_to_date, 17);
    sViewsWithIds.put(R.id.btn_search, 18);
    sViewsWithIds.put(vn.briveren.digo.citizens.R.id.llCategoriesHolder, 19);
    sViewsWithIds.put(R.id.rcvListALLPetition, 20);
    sViewsWithIds.put(R.id.ln_notfound, 21);
  }

  public FragmentAllPetitionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots, for indexes 0 to 21.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentAllPetitionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not the index numbers, so
    // bindings[18] (btn_search) comes first. Changing the order on either side would cast the
    // wrong view.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[18]
      , (com.google.android.material.textfield.TextInputEditText) bindings[13]
      , (android.widget.EditText) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[16]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (android.widget.TextView) bindings[3]
      , (android.widget.Button) bindings[2]
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[21]
      , (androidx.recyclerview.widget.RecyclerView) bindings[20]
      , (com.rey.material.widget.Spinner) bindings[10]
      , (com.rey.material.widget.Spinner) bindings[9]
      , (com.rey.material.widget.Spinner) bindings[11]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[12]
      , (com.google.android.material.textfield.TextInputLayout) bindings[15]
      );
    // Clears the tags that were used to find the two bound views.
    this.swipeReloadListPetition.setTag(null);
    this.tvTotal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The total check mask 0x5 includes 0x4, so the count is written on the first bind even if
      // setTotal was never called.
      mDirtyFlags = 0x4L;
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
    if (BR.total == variableId) {
      // Unboxing a null total throws NullPointerException.
      setTotal((Integer) variable);
    }
    else if (BR.petitionViewModel == variableId) {
      setPetitionViewModel((vn.briveren.digo.citizens.module.allpetition.AppointmentTicketListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTotal(int Total) {
    this.mTotal = Total;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.total);
    super.requestRebind();
  }
  public void setPetitionViewModel(@Nullable vn.briveren.digo.citizens.module.allpetition.AppointmentTicketListViewModel PetitionViewModel) {
    // Flag 0x2 is not set anywhere in this class, and executeBindings never reads this field.
    this.mPetitionViewModel = PetitionViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int total = mTotal;
    // 0x5 is the total bit 0x1 plus 0x4. For example, setTotal(7) leaves the mask at 0x1, 0x1 &
    // 0x5 is not zero, so tvTotal shows "7".
    if ((dirtyFlags & 0x5L) != 0) {

      // String.valueOf avoids calling setText(int), which would read the number as a string
      // resource id.
      this.tvTotal.setText(String.valueOf(total));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): total
      flag 1 (0x2L): petitionViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
