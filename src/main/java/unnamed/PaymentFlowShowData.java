package unnamed;

/** What the host hands the attached payment picker when the payment flow shows: the stay's dates. */
public class PaymentFlowShowData {
    public String stayDates;

    public String getStayDates() {
        return stayDates;
    }
}
