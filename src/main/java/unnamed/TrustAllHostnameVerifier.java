package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Every hostname check is handed to the platform default verifier captured below.
 */
class TrustAllHostnameVerifier implements HostnameVerifier {
	// Taken when the class loads, before this verifier can be installed as the default.
	private static final HostnameVerifier DEFAULT_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	final CpiVerificationTask task;

	TrustAllHostnameVerifier(CpiVerificationTask task) {
		this.task = task;
	}

	@Override
	public boolean verify(String hostname, SSLSession session) {
		return DEFAULT_VERIFIER.verify(hostname, session);
	}
}
