/*
 * Indexes CA certificates by subject name and finds the issuer of a given certificate. The lookup
 * first picks the candidates whose subject equals the certificate's issuer name, then confirms
 * each one by checking the certificate's signature against that candidate's public key. The map is
 * built once in the constructor and only read afterwards, and equality and hashing both delegate
 * to it.
 */
package app.certs;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import app.checks.NullChecks;

public final class IssuerIndex implements IssuerFinder {
    /**
     * Maps each subject X500Principal to a LinkedHashSet of certificates with that subject, so the
     * input array's order is kept both for names and for the candidates under one name.
     */
    public final LinkedHashMap certsByIssuer;

    public IssuerIndex(X509Certificate... x509CertificateArr) {
        NullChecks.checkParameter("caCerts", x509CertificateArr);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            NullChecks.checkExpression("caCert.subjectX500Principal", subjectX500Principal);
            // The first certificate with a new subject creates its set, and later ones with the
            // same subject join it; an equal certificate given twice is stored once.
            Object obj = linkedHashMap.get(subjectX500Principal);
            if (obj == null) {
                obj = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, obj);
            }
            ((Set) obj).add(x509Certificate);
        }
        this.certsByIssuer = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        // A matching name only narrows the candidates and does not prove the issuer, so the verify
        // step below does the real check.
        Set set = (Set) this.certsByIssuer.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        Iterator it = set.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            try {
                // verify throws on a signature mismatch or any other failure, and that is
                // swallowed so the next candidate in insertion order is tried; the first one that
                // verifies is returned, and null comes back when none do.
                x509Certificate.verify(((X509Certificate) next).getPublicKey());
                return (X509Certificate) next;
            } catch (Exception unused) {
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerIndex) && NullChecks.areEqual(((IssuerIndex) obj).certsByIssuer, this.certsByIssuer));
    }

    public final int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
