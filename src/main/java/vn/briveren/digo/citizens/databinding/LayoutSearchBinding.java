/*
 * Holds the five views with ids in layout_search and the three values that the including layout
 * binds: search icon, hint and clear icon. The constructor receives the views from the subclass,
 * which implements the three setters to store a value and schedule a rebind. Each getter returns
 * the stored value, which is null until set. The static inflate and bind methods create the
 * binding, and the shorter forms pass DataBindingUtil's default component on.
 */
package vn.briveren.digo.citizens.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

/**
 * Binding for layout_search: a search field with a search icon and a clear icon, whose icons and
 * hint are set by the screen that includes it.
 */
public abstract class LayoutSearchBinding extends ViewDataBinding {
  /**
   * These five are public and final, set once from the views the subclass found, so callers can
   * use them without looking the views up.
   */
  @NonNull
  public final EditText frSearchProcedureEdtSearch;

  @NonNull
  public final ImageView frSearchProcedureImgClear;

  @NonNull
  public final ImageView frSearchProcedureImgSearch;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout viewSearch;

  @Bindable
  protected Drawable mSearchIcon;

  @Bindable
  protected String mSearchHint;

  @Bindable
  protected Drawable mClearIcon;

  protected LayoutSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText frSearchProcedureEdtSearch, ImageView frSearchProcedureImgClear,
      ImageView frSearchProcedureImgSearch, FrameLayout frame, FrameLayout viewSearch) {
    // The local field count comes from the subclass and tells the base class how many observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.frSearchProcedureEdtSearch = frSearchProcedureEdtSearch;
    this.frSearchProcedureImgClear = frSearchProcedureImgClear;
    this.frSearchProcedureImgSearch = frSearchProcedureImgSearch;
    this.frame = frame;
    this.viewSearch = viewSearch;
  }

  public abstract void setSearchIcon(@Nullable Drawable searchIcon);

  @Nullable
  public Drawable getSearchIcon() {
    return mSearchIcon;
  }

  public abstract void setSearchHint(@Nullable String searchHint);

  @Nullable
  public String getSearchHint() {
    return mSearchHint;
  }

  public abstract void setClearIcon(@Nullable Drawable clearIcon);

  @Nullable
  public Drawable getClearIcon() {
    return mClearIcon;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_search into root, attaching it only when
    // attachToRoot is true, and returns the binding made for the new views.
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSearchBinding>inflateInternal(inflater, R.layout.layout_search, null, false, component);
  }

  public static LayoutSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchBinding)bind(component, view, R.layout.layout_search);
  }
}
