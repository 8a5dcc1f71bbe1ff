/*
 * Lists a customer's electricity or water bills and opens the details of the bill the user taps.
 * getInstance stores the mode, the customer code and an optional month in the arguments, and
 * onCreate copies them into the view model before any view exists. setUpUI builds
 * DataListBillAdapter with the mode and a click callback, then starts the paged bills LiveData,
 * whose pages go into the adapter through a single shared observer. hasDataBills decides between a
 * blocking empty-data dialog that navigates back and a call to updateInfoCustomer. A tapped bill
 * is pushed as an ElecWaBillsDetailFragment through mMainListener, which receives the same mode
 * and the customer code.
 */
package vn.briveren.digo.citizens.module.electricitywater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager

import com.orhanobut.logger.Logger

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.adapter.DataListBillAdapter
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentElecwaBillsBinding
import vn.briveren.digo.citizens.model.electricitywater.Bill
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaBillsViewModel

class ElecWaBillsFragment : BaseFragment() {

    companion object {
        const val TAG = "vn.briveren.digo.citizens.module.electricitywater.ElecWaBillsFragment"
        const val ELECWA_MODE = "$TAG.ELECWA_MODE"
        const val MONTH_SEARCH = "$TAG.MONTH_SEARCH"
        const val CUSTOMER_CODE = "$TAG.CUSTOMER_CODE"

        /**
         * monthSearch may be null. It is stored as null and read back as null into searchMonth.
         */
        fun getInstance(
            isWaterMode: Boolean = true,
            monthSearch: String? = null,
            customerCode: String
        ): ElecWaBillsFragment {
            return ElecWaBillsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ELECWA_MODE, isWaterMode)
                    putString(CUSTOMER_CODE, customerCode)
                    putString(MONTH_SEARCH, monthSearch)
                }
            }
        }
    }

    override fun getRootLayoutId(): Int =
        R.layout.fragment_elecwa_bills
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

    private lateinit var viewDataBinding: FragmentElecwaBillsBinding
    private lateinit var viewModel: ElecWaBillsViewModel
    private var billAdapter: DataListBillAdapter?=null

    // data binding variable id the view model is bound to
    private val bindingVariable = 31

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ElecWaBillsViewModel::class.java)
        // The mode defaults to true and the customer code to an empty string, while searchMonth is
        // left null when no month was given.
        viewModel.isWaterMode.value = arguments?.getBoolean(ELECWA_MODE, true) ?: true
        viewModel.searchMonth.value = arguments?.getString(MONTH_SEARCH)
        viewModel.customerCode.value = arguments?.getString(CUSTOMER_CODE)?:""
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewDataBinding = DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.setVariable(bindingVariable, viewModel)
        viewDataBinding.executePendingBindings()
        viewDataBinding.lifecycleOwner = this
        viewDataBinding.root.isClickable = true
    }

    override fun setUpViewModel() {
        viewModel.enableMultipleSearch.observe(
                viewLifecycleOwner,
                { })
        // When false, the shared dialog layout is reused with a warning title and its content
        // hidden. It cannot be cancelled, so the close button, which triggers a back press and
        // then dismisses it, is the only way out. When true, the customer info is refreshed
        // instead.
        viewModel.hasDataBills.observe(this, { hasData ->
            if (!hasData) {
                val dialog = Constant.createDialog(requireActivity(), R.layout.dialog_login_unsuccess)
                dialog.setCancelable(false)
                (dialog.findViewById<View>(R.id.dialog_txt_title) as TextView).text =
                        getString(R.string.string_warning_empty_info)
                dialog.findViewById<TextView>(R.id.dialog_txt_content).visibility = View.GONE
                val btn_close = dialog.findViewById<Button>(R.id.dialog_login_unsuccessful_btn_close)
                btn_close.setOnClickListener {
                    mMainListener?.onBackPress()
                    dialog.dismiss()
                }
                dialog.show()
            } else {
                Logger.e("has data")
                viewModel.updateInfoCustomer()
            }
        })
        // Any error content produces the same fixed popup message.
        viewModel.errorMessages.observe(viewLifecycleOwner, Observer {
            showPopupError("Không thể tải danh sách hóa đơn", true)
        })

    }

    override fun setUpUI(view: View) {
        mMainListener?.showAvatar(true)
        // The mode is read once here, so a later change to isWaterMode does not reach an adapter
        // that already exists.
        billAdapter = DataListBillAdapter(
                viewModel.isWaterMode.value ?: true,
                ::handleItemClick
        )
        viewDataBinding.rvBill.adapter = billAdapter
        viewDataBinding.rvBill.layoutManager = LinearLayoutManager(context)
        viewDataBinding.rvBill.isNestedScrollingEnabled = false
        // This must run after the adapter is assigned, because the observer submits pages to
        // billAdapter and skips them while it is null.
        setupBillsListLiveData()
    }

    private fun handleItemClick(bill: Bill, pos: Int) {
        openBillDetails(bill)
    }

    private fun openBillDetails(bill: Bill) {
        // The customer code comes from the view model bound to the layout, falling back to an
        // empty string if the binding holds none.
        mMainListener?.addFragment(
                ElecWaBillsDetailFragment.getInstance(
                        viewModel.isWaterMode.value ?: true,
                        bill, viewDataBinding.viewModel?.getCustomerCode() ?: ""
                ),
                true
        )
    }

    override fun setUpEvent() {
    }

    private fun setupBillsListLiveData() {
        // initBillsLiveData runs first so bills is ready before it is observed. Removing the
        // observer before adding it keeps one registration when setUpUI runs again for a recreated
        // view, since LiveData throws if the same observer is added under a different lifecycle
        // owner.
        viewModel.initBillsLiveData()
        viewModel.bills.removeObserver(observer)
        viewModel.bills.observe(viewLifecycleOwner, observer)
    }

    /**
     * This observer is kept as one field instance so that removeObserver matches the registration
     * made earlier. Each PagedList is handed to the adapter whole.
     */
    private val observer =
            Observer<PagedList<Bill>> { pagedList ->
                billAdapter?.submitList(pagedList)
            }
}
