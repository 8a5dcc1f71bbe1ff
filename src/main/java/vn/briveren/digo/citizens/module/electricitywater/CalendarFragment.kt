/*
 * Shows a full-screen calendar overlay that starts on a given date and returns the picked date to
 * a callback. The start date is read from the arguments in onCreate and applied to the
 * CalendarView in setUpUI. Each user pick is written back into the view's date. The view model's
 * select event then passes that date to the callback and closes the screen, while its space event
 * closes it without a result. The background stays transparent while the view exists and is set to
 * white on destroy. setCalendarCallback must be called before a selection, or the picked date is
 * dropped.
 */
package vn.briveren.digo.citizens.module.electricitywater

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import java.util.Calendar

import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.base.FullScreenFragment
import vn.briveren.digo.citizens.databinding.FragmentCalendarBinding
import vn.briveren.digo.citizens.module.electricitywater.viewmodel.CalendarViewModel

class CalendarFragment : FullScreenFragment() {

    /**
     * This is the data-binding variable id that the view model is bound to in onViewCreated.
     */
    private val bindingVariable = 31
    private var isWaterMode = true
    private var startDateCalendar: Long? = null
    private var calendarCallback: ((Long) -> Unit)? = null
    private lateinit var viewDataBinding: FragmentCalendarBinding

    override fun getMarginTop(): Int {
        return 0
    }

    override fun getRootLayoutId(): Int {
        return R.layout.fragment_calendar
    }

    private fun getViewModel(): CalendarViewModel {
        return ViewModelProvider(this).get(CalendarViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This defaults to true when there are no arguments or the key is absent.
        isWaterMode =
            arguments?.getBoolean("vn.briveren.digo.citizens.module.electricitywater.ElecWaLookupFragment.ELECWA_MODE", true) ?: true
        // Bundle.getLong returns 0 for a missing key, so the value is null only when there are no
        // arguments at all.
        startDateCalendar = arguments?.getLong(START_DATE)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        viewDataBinding =
            DataBindingUtil.inflate(inflater, getRootLayoutId(), container, false)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMainListener?.updateBackgroundColor(R.color.transparent)
        // The variable is bound and flushed at once so the layout shows the model's state right
        // away. Setting the lifecycle owner lets LiveData bindings keep updating.
        viewDataBinding.setVariable(bindingVariable, getViewModel())
        viewDataBinding.executePendingBindings()
        viewDataBinding.lifecycleOwner = this
        // A clickable root consumes taps so they don't reach the screen underneath the transparent
        // overlay.
        viewDataBinding.root.isClickable = true
    }

    override fun onDestroyView() {
        mMainListener?.updateBackgroundColor(R.color.white)
        super.onDestroyView()
    }

    override fun setUpViewModel() {
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        // ViewModelProvider(this) returns the same view model on each call.
        getViewModel().spaceClickEvent.observe(viewLifecycleOwner) {
            mMainListener?.onBackPress()
        }

        getViewModel().selectDateClickEvent.observe(viewLifecycleOwner){
            // This date is the one stored by the date-change listener in setUpUI.
            calendarCallback?.invoke(viewDataBinding.calendar.date)
            mMainListener?.onBackPress(false)
        }
    }

    override fun setUpUI(view: View) {
        // One Calendar is reused for every pick. set() keeps the current time of day and takes the
        // zero-based month that CalendarView passes, so 5 March arrives as month 2.
        val cal = Calendar.getInstance()
        startDateCalendar?.let {
            requireView().findViewById<CalendarView>(R.id.calendar)?.date = it
        }
        requireView().findViewById<CalendarView>(R.id.calendar)?.setOnDateChangeListener { calendarView, year, month, dayOfMonth ->
            cal.set(year, month, dayOfMonth)
            viewDataBinding.calendar.date = cal.timeInMillis
        }
    }

    override fun setUpEvent() {
    }

    fun setCalendarCallback(callback: (Long) -> Unit) {
        this.calendarCallback = callback
    }

    companion object {
        const val TAG = "vn.briveren.digo.citizens.module.electricitywater.CalendarFragment"
        private const val START_DATE = "$TAG.START_DATE"

        /**
         * Only the start date goes into the arguments. The callback is a plain field, so it must
         * be set again on any new instance.
         */
        fun getInstance(startDate: Long): CalendarFragment {
            val fragment = CalendarFragment()
            val bundle = Bundle()
            bundle.putLong(START_DATE, startDate)
            fragment.arguments = bundle
            return fragment
        }
    }
}
