package unnamed;

import androidx.lifecycle.LiveData;

import com.lormevan.consumer.booking.model.StickyCtaViewData;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import kotlin.Unit;

/** A booking modification in progress: its sticky CTA, back presses, CTA taps and sections. */
public interface ModificationFlow {
    BreakupMapper getBreakupMapper();

    LiveData<StickyCtaViewData> getStickyCtaData();

    LiveData<Unit> getBackPressEvent();

    void onCtaClicked(CTA cta);
}
