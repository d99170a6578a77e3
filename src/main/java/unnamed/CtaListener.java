package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** A widget's CTA tap. */
public interface CtaListener {
    void onCtaClicked(CTA cta);
}
