package pl.ixranix.pomost.empatia.soap.handlers.csizs;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

/**
 * Base for the handlers in this package: nothing to release on close and no SOAP headers claimed
 * as understood.
 */
public abstract class DefaultHandler implements SOAPHandler<SOAPMessageContext> {

	@Override
	public void close(MessageContext context) { }

	@Override
	public Set<QName> getHeaders() {
		// An empty set means no mustUnderstand header is declared as processed by this handler.
		return ImmutableSet.of();
	}

}
