/*
 * Binds a DetailNews to the default-configuration news-detail layout. Three text views show the
 * published date, reaction count and view count, and the remaining views are only exposed. Pending
 * work is tracked in the mDirtyFlags bit mask: setModel and invalidateAll set bits and request a
 * rebind, and executeBindings later reads and clears the mask under the object's lock before
 * pushing values into the views. The static sViewsWithIds map tells mapBindings which array slot
 * each id-bearing view fills, and the private constructor hands those slots to the superclass
 * fields.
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

public class FragmentDetailNewsBindingImpl extends FragmentDetailNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 4 are missing from this map because those views (root, frame and the three bound
    // text views) are located by binding tags; slots 5 to 14 are located by resource id.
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

  public FragmentDetailNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the slot count, one more than the highest index, 14, read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentDetailNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 local fields, which matches onFieldChange always returning false: only a
    // whole-model replacement triggers a rebind.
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
    // Clears the binding tags that mapBindings used to find the tag-located views, leaving those
    // tags null.
    this.frDetailNewsTvDate.setTag(null);
    this.frDetailNewsTvLikes.setTag(null);
    this.frDetailNewsTvViews.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so it can later be looked up from that view.
    setRootTag(root);
    // Forces the first executeBindings to write all three texts even if no model has been set yet;
    // with a null model they are set to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x2 alone already passes the 0x3 test in executeBindings, so a
        // pending model bit can be dropped safely.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports true while any bit is set, for example between a setModel call and the next
    // executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 17 is accepted. Any other id returns false, and a value for 17 that is not
    // a DetailNews throws ClassCastException.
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
    // The model is written before the bit is set under the lock, so a rebind that takes the bit
    // under the same lock also sees the new model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of property 17 are told at once, while the view update is deferred to
    // executeBindings.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the mask in one locked step, so a setModel that arrives during this pass
    // sets a fresh bit and causes another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelNewReactionCount = null;
    java.lang.String modelPublishedDate = null;
    vn.briveren.digo.citizens.model.news.DetailNews model = mModel;
    java.lang.String modelNewViewCount = null;

    // 0x3 covers the model bit and the invalidate-all bit. For example, after setModel the mask is
    // 0x1, and 0x1 & 0x3 = 1, so the getters run.
    if ((dirtyFlags & 0x3L) != 0) {
        // read model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // A null model leaves all three strings null, which clears the three texts.
        if (modelJavaLangObjectNull) {
            // read model.newReactionCount
            modelNewReactionCount = model.getNewReactionCount();
            // read model.publishedDate
            modelPublishedDate = model.getPublishedDate();
            // read model.newViewCount
            modelNewViewCount = model.getNewViewCount();
        }
    }
    // Same test as above. TextViewBindingAdapter.setText skips the write when the new text equals
    // the current one.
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
