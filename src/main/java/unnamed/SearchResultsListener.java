package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

/** A search-results hotel card's clicks and retries, as its widget presenter takes them. */
public interface SearchResultsListener {
    void onCtaClicked(Integer cardIndexInList, CTA cta, Integer xPoseIndex, String xPoseTagName, Boolean isSubtitleRow);

    void onRetry(Integer adapterPosition, Integer elementIndex, Integer rank, String category);
}
