/*
 * Declares the binding type for the waiting-to-receive list row. It holds a WaitingData model and
 * offers inflate and bind factories that tie the row layout to a binding instance. Subclasses
 * supply setWaiting, and the factories pass the default DataBindingUtil component when none is
 * given.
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

public abstract class ItemListWaitingreceiveBinding extends ViewDataBinding {
  /**
   * Stores the row's model. It is null until setWaiting runs, and getWaiting returns it as stored.
   */
  @Bindable
  protected vn.briveren.digo.citizens.model.waitingreceive.response.WaitingData mWaiting;

  protected ItemListWaitingreceiveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWaiting(@Nullable vn.briveren.digo.citizens.model.waitingreceive.response.WaitingData waiting);

  @Nullable
  public vn.briveren.digo.citizens.model.waitingreceive.response.WaitingData getWaiting() {
    return mWaiting;
  }

  @NonNull
  public static ItemListWaitingreceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListWaitingreceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ItemListWaitingreceiveBinding>inflateInternal(inflater, R.layout.item_list_waitingreceive, root, attachToRoot, component);
  }

  public static ItemListWaitingreceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListWaitingreceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this row layout and casts the result to this type.
    return (ItemListWaitingreceiveBinding)bind(component, view, R.layout.item_list_waitingreceive);
  }
}
