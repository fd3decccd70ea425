package pl.ixranix.pomost.empatia.csizs.pi.zus.z1p;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.wsdl.csizs.pi.zus.v6.UslugiZUSPort;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpZlozenieZleceniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadPobranieWynikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.OkresOdDoTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.RodzajZapytaniaEnumTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;
import pl.ixranix.pomost.empatia.csizs.pi.zus.KryteriaZUS;
import pl.ixranix.pomost.empatia.orm.zadania.DaneZUS;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.empatia.orm.zadania.Zadanie;
import pl.ixranix.pomost.orm.Osoba;

/**
 * Komponent odpowiedzialny za komunikację z usługami ZUS.
 */

@Component
class UdostepenienieSkladekZUS {

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;

    @Autowired
    private KontekstyWywolania kontekstyWywolania;

    @Autowired
    private RealizacjaZadania realizacjaZadania;

    @Autowired
    private UslugiZUSPort uslugiZUSPort;

    /**
     * Submits a Z1P request for health insurance contributions for the context's person over the
     * given date range. Returns an empty list on success, otherwise the messages from
     * tlumaczBledowCSIZS. Any Throwable is caught, so the caller never sees an exception.
     */
    List<String> udostepnij(@Nonnull UslugiSkladekZUS.ParametryUdostepniania parametry) {

        final KzadZlecenieUdostepnieniaSkladekTyp zadanie = new KzadZlecenieUdostepnieniaSkladekTyp();

        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));

        final Osoba osoba = parametry.getKontekst().getOsoba();

        zadanie.setKryteriaDaneOsoby(KryteriaZUS.kryteriaDaneOsobyTyp(osoba));

        zadanie.setRodzajZapytania(RodzajZapytaniaEnumTyp.Z1P_SKŁADKI_NA_UBEZPIECZENIE_ZDROWOTNE_PS);

        OkresOdDoTyp okres = new OkresOdDoTyp();

        okres.setDataOd(parametry.getDataOd());
        okres.setDataDo(parametry.getDataDo());

        zadanie.setOkresOdDo(okres);

        // Both stay null unless set, so the log in finally records exactly one of response or
        // exception, or neither if building the response threw before assignment.
        KodpZlozenieZleceniaTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z1pZlecUdostepnienieSkladek(zadanie);
            // An empty list means the request was accepted. The response body itself is only
            // logged, not returned.
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // Runs on both paths, so every attempt is logged against the context even when the
            // call fails.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(),
                    new RealizacjaZadania
                            .Postep()
                            .withTrescZadania(zadanie)
                            .withTrescOdpowiedzi(odpowiedz)
                            .withWyjatek(wyjatek));
        }
    }

    /**
     * Resends a Z1P request for a stored task, taking the person and the date range from the
     * task's DaneZUS rather than from fresh parameters. The progress is logged against the task
     * itself, not the context.
     */
    List<String> ponowUdostepnij(Zadanie z) {

        final Kontekst kontekst = z.getKontekst();

        final KzadZlecenieUdostepnieniaSkladekTyp zadanie = new KzadZlecenieUdostepnieniaSkladekTyp();

        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(kontekst));

        final Osoba osoba = kontekst.getOsoba();

        zadanie.setKryteriaDaneOsoby(KryteriaZUS.kryteriaDaneOsobyTyp(osoba));

        zadanie.setRodzajZapytania(RodzajZapytaniaEnumTyp.Z1P_SKŁADKI_NA_UBEZPIECZENIE_ZDROWOTNE_PS);

        final DaneZUS daneZUS = z.getDaneZUS();

        OkresOdDoTyp okres = new OkresOdDoTyp();

        // DaneZUS must carry the same range that was originally requested, or the resent request
        // will cover a different period.
        okres.setDataOd(daneZUS.getDataOd());
        okres.setDataDo(daneZUS.getDataDo());

        zadanie.setOkresOdDo(okres);

        KodpZlozenieZleceniaTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z1pZlecUdostepnienieSkladek(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            realizacjaZadania.zarejestrujPostep(z,
                    new RealizacjaZadania
                            .Postep()
                            .withTrescZadania(zadanie)
                            .withTrescOdpowiedzi(odpowiedz)
                            .withWyjatek(wyjatek));
        }
    }

    /**
     * Fetches the result of an earlier Z1P request by its order number. Nothing is returned and
     * failures are swallowed, so the only trace of the outcome is the progress entry logged in
     * finally.
     */
    public void pobierzWynikZlecenia(@Nonnull UslugiSkladekZUS.ParametryPobraniaWyniku parametry) {

        Zadanie zlecenie = parametry.getZadanie();

        DaneZUS zlecenieZUS = zlecenie.getDaneZUS();

        // The order number comes from DaneZUS, so the task must already hold the number assigned
        // when it was submitted.
        KzadPobranieWynikowTyp zadanie = new KzadPobranieWynikowTyp().withIdentyfikatorZlecenia(zlecenieZUS.getNrZlecenia());

        KodpPobranieWynikuZleceniaSkladkiTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            odpowiedz = uslugiZUSPort.z1pPobierzWynikUdostepnieniaSkladek(zadanie);

        } catch (Throwable t) {
            wyjatek = t;
        } finally {
            realizacjaZadania.zarejestrujPostep(parametry.getZadanie(),
                    new RealizacjaZadania
                            .Postep()
                            .withTrescZadania(zadanie)
                            .withTrescOdpowiedzi(odpowiedz)
                            .withWyjatek(wyjatek));
        }
    }
}
