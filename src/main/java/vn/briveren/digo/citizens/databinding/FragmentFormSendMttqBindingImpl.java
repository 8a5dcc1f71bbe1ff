/*
 * Maps the form layout's views and nine included field bindings to the parent's fields, and keeps
 * them in step. The constructor fills 17 slots from static tables of includes and ids, links each
 * child binding to this one, and calls invalidateAll. A binding pass reads dirty bits, sets labels
 * and single-line mode on the children when bit 0x400 is set, and then runs each child's own
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner reach every child as
 * well as this binding. A change of a whole child sets that child's bit through onFieldChange.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import vn.briveren.digo.citizens.R;

public class FragmentFormSendMttqBindingImpl extends FragmentFormSendMttqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 matches the slot count passed to mapBindings; included layouts take slots in the same
        // array as plain views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // The nine includes sit in two containers: slot 1 holds seven, at slots 3, 6, 7, 8, 9, 10
        // and 11, and slot 2 holds two, at slots 4 and 5. The name, index and layout arrays are
        // parallel, so the nth entry of each describes the same include.
        sIncludes.setIncludes(1, 
            new String[] {"_fixed_label_edit_text_vertical", "_fixed_label_edit_text_vertical", "_fixed_label_edit_text_vertical", "_fixed_label_edit_text_vertical", "_fixed_label_edit_text_vertical", "_fixed_label_edit_text_vertical", "_fixed_label_edit_text_vertical"},
            new int[] {3, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout._fixed_label_edit_text_vertical, R.layout._fixed_label_edit_text_vertical, R.layout._fixed_label_edit_text_vertical, R.layout._fixed_label_edit_text_vertical, R.layout._fixed_label_edit_text_vertical, R.layout._fixed_label_edit_text_vertical, R.layout._fixed_label_edit_text_vertical});
        sIncludes.setIncludes(2, 
            new String[] {"_fixed_label_edit_text_vertical", "_fixed_label_edit_text_vertical"},
            new int[] {4, 5},
            new int[] {R.layout._fixed_label_edit_text_vertical, R.layout._fixed_label_edit_text_vertical});
        // Views found by id take slots 12 to 16. Slots 0, 1 and 2 are the tagged LinearLayouts
        // kept in the fields below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.iv_back, 12);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.fr_main_news_tv_province, 13);
        sViewsWithIds.put(R.id.mttq_cmd_section, 14);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.mttq_cancel, 15);
        sViewsWithIds.put(vn.vnptit.egov.td1022.bte.R.id.mttq_send, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentFormSendMttqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, 2 containers, 9 includes and 5 views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFormSendMttqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 local fields, one for each child binding, match cases 0 to 8 in onFieldChange. Slots
        // pair with fields out of order: mttqTen is slot 3, mttqPhone slot 4 and mttqCmnd slot 5,
        // so mttqPhone and mttqCmnd are the two in the second container.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[5]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[7]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[6]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[11]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[4]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[8]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[9]
            , (android.widget.Button) bindings[16]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[3]
            , (vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each container's mapping tag is cleared once its view is captured, leaving the tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks this binding as the container of each child binding; all nine are linked before
        // invalidateAll reaches into them.
        setContainedBinding(this.mttqCmnd);
        setContainedBinding(this.mttqDiachi);
        setContainedBinding(this.mttqLoaiyc);
        setContainedBinding(this.mttqNoidungHotro);
        setContainedBinding(this.mttqPhone);
        setContainedBinding(this.mttqPx);
        setContainedBinding(this.mttqQh);
        setContainedBinding(this.mttqTen);
        setContainedBinding(this.mttqTtp);
        setRootTag(root);
        // Called last because it calls invalidateAll on every child field, which must already be
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x400 alone, replacing the initial all-ones value, so the next pass runs
                // the label block while the per-child bits 0x1 to 0x100 are clear.
                mDirtyFlags = 0x400L;
        }
        // Each child is invalidated too, so its own next pass rebinds everything; requestRebind
        // then schedules a single pass here.
        mttqTen.invalidateAll();
        mttqPhone.invalidateAll();
        mttqCmnd.invalidateAll();
        mttqLoaiyc.invalidateAll();
        mttqDiachi.invalidateAll();
        mttqPx.invalidateAll();
        mttqQh.invalidateAll();
        mttqTtp.invalidateAll();
        mttqNoidungHotro.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit or any child reports pending work; checks
            // stop at the first true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mttqTen.hasPendingBindings()) {
            return true;
        }
        if (mttqPhone.hasPendingBindings()) {
            return true;
        }
        if (mttqCmnd.hasPendingBindings()) {
            return true;
        }
        if (mttqLoaiyc.hasPendingBindings()) {
            return true;
        }
        if (mttqDiachi.hasPendingBindings()) {
            return true;
        }
        if (mttqPx.hasPendingBindings()) {
            return true;
        }
        if (mttqQh.hasPendingBindings()) {
            return true;
        }
        if (mttqTtp.hasPendingBindings()) {
            return true;
        }
        if (mttqNoidungHotro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. A value of the wrong type throws ClassCastException at
        // the cast, and any other id returns false.
        if (32 == variableId) {
            setVm((vn.briveren.digo.citizens.module.detaipetition.viewmodel.FormSendMTTQViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable vn.briveren.digo.citizens.module.detaipetition.viewmodel.FormSendMTTQViewModel Vm) {
        // Only stores the reference; no dirty bit is set, no rebind is requested and
        // executeBindings never reads it.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to every child, so the included bindings observe with the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mttqTen.setLifecycleOwner(lifecycleOwner);
        mttqPhone.setLifecycleOwner(lifecycleOwner);
        mttqCmnd.setLifecycleOwner(lifecycleOwner);
        mttqLoaiyc.setLifecycleOwner(lifecycleOwner);
        mttqDiachi.setLifecycleOwner(lifecycleOwner);
        mttqPx.setLifecycleOwner(lifecycleOwner);
        mttqQh.setLifecycleOwner(lifecycleOwner);
        mttqTtp.setLifecycleOwner(lifecycleOwner);
        mttqNoidungHotro.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id to the matching child handler; for example id 2 goes
        // to mttqTen, which sets bit 0x4. Ids outside 0 to 8 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMttqNoidungHotro((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
            case 1 :
                return onChangeMttqLoaiyc((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
            case 2 :
                return onChangeMttqTen((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
            case 3 :
                return onChangeMttqPx((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
            case 4 :
                return onChangeMttqTtp((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
            case 5 :
                return onChangeMttqDiachi((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
            case 6 :
                return onChangeMttqCmnd((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
            case 7 :
                return onChangeMttqQh((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
            case 8 :
                return onChangeMttqPhone((vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMttqNoidungHotro(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqNoidungHotro, int fieldId) {
        // Only field id 0, which the library uses for a change of the whole object, marks this
        // child dirty. Any other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMttqLoaiyc(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqLoaiyc, int fieldId) {
        // Same rule as above: whole-object changes only, here setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMttqTen(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqTen, int fieldId) {
        // Whole-object change only, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMttqPx(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqPx, int fieldId) {
        // Whole-object change only, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMttqTtp(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqTtp, int fieldId) {
        // Whole-object change only, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMttqDiachi(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqDiachi, int fieldId) {
        // Whole-object change only, setting bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMttqCmnd(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqCmnd, int fieldId) {
        // Whole-object change only, setting bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMttqQh(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqQh, int fieldId) {
        // Whole-object change only, setting bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMttqPhone(vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBinding MttqPhone, int fieldId) {
        // Whole-object change only, setting bit 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives while views are
            // being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x400, so this block runs once. A later
        // whole-object change of mttqTen gives 0x4; 0x4 & 0x400 is 0, so the labels are skipped
        // and only the child passes below run.
        if ((dirtyFlags & 0x400L) != 0) {
                    mttqCmnd
                    .setSingleLine(true);
            this.mttqCmnd.setLabel("CMND/CCCD");
            this.mttqDiachi.setSingleLine(true);
            // Resource labels are resolved from the root view's resources at bind time; mttqCmnd,
            // mttqPhone and mttqTen get fixed literals instead.
            this.mttqDiachi.setLabel(getRoot().getResources().getString(R.string.diachi_x));
            this.mttqLoaiyc.setSingleLine(true);
            this.mttqLoaiyc.setLabel(getRoot().getResources().getString(R.string.loai_yc_x));
            // mttqNoidungHotro only gets a label; unlike the other eight, its single-line setting
            // is not changed here.
            this.mttqNoidungHotro.setLabel(getRoot().getResources().getString(R.string.noi_dung));
            this.mttqPhone.setSingleLine(true);
            this.mttqPhone.setLabel("Số điện thoại *");
            this.mttqPx.setSingleLine(true);
            this.mttqPx.setLabel(getRoot().getResources().getString(R.string.phuongxa_x));
            this.mttqQh.setSingleLine(true);
            this.mttqQh.setLabel(getRoot().getResources().getString(R.string.quanhuyen_x));
            this.mttqTen.setSingleLine(true);
            this.mttqTen.setLabel("Tên *");
            this.mttqTtp.setSingleLine(true);
            this.mttqTtp.setLabel(getRoot().getResources().getString(R.string.ttp_x));
        }
        // Runs on every pass whatever bits were set, so each child's pending bindings are executed
        // along with this binding's.
        executeBindingsOn(mttqTen);
        executeBindingsOn(mttqPhone);
        executeBindingsOn(mttqCmnd);
        executeBindingsOn(mttqLoaiyc);
        executeBindingsOn(mttqDiachi);
        executeBindingsOn(mttqPx);
        executeBindingsOn(mttqQh);
        executeBindingsOn(mttqTtp);
        executeBindingsOn(mttqNoidungHotro);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mttqNoidungHotro
        flag 1 (0x2L): mttqLoaiyc
        flag 2 (0x4L): mttqTen
        flag 3 (0x8L): mttqPx
        flag 4 (0x10L): mttqTtp
        flag 5 (0x20L): mttqDiachi
        flag 6 (0x40L): mttqCmnd
        flag 7 (0x80L): mttqQh
        flag 8 (0x100L): mttqPhone
        flag 10 (0x400L): null
    flag mapping end*/
}
