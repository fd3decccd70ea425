package pl.ixranix.pomost.empatia.csizs.waw;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAW;
import pl.gov.telbelia.wsdl.waw.PobierzZestawyWAWResponse;
import pl.gov.telbelia.wsdl.waw.UslugiWAWPort;
import pl.gov.telbelia.xsd.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.service.waw.ZestawWAWService;
import pl.ixranix.pomost.empatia.waw.EnkoderWAW;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.xml.Serializacja;

@Component
class Pobieranie {

    private static final Logger log = LoggerFactory.getLogger(Pobieranie.class);

    @Autowired
    private Repozytorium repozytorium;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;
    @Autowired
    private UslugiWAWPort uslugiWAWPort;
    @Autowired
    private ZestawWAWService zestawWawService;

    List<String> pobierz(@Nonnull UslugiWAW.ParametryPobierania parametry) {
        PobierzZestawyWAW zadanie = new PobierzZestawyWAW()
                .withTerminPrzekazaniaPo(parametry.getTerminPrzekazaniaPo());

        PobierzZestawyWAWResponse odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiWAWPort.pobierzZestawyWAW(zadanie);
        } catch (Throwable t) {
            wyjatek = t;
            // On failure the finally block still logs the attempt before the messages are
            // returned, so the code after the try runs only when odpowiedz is set.
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep().withTrescZadania(zadanie).withTrescOdpowiedzi(odpowiedz).withWyjatek(wyjatek));
        }

        if (!odpowiedz.getZestawWAW().isEmpty()) {
            for (ZestawWAW dz : odpowiedz.getZestawWAW()) {
                String kod = EnkoderWAW.kod(dz);
                // The first two characters of the code name one directory and the rest a
                // subdirectory, e.g. "AB123" gives AB/123/input.xml; a code shorter than two
                // characters throws.
                Path wejscie = repozytorium.zestawyWawPath().resolve(kod.substring(0, 2)).resolve(kod.substring(2)).resolve("input.xml");
                log.debug("Pobrano zestaw: '" + kod + "'");
                // Sets already saved are skipped, so repeated downloads do not overwrite input.xml
                // or touch their records.
                if (Files.notExists(wejscie)) {
                    try {
                        Files.createDirectories(wejscie.getParent());
                        // Locks on UslugiWAW.class so concurrent downloads do not interleave the
                        // file write and the record update.
                        synchronized (UslugiWAW.class) {
                            Serializacja.marshal(dz, wejscie);
                            pl.ixranix.pomost.empatia.orm.waw.ZestawWAW zestawWaw = zestawWaw(kod);
                            zestawWaw.setDataPobrania(LocalDateTime.now());
                            zestawWawService.uaktualnij(zestawWaw);
                        }
                    } catch (IOException e) {
                        log.error("{}", e);
                        // The first write failure stops the loop; sets not yet processed are left
                        // for a later download.
                        return ImmutableList.of("Nie udało zapisać\u00a0się zestawu WAW do pliku. '" + e.getMessage() + "'");
                    }
                }
            }
        }

        return ImmutableList.of();
    }

    /**
     * Finds the record by code or creates and saves a new one stamped with the current time; the
     * caller stamps the time again anyway.
     */
    private pl.ixranix.pomost.empatia.orm.waw.ZestawWAW zestawWaw(String kod) {
        pl.ixranix.pomost.empatia.orm.waw.ZestawWAW zestawWaw = zestawWawService.znajdzPoId(kod);
        if (zestawWaw == null) {
            zestawWaw = new pl.ixranix.pomost.empatia.orm.waw.ZestawWAW();
            zestawWaw.setDataPobrania(LocalDateTime.now());
            zestawWaw.setKod(kod);
            zestawWawService.zapisz(zestawWaw);
        }
        return zestawWaw;
    }
}
