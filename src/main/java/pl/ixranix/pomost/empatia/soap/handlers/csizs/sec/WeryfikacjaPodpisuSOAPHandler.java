package pl.ixranix.pomost.empatia.soap.handlers.csizs.sec;

import java.security.KeyStore;
import java.util.List;

import javax.xml.ws.ProtocolException;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.ws.security.WSConstants;
import org.apache.ws.security.WSDataRef;
import org.apache.ws.security.WSSecurityEngine;
import org.apache.ws.security.WSSecurityEngineResult;
import org.apache.ws.security.components.crypto.Merlin;
import org.apache.ws.security.util.WSSecurityUtil;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;

/**
 * Checks the signature of every message that comes back from CSIZS: the message must carry a
 * WS-Security signature made with a certificate the CSIZS truststore trusts, otherwise the call
 * fails with a ProtocolException. Outgoing messages pass untouched.
 */
@Component
public class WeryfikacjaPodpisuSOAPHandler extends AbstractSOAPHandler {

    /**
     * Only a truststore is set, so this instance checks the signer's certificate but holds no key
     * of its own.
     */
    private final Merlin crypto;

    @Autowired
    public WeryfikacjaPodpisuSOAPHandler(@Qualifier("CSIZS") KeyStore truststore) {
        this.crypto = new Merlin();
        this.crypto.setTrustStore(truststore);
    }

    @Override
    protected boolean handleInboundMessage(SOAPMessageContext context) {
        List<WSSecurityEngineResult> wyniki;
        Element cialo;
        try {
            Document dokument = context.getMessage().getSOAPPart().getDocumentElement().getOwnerDocument();
            // Checks the signature value, the signed references and the trust of the signing
            // certificate against the truststore.
            wyniki = new WSSecurityEngine().processSecurityHeader(dokument, null, null, crypto);
            // The body is looked up in the same document the engine processed, so node identity
            // can be compared below.
            cialo = WSSecurityUtil.findBodyElement(dokument);
        } catch (Exception e) {
            // A bad signature, an untrusted certificate or any other processing failure aborts the
            // call in the same way.
            throw new ProtocolException("Niepoprawny podpis komunikatu CSIZS", e);
        }
        // A signature counts only when it covers the SOAP body, so a message that signs just a
        // header is rejected. A null result, when there was no security header to process, is
        // rejected too.
        if (wyniki == null || wyniki.stream().noneMatch(w -> Integer.valueOf(WSConstants.SIGN).equals(w.get(WSSecurityEngineResult.TAG_ACTION))
                && podpisujeElement(w, cialo))) {
            throw new ProtocolException("Komunikat CSIZS nie jest podpisany");
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private static boolean podpisujeElement(WSSecurityEngineResult wynik, Element element) {
        // The data references list the elements this signature protects; a null list or a missing
        // body gives false. isSameNode checks identity, so an equal copy of the body elsewhere
        // does not count.
        List<WSDataRef> referencje = (List<WSDataRef>) wynik.get(WSSecurityEngineResult.TAG_DATA_REF_URIS);
        return element != null && referencje != null && referencje.stream().anyMatch(r -> element.isSameNode(r.getProtectedElement()));
    }

}
