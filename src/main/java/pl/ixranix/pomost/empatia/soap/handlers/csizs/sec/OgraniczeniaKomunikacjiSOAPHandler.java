package pl.ixranix.pomost.empatia.soap.handlers.csizs.sec;

import javax.xml.ws.ProtocolException;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.konfiguracja.StatusEmpatii;
import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;

/**
 * Lets no message out to CSIZS while the office does not work with Empatia: the call then fails
 * before anything is signed or sent.
 */
@Component
public class OgraniczeniaKomunikacjiSOAPHandler extends AbstractSOAPHandler {

    @Autowired
    private StatusEmpatii statusEmpatii;

    @Override
    protected boolean handleOutboundMessage(SOAPMessageContext context) {
        // Only outbound messages are checked. Inbound replies and faults pass.
        if (!statusEmpatii.jestAktywna()) {
            throw new ProtocolException("Komunikacja z CSIZS jest wyłączona: Empatia nie jest aktywna w danych jednostki");
        }
        return true;
    }

}
