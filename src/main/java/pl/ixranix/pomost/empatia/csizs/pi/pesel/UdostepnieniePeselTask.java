package pl.ixranix.pomost.empatia.csizs.pi.pesel;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriumPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadUdostepnianieDanychPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.ZakresWyszukiwaniaEnumTyp;
import pl.ixranix.pomost.empatia.dao.pi.pesel.UdostepnieniePeselDAO;
import pl.ixranix.pomost.empatia.orm.pi.pesel.UdostepnieniePesel;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.orm.Pracownik;

@Component
public class UdostepnieniePeselTask {

    /**
     * Caps how many PESELs go into one request. For example, 45 records for one employee become
     * requests of 20, 20 and 5.
     */
    private static final int MAKS_ILOSC_OSOB_W_ZADANIU = 20;

    @Autowired
    private UdostepnieniePeselDAO udostepnieniePeselDAO;
    @Autowired
    private UslugiPesel uslugiPesel;

    /**
     * Runs daily at 01:00 in server time.
     */
    @Scheduled(cron = "0 0 1 ? * *")
    @Transactional(propagation = Propagation.REQUIRED)
    public void udostepnij() {
        List<UdostepnieniePesel> udostepnieniaPesel = udostepnieniePeselDAO.znajdzUdostepnieniaDoWeryfikacji();
        // Groups by employee so that each request's context names the employee who owns those
        // records. This relies on Pracownik equality matching the same person.
        Map<Pracownik, List<UdostepnieniePesel>> udostepnieniaWgPraownikow = udostepnieniaPesel.stream()
                .collect(Collectors.groupingBy(UdostepnieniePesel::getPracownik));
        for (Map.Entry<Pracownik, List<UdostepnieniePesel>> entry : udostepnieniaWgPraownikow.entrySet()) {
            for (List<UdostepnieniePesel> udostepnienia : Lists.partition(entry.getValue(), MAKS_ILOSC_OSOB_W_ZADANIU)) {
                List<KryteriaWymPeselTyp> kryteriaWymPeselTyp = udostepnienia.stream().map(this::kryteriaWymPeselTyp)
                        .collect(Collectors.toList());

                UslugiPesel.ParametryUdostepnienia parametry = new UslugiPesel.ParametryUdostepnienia()
                        .withKontekst(new Kontekst()
                                .withPracownik(entry.getKey())
                        )
                        .withKryteriaWymListaPesel(new KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel()
                                .withOsoba(kryteriaWymPeselTyp)
                        );
                // The returned error list is discarded. A failed batch is only visible in the task
                // log, and the remaining batches still run.
                uslugiPesel.udostepnij(parametry);
            }
        }
    }

    /**
     * Builds one criterion per record that asks for current data only (BEZ_HISTORII), keyed by the
     * record's PESEL.
     */
    private KryteriaWymPeselTyp kryteriaWymPeselTyp(UdostepnieniePesel udostepnieniePesel) {
        return new KryteriaWymPeselTyp()
                .withPesel(new KryteriumPeselTyp()
                        .withZakresWyszukiwania(ZakresWyszukiwaniaEnumTyp.BEZ_HISTORII)
                        .withPesel(udostepnieniePesel.getId().getPesel())
                );
    }
}
