package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The search bar widget of the first search page: its title, page, position, deal flow and the bar's parts. */
class SearchPage1AutocompleteSearchConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("page_name") val pageName: String? = null,
    @SerializedName("position") val position: Int? = null,
    @SerializedName("is_deal_flow") val isDealFlow: Boolean = false,
    @SerializedName("data") val data: SearchPage1AutocompleteSearchData? = null,
) : OyoWidgetConfig()

/** The bar's left and right calls to action and its text field. */
data class SearchPage1AutocompleteSearchData(
    @SerializedName("left_cta") val leftCta: SearchPage1AutocompleteSearchCta? = null,
    @SerializedName("right_cta") val rightCta: SearchPage1AutocompleteSearchCta? = null,
    @SerializedName("container") val container: SearchPage1AutocompleteSearchContainer? = null,
)

/** The bar's text field; text is its hint. */
data class SearchPage1AutocompleteSearchContainer(
    @SerializedName("text") val text: String? = null,
)

/** An icon of the bar and the action url that a tap on it opens. */
data class SearchPage1AutocompleteSearchCta(
    @SerializedName("title") val title: String?,
    @SerializedName("icon_code") val iconCode: Int?,
    @SerializedName("icon_color") val iconColor: String?,
    @SerializedName("bg_color") val bgColor: String?,
    @SerializedName("action_url") val actionUrl: String?,
)
