package pl.ixranix.pomost.empatia.soap.handlers;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.ws.security.message.WSSecHeader;
import org.apache.ws.security.message.WSSecUsernameToken;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

/**
 * Adds a WS-Security UsernameToken header built from the current user's data to outbound SOAP
 * messages.
 */
public class UsernameHandler implements SOAPHandler<SOAPMessageContext> {

    private static final Logger log = LoggerFactory.getLogger(UsernameHandler.class);
    private DaneUzytkownikaService daneUzytkownikaService;

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        // The property may be absent, and then the message is treated as inbound.
        Boolean _outbound = (Boolean)context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
        // Inbound messages return false, which ends JAX-WS handler processing for them.
        if (_outbound != null && _outbound) {
            // Credentials are fetched again for every outbound message.
            DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
            SOAPPart _soapPart = context.getMessage().getSOAPPart();
            Document doc = _soapPart.getDocumentElement().getOwnerDocument();
            WSSecUsernameToken builder = new WSSecUsernameToken();
            // The password travels as plain text inside the token, not as a digest.
            builder.setPasswordType("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText");
            builder.setUserInfo(du.getLoginEmpatia(), du.getHasloEmpatia());
            WSSecHeader secHeader = new WSSecHeader();
            try {
                // The security header has to exist in the document before the token can be built
                // into it.
                secHeader.insertSecurityHeader(doc);
                builder.build(doc, secHeader);
            } catch (Exception ara) {
                log.error("{}", ara);
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        log.error("Fault <UsernameHandler>");
        return false;
    }

    @Override
    public void close(MessageContext context) {
        log.debug("Close <UsernameHandler>");
    }

    @Override
    public Set<QName> getHeaders() {
        log.debug("getHeaders <UsernameHandler>");
        return ImmutableSet.of();
    }

    public void setDaneUzytkownikaService(DaneUzytkownikaService daneUzytkownikaService) {
        this.daneUzytkownikaService = daneUzytkownikaService;
    }
}
