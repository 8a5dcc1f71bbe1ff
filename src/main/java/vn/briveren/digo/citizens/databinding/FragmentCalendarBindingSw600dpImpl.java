/*
 * A second implementation of FragmentCalendarBinding whose behavior matches
 * FragmentCalendarBindingImpl; only the listener field names differ. Four slots are mapped, and
 * two click listeners with source ids 1 and 2 call back into _internalCallbackOnClick. The
 * listeners are attached during the binding pass that follows invalidateAll. Clicks forward to
 * onSpaceClick or onSelectDateClick on whatever view model is set at click time, and do nothing
 * while it is null.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.vnptit.egov.td1022.bte.R;

public class FragmentCalendarBindingSw600dpImpl extends FragmentCalendarBinding implements vn.briveren.digo.citizens.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The table lists the calendar view alone, at slot 3. The root sits in slot 0 and the other two
   * views in slots 1 and 2.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  /**
   * Here each name's digit equals its source id: mCallback1 is id 1 for viewCalendarSpace and
   * mCallback2 is id 2 for btnMonthConfirm.
   */
  private final android.view.View.OnClickListener mCallback2;

  public FragmentCalendarBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCalendarBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (android.widget.CalendarView) bindings[3]
      , (android.view.View) bindings[1]
      );
    // The tags of the root and of the two views that get listeners are cleared, while the calendar
    // view's tag is left as is.
    this.btnMonthConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewCalendarSpace.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new vn.briveren.digo.citizens.generated.callback.OnClickListener(this, 1);
    mCallback2 = new vn.briveren.digo.citizens.generated.callback.OnClickListener(this, 2);
    // Called after the listeners exist, so the first pass has them to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit, and it replaces any earlier flags, including the all-ones
        // start value.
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
    // Accepts only viewModel id 31 and casts the value, so a value of the wrong type throws
    // ClassCastException.
    if (31 == variableId) {
      setViewModel((vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel ViewModel) {
    // Bit 0x1 marks the model as changed, yet executeBindings acts only on 0x2. The new model
    // still matters because the click handlers read mViewModel each time.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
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
        // Reading and resetting together under the lock keeps a flag raised mid-pass for the next
        // pass.
        mDirtyFlags = 0;
    }
    vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel viewModel = mViewModel;
    // For example, after invalidateAll the flags are 0x2 and both listeners are set. After
    // setViewModel alone they are 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnMonthConfirm.setOnClickListener(mCallback2);
      this.viewCalendarSpace.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId comes from the listener that fired, and ids other than 1 and 2 are ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel viewModel = mViewModel;



        // The space-view click reaches onSpaceClick only when a model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onSpaceClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel viewModel = mViewModel;



        // Without a view model the month-confirm click has no effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



          viewModel.onSelectDateClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
