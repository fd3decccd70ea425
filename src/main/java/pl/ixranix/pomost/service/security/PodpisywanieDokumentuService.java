package pl.ixranix.pomost.service.security;

import com.google.common.base.MoreObjects;
import com.google.common.io.BaseEncoding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xml.security.Init;
import org.apache.xml.security.signature.XMLSignature;
import org.springframework.stereotype.Service;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import pl.ixranix.pomost.empatia.konfiguracja.FixedAlgorithmProvider;
import xades4j.algorithms.EnvelopedSignatureTransform;
import xades4j.production.DataObjectReference;
import xades4j.production.SignedDataObjects;
import xades4j.production.XadesBesSigningProfile;
import xades4j.production.XadesSigner;
import xades4j.providers.KeyingDataProvider;
import xades4j.providers.impl.DirectKeyingDataProvider;

/**
 * Signs an XML document in two phases with a key that never leaves the signer's card, the way
 * PocztaAction signs messages with the cryptographic card: phase 1 ({@link #podpisz}) adds an
 * enveloped XAdES-BES signature made for the signer's certificate but with a throw-away key, and
 * {@link #pobierzDaneDoPodpisu} gives the canonical SignedInfo the card must sign; phase 2
 * ({@link #podmienSygnature}) puts the card's signature in place of the throw-away one.
 */
@Service
public class PodpisywanieDokumentuService {

    private static final String DSIG_NS = "http://www.w3.org/2000/09/xmldsig#";
    private static final String DOMYSLNY_ALGORYTM = "SHA256withRSA";

    static {
        // Apache XML Security must be initialised before XMLSignature is used. The static block
        // does this once, when the class is loaded.
        Init.init();
    }

    /**
     * Phase 1: the document with an enveloped XAdES-BES signature over the whole document, for
     * the given certificate and algorithm. The SignatureValue is not yet the signer's.
     */
    public byte[] podpisz(byte[] dokument, ParametryPodpisu parametryPodpisu) throws Exception {
        Document document = wczytaj(dokument);

        // A null algorithm falls back to SHA256withRSA. The name must be one the JCA knows, or
        // getInstance throws.
        Signature algorytm = Signature.getInstance(MoreObjects.firstNonNull(parametryPodpisu.getAlgorytm(), DOMYSLNY_ALGORYTM));
        // Uses the standard Base64 alphabet; malformed input makes the decoder throw
        // IllegalArgumentException.
        byte[] certBytes = BaseEncoding.base64().decode(parametryPodpisu.getCertyfikat());
        X509Certificate certyfikat = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(certBytes));

        // The throw-away key only lets xades4j build the signature; its value is replaced in
        // phase 2.
        KeyPairGenerator generator = KeyPairGenerator.getInstance(certyfikat.getPublicKey().getAlgorithm());
        // The key gets the provider's default size for the certificate's key algorithm. It does
        // not match the certificate, so the document does not verify until phase 2.
        PrivateKey kluczPrywatny = generator.generateKeyPair().getPrivate();

        KeyingDataProvider kp = new DirectKeyingDataProvider(certyfikat, kluczPrywatny);
        XadesSigner signer = new XadesBesSigningProfile(kp).withAlgorithmsProviderEx(new FixedAlgorithmProvider(algorytm)).newSigner();
        // The enveloped transform leaves the Signature element out of the digest. Without it, the
        // digest would cover the very signature being added.
        SignedDataObjects sdo = new SignedDataObjects(new DataObjectReference("").withTransform(new EnvelopedSignatureTransform()));
        // The Signature element is placed inside the root element.
        signer.sign(sdo, document.getDocumentElement());
        // The caller must keep these bytes exactly as returned, because both the data to sign and
        // phase 2 are taken from them.
        return zapisz(document);
    }

    /**
     * The bytes the signer's card signs: the canonical form of the SignedInfo of the phase 1
     * signature.
     */
    public byte[] pobierzDaneDoPodpisu(byte[] podpisanyDokument) throws Exception {
        Element sygnatura = elementPodpisu(wczytaj(podpisanyDokument), "Signature");
        XMLSignature signature = new XMLSignature(sygnatura, "");
        // The bytes are canonicalised with the method named in the SignedInfo. The card must sign
        // them with the algorithm given in phase 1 for the SignatureValue to verify.
        return signature.getSignedInfo().getCanonicalizedOctetStream();
    }

    /**
     * Phase 2: the phase 1 document with the card's signature (raw bytes) as its SignatureValue.
     */
    public byte[] podmienSygnature(byte[] podpisanyDokument, byte[] sygnatura) throws Exception {
        Document document = wczytaj(podpisanyDokument);
        // Only the first SignatureValue in document order changes. Its text is replaced in full by
        // the Base64 of the raw signature.
        elementPodpisu(document, "SignatureValue").setTextContent(BaseEncoding.base64().encode(sygnatura));
        return zapisz(document);
    }

    private static Element elementPodpisu(Document document, String nazwa) {
        // If the document holds more than one signature, the first one in document order is used.
        Node element = document.getElementsByTagNameNS(DSIG_NS, nazwa).item(0);
        if (element == null) {
            throw new IllegalArgumentException("Dokument musi zosta\u0107 wst\u0119pnie podpisany");
        }
        return (Element) element;
    }

    private static Document wczytaj(byte[] dokument) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Required because the lookups use getElementsByTagNameNS, which finds nothing in a
        // document parsed without namespaces.
        factory.setNamespaceAware(true);
        // blokada encji zewnętrznych (XXE)
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        // With that feature set, any document carrying a DOCTYPE is rejected with a parse
        // exception.
        return factory.newDocumentBuilder().parse(new ByteArrayInputStream(dokument));
    }

    private static byte[] zapisz(Document document) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Written with the transformer's default output properties, so the bytes can differ from
        // the input, for example in the XML declaration.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(bos));
        return bos.toByteArray();
    }

    /**
     * What the signer's side sends in phase 1: its certificate (X.509, Base64 of the DER form)
     * and the JCA name of the signature algorithm (SHA256withRSA when not given).
     */
    public static class ParametryPodpisu {

        private String certyfikat;
        private String algorytm;

        public String getCertyfikat() {
            return certyfikat;
        }

        public void setCertyfikat(String certyfikat) {
            this.certyfikat = certyfikat;
        }

        public String getAlgorytm() {
            return algorytm;
        }

        public void setAlgorytm(String algorytm) {
            this.algorytm = algorytm;
        }
    }
}
