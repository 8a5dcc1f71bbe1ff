/*
 * Declares the typed holder for the fragment_pub_service_detail_document layout, exposing its
 * widgets that have ids and one bindable DetailDossier. The static inflate and bind methods pass
 * the layout resource to ViewDataBinding, which builds the concrete subclass and hands the widgets
 * to the constructor. Callers then set the dossier through setDetailDoc, and the subclass fills
 * the text views from it on the next rebind.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.androidessence.lib.RichTextView;

import vn.briveren.digo.citizens.model.publicservices.DetailDossier;

public abstract class FragmentPubServiceDetailDocumentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLabelDetailDoc;

  @NonNull
  public final RichTextView detailDocDateHandle;

  @NonNull
  public final RichTextView detailDocDateResult;

  @NonNull
  public final RichTextView frDetailDocAppliedDate;

  @NonNull
  public final ProgressBar frProgressBar;

  @NonNull
  public final ScrollView frPubServiceDetailDocViewRoot;

  @NonNull
  public final TextView tttt;

  @NonNull
  public final TextView tvCodeDocItemSearchDocument;

  @NonNull
  public final TextView tvStatusLabelItemSearchDocument;

  /**
   * Holds the last dossier passed to setDetailDoc. It is null until a caller sets it, and while
   * null the subclass shows empty texts.
   */
  @Bindable
  protected DetailDossier mDetailDoc;

  /**
   * The parameter order is fixed; the subclass must pass its looked-up views in exactly this
   * order.
   */
  protected FragmentPubServiceDetailDocumentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLabelDetailDoc, RichTextView detailDocDateHandle,
      RichTextView detailDocDateResult, RichTextView frDetailDocAppliedDate, ProgressBar frProgressBar,
      ScrollView frPubServiceDetailDocViewRoot, TextView tttt, TextView tvCodeDocItemSearchDocument,
      TextView tvStatusLabelItemSearchDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLabelDetailDoc = cvLabelDetailDoc;
    this.detailDocDateHandle = detailDocDateHandle;
    this.detailDocDateResult = detailDocDateResult;
    this.frDetailDocAppliedDate = frDetailDocAppliedDate;
    this.frProgressBar = frProgressBar;
    this.frPubServiceDetailDocViewRoot = frPubServiceDetailDocViewRoot;
    this.tttt = tttt;
    this.tvCodeDocItemSearchDocument = tvCodeDocItemSearchDocument;
    this.tvStatusLabelItemSearchDocument = tvStatusLabelItemSearchDocument;
  }

  /**
   * The subclass marks the new dossier dirty and requests a rebind, so all its texts refresh
   * together.
   */
  public abstract void setDetailDoc(@Nullable DetailDossier detailDoc);

  @Nullable
  public DetailDossier getDetailDoc() {
    return mDetailDoc;
  }

  @NonNull
  public static FragmentPubServiceDetailDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. A null root needs false, since
    // there is nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPubServiceDetailDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding created for it, with all views already
    // mapped.
    return ViewDataBinding.<FragmentPubServiceDetailDocumentBinding>inflateInternal(inflater, vn.briveren.digo.citizens.R.layout.fragment_pub_service_detail_document, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPubServiceDetailDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are applied, and the caller adds getRoot()
    // where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPubServiceDetailDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPubServiceDetailDocumentBinding>inflateInternal(inflater, vn.briveren.digo.citizens.R.layout.fragment_pub_service_detail_document, null, false, component);
  }

  public static FragmentPubServiceDetailDocumentBinding bind(@NonNull View view) {
    // Meant for a view that was inflated from this same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPubServiceDetailDocumentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from fragment_pub_service_detail_document.
    return (FragmentPubServiceDetailDocumentBinding)bind(component, view, vn.briveren.digo.citizens.R.layout.fragment_pub_service_detail_document);
  }
}
