package com.lormevan.consumer.hotel_v2.model

import com.lormevan.consumer.hotel_v2.model.common.CTA

/** What the hotel page shows outside its widgets: header, actions, anchors, images, sticky dates. */
class HotelPageVm {
    var title: String? = null
    var tag: HeaderTag? = null
    var rightActions: List<CTA>? = null
    var leftActions: List<CTA>? = null
    var anchorList: List<HeaderAnchorModel>? = null
    var contentList: List<String>? = null
    var dateGuestViewDataConfig: HotelStickyDateGuestViewData? = null
}
