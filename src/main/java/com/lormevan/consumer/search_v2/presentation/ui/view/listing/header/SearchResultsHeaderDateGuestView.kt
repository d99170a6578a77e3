/*
 * A header strip showing check-in, check-out, a nights count and a rooms/guests block. Taps on the
 * three blocks reach DateGuestCallback as section 0, 1 or 2. Content comes either from a
 * SearchResultsHeaderDateGuestConfig through bind, or from a DateRoomSelectionVm through
 * bindDateRoomSelection or setDefaultConfig. When a config carries a DateRoomSelectionVm, that
 * path wins and config.data is ignored. Block visibility persists between calls: bind only hides
 * blocks, bindPowerBreak hides check-out and nights, bindRegularDates restores those two, and
 * setDefaultConfig shows all four.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.lormevan.consumer.R
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderDateGuestConfig
import com.lormevan.consumer.ui.view.OyoConstraintLayout

import java.util.Locale

import unnamed.ConfigurableWidgetView
import unnamed.DateRoomSelectionVm
import unnamed.DateUtils
import unnamed.ResourceUtils
import unnamed.StringUtils
import unnamed.ViewSearchResultsHeaderDateGuestBinding
import unnamed.ValueUtils.orDefault
import unnamed.ValueUtils.orZero

class SearchResultsHeaderDateGuestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OyoConstraintLayout(context, attrs, defStyleAttr), ConfigurableWidgetView<SearchResultsHeaderDateGuestConfig> {

    /**
     * Inflated with attachToParent true, so the layout's views are added straight into this view.
     */
    private val binding: ViewSearchResultsHeaderDateGuestBinding = ViewSearchResultsHeaderDateGuestBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    companion object {
        // Companion values are resolved once, when the class is first used, and are shared by
        // every instance afterwards.
        private val todayText: String = ResourceUtils.getString(R.string.today)
        private val tomorrowText: String = ResourceUtils.getString(R.string.tomorrow)
    }

    /**
     * Public and also set by setListener; a null callback makes the block taps do nothing.
     */
    var callback: DateGuestCallback? = null

    init {
        this.setLayoutParams(
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        this.setBackgroundColor(ResourceUtils.getColor(context, R.color.white))
        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Section indices are fixed: 0 check-in, 1 check-out, 2 rooms/guests. The nights count has
        // no click handler.
        binding.checkInBlock.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                callback?.onSectionClicked(0)
            }
        })
        binding.checkOutBlock.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                callback?.onSectionClicked(1)
            }
        })
        binding.roomBlock.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                callback?.onSectionClicked(2)
            }
        })
    }

    fun setListener(listener: DateGuestCallback?) {
        callback = listener
    }

    override fun bind(config: SearchResultsHeaderDateGuestConfig?) {
        // A null config returns early and leaves whatever an earlier call displayed.
        if (config == null) {
            return
        }
        // The view-model path takes precedence, so data is not read when both are present.
        if (config.hasDateRoomSelectionVm()) {
            bindDateRoomSelection(config.dateRoomSelectionVm)
            return
        }
        // Null data returns before any field or visibility changes.
        val data = config.data ?: return
        val checkIn = data.checkIn
        val checkInTitle = checkIn?.title
        if (checkInTitle != null) {
            // The title is compared case-insensitively against the localized today and tomorrow
            // words. Any other title is parsed as a date and split into weekday and day-month. A
            // match such as "Today" goes to checkInDate as-is, and checkInTime keeps its previous
            // text.
            val lowerCheckInTitle = checkInTitle.lowercase(Locale.getDefault())
            if (lowerCheckInTitle != todayText.lowercase(Locale.getDefault()) &&
                lowerCheckInTitle != tomorrowText.lowercase(Locale.getDefault())
            ) {
                binding.checkInTime.setText(DateUtils.getDayOfWeekName(DateUtils.parseCalendar(checkInTitle)))
                binding.checkInDate.setText(DateUtils.formatDayMonth(DateUtils.parseCalendar(checkInTitle)))
            } else {
                binding.checkInDate.setText(checkInTitle)
            }
        } else {
            // bind only ever hides blocks. setDefaultConfig shows all four again, and
            // bindRegularDates restores check-out and nights.
            setCheckInBlockVisibility(GONE)
        }
        // A null separator hides the nights count instead of clearing it.
        val separatorText = data.separatorText
        if (separatorText != null) {
            binding.nightsCount.setText(separatorText)
        } else {
            setNightsVisibility(GONE)
        }
        val checkOut = data.checkOut
        val checkOutTitle = checkOut?.title
        if (checkOutTitle != null) {
            // Check-out is compared only with tomorrow, so a check-out titled today is still
            // parsed as a date.
            if (checkOutTitle.lowercase(Locale.getDefault()) != tomorrowText.lowercase(Locale.getDefault())) {
                binding.checkOutTime.setText(DateUtils.getDayOfWeekName(DateUtils.parseCalendar(checkOutTitle)))
                binding.checkOutDate.setText(DateUtils.formatDayMonth(DateUtils.parseCalendar(checkOutTitle)))
            } else {
                binding.checkOutDate.setText(checkOutTitle)
            }
        } else {
            setCheckOutBlockVisibility(GONE)
        }
        // Room title fills roomsCount and subTitle fills guestsCount; a null room hides the whole
        // block.
        val room = data.room
        if (room != null) {
            binding.roomsCount.setText(room.title)
            binding.guestsCount.setText(room.subTitle)
        } else {
            setRoomBlockVisibility(GONE)
        }
    }

    /**
     * A null view model returns early with no change.
     */
    fun bindDateRoomSelection(dateRoomSelectionVm: DateRoomSelectionVm?) {
        if (dateRoomSelectionVm == null) {
            return
        }
        // orDefault falls back to the raw checkInDate string for the formatted day-month value.
        binding.checkInDate.setText(
            orDefault(
                DateUtils.formatDayMonth(DateUtils.parseCalendar(dateRoomSelectionVm.checkInDate)),
                dateRoomSelectionVm.checkInDate
            )
        )
        binding.checkOutDate.setText(
            orDefault(
                DateUtils.formatDayMonth(DateUtils.parseCalendar(dateRoomSelectionVm.checkOutDate)),
                dateRoomSelectionVm.checkOutDate
            )
        )
        // The power-break branch overwrites the checkInDate text set just above with the slot
        // string.
        if (dateRoomSelectionVm.isPowerBreak) {
            bindPowerBreak(dateRoomSelectionVm)
        } else {
            bindRegularDates(dateRoomSelectionVm)
        }
        // The rooms count is both the plural quantity and the formatted argument, e.g. 2 selects
        // the plural form with "2".
        binding.nightsCount.setText(context.getString(R.string.night_symbol, dateRoomSelectionVm.nights))
        binding.roomsCount.setText(
            ResourceUtils.getQuantityString(
                R.plurals.room_count_cap,
                dateRoomSelectionVm.rooms,
                dateRoomSelectionVm.rooms.toString()
            )
        )
        setGuestsText(dateRoomSelectionVm.adults, dateRoomSelectionVm.children)
    }

    fun bindRegularDates(dateRoomSelectionVm: DateRoomSelectionVm) {
        // These undo the hiding done by bindPowerBreak.
        setCheckOutBlockVisibility(VISIBLE)
        setNightsVisibility(VISIBLE)
        // Empty strings replace the power-break icon that bindPowerBreak places on checkInDate.
        binding.checkInDate.setIcons("", "", "", "")
        val checkInDayOfWeek = DateUtils.getDayOfWeekName(DateUtils.parseCalendar(dateRoomSelectionVm.checkInDate))
        val checkOutDayOfWeek =
            DateUtils.getDayOfWeekName(DateUtils.parseCalendar(dateRoomSelectionVm.checkOutDate))
        // The weekday name is blanked when it equals the today or tomorrow text.
        binding.checkInTime.setText(
            if (checkInDayOfWeek.equals(todayText,
                    ignoreCase = true
                ) || checkInDayOfWeek.equals(
                    tomorrowText,
                    ignoreCase = true
                )
            ) "" else checkInDayOfWeek
        )
        // Show checkout day only if it's not tomorrow
        binding.checkOutTime.setText(
            if (checkOutDayOfWeek.equals(
                    tomorrowText,
                    ignoreCase = true
                )
            ) "" else checkOutDayOfWeek
        )
    }

    fun bindPowerBreak(dateRoomSelectionVm: DateRoomSelectionVm) {
        // Check-out and nights stay hidden until bindRegularDates or setDefaultConfig shows them
        // again.
        setCheckOutBlockVisibility(GONE)
        setNightsVisibility(GONE)
        binding.checkInDate.setText(
            ResourceUtils.getString(
                R.string.micro_stay_slot,
                dateRoomSelectionVm.checkInDate,
                dateRoomSelectionVm.checkInTime,
                dateRoomSelectionVm.checkOutTime
            )
        )
        binding.checkInDate.setIcons(ResourceUtils.getString(R.string.icon_power_break), null, null, null)
        // The label, not a weekday, fills the time line in this mode.
        binding.checkInTime.setText(dateRoomSelectionVm.checkInLabel)
    }

    fun setGuestsText(adults: Int, children: Int) {
        // Adults and children are summed, and only a total of exactly 1 uses single_guest. For
        // example, 2 adults and 1 child give 3 with multiple_guest, and 0 also uses
        // multiple_guest.
        val guestCount: Int = adults + children
        val guestText: Int = if (guestCount == 1) R.string.single_guest else R.string.multiple_guest
        binding.guestsCount.setText(ResourceUtils.getString(context, guestText, guestCount))
    }

    /**
     * Shows all four blocks and writes the raw date strings without parsing them. A null view
     * model yields empty date and nights text, and zero rooms and guests.
     */
    fun setDefaultConfig(dateRoomSelectionVm: DateRoomSelectionVm?) {
        setCheckInBlockVisibility(VISIBLE)
        binding.checkInDate.setText(
            dateRoomSelectionVm?.checkInDate ?: ""
        )
        val dateStr: String = StringUtils.nullToDefault(
            dateRoomSelectionVm?.checkInDate,
            ""
        )
        // checkInTime gets the same raw check-in string unless it equals today or tomorrow, so the
        // date can appear in both fields.
        binding.checkInTime.setText(
            if (dateStr.equals(todayText, ignoreCase = true) || dateStr.equals(
                    tomorrowText,
                    ignoreCase = true
                )
            ) "" else dateStr
        )
        setNightsVisibility(VISIBLE)
        binding.nightsCount.setText(
            if (dateRoomSelectionVm != null) context.getString(R.string.night_symbol, dateRoomSelectionVm.nights)
            else ""
        )
        setCheckOutBlockVisibility(VISIBLE)
        // A null view model passes null to setText.
        binding.checkOutDate.setText(if (dateRoomSelectionVm != null) dateRoomSelectionVm.checkOutDate else null)
        val dateCheckout: String = StringUtils.nullToDefault(
            dateRoomSelectionVm?.checkOutDate,
            ""
        )
        binding.checkOutTime.setText(if (dateCheckout.equals(tomorrowText, ignoreCase = true)) "" else dateCheckout)
        setRoomBlockVisibility(VISIBLE)
        binding.roomsCount.setText(
            ResourceUtils.getQuantityString(
                R.plurals.room_count_cap,
                orZero(if (dateRoomSelectionVm != null) dateRoomSelectionVm.rooms else null),
                orZero(if (dateRoomSelectionVm != null) dateRoomSelectionVm.rooms else null).toString()
            )
        )
        setGuestsText(
            orZero(if (dateRoomSelectionVm != null) dateRoomSelectionVm.adults else null),
            orZero(if (dateRoomSelectionVm != null) dateRoomSelectionVm.children else null)
        )
    }

    // ConfigurableWidgetView implementation
    override fun bind(config: SearchResultsHeaderDateGuestConfig?, extra: Any?) {
        // The extra argument is ignored.
        bind(config)
    }

    fun setCheckInBlockVisibility(visibility: Int) {
        binding.checkInBlock.setVisibility(visibility)
    }

    fun setCheckOutBlockVisibility(visibility: Int) {
        binding.checkOutBlock.setVisibility(visibility)
    }

    fun setNightsVisibility(visibility: Int) {
        // Targets the nights text view itself rather than a containing block.
        binding.nightsCount.setVisibility(visibility)
    }

    fun setRoomBlockVisibility(visibility: Int) {
        binding.roomBlock.setVisibility(visibility)
    }

    /**
     * Callback interface for section clicks
     */
    interface DateGuestCallback {
        fun onSectionClicked(section: Int)
    }
}
