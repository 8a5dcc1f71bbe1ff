/*
 * Binds one bill row. The title depends on the water or electricity mode, the background and paid
 * label depend on the current Bill, and row clicks go to the supplied handler with the bill and
 * position. Each of the four setters records a bit in mDirtyFlags and requests a rebind.
 * executeBindings copies and clears those bits under this object's lock and recomputes only the
 * groups they select. Position and the handler never change a view; they are read when the click
 * happens.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class ItemListBillBindingSw600dpImpl extends ItemListBillBinding implements vn.briveren.digo.citizens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the bindings array receive the four text views that take no bound value;
        // the constructor reads them back from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_month, 3);
        sViewsWithIds.put(R.id.text_total_money, 4);
        sViewsWithIds.put(R.id.text_consume, 5);
        sViewsWithIds.put(R.id.text_price, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the bill title, which follows isWaterMode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemListBillBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root and the six text views of the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListBillBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: 5, 3, 2, 6 and 4 fill textConsume, textMonth, textPaid,
        // textPrice and textTotalMoney. The 0 local field count matches onFieldChange, which
        // observes nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the tag that marked this view for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textPaid.setTag(null);
        // Lets the binding be found later from its root view.
        setRootTag(root);
        // listeners
        mCallback11 = new vn.briveren.digo.citizens.generated.callback.OnClickListener(this, 1);
        // Makes the first pass set every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x10, the full-refresh bit. That bit appears in
                // every mask executeBindings tests, so no block is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including those for position and the handler that drive no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 24, 1 and 2 map to the four setters. An id not listed returns false, and a
        // wrong-typed value for a listed id throws ClassCastException.
        if (15 == variableId) {
            setIsWaterMode((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setBill((vn.briveren.digo.citizens.model.electricitywater.Bill) variable);
        }
        else if (2 == variableId) {
            setBillInteract((vn.briveren.digo.citizens.adapter.BillItemInteract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsWaterMode(@Nullable java.lang.Boolean IsWaterMode) {
        this.mIsWaterMode = IsWaterMode;
        synchronized(this) {
            // Bits used: 0x1 isWaterMode, 0x2 position, 0x4 bill, 0x8 handler, 0x10 everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        // Schedules executeBindings instead of running it, so several setter calls in a row end in
        // one pass.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setBill(@Nullable vn.briveren.digo.citizens.model.electricitywater.Bill Bill) {
        this.mBill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setBillInteract(@Nullable vn.briveren.digo.citizens.adapter.BillItemInteract BillInteract) {
        this.mBillInteract = BillInteract;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock keeps any bit set by a concurrent setter for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dpTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dp_0 = null;
        java.lang.String stringViewR_string_text_water_billStringViewR_string_text_electric_bill = null;
        vn.briveren.digo.citizens.model.electricitywater.Bill bill = mBill;
        java.lang.Boolean isWaterMode = mIsWaterMode;
        int textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid0ColorRBlueTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid1ColorRRed = 0;
        java.lang.String stringBillPaidStringViewR_string_text_paidStringBillPaidStringViewR_string_text_unpaid = null;

        // Example: isWaterMode true gives R.string.text_water_bill; false, or null unboxed as
        // false, gives R.string.text_electric_bill.
        if ((dirtyFlags & 0x11L) != 0) {
            // a null isWaterMode counts as electricity mode
            boolean isWaterModeUnboxed = ViewDataBinding.safeUnbox(isWaterMode);
            if((dirtyFlags & 0x11L) != 0) {
                if(isWaterModeUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            stringViewR_string_text_water_billStringViewR_string_text_electric_bill = ((isWaterModeUnboxed) ? mboundView1.getResources().getString(R.string.text_water_bill) : mboundView1.getResources().getString(R.string.text_electric_bill));
        }

        // Entered on a bill change or a full refresh. Both booleans default to false, so a null
        // bill is drawn unselected and unpaid, which means grey, unpaid and red.
        if ((dirtyFlags & 0x14L) != 0) {
                // read Bill.isBillSelected()
        boolean billIsBillSelected = false;
                // read Bill.getPaid()
        boolean billPaidIsPaid = false;
                if (bill != null) {
                    billIsBillSelected = bill.isBillSelected();
                    billPaidIsPaid = bill.getPaid();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(billIsBillSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(billPaidIsPaid) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // unselected bills get the grey background, selected ones none
                if (!billIsBillSelected) {
                    // Only an unselected bill loads the grey drawable; a selected bill leaves it
                    // null, which removes the background.
                    textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dpTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dp_0 = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_grey_5dp);
                }
                // read Bill.getPaid() ? @color/blue : @color/red
                textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid0ColorRBlueTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid1ColorRRed = getColorFromResource(textPaid, (billPaidIsPaid) ? R.color.blue : R.color.red);
                // read Bill.getPaid() ? textPaid.getResources().getString(R.string.text_paid) : textPaid.getResources().getString(R.string.text_unpaid)
                stringBillPaidStringViewR_string_text_paidStringBillPaidStringViewR_string_text_unpaid = ((billPaidIsPaid) ? (textPaid.getResources().getString(R.string.text_paid)) : (textPaid.getResources().getString(R.string.text_unpaid)));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // All three bill-driven values are applied in one block, so a recycled row shows
            // nothing from its earlier bill.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dpTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dp_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaid, stringBillPaidStringViewR_string_text_paidStringBillPaidStringViewR_string_text_unpaid);
            this.textPaid.setTextColor(textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid0ColorRBlueTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid1ColorRRed);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener instance is fixed, so attaching it on full refresh suffices; what it
            // passes on is read when the click happens.
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Skipped when only the bill changed, so the title keeps its last text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringViewR_string_text_water_billStringViewR_string_text_electric_bill);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        vn.briveren.digo.citizens.model.electricitywater.Bill bill = mBill;
        vn.briveren.digo.citizens.adapter.BillItemInteract billInteract = mBillInteract;
        java.lang.Integer position = mPosition;
        // billInteract != null
        boolean billInteractJavaLangObjectNull = (billInteract) != (null);
        // The handler is the only value checked for null; a null bill or position is forwarded.
        // With one registered callback, sourceId is not consulted.
        if (billInteractJavaLangObjectNull) {
            billInteract.onBillClick(bill, position);
        }
    }
}
