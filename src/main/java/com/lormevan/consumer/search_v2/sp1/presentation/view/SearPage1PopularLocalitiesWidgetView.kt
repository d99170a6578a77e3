/*
 * Shows a titled set of popular localities as tappable chips in a flexbox and reports taps through
 * LocalityCallback. bind stores the city and the config key, drops null entries and hands the rest
 * to populateLocalities. populateLocalities reuses or inflates one IconTextView per locality and
 * puts its action URL, place id and city-search flag in the view's tag. onClick reads that tag
 * back to choose between a city search and a locality search.
 */
package com.lormevan.consumer.search_v2.sp1.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.flexbox.FlexboxLayout
import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1PopularLocalitiesConfig
import com.lormevan.consumer.search_v2.sp1.data.model.SearchPage1PopularLocalitiesConfig.LocalityData
import com.lormevan.consumer.ui.view.IconTextView
import com.lormevan.consumer.ui.view.OyoLinearLayout
import unnamed.ValueUtils as BooleanExt
import unnamed.ConfigurableWidgetView
import unnamed.SearchPage1PopularLocalitiesBinding
import unnamed.SearchPage1PopularLocalitiesViewPlugin

class SearPage1PopularLocalitiesWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    OyoLinearLayout(context, attrs, defStyleAttr), ConfigurableWidgetView<SearchPage1PopularLocalitiesConfig>, View.OnClickListener {

    val binding: SearchPage1PopularLocalitiesBinding = SearchPage1PopularLocalitiesBinding.inflate(LayoutInflater.from(context), this, true)

    private var viewCache: HashMap<Int, View?>? = null
    private var widgetPlugin: SearchPage1PopularLocalitiesViewPlugin? = null
    var callback: LocalityCallback? = null
    private var configKey: String? = null
    private var cityName: String? = null
    private var cityId: Int? = null

    /**
     * Reuses existing children by position, inflates only the chips that are missing and trims the
     * surplus, so a rebind does not rebuild the whole row. For example, 5 existing chips and 3
     * localities reuse indices 0 to 2 and remove 2 views starting at index 3.
     */
    fun populateLocalities(localities: ArrayList<LocalityData>) {
        val inflater = LayoutInflater.from(context)
        for (i in localities.indices) {
            val localityView: IconTextView
            if (i < (findCachedView(R.id.popularLocalitiesLayout) as FlexboxLayout).childCount) {
                localityView = (findCachedView(R.id.popularLocalitiesLayout) as FlexboxLayout).getChildAt(i) as IconTextView
            } else {
                localityView = inflater.inflate(
                    R.layout.sp1_locality_item_view,
                    findCachedView(R.id.popularLocalitiesLayout) as FlexboxLayout,
                    false
                ) as IconTextView
                (findCachedView(R.id.popularLocalitiesLayout) as FlexboxLayout).addView(localityView)
            }
            localityView.text = localities[i].displayName
            // Keys 0, 1 and 2 hold the action URL, the place id and the city-search flag, and
            // onClick reads them back by the same keys.
            val tagDataMap = HashMap<Int, Any?>()
            tagDataMap[0] = localities[i].actionUrl
            tagDataMap[1] = localities[i].placeId
            // Null when the locality has no citySearch value, which onClick handles the same as
            // false.
            tagDataMap[2] = localities[i].citySearch?.let { BooleanExt.isTrue(it) }
            localityView.tag = tagDataMap
            localityView.setOnClickListener(this)
        }
        if ((findCachedView(R.id.popularLocalitiesLayout) as FlexboxLayout).childCount > localities.size) {
            (findCachedView(R.id.popularLocalitiesLayout) as ViewGroup).removeViews(
                localities.size,
                (findCachedView(R.id.popularLocalitiesLayout) as ViewGroup).childCount - localities.size
            )
        }
    }

    init {
        val layoutParam = LinearLayoutCompat.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams = layoutParam
    }


    override fun bind(config: SearchPage1PopularLocalitiesConfig?, payload: Any?){
        bind(config)
    }

    override fun bind(config: SearchPage1PopularLocalitiesConfig?) {
        // A null config or field still yields a string, since Kotlin concatenates null as the text
        // null, so a null config gives null_null.
        configKey = config?.type + "_" + config?.id
        config?.apply {
            this@SearPage1PopularLocalitiesWidgetView.widgetPlugin = widgetPlugin as SearchPage1PopularLocalitiesViewPlugin
            binding.title.text = title
            data?.apply {
                this@SearPage1PopularLocalitiesWidgetView.cityId = this.cityId
                this@SearPage1PopularLocalitiesWidgetView.cityName = this.cityName
                val localitiesFinalArray = ArrayList<LocalityData>()
                val localityList = localities
                // onLocalitiesShown fires whenever the list is present, even if it is empty or
                // every entry is null, and in that case populateLocalities removes all chips.
                if (localityList != null) {
                    localityList.forEach {
                        if (it != null) {
                            localitiesFinalArray.add(it)
                        }
                    }
                    this@SearPage1PopularLocalitiesWidgetView.widgetPlugin?.onLocalitiesShown()
                    populateLocalities(localitiesFinalArray)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        if (view != null && view.id == R.id.sp1_popular_locality && view.tag is HashMap<*, *>) {
            widgetPlugin?.onLocalityTapped()
            val data = view.tag as HashMap<Int, Any>
            // Only an explicit true takes the city search path. False or a missing flag falls
            // through to the locality search with the stored place id.
            if (data[2] == true) {
                callback?.onCitySearch(data[0].toString(), configKey)
            } else {
                callback?.onLocalitySearch(data[0].toString(), data[1].toString(), cityName, cityId, configKey)
            }
        }
    }

    /**
     * Looks a view up once and keeps it in viewCache. A lookup that finds nothing is stored as
     * null and retried on the next call.
     */
    fun findCachedView(key: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        var view: View? = viewCache!![key]
        if (view == null) {
            view = findViewById(key)
            viewCache!![key] = view
        }
        return view
    }

    interface LocalityCallback {
        fun onLocalitySearch(actionUrl: String?, placeId: String?, cityName: String?, cityId: Int?, configKey: String?)
        fun onCitySearch(actionUrl: String?, configKey: String?)
    }

}
