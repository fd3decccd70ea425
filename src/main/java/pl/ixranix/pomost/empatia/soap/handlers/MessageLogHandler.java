package pl.ixranix.pomost.empatia.soap.handlers;

import com.google.common.collect.ImmutableSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageLogHandler implements SOAPHandler<SOAPMessageContext> {

    private static final Logger log = LoggerFactory.getLogger(MessageLogHandler.class);

    @Override
    public boolean handleMessage(SOAPMessageContext context) {
        try {
            // Every message in both directions is serialized and logged at debug level as UTF-8
            // text.
            try (ByteArrayOutputStream stream = new ByteArrayOutputStream()) {
                context.getMessage().writeTo(stream);
                log.debug(new String(stream.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (SOAPException | IOException e) {
        }
        // Returning true lets the handler chain continue, even when writing the message failed.
        return true;
    }

    @Override
    public boolean handleFault(SOAPMessageContext context) {
        log.error("Fault <MessageLogHandler>");
        // Returning false stops later handlers from processing the fault.
        return false;
    }

    @Override
    public void close(MessageContext context) {
        log.debug("Close <MessageLogHandler>");
    }

    @Override
    public Set<QName> getHeaders() {
        log.debug("getHeaders <MessageLogHandler>");
        // An empty set means this handler claims no SOAP headers as understood.
        return ImmutableSet.of();
    }

}
