/*
 * Abstract binding for the fixed-label vertical edit-text layout. It holds non-null references to
 * the error, input and label views and two bindable variables, label and singleLine. All static
 * inflate and bind factories resolve to the same layout resource through ViewDataBinding and cast
 * the result to this type. The concrete subclass implements the setters, which store a value and
 * schedule a rebind.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import vn.briveren.digo.citizens.R;

public abstract class FixedLabelEditTextVerticalBinding extends ViewDataBinding {
  @NonNull
  public final TextView fletvErrmsg;

  @NonNull
  public final TextInputEditText fletvInput;

  @NonNull
  public final TextView fletvLabel;

  /**
   * Read by getLabel. It is written only through setLabel, because assigning it directly marks
   * nothing dirty and the view would not update.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected boolean mSingleLine;

  protected FixedLabelEditTextVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fletvErrmsg, TextInputEditText fletvInput,
      TextView fletvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fletvErrmsg = fletvErrmsg;
    this.fletvInput = fletvInput;
    this.fletvLabel = fletvLabel;
  }

  /**
   * The implementation stores the text, marks it dirty and requests a rebind, which pushes the
   * text into fletvLabel.
   */
  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The implementation stores the flag and schedules a rebind that applies it to fletvInput.
   */
  public abstract void setSingleLine(boolean SingleLine);

  public boolean getSingleLine() {
    return mSingleLine;
  }

  @NonNull
  public static FixedLabelEditTextVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered on DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedLabelEditTextVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout params for the inflated root view, and attachToRoot decides whether
    // the view is also added to root.
    return (FixedLabelEditTextVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout._fixed_label_edit_text_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static FixedLabelEditTextVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FixedLabelEditTextVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no parent and gets no layout params from a
    // container.
    return (FixedLabelEditTextVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout._fixed_label_edit_text_vertical, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the result is cast to this type.
   */
  public static FixedLabelEditTextVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FixedLabelEditTextVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FixedLabelEditTextVerticalBinding)bind(component, view, R.layout._fixed_label_edit_text_vertical);
  }
}
