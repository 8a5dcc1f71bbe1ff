/*
 * Shows the details of one electricity or water bill that is passed in as a fragment argument.
 * getInstance packs the mode flag, the bill and the customer code into the arguments. onCreate
 * reads the mode into the view model, and onViewCreated binds that view model to the inflated
 * layout. setUpViewModel copies the bill and customer code into the view model, starts the details
 * request and turns any error into a popup. setUpUI then writes the month, the price and, in
 * electricity mode, the meter label straight into the views.
 */
package vn.briveren.digo.citizens.module.electricitywater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.databinding.FragmentElecwaBillDetailBinding
import vn.briveren.digo.citizens.model.electricitywater.Bill
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsDetailViewModel

class ElecWaBillsDetailFragment : BaseFragment() {

    companion object {
        const val TAG = "vn.briveren.digo.citizens.module.electricitywater.ElecWaBillsDetailFragment"
        private const val BILL_ITEM = "$TAG.BILL_ITEM"
        private const val CUSTOMER_CODE = "$TAG.CUSTOMER_CODE"

        /**
         * isWaterMode defaults to true. The mode flag is stored under a literal key spelled with
         * the lookup fragment's name, and onCreate and setUpUI read that same literal, so all
         * three strings must stay identical or the mode silently falls back to water.
         */
        fun getInstance(isWaterMode: Boolean = true, bill: Bill, customerCode: String): ElecWaBillsDetailFragment {
            return ElecWaBillsDetailFragment().apply {
                arguments =
                    Bundle().apply {
                        putBoolean("vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupFragment.ELECWA_MODE", isWaterMode)
                        putParcelable(BILL_ITEM, bill)
                        putString(CUSTOMER_CODE, customerCode)
                    }
            }
        }
    }

    override fun getRootLayoutId(): Int =
        R.layout.fragment_elecwa_bill_detail

    override fun needShowToolBar(): Boolean {
        return true
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun getBackgroundColorId(): Int =
        R.color.white

    private lateinit var viewDataBinding: FragmentElecwaBillDetailBinding
    private lateinit var viewModel: ElecWaBillsDetailViewModel

    // data binding variable id the view model is bound to
    private val bindingVariable = 31

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ElecWaBillsDetailViewModel::class.java)
        // The mode falls back to true both when arguments are missing and when the key is absent,
        // so electricity mode appears only when false was stored explicitly.
        viewModel.isWaterMode.value = arguments?.getBoolean("vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupFragment.ELECWA_MODE", true) ?: true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is set before executePendingBindings so the first evaluation of the
        // layout expressions already sees it; lifecycleOwner is set afterwards so bound LiveData
        // values keep updating the views.
        viewDataBinding.setVariable(bindingVariable, viewModel)
        viewDataBinding.executePendingBindings()
        viewDataBinding.lifecycleOwner = this
        // A clickable root consumes taps on its blank areas, so they do not fall through to views
        // underneath it.
        viewDataBinding.root.isClickable = true
    }

    override fun setUpViewModel() {
        // The bill and customer code are assigned before getBillDetails, so the view model already
        // holds them when the request starts; a missing customer code becomes an empty string.
        viewModel.bill.value = arguments?.getParcelable(BILL_ITEM)
        val customerCode = arguments?.getString(CUSTOMER_CODE) ?: ""
        viewModel.customerCode = customerCode

        viewModel.getBillDetails()
        // Every emission shows the same fixed message whatever the error content is, and it is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.errorMessages.observe(viewLifecycleOwner, Observer {
           showPopupError("Không thể tải chi tiết hóa đơn", true)
        })
    }

    override fun setUpUI(view: View) {
        mMainListener?.showAvatar(true)
        // These texts are assigned once, not observed, so later changes to bill or billMonth in
        // the view model do not reach them.
        viewDataBinding.textMonthValue.text = getString(R.string.text_bill_month, viewModel.billMonth)
        viewDataBinding.textPrice.text = getString(R.string.text_bill_price, viewModel.bill.value?.paymentMoney)
        // Because absent arguments default to true, the electricity meter label is used only when
        // the flag was stored as false.
        if (arguments?.getBoolean("vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupFragment.ELECWA_MODE", true) == false) {
            viewDataBinding.textMeterNumber.text =
                    getString(R.string.text_water_bill_detail_elec_meter) // electricity mode: only the meter label changes
        }
    }

    override fun setUpEvent() {
    }
}
