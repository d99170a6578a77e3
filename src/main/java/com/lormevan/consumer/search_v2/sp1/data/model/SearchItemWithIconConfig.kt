package com.lormevan.consumer.search_v2.sp1.data.model

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** Base of search page 1's widget configs that list items with icons (recent and popular searches). */
abstract class SearchItemWithIconConfig : OyoWidgetConfig()
