package pl.ixranix.pomost.empatia.soap.handlers.csizs.log;

import static javax.xml.ws.handler.MessageContext.MESSAGE_OUTBOUND_PROPERTY;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.soap.handlers.csizs.DefaultHandler;

/**
 * Logs whole SOAP messages and faults in both directions at debug level. It always returns true,
 * so the chain goes on.
 */
@Component
public class KopertaSOAPHandler extends DefaultHandler {

	private static final Logger log = LoggerFactory.getLogger(KopertaSOAPHandler.class);
	
	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		return handle(context);
	}

	@Override
	public boolean handleFault(SOAPMessageContext context) {
		return handle(context);
	}
	
	private boolean handle(SOAPMessageContext context) {
		// Skips serializing the envelope entirely when debug logging is off, since writeTo is
		// costly.
		if (!log.isDebugEnabled())
			return true;
		final SOAPMessage soapMessage = context.getMessage();
		if (soapMessage != null) {
			// Concatenating with "" turns a missing property into "null", which Boolean.valueOf
			// reads as false, so it is logged as inbound instead of throwing.
			final Boolean outbound = Boolean.valueOf(context.get(MESSAGE_OUTBOUND_PROPERTY) + "");
			try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
				// writeTo serializes the message as it is now. What gets logged therefore depends
				// on where this handler sits in the chain relative to signing.
				soapMessage.writeTo(stream);
				// The body is decoded as UTF-8 regardless of the message's declared encoding.
				log.debug(String.format("KOPERTA SOAP: (TT %s CSIZS): '%s'", outbound ? ">>" : "<<", new String(stream.toByteArray(), StandardCharsets.UTF_8)));
			} catch (SOAPException | IOException e) {
			}
		} else {
			log.debug("<HANDLE NULL MESSAGE>");
		}
		return true;
	}

}
