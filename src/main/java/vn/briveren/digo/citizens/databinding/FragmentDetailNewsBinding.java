/*
 * Holds typed handles to the views of the news-detail layout and the static entry points that
 * inflate or attach that layout, while binding the DetailNews model is left to concrete
 * subclasses. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.fragment_detail_news and casts the result to this type. The constructor assigns
 * each view reference once, so the fields stay final and non-null for the life of the binding. The
 * model is kept in mModel. setModel is abstract so an implementation can mark the model dirty and
 * schedule a rebind, while getModel only reads the field back.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.news.DetailNews;

public abstract class FragmentDetailNewsBinding extends ViewDataBinding {
  @NonNull
  public final Button frDetailNewsBtnBackToolbarInitial;

  @NonNull
  public final ImageView frDetailNewsBtnImgLike;

  @NonNull
  public final RelativeLayout frDetailNewsBtnLike;

  @NonNull
  public final TextView frDetailNewsBtnTvLikes;

  @NonNull
  public final ImageView frDetailNewsImgHeader;

  @NonNull
  public final RelativeLayout frDetailNewsRelToolbar;

  @NonNull
  public final TextView frDetailNewsTvDate;

  @NonNull
  public final TextView frDetailNewsTvLikes;

  @NonNull
  public final TextView frDetailNewsTvViews;

  @NonNull
  public final ScrollView frDetailNewsViewContent;

  @NonNull
  public final TextView frTvNoData;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webView;

  @Bindable
  protected DetailNews mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the shown
   * implementations pass 0 because they do not observe the model's own fields.
   */
  protected FragmentDetailNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button frDetailNewsBtnBackToolbarInitial, ImageView frDetailNewsBtnImgLike,
      RelativeLayout frDetailNewsBtnLike, TextView frDetailNewsBtnTvLikes,
      ImageView frDetailNewsImgHeader, RelativeLayout frDetailNewsRelToolbar,
      TextView frDetailNewsTvDate, TextView frDetailNewsTvLikes, TextView frDetailNewsTvViews,
      ScrollView frDetailNewsViewContent, TextView frTvNoData, ProgressBar progressbar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frDetailNewsBtnBackToolbarInitial = frDetailNewsBtnBackToolbarInitial;
    this.frDetailNewsBtnImgLike = frDetailNewsBtnImgLike;
    this.frDetailNewsBtnLike = frDetailNewsBtnLike;
    this.frDetailNewsBtnTvLikes = frDetailNewsBtnTvLikes;
    this.frDetailNewsImgHeader = frDetailNewsImgHeader;
    this.frDetailNewsRelToolbar = frDetailNewsRelToolbar;
    this.frDetailNewsTvDate = frDetailNewsTvDate;
    this.frDetailNewsTvLikes = frDetailNewsTvLikes;
    this.frDetailNewsTvViews = frDetailNewsTvViews;
    this.frDetailNewsViewContent = frDetailNewsViewContent;
    this.frTvNoData = frTvNoData;
    this.progressbar = progressbar;
    this.webView = webView;
  }

  /**
   * Implementations store the model, set the model dirty bit and request a rebind. A null model is
   * accepted and leads to the bound texts being set to null.
   */
  public abstract void setModel(@Nullable DetailNews Model);

  @Nullable
  public DetailNews getModel() {
    return mModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil. With attachToRoot true the
   * inflated views are added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailNewsBinding>inflateInternal(inflater, R.layout.fragment_detail_news, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout parameters until it is
   * added to a container.
   */
  @NonNull
  public static FragmentDetailNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDetailNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailNewsBinding>inflateInternal(inflater, R.layout.fragment_detail_news, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_detail_news instead of inflating a new one, again
   * using the default component.
   */
  public static FragmentDetailNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDetailNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding for this layout id.
    return (FragmentDetailNewsBinding)bind(component, view, R.layout.fragment_detail_news);
  }
}
