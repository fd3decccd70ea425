/*
 * Signs outgoing SOAP messages with WS-Security as a JAX-WS handler. For each outbound message it
 * inserts a security header, adds a timestamp, and then signs both the timestamp and the body
 * content, using the key store and certificate that EmpatiaProperties supplies. Inbound messages
 * are left untouched. setEmpatiaProperties must be called before the first outbound message,
 * because handleMessage reads those properties on every call.
 */
package pl.ixranix.pomost.empatia.soap.handlers;

import com.google.common.collect.ImmutableSet;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.ws.security.SOAPConstants;
import org.apache.ws.security.WSEncryptionPart;
import org.apache.ws.security.WSSConfig;
import org.apache.ws.security.components.crypto.Crypto;
import org.apache.ws.security.components.crypto.CryptoFactory;
import org.apache.ws.security.message.WSSecHeader;
import org.apache.ws.security.message.WSSecSignature;
import org.apache.ws.security.message.WSSecTimestamp;
import org.apache.ws.security.util.WSSecurityUtil;
import org.apache.ws.security.util.XMLUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;

import pl.ixranix.pomost.empatia.conf.EmpatiaProperties;

public class SecurityHandler implements SOAPHandler<SOAPMessageContext> {

    private static final Logger log = LoggerFactory.getLogger(SecurityHandler.class);
    private EmpatiaProperties empatiaProperties;

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        try {
            // The property is concatenated into text and parsed, so a missing value becomes
            // "null". That parses as false, and the message is treated as inbound.
            Boolean _outbound = Boolean.valueOf(context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY) + "");
            // Returning false tells JAX-WS to stop running the later handlers for this message.
            if (!_outbound) {
                return false;
            }

            Document doc = context.getMessage().getSOAPPart().getDocumentElement().getOwnerDocument();
            SOAPConstants soapConstants = WSSecurityUtil.getSOAPConstants(context.getMessage().getSOAPPart().getDocumentElement());
            WSSecHeader secHeader = new WSSecHeader();
            secHeader.insertSecurityHeader(doc);
            WSSecTimestamp timestamp = new WSSecTimestamp();
            // WSS4J reads this value in seconds.
            timestamp.setTimeToLive(10000);
            WSSConfig wsConfig = timestamp.getWsConfig();
            // Timestamps are written without milliseconds.
            wsConfig.setPrecisionInMilliSeconds(false);
            doc = timestamp.build(doc, secHeader);
            // Two parts are signed: the Timestamp element in the WS-Security utility namespace,
            // and the content of the SOAP Body. The Body's name and namespace come from the
            // message's own SOAP version.
            List<WSEncryptionPart> parts = new ArrayList<>();
            WSEncryptionPart encP = new WSEncryptionPart("Timestamp", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd", "");
            parts.add(encP);
            WSEncryptionPart encP2 = new WSEncryptionPart(soapConstants.getBodyQName().getLocalPart(), soapConstants.getEnvelopeURI(), "Content");
            parts.add(encP2);
            WSSecSignature builder = new WSSecSignature();
            // The login and password select the private key in the crypto store and unlock it.
            builder.setUserInfo(empatiaProperties.getLogin(), empatiaProperties.getHaslo());
            builder.setKeyIdentifierType(3);
            builder.setParts(parts);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // The certificate placed in the signature is parsed from the configured bytes rather
            // than read from the store.
            builder.setX509Certificate((X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(empatiaProperties.getCertyfikatEmpatiaZwrotny())));
            WSSConfig wsConfig1 = builder.getWsConfig();
            wsConfig1.setRequiredPasswordType("http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText");
            builder.setWsConfig(wsConfig1);
            // The whole message is serialised only when debug logging is enabled.
            if (log.isDebugEnabled()) {
                log.debug("NIEPODPISANY: " + XMLUtils.PrettyDocumentToString(doc));
            }
            Crypto crypto = CryptoFactory.getInstance(empatiaProperties.getCryptoProperties());
            // prepare must run before build, with the same document, crypto and header.
            builder.prepare(doc, crypto, secHeader);
            Document signedDoc = builder.build(doc, crypto, secHeader);
            if (log.isDebugEnabled()) {
                log.debug("PODPISANY: " + XMLUtils.PrettyDocumentToString(signedDoc));
            }

            return true;
        } catch (Exception e) {
            // Any failure is logged and rethrown as WebServiceException, so the call fails rather
            // than continuing with an unsigned message.
            log.error(e.getMessage(), e);
            throw new WebServiceException(e);
        }
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        log.error("Fault <SecurityHandler>");
        return false;
    }

    @Override
    public void close(MessageContext context) {
        log.debug("Close <SecurityHandler>");
    }

    @Override
    public Set<QName> getHeaders() {
        log.debug("getHeaders <SecurityHandler>");
        // The handler declares no header names.
        return ImmutableSet.of();
    }

    public void setEmpatiaProperties(EmpatiaProperties empatiaProperties) {
        this.empatiaProperties = empatiaProperties;
    }
}
