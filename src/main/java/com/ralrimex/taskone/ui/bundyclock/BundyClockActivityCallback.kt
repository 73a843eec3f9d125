package com.ralrimex.taskone.ui.bundyclock

/** The bundy clock's pickers and its clock-in and clock-out buttons. */
interface BundyClockActivityCallback {
    fun clockIn()

    fun clockOut()

    fun onClickSelectTicket()

    fun onClickSelectCostType()

    fun onClickSelectJob()
}
