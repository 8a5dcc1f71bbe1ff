/*
 * Binds the views of a customer-code lookup form to an ElecWaLookupInputViewModel held in
 * mViewModel. Setting the view model, or a change in any of its four observed LiveData values,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and refreshes only the views that depend on them. Bit 0x20 means "refresh everything" and
 * is set by the constructor through invalidateAll, so the first pass also installs one-time
 * listeners and styling. Clicks on the calendar icon and both search buttons come back through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.generated.callback.OnClickListener;

public class FragmentElecwaLookupInputBindingImpl extends FragmentElecwaLookupInputBinding implements vn.briveren.digo.citizens.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here and only resolves views by tag and by the
     * id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array;
        // slots 9 to 15 fill the array past the tagged views at 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_container, 9);
        sViewsWithIds.put(R.id.text_title, 10);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.imgBtn_help, 11);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.ed_customer_code, 12);
        sViewsWithIds.put(R.id.text_month, 13);
        sViewsWithIds.put(R.id.lil_his, 14);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.lil_history_search, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;

    public FragmentElecwaLookupInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, indices 0 to 15, cover the eight tagged views, the root at 0 and the
        // seven id-mapped views; the private constructor then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentElecwaLookupInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observer slots, one per LiveData tracked by
        // updateLiveDataRegistration, with localFieldId 0 to 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.flexbox.FlexboxLayout) bindings[15]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Tags were only needed by mapBindings to locate the views, so they are cleared before the
        // views are used.
        this.btnSearch.setTag(null);
        this.btnSearchLand.setTag(null);
        this.container.setTag(null);
        this.edMonth.setTag(null);
        this.imageSupplier.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.textCodeIncorrect.setTag(null);
        this.textCustomerCode.setTag(null);
        // The root tag lets the root view be mapped back to this binding instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 2);
        // Runs last so the first executeBindings pass sees every field and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x20 is contained in every mask checked by
                // executeBindings, so every section runs on the next pass anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x20 full-refresh bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 is the same id passed to notifyPropertyChanged in setViewModel; any other id
        // leaves the binding unchanged and returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is part of every section mask (0x31, 0x32, 0x34, 0x38, 0x30), so a new view
            // model re-reads all its LiveData and re-registers observers on them.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anyone observing this binding, then schedules executeBindings rather than
        // updating views immediately.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings;
        // returning true tells the base class a rebind is needed, false ignores the event.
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
        // fieldId 0 means the LiveData value as a whole changed; bit 0x1 selects the search-button
        // section (mask 0x31) on the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnableMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEnableMonth, int fieldId) {
        // Bit 0x2 selects the month-field section (mask 0x32).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSupplier(androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.electricitywater.Supplier> ViewModelSupplier, int fieldId) {
        // Bit 0x4 selects the supplier name and image section (mask 0x34).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsIncorrectUserCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsIncorrectUserCode, int fieldId) {
        // Bit 0x8 selects the visibility of textCodeIncorrect (mask 0x38).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEnableSearchGetValue = null;
        java.lang.String viewModelSupplierName = null;
        int viewModelIsIncorrectUserCodeViewInVisibleViewVisible = 0;
        androidx.lifecycle.MutableLiveData<vn.briveren.digo.citizens.model.electricitywater.Supplier> viewModelSupplier = null;
        vn.briveren.digo.citizens.model.electricitywater.Supplier viewModelSupplierValue = null;
        vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEnableMonthGetValue = null;
        boolean viewModelIsEnableMonthGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsIncorrectUserCode = null;
        int viewModelEnableSearchGetValueColorWhiteColorGrayDusty1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEnableMonth = null;
        java.lang.String viewModelSupplierImage = null;
        java.lang.String textCodeIncorrectAndroidStringTextCodeIncorrectJavaLangObjectViewModel = null;
        int viewModelEnableSearchGetValueColorWhiteColorGrayDusty = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelEnableSearch = null;
        boolean viewModelIsCustomerCodeBlank = false;
        int viewModelIsEnableMonthGetValueColorEdMonthColorBlueColorBlackMineShaftColorColor = 0;
        java.lang.Boolean viewModelIsIncorrectUserCodeGetValue = null;
        boolean viewModelIsIncorrectUserCodeGetValue1 = false;
        int viewModelIsEnableMonthGetValueColorWhiteMercuryColorBlueColor = 0;
        boolean viewModelEnableSearchGetValue1 = false;

        // 0x3f is the union of all six low bits; with none set, only view updates keyed to those
        // same bits could follow, and they are all skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                // With a null view model every LiveData stays null, each observer slot is
                // registered with null, and the unboxed values fall back to false, null or 0.
                if (viewModel != null) {
                    // read viewModel.enableSearch
                    viewModelEnableSearch = viewModel.getEnableSearch();
                }
                // Registering on whatever LiveData the current view model returns means a replaced
                // view model is observed instead of the old one.
                updateLiveDataRegistration(0, viewModelEnableSearch);


                if (viewModelEnableSearch != null) {
                    // read viewModel.enableSearch.getValue()
                    viewModelEnableSearchGetValue = viewModelEnableSearch.getValue();
                }
                // safeUnbox turns a null Boolean into false; for example an enableSearch with no
                // value yet gives gray_dusty text on both search buttons and makes them
                // unclickable.
                viewModelEnableSearchGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableSearchGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                // The text color of each search button is chosen from this boolean: white when
                // searching is enabled, gray_dusty when not.
                if(viewModelEnableSearchGetValue1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                }
            }


                // read viewModel.enableSearch.getValue() ? @color/white : @color/gray_dusty
                viewModelEnableSearchGetValueColorWhiteColorGrayDusty1 = viewModelEnableSearchGetValue1 ? getColorFromResource(btnSearch, R.color.white) : getColorFromResource(btnSearch, R.color.gray_dusty);
                // read viewModel.enableSearch.getValue() ? @color/white : @color/gray_dusty
                viewModelEnableSearchGetValueColorWhiteColorGrayDusty = viewModelEnableSearchGetValue1 ? getColorFromResource(btnSearchLand, R.color.white) : getColorFromResource(btnSearchLand, R.color.gray_dusty);
            }
            if ((dirtyFlags & 0x32L) != 0) {



                    // isEnableMonth true gives edMonth blue text and a blue underline tint; false
                    // gives black_mine_shaft text and a white_mercury tint.
                    if (viewModel != null) {
                        // read viewModel.isEnableMonth
                        viewModelIsEnableMonth = viewModel.isEnableMonth();
                    }
                    updateLiveDataRegistration(1, viewModelIsEnableMonth);


                    if (viewModelIsEnableMonth != null) {
                        // read viewModel.isEnableMonth.getValue()
                        viewModelIsEnableMonthGetValue = viewModelIsEnableMonth.getValue();
                    }
                    // Also drives the selected state of the calendar icon mboundView6 further
                    // down.
                    viewModelIsEnableMonthGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableMonthGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsEnableMonthGetValue1) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isEnableMonth.getValue() ? @color/blue : @color/black_mine_shaft
                    viewModelIsEnableMonthGetValueColorEdMonthColorBlueColorBlackMineShaftColorColor = getColorFromResource(edMonth, viewModelIsEnableMonthGetValue1 ? R.color.blue : R.color.black_mine_shaft);
                    // read viewModel.isEnableMonth.getValue() ? @color/blue : @color/white_mercury
                    viewModelIsEnableMonthGetValueColorWhiteMercuryColorBlueColor = getColorFromResource(edMonth, viewModelIsEnableMonthGetValue1 ? R.color.blue : R.color.white_mercury);
            }
            if ((dirtyFlags & 0x34L) != 0) {



                    // The supplier's name and image stay null when either the LiveData or its
                    // value is null, so the name view is cleared.
                    if (viewModel != null) {
                        // read viewModel.supplier
                        viewModelSupplier = viewModel.getSupplier();
                    }
                    updateLiveDataRegistration(2, viewModelSupplier);


                    if (viewModelSupplier != null) {
                        // read viewModel.supplier.getValue()
                        viewModelSupplierValue = viewModelSupplier.getValue();
                    }
                    if (viewModelSupplierValue != null) {
                        // read viewModel.supplier.getValue().name
                        viewModelSupplierName = viewModelSupplierValue.getName();
                        // read viewModel.supplier.getValue().image
                        viewModelSupplierImage = viewModelSupplierValue.getImage();
                    }
                }
            // The error text uses INVISIBLE rather than GONE when hidden, so its space in the
            // layout is kept.
            if ((dirtyFlags & 0x38L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isIncorrectUserCode
                        viewModelIsIncorrectUserCode = viewModel.isIncorrectUserCode();
                    }
                    updateLiveDataRegistration(3, viewModelIsIncorrectUserCode);


                    if (viewModelIsIncorrectUserCode != null) {
                        // read viewModel.isIncorrectUserCode.getValue()
                        viewModelIsIncorrectUserCodeGetValue = viewModelIsIncorrectUserCode.getValue();
                    }
                    viewModelIsIncorrectUserCodeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsIncorrectUserCodeGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsIncorrectUserCodeGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isIncorrectUserCode.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelIsIncorrectUserCodeViewInVisibleViewVisible = viewModelIsIncorrectUserCodeGetValue1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // isCustomerCodeBlank is a plain method call with no observer, so this text is
            // recomputed only when the view model is set or everything is invalidated (bits 0x10
            // or 0x20), not on each change of the code.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isCustomerCodeBlank()
                        viewModelIsCustomerCodeBlank = viewModel.isCustomerCodeBlank();
                    }
                // Example: a blank code shows text_customer_code_empty, and any other case shows
                // text_customer_code_incorrect; visibility is governed separately by
                // isIncorrectUserCode.
                if((dirtyFlags & 0x30L) != 0) {
                    if(viewModelIsCustomerCodeBlank) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isCustomerCodeBlank() ? @string/text_customer_code_empty : @string/text_customer_code_incorrect
                    textCodeIncorrectAndroidStringTextCodeIncorrectJavaLangObjectViewModel = viewModelIsCustomerCodeBlank ? textCodeIncorrect.getResources().getString(R.string.text_customer_code_empty) : textCodeIncorrect.getResources().getString(R.string.text_customer_code_incorrect);
            }
        }
        // Both search buttons share one boolean: it sets text color, selected state and, through
        // setOnClick, both the listener and whether the button is clickable at all.
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnSearch.setTextColor(viewModelEnableSearchGetValueColorWhiteColorGrayDusty1);
                vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setSelected(this.btnSearch, viewModelEnableSearchGetValue1);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSearch, mCallback8, viewModelEnableSearchGetValue1);
            this.btnSearchLand.setTextColor(viewModelEnableSearchGetValueColorWhiteColorGrayDusty);
                vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setSelected(this.btnSearchLand, viewModelEnableSearchGetValue1);
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSearchLand, mCallback7, viewModelEnableSearchGetValue1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // setBackgroundTintList exists only from API level 21, so older devices keep the
            // default tint and only get the text color.
            if (getBuildSdkInt() >= 21) {
                this.edMonth.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIsEnableMonthGetValueColorWhiteMercuryColorBlueColor));
            }
            this.edMonth.setTextColor(viewModelIsEnableMonthGetValueColorEdMonthColorBlueColorBlackMineShaftColorColor);
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.setSelected(this.mboundView6, viewModelIsEnableMonthGetValue1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The image string is passed twice to the adapter, as both of its arguments.
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.loadImageLocalServer(this.imageSupplier, viewModelSupplierImage, viewModelSupplierImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSupplierName);
        }
        // Bit 0x20 is set only by invalidateAll, so the calendar listener and the red last-letter
        // color on textCustomerCode are applied on a full refresh, not on every change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView6.setOnClickListener(mCallback6);
            vn.briveren.digo.citizens.utils.AdapterBindingUtilKt.customLastLetterColor(this.textCustomerCode, getColorFromResource(this.textCustomerCode, R.color.red));
        }
        // Text of the error line; set under mask 0x30 independently of its visibility below.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCodeIncorrect, textCodeIncorrectAndroidStringTextCodeIncorrectJavaLangObjectViewModel);
        }
        // Visibility follows isIncorrectUserCode alone; a null value counts as false and hides the
        // text.
        if ((dirtyFlags & 0x38L) != 0) {
            this.textCodeIncorrect.setVisibility(viewModelIsIncorrectUserCodeViewInVisibleViewVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener created in the constructor; an id not listed
        // here does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel viewModel = mViewModel;

                // mViewModel is read once into a local so the null check and the call use the same
                // reference; with no view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCalendarClick();
                }
                break;
            }
            // btnSearch (id 3) and btnSearchLand (id 2) both end in onSearchClick, so the two
            // buttons behave the same.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {

                    viewModel1.onSearchClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel2.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
