/*
 * Binds a DetailNotify model to the four text views of the wide-screen notification detail layout.
 * The constructor maps the layout's views into eight slots, clears the binding tags on the tagged
 * ones and marks everything dirty. setModel or setVariable stores the model and sets a dirty bit,
 * and executeBindings, run after a rebind request, copies the model's content, title, published
 * date and agency name into the text views. The dirty flags are the state shared between the
 * setters and executeBindings, and they are read and written under the object's lock.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.news.DetailNotify;

/**
 * Binds the sw600dp variant of fragment_detail_noti, with the same slots and text views as
 * FragmentDetailNotiBindingImpl.
 */
public class FragmentDetailNotiBindingSw600dpImpl extends FragmentDetailNotiBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 5 to 7 are views found by id that take no bound value; slots 0 to 4 are the root
    // scroll view and the four text views found by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fr_detail_noti_img_avatar, 5);
    sViewsWithIds.put(R.id.fr_detail_notify_lil_tag, 6);
    sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.lil_list_image, 7);
  }

  public FragmentDetailNotiBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the five tagged views plus the three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentDetailNotiBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (android.widget.ScrollView) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.google.android.flexbox.FlexboxLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        );
    // Clearing the tags after mapping leaves the views' own tags free; the root keeps its link to
    // this binding through setRootTag.
    this.frDetailNotiScroll.setTag(null);
    this.frDetailNotiTvContent.setTag(null);
    this.frDetailNotiTvNameUser.setTag(null);
    this.frDetailNotiTvTime.setTag(null);
    this.frDetailNotiTvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: any nonzero value makes executeBindings refresh every text
        // view, since all of them sit behind the same 0x3 mask.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // 17 is the binding id of the model variable; any other id is refused with false.
    if (17 == variableId) {
      setModel((DetailNotify) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DetailNotify Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed, so a change inside DetailNotify reaches the views only after
    // setModel is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setModel that arrives during binding
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelAgencyName = null;
    java.lang.String modelContent = null;
    java.lang.String modelTitle = null;
    java.lang.String modelPublishedDate = null;
    vn.briveren.digo.citizens.model.news.Agency modelAgency = null;
    vn.briveren.digo.citizens.model.news.DetailNotify model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {
        // read model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // With a null model every string stays null and each text view is cleared; with a model
        // but no agency, only the name view is cleared.
        if (modelJavaLangObjectNull) {
            // read model.content
            modelContent = model.getContent();
            // read model.title
            modelTitle = model.getTitle();
            // read model.publishedDate
            modelPublishedDate = model.getPublishedDate();
            // read model.agency
            modelAgency = model.getAgency();
        }
        if (modelAgency != null) {
            // read model.agency.getName()
            modelAgencyName = modelAgency.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frDetailNotiTvContent, modelContent);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frDetailNotiTvNameUser, modelAgencyName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frDetailNotiTvTime, modelPublishedDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frDetailNotiTvTitle, modelTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
