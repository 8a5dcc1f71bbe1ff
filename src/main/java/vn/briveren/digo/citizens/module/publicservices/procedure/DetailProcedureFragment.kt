/*
 * Hosts the detail screen for the procedure chosen in shareDataViewModel. It requests that
 * procedure's detail through DetailProcViewModel, shows the header fields, and passes each detail
 * result to shareDataViewModel for the four tab pages. The view model publishes the detail once as
 * loaded and again with the agency address, so the header and the tabs refresh on each update.
 * setUpViewModel calls requireView, so it works only once the fragment's view exists.
 */
package vn.briveren.digo.citizens.module.publicservices.procedure

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.ViewPagerAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.helper.setSafeOnClickListener

class DetailProcedureFragment : BaseFragment() {

    private lateinit var viewModel: DetailProcViewModel

    override fun setUpViewModel() {
        viewModel = ViewModelProvider(this).get(DetailProcViewModel::class.java)
        // No request is made when no procedure or no id is set, so the view count, the code and
        // the tab contents stay unfilled.
        shareDataViewModel.procedure.value?.let { procNew ->
            procNew.id?.let {
                viewModel.getDetailProc(it)
            }
        }
        // Errors while filling the views are caught and printed, so a missing field does not crash
        // the screen.
        viewModel.detailProc.observe(this) {
            try {
                requireView().findViewById<TextView>(R.id.detail_proc_tv_views)?.text =
                    it.viewCount.toString()
                requireView().findViewById<TextView>(R.id.detail_proc_tv_code)?.text = it.code
                // The tab fragments observe shareDataViewModel.detailProcedure, so this hand-off
                // is what fills their content.
                shareDataViewModel.setDetailProcedure(it)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        shareDataViewModel.procedure.observe(this) {
            try {
                requireView().findViewById<TextView>(R.id.detail_proc_tv_level)?.text =
                    it.procedureLevelName
                requireView().findViewById<TextView>(R.id.detail_proc_tv_name_proc)?.text = it.name
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        requireView().findViewById<ImageButton>(R.id.btn_upload_proc)?.setSafeOnClickListener{
            openBrowser(Constant.urlIgateBrowser)
        }
    }

    override fun setUpUI(view: View) {
        setUpTabLayout()
    }

    override fun setUpEvent() {
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_pub_service_detail_procedure
    }

    /**
     * Tabs appear in the order pages are added: general, steps, dossier components, requirements.
     * The ViewPager gets the adapter before the TabLayout is linked, so the tabs are built from
     * these pages.
     */
    private fun setUpTabLayout() {
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(
            TabGeneralDetailProcFragment(),
            resources.getString(R.string.tab_general_detail_procedure)
        )
        adapter.addFragment(
            TabStepsDetailProcFragment(),
            resources.getString(R.string.tab_flow_detail_procedure)
        )
        adapter.addFragment(
            TabComponentDetailProcFragment(),
            resources.getString(R.string.tab_hs_detail_procedure)
        )
        adapter.addFragment(
            TabRequirementDetailProcFragment(),
            resources.getString(R.string.tab_require_detail_procedure)
        )

        requireView().findViewById<ViewPager>(R.id.viewPager).adapter = adapter

        requireView().findViewById<TabLayout>(R.id.tabs)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))
    }

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int {
        return R.color.white_f2
    }

    override fun needShowAvatar(): Boolean {
        return true
    }
}
