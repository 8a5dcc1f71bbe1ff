/*
 * Shows one petition's details. The petition id stored in the arguments drives detail and history
 * requests on PetitionDetailViewModel. Observers then turn that view model's LiveData into a
 * loading indicator, an error popup, a list of attachment rows, an opener for downloaded files and
 * an image carousel. The binding inflated in onCreateView holds the layout, and the view model is
 * bound into it only when there is no saved state.
 */
package vn.briveren.digo.citizens.module.petition

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.synnapps.carouselview.CarouselView
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.custom.AttachmentFileView
import vn.briveren.digo.citizens.databinding.FragmentPetitionDetailBinding
import vn.briveren.digo.citizens.model.petition.detail.File
import vn.briveren.digo.citizens.module.ImageFullscreenFragment
import vn.briveren.digo.citizens.module.petition.viewmodel.PetitionDetailViewModel
import vn.briveren.digo.citizens.utils.CommonUtils
import vn.briveren.digo.citizens.utils.loadImageFromId1022

class PetitionDetailFragment : BaseFragment() {

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }
    // layout id cho fragment
    override fun getRootLayoutId(): Int = R.layout.fragment_petition_detail

    // ẩn/hiện avatar và tên user trên toolbar
    override fun needShowAvatar(): Boolean = false

    // cho phép ẩn / hiện tool bar
    override fun needShowToolBar(): Boolean = true

    // cho phép ẩn/hiện nút back trên toolbar
    override fun needShowBackButton(): Boolean = true

    /**
     * Assigned in setUpViewModel; onViewCreated and the click listeners read it, so any access
     * before that assignment throws.
     */
    private lateinit var viewModel: PetitionDetailViewModel

    // truyền viewModel vào xml layout
    private val bindingViewModel: Int = 21

    private lateinit var viewDataBinding: FragmentPetitionDetailBinding


    companion object {
        const val KEY_PETITION_ID = "key_petition_id"

        /**
         * setUpViewModel reads the id back from the arguments under KEY_PETITION_ID, so a fragment
         * created without this method requests an empty id.
         */
        fun getInstance(petId: String): PetitionDetailFragment {
            val fragment = PetitionDetailFragment()
            val bundle = Bundle().apply {
                putString(KEY_PETITION_ID, petId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewDataBinding =
            DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On restore, when savedInstanceState is not null, the view model is not bound to the
        // layout again.
        if (savedInstanceState == null) {
            // Do work only the first time you load the activity
            viewDataBinding.apply {
                // The view model is set under the variable id held in bindingViewModel, and the
                // lifecycle owner lets LiveData bound in the layout keep updating.
                setVariable(bindingViewModel, viewModel)
                executePendingBindings()
                setLifecycleOwner(this@PetitionDetailFragment)
            }
        }
    }

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(PetitionDetailViewModel::class.java)
        // A true value shows the loading indicator and false hides it; with no listener, both do
        // nothing.
        viewModel.dataLoading.observe(viewLifecycleOwner){
            if (it){
                mMainListener?.showLoading()
            }else{
                mMainListener?.hideLoading()
            }
        }
        // Missing arguments or a missing key both give an empty string, and that string is still
        // sent to both requests.
        val petitionId = arguments?.getString(KEY_PETITION_ID, "") ?: ""
        viewModel.getPetitionDetail(petitionId)
        viewModel.getPetitionHistory(petitionId)

        // Every emitted error shows the same fixed message; the emitted value is ignored.
        viewModel.errorMessages.observe(viewLifecycleOwner){
            showPopupError("Không thể tải chi tiết phản ánh", true)
        }

        // A null or empty list hides the holder. Otherwise old rows are removed before new ones
        // are added, so a list of 3 files emitted twice still leaves 3 rows.
        viewModel.attachments.observe(viewLifecycleOwner){ list ->
            requireView().findViewById<LinearLayout>(R.id.clAttachmentHolder).visibility = if (list.isNullOrEmpty()){
                View.GONE
            }else{
                View.VISIBLE
            }
            if (!list.isNullOrEmpty()){
                requireView().findViewById<LinearLayout>(R.id.llAttachmentsHolder).removeAllViews()
                list.forEach {
                    val fileView = AttachmentFileView(requireContext())
                    fileView.setContent(it)
                    fileView.setOnClickListener { view ->
                        val file = view.tag as File
                        viewModel.downloadFile(requireActivity(), file)
                    }
                    requireView().findViewById<LinearLayout>(R.id.llAttachmentsHolder).addView(fileView)
                }
            }
        }

        viewModel.downloadedFileName.observe(viewLifecycleOwner){
            // A null or empty name is treated as a failed download and shows an error; any other
            // name is opened.
            if (!TextUtils.isEmpty(it)){
                //open the file
                CommonUtils.openFile(requireActivity(), it)
            }else{
                showErrorMessage(getString(R.string.petition_detail_download_failed))
            }
        }

        // Each new detail value rebuilds the carousel from its thumbnail ids.
        viewModel.petitionDetail.observe(viewLifecycleOwner){
            val thumbnailIds = it.thumbnailIds
            setUpViewPager(thumbnailIds = thumbnailIds)
        }
    }

    override fun setUpUI(view: View) {
    }

    override fun setUpEvent() {
    }
    /**
     * For page position it, the view listener inflates a page and loads thumbnailIds[it], and a
     * click opens the same id full screen. With 3 ids, positions run from 0 to 2. If imageSlider
     * is not in the layout, each ?.apply block does nothing.
     */
    private fun setUpViewPager(thumbnailIds: ArrayList<String>) {
        requireView().findViewById<CarouselView>(R.id.imageSlider)?.apply {
            setViewListener {
                val customView: View? = layoutInflater.inflate(R.layout.carousel_place_detail, null)
                // set view attribute here
                val imageView = customView?.findViewById<ImageView>(R.id.iv_image_slider_place_detail)
                imageView?.apply {
                        loadImageFromId1022(thumbnailIds[it])
                    }
                imageView?.apply {
                        this.scaleType = ImageView.ScaleType.FIT_CENTER
                    }
                customView
            }
        }

        requireView().findViewById<CarouselView>(R.id.imageSlider)?.apply {
            setImageClickListener {
                mMainListener?.addFragment(
                    ImageFullscreenFragment.getInstance(
                        thumbnailIds[it]
                    ))
            }
        }
        requireView().findViewById<CarouselView>(R.id.imageSlider)?.apply {
            // The page count is set after both listeners, and it matches the list size so that
            // every position indexes a valid id.
            pageCount = thumbnailIds.size
        }
    }
}
