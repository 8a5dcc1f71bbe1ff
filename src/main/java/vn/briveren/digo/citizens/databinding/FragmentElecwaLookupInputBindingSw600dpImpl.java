/*
 * Binds a lookup-input screen's views to an ElecWaLookupInputViewModel. It resolves the views
 * once, then keeps their colours, text, visibility, images and click handling in step with four
 * LiveData values and one plain getter on the model. Changes come in through setViewModel or
 * onFieldChange, which only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits, reads the model, and writes only the views whose inputs changed.
 * Clicks go back out through two OnClickListener objects that route by source id into
 * _internalCallbackOnClick, which calls the model; mDirtyFlags is shared state guarded by
 * synchronized(this).
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.digo.citizens.R;

/**
 * Implementing the Listener interface lets both click objects created in the constructor call back
 * into this same instance.
 */
public class FragmentElecwaLookupInputBindingSw600dpImpl extends FragmentElecwaLookupInputBinding implements vn.briveren.digo.citizens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings finds views only through their tags and
        // the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array: slots 8 to 14 are views found by id, and
        // slots 0 to 7 are the tagged views that the constructor casts.
        sViewsWithIds.put(R.id.scroll_container, 8);
        sViewsWithIds.put(R.id.text_title, 9);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.imgBtn_help, 10);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.ed_customer_code, 11);
        sViewsWithIds.put(R.id.text_month, 12);
        sViewsWithIds.put(R.id.lil_his, 13);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.lil_history_search, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits 0x1 enableSearch, 0x2 isEnableMonth, 0x4 supplier and 0x8 isIncorrectUserCode mark a
     * LiveData change, 0x10 marks a replaced view model, and 0x20 marks a full rebind. The initial
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentElecwaLookupInputBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers indexes 0 to 14, matching the slots in sViewsWithIds and the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentElecwaLookupInputBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 is the number of observed LiveData slots, 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Once a tagged view has been mapped, its lookup tag is cleared so the view's tag is free
        // again.
        this.btnSearch.setTag(null);
        this.container.setTag(null);
        this.edMonth.setTag(null);
        this.imageSupplier.setTag(null);
        // mboundView2 and mboundView6 have no field in the base class, so this class keeps its own
        // references to them.
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textCodeIncorrect.setTag(null);
        this.textCustomerCode.setTag(null);
        // Marks the root with this binding so a later lookup on the same root can return it.
        setRootTag(root);
        // listeners
        mCallback4 = new vn.briveren.digo.citizens.generated.callback.OnClickListener(this, 2);
        mCallback3 = new vn.briveren.digo.citizens.generated.callback.OnClickListener(this, 1);
        // This comes last, after both listeners exist, because the first binding pass attaches
        // mCallback3 and mCallback4 to views.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because every mask tested in
                // executeBindings includes 0x20 (for example 0x31, 0x38, 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 31 leaves the binding untouched and returns false, so the caller can
        // tell that this layout lacks that variable.
        boolean variableSet = true;
        // 31 is the variable id of the view model
        if (31 == variableId) {
            setViewModel((vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel ViewModel) {
        // A null model is accepted; the next pass then drops the LiveData observers and shows the
        // default, disabled state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every model-driven mask includes 0x10, so a new model refreshes all of them. It does
            // not reattach the mboundView6 listener or redo the red last letter, because those
            // depend on 0x20 alone.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that variable 31 has changed.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 enableSearch, 1
        // isEnableMonth, 2 supplier, 3 isIncorrectUserCode. Returning true tells the base class
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableSearch((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsEnableMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSupplier((androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.electricitywater.Supplier>) object, fieldId);
            case 3 :
                return onChangeViewModelIsIncorrectUserCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEnableSearch(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelEnableSearch, int fieldId) {
        // Only field id 0 sets the change bit; any other id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnableMonth, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSupplier(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.electricitywater.Supplier> ViewModelSupplier, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsIncorrectUserCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIncorrectUserCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnableSearch = null;
        int viewModelIsEnableMonthGetColorFromResourceRUxColorWhiteMercury = 0;
        java.lang.String supplierImage = null;
        java.lang.String supplierName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsIncorrectUserCode = null;
        int textCodeIncorrectVisibility = 0;
        int viewModelIsEnableMonthGetColorFromResourceRUxEdMonth = 0;
        boolean viewModelEnableSearchUnbox = false;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.electricitywater.Supplier> viewModelSupplier = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnableMonth = null;
        int viewModelEnableSearchGetColorFromResourceRUxColorWhite = 0;
        boolean viewModelIsIncorrectUserCodeUnbox = false;
        java.lang.String textCodeIncorrectGetStringRTextCustomerCodeEmptyTextCodeIncorrect = null;
        vn.briveren.digo.citizens.model.electricitywater.Supplier viewModelSupplierGetValue = null;
        boolean viewModelIsEnableMonthUnbox = false;
        boolean viewModelIsCustomerCodeBlank = false;
        vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel ViewModel = mViewModel;

        // 0x3f covers all six change bits. This first stage only computes values, and the stage
        // after it writes them to the views.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the supplier changed, dirtyFlags is 0x4. Since 0x4 & 0x31 is 0 this
            // block is skipped, while 0x4 & 0x34 is not 0, so only the supplier read and, later,
            // only the 0x34 writes run.
            if ((dirtyFlags & 0x31L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.enableSearch
                    viewModelEnableSearch = ViewModel.getEnableSearch();
                }
                // Registering on every pass moves the observer to the model's current LiveData, or
                // removes it when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelEnableSearch);


                // read ViewModel.enableSearch.getValue()
                viewModelEnableSearchUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSearch != null ? viewModelEnableSearch.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelEnableSearchUnbox) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // The search text is white when search is enabled and gray_dusty when it is
                    // not.
                    viewModelEnableSearchGetColorFromResourceRUxColorWhite = getColorFromResource(btnSearch, viewModelEnableSearchUnbox ? R.color.white : R.color.gray_dusty);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isEnableMonth
                    viewModelIsEnableMonth = ViewModel.isEnableMonth();
                }
                updateLiveDataRegistration(1, viewModelIsEnableMonth);


                // read ViewModel.isEnableMonth.getValue()
                viewModelIsEnableMonthUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableMonth != null ? viewModelIsEnableMonth.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsEnableMonthUnbox) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // When the month is enabled, both its text and its tint are blue. When it is
                    // disabled, the text is black_mine_shaft and the tint is white_mercury.
                    viewModelIsEnableMonthGetColorFromResourceRUxEdMonth = getColorFromResource(edMonth, viewModelIsEnableMonthUnbox ? R.color.blue : R.color.black_mine_shaft);
                    viewModelIsEnableMonthGetColorFromResourceRUxColorWhiteMercury = getColorFromResource(edMonth, viewModelIsEnableMonthUnbox ? R.color.blue : R.color.white_mercury);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.supplier
                    viewModelSupplier = ViewModel.getSupplier();
                }
                updateLiveDataRegistration(2, viewModelSupplier);


                // read ViewModel.supplier.getValue()
                viewModelSupplierGetValue = viewModelSupplier != null ? viewModelSupplier.getValue() : null;


                // A null supplier leaves name and image null, so the name text is cleared and the
                // image loader receives null.
                if (viewModelSupplierGetValue != null) {
                    // read ViewModel.supplier.getValue().getName()
                    supplierName = viewModelSupplierGetValue.getName();
                    // read ViewModel.supplier.getValue().getImage()
                    supplierImage = viewModelSupplierGetValue.getImage();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isIncorrectUserCode
                    viewModelIsIncorrectUserCode = ViewModel.isIncorrectUserCode();
                }
                updateLiveDataRegistration(3, viewModelIsIncorrectUserCode);


                // read ViewModel.isIncorrectUserCode.getValue()
                viewModelIsIncorrectUserCodeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIncorrectUserCode != null ? viewModelIsIncorrectUserCode.getValue() : null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsIncorrectUserCodeUnbox) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // INVISIBLE rather than GONE keeps the error line's space, so the layout does
                    // not shift when the error toggles.
                    textCodeIncorrectVisibility = viewModelIsIncorrectUserCodeUnbox ? View.VISIBLE : View.INVISIBLE;
            }
            // isCustomerCodeBlank is a plain getter, not LiveData, so the error message refreshes
            // only on 0x10 or 0x20. A change to isIncorrectUserCode alone updates visibility but
            // keeps the previous message text.
            if ((dirtyFlags & 0x30L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.isCustomerCodeBlank()
                    viewModelIsCustomerCodeBlank = ViewModel.isCustomerCodeBlank();
                }
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsCustomerCodeBlank) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // A blank code selects the empty-code message; otherwise the incorrect-code
                    // message is used.
                    textCodeIncorrectGetStringRTextCustomerCodeEmptyTextCodeIncorrect = textCodeIncorrect.getResources().getString(viewModelIsCustomerCodeBlank ? R.string.text_customer_code_empty : R.string.text_customer_code_incorrect);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnSearch.setTextColor(viewModelEnableSearchGetColorFromResourceRUxColorWhite);
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setSelected(this.btnSearch, viewModelEnableSearchUnbox);
            // The third argument sets clickability from enableSearch, so a disabled search button
            // does not deliver clicks to mCallback4.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSearch, mCallback4, viewModelEnableSearchUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setBackgroundTintList needs API 21; on older devices the tint stays as it is while
            // the text colour still updates.
            if(getBuildSdkInt() >= 21) {

                this.edMonth.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsEnableMonthGetColorFromResourceRUxColorWhiteMercury));
            }
            this.edMonth.setTextColor(viewModelIsEnableMonthGetColorFromResourceRUxEdMonth);
            // The calendar icon's selected state follows isEnableMonth, using the same flag as the
            // month field.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setSelected(this.mboundView6, viewModelIsEnableMonthUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.loadImageLocalServer(this.imageSupplier, supplierImage, supplierImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, supplierName);
        }
        // This block runs only on a full rebind (construction or invalidateAll), since neither the
        // calendar listener nor the red last letter depends on the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView6.setOnClickListener(mCallback3);
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.customLastLetterColor(this.textCustomerCode, getColorFromResource(textCustomerCode, R.color.red));
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCodeIncorrect, textCodeIncorrectGetStringRTextCustomerCodeEmptyTextCodeIncorrect);
        }
        // Visibility uses mask 0x38 and the message uses 0x30, so the two update on different
        // triggers.
        if ((dirtyFlags & 0x38L) != 0) {

            this.textCodeIncorrect.setVisibility(textCodeIncorrectVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel ViewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                        ViewModel.onCalendarClick();
                }
                break;
            }
            // Reached only from btnSearch, which takes clicks only while enableSearch is true.
            case 2: {
                // localize variables for thread safety
                vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel ViewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                        ViewModel.onSearchClick();
                }
                break;
            }
        }
    }
}
