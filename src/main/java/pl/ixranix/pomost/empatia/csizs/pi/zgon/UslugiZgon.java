package pl.ixranix.pomost.empatia.csizs.pi.zgon;

import com.google.common.collect.ImmutableList;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.mrips.wsdl.csizs.pi.zgon.wsdl.UslugiZgonPort;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KodpUdostepnijDaneOZgonachType;
import pl.gov.mrips.wsdl.csizs.pi.zgon.xsd.KzadUdostepnijDaneOZgonachType;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;

/**
 * Sharing of the data on deaths registered in a period: one request for the whole period. The
 * persons received are stored when the task is registered (DanePowiazaneZadanZgony).
 */
@Component
public class UslugiZgon {

    @Autowired
    private RealizacjaZadania realizacjaZadania;

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;

    @Autowired
    private UslugiZgonPort uslugiZgonPort;

    /**
     * dataOd and dataDo go into the request unchanged; kontekst is the task that the progress
     * record is attached to.
     */
    @Data
    @Builder
    @NoArgsConstructor
    @AllArgsConstructor
    public static class ParametryUdostepnienia {

        private Kontekst kontekst;
        private LocalDate dataOd;
        private LocalDate dataDo;
    }

    /**
     * Returns an empty list on success, or the translated error messages; the call and its
     * outcome are recorded in both cases.
     */
    public List<String> udostepnij(@Nonnull ParametryUdostepnienia parametry) {
        KzadUdostepnijDaneOZgonachType zadanie = new KzadUdostepnijDaneOZgonachType()
                .withDataOd(parametry.getDataOd())
                .withDataDo(parametry.getDataDo());
        // Both start as null so that the finally block records a null response when the call
        // throws, and a null exception when it succeeds.
        KodpUdostepnijDaneOZgonachType odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZgonPort.udostepnijDaneOZgonach(zadanie);
            // The response is not examined here; it is only stored with the progress record.
            return ImmutableList.of();
        } catch (Exception e) {
            wyjatek = e;
            return tlumaczBledowCSIZS.tlumacz(e);
        } finally {
            // finally runs after the return value is computed, so success and error are both
            // recorded. An exception thrown here would replace the value being returned.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep()
                    .withTrescZadania(zadanie)
                    .withTrescOdpowiedzi(odpowiedz)
                    .withWyjatek(wyjatek));
        }
    }
}
