package vn.briveren.digo.citizens.module.electricitywater.viewmodel

import vn.briveren.digo.citizens.base.BaseViewModel
import vn.briveren.digo.citizens.utils.SingleLiveData

/**
 * Clicks of the month picker: the dimmed space above it (close) and the confirm button.
 */
class CalendarViewModel : BaseViewModel() {

    val spaceClickEvent = SingleLiveData<Unit>()

    val selectDateClickEvent = SingleLiveData<Unit>()

    fun onSpaceClick() {
        spaceClickEvent.call()
    }

    fun onSelectDateClick() {
        selectDateClickEvent.call()
    }
}
