/*
 * Stand-in for the encryption helper of the e-TW interface library
 * (pl.ixranix.tytul_wykonawczy_elektroniczny.utils), which is not in the sources. A document is
 * encrypted with a fresh AES-256 key (CBC, PKCS#5 padding, random 16-byte vector); the key is
 * encrypted with the public key of the e-TW certificate (RSA), test or production. The
 * certificates are not in the sources: they are read from the classpath (etw/etw-test.cer,
 * etw/etw-prod.cer, X.509, DER or PEM) and, where absent, encryption fails with
 * IllegalStateException, so nothing is ever sent unencrypted.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.utils;

import java.io.InputStream;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

public final class AesUtils {

    private static final String CERT_TESTOWY = "etw/etw-test.cer";
    private static final String CERT_PRODUKCYJNY = "etw/etw-prod.cer";

    private AesUtils() {
    }

    public static EncryptedData zaszyfrujCertemTestowym(byte[] bajty) throws Exception {
        return zaszyfruj(bajty, kluczPublicznyCertyfikatu(CERT_TESTOWY));
    }

    public static EncryptedData zaszyfrujCertemProdukcyjnym(byte[] bajty) throws Exception {
        return zaszyfruj(bajty, kluczPublicznyCertyfikatu(CERT_PRODUKCYJNY));
    }

    static EncryptedData zaszyfruj(byte[] bajty, PublicKey kluczCertyfikatu) throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey klucz = generator.generateKey();
        byte[] wektor = new byte[16];
        new SecureRandom().nextBytes(wektor);

        Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
        aes.init(Cipher.ENCRYPT_MODE, klucz, new IvParameterSpec(wektor));
        byte[] zaszyfrowane = aes.doFinal(bajty);

        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.ENCRYPT_MODE, kluczCertyfikatu);
        byte[] zaszyfrowanyKlucz = rsa.doFinal(klucz.getEncoded());

        Base64.Encoder b64 = Base64.getEncoder();
        return new EncryptedData(b64.encodeToString(wektor), b64.encodeToString(zaszyfrowane), b64.encodeToString(zaszyfrowanyKlucz));
    }

    private static PublicKey kluczPublicznyCertyfikatu(String zasob) throws Exception {
        try (InputStream strumien = AesUtils.class.getClassLoader().getResourceAsStream(zasob)) {
            if (strumien == null) {
                throw new IllegalStateException("Brak certyfikatu eTW w zasobach: " + zasob);
            }
            X509Certificate certyfikat = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(strumien);
            return certyfikat.getPublicKey();
        }
    }

    /** The encrypted document with its vector and encrypted key, each in Base64. */
    public static class EncryptedData {

        private final String vector;
        private final String encryptedContent;
        private final String encryptionKey;

        EncryptedData(String vector, String encryptedContent, String encryptionKey) {
            this.vector = vector;
            this.encryptedContent = encryptedContent;
            this.encryptionKey = encryptionKey;
        }

        public String getVector() {
            return vector;
        }

        public String getEncryptedContent() {
            return encryptedContent;
        }

        public String getEncryptionKey() {
            return encryptionKey;
        }
    }
}
