package com.lormevan.consumer.bookingconfirmation.model.common

/** A change to one widget, sent as a list diff's payload: the widget's type and what changed. */
class DiffWidgetConfig<T>(val type: String?, val changeData: T?)
