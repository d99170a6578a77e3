/*
 * Offers to report a booking ticket's issue again, with a title and description taken from the
 * ticket's action when present. The content is built only by setTicket, which must therefore run
 * before the dialog is shown. The listener hears about dismissal and about the report-again tap.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.BookingTicket;
import com.lormevan.consumer.ui.view.OyoTextView;

public class ReportIssueAgainDialog extends CancellableDialog {

    BookingTicket ticket;
    OyoTextView reportAgainButton;

    private ReportAgainListener listener;

    public ReportIssueAgainDialog(Context context) {
        super(context);
    }

    public interface ReportAgainListener{
        void onDismissed();
        void onReportAgain(BookingTicket ticket);
    }

    public void setListener(ReportAgainListener listener){
        this.listener = listener;
    }


    public void setTicket(BookingTicket ticket) {
        // This compares references, so passing the same ticket object again keeps the current
        // views, while a different object rebuilds the whole content. setupViews reads
        // ticket.action, so the ticket must be non-null.
        if (this.ticket != ticket) {
            this.ticket = ticket;
            setupViews();
        }
    }

    private void setupViews() {
        View contentview = LayoutInflater.from(getContext()).inflate(R.layout.report_issue_again_dialog_layout, null);
        setContent(contentview);
        setTitleVisible(false);
        setSmallCloseVisible(true);
        setCanceledOnTouchOutside(true);
        reportAgainButton = (OyoTextView) contentview.findViewById(R.id.report_again);
        reportAgainButton.setOnClickListener(this);
        // With no action, or with an empty title or description, the layout's own texts stay.
        if(ticket.action != null){
            if(!TextUtils.isEmpty(ticket.action.title)){
                ((TextView)contentview.findViewById(R.id.tv_report_again_title)).setText(ticket.action.title);
            }

            if(!TextUtils.isEmpty(ticket.action.description)){
                ((TextView)contentview.findViewById(R.id.tv_report_again_description)).setText(ticket.action.description);
            }

        }

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Fires on every dismissal, including taps outside, so a listener must be set
                // before the dialog can be dismissed.
                listener.onDismissed();
            }
        });

    }

    public void setLoading(boolean loading) {
        if (reportAgainButton != null) {
            reportAgainButton.setLoading(loading);
        }
    }

    /**
     * Returns -1 when no ticket has been set.
     */
    public int getTicketId(){
        return ticket != null ? ticket.id : -1;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.report_again:
                // The button stays in its loading state until the caller calls setLoading(false).
                setLoading(true);
                listener.onReportAgain(ticket);
                break;
        }
    }
}
