package unnamed;

import com.lormevan.consumer.api.model.AmazonPayResponseModel;
import com.lormevan.consumer.api.model.ServerErrorModel;

/**
 * Hears an API call's parsed response or its server error.
 */
public interface ApiCallback<T> {
    void onErrorResponse(ServerErrorModel errorData);
    void onResponse(AmazonPayResponseModel response);
}
