package pl.ixranix.serwery.csizs;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.cbb.mon.obsluganiezgodnosciserwis.v2.ObslugaNiezgodnosciSerwisSoapPortType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.DaneNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.nzg.v2.TozsamoscNiezgodnoscType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpAktStatusuNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpPobranieNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KodpRejestracjaNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadAktStatusuNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadPobranieNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.KzadRejestracjaNiezgodnosciCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.StatusAktualizacjiNiezgodnosciStronyType;
import pl.gov.telbelia.xsd.csizs.cbb.mon.v2.StatusNiezgodnosciStronyType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.StatusAktualizacjiNiezgodnosciSDType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.WyroznikSDType;
import pl.gov.telbelia.xsd.csizs.typy.v2.PozSlownikowaType;

/**
 * Stand-in for the CBB discrepancy service (ObslugaNiezgodnosciSerwisSoapService,
 * /csizs/cbb/mon/v2/ObslugaNiezgodnosciSerwis): a unit's discrepancies are those the stand-in found when the unit
 * registered a person whose data differ from the PESEL register of its data (surname, first name, a death), and
 * those the unit reported itself; a unit fetches the ones it has not yet marked as fetched, and marks them.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.cbb.mon.obsluganiezgodnosciserwis.v2.ObslugaNiezgodnosciSerwisSoapPortType",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/mon/obsluganiezgodnosciserwis/v2",
        serviceName = "ObslugaNiezgodnosciSerwisSoapService", portName = "ObslugaNiezgodnosciSerwisSoapPortTypePort")
public class ObslugaNiezgodnosci implements ObslugaNiezgodnosciSerwisSoapPortType {

    @Override
    public KodpPobranieNiezgodnosciSDType pobierzNiezgodnosciDanychSD(KzadPobranieNiezgodnosciSDType zadanie) {
        String jednostka = jednostka(zadanie.getWyroznikSD());
        KodpPobranieNiezgodnosciSDType odpowiedz = new KodpPobranieNiezgodnosciSDType();
        for (Stan.Niezgodnosc n : SerwerCSiZS.stan().niezgodnosciDoPobrania(jednostka)) {
            DaneNiezgodnosciSDType dane = new DaneNiezgodnosciSDType().withIdNiezgodnosci(n.id);
            Pola.ustaw(dane, "idTozsamosciCBB", n.idTozsamosci);
            Pola.ustaw(dane, "dataWykryciaNiezgodnosci", n.dataWykrycia);
            Pola.ustaw(dane, "rodzajNiezgodnosci", new PozSlownikowaType().withKod(n.rodzaj).withWartosc(n.rodzaj).withWersja("1"));
            Pola.ustaw(dane, "opis", n.opis);
            odpowiedz.getNiezgodnosc().add(dane);
        }
        return odpowiedz;
    }

    @Override
    public KodpRejestracjaNiezgodnosciCBBType zarejestrujNiezgodnosciDanychCBB(KzadRejestracjaNiezgodnosciCBBType zadanie) {
        String jednostka = jednostka(zadanie.getWyroznikSD());
        Bledy.wymagaj(zadanie.getNiezgodnosc() != null && zadanie.getNiezgodnosc().getOsoba() != null, "Nie podano osoby niezgodności");
        TozsamoscNiezgodnoscType osoba = zadanie.getNiezgodnosc().getOsoba();
        Bledy.wymagaj(osoba.getWyroznikOsoby() != null, "Nie podano wyróżnika osoby");
        Stan.Tozsamosc tozsamosc = SerwerCSiZS.stan().tozsamoscWJednostce(jednostka, osoba.getWyroznikOsoby().getIdOsobySD())
                .orElseThrow(() -> new IllegalArgumentException("Jednostka nie zarejestrowała w CBB osoby " + osoba.getWyroznikOsoby().getIdOsobySD()));
        String opis = "Zgłoszona przez jednostkę " + jednostka + (osoba.getDaneOsoby() != null
                ? ": " + osoba.getDaneOsoby().getImie() + " " + osoba.getDaneOsoby().getNazwisko() + " " + osoba.getDaneOsoby().getDataUrodzenia() : "");
        SerwerCSiZS.stan().dodajNiezgodnosc(jednostka, tozsamosc.id, "ZGLOSZONA", opis);
        return new KodpRejestracjaNiezgodnosciCBBType();
    }

    @Override
    public KodpAktStatusuNiezgodnosciSDType aktualizujStatusNiezgodnosciSD(KzadAktStatusuNiezgodnosciSDType zadanie) {
        String jednostka = jednostka(zadanie.getWyroznikSD());
        KodpAktStatusuNiezgodnosciSDType odpowiedz = new KodpAktStatusuNiezgodnosciSDType();
        for (StatusNiezgodnosciStronyType status : zadanie.getStatusNiezgodnosci()) {
            Stan.Niezgodnosc niezgodnosc = SerwerCSiZS.stan().niezgodnosc(jednostka, status.getIdNiezgodnosci())
                    .orElseThrow(() -> new IllegalArgumentException("Jednostka nie ma niezgodności " + status.getIdNiezgodnosci()));
            synchronized (SerwerCSiZS.stan()) {
                niezgodnosc.pobrana = true;
            }
            odpowiedz.getStatusAktualizacjiNiezgodnosci().add(new StatusAktualizacjiNiezgodnosciStronyType()
                    .withIdNiezgodnosci(niezgodnosc.id).withStatusAktualizacji(new StatusAktualizacjiNiezgodnosciSDType()));
        }
        return odpowiedz;
    }

    private static String jednostka(WyroznikSDType wyroznik) {
        Bledy.wymagaj(wyroznik != null && wyroznik.getJednostkaTerenowaKod() != null && !wyroznik.getJednostkaTerenowaKod().trim().isEmpty(),
                "Nie wskazano jednostki terenowej");
        return wyroznik.getJednostkaTerenowaKod().trim();
    }
}
