/*
 * Binds the calendar fragment layout and routes clicks on two views to a CalendarViewModel. The
 * constructor fills four slots through mapBindings, then creates two click listeners that carry
 * source ids 2 and 1 back into _internalCallbackOnClick. executeBindings attaches those listeners
 * only on a full invalidation (bit 0x2). Each click reads mViewModel at that moment and calls
 * onSelectDateClick or onSpaceClick only if a view model is set.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.vnptit.egov.td1022.bte.R;

public class FragmentCalendarBindingImpl extends FragmentCalendarBinding implements vn.briveren.digo.citizens.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the calendar view, slot 3, is listed here. As the constructor casts show, slots 1 and 2
   * hold viewCalendarSpace and btnMonthConfirm.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendar, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback10;
  /**
   * mCallback10 carries source id 2 and mCallback9 carries source id 1, so the digits in the names
   * are not the ids.
   */
  private final android.view.View.OnClickListener mCallback9;

  public FragmentCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Requests four slots: 0 for the root ConstraintLayout and 1 to 3 for the views passed to the
    // superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (android.widget.CalendarView) bindings[3]
      , (android.view.View) bindings[1]
      );
    this.btnMonthConfirm.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewCalendarSpace.setTag(null);
    setRootTag(root);
    // listeners
    mCallback10 = new vn.briveren.digo.citizens.generated.callback.OnClickListener(this, 2);
    // Both listeners exist before invalidateAll, so the first binding pass has them to attach.
    mCallback9 = new vn.briveren.digo.citizens.generated.callback.OnClickListener(this, 1);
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
    // 31 is the variable id for viewModel, and any other id is rejected with false.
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
    // Setting the model raises bit 0x1, notifies property 31 and requests a rebind, but
    // executeBindings ignores that bit. The click handlers read the field directly, so a new model
    // takes effect on the next click.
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
        // Copies and clears the flags inside the lock, so bits set during this pass survive for
        // the next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel viewModel = mViewModel;
    // Listeners are attached only after invalidateAll. A pass after setViewModel alone sees 0x1,
    // and 0x1 & 0x2 is 0, so nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {

      this.btnMonthConfirm.setOnClickListener(mCallback10);
      this.viewCalendarSpace.setOnClickListener(mCallback9);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Unknown source ids fall through the switch and do nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel viewModel = mViewModel;



        // A click before any view model is set is ignored instead of throwing.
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
