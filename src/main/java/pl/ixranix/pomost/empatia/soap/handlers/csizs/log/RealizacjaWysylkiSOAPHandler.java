package pl.ixranix.pomost.empatia.soap.handlers.csizs.log;

import javax.xml.namespace.QName;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPMessageContext;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.empatia.orm.zadania.Wysylka;
import pl.ixranix.pomost.empatia.soap.handlers.AbstractSOAPHandler;

/**
 * First on the way out: notes which service operation the call in progress on this thread is
 * (Wysylka.Usluga: the service the WSDL service name begins with and the operation, e.g.
 * ZapytSG_przygotujRaport for przygotujRaport of ZapytSGSoapService), so the dispatch recorded
 * for the call can say what was called. An operation with no Usluga constant is noted as none.
 */
@Component
public class RealizacjaWysylkiSOAPHandler extends AbstractSOAPHandler {

    /**
     * Each outbound message overwrites this value, with null when nothing matches. Nothing in this
     * class clears it.
     */
    private static final ThreadLocal<Wysylka.Usluga> USLUGA = new ThreadLocal<>();

    /**
     * The operation of the latest call made on this thread, or null.
     */
    public static Wysylka.Usluga biezacaUsluga() {
        return USLUGA.get();
    }

    @Override
    protected boolean handleOutboundMessage(SOAPMessageContext context) {
        // When WSDL_SERVICE or WSDL_OPERATION is missing, usluga returns null and that null
        // replaces the previous value.
        USLUGA.set(usluga((QName) context.get(MessageContext.WSDL_SERVICE), (QName) context.get(MessageContext.WSDL_OPERATION)));
        return true;
    }

    static Wysylka.Usluga usluga(QName serwis, QName operacja) {
        if (serwis == null || operacja == null) {
            return null;
        }
        Wysylka.Usluga znaleziona = null;
        for (Wysylka.Usluga usluga : Wysylka.Usluga.values()) {
            // Every Usluga name must contain '_'. A name without one makes substring throw
            // StringIndexOutOfBoundsException.
            int podkreslnik = usluga.name().indexOf('_');
            String nazwaSerwisu = usluga.name().substring(0, podkreslnik);
            boolean pasuje = usluga.name().substring(podkreslnik + 1).equals(operacja.getLocalPart())
                    && serwis.getLocalPart().startsWith(nazwaSerwisu);
            // of services whose names begin alike, the longest matching name wins
            if (pasuje && (znaleziona == null || nazwaSerwisu.length() > znaleziona.name().indexOf('_'))) {
                znaleziona = usluga;
            }
        }
        return znaleziona;
    }

}
