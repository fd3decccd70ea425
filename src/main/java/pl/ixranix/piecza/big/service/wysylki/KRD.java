package pl.ixranix.piecza.big.service.wysylki;

import org.springframework.stereotype.Component;

import pl.ixranix.piecza.big.orm.EksportDoBIG;
import pl.ixranix.piecza.big.service.WysylkaDoBig;

/**
 * Wysyłka eksportu do Krajowego Rejestru Długów. Projekt nie zawiera klienta usługi tego biura, więc wysyłka jest
 * odrzucana z wyjątkiem zamiast udawać powodzenie; operacje eksportu pozostają przed wysłaniem.
 */
@Component
public class KRD implements WysylkaDoBig {

    /**
     * Always throws and changes nothing in the export. The export must not be null, because its
     * date is read for the message.
     */
    @Override
    public void wyslij(EksportDoBIG eksport) {
        throw new UnsupportedOperationException("Brak klienta usługi KRD: eksportu z dnia " + eksport.getData() + " nie wysłano.");
    }

}
