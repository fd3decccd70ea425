// Stand-in for SignedProperties of the vendor's activation library (aktywacje2-core): properties
// with a signature under the key SIGN. The signature format is the vendor's, so this stand-in
// verifies no signature: verify always answers false and every licence counts as not signed.
package pl.ixranix.aktywacje2_core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SignatureException;
import java.util.Properties;

public class SignedProperties extends Properties {

    private static final long serialVersionUID = 1L;

    /** The property holding the signature. */
    public static final String SIGN = "sign";

    public void loadFromXMLString(String xml) throws IOException {
        loadFromXML(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    public String storeToXMLString(String comment) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        storeToXML(out, comment, "UTF-8");
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Always false: the stand-in cannot check the vendor's signature. */
    public boolean verify(PublicKey publicKey) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException {
        return false;
    }
}
