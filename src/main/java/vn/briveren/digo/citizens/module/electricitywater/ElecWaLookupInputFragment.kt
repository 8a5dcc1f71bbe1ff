/*
 * Lets the user enter a customer code and pick a month, then opens the water or electricity bills
 * screen for that code. getInstance stores the mode and a Supplier in the arguments. onCreate
 * reads the mode back, and setUpViewModel hands the supplier to the view model. The view model's
 * click events and LiveData drive validation, the calendar and navigation, while the fragment
 * renders search-history cards and tints the code field. searchDateTime is shared between the
 * calendar it opens and the date that comes back.
 */
package vn.briveren.digo.citizens.module.electricitywater

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexboxLayout
import java.util.Date
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.BaseFragment
import vn.briveren.digo.citizens.data.Constant
import vn.briveren.digo.citizens.databinding.FragmentElecwaLookupInputBinding
import vn.briveren.digo.citizens.model.common.Result
import vn.briveren.digo.citizens.model.electricitywater.Supplier
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.ElecWaLookupInputViewModel
import vn.briveren.digo.citizens.utils.CommonUtils
import vn.briveren.digo.citizens.utils.toTimeString

class ElecWaLookupInputFragment : BaseFragment() {

    private lateinit var viewDataBinding: FragmentElecwaLookupInputBinding
    /**
     * Variable id that onViewCreated uses to hand the view model to the inflated layout.
     */
    private val bindingVariable = 31
    /**
     * Defaults to water mode and is overwritten in onCreate from the arguments.
     */
    private var isWaterMode = true

    /**
     * Starts at the time the fragment is created and seeds each calendar that opens.
     * receiverSelectDate replaces it, so reopening the calendar shows the last picked date.
     */
    private var searchDateTime: Long = Date().time

    companion object {
        const val TAG: String = "vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupInputFragment"
        private const val SUPPLIER_ITEM =
            "vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupInputFragment.SUPPLIER_ITEM"

        //Supplier and flag is Water/Elec
        fun getInstance(isWaterMode: Boolean = true, supplier: Supplier): ElecWaLookupInputFragment {
            // The mode key is a literal string here and must match the literal that onCreate
            // reads. The supplier travels as a Parcelable under SUPPLIER_ITEM and is read in
            // setUpViewModel.
            return ElecWaLookupInputFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupFragment.ELECWA_MODE", isWaterMode)
                    putParcelable(SUPPLIER_ITEM, supplier)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to water mode when there are no arguments or the key is absent.
        isWaterMode = arguments?.getBoolean("vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupFragment.ELECWA_MODE", true) ?: true
    }

    /**
     * ViewModelProvider(this) returns the same fragment-scoped instance on every call, so each use
     * of this getter shares one view model's state.
     */
    private val viewModel: ElecWaLookupInputViewModel
        get() = ViewModelProvider(this).get(ElecWaLookupInputViewModel::class.java)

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
        // The view model is bound before executePendingBindings so that the first binding pass
        // already sees it. Setting lifecycleOwner lets LiveData used in the layout update the
        // views.
        viewDataBinding.setVariable(bindingVariable, viewModel)
        viewDataBinding.executePendingBindings()
        viewDataBinding.lifecycleOwner = this
        // A clickable root consumes touches, so they do not fall through to views underneath this
        // fragment.
        viewDataBinding.root.isClickable = true
        val config = resources.configuration
        // Applies the orientation-specific search button right away, not only on later
        // configuration changes.
        handleFitLayout(config)

    }

    /**
     * Each Result becomes a grey card showing its id, appended to lil_history_search. Cards
     * already present are not removed, so every emission adds to them. An empty list adds nothing.
     */
    private fun createItemHistory(listResult: List<Result>) {
        if (listResult.isNotEmpty()) {
            for (e in listResult) {
                //Card
                val card = CardView(requireActivity())
                card.setCardBackgroundColor(Color.parseColor("#EDEDED"))
                card.radius = 5f
                val layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                card.layoutParams = layoutParams
                // The cast holds because LinearLayout.LayoutParams extends MarginLayoutParams.
                // setMargins takes raw pixels, not dp.
                val params = card.layoutParams as ViewGroup.MarginLayoutParams
                params.setMargins(20, 20, 20, 20)
                card.requestLayout()
                //Text in Card
                val text = TextView(requireActivity())
                text.layoutParams = layoutParams
                text.setPadding(10, 10, 10, 10)
                text.text = (e.id)
                text.setTextColor(Color.parseColor("#4435FC"))
                card.addView(text)
                // If the layout has no history container, the safe call drops the card without
                // error.
                requireView().findViewById<FlexboxLayout>(R.id.lil_history_search)
                    ?.addView(card)
            }
        }
    }

    /**
     * Loads the history for the current mode, then renders each emitted list as cards.
     */
    override fun setUpEvent() {
        //Call history code customer
        if (isWaterMode) viewModel.getListHisSearchWater()
        else viewModel.getListHisSearchElec()
        viewModel.listHisSearch.observe(this) {
            createItemHistory(it)
        }
        // The help dialog's layout is chosen by mode.
        requireView().findViewById<ImageButton>(R.id.imgBtn_help)?.setOnClickListener {
            val dialog = Constant.createDialog(
                requireActivity(),
                if (isWaterMode) R.layout.dialog_help_bill_water else R.layout.dialog_help_bill_elec
            )
            dialog.show()
        }
        // The emitted message is ignored, and a fixed error text is shown instead.
        viewModel.errorMessages.observe(viewLifecycleOwner) {
            showPopupError("Không thể tải lịch sử tìm kiếm", true)
        }
    }

