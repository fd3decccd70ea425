package pl.ixranix.serwery.csizs;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.slowniki.v2.UslugiSlownikowPort;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.ElementSlownikaTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KodpUdostepnijPozycjePowiazaneTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KodpUdostepnijPozycjeSlownikaTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijPozycjePowiazaneTyp;
import pl.gov.telbelia.xsd.csizs.pi.slowniki.v2.KzadUdostepnijPozycjeSlownikaTyp;

/**
 * Stand-in for the CSiZS central dictionaries (SlownikiSoapService, /csizs/pi/slowniki/v3/Slowniki): the positions
 * of a dictionary of the stand-in's data by its number, and the positions of a related dictionary that belong to a
 * position of another (e.g. the districts of a voivodeship); an unknown dictionary or position is an error.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.slowniki.v2.UslugiSlownikowPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/slowniki/v2", serviceName = "SlownikiSoapService",
        portName = "UslugiSlownikowPortPort")
public class Slowniki implements UslugiSlownikowPort {

    @Override
    public KodpUdostepnijPozycjeSlownikaTyp udostepnijSlownik(KzadUdostepnijPozycjeSlownikaTyp zadanie) {
        Dane.Slownik slownik = slownik(zadanie.getIdSlownika());
        KodpUdostepnijPozycjeSlownikaTyp odpowiedz = new KodpUdostepnijPozycjeSlownikaTyp();
        for (Dane.Pozycja pozycja : slownik.pozycje) {
            odpowiedz.getElementySlownika().add(element(pozycja));
        }
        return odpowiedz;
    }

    @Override
    public KodpUdostepnijPozycjePowiazaneTyp udostepnijPozycjePowiazane(KzadUdostepnijPozycjePowiazaneTyp zadanie) {
        Dane.Slownik slownik = slownik(zadanie.getIdSlownikaPowiazanego());
        boolean znanaPozycja = SerwerCSiZS.dane().slowniki.stream().flatMap(s -> s.pozycje.stream()).anyMatch(p -> p.id == zadanie.getIdElementu());
        Bledy.wymagaj(znanaPozycja, "Nie ma pozycji słownika o identyfikatorze " + zadanie.getIdElementu());
        KodpUdostepnijPozycjePowiazaneTyp odpowiedz = new KodpUdostepnijPozycjePowiazaneTyp();
        for (Dane.Pozycja pozycja : slownik.pozycje) {
            if (pozycja.nadrzedna == zadanie.getIdElementu()) {
                odpowiedz.getElementySlownika().add(element(pozycja));
            }
        }
        return odpowiedz;
    }

    private static Dane.Slownik slownik(long id) {
        return SerwerCSiZS.dane().slowniki.stream().filter(s -> s.id == id).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Nie ma słownika o identyfikatorze " + id));
    }

    private static ElementSlownikaTyp element(Dane.Pozycja pozycja) {
        return new ElementSlownikaTyp().withIdElementu(pozycja.id).withKod(pozycja.kod).withWartosc(pozycja.wartosc);
    }
}
