package pl.ixranix.pomost.empatia.csizs.pi.sg;

import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.sg.v1.UslugiSGPort;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KodpUdostepnienieDanychOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KryteriaWyszukaniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.sg.v1.KzadUdostepnianieDanychOsobyTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;

@Component
class UdostepnienieSG {

    @Autowired
    private KontekstyWywolania kontekstyWywolania;

    @Autowired
    private RealizacjaZadania realizacjaZadania;

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;

    @Autowired
    private UslugiSGPort uslugiSGPort;

    /**
     * Every non-null criterion is set, so several criteria can be sent in one request; null ones
     * are left out.
     */
    List<String> udostepnij(UslugiSG.ParametryUdostepnienia parametry) {
        KryteriaWyszukaniaTyp kryteriaWyszukiwania = new KryteriaWyszukaniaTyp();
        if (parametry.getPoImieniuINazwisku() != null) {
            kryteriaWyszukiwania.setKryteriaImieNazwisko(parametry.getPoImieniuINazwisku());
        }
        if (parametry.getPoNazwiskuIDacieUrodzenia() != null) {
            kryteriaWyszukiwania.setKryteriaNazwiskoDataUrodzenia(parametry.getPoNazwiskuIDacieUrodzenia());
        }
        if (parametry.getPoPeselu() != null) {
            // Only the PESEL value is sent, not the wrapper object.
            kryteriaWyszukiwania.setPesel(parametry.getPoPeselu().value());
        }
        if (parametry.getPoNumerzeDokumentu() != null) {
            kryteriaWyszukiwania.setSeriaNrDokumentu(parametry.getPoNumerzeDokumentu());
        }
        if (parametry.getPoNumerzeZRejestru() != null) {
            kryteriaWyszukiwania.setNumerRejestru(parametry.getPoNumerzeZRejestru());
        }
        if (parametry.getPoIdentyfikatorzeUA() != null) {
            kryteriaWyszukiwania.setIdentyfikatorUA(parametry.getPoIdentyfikatorzeUA());
        }

        KzadUdostepnianieDanychOsobyTyp udostepnienie = new KzadUdostepnianieDanychOsobyTyp();
        udostepnienie.setKryteriaWyszukania(kryteriaWyszukiwania);
        // The call context is built from the task context, which is also used below to log
        // progress.
        udostepnienie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));

        KodpUdostepnienieDanychOsobyTyp odpowiedz = null;
        Throwable wyjatek = null;
        // Failures are returned as translated messages instead of thrown; the request, the
        // response or the exception is always logged, even when the result is an empty list.
        try {
            odpowiedz = uslugiSGPort.udostepnijDaneOsoby(udostepnienie);
            return ImmutableList.of();
        } catch (Exception e) {
            wyjatek = e;
            return tlumaczBledowCSIZS.tlumacz(e);
        } finally {
            RealizacjaZadania.Postep postep = new RealizacjaZadania.Postep()
                    .withTrescZadania(udostepnienie)
                    .withTrescOdpowiedzi(odpowiedz)
                    .withWyjatek(wyjatek);
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), postep);
        }
    }
}
