package pl.ixranix.pomost.empatia.soap.handlers;

import static javax.xml.ws.handler.MessageContext.MESSAGE_OUTBOUND_PROPERTY;

import javax.xml.ws.handler.soap.SOAPMessageContext;

import pl.ixranix.pomost.empatia.soap.handlers.csizs.DefaultHandler;

/**
 * Splits each SOAP message or fault by direction so subclasses override only the hooks they need;
 * every hook defaults to true, letting the chain continue.
 */
public abstract class AbstractSOAPHandler extends DefaultHandler {

	/**
	 * Final, so subclasses cannot bypass the split by direction.
	 */
	@Override
	final public boolean handleMessage(SOAPMessageContext context) {
		// The cast unboxes the property, so a context without MESSAGE_OUTBOUND_PROPERTY throws
		// NullPointerException here.
		return (boolean) context.get(MESSAGE_OUTBOUND_PROPERTY) ? handleOutboundMessage(context) : handleInboundMessage(context);
	}

	@Override
	final public boolean handleFault(SOAPMessageContext context) {
		// Same direction test as handleMessage, and the same NullPointerException when the
		// property is missing.
		return (boolean) context.get(MESSAGE_OUTBOUND_PROPERTY) ? handleOutboundFault(context) : handleInboundFault(context);
	}
	
	/**
	 * Under JAX-WS, returning false from a hook stops the rest of the handler chain for this
	 * message.
	 */
	protected boolean handleInboundMessage(SOAPMessageContext context) { return true; }

	protected boolean handleOutboundMessage(SOAPMessageContext context) { return true; }

	protected boolean handleInboundFault(SOAPMessageContext context) { return true; }
	
	protected boolean handleOutboundFault(SOAPMessageContext context) { return true; }

}
