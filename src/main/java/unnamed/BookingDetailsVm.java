package unnamed;

import com.lormevan.consumer.booking.model.Faq;

import java.util.List;

/** The booking shown on the modification page: status, hotel, page title and FAQs. */
public class BookingDetailsVm {
    public String status;
    public String hotelName;
    public String hotelAddress;
    public String imageUrl;
    public String title;
    public boolean showFaqs;
    public String faqTitle;
    public List<Faq> faqs;
}
