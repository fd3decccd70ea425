package pl.ixranix.pomost.empatia.soap.handlers.csizs.sec;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.ws.security.SOAPConstants;
import org.apache.ws.security.WSConstants;
import org.apache.ws.security.WSEncryptionPart;
import org.apache.ws.security.WSSConfig;
import org.apache.ws.security.components.crypto.Crypto;
import org.apache.ws.security.components.crypto.CryptoFactory;
import org.apache.ws.security.message.WSSecHeader;
import org.apache.ws.security.message.WSSecSignature;
import org.apache.ws.security.message.WSSecTimestamp;
import org.apache.ws.security.util.WSSecurityUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;

import pl.ixranix.pomost.empatia.conf.EmpatiaProperties;

import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;

/**
 * Signs each outbound message with WS-Security: a timestamp and the body content, signed with the
 * configured key. Inbound messages pass through, since those hooks keep their default of true.
 */
@Component
public class PodpisSOAPHandler extends AbstractSOAPHandler {

	private static final Logger log = LoggerFactory.getLogger(PodpisSOAPHandler.class);

	@Autowired
	private EmpatiaProperties empatiaProperties;

	@Override
	protected boolean handleOutboundMessage(SOAPMessageContext context) {

		try {

			SOAPMessage message = context.getMessage();
			
			// The signature is built on the SAAJ DOM itself, so the edits made here change the
			// message.
			Document doc = message.getSOAPPart().getDocumentElement().getOwnerDocument();
			// Picks the SOAP 1.1 or 1.2 constants from the envelope namespace. These decide the
			// Body name and namespace signed below.
			SOAPConstants soapConstants = WSSecurityUtil.getSOAPConstants(message.getSOAPPart().getDocumentElement());
			WSSecHeader secHeader = new WSSecHeader();
			// The security header must exist before the timestamp and signature are built into it.
			secHeader.insertSecurityHeader(doc);

			WSSecTimestamp timestamp = new WSSecTimestamp();
	        // Time to live in seconds, placed in the timestamp's Expires element.
	        timestamp.setTimeToLive(10000);
			WSSConfig wsConfig = timestamp.getWsConfig();
			// Timestamps are written without milliseconds.
			wsConfig.setPrecisionInMilliSeconds(false);
			// Adds the Timestamp to the header. It has to be in place before the signature refers
			// to it.
			doc = timestamp.build(doc, secHeader);

			// signed parts: the timestamp and the SOAP body content
			List<WSEncryptionPart> parts = new ArrayList<WSEncryptionPart>();
			// An empty modifier signs the Timestamp element whole. It is found by its name in the
			// wsu namespace.
			WSEncryptionPart encP = new WSEncryptionPart("Timestamp", WSConstants.WSU_NS, "");
			parts.add(encP);
			// "Content" signs only the children of the Body, not the Body element itself.
			WSEncryptionPart encP2 = new WSEncryptionPart(soapConstants.getBodyQName().getLocalPart(), soapConstants.getEnvelopeURI(), "Content");
			parts.add(encP2);

			WSSecSignature builder = new WSSecSignature();
			// The login and password here name the private key alias and its password in the
			// crypto keystore.
			builder.setUserInfo(empatiaProperties.getLogin(), empatiaProperties.getHaslo());
			// The certificate itself goes into the header as a BinarySecurityToken.
			builder.setKeyIdentifierType(WSConstants.X509_KEY_IDENTIFIER);
			builder.setParts(parts);
			// The X.509 factory reads the certificate bytes whether they are DER or PEM.
			final CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
			// The certificate comes from configured bytes rather than the keystore and is
			// referenced by X509_KEY_IDENTIFIER.
			builder.setX509Certificate((X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(empatiaProperties.getCertyfikatEmpatiaZwrotny())));

			WSSConfig passwordWsConfig = builder.getWsConfig();
			passwordWsConfig.setRequiredPasswordType(WSConstants.PW_TEXT);
			builder.setWsConfig(passwordWsConfig);

			// A new Crypto is loaded from the properties for every message.
			Crypto crypto = CryptoFactory.getInstance(empatiaProperties.getCryptoProperties());
						
			// prepare must run before build; both use the same document and header so the
			// signature lands in the header built above.
			builder.prepare(doc, crypto, secHeader);
			builder.build(doc, crypto, secHeader);
			
			// Without saveChanges the DOM edits may not reach the serialized message.
			message.saveChanges();
			return true;
		} catch (Throwable t) {
			log.error("{}", t);
			// Any failure, including certificate parsing, aborts the call with a runtime exception
			// instead of sending an unsigned message.
			throw new RuntimeException(t);
		}

	}
	
}
