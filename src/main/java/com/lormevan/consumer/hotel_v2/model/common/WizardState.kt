package com.lormevan.consumer.hotel_v2.model.common

/** The membership wizard's toggle on the hotel page. */
class WizardState {
    var visible: Boolean? = null
    var currentState: State? = null
    var isStateChanged: Boolean = false

    enum class State { SELECTED, UNSELECTED }
}
