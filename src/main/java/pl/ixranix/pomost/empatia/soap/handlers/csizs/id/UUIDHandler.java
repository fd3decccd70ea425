package pl.ixranix.pomost.empatia.soap.handlers.csizs.id;

import java.util.UUID;

import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;

@Component
public class UUIDHandler extends AbstractSOAPHandler {

    public static final String MESSAGE_UUID_PROPERTY = "_empatia.handler.message.uuid";

    @Override
    public boolean handleOutboundMessage(SOAPMessageContext context) {
        handle(context);
        // Returning true lets the handler chain keep processing the message.
        return true;
    }

    @Override
    public boolean handleOutboundFault(SOAPMessageContext context) {
        handle(context);
        return true;
    }

    private void handle(SOAPMessageContext context) {
        // A fresh random UUID is stored for every outbound message and fault, overwriting any
        // value already under this key in the context.
        context.put(MESSAGE_UUID_PROPERTY, UUID.randomUUID());
    }
}
