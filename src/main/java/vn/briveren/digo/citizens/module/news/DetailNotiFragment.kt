/*
 * Shows the detail of a single notification. Each value of the shared view model's notification
 * LiveData makes DetailNotifyViewModel fetch that notification's detail, and the result is bound
 * to the layout. Its tags become colored cards, the agency logo is loaded, and each image id
 * becomes a tappable image that opens fullscreen. The loading indicator is shown in setUpUI and
 * hidden once the detail arrives. The binding is assigned in onCreateView, and the detail observer
 * writes to it, so inflation must happen before detail is emitted.
 */
package vn.briveren.digo.citizens.module.news

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentDetailNotiBinding
import vn.briveren.digo.citizens.model.news.DetailNotify
import vn.briveren.digo.citizens.model.news.Tag
import vn.briveren.digo.citizens.module.ImageFullscreenFragment
import vn.briveren.digo.citizens.module.news.viewmodel.DetailNotifyViewModel
import vn.briveren.digo.citizens.utils.loadImageDetailNotiFromId
import vn.briveren.digo.citizens.utils.loadImageFromId

class DetailNotiFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every detail callback writes to it, so it must hold the inflated
     * binding before detailNotify emits.
     */
    private lateinit var detailNotiBinding: FragmentDetailNotiBinding
    private lateinit var notifyViewModel: DetailNotifyViewModel

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_detail_noti
    }

    override fun setUpViewModel() {
        notifyViewModel = ViewModelProvider(this).get(DetailNotifyViewModel::class.java)
        // Each value posted to the shared notification LiveData triggers a fetch of that
        // notification's detail; the result comes back through detailNotify below.
        shareDataViewModel.notification.observe(this) {
            notifyViewModel.getDetailNotify(it)
        }
        // Every error emission shows the same fixed popup; the error value itself is not read.
        notifyViewModel.errorMessages.observe(viewLifecycleOwner, {
            showPopupError("Không tìm thấy chi tiết thông báo", true)
        })
        notifyViewModel.detailNotify.observe(this) {
            // The date string is rewritten on the model object before binding, so the layout shows
            // the formatted value.
            it.publishedDate = Constant.formatDateNotify(it.publishedDate)
            detailNotiBinding.model = it
            createCardViewTag(it.tag)
            detailNotiBinding.frDetailNotiImgAvatar.loadImageFromId(
                it.agency.logoId
            )
            createListImage(it.imageId)
            // Ends the loading state started in setUpUI; the error observer above does not call
            // hideLoading itself.
            mMainListener?.hideLoading()
        }
        // Both branches just forward the received boolean to the shared view model.
        notifyViewModel.hasReloadNotify.observe(this, {
            if (it) {
                shareDataViewModel.setReloadNotfiy(true)
            } else {
                shareDataViewModel.setReloadNotfiy(false)
            }
        })
    }

    /**
     * Builds one rounded, colored CardView per tag, each wrapping a white TextView with the tag
     * name, and appends it to the tag container; null or empty input adds nothing.
     */
    private fun createCardViewTag(listTag: List<Tag>?) {
        if (!listTag.isNullOrEmpty()) {
            for (item in listTag) {
                val card = CardView(requireActivity())
                card.setCardBackgroundColor(Color.parseColor("#D823BE"))
                card.radius = 15f
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // LinearLayout.LayoutParams extends MarginLayoutParams, so the cast on the next
                // line succeeds and sets 10px margins on every side.
                card.setLayoutParams(layoutParams)
                (card.getLayoutParams() as ViewGroup.MarginLayoutParams).setMargins(10, 10, 10, 10)
                card.requestLayout()
                val textView = TextView(requireActivity())
                textView.setLayoutParams(layoutParams)
                textView.setPadding(10, 10, 10, 10)
                textView.text = item.name
                textView.setTextColor(Color.WHITE)
                card.addView(textView)
                detailNotiBinding.frDetailNotifyLilTag.addView(card)
            }
        }
    }

    /**
     * Adds one full-width, height-wrapping ImageView per image id to lil_list_image, and tapping
     * an image pushes ImageFullscreenFragment for that same id; null or empty input adds nothing.
     */
    private fun createListImage(listImage: List<String>?) {
        if (!listImage.isNullOrEmpty()) {
            for (item in listImage) {
                val imageView = ImageView(activity)
                imageView.setLayoutParams(
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
                (imageView.getLayoutParams() as ViewGroup.MarginLayoutParams).setMargins(10, 10, 10, 10)
                imageView.requestLayout()
                // adjustViewBounds together with FIT_CENTER lets the wrap_content height follow
                // the loaded image's aspect ratio.
                imageView.setAdjustViewBounds(true)
                imageView.loadImageDetailNotiFromId(item)
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                // Looked up through requireView(), so this must run while the fragment has a view.
                requireView().findViewById<LinearLayout>(R.id.lil_list_image).addView(imageView)
                imageView.setOnClickListener {
                    mMainListener?.addFragment(
                        ImageFullscreenFragment.getInstance(
                            item
                        )
                    )
                }
            }
        }
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        detailNotiBinding = DataBindingUtil.inflate(
            inflater, getRootLayoutId(), container, false
        )
        return detailNotiBinding.root
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun setUpEvent() {

    }

    override fun setUpUI(view: View) {
        // Loading stays visible until the detail observer calls hideLoading.
        mMainListener?.showLoading()
    }

    override fun needShowBackButton(): Boolean {
        return true
    }
}
