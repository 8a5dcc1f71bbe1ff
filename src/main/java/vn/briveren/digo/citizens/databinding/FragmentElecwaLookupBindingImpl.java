/*
 * Sets the supplier screen title from ElecWaLookupViewModel using two dirty bits: 0x1 for a new
 * view model and 0x2 for invalidateAll. executeBindings takes and clears them and, if either is
 * set, reads isWaterMode as a plain boolean and writes the matching string. No LiveData is
 * observed, so a later change of mode inside the same view model reaches the title only after
 * setViewModel or invalidateAll runs again.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

/**
 * Binds the supplier screen: its title names water or electricity bills after the view
 * model's mode, read once per binding pass.
 */
public class FragmentElecwaLookupBindingImpl extends FragmentElecwaLookupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Only rv_supplier is found by id, into slot 2; the root and title are matched by tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_supplier, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentElecwaLookupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: 0 the root, 1 the title, 2 the list located through
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentElecwaLookupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no LiveData slots, so onFieldChange never has a slot to report.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start of mDirtyFlags with 0x2 and schedules the first pass, which
    // writes the title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 31 matches the id sent by notifyPropertyChanged in setViewModel; any other id returns false.
    if (31 == variableId) {
      setViewModel((vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 falls inside the pass mask 0x3, so the title is recomputed from the new view
      // model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields nothing can arrive here, and the result is always false.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing under the lock lets a setViewModel during this pass mark the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsWaterMode = false;
    java.lang.String viewModelIsWaterModeTextTitleStringTextWaterBillTextTitleStringTextElectricBill = null;
    vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupViewModel viewModel = mViewModel;

    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs; with
    // 0 it is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null view model leaves viewModelIsWaterMode false, which selects the electric bill
        // string.
        if (viewModel != null) {
            // read viewModel.isWaterMode
            viewModelIsWaterMode = viewModel.isWaterMode();
        }
        // read viewModel.isWaterMode ? @string/text_water_bill : @string/text_electric_bill
        viewModelIsWaterModeTextTitleStringTextWaterBillTextTitleStringTextElectricBill = ((viewModelIsWaterMode) ? (textTitle.getResources().getString(R.string.text_water_bill)) : (textTitle.getResources().getString(R.string.text_electric_bill)));
    }
    // Same mask as the read, so setText runs only when the string was just computed.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelIsWaterModeTextTitleStringTextWaterBillTextTitleStringTextElectricBill);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
