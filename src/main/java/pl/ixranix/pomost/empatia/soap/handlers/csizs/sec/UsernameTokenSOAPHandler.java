package pl.ixranix.pomost.empatia.soap.handlers.csizs.sec;

import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.apache.ws.security.WSConstants;
import org.apache.ws.security.message.WSSecHeader;
import org.apache.ws.security.message.WSSecUsernameToken;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.service.DaneUzytkownikaService;

import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;

/**
 * Adds a WS-Security UsernameToken with the user's Empatia login and password to every outgoing
 * message; inbound messages are left to the base class.
 */
@Component
public class UsernameTokenSOAPHandler extends AbstractSOAPHandler {

	private static final Logger log = LoggerFactory.getLogger(UsernameTokenSOAPHandler.class);

	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;

	@Override
	protected boolean handleOutboundMessage(SOAPMessageContext context) {

		// User data is read on every outgoing call, so credential changes apply without restart.
		DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
		
		WSSecUsernameToken token = new WSSecUsernameToken();
		// PW_TEXT puts the password itself into the token, not a digest of it.
		token.setPasswordType(WSConstants.PW_TEXT);
		token.setUserInfo(du.getLoginEmpatia(), du.getHasloEmpatia());

		SOAPMessage message = context.getMessage();
		SOAPPart soapPart = message.getSOAPPart();
		Element documentElement = soapPart.getDocumentElement();
		Document ownerDocument = documentElement.getOwnerDocument();

		try {
			WSSecHeader header = new WSSecHeader();
			// A separate security header is inserted here; when chained with SecurityHandler, the
			// order decides how the headers are laid out.
			header.insertSecurityHeader(ownerDocument);
			token.build(ownerDocument, header);
			// Without saveChanges the DOM edits may not reach the message that is sent.
			message.saveChanges();
			return true;
		} catch (Exception e) {
			log.error("{}", e);
			// Returning false stops further outbound processing and sends the message back through
			// the earlier handlers.
			return false;
		}
	}

}
