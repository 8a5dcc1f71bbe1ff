/*
 * Gives typed access to the views of the fragment_cancel_reception_item layout, with static
 * inflate and bind entry points and a @Bindable PetitionSearchResultEntry slot. The constructor
 * keeps one final reference per view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps an existing view instead of inflating. Values
 * reach the views only through the abstract setPetition, which a subclass implements.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.codesgood.views.JustifiedTextView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntry;

public abstract class FragmentCancelReceptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgUser;

    @NonNull
    public final RelativeLayout rltCreator;

    @NonNull
    public final LinearLayout thumbnails;

    @NonNull
    public final TextView tvCategories;

    @NonNull
    public final LinearLayoutCompat tvDetail;

    @NonNull
    public final TextView tvIdPeition;

    @NonNull
    public final TextView tvNameUser;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPlace;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final JustifiedTextView tvTitlePetition;

    @Bindable
    protected PetitionSearchResultEntry mPetition;

    /**
     * Views arrive already located in the inflated tree, in this parameter order, along with the
     * subclass's count of observed fields. Any change to the parameter list must be matched by the
     * caller.
     */
    protected FragmentCancelReceptionItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imgUser, RelativeLayout rltCreator,
            LinearLayout thumbnails, TextView tvCategories, LinearLayoutCompat tvDetail,
            TextView tvIdPeition, TextView tvNameUser, TextView tvPhone, TextView tvPlace,
            TextView tvProgress, TextView tvStatus, TextView tvTime,
            JustifiedTextView tvTitlePetition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUser = imgUser;
        this.rltCreator = rltCreator;
        this.thumbnails = thumbnails;
        this.tvCategories = tvCategories;
        this.tvDetail = tvDetail;
        this.tvIdPeition = tvIdPeition;
        this.tvNameUser = tvNameUser;
        this.tvPhone = tvPhone;
        this.tvPlace = tvPlace;
        this.tvProgress = tvProgress;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitlePetition = tvTitlePetition;
    }

    /**
     * Stores the entry shown by this row; null is accepted.
     */
    public abstract void setPetition(@Nullable PetitionSearchResultEntry Petition);

    /**
     * Returns the stored reference, which is null before any set.
     */
    @Nullable
    public PetitionSearchResultEntry getPetition() {
        return mPetition;
    }

    /**
     * Inflates under root, attaching only when attachToRoot is true, with the default binding
     * component.
     */
    @NonNull
    public static FragmentCancelReceptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCancelReceptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_reception_item, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCancelReceptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCancelReceptionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cancel_reception_item, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating a new tree.
     */
    public static FragmentCancelReceptionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCancelReceptionItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Narrows the general binding that the base bind returns for this layout id to this type.
        return (FragmentCancelReceptionItemBinding)bind(component, view, R.layout.fragment_cancel_reception_item);
    }
}
