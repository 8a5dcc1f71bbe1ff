/*
 * Keeps the title, month text and month row of the bill list in step with ElecWaBillsViewModel
 * through dirty bits held in mDirtyFlags. setViewModel, a change reported for one of the three
 * LiveData slots, or invalidateAll each sets a bit and asks for a rebind; executeBindings later
 * takes and clears the bits and recomputes only the views whose mask they meet. While reading each
 * LiveData the pass also updates the observer registration of its slot, so swapping view models
 * moves observation to the new LiveData objects. A null view model or a null value unboxes to
 * false, which yields the electric bill title and a visible month row.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.BR;
import vn.briveren.digo.citizens.R;

/**
 * Binds the bill list screen to ElecWaBillsViewModel: the title follows isWaterMode, the month
 * row shows searchMonth and is hidden while enableMultipleSearch is true. The three LiveData
 * are observed while a lifecycle owner is set.
 */
public class FragmentElecwaBillsBindingImpl extends FragmentElecwaBillsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps views found by id to binding slots; only rv_bill, in slot 4, is found this way, while
   * slots 0 to 3 are found through the tags the constructor later clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_bill, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentElecwaBillsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills an array of 5 slots, indexes 0 to 4, which the
    // private constructor casts into the fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentElecwaBillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the month row, 4 the list, 3 the month text and 1 the title; the 3 counts the
    // LiveData slots, 0 to 2, that onFieldChange can be called with.
    super(bindingComponent, root, 3
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Slot 0 is the root LinearLayout, held only so its lookup tag can be cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.lilSearchMonth.setTag(null);
    this.textSearchMonth.setTag(null);
    this.textTitle.setTag(null);
    // Stores this binding on the root view so a later bind on that view can return this object.
    setRootTag(root);
    // Overwrites the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
    // pass, which fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A plain assignment is enough: 0x10 lies in all three masks 0x19, 0x1a and 0x1c, so any
        // other pending bit would add nothing to the next pass.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit waits for executeBindings; this layout has no child bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the same id passed to notifyPropertyChanged for the view model; any other id changes
    // nothing and returns false.
    if (31 == variableId) {
      setViewModel((vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 lies in every mask, so the next pass re-reads all three LiveData from the new view
      // model and re-registers their observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 isWaterMode, 1 searchMonth,
    // 2 enableMultipleSearch; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsWaterMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSearchMonth((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelEnableMultipleSearch((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsWaterMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsWaterMode, int fieldId) {
    // Only a change under BR._all sets a bit; any other field id leaves mDirtyFlags as it was and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSearchMonth(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSearchMonth, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x2 lies in 0x1a but not in 0x19 or 0x1c, so a new month refreshes only
        // textSearchMonth.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnableMultipleSearch(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnableMultipleSearch, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x4 lies only in 0x1c, so this change recomputes only the visibility of the month
        // row.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock, so a change that arrives during this pass sets
    // bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIsWaterModeGetValue = null;
    boolean viewModelIsWaterModeGetValue1 = false;
    java.lang.String viewModelIsWaterModeGetValueTextTitleStringTextWaterBillTextTitleStringTextElectricBill = null;
    java.lang.String viewModelSearchMonthGetValue = null;
    java.lang.Boolean viewModelEnableMultipleSearchGetValue = null;
    boolean viewModelEnableMultipleSearchGetValue1 = false;
    int viewModelEnableMultipleSearchGetValueViewGONEViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsWaterMode = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchMonth = null;
    androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnableMultipleSearch = null;
    vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsViewModel viewModel = mViewModel;

    // 0x1f covers all five bits; when none is set nothing is read, and the view updates below are
    // skipped by the same masks.
    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 joins isWaterMode, the view model and invalidate-all. Example: after setViewModel
        // the flags are 0x8, and 0x8 & 0x19 = 0x8, so the title is recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.isWaterMode
                viewModelIsWaterMode = viewModel.isWaterMode();
            }
            // Called even with a null LiveData, so once the view model is cleared slot 0 stops
            // observing the old one.
            updateLiveDataRegistration(0, viewModelIsWaterMode);
            if (viewModelIsWaterMode != null) {
                // read viewModel.isWaterMode.getValue()
                viewModelIsWaterModeGetValue = viewModelIsWaterMode.getValue();
            }
            // A missing LiveData or a null value unboxes to false, which picks the electric bill
            // title.
            viewModelIsWaterModeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWaterModeGetValue);
            // read viewModel.isWaterMode.getValue() ? @string/text_water_bill : @string/text_electric_bill
            viewModelIsWaterModeGetValueTextTitleStringTextWaterBillTextTitleStringTextElectricBill = ((viewModelIsWaterModeGetValue1) ? (textTitle.getResources().getString(R.string.text_water_bill)) : (textTitle.getResources().getString(R.string.text_electric_bill)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.searchMonth
                viewModelSearchMonth = viewModel.getSearchMonth();
            }
            // Slot 1 follows searchMonth; with no view model the month text is set to null.
            updateLiveDataRegistration(1, viewModelSearchMonth);
            if (viewModelSearchMonth != null) {
                // read viewModel.searchMonth.getValue()
                viewModelSearchMonthGetValue = viewModelSearchMonth.getValue();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.enableMultipleSearch
                viewModelEnableMultipleSearch = viewModel.getEnableMultipleSearch();
            }
            updateLiveDataRegistration(2, viewModelEnableMultipleSearch);
            if (viewModelEnableMultipleSearch != null) {
                // read viewModel.enableMultipleSearch.getValue()
                viewModelEnableMultipleSearchGetValue = viewModelEnableMultipleSearch.getValue();
            }
            // Null becomes false, so the month row stays VISIBLE until the value is explicitly
            // true.
            viewModelEnableMultipleSearchGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableMultipleSearchGetValue);
            // read viewModel.enableMultipleSearch.getValue() ? View.GONE : View.VISIBLE
            viewModelEnableMultipleSearchGetValueViewGONEViewVISIBLE = ((viewModelEnableMultipleSearchGetValue1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
    }
    // Each view update reuses the mask of its read, so a view is written only when its value was
    // recomputed in this pass.
    if ((dirtyFlags & 0x1cL) != 0) {
        this.lilSearchMonth.setVisibility(viewModelEnableMultipleSearchGetValueViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSearchMonth, viewModelSearchMonthGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelIsWaterModeGetValueTextTitleStringTextWaterBillTextTitleStringTextElectricBill);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isWaterMode
      flag 1 (0x2L): viewModel.searchMonth
      flag 2 (0x4L): viewModel.enableMultipleSearch
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
