/*
 * Checks that a server certificate names the host being connected to. verify takes the session's
 * first peer certificate and passes it to verifyHostname. IP-literal hosts are compared with the
 * IP-address subject alternative names, and other hosts with the DNS-name alternatives through
 * matchesDomain. The subject's CN is consulted only when the certificate has no DNS alternatives
 * at all.
 */
package tlsverify;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    /**
     * Holds no state, so one instance serves all callers.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    /**
     * Tags compared with the first element of each entry returned by getSubjectAlternativeNames.
     */
    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IPA_NAME = 7;
    public static final Pattern IP_ADDRESS_PATTERN = Pattern.compile(
            "([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

    @Override
    public boolean verify(String hostname, SSLSession session) {
        try {
            // Only the leaf certificate at index 0 of the peer chain is checked; an SSLException,
            // such as an unverified peer, yields false.
            return this.verifyHostname(hostname, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    /**
     * Returns true if {@code certificate} matches {@code hostname}.
     */
    public boolean verifyHostname(String hostname, X509Certificate certificate) {
        boolean result;
        // IP hosts are compared as strings, ignoring case, so the same address written in another
        // form does not match.
        if (IP_ADDRESS_PATTERN.matcher(hostname).matches()) {
            List altNames = getSubjectAltNames(certificate, ALT_IPA_NAME);
            int idx = 0;
            for (int size = altNames.size(); idx < size; ++idx) {
                String st = (String) altNames.get(idx);
                if (hostname.equalsIgnoreCase(st)) {
                    result = true;
                    return result;
                }
            }

            result = false;
        } else {
            // Lowercasing with Locale.US keeps locale-specific case rules from changing the host
            // name.
            hostname = hostname.toLowerCase(Locale.US);
            boolean hasDnsNames = false;
            List altNames = getSubjectAltNames(certificate, ALT_DNS_NAME);
            int i = 0;
            for (int size = altNames.size(); i < size; ++i) {
                hasDnsNames = true;
                String altName = (String) altNames.get(i);
                if (matchesDomain(hostname, altName)) {
                    return true;
                }
            }
            // The CN fallback runs only when no DNS name was listed; if some were listed and none
            // matched, the result is false without looking at the CN.
            if (!hasDnsNames) {
                X500Principal principal = certificate.getSubjectX500Principal();

                result = matchesDomain(hostname,
                        (new DistinguishedNameParser(principal)).findMostSpecific("cn"));
                return result;
            }

            result = false;
        }

        return result;
    }

    /**
     * Returns the subject alternative names matching the {@code type} from the given
     * {@code certificate}.
     *
     * @param type Either ALT_DNS_NAME or ALT_IPA_NAME.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        // Returns an empty list both when the extension cannot be parsed and when it is absent.
        // Each entry is a list of tag and value; entries that are shorter than two, carry another
        // tag, or have a null value are skipped.
        ArrayList result = new ArrayList();

        Collection altNames;
        try {
            altNames = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }

        if (altNames == null) {
            return Collections.emptyList();
        } else {
            Iterator i = altNames.iterator();

            while (i.hasNext()) {
                List entry = (List) i.next();
                if (entry != null && entry.size() >= 2) {
                    Integer altNameType = (Integer) entry.get(0);
                    if (altNameType == null || altNameType != type) continue;
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }

            return result;
        }
    }

    /**
     * Returns true if {@code hostname} matches the domain name {@code pattern}.
     *
     * @param hostname lowercase host name.
     * @param pattern  domain name pattern from certificate. May be a wildcard pattern such as
     *                 {@code *.android.com}.
     */
    public final boolean matchesDomain(String hostname, String pattern) {
        // Empty names, a leading dot or a trailing ".." are rejected for both host and pattern.
        if (hostname == null || hostname.length() == 0
                || hostname.startsWith(".") || hostname.endsWith("..")) {
            return false;
        }
        if (pattern == null || pattern.length() == 0
                || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }

        // A trailing dot is added to both, so "a.com" and "a.com." compare equal.
        if (!hostname.endsWith(".")) {
            hostname += ".";
        }
        if (!pattern.endsWith(".")) {
            pattern += ".";
        }
        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains("*")) {
            return hostname.equals(pattern);
        }

        // Only one wildcard is allowed, and it must be the whole leftmost label: "*.a.com" passes,
        // while "f*.a.com" and "*.*.com" fail.
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }

        if (hostname.length() < pattern.length()) {
            return false;
        }

        // A bare "*" pattern becomes "*." after the dot is added and is refused here.
        if ("*.".equals(pattern)) {
            return false;
        }

        String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            return false;
        }

        int suffixStartIndexInHostname = hostname.length() - suffix.length();

        if (suffixStartIndexInHostname > 0) {
            final int lastDotBeforeSuffixIndex = hostname.lastIndexOf('.', suffixStartIndexInHostname - 1);
            if (lastDotBeforeSuffixIndex != -1) {
                return false;
            }
        }
        return true;
    }
}
