/*
 * Declares the binding type for a shared-follow row. It exposes the delete icon as a public field
 * and holds a Shared model. The inflate and bind factories connect the layout to a binding
 * instance. Subclasses implement setShare, and overloads without a component pass the default
 * DataBindingUtil component.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.resultupdate.watchdetail.Shared;

public abstract class ItemShareFollowBinding extends ViewDataBinding {
  /**
   * The delete icon is exposed so callers can attach their own handlers. No model value is bound
   * to it.
   */
  @NonNull
  public final ImageView imgDeleteShare;

  /**
   * The model for the row. It stays null until setShare is called.
   */
  @Bindable
  protected Shared mShare;

  protected ItemShareFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDeleteShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDeleteShare = imgDeleteShare;
  }

  public abstract void setShare(@Nullable Shared share);

  @Nullable
  public Shared getShare() {
    return mShare;
  }

  @NonNull
  public static ItemShareFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareFollowBinding>inflateInternal(inflater, R.layout.item_share_follow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<ItemShareFollowBinding>inflateInternal(inflater, R.layout.item_share_follow, null, false, component);
  }

  public static ItemShareFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareFollowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for an existing view of this layout to this type.
    return (ItemShareFollowBinding)bind(component, view, R.layout.item_share_follow);
  }
}
