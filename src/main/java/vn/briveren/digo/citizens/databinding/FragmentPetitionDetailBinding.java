/*
 * Abstract binding that exposes the photo carousel and the two attachment containers as public
 * final fields, keeps the bound PetitionDetailViewModel in mPetDetailViewModel, and provides
 * inflate and bind factories for R.layout.fragment_petition_detail. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts,
 * which do the actual inflating or lookup.
 */
package vn.briveren.digo.citizens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synnapps.carouselview.CarouselView;

import vn.briveren.digo.citizens.R;
import vn.briveren.digo.citizens.module.petition.viewmodel.PetitionDetailViewModel;

/**
 * Binding for R.layout.fragment_petition_detail, the public petition detail. The photo carousel
 * and the attachment holders are filled by the fragment; the texts, the result box and the
 * history come from the bound PetitionDetailViewModel.
 */
public abstract class FragmentPetitionDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clAttachmentHolder;

  @NonNull
  public final CarouselView imageSlider;

  @NonNull
  public final LinearLayout llAttachmentsHolder;

  @Bindable
  protected PetitionDetailViewModel mPetDetailViewModel;

  /**
   * Each view reference is stored once in a final field, and the fragment fills these views
   * directly rather than through binding expressions.
   */
  protected FragmentPetitionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clAttachmentHolder, CarouselView imageSlider,
      LinearLayout llAttachmentsHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAttachmentHolder = clAttachmentHolder;
    this.imageSlider = imageSlider;
    this.llAttachmentsHolder = llAttachmentsHolder;
  }

  /**
   * Abstract: the concrete binding stores the model and schedules the rebind, and a null model is
   * accepted.
   */
  public abstract void setPetDetailViewModel(@Nullable PetitionDetailViewModel petDetailViewModel);

  @Nullable
  public PetitionDetailViewModel getPetDetailViewModel() {
    return mPetDetailViewModel;
  }

  @NonNull
  public static FragmentPetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the petition detail layout into root, attaching it only when
    // attachToRoot is true, and returns the binding typed as this class.
    return ViewDataBinding.<FragmentPetitionDetailBinding>inflateInternal(inflater, R.layout.fragment_petition_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentPetitionDetailBinding>inflateInternal(inflater, R.layout.fragment_petition_detail, null, false, component);
  }

  public static FragmentPetitionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPetitionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a ViewDataBinding for this layout id, which is cast to this type.
    return (FragmentPetitionDetailBinding)bind(component, view, R.layout.fragment_petition_detail);
  }
}
