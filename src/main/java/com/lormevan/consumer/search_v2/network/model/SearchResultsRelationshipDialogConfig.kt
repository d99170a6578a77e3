package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The relationship question dialog of the search results: its title and the choices. */
class SearchResultsRelationshipDialogConfig : OyoWidgetConfig() {
    @SerializedName("data")
    var data: SearchResultsRelationshipDialogData? = null

    class SearchResultsRelationshipDialogData {
        @SerializedName("title")
        var title: String? = null

        @SerializedName("selection_data")
        var selectionData: List<SelectionData>? = null

        class SelectionData {
            @SerializedName("id")
            var id: Int? = null

            @SerializedName("title")
            var title: String? = null
        }
    }
}
