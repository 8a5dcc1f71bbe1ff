/*
 * Turns four bindable variables into view state for one bill row and sends row clicks to the
 * caller's handler. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and recomputes only the
 * view groups they select. The title follows isWaterMode, while the row background and the paid
 * label's text and colour follow the Bill. Position and the handler change no view and are read
 * only when the root is clicked.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import vn.briveren.digo.citizens.R;

public class ItemListBillBindingImpl extends ItemListBillBinding implements vn.briveren.digo.citizens.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the four text views that take no bound value in slots 3 to 6 of the bindings
        // array; the private constructor reads them from those slots.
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
     * Shows the bill title chosen from isWaterMode.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemListBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order: slot 5 is textConsume, 3
        // is textMonth, 2 is textPaid, 6 is textPrice and 4 is textTotalMoney. A local field count
        // of 0 matches onFieldChange, which watches nothing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag this view carried for mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textPaid.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new vn.briveren.digo.citizens.generated.callback.OnClickListener(this, 1);
        // Ensures the first binding pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing sets only the full-refresh bit 0x10. Every mask
                // tested in executeBindings (0x11, 0x14, 0x10) contains this bit, so every block
                // runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits for position and the handler also count as pending, even though no view
            // reacts to them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 24, 1 and 2 go to the four setters. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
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
            // Bit layout: 0x1 isWaterMode, 0x2 position, 0x4 bill, 0x8 handler.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding at once; the view work waits for the scheduled
        // rebind.
        notifyPropertyChanged(15);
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
            // Snapshot and clear happen under one lock. A setter that runs during the rest of this
            // method sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dpTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dp_0 = null;
        java.lang.String stringViewR_string_text_water_billStringViewR_string_text_electric_bill = null;
        vn.briveren.digo.citizens.model.electricitywater.Bill bill = mBill;
        java.lang.Boolean isWaterMode = mIsWaterMode;
        int textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid0ColorRBlueTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid1ColorRRed = 0;
        java.lang.String stringBillPaidStringViewR_string_text_paidStringBillPaidStringViewR_string_text_unpaid = null;

        // Runs when isWaterMode changed or on full refresh. For example, true picks
        // R.string.text_water_bill, while false or null picks R.string.text_electric_bill.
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

        // Runs when the bill changed or on full refresh. Both flags start false, so a null bill
        // shows the grey background, the unpaid text and red.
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
                    // Resolved against the root's context on each pass; for a selected bill this
                    // stays null, and the background is cleared below.
                    textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dpTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dp_0 = AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_grey_5dp);
                }
                // read Bill.getPaid() ? @color/blue : @color/red
                textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid0ColorRBlueTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid1ColorRRed = getColorFromResource(textPaid, (billPaidIsPaid) ? R.color.blue : R.color.red);
                // read Bill.getPaid() ? textPaid.getResources().getString(R.string.text_paid) : textPaid.getResources().getString(R.string.text_unpaid)
                stringBillPaidStringViewR_string_text_paidStringBillPaidStringViewR_string_text_unpaid = ((billPaidIsPaid) ? (textPaid.getResources().getString(R.string.text_paid)) : (textPaid.getResources().getString(R.string.text_unpaid)));
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Background, text and colour are applied together, so a reused row never keeps the
            // paid state of its earlier bill.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dpTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetDrawableMboundView0ContextR_drawable_bg_grey_5dp_0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaid, stringBillPaidStringViewR_string_text_paidStringBillPaidStringViewR_string_text_unpaid);
            this.textPaid.setTextColor(textPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid0ColorRBlueTextPaidandroidAndroidxAppcompatContentResAppCompatResourcesGetColorTextPaid1ColorRRed);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Setting the listener on full refresh is enough because the listener object never
            // changes; it reads the variables at click time.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // When only the bill changed this is skipped, and the title keeps its last text.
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
        // Only the handler is null-checked; a null bill or position is passed through. sourceId is
        // not examined because one callback is registered.
        if (billInteractJavaLangObjectNull) {
            billInteract.onBillClick(bill, position);
        }
    }
}
