package com.lormevan.consumer.search_v2.presentation.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.lormevan.consumer.search_v2.network.model.SearchResultsRelationshipDialogConfig

/**
 * Asks the guests' relationship: the config's title and one button per choice. A choice goes to
 * the target fragment when it is a RelationshipSelectionListener.
 */
class SearchResultsRelationshipDialogFragment : DialogFragment() {

    var config: SearchResultsRelationshipDialogConfig? = null

    interface RelationshipSelectionListener {
        fun onRelationshipSelected(
            selectionData: SearchResultsRelationshipDialogConfig.SearchResultsRelationshipDialogData.SelectionData,
            hotelRemoved: Boolean
        )

        fun onResultAction(action: String)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val data = config?.data
        root.addView(TextView(context).apply { text = data?.title })
        data?.selectionData?.forEach { selection ->
            root.addView(Button(context).apply {
                text = selection.title
                setOnClickListener {
                    (targetFragment as? RelationshipSelectionListener)?.onRelationshipSelected(selection, false)
                }
            })
        }
        return root
    }
}
