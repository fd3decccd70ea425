package pl.ixranix.serwery.csizs;

import static javax.xml.ws.handler.MessageContext.MESSAGE_OUTBOUND_PROPERTY;

import java.security.Principal;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.ProtocolException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.ws.security.SOAPConstants;
import org.apache.ws.security.WSConstants;
import org.apache.ws.security.WSEncryptionPart;
import org.apache.ws.security.WSSConfig;
import org.apache.ws.security.WSSecurityEngine;
import org.apache.ws.security.WSSecurityEngineResult;
import org.apache.ws.security.WSSecurityException;
import org.apache.ws.security.handler.RequestData;
import org.apache.ws.security.message.WSSecHeader;
import org.apache.ws.security.message.WSSecSignature;
import org.apache.ws.security.message.WSSecTimestamp;
import org.apache.ws.security.message.token.UsernameToken;
import org.apache.ws.security.util.WSSecurityUtil;
import org.apache.ws.security.validate.Credential;
import org.apache.ws.security.validate.Validator;
import org.w3c.dom.Document;

/**
 * Stand-in for the message security of the CSiZS server: takes the office's requests only when they carry a
 * WS-Security signature made with a certificate that the stand-in issued (or, for the domain system service, a
 * user name token), and signs every answer with the stand-in's own key, whose certificate is the one in the
 * client's truststore (csizs.truststore.p12). A request that fails the check is answered with a SOAP fault.
 */
public class PodpisCSiZS implements SOAPHandler<SOAPMessageContext> {

    /** The user name of the token taken from the request, for the services that answer per office. */
    static final String UZYTKOWNIK = "csizs.uzytkownik";

    private static final QName NAGLOWEK_BEZPIECZENSTWA = new QName(WSConstants.WSSE_NS, WSConstants.WSSE_LN);

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        if ((Boolean) context.get(MESSAGE_OUTBOUND_PROPERTY)) {
            podpisz(context.getMessage());
        } else {
            sprawdz(context);
        }
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        return true;
    }

    @Override
    public void close(MessageContext context) {
    }

    @Override
    public Set<QName> getHeaders() {
        // the office's requests mark their security header as one that must be understood
        return Collections.singleton(NAGLOWEK_BEZPIECZENSTWA);
    }

    private void sprawdz(SOAPMessageContext context) {
        List<WSSecurityEngineResult> wyniki;
        try {
            Document dokument = context.getMessage().getSOAPPart().getDocumentElement().getOwnerDocument();
            WSSConfig konfiguracja = WSSConfig.getNewInstance();
            // the stand-in does not know the offices' passwords: a user name token is taken when it names someone
            konfiguracja.setValidator(WSSecurityEngine.USERNAME_TOKEN, new Validator() {
                @Override
                public Credential validate(Credential credential, RequestData data) throws WSSecurityException {
                    UsernameToken token = credential.getUsernametoken();
                    if (token == null || token.getName() == null || token.getName().trim().isEmpty()) {
                        throw new WSSecurityException(WSSecurityException.FAILED_AUTHENTICATION);
                    }
                    return credential;
                }
            });
            WSSecurityEngine silnik = new WSSecurityEngine();
            silnik.setWssConfig(konfiguracja);
            // the signature value, its references and the trust of the signer's certificate (issued by the stand-in)
            wyniki = silnik.processSecurityHeader(dokument, null, null, SerwerCSiZS.klucze().weryfikacja());
        } catch (Exception e) {
            throw new ProtocolException("Niepoprawne zabezpieczenie komunikatu: " + e.getMessage(), e);
        }
        if (wyniki == null) {
            throw new ProtocolException("Komunikat nie ma nagłówka zabezpieczeń (podpisu)");
        }
        boolean podpisany = false;
        for (WSSecurityEngineResult wynik : wyniki) {
            Integer akcja = (Integer) wynik.get(WSSecurityEngineResult.TAG_ACTION);
            if (Integer.valueOf(WSConstants.SIGN).equals(akcja)) {
                podpisany = true;
                Principal podpisujacy = (Principal) wynik.get(WSSecurityEngineResult.TAG_PRINCIPAL);
                context.put(UZYTKOWNIK, podpisujacy != null ? nazwaPospolita(podpisujacy.getName()) : null);
            } else if (Integer.valueOf(WSConstants.UT).equals(akcja)) {
                podpisany = true;
                Principal uzytkownik = (Principal) wynik.get(WSSecurityEngineResult.TAG_PRINCIPAL);
                context.put(UZYTKOWNIK, uzytkownik != null ? uzytkownik.getName() : null);
            }
        }
        if (!podpisany) {
            throw new ProtocolException("Komunikat nie jest podpisany");
        }
        context.setScope(UZYTKOWNIK, MessageContext.Scope.APPLICATION);
    }

    /** The common name (CN) of a certificate's subject: the office's login, as the try office's certificate has it. */
    static String nazwaPospolita(String podmiot) {
        for (String czesc : podmiot.split(",")) {
            if (czesc.trim().toUpperCase().startsWith("CN=")) {
                return czesc.trim().substring(3);
            }
        }
        return podmiot;
    }

    /** Who signed the request being answered (the CN of its certificate, or the user name of its token). */
    static String uzytkownik(javax.xml.ws.WebServiceContext kontekst) {
        Object uzytkownik = kontekst != null ? kontekst.getMessageContext().get(UZYTKOWNIK) : null;
        if (uzytkownik == null) {
            throw new IllegalStateException("Nie ustalono nadawcy żądania");
        }
        return uzytkownik.toString();
    }

    private void podpisz(SOAPMessage wiadomosc) {
        try {
            Document dokument = wiadomosc.getSOAPPart().getDocumentElement().getOwnerDocument();
            SOAPConstants soap = WSSecurityUtil.getSOAPConstants(wiadomosc.getSOAPPart().getDocumentElement());
            WSSecHeader naglowek = new WSSecHeader();
            // the office's client declares no header as understood, so the answer's header must not demand it
            naglowek.setMustUnderstand(false);
            naglowek.insertSecurityHeader(dokument);

            WSSecTimestamp znacznikCzasu = new WSSecTimestamp();
            znacznikCzasu.setTimeToLive(300);
            znacznikCzasu.build(dokument, naglowek);

            WSSecSignature podpis = new WSSecSignature();
            Klucze klucze = SerwerCSiZS.klucze();
            podpis.setUserInfo(Klucze.ALIAS, Klucze.HASLO);
            podpis.setKeyIdentifierType(WSConstants.X509_KEY_IDENTIFIER);
            podpis.setParts(List.of(
                    new WSEncryptionPart("Timestamp", WSConstants.WSU_NS, ""),
                    new WSEncryptionPart(soap.getBodyQName().getLocalPart(), soap.getEnvelopeURI(), "Content")));
            podpis.prepare(dokument, klucze.podpis(), naglowek);
            podpis.build(dokument, klucze.podpis(), naglowek);
            wiadomosc.saveChanges();
        } catch (Exception e) {
            throw new ProtocolException("Nie podpisano odpowiedzi: " + e.getMessage(), e);
        }
    }
}
