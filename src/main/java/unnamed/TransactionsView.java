/*
 * Screen callbacks: one shows a status string, and one shows a list of OyoCashTransaction.
 */
package unnamed;

import com.lormevan.consumer.oyocash.model.OyoCashTransaction;

import java.util.List;

public interface TransactionsView {
    void showStatus(String status);

    void showTransactions(List<OyoCashTransaction> list);
}
