/*
 * Declares the binding type for a petition history card. It holds a header with user, action and
 * date text views, a toggle icon, and a content container, all in public fields, along with a
 * History model. The inflate and bind factories tie the history card layout to a binding instance.
 * Overloads without a component pass DataBindingUtil's default. Subclasses supply setHistory,
 * which decides which views show the model's values.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.petition.history.History;

/**
 * Views of one history card: a header (who, what kind of change, when, toggle icon) and a collapsible content listing the changed fields.
 */
public abstract class LayoutPeDetailHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat peDetailHistoryCardContent;

  @NonNull
  public final LinearLayoutCompat peDetailHistoryCardHeader;

  @NonNull
  public final ImageView peDetailHistoryCardHeaderIcon;

  @NonNull
  public final TextView tvHistoryAction;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvHistoryUser;

  /**
   * The history entry shown on the card. It is null until setHistory is called.
   */
  @Bindable
  protected History mHistory;

  /**
   * Every view arrives from the subclass through this constructor, so the public final fields are
   * ready as soon as the binding exists.
   */
  protected LayoutPeDetailHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat peDetailHistoryCardContent, LinearLayoutCompat peDetailHistoryCardHeader, ImageView peDetailHistoryCardHeaderIcon, TextView tvHistoryAction, TextView tvHistoryDate, TextView tvHistoryUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peDetailHistoryCardContent = peDetailHistoryCardContent;
    this.peDetailHistoryCardHeader = peDetailHistoryCardHeader;
    this.peDetailHistoryCardHeaderIcon = peDetailHistoryCardHeaderIcon;
    this.tvHistoryAction = tvHistoryAction;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryUser = tvHistoryUser;
  }

  /**
   * Implementations store the entry and schedule a rebind of the views that show it.
   */
  public abstract void setHistory(@Nullable History history);

  @Nullable
  public History getHistory() {
    return mHistory;
  }

  @NonNull
  public static LayoutPeDetailHistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeDetailHistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the history card layout and returns its binding typed as this class.
    return ViewDataBinding.<LayoutPeDetailHistoryCardBinding>inflateInternal(inflater, R.layout.layout_pe_detail_history_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPeDetailHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeDetailHistoryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutPeDetailHistoryCardBinding>inflateInternal(inflater, R.layout.layout_pe_detail_history_card, null, false, component);
  }

  @NonNull
  public static LayoutPeDetailHistoryCardBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeDetailHistoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view of the history card layout and casts it to
    // this type.
    return (LayoutPeDetailHistoryCardBinding)bind(component, view, R.layout.layout_pe_detail_history_card);
  }
}
