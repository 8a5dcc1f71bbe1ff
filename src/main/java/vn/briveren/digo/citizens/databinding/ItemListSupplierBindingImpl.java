/*
 * Shows a Supplier's logo and name in a row of three views. setSupplier, or setVariable with id
 * 29, stores the model, sets dirty bit 0x1 and asks the base class for a rebind. invalidateAll
 * does the same with bit 0x2. When the rebind runs, executeBindings takes and clears the bits
 * under the object's lock, reads image and name from the stored supplier, and writes both into the
 * image and text views. The stored supplier and the dirty bits are the state that the setters and
 * the rebind share.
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
 * Binds one supplier row: the logo by its drawable name and the supplier name.
 */
public class ItemListSupplierBindingImpl extends ItemListSupplierBinding {

  /**
   * Null because the layout has no included layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Null because every view this binding keeps is found through its binding tag, not through an id
   * table.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public ItemListSupplierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for three slots, filled in the order the private constructor reads them:
    // root layout, image view, text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemListSupplierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to locate this view, so the tag is no longer set on the
    // view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    // Lets this binding be found again later from its root view.
    setRootTag(root);
    // Schedules the first full bind, so the row is filled even if no supplier is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so invalidating after setSupplier leaves 0x2, which still
        // passes the 0x3 mask in executeBindings.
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
    // Only id 29 is accepted; any other id returns false and leaves the stored supplier as it was.
    // A non-Supplier value with id 29 fails the cast with ClassCastException.
    if (29 == variableId) {
      setSupplier((vn.briveren.digo.citizens.model.electricitywater.Supplier) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSupplier(@Nullable vn.briveren.digo.citizens.model.electricitywater.Supplier Supplier) {
    this.mSupplier = Supplier;
    synchronized(this) {
      // ORed under the lock so a pending full rebind bit is kept: 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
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
      // Reading and zeroing under the same lock means a setter that runs during binding sets fresh
      // bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String supplierImage = null;
    java.lang.String supplierName = null;
    vn.briveren.digo.citizens.model.electricitywater.Supplier supplier = mSupplier;

    // Either bit, 0x1 or 0x2, leads to the same work. With a null supplier both strings stay null
    // and reach the view setters as null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (supplier != null) {
            // read supplier.image
            supplierImage = supplier.getImage();
            // read supplier.name
            supplierName = supplier.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image is a drawable name of the app; the same string is the fallback address.
        vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.loadImageLocalServer(this.mboundView1, supplierImage, supplierImage);
        // Writes the name even when it is null, so a recycled row does not keep the previous
        // supplier's name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, supplierName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): supplier
      flag 1 (0x2L): null
  flag mapping end*/
}
