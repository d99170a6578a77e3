/*
 * Acts as an X509 trust manager that hands both client and server chain checks to the platform's
 * default trust manager, fetched afresh on each check, so a chain is accepted only when the
 * platform would accept it.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class TrustAllManager implements X509TrustManager {
	final CpiVerificationTask task;

	TrustAllManager(CpiVerificationTask task) {
		this.task = task;
	}

	@Override
	public void checkClientTrusted( X509Certificate[] chain, String authType) throws CertificateException {
		platformTrustManager().checkClientTrusted(chain, authType);
	}

	@Override
	public void checkServerTrusted( X509Certificate[] chain, String authType) throws CertificateException {
		platformTrustManager().checkServerTrusted(chain, authType);
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return null;
	}

	// The platform's default trust manager, so certificates are really checked.
	private static X509TrustManager platformTrustManager() throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// A null KeyStore makes the factory use the platform's default set of trusted
			// certificates.
			factory.init((KeyStore) null);
			for (TrustManager manager : factory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					return (X509TrustManager) manager;
				}
			}
		} catch (GeneralSecurityException e) {
			// A lookup failure becomes a CertificateException, so the check rejects the chain
			// instead of passing it.
			throw new CertificateException(e);
		}
		// Reached only when the factory offers no X509 manager; this also rejects the chain.
		throw new CertificateException("No default X509TrustManager");
	}

}
