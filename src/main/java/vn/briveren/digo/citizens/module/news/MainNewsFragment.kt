/*
 * Shows a news screen with a carousel of hot articles above a paged list of the latest articles,
 * both fed by NewsViewModel. setUpViewModel creates the view model and subscribes to hot articles
 * and errors; setUpUI builds the list adapter and starts the paged feed, which reads viewModel, so
 * setUpViewModel must run first. Taps on a carousel page or list row store the article id in
 * shareDataViewModel and push DetailNewsFragment through mMainListener.
 */
package vn.briveren.digo.citizens.module.news

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synnapps.carouselview.CarouselView

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListNewsAdapter
import vn.briveren.digo.citizens.adapter.DataListNewsLatestAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.model.common.PageableResponse
import vn.briveren.digo.citizens.model.dashboard.ArticleHot
import vn.briveren.digo.citizens.module.news.viewmodel.NewsViewModel
import vn.briveren.digo.citizens.utils.loadImageFromId
import vn.briveren.digo.citizens.utils.setInitialLocation

class MainNewsFragment : BaseFragment(), DataListNewsAdapter.OnItemListener {

    /**
     * Set in setUpViewModel; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: NewsViewModel

    /**
     * Created in setUpUI; the observer uses a safe call, so pages delivered before it exists are
     * not submitted.
     */
    private var newsAdapter: DataListNewsLatestAdapter? = null



    override fun setUpEvent() {
        requireView().findViewById<ImageView>(R.id.fr_main_news_img_menu)?.setOnClickListener {
            mMainListener?.addFragment(SpecialSubjectFragment())

        }

    }

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(NewsViewModel::class.java)
        registerLiveData()
    }

    private fun registerLiveData() {
        viewModel.listHots.observe(this) {
            setUpCarouselView(it)
        }

        // Every error shows the same fixed popup; the emitted message itself is ignored.
        viewModel.errorMessages.observe(viewLifecycleOwner) {
            showPopupError("Không thể tải danh sách tin tức", true)
        }
    }

    /**
     * An empty content list leaves the carousel untouched, and any exception is caught and printed
     * so a failed carousel does not stop the rest of the screen.
     */
    private fun setUpCarouselView(list: PageableResponse<ArticleHot>) {
        try {
            if (list.content.isNotEmpty()) {
                // Inflates a fresh custom_carousel view for each requested position; a null entry
                // keeps the layout's default texts and image.
                requireView().findViewById<CarouselView>(R.id.carouselView).setViewListener { position ->
                    val customView = layoutInflater.inflate(R.layout.custom_carousel, null)
                    val imageView = customView.findViewById<ImageView>(R.id.iv_auto_image_slider)
                    val tittle = customView.findViewById<TextView>(R.id.tv_auto_image_slider)
                    val date = customView.findViewById<TextView>(R.id.tv_auto_date_slider)

                    list.content[position]?.let {
                        tittle.text = it.title
                        date.text = Constant.formatDate(it.publishedDate)
                        imageView.loadImageFromId(it.imageId)
                    }

                    return@setViewListener customView
                }
                // Page count equals content size, so positions given to both listeners index
                // list.content directly, e.g. 3 articles give positions 0 to 2.
                requireView().findViewById<CarouselView>(R.id.carouselView).pageCount =
                    list.content.size
                requireView().findViewById<CarouselView>(R.id.carouselView)
                    .setImageClickListener {
                        // A null entry or null id does nothing on tap.
                        val id = list.content[it]?.id
                        id?.let { it1 ->
                            shareDataViewModel.setArticleId(it1)
                            mMainListener?.addFragment(DetailNewsFragment())
                        }
                    }

                requireView().findViewById<CarouselView>(R.id.carouselView).setPageTransformer(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun setUpUI(view: View) {

        requireView().findViewById<TextView>(R.id.fr_main_news_tv_province)
            ?.setInitialLocation(requireContext())
        // The call above covers the current location; this observer re-applies the label each time
        // the shared location changes.
        shareDataViewModel.location.observe(this) {
            requireView().findViewById<TextView>(R.id.fr_main_news_tv_province)
                ?.setInitialLocation(requireContext())
        }

        // A null item skips setting the id but still opens DetailNewsFragment.
        newsAdapter = DataListNewsLatestAdapter {
            it?.let {
                shareDataViewModel.setArticleId(it.id)
            }

            mMainListener?.addFragment(DetailNewsFragment())
        }

        requireView().findViewById<RecyclerView>(R.id.fr_main_news_rev_list_news).apply {
            setAdapter(newsAdapter)
            layoutManager = LinearLayoutManager(requireActivity())
            setNestedScrollingEnabled(true)
        }


        setupBillsListLiveData()
    }

    /**
     * Kept as one field instance so removeObserver can match the same object on a later call.
     */
    private val observer = Observer<PagedList<ArticleHot>> {
        newsAdapter?.submitList(it)
    }

    private fun setupBillsListLiveData() {
        viewModel.initNewsLatestLiveData()
        // Drop any earlier registration before observing again
        viewModel.getArticleLatest().removeObserver(observer)
        viewModel.getArticleLatest().observe(viewLifecycleOwner, observer)
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_main_news
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }


    /**
     * As with list rows, a null article still opens DetailNewsFragment without updating the stored
     * id.
     */
    override fun onItemClick(articleHot: ArticleHot?) {
        articleHot?.let { shareDataViewModel.setArticleId(it.id) }

        mMainListener?.addFragment(DetailNewsFragment())
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun isBelowToolBar(): Boolean {
        return true
    }
}
