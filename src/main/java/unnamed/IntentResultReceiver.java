package unnamed;

/** Takes the activity results that a payment gateway's screen returns. */
public interface IntentResultReceiver {
    void onActivityResult(int requestCode, int resultCode, android.content.Intent data);

    void onNewIntent(android.content.Intent intent);
}
