/*
 * Binds a DetailNews to the sw600dp configuration of the news-detail layout, filling the
 * published-date, reaction-count and view-count texts and only exposing the rest. Ids and slot
 * indexes are the same as in the default variant, so the shared superclass fields refer to
 * equivalent views. The long mDirtyFlags is the single piece of shared state. setModel and
 * invalidateAll set bits in it under the object's lock and request a rebind. executeBindings then
 * takes and clears the bits before reading the model and writing the views.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.news.DetailNews;

public class FragmentDetailNewsBindingSw600dpImpl extends FragmentDetailNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only views without binding tags appear here (slots 5 to 14). Slots 0 to 4, the root, the
    // frame and the three bound texts, are found by tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fr_detail_news_relToolbar, 5);
    sViewsWithIds.put(R.id.fr_detail_news_btn_back_toolbarInitial, 6);
    sViewsWithIds.put(R.id.fr_detail_news_view_content, 7);
    sViewsWithIds.put(R.id.fr_detail_news_img_header, 8);
    sViewsWithIds.put(R.id.fr_detail_news_btn_like, 9);
    sViewsWithIds.put(R.id.fr_detail_news_btn_img_like, 10);
    sViewsWithIds.put(R.id.fr_detail_news_btn_tv_likes, 11);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.progressbar, 12);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.webView, 13);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_tv_no_data, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.FrameLayout mboundView1;

  public FragmentDetailNewsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 15-element array, covering indexes 0 through 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentDetailNewsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the superclass constructor's parameter order, since each cast
    // slot lands in the field in the same position.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ScrollView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ProgressBar) bindings[12]
        , (android.webkit.WebView) bindings[13]
        );
    // Drops the binding tags from the tag-located views now that mapBindings has found them.
    this.frDetailNewsTvDate.setTag(null);
    this.frDetailNewsTvLikes.setTag(null);
    this.frDetailNewsTvViews.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Links this binding to the root view so it can be retrieved from that view afterwards.
    setRootTag(root);
    // Schedules an initial pass so the texts are written even before any model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit, which is enough to pass the 0x3 check and refresh
        // every bound text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any remaining bit means a rebind is still due.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the only id routed to setModel. Other ids report false so the caller knows the
    // variable was not taken.
    if (17 == variableId) {
      setModel((DetailNews) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DetailNews Model) {
    // The field is written before the dirty bit, so whichever pass clears that bit reads this
    // model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property-change listeners run now, while the view text changes only when the requested
    // rebind executes.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied out and reset inside the lock, which keeps flags set concurrently by
    // setModel for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelNewReactionCount = null;
    java.lang.String modelPublishedDate = null;
    vn.briveren.digo.citizens.model.news.DetailNews model = mModel;
    java.lang.String modelNewViewCount = null;

    // True for mask 0x1 (model replaced), 0x2 (invalidateAll) or 0x3 (both); a mask of 0 skips all
    // reads and writes.
    if ((dirtyFlags & 0x3L) != 0) {
        // read model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // With a null model the getters are skipped, and each text is then set to null.
        if (modelJavaLangObjectNull) {
            // read model.newReactionCount
            modelNewReactionCount = model.getNewReactionCount();
            // read model.publishedDate
            modelPublishedDate = model.getPublishedDate();
            // read model.newViewCount
            modelNewViewCount = model.getNewViewCount();
        }
    }
    // Writes the three strings as read. The adapter leaves a view alone when its text already
    // equals the new value.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frDetailNewsTvDate, modelPublishedDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frDetailNewsTvLikes, modelNewReactionCount);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frDetailNewsTvViews, modelNewViewCount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
