package unnamed;

import com.lormevan.consumer.api.model.BaseModel;

/**
 * Carries one id; its string form is the JSON {"id": id}.
 */
public class InvoiceParams extends BaseModel {
    @JsonField(name = "id")
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return toJson();
    }
}
