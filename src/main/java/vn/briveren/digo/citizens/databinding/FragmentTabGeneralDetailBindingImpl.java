/*
 * Fills six labels of the general tab from a DetailProc. setDetail raises bit 0x1 and schedules a
 * rebind. executeBindings then takes and clears the stored flags, reads five string properties,
 * and records each one's presence as extra local bits. It converts only the present values from
 * HTML to plain text and uses empty strings for the missing ones. The agency-accept value feeds
 * two labels, and the first of them falls back to a single space. The organization label only has
 * an id and gets no text here.
 */
package vn.briveren.digo.citizens.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.publicservices.DetailProc;

public class FragmentTabGeneralDetailBindingImpl extends FragmentTabGeneralDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The organization label sits in slot 7. Slots 0 to 6 have no id and are located by binding
    // tags.
    sViewsWithIds.put(R.id.organization, 7);
  }
  /**
   * The root scroll view. Fields mboundView1 to mboundView6 are the labels that executeBindings
   * writes.
   */
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public FragmentTabGeneralDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentTabGeneralDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // Each tag was needed only to find its view during mapBindings, so it is cleared right after.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Sets 0x2, so the first pass passes the 0x3 mask even with no detail. Labels 2 to 6 become
    // empty and label 1 gets " ".
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 8 is the detail variable id, and setDetail passes the same id to notifyPropertyChanged. Any
    // other type throws ClassCastException.
    if (8 == variableId) {
      setDetail((vn.briveren.digo.citizens.model.publicservices.DetailProc) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the object, raises bit 0x1 under the lock, notifies listeners of property 8, and then
   * schedules executeBindings.
   */
  @Override
  public void setDetail(@Nullable DetailProc Detail) {
    this.mDetail = Detail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the flags under the lock lets a setDetail that arrives mid-pass trigger
    // another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    vn.briveren.digo.citizens.model.publicservices.DetailProc detail = mDetail;
    java.lang.String detailLegalGrounds = null;
    java.lang.String detailResults = null;
    java.lang.String detailServiceFee = null;
    java.lang.String detailAgencyAccept = null;
    java.lang.String detailProcessingTime = null;
    boolean hasLegalGrounds = false;
    boolean hasResults = false;
    boolean hasServiceFee = false;
    boolean hasAgencyAccept = false;
    boolean hasProcessingTime = false;
    java.lang.String htmlAgencyAccept = null;
    java.lang.String htmlLegalGrounds = null;
    java.lang.String htmlResults = null;
    java.lang.String htmlServiceFee = null;
    java.lang.String htmlProcessingTime = null;
    java.lang.String agencyAcceptOrSpace = null;
    java.lang.String agencyAcceptText = null;
    java.lang.String processingTimeText = null;
    java.lang.String resultsText = null;
    java.lang.String serviceFeeText = null;
    java.lang.String legalGroundsText = null;

    // The mask 0x3 covers bit 0x1 from setDetail and bit 0x2 from invalidateAll.
    if ((dirtyFlags & 0x3L) != 0) {

        // If detail is null, all five strings stay null, so every presence flag below ends up
        // false.
        if (detail != null) {
            // read detail.legalGrounds
            detailLegalGrounds = detail.getLegalGrounds();
            // read detail.results
            detailResults = detail.getResults();
            // read detail.serviceFee
            detailServiceFee = detail.getServiceFee();
            // read detail.agencyAccept
            detailAgencyAccept = detail.getAgencyAccept();
            // read detail.processingTime
            detailProcessingTime = detail.getProcessingTime();
        }

        hasLegalGrounds = detailLegalGrounds != null;
        hasResults = detailResults != null;
        hasServiceFee = detailServiceFee != null;
        hasAgencyAccept = detailAgencyAccept != null;
        hasProcessingTime = detailProcessingTime != null;
        // Each property gets a present bit and an absent bit in the local copy only: legal grounds
        // 0x2000/0x1000, results 0x800/0x400, fee 0x80/0x40, processing time 0x200/0x100. Agency
        // accept gets two bits each way, 0x8 and 0x20 or 0x4 and 0x10. These high bits never reach
        // mDirtyFlags.
        if((dirtyFlags & 0x3L) != 0) {
            if(hasLegalGrounds) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(hasResults) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(hasServiceFee) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            // Agency accept raises two bits because its value feeds two outputs.
            if(hasAgencyAccept) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(hasProcessingTime) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
    }
    // render the HTML fields only when they are present
    if ((dirtyFlags & 0x28L) != 0) {
        // The mask 0x28 matches either agency present bit. Prefixing "" turns the Spanned result
        // into a plain String, dropping styling; for example, "<b>5 days</b>" becomes "5 days".
        htmlAgencyAccept = "" + Html.fromHtml(detailAgencyAccept);
    }
    // The conversion is gated on the present bit, so Html.fromHtml never receives null here.
    if ((dirtyFlags & 0x2000L) != 0) {
        htmlLegalGrounds = "" + Html.fromHtml(detailLegalGrounds);
    }
    if ((dirtyFlags & 0x800L) != 0) {
        htmlResults = "" + Html.fromHtml(detailResults);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        htmlServiceFee = "" + Html.fromHtml(detailServiceFee);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        htmlProcessingTime = "" + Html.fromHtml(detailProcessingTime);
    }

    // Missing values become "", except agencyAcceptOrSpace, which becomes " ". With a null agency
    // value, label 1 shows one space and label 2 shows nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        agencyAcceptText = ((hasAgencyAccept) ? (htmlAgencyAccept) : (""));
        resultsText = ((hasResults) ? (htmlResults) : (""));
        legalGroundsText = ((hasLegalGrounds) ? (htmlLegalGrounds) : (""));
        serviceFeeText = ((hasServiceFee) ? (htmlServiceFee) : (""));
        processingTimeText = ((hasProcessingTime) ? (htmlProcessingTime) : (""));
        agencyAcceptOrSpace = ((hasAgencyAccept) ? (htmlAgencyAccept) : (" "));
    }
    // Labels 1 and 2 show agency accept, label 3 processing time, label 4 results, label 5 service
    // fee and label 6 legal grounds.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, agencyAcceptOrSpace);
        TextViewBindingAdapter.setText(this.mboundView2, agencyAcceptText);
        TextViewBindingAdapter.setText(this.mboundView3, processingTimeText);
        TextViewBindingAdapter.setText(this.mboundView4, resultsText);
        TextViewBindingAdapter.setText(this.mboundView5, serviceFeeText);
        TextViewBindingAdapter.setText(this.mboundView6, legalGroundsText);
    }
  }
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
