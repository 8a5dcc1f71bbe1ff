/*
 * Concrete binding that records which variables changed in a bit mask and applies only those
 * changes to the views. setLabel and setSingleLine, or setVariable with a BR id, store a value,
 * set its bit and request a rebind. executeBindings then copies and clears the mask under the lock
 * and applies the changes. invalidateAll sets a third bit that both update checks include, so
 * every view refreshes.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;

import vn.briveren.digo.citizens.BR;
import vn.briveren.digo.citizens.R;

public class FixedLabelEditTextVerticalBindingImpl extends FixedLabelEditTextVerticalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the error view is found by id, and it goes into slot 3. Slots 0 to 2 (root, label and
    // input) are filled from the layout's binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.fletv_errmsg, 3);
  }

  // views
  @NonNull
  private final LinearLayoutCompat mboundView0;

  public FixedLabelEditTextVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 4 is the highest slot index plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FixedLabelEditTextVerticalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[3]
      , (TextInputEditText) bindings[2]
      , (TextView) bindings[1]
      );
    this.fletvInput.setTag(null);
    this.fletvLabel.setTag(null);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first frame shows the initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assignment replaces the whole mask. Bit 0x4 is included in both checks in
      // executeBindings, so label and singleLine are both reapplied.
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
    if (BR.label == variableId) {
      setLabel((String) variable);
    }
    else if (BR.singleLine == variableId) {
      // Unboxing a null value for singleLine throws NullPointerException.
      setSingleLine((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }
  public void setSingleLine(boolean SingleLine) {
    this.mSingleLine = SingleLine;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.singleLine);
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
      // The mask is copied and cleared in one locked step, so setters that run during binding set
      // fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String label = mLabel;
    boolean singleLine = mSingleLine;
    // 0x6 is the singleLine bit 0x2 plus 0x4. For example, after only setLabel the mask is 0x1,
    // 0x1 & 0x6 is 0, and the input is left unchanged.
    if ((dirtyFlags & 0x6L) != 0) {

      this.fletvInput.setSingleLine(singleLine);
    }
    // 0x5 is the label bit 0x1 plus 0x4.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.fletvLabel, label);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): singleLine
      flag 2 (0x4L): null
    flag mapping end*/
}
