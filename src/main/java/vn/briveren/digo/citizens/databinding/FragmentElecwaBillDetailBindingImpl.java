/*
 * Concrete binding for the default bill detail layout. Nine text views under a ScrollView show
 * fields of the BillDetail held in the view model's billDetail LiveData. Three id-only views go to
 * the base class. setViewModel sets one dirty bit and a LiveData emission sets another (through
 * onFieldChange). executeBindings then re-reads billDetail, re-registers it as observed field 0
 * and writes all nine texts. The three-bit mask in mDirtyFlags is shared by these paths and is
 * read and cleared under the object's lock.
 */
package vn.briveren.digo.citizens.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.BR;
import vn.briveren.digo.citizens.R;

/**
 * Binds the bill detail screen to viewModel.billDetail: codes, meter, period, indexes,
 * consumption and paid state. The month, amount and meter label views are written by the
 * fragment.
 */
public class FragmentElecwaBillDetailBindingImpl extends FragmentElecwaBillDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // This layout has no includes.
    sIncludes = null;
    // Slots 10 to 12 hold the three public views found by id. Slots 0 to 9 are the ScrollView and
    // the nine bound texts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_meter_number, 10);
    sViewsWithIds.put(R.id.text_month_value, 11);
    sViewsWithIds.put(R.id.text_price, 12);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView4;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView6;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView7;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView8;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView9;

  public FragmentElecwaBillDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root, nine bound texts and three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentElecwaBillDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the billDetail LiveData, watched as field 0.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag mapBindings used to locate each bound view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    // Starts with the full-invalidate bit, so the first pass reads billDetail and registers it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidate bit. It replaces the other bits, since every binding runs
        // anyway.
        mDirtyFlags = 0x4L;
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
    // With no includes, only this binding's own flags count.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 31 is the id setViewModel also reports through notifyPropertyChanged. Other ids return
    // false.
    if (31 == variableId) {
      setViewModel((vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsDetailViewModel ViewModel) {
    // The model is stored before its bit is set, so the scheduled pass reads the new one.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The bit is ORed in, so a pending LiveData bit (0x1) or full invalidation (0x4) is kept.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the billDetail LiveData registered in executeBindings; no other field id is
    // registered here.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelBillDetail((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.electricitywater.BillDetail>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelBillDetail(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.electricitywater.BillDetail> ViewModelBillDetail, int fieldId) {
    // A change reported as BR._all sets bit 0x1 and returns true to request a rebind. Other field
    // ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so bits set during the pass schedule another
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null or false. These defaults are written when the model, the LiveData
    // or its value is absent.
    androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.electricitywater.BillDetail> viewModelBillDetail = null;
    vn.briveren.digo.citizens.model.electricitywater.BillDetail viewModelBillDetailGetValue = null;
    java.lang.String viewModelBillDetailCustomerCode = null;
    java.lang.String viewModelBillDetailBillCode = null;
    java.lang.String viewModelBillDetailMeterNumber = null;
    java.lang.String viewModelBillDetailFormatStartDate = null;
    java.lang.String viewModelBillDetailFormatEndDate = null;
    java.lang.String viewModelBillDetailNewOldIndex = null;
    java.lang.String viewModelBillDetailNewIndexFormat = null;
    java.lang.String viewModelBillDetailConsumedCount = null;
    boolean viewModelBillDetailPaid = false;
    java.lang.String viewModelBillDetailPaidMboundView9StringTextPaidMboundView9StringTextUnpaid = null;
    // The model is read once, so the whole pass works from one model.
    vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsDetailViewModel viewModel = mViewModel;

    // 0x7 covers all three bits, so any trigger re-reads every field. Example: an emission leaves
    // flags at 0x1, and 0x1 & 0x7 = 1.
    if ((dirtyFlags & 0x7L) != 0) {
        if (viewModel != null) {
            // read viewModel.billDetail
            viewModelBillDetail = viewModel.getBillDetail();
        }
        // This runs even when viewModelBillDetail is null. A replaced or cleared model therefore
        // drops the old LiveData, and field 0 follows only the current one.
        updateLiveDataRegistration(0, viewModelBillDetail);
        if (viewModelBillDetail != null) {
            // read viewModel.billDetail.getValue()
            viewModelBillDetailGetValue = viewModelBillDetail.getValue();
        }
        // Until the detail arrives every value stays null and the rows are blank.
        if (viewModelBillDetailGetValue != null) {
                // read viewModel.billDetail.getValue().customerCode
                viewModelBillDetailCustomerCode = viewModelBillDetailGetValue.getCustomerCode();
                // read viewModel.billDetail.getValue().billCode
                viewModelBillDetailBillCode = viewModelBillDetailGetValue.getBillCode();
                // read viewModel.billDetail.getValue().meterNumber
                viewModelBillDetailMeterNumber = viewModelBillDetailGetValue.getMeterNumber();
                // read viewModel.billDetail.getValue().formatStartDate
                viewModelBillDetailFormatStartDate = viewModelBillDetailGetValue.getFormatStartDate();
                // read viewModel.billDetail.getValue().formatEndDate
                viewModelBillDetailFormatEndDate = viewModelBillDetailGetValue.getFormatEndDate();
                // read viewModel.billDetail.getValue().newOldIndex
                viewModelBillDetailNewOldIndex = viewModelBillDetailGetValue.getNewOldIndex();
                // read viewModel.billDetail.getValue().newIndexFormat
                viewModelBillDetailNewIndexFormat = viewModelBillDetailGetValue.getNewIndexFormat();
                // read viewModel.billDetail.getValue().consumedCount
                viewModelBillDetailConsumedCount = viewModelBillDetailGetValue.getConsumedCount();
                // read viewModel.billDetail.getValue().paid
                viewModelBillDetailPaid = viewModelBillDetailGetValue.getPaid();
                // read viewModel.billDetail.getValue().paid ? @string/text_paid : @string/text_unpaid
                viewModelBillDetailPaidMboundView9StringTextPaidMboundView9StringTextUnpaid = ((viewModelBillDetailPaid) ? (mboundView9.getResources().getString(R.string.text_paid)) : (mboundView9.getResources().getString(R.string.text_unpaid)));
        }
    }
    // Same mask as the reads, so the texts are rewritten whenever they were recomputed, including
    // null values that blank the rows.
    if ((dirtyFlags & 0x7L) != 0) {
        // TextViewBindingAdapter.setText skips views whose text is unchanged, so writing all nine
        // on each pass is cheap.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBillDetailCustomerCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBillDetailBillCode);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBillDetailMeterNumber);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBillDetailFormatStartDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelBillDetailFormatEndDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBillDetailNewOldIndex);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBillDetailNewIndexFormat);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBillDetailConsumedCount);
        // With no BillDetail, mboundView9 gets null rather than the unpaid label; the label is
        // chosen only when a value exists.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelBillDetailPaidMboundView9StringTextPaidMboundView9StringTextUnpaid);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.billDetail
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}
