/*
 * Lets a presenter switch the cash screen to its details or its FAQs.
 */
package unnamed;

public interface OyoCashActivityView {
    void showDetails();

    void showFaqs();
}
