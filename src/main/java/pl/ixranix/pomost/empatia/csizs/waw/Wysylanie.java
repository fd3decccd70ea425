package pl.ixranix.pomost.empatia.csizs.waw;

import com.google.common.collect.ImmutableList;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAW;
import pl.gov.telbelia.wsdl.waw.PrzekazZestawWAWResponse;
import pl.gov.telbelia.wsdl.waw.StatusOperacji;
import pl.gov.telbelia.wsdl.waw.StatusTyp;
import pl.gov.telbelia.wsdl.waw.UslugiWAWPort;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.service.waw.ZestawWAWService;
import pl.ixranix.pomost.empatia.waw.ZestawyWAWTask;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.xml.Serializacja;

@Component
class Wysylanie {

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

    List<String> wyslij(@Nonnull UslugiWAW.ParametryWysylki parametry) {
        ZestawWAW zestawWaw = parametry.getZestaw();
        String kod = zestawWaw.getKod();

        Path wyjscie = repozytorium.zestawyWawPath().resolve(kod.substring(0, 2)).resolve(kod.substring(2)).resolve("output.xml");
        // Reads output.xml from the set's directory, so that file must be prepared before sending.
        pl.gov.telbelia.xsd.waw.ZestawWAW daneZestawuWAW = Serializacja.unmarshal(wyjscie, pl.gov.telbelia.xsd.waw.ZestawWAW.class);
        PrzekazZestawWAW zadanie = new PrzekazZestawWAW()
                .withZestawWAW(daneZestawuWAW);

        PrzekazZestawWAWResponse odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiWAWPort.przekazZestawWAW(zadanie);
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep().withTrescZadania(zadanie).withTrescOdpowiedzi(odpowiedz).withWyjatek(wyjatek));
        }

        StatusOperacji statusOperacji = odpowiedz.getReturn();
        // Locks on ZestawyWAWTask.class, which must match other writers of these files and
        // records, or their updates may interleave.
        synchronized (ZestawyWAWTask.class) {
            Path status = repozytorium.zestawyWawPath().resolve(kod.substring(0, 2)).resolve(kod.substring(2)).resolve("status.xml");
            Serializacja.marshal(statusOperacji, status);
            zestawWaw.setDataWysylki(LocalDateTime.now());
            // Fills missing dates in a chain: completion falls back to the send time, and download
            // to completion, so all three end up set.
            if (zestawWaw.getDataUzupelnienia() == null) {
                zestawWaw.setDataUzupelnienia(zestawWaw.getDataWysylki());
            }
            if (zestawWaw.getDataPobrania() == null) {
                zestawWaw.setDataPobrania(zestawWaw.getDataUzupelnienia());
            }
            zestawWawService.uaktualnij(zestawWaw);
        }

        // Treats the send as failed if any error is listed, even when the status is not
        // BLAD_PRZEKAZANIA; status.xml and dates are saved either way.
        if (!statusOperacji.getListaBledow().isEmpty() || statusOperacji.getStatus() == StatusTyp.BLAD_PRZEKAZANIA) {
            return ImmutableList.of("Wystąpił błąd przekazania zestawu!");
        } else {
            return ImmutableList.of();
        }
    }
}
