package unnamed;

import com.lormevan.consumer.payament.viewmodel.PaymentOptionVM;

import java.util.List;

/** A block of payment options on the page. */
public class PaymentOptionsSection {
    public List<PaymentOptionVM> options;
}
