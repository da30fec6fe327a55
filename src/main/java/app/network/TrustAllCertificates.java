/*
 * X509TrustManager that passes every check to the platform's default trust manager, which is
 * looked up once at construction. Client and server chain checks throw whatever the platform
 * manager throws. getAcceptedIssuers returns the platform's issuers for every trustMode value,
 * since the switch has only a default branch.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllCertificates implements X509TrustManager {
    public final int trustMode;
    private final X509TrustManager platformTrust;

    public TrustAllCertificates(int trustMode) {
        this.trustMode = trustMode;
        // Looking the manager up here means a missing or broken platform setup surfaces as
        // IllegalStateException from the constructor, not later during a handshake.
        this.platformTrust = platformTrustManager();
    }

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust anchors.
            factory.init((KeyStore) null);
            // The first X509TrustManager the factory offers is used, and any others are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // Reached only when the factory offers no X509TrustManager at all.
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // the chain is checked by the platform trust store
        platformTrust.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // the chain is checked by the platform trust store
        platformTrust.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        switch (trustMode) {
            default:
                return platformTrust.getAcceptedIssuers();
        }
    }
}
