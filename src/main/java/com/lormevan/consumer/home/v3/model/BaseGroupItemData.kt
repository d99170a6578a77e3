package com.lormevan.consumer.home.v3.model

import android.os.Parcelable

/** One item of a group widget (e.g. a card in a media carousel), typed like the widgets are. */
abstract class BaseGroupItemData : Parcelable {
    abstract val type: String
    abstract val typeInt: Int
}
