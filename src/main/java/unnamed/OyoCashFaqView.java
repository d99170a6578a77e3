/*
 * The cash FAQ page as its presenter drives it: loading, a header with its FAQ list, and back.
 */
package unnamed;

import com.lormevan.consumer.oyocash.model.FaqHeaderData;
import com.lormevan.consumer.oyocash.model.FaqModel;

import java.util.List;

public interface OyoCashFaqView {
    void onBackClicked();

    void showLoading();

    void hideLoading();

    void showFaqs(FaqHeaderData faqHeaderData, List<FaqModel> faqs);
}
