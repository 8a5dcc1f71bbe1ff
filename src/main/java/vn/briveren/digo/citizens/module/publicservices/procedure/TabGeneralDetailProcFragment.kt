/*
 * Renders the general tab by binding each published procedure detail to a data-binding layout.
 * Once the agency address is present, it also builds the organization line from it.
 */
package vn.briveren.digo.citizens.module.publicservices.procedure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentTabGeneralDetailBinding

class TabGeneralDetailProcFragment : BaseFragment() {
    private lateinit var detailBinding: FragmentTabGeneralDetailBinding

    override fun setUpViewModel() {
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Overriding onCreateView is what sets detailBinding before setUpUI uses it, and the
        // binding's root becomes the fragment's view.
        detailBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return detailBinding.root
    }
    override fun setUpUI(view: View) {
        shareDataViewModel.detailProcedure.observe(this) {
            detailBinding.detail = it
            // When fullAddress is null, the organization text keeps its previous value. For
            // address "12 A Street" with places Ward X and District Y, the list prints as "[Ward
            // X, District Y]", giving "12 A Street Ward X, District Y". An empty place list leaves
            // only the address and a trailing space.
            it.fullAddress?.let { address ->
                // Address followed by the places as a comma-separated list without brackets
                detailBinding.organization.text =
                    "${address.address} ${address.place.map { place -> "${place.typeName} ${place.name}" }.toString().replace("[","").replace("]","")}"
            }
        }
    }

    override fun setUpEvent() {

    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_tab_general_detail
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
