package unnamed;

import com.lormevan.consumer.payament.v2.models.PaymentPageResponse;

/** Readies a page for the view: widgets left with no options are dropped. */
public class PageTransform {
    private final PaymentPageResponse page;

    public PageTransform(PaymentPageResponse page) {
        this.page = page;
    }

    public void apply(Object unused, Object unused2) {
        if (page.getData() != null && page.getData().getWidgetList() != null) {
            page.getData().getWidgetList().removeIf(widget -> widget == null || widget.options == null || widget.options.isEmpty());
        }
    }

    public PaymentPageResponse getPage() {
        return page;
    }
}
