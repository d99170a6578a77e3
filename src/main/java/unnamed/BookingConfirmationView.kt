package unnamed

/** The confirmation page that the payment widget's plugin reports to. */
interface BookingConfirmationView
