package unnamed;

import com.lormevan.consumer.payament.model.PoliciesListModel;
import com.lormevan.consumer.payament.model.StoredCard;

/** A saved card row (or the add-new-card entry) with its pay button text. */
public class StoredCardOption {
    public int position;
    public StoredCard card;
    public String payText;
    public boolean isAddNewCard;
    public PoliciesListModel policies;
}
