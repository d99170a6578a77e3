/*
 * Shows a header row of check-in, nights, check-out and rooms-and-guests blocks and reports taps
 * on three of them by index. It binds data in one of two ways. When a DateRoomSelectionVm is
 * present it fills the row from that model, either as a regular stay or as a micro-stay slot.
 * Otherwise it uses the config's own data, hiding each block whose part is missing. The visibility
 * helpers are shared by all the paths. A block hidden by one bind stays hidden until
 * setDefaultConfig, or for check-out and nights bindTimesOnly, makes it visible again.
 */
package com.lormevan.consumer.search_v2.presentation.ui.view.listing.header;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.search_v2.network.model.SearchResultsHeaderDateGuestConfig;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;

import unnamed.ConfigurableWidgetView;
import unnamed.DateRoomSelectionVm;
import unnamed.ParamBoxes;
import unnamed.ResourceUtils;
import unnamed.ViewSearchResultsHeaderDateGuestBinding;

@SuppressLint("ViewConstructor")
public final class SearchResultsHeaderDateGuestViewV2 extends OyoConstraintLayout implements
    ConfigurableWidgetView<SearchResultsHeaderDateGuestConfig> {

  /**
   * May be null; each block's click checks it before calling.
   */
  private DateGuestClickListener listener;

  public interface DateGuestClickListener {
    /**
     * The index is 0 for check-in, 1 for check-out and 2 for the room block.
     */
    void onSectionClick(int index);
  }

  private final ViewSearchResultsHeaderDateGuestBinding binding;

  public SearchResultsHeaderDateGuestViewV2(Context context) {
    this(context, null);
  }

  public SearchResultsHeaderDateGuestViewV2(Context context,
                                            AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SearchResultsHeaderDateGuestViewV2(Context context,
                                            AttributeSet attrs,
                                            int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    binding = ViewSearchResultsHeaderDateGuestBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    );

    setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT));
    setBackgroundColor(ResourceUtils.getColor(context, R.color.white));

    // Attached once; the handlers read listener when tapped, so setListener can be called after
    // construction.
    setClickListeners();
  }

  public void setListener(DateGuestClickListener listener) {
    this.listener = listener;
  }

  /**
   * A micro stay hides check-out and nights and puts the whole slot, made from the date and the
   * check-in and check-out times, into the check-in date line, with the subtitle beneath it; the
   * model must be non-null.
   */
  public void bindMicroStaySlot(DateRoomSelectionVm dateRoomSelectionVm){
    setCheckOutVisibility(GONE);
    setNightsVisibility(GONE);

    // bind check in as slot
    binding.checkInDate.setText(ResourceUtils.getString(R.string.micro_stay_slot,
            new Object[]{dateRoomSelectionVm.checkInDate, dateRoomSelectionVm.checkInTime, dateRoomSelectionVm.checkOutTime}));
    // bindTimesOnly later replaces this icon with empty strings when a regular stay is bound.
    binding.checkInDate.setIcons(ResourceUtils.getString(R.string.icon_power_break),null,null,null);
    binding.checkInTime.setText(dateRoomSelectionVm.microStaySubtitle);
  }

  public void bindDateRoomSelection(DateRoomSelectionVm dateRoomSelectionVm){
    // A null model leaves the current content unchanged.
    if(dateRoomSelectionVm == null){
      return;
    }

    // The check-out date is set even for a micro stay, whose check-out block is then hidden.
    binding.checkInDate.setText(dateRoomSelectionVm.checkInDate);
    binding.checkOutDate.setText(dateRoomSelectionVm.checkOutDate);

    if(!dateRoomSelectionVm.isMicroStay) {
      bindTimesOnly(dateRoomSelectionVm);
    } else {
      bindMicroStaySlot(dateRoomSelectionVm);
    }


    // Formatted even when a micro stay has hidden this view; a night count of 2 is passed as the
    // format argument of night_symbol.
    binding.nightsCount.setText(getContext().getString(R.string.night_symbol,
            dateRoomSelectionVm.nightCount));

    // The plural form is chosen by roomCount, and the count is also passed as a string argument;
    // for example, 2 rooms selects the plural form and shows "2".
    binding.roomsCount.setText(ResourceUtils.getQuantityString(R.plurals.room_count_cap,
            dateRoomSelectionVm.roomCount, new Object[]{String.valueOf(dateRoomSelectionVm.roomCount)}));

    updateGuestCount(dateRoomSelectionVm.adultCount, dateRoomSelectionVm.childCount);
  }

  /** The expanded form shows the check-in and check-out times under the dates; the compact one shows the dates alone. */
  public void setExpandedMode(boolean expanded) {
    binding.checkInTime.setVisibility(expanded ? VISIBLE : GONE);
    binding.checkOutTime.setVisibility(expanded ? VISIBLE : GONE);
  }

  public void bindTimesOnly(DateRoomSelectionVm dateRoomSelectionVm) {
    // Re-shows the blocks that a micro-stay bind hid and clears its icons with empty strings.
    setCheckOutVisibility(VISIBLE);
    setNightsVisibility(VISIBLE);
    binding.checkInDate.setIcons("", "", "", "");
    binding.checkInTime.setText(dateRoomSelectionVm.checkInTime);
    binding.checkOutTime.setText(dateRoomSelectionVm.checkOutTime);
  }

  @Override
  public void bind(@Nullable SearchResultsHeaderDateGuestConfig item) {
    if(item != null ){
      // When the model is present it takes priority and the config's data is not read.
      if(item.hasDateRoomSelectionVm()){
        bindDateRoomSelection(item.getDateRoomSelectionVm());
      } else {
        SearchResultsHeaderDateGuestConfig.SearchResultsHeaderDateGuestData itemData = item.getData();
        if (itemData != null) {

          // bind check-in
          SearchResultsHeaderDateGuestConfig.SearchResultsHeaderDateGuestData.Date checkIn = itemData.getCheckIn();
          // A missing part hides its block, but a present part does not re-show a block that an
          // earlier bind hid.
          if (checkIn != null) {
            binding.checkInDate.setText(checkIn.getTitle());
            binding.checkInTime.setText(checkIn.getSubTitle());
          } else {
            setCheckInVisibility(GONE);
          }

          // bind nights
          String nightsData = itemData.getSeparatorText();
          if (nightsData != null) {
            binding.nightsCount.setText(nightsData);
          } else {
            setNightsVisibility(GONE);
          }

          // bind check-out
          SearchResultsHeaderDateGuestConfig.SearchResultsHeaderDateGuestData.Date checkOut = itemData.getCheckOut();
          if (checkOut != null) {
            binding.checkOutDate.setText(checkOut.getTitle());
            binding.checkOutTime.setText(checkOut.getSubTitle());
          } else {
            setCheckOutVisibility(GONE);
          }

          // bind room & guest data
          SearchResultsHeaderDateGuestConfig.SearchResultsHeaderDateGuestData.Room roomData = itemData.getRoom();
          if (roomData != null) {
            binding.roomsCount.setText(roomData.getTitle());
            binding.guestsCount.setText(roomData.getSubTitle());
          } else {
            setRoomBlockVisibility(GONE);
          }
        }
      }
    }
  }

  @Override public void bind(
      @Nullable SearchResultsHeaderDateGuestConfig item,
      @Nullable Object payload) {
    // The payload is ignored; the view is rebound in full.
    bind(item);
  }

  public void updateGuestCount(int adultCount, int childCount){
    // For example, 2 adults and 1 child give a total of 3, which selects multiple_guest with 3 as
    // its argument.
    int totalGuest = adultCount + childCount;
    // Only a total of exactly 1 uses the singular string, so a total of 0 uses the plural one.
    int guestTextRes = totalGuest == 1? R.string.single_guest : R.string.multiple_guest;

    binding.guestsCount.setText(ResourceUtils.getString(
            getContext(),
            guestTextRes,
            new Object[]{totalGuest}));
  }

  public void setClickListeners(){
    // The indices match the ones documented on onSectionClick.
    binding.checkInBlock.setOnClickListener(v -> {
      if(listener!= null)
      listener.onSectionClick(0);
    });
    binding.checkOutBlock.setOnClickListener(v ->  {
      if(listener!= null)
      listener.onSectionClick(1);
    });
    binding.roomBlock.setOnClickListener(v ->  {
      if(listener!= null)
      listener.onSectionClick(2);
    });
  }

  // region - default data
  public void setDefaultConfig(@Nullable DateRoomSelectionVm dateRoomSelectionVm){
    // Makes all four blocks visible again, undoing anything an earlier bind hid; with a null model
    // the check-in and nights texts become empty.
    setCheckInVisibility(VISIBLE);
    binding.checkInDate.setText(dateRoomSelectionVm != null && dateRoomSelectionVm.checkInDate != null
            ? dateRoomSelectionVm.checkInDate : "");
    binding.checkInTime.setText(dateRoomSelectionVm != null && dateRoomSelectionVm.checkInTime != null
            ? dateRoomSelectionVm.checkInTime : "");

    setNightsVisibility(VISIBLE);
    binding.nightsCount.setText(dateRoomSelectionVm != null?
            getContext().getString(R.string.night_symbol,dateRoomSelectionVm.nightCount) : "");

    setCheckOutVisibility(VISIBLE);
    // With a null model, null is passed as the check-out date and time text.
    binding.checkOutDate.setText(dateRoomSelectionVm != null? dateRoomSelectionVm.checkOutDate : null);
    binding.checkOutTime.setText(dateRoomSelectionVm != null? dateRoomSelectionVm.checkOutTime : null);

    setRoomBlockVisibility(VISIBLE);
    // With a null model, the plural count comes from ParamBoxes.unboxInt(null) and the format
    // argument is an empty string.
    binding.roomsCount.setText(ResourceUtils.getQuantityString(R.plurals.room_count_cap,
            ParamBoxes.unboxInt(dateRoomSelectionVm != null? Integer.valueOf(dateRoomSelectionVm.roomCount) : null),
            new Object[]{dateRoomSelectionVm != null ? String.valueOf(dateRoomSelectionVm.roomCount) : ""}));

    // With a null model, both guest counts come from ParamBoxes.unboxInt(null).
    updateGuestCount(ParamBoxes.unboxInt(dateRoomSelectionVm != null ? Integer.valueOf(dateRoomSelectionVm.adultCount) : null),
        ParamBoxes.unboxInt(dateRoomSelectionVm != null ? Integer.valueOf(dateRoomSelectionVm.childCount) : null));
  }
  // endregion

  // region - Visibility controls

  public void setCheckInVisibility(int visibility){
    // Hides or shows the whole check-in block, both date and time, which also contains its click
    // target.
    binding.checkInBlock.setVisibility(visibility);
  }

  public void setNightsVisibility(int visibility){
    binding.nightsCount.setVisibility(visibility);
  }

  public void setCheckOutVisibility(int visibility){
    binding.checkOutBlock.setVisibility(visibility);
  }

  public void setRoomBlockVisibility(int visibility){
    binding.roomBlock.setVisibility(visibility);
  }

  // endregion

}
