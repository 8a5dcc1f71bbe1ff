/*
 * Shows one news article whose id comes from the shared view model. setUpViewModel asks
 * DetailsNewsViewModel for the detail, then two observers react. detailNews fills the header,
 * date, WebView page and like styling, and marks the article as read. isHasData switches between
 * the content and the no-data text and hides the page loader. The like click handler is installed
 * only when isHasData emits true, and it reads detailNews.value, so detailNews must already hold a
 * value by then. The bottom navigation bar stays hidden from attach until destroy.
 */
package vn.briveren.digo.citizens.module.news

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.orhanobut.logger.Logger
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentDetailNewsBinding
import vn.briveren.digo.citizens.helper.setSafeOnClickListener
import vn.briveren.digo.citizens.module.news.viewmodel.DetailsNewsViewModel
import vn.briveren.digo.citizens.utils.loadImageFromId

class DetailNewsFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every later use of the binding depends on that having run first.
     */
    private lateinit var detailNewsBinding: FragmentDetailNewsBinding
    private lateinit var viewModel: DetailsNewsViewModel

    /**
     * Paired with onDestroy, which shows the bar again when the fragment is destroyed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mMainListener?.showBottomNavBar(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMainListener?.showBottomNavBar(true)
    }

    /**
     * Both orientation branches do the same work: reset the WebView to full width with wrapped
     * height, zoom out fully, then reload so the page lays out again at the new width.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requireView().findViewById<WebView>(R.id.webView).layoutParams =
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            // zoomOut returns true while a further zoom-out was possible, so the loop stops at the
            // minimum scale; the body zooms out once more on each pass.
            while (requireView().findViewById<WebView>(R.id.webView).zoomOut()) {
                requireView().findViewById<WebView>(R.id.webView).zoomOut()
            }
            requireView().findViewById<WebView>(R.id.webView).reload()
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireView().findViewById<WebView>(R.id.webView).layoutParams =
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            while (requireView().findViewById<WebView>(R.id.webView).zoomOut()) {
                requireView().findViewById<WebView>(R.id.webView).zoomOut()
            }
            requireView().findViewById<WebView>(R.id.webView).reload()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun setUpViewModel() {
        // ViewModelProvider(this) scopes the detail view model to this fragment.
        viewModel = ViewModelProvider(this).get(DetailsNewsViewModel::class.java)
        // With no article id set, no request is made and neither observer below is triggered by a
        // load.
        shareDataViewModel.articleId.value?.let { viewModel.getDetail(it) }
        viewModel.detailNews.observe(this) {
            // Any exception while binding is printed, and the steps after it are skipped,
            // including marking the article read.
            try {
                // Overwrites publishedDate on the received object with the formatted value before
                // it is bound.
                it.publishedDate = Constant.formatDate(it.publishedDate)
                detailNewsBinding.model = it

                detailNewsBinding.frDetailNewsImgHeader.loadImageFromId(it.imageId)

                // Settings are applied before loadUrl so the first load already runs with
                // JavaScript, DOM storage, wide viewport and overview mode.
                with(requireView().findViewById<WebView>(R.id.webView).settings) {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    setAppCacheEnabled(true)
                    allowFileAccess = true
                }

                Logger.e(it.getURLWebPageWithScale())
                requireView().findViewById<WebView>(R.id.webView).loadUrl(it.getURLWebPageWithScale())
                // The client is attached after loadUrl is called; its onPageFinished is what hides
                // the WebView's own spinner.
                requireView().findViewById<WebView>(R.id.webView).webViewClient =
                        object : WebViewClient() {
                            override fun onPageFinished(view: WebView, url: String) {
                                super.onPageFinished(view, url)

                                // Looks the WebView up through the fragment's current view with
                                // safe calls, so nothing happens if the page finishes after the
                                // view is gone.
                                this@DetailNewsFragment.view?.findViewById<WebView>(R.id.webView)?.let {
                                    val progress = it.progress
                                    // The spinner is hidden only when the WebView reports 100
                                    // percent progress at the moment the page finishes.
                                    if (progress == 100) {
                                        Logger.d("web view is loaded")
                                        this@DetailNewsFragment.view?.findViewById<ProgressBar>(R.id.progressbar)?.visibility =
                                                View.GONE
                                    }
                                }
                            }
                        }

                // Only 0 shows the grey not-liked state; any other reaction value is styled as
                // liked.
                if (it.reaction == 0) {
                    detailNewsBinding.frDetailNewsBtnImgLike.setImageResource(R.drawable.ic_like)
                    detailNewsBinding.frDetailNewsBtnTvLikes.setTextColor(Color.parseColor("#888888"))
                    detailNewsBinding.frDetailNewsTvLikes.setTextColor(Color.parseColor("#888888"))
                } else {
                    detailNewsBinding.frDetailNewsBtnImgLike.setImageResource(R.drawable.ic_like_blue)
                    detailNewsBinding.frDetailNewsBtnTvLikes.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue
                        )
                    )
                    detailNewsBinding.frDetailNewsTvLikes.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blue
                        )
                    )
                }

                // Reached only when every binding step above succeeded.
                viewModel.updateReadArticle(it.id)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        viewModel.isHasData.observe(
            this,
            Observer {
                if (it) {
                    detailNewsBinding.frTvNoData.visibility = View.GONE
                    detailNewsBinding.frDetailNewsViewContent.visibility = View.VISIBLE
                    // Wires the like button only when data exists, because handleClickLike reads
                    // detailNews.value with a non-null assertion.
                    handleClickLike()
                } else {
                    detailNewsBinding.frTvNoData.visibility = View.VISIBLE
                    detailNewsBinding.frDetailNewsViewContent.visibility = View.GONE
                }

                // Hides the page-level loader in both cases, separately from the WebView spinner
                // hidden in onPageFinished.
                requireView().findViewById<ProgressBar>(R.id.fr_progressBar).visibility = View.GONE
            }
        )
    }

    private fun handleClickLike() {
        // The liked state lives in this captured local and starts as true only when reaction is
        // exactly 1; each click flips it.
        var isLike = viewModel.detailNews.value!!.reaction == 1

        detailNewsBinding.frDetailNewsBtnLike.setSafeOnClickListener {
            isLike = !isLike

            if (isLike) {
                detailNewsBinding.frDetailNewsBtnImgLike.setImageResource(R.drawable.ic_like_blue)
                detailNewsBinding.frDetailNewsBtnTvLikes.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue
                    )
                )
                // Sends 1 for liked and 0 for unliked, using the article id from the shared view
                // model.
                viewModel.updateReactionArticle(shareDataViewModel.articleId.value!!, 1)
                // The count shown in the text is parsed and adjusted locally, for example "12"
                // becomes "13"; text that is not a whole number throws NumberFormatException.
                detailNewsBinding.frDetailNewsTvLikes.text =
                    (detailNewsBinding.frDetailNewsTvLikes.text.toString().toInt() + 1).toString()
                detailNewsBinding.frDetailNewsTvLikes.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.blue
                    )
                )
            } else {
                detailNewsBinding.frDetailNewsBtnImgLike.setImageResource(R.drawable.ic_like)
                detailNewsBinding.frDetailNewsBtnTvLikes.setTextColor(Color.parseColor("#888888"))
                viewModel.updateReactionArticle(shareDataViewModel.articleId.value!!, 0)
                // Same local adjustment in the other direction, for example "13" becomes "12".
                detailNewsBinding.frDetailNewsTvLikes.text =
                    (detailNewsBinding.frDetailNewsTvLikes.text.toString().toInt() - 1).toString()
                detailNewsBinding.frDetailNewsTvLikes.setTextColor(Color.parseColor("#888888"))
            }
        }
    }

    /**
     * Left empty; all view wiring happens in setUpViewModel's observers.
     */
    override fun setUpUI(view: View) {
    }

    override fun setUpEvent() {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflates the layout named by getRootLayoutId, so the layout id is declared in one place.
        detailNewsBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return detailNewsBinding.root
    }

    override fun getBackgroundColorId(): Int =
        R.color.white

    override fun getRootLayoutId(): Int =
        R.layout.fragment_detail_news

    /**
     * These overrides answer BaseFragment's questions about toolbar placement, avatar, back button
     * and toolbar visibility.
     */
    override fun isBelowToolBar(): Boolean =
        true

    override fun needShowAvatar(): Boolean {
        return false
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }
}
