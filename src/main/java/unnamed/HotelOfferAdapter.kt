/*
 * Shows the non-null hotels of a HomeOfferHotelWidgetConfig, each in a HomeHotelItemView whose
 * width is a fraction of the screen. updateOffers replaces the list and the sponsored flag, then
 * redraws every row. Span size and search params are read later, when cards are created or bound.
 * Binds and clicks are reported to the HotelItemListener.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestListener
import com.lormevan.consumer.api.model.Hotel
import com.lormevan.consumer.api.model.SearchParams
import com.lormevan.consumer.home.v2.model.configs.HomeOfferHotelWidgetConfig
import com.lormevan.consumer.ui.view.HomeHotelItemView

/**
 * The hotels of a home offer widget, one card each, as wide as the span says: a single hotel
 * (small) takes most of the width, two (medium) share it, more (large) let the next card peek in.
 */
class HotelOfferAdapter(
    private val listener: HotelItemListener,
    private val imageListener: RequestListener<Drawable>,
    private val itemConfig: HomeHotelItemView.Config
) : RecyclerView.Adapter<HotelOfferAdapter.Holder>() {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Span {
        /**
         * Span values are plain Ints 1, 2 and 3. onCreateViewHolder treats anything other than 2
         * or 3 like small.
         */
        companion object {
            fun small() = 1
            fun medium() = 2
            fun large() = 3
        }
    }

    private val hotels = ArrayList<Hotel>()
    private var sponsored = false
    private var searchParams: SearchParams? = null
    @Span
    private var spanSize = Span.small()

    fun setSearchParams(searchParams: SearchParams?) {
        this.searchParams = searchParams
    }

    fun setSpanSize(@Span spanSize: Int) {
        this.spanSize = spanSize
    }

    fun updateOffers(config: HomeOfferHotelWidgetConfig) {
        hotels.clear()
        config.hotelDataResponse?.hotels?.filterNotNullTo(hotels)
        // Sponsored is true whenever the response carries any non-null sponsored value, whatever
        // that value is.
        sponsored = config.hotelDataResponse?.sponsored != null
        notifyDataSetChanged()
    }

    override fun getItemCount() = hotels.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = HomeHotelItemView(parent.context, itemConfig)
        // Width is fixed when a holder is created. On a 1080 px screen, large gives 432 px, medium
        // 496 px and small 918 px. Later setSpanSize calls do not resize existing holders.
        val fraction = when (spanSize) {
            Span.large() -> 0.4f
            Span.medium() -> 0.46f
            else -> 0.85f
        }
        view.layoutParams = RecyclerView.LayoutParams((parent.resources.displayMetrics.widthPixels * fraction).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val hotel = hotels[position]
        val params = searchParams ?: SearchParams()
        holder.view.bind(hotel, imageListener)
        holder.view.setOnClickListener { listener.onHotelClicked(hotel, position, sponsored, position + 1, params) }
        // Rank is position plus one, so the first card is rank 1. The view event fires on every
        // bind, rebinds included.
        listener.onHotelViewed(hotel, position, params, position + 1)
    }

    class Holder(val view: HomeHotelItemView) : RecyclerView.ViewHolder(view)
}
