/*
 * Declares the base binding for the officer feedback layout. It holds one final reference per view
 * with an id, plus a bindable Detail model whose setter a subclass must supply. Callers obtain
 * instances through the static inflate or bind methods, which all go through ViewDataBinding with
 * layout R.layout.fragment_feed_back_officer. After that they call setModel to feed data into the
 * views.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.network.publicservices.gsonfeedback.Detail;

/**
 * Fragment code reads the views directly through these public final fields, each assigned once in
 * the constructor.
 */
public abstract class FragmentFeedBackOfficerBinding extends ViewDataBinding {

    @NonNull
    public final Button btnBoqua;

    @NonNull
    public final Button btnHoantat;

    @NonNull
    public final FlexboxLayout frFeedback;

    @NonNull
    public final CircleImageView frInfoUserImgAvatarUser;

    @NonNull
    public final HorizontalScrollView hscrvFeedback;

    @NonNull
    public final LinearLayout lnMoreQuestion;

    @NonNull
    public final LinearLayout lnOneAnswer;

    @NonNull
    public final LinearLayout lnTitleCauhoi;

    @NonNull
    public final RadioGroup radiobuttonGroupFeedback;

    @NonNull
    public final RadioButton rbtnBt;

    @NonNull
    public final RadioButton rbtnHl;

    @NonNull
    public final RadioButton rbtnKhl;

    @NonNull
    public final RadioButton rbtnRhl;

    @NonNull
    public final TextView tvDGCBTitle;

    @NonNull
    public final TextView tvDGCBTitleMore;

    @NonNull
    public final TextView tvDotDG;

    @NonNull
    public final TextView tvIdCitizens;

    @NonNull
    public final TextView tvIdDossier;

    @NonNull
    public final TextView tvNameCitizens;

    @NonNull
    public final TextView tvOfficerName;

    @NonNull
    public final TextView tvOfficerPosition;

    @NonNull
    public final TextView tvOfficerUnit;

    @NonNull
    public final TextView tvTagName;

    @Bindable
    protected Detail mModel;

    /**
     * The subclass resolves the views and passes them in this fixed order; the constructor only
     * stores them.
     */
    protected FragmentFeedBackOfficerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBoqua, Button btnHoantat, FlexboxLayout frFeedback, CircleImageView frInfoUserImgAvatarUser,
      HorizontalScrollView hscrvFeedback, LinearLayout lnMoreQuestion, LinearLayout lnOneAnswer,
      LinearLayout lnTitleCauhoi, RadioGroup radiobuttonGroupFeedback, RadioButton rbtnBt,
      RadioButton rbtnHl, RadioButton rbtnKhl, RadioButton rbtnRhl, TextView tvDGCBTitle,
      TextView tvDGCBTitleMore, TextView tvDotDG, TextView tvIdCitizens, TextView tvIdDossier,
      TextView tvNameCitizens, TextView tvOfficerName, TextView tvOfficerPosition,
      TextView tvOfficerUnit, TextView tvTagName) {
        // _localFieldCount tells the base class how many observable slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBoqua = btnBoqua;
        this.btnHoantat = btnHoantat;
        this.frFeedback = frFeedback;
        this.frInfoUserImgAvatarUser = frInfoUserImgAvatarUser;
        this.hscrvFeedback = hscrvFeedback;
        this.lnMoreQuestion = lnMoreQuestion;
        this.lnOneAnswer = lnOneAnswer;
        this.lnTitleCauhoi = lnTitleCauhoi;
        this.radiobuttonGroupFeedback = radiobuttonGroupFeedback;
        this.rbtnBt = rbtnBt;
        this.rbtnHl = rbtnHl;
        this.rbtnKhl = rbtnKhl;
        this.rbtnRhl = rbtnRhl;
        this.tvDGCBTitle = tvDGCBTitle;
        this.tvDGCBTitleMore = tvDGCBTitleMore;
        this.tvDotDG = tvDotDG;
        this.tvIdCitizens = tvIdCitizens;
        this.tvIdDossier = tvIdDossier;
        this.tvNameCitizens = tvNameCitizens;
        this.tvOfficerName = tvOfficerName;
        this.tvOfficerPosition = tvOfficerPosition;
        this.tvOfficerUnit = tvOfficerUnit;
        this.tvTagName = tvTagName;
    }

    /**
     * The subclass implementation stores the model in mModel and schedules the views to rebind.
     */
    public abstract void setModel(@Nullable Detail model);

    /**
     * Returns the last value passed to setModel, or null if none has been set.
     */
    @Nullable
    public Detail getModel() {
        return mModel;
    }

    @NonNull
    public static FragmentFeedBackOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default DataBindingComponent DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedBackOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is still given to the inflater so the layout's root
        // parameters can be resolved against it.
        return ViewDataBinding.<FragmentFeedBackOfficerBinding>inflateInternal(inflater, R.layout.fragment_feed_back_officer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFeedBackOfficerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFeedBackOfficerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // With no parent, the inflater cannot apply the root element's layout parameters until the
        // caller adds the view to a container.
        return ViewDataBinding.<FragmentFeedBackOfficerBinding>inflateInternal(inflater, R.layout.fragment_feed_back_officer, null, false, component);
    }

    public static FragmentFeedBackOfficerBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFeedBackOfficerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from fragment_feed_back_officer, so the binding returned
        // is of this type.
        return (FragmentFeedBackOfficerBinding)bind(component, view, R.layout.fragment_feed_back_officer);
    }
}
