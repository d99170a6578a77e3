package unnamed;

import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionData;
import com.lormevan.consumer.payament.v2.models.GenericPaymentOptionItemConfig;
import com.lormevan.consumer.payament.v2.models.UpiRazorPayOptionItemConfig;

import java.util.List;

/** Turns the UPI option into the generic option that pays with its UPI app. */
public class UpiRazorPayMapper {
    public final PaymentScreen paymentScreen;

    public UpiRazorPayMapper(PaymentScreen paymentScreen) {
        this.paymentScreen = paymentScreen;
    }

    /** The Kotlin default-argument form of the mapping (mask and marker unused). */
    public static void map(UpiRazorPayMapper mapper, UpiRazorPayOptionItemConfig option, List<GenericPaymentOptionItemConfig> out, Object unused, int mask, Object marker) {
        if (option.getData() == null || option.getData().getUpiAppModel() == null) {
            return;
        }
        GenericPaymentOptionData data = new GenericPaymentOptionData();
        data.mode = "UPI";
        data.metaData = new RequestParams();
        data.metaData.put("app_id", option.getData().getUpiAppModel().getAppId());
        out.add(new GenericPaymentOptionItemConfig(data));
    }
}