    override fun setUpViewModel() {
        // The supplier is set only when it was passed in the arguments.
        arguments?.getParcelable<Supplier>(SUPPLIER_ITEM)?.let {
            viewModel.supplier.value = it
        }
        // Both the calendar and search clicks re-read the code field and validate it. The calendar
        // opens only if checkValidInput returns true.
        viewModel.calendarClickEvent.observe(viewLifecycleOwner) {
            val code = requireView().findViewById<AppCompatEditText>(R.id.ed_customer_code)?.text?.toString()
            if (viewModel.checkValidInput(code)) {
                showCalendar()
            }
        }
        viewModel.searchClickEvent.observe(viewLifecycleOwner) {
            val code = requireView().findViewById<AppCompatEditText>(R.id.ed_customer_code)?.text?.toString()
            if (viewModel.checkValidInput(code)) {
                // The month text can be null or empty and is passed on unchanged.
                openBillsScreen(code!!, requireView().findViewById<AppCompatEditText>(R.id.ed_month)?.text?.toString())
            }
        }
        viewModel.enableSearch.observe(viewLifecycleOwner) {
        }
        // The field turns red only on true; nothing happens if the fragment has no context.
        viewModel.isIncorrectUserCode.observe(viewLifecycleOwner) {
            if (it == true) {
                viewDataBinding.edCustomerCode.backgroundTintList =
                    CommonUtils.getBackgroundTintColor(R.color.red, context ?: return@observe)
            }
        }
    }

    override fun setUpUI(view: View) {
        mMainListener?.showAvatar(true)
        // After each edit the input is revalidated and retinted. Blank text gives red; non-blank
        // and focusable gives blue; otherwise white_mercury. For example, typing one character
        // into an empty field turns it from red to blue.
        viewDataBinding.edCustomerCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                viewModel.checkValidInput(s?.toString())
                context?.let {
                    viewDataBinding.edCustomerCode.backgroundTintList =
                        CommonUtils.getBackgroundTintColor(
                            if (viewDataBinding.edCustomerCode.text.toString().isNotBlank()) if (viewDataBinding.edCustomerCode.isFocusable) R.color.blue else R.color.white_mercury
                            else R.color.red, it
                        )
                }
            }
        })
        // Gaining focus forces blue, and losing focus leaves the current tint.
        viewDataBinding.edCustomerCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewDataBinding.edCustomerCode.backgroundTintList =
                    CommonUtils.getBackgroundTintColor(R.color.blue, context ?: return@setOnFocusChangeListener)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies button visibility for the new orientation.
        handleFitLayout(newConfig)
    }

    /**
     * In landscape, the buttons swap only when the layout contains btn_search_land, otherwise they
     * are left as they are. Portrait always shows btn_search and hides btn_search_land.
     */
    private fun handleFitLayout(config: Configuration) {
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (requireView().findViewById<AppCompatButton>(R.id.btn_search_land) != null) {
                requireView().findViewById<AppCompatButton>(R.id.btn_search)?.visibility =
                    View.GONE
                requireView().findViewById<AppCompatButton>(R.id.btn_search_land)?.visibility =
                    View.VISIBLE
            }
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btn_search)?.visibility =
                View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.btn_search_land)?.visibility =
                View.GONE
        }
    }

    /**
     * The keyboard is hidden first. The calendar is seeded with searchDateTime, its callback goes
     * to receiverSelectDate, and it is added over android.R.id.content.
     */
    private fun showCalendar() {
        hideKeyboard()
        CalendarFragment.getInstance(searchDateTime).apply {
            setCalendarCallback {
                receiverSelectDate(it)
            }
        }.also { ft -> addFragment(ft, android.R.id.content, "vn.briveren.digo.citizens.module.electricitywater.CalendarFragment", true) }
    }

    /**
     * Stores the pick for the next calendar, enables the month field and writes the date as a
     * two-digit month, a slash and a four-digit year. A non-blank code field is then reset to
     * white_mercury.
     */
    private fun receiverSelectDate(date: Long) {
        searchDateTime = date
        viewModel.isEnableMonth.value = true
        requireView().findViewById<AppCompatEditText>(R.id.ed_month)?.setText(date.toTimeString("MM/yyyy"))
        if (viewDataBinding.edCustomerCode.text.toString().isNotBlank()) {
            viewDataBinding.edCustomerCode.backgroundTintList =
                CommonUtils.getBackgroundTintColor(R.color.white_mercury, context ?: return)
        }
    }

    private fun openBillsScreen(customerCode: String, month: String?) {
        // Navigation happens only while btnSearch is selected, so a valid search click otherwise
        // does nothing. The portrait button's state is checked even in landscape.
        if (viewDataBinding.btnSearch.isSelected) {
            mMainListener?.addFragment(
                ElecWaBillsFragment.getInstance(
                    isWaterMode,
                    month,
                    customerCode
                ), true
            )
        }
    }

    /**
     * Fixed answers to the base class: white background, this layout, and avatar, back button and
     * toolbar all shown.
     */
    override fun getBackgroundColorId(): Int {
        return R.color.white
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_elecwa_lookup_input
    }

    override fun needShowAvatar(): Boolean {
        return true
    }

    override fun needShowBackButton(): Boolean {
        return true
    }

    override fun needShowToolBar(): Boolean {
        return true
    }
}
