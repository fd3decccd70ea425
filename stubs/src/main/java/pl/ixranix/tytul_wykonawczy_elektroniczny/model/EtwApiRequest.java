/*
 * Stand-in for the request body of the e-TW documents interface (library
 * pl.ixranix.tytul_wykonawczy_elektroniczny.model), which is not in the sources: the document
 * sent as JSON, its schema version, its encrypted content and the encryption data (the AES
 * initialisation vector and the encrypted AES key). Every part exists from construction, so
 * callers fill the leaves directly.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.model;

public class EtwApiRequest {

    private final EtwDocument etwDocument = new EtwDocument();

    public EtwApiRequest(WersjaEtw wersja) {
        etwDocument.getDocument().setVersion(wersja);
    }

    public EtwDocument getEtwDocument() {
        return etwDocument;
    }

    public static class EtwDocument {

        private final Document document = new Document();
        private final Encryption encryption = new Encryption();

        public Document getDocument() {
            return document;
        }

        public Encryption getEncryption() {
            return encryption;
        }
    }

    public static class Document {

        private WersjaEtw version;
        private final FormContent formContent = new FormContent();

        public WersjaEtw getVersion() {
            return version;
        }

        public void setVersion(WersjaEtw version) {
            this.version = version;
        }

        public FormContent getFormContent() {
            return formContent;
        }
    }

    public static class FormContent {

        /** The gzipped, AES-encrypted document, in Base64. */
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class Encryption {

        private final EncryptionDetails encryptionDetails = new EncryptionDetails();
        private final EncryptionKey encryptionKey = new EncryptionKey();

        public EncryptionDetails getEncryptionDetails() {
            return encryptionDetails;
        }

        public EncryptionKey getEncryptionKey() {
            return encryptionKey;
        }
    }

    public static class EncryptionDetails {

        private final Aes aes = new Aes();

        public Aes getAes() {
            return aes;
        }
    }

    public static class Aes {

        private final AesIV aesIV = new AesIV();

        public AesIV getAesIV() {
            return aesIV;
        }
    }

    public static class AesIV {

        /** The AES initialisation vector, in Base64. */
        private String iv;

        public String getIv() {
            return iv;
        }

        public void setIv(String iv) {
            this.iv = iv;
        }
    }

    public static class EncryptionKey {

        /** The AES key encrypted with the e-TW certificate's public key, in Base64. */
        private String key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
