package pl.ixranix.integracja.edoreczenia;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.security.auth.x500.X500Principal;

import lombok.Value;

import org.bouncycastle.asn1.x500.X500NameBuilder;
import org.bouncycastle.asn1.x500.style.BCStyle;

/**
 * The subject of the certificate asked for: province, locality, organisation and the domain as the
 * common name; the country is always Poland.
 */
@Value
public class X500Atrybuty {

    String wojewodztwo;
    String miejscowosc;
    String organizacja;
    String domena;

    /**
     * The subject name C=PL, ST, L, O, CN, with each value escaped as X.500 needs.
     */
    public X500Principal toX500Principal() {
        // The attributes are added in this order, with the country first, and the encoding keeps
        // that order.
        X500NameBuilder nazwa = new X500NameBuilder(BCStyle.INSTANCE)
                .addRDN(BCStyle.C, "PL")
                .addRDN(BCStyle.ST, wojewodztwo)
                .addRDN(BCStyle.L, miejscowosc)
                .addRDN(BCStyle.O, organizacja)
                .addRDN(BCStyle.CN, domena);
        // getEncoded declares IOException. It is rethrown unchecked, so callers of toX500Principal
        // need not handle it.
        try {
            return new X500Principal(nazwa.build().getEncoded());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
