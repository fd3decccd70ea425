package pl.ixranix.pomost.empatia.soap.handlers.csizs.validation;

import static javax.xml.ws.handler.MessageContext.MESSAGE_OUTBOUND_PROPERTY;

import com.google.common.base.Strings;

import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.ws.ProtocolException;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.xml.EmpatiaXsdValidator;

import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;

/**
 * A schema error in either direction aborts the exchange with a ProtocolException instead of
 * returning false.
 */
@Component
public class XsdValidationSOAPHandler extends AbstractSOAPHandler {
	
	@Autowired
	private EmpatiaXsdValidator empatiaXsdValidator;
	
	@Override
	protected boolean handleInboundMessage(SOAPMessageContext context) {
		return doHandleMessage(context);
	}

	@Override
	protected boolean handleOutboundMessage(SOAPMessageContext context) {
		return doHandleMessage(context);
	}
	
	/**
	 * Validates both directions against the schema; any validation error or processing failure is
	 * rethrown as ProtocolException.
	 */
	protected boolean doHandleMessage(SOAPMessageContext context) {	
		SOAPMessage soapMessage = context.getMessage();
		try {			
			SOAPPart soapPart = soapMessage != null ? soapMessage.getSOAPPart() : null;
			// A missing message or SOAP part is treated as valid by using an empty result.
			String bledyWalidacji = soapPart != null ? empatiaXsdValidator.validate(soapPart.getContent()) : "";
			// Both a null and an empty result count as a valid message.
			if (!Strings.isNullOrEmpty(bledyWalidacji)) {
				// A missing direction property reads as false, naming the remote side as the
				// culprit.
				final Boolean outbound = Boolean.valueOf(context.get(MESSAGE_OUTBOUND_PROPERTY) + "");
				// Outbound messages are built on this side (TT-POMOC) and inbound ones by CSIZS,
				// so the direction names the side at fault.
				throw new ProtocolException(String.format("Błąd zgodności ze schematem XSD. Strona '%s' wygenerowała niepoprawny komunikat: %s", (outbound ? "TT-POMOC" : "CSIZS"), bledyWalidacji));
			}
		} catch (Exception ex) {
			// Also wraps the ProtocolException thrown just above, so the schema error arrives as
			// its cause.
			throw new ProtocolException(ex);
		}		
		return true;	
	}

}
