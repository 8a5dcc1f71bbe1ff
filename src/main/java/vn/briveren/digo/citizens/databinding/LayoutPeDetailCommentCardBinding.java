/*
 * Declares the binding type for a processing-comment card. It holds the card's header and content
 * views in public fields along with a PetitionTaskComment model. The inflate and bind factories
 * tie the card layout to a binding instance. Overloads without a component pass DataBindingUtil's
 * default. Subclasses supply setComment, which decides how the model reaches the three text views.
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
import vn.briveren.digo.citizens.model.newpetition.PetitionTaskComment;

/**
 * Views of one processing-comment card: a header (author, time, toggle icon) and a collapsible content holding the comment text.
 */
public abstract class LayoutPeDetailCommentCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat peDetailCommentCardContent;

  @NonNull
  public final LinearLayoutCompat peDetailCommentCardHeader;

  @NonNull
  public final ImageView peDetailCommentCardHeaderIcon;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  @NonNull
  public final TextView tvCommentUser;

  /**
   * The comment shown on the card. It is null until setComment is called.
   */
  @Bindable
  protected PetitionTaskComment mComment;

  /**
   * Receives every view from the subclass, so these final fields are set once and can be used
   * right after construction.
   */
  protected LayoutPeDetailCommentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat peDetailCommentCardContent, LinearLayoutCompat peDetailCommentCardHeader, ImageView peDetailCommentCardHeaderIcon, TextView tvCommentContent, TextView tvCommentDate, TextView tvCommentUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.peDetailCommentCardContent = peDetailCommentCardContent;
    this.peDetailCommentCardHeader = peDetailCommentCardHeader;
    this.peDetailCommentCardHeaderIcon = peDetailCommentCardHeaderIcon;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
    this.tvCommentUser = tvCommentUser;
  }

  public abstract void setComment(@Nullable PetitionTaskComment comment);

  @Nullable
  public PetitionTaskComment getComment() {
    return mComment;
  }

  @NonNull
  public static LayoutPeDetailCommentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeDetailCommentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the comment card layout and returns its binding typed as this class.
    return ViewDataBinding.<LayoutPeDetailCommentCardBinding>inflateInternal(inflater, R.layout.layout_pe_detail_comment_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPeDetailCommentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeDetailCommentCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding the
    // card to a container.
    return ViewDataBinding.<LayoutPeDetailCommentCardBinding>inflateInternal(inflater, R.layout.layout_pe_detail_comment_card, null, false, component);
  }

  @NonNull
  public static LayoutPeDetailCommentCardBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPeDetailCommentCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of the comment card layout and casts it to this
    // type.
    return (LayoutPeDetailCommentCardBinding)bind(component, view, R.layout.layout_pe_detail_comment_card);
  }
}
