package com.moengage.inapp.internal.model.enums

/** Why a campaign's show state changes. */
enum class StateUpdateType {
    SHOWN
}
