/*
 * Abstract base for one item_list_supplier row: it keeps the bindable Supplier and offers static
 * inflate and bind entry points. It declares no view fields, so callers reach the row's views only
 * through getRoot(). The component-free entry points use DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.electricitywater.Supplier;

/**
 * One supplier row of item_list_supplier: its logo and its name.
 */
public abstract class ItemListSupplierBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setSupplier; getSupplier returns it, or null before any set.
   */
  @Bindable
  protected Supplier mSupplier;

  /**
   * Takes no view arguments; only the root and the local field count reach ViewDataBinding.
   */
  protected ItemListSupplierBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the subclass decides how storing a supplier schedules a rebind.
   */
  public abstract void setSupplier(@Nullable Supplier supplier);

  @Nullable
  public Supplier getSupplier() {
    return mSupplier;
  }

  @NonNull
  public static ItemListSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root supplies layout params; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemListSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListSupplierBinding>inflateInternal(inflater, R.layout.item_list_supplier, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListSupplierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemListSupplierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no layout params from one.
    return ViewDataBinding.<ItemListSupplierBinding>inflateInternal(inflater, R.layout.item_list_supplier, null, false, component);
  }

  public static ItemListSupplierBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemListSupplierBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_supplier, since the lookup is keyed
    // by that layout id.
    return (ItemListSupplierBinding)bind(component, view, R.layout.item_list_supplier);
  }
}
