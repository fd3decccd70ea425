package pl.ixranix.serwery.csizs;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import javax.jws.WebService;
import javax.xml.bind.JAXBElement;

import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladAktualizacjiDanychCBBFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladIdentyfikacjiFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladKomunikatuFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladUprawnienFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BladZbytOgolneKryteriaFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.BrakObiektuWCBBFault;
import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.ObslugaBeneficjentaSerwisZewnSoapPortType;
import pl.gov.telbelia.xsd.csizs.bledy.KbladNiepoprawneParametryTyp;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.AdresTType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.base.v3.OsobaTWejType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v2.DaneAdresoweCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v2.DaneOsobyCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.DaneAdresoweSDType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.DecyzjaPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obsd.v2.OsobaPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.DaneAktualizacjiOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KbladAktualizacjiDanychCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpAktualizacjaOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWeryfDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWeryfWystepowaniaOsCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KodpWynAktualizacjiBenefType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadAktualizacjaOsobyPSType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWeryfDanychOsType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWeryfWystepowaniaOsCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.KzadWynAktualizacjiBenefType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ProblemAktualizacjiDanychType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.StanKomAktualizacjiBeneficjentaType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.StanKomunikatuType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.StatusBleduAktualizacjiType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawBaseType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawDaneOsoboweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawIdentyfikacyjnyType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v2.ZestawPESELType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.ObjectFactory;
import pl.gov.telbelia.xsd.csizs.cbb.rb.wyrsd.v2.WyroznikSDOsobyType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.NaglowekRBType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v2.OperacjaType;

/**
 * Stand-in for the CBB beneficiary service, version 2 (ObslugaBeneficjentaSerwisZewnSoapService,
 * /csizs/cbb/rb/v2/ObslugaBeneficjentaSerwisZewn): takes a unit's registration of its beneficiaries (persons,
 * addresses, applications, decisions), refusing a person the unit registered before under the same id ("already
 * exists") or one it updates without having registered ("does not exist"); gives each person its CBB identity
 * (one per PESEL) and answers the registration's state from what it kept; finds registered persons by PESEL or by
 * personal data.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v2.ObslugaBeneficjentaSerwisZewnSoapPortType",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v2",
        serviceName = "ObslugaBeneficjentaSerwisZewnSoapService", portName = "ObslugaBeneficjentaSerwisZewnSoapPortTypePort")
public class ObslugaBeneficjenta implements ObslugaBeneficjentaSerwisZewnSoapPortType {

    @Override
    public KodpAktualizacjaOsobyType aktualizujBeneficjentaPS(KzadAktualizacjaOsobyPSType zadanie)
            throws BladAktualizacjiDanychCBBFault, BladIdentyfikacjiFault, BladKomunikatuFault, BladUprawnienFault {
        NaglowekRBType naglowek = zadanie.getNaglowek();
        if (naglowek == null || naglowek.getIdKomunikatu() == null || naglowek.getIdKomunikatu().isEmpty()) {
            throw new BladKomunikatuFault("Brak identyfikatora komunikatu", blad("Brak identyfikatora komunikatu w nagłówku"));
        }
        String jednostka = jednostka(naglowek);
        Stan stan = SerwerCSiZS.stan();
        synchronized (stan) {
            if (stan.przyjetoKomunikat(jednostka, naglowek.getIdKomunikatu())) {
                throw new BladKomunikatuFault("Powtórzony komunikat", blad("Komunikat " + naglowek.getIdKomunikatu() + " został już przyjęty"));
            }
            if (zadanie.getDaneOsoby().isEmpty()) {
                throw new BladKomunikatuFault("Brak osób", blad("Komunikat nie zawiera danych żadnej osoby"));
            }
            // each person: the unit's own id, created once and updated afterwards
            KbladAktualizacjiDanychCBBType problemy = new KbladAktualizacjiDanychCBBType();
            for (OsobaPSType osoba : zadanie.getDaneOsoby()) {
                long idOsobySD = osoba.getWyroznik().getIdOsobySD();
                boolean zarejestrowana = stan.tozsamoscWJednostce(jednostka, idOsobySD).isPresent();
                OperacjaType operacja = osoba.getOperacja() != null ? osoba.getOperacja().getOperacja() : null;
                if (operacja == OperacjaType.UTWORZ && zarejestrowana) {
                    problemy.getListaBledow().add(problem(idOsobySD, StatusBleduAktualizacjiType.OBIEKT_JUZ_ISTNIEJE));
                } else if (operacja == OperacjaType.AKTUALIZUJ && !zarejestrowana && !stan.tozsamosc(osoba.getIdTozsamosciCBB()).isPresent()) {
                    problemy.getListaBledow().add(problem(idOsobySD, StatusBleduAktualizacjiType.OBIEKT_NIE_ISTNIEJE));
                }
            }
            if (!problemy.getListaBledow().isEmpty()) {
                problemy.setOpis("Błąd aktualizacji danych w CBB");
                throw new BladAktualizacjiDanychCBBFault("Błąd aktualizacji danych w CBB", problemy);
            }
            Stan.KomunikatCBB komunikat = new Stan.KomunikatCBB(jednostka, naglowek.getIdKomunikatu());
            for (OsobaPSType osoba : zadanie.getDaneOsoby()) {
                Stan.Tozsamosc tozsamosc = zapisz(stan, jednostka, osoba);
                komunikat.osoby.put(osoba.getWyroznik().getIdOsobySD(), tozsamosc.id);
            }
            for (DaneAdresoweSDType adres : zadanie.getDaneAdresowe()) {
                if (adres.getOsoba() != null && adres.getDane() != null) {
                    stan.tozsamoscWJednostce(jednostka, adres.getOsoba().getIdOsobySD()).ifPresent(t -> zapiszAdres(t, adres.getDane()));
                }
            }
            // the objects are the first person's (the beneficiary whose matter the message is)
            Stan.Tozsamosc beneficjent = stan.tozsamosc(komunikat.osoby.values().iterator().next()).get();
            if (zadanie.getDaneWniosku() != null && zadanie.getDaneWniosku().getWyroznik() != null) {
                beneficjent.wnioski.put(zadanie.getDaneWniosku().getWyroznik().getNrUrzedowy(), jednostka);
            }
            for (DecyzjaPSType decyzja : zadanie.getDaneDecyzji()) {
                if (decyzja.getWyroznik() != null) {
                    beneficjent.decyzje.put(decyzja.getWyroznik().getNrUrzedowy(), jednostka);
                }
            }
            stan.zapiszKomunikat(komunikat);
            return new KodpAktualizacjaOsobyType();
        }
    }

    @Override
    public KodpWynAktualizacjiBenefType pobierzWynikAktualizacjiBeneficjenta(KzadWynAktualizacjiBenefType zadanie) throws BladIdentyfikacjiFault {
        String jednostka = jednostka(zadanie.getNaglowek());
        KodpWynAktualizacjiBenefType odpowiedz = new KodpWynAktualizacjiBenefType();
        for (String idKomunikatu : zadanie.getIdKomunikatuOrg()) {
            Optional<Stan.KomunikatCBB> komunikat = SerwerCSiZS.stan().komunikat(jednostka, idKomunikatu);
            StanKomAktualizacjiBeneficjentaType stanKomunikatu = new StanKomAktualizacjiBeneficjentaType();
            if (komunikat.isPresent()) {
                // a message taken is processed at once: its persons have their CBB identities
                stanKomunikatu.setStan(StanKomunikatuType.PRZETWORZONY);
                komunikat.get().osoby.forEach((idOsobySD, idTozsamosci) -> stanKomunikatu.getDaneAktualizacjiOsoby()
                        .add(new DaneAktualizacjiOsobyType().withIdOsobySD(idOsobySD).withIdTozsamosciCBB(idTozsamosci)));
            } else {
                stanKomunikatu.setStan(StanKomunikatuType.BRAK);
            }
            odpowiedz.getStanKomunikatu().add(stanKomunikatu);
        }
        return odpowiedz;
    }

    @Override
    public KodpWeryfWystepowaniaOsCBBType weryfikujWystepowanieOsobywCBB(KzadWeryfWystepowaniaOsCBBType zadanie)
            throws BladIdentyfikacjiFault, BladUprawnienFault, BladZbytOgolneKryteriaFault, BrakObiektuWCBBFault {
        jednostka(zadanie.getNaglowek());
        Stan.Tozsamosc tozsamosc = znajdz(zadanie.getZestawIdentyfikacyjny());
        DaneOsobyCBBType dane = new DaneOsobyCBBType()
                .withIdTozsamosciCBB(tozsamosc.id)
                .withImie(tozsamosc.imie)
                .withNazwisko(tozsamosc.nazwisko)
                .withDataUrodzenia(tozsamosc.dataUrodzenia);
        if (tozsamosc.miejscowosc != null) {
            dane.setOstatniAdres(new DaneAdresoweCBBType().withDane(new AdresTType()
                    .withMiejscowosc(tozsamosc.miejscowosc).withUlica(tozsamosc.ulica).withNrDomu(tozsamosc.nrDomu)
                    .withNrLokalu(tozsamosc.nrLokalu).withKodPocztowy(tozsamosc.kodPocztowy)));
        }
        return new KodpWeryfWystepowaniaOsCBBType().withDaneOsoby(dane);
    }

    @Override
    public KodpUdostepnijDaneType udostepnijDaneOsobywCBB(KzadUdostepnijDaneType zadanie)
            throws BladIdentyfikacjiFault, BladUprawnienFault, BladZbytOgolneKryteriaFault, BrakObiektuWCBBFault {
        jednostka(zadanie.getNaglowek());
        if (zadanie.getParamPobraniaTozsamosci() == null || zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci() == null) {
            throw new BladZbytOgolneKryteriaFault("Brak kryteriów", blad("Nie podano kryteriów wyszukania tożsamości"));
        }
        long id = zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci().getIdTozsamosciCBB();
        if (id > 0) {
            if (!SerwerCSiZS.stan().tozsamosc(id).isPresent()) {
                throw new BrakObiektuWCBBFault("Brak tożsamości", blad("W CBB nie ma tożsamości " + id));
            }
        } else if (zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci().getKryteria() != null) {
            znajdz(zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci().getKryteria().getZestawIdentyfikacyjny());
        } else {
            throw new BladZbytOgolneKryteriaFault("Brak kryteriów", blad("Nie podano kryteriów wyszukania tożsamości"));
        }
        return new KodpUdostepnijDaneType();
    }

    @Override
    public KodpWeryfDanychOsType weryfikujDaneOsobywCBB(KzadWeryfDanychOsType zadanie) {
        try {
            jednostka(zadanie.getNaglowek());
        } catch (BladIdentyfikacjiFault e) {
            throw new IllegalArgumentException(e.getMessage());
        }
        Bledy.wymagaj(zadanie.getDaneOsoby() != null || zadanie.getZestawIdentyfikacyjny() != null, "Nie podano danych osoby do weryfikacji");
        return new KodpWeryfDanychOsType();
    }

    /** The person registered in CBB that the identification set names: by PESEL, or by name and birth date. */
    static Stan.Tozsamosc znajdz(ZestawIdentyfikacyjnyType zestaw) throws BladZbytOgolneKryteriaFault, BrakObiektuWCBBFault {
        JAXBElement<? extends ZestawBaseType> element = zestaw != null ? zestaw.getZestawBase() : null;
        if (element == null || element.getValue() == null) {
            throw new BladZbytOgolneKryteriaFault("Brak zestawu identyfikacyjnego", blad("Nie podano zestawu identyfikacyjnego osoby"));
        }
        ZestawBaseType kryteria = element.getValue();
        List<Stan.Tozsamosc> znalezione = new ArrayList<>();
        if (kryteria instanceof ZestawPESELType) {
            SerwerCSiZS.stan().tozsamoscPoPeselu(((ZestawPESELType) kryteria).getPesel()).ifPresent(znalezione::add);
        } else {
            String nazwisko = kryteria instanceof ZestawDaneOsoboweType ? ((ZestawDaneOsoboweType) kryteria).getNazwisko() : null;
            if (nazwisko == null || kryteria.getDataUrodzenia() == null) {
                throw new BladZbytOgolneKryteriaFault("Zbyt ogólne kryteria", blad("Wyszukanie po danych osobowych wymaga nazwiska i daty urodzenia"));
            }
            znalezione.addAll(SerwerCSiZS.stan().tozsamosci(nazwisko, kryteria.getImie(), kryteria.getDataUrodzenia()));
        }
        if (znalezione.isEmpty()) {
            throw new BrakObiektuWCBBFault("Brak osoby w CBB", blad("Nie znaleziono osoby w CBB"));
        }
        if (znalezione.size() > 1) {
            throw new BladZbytOgolneKryteriaFault("Zbyt ogólne kryteria", blad("Kryteria wskazują więcej niż jedną osobę"));
        }
        return znalezione.get(0);
    }

    /** The unit that sends, from the header: its code must be given. */
    static String jednostka(NaglowekRBType naglowek) throws BladIdentyfikacjiFault {
        if (naglowek == null || naglowek.getWyroznikSD() == null || naglowek.getWyroznikSD().getJednostkaTerenowaKod() == null
                || naglowek.getWyroznikSD().getJednostkaTerenowaKod().trim().isEmpty()) {
            throw new BladIdentyfikacjiFault("Nieznana jednostka", blad("Nagłówek nie wskazuje jednostki terenowej"));
        }
        return naglowek.getWyroznikSD().getJednostkaTerenowaKod().trim();
    }

    private static Stan.Tozsamosc zapisz(Stan stan, String jednostka, OsobaPSType osoba) {
        long idOsobySD = osoba.getWyroznik().getIdOsobySD();
        OsobaTWejType dane = osoba.getDane();
        String pesel = dane != null && dane.getPesel() != null && !dane.getPesel().trim().isEmpty() ? dane.getPesel().trim() : null;
        Stan.Tozsamosc tozsamosc = stan.tozsamoscWJednostce(jednostka, idOsobySD)
                .orElseGet(() -> osoba.getIdTozsamosciCBB() > 0 && stan.tozsamosc(osoba.getIdTozsamosciCBB()).isPresent()
                        ? stan.tozsamosc(osoba.getIdTozsamosciCBB()).get() : stan.tozsamoscDla(pesel));
        tozsamosc.osobyWJednostkach.put(jednostka, idOsobySD);
        if (dane != null) {
            tozsamosc.imie = dane.getImie();
            tozsamosc.nazwisko = dane.getNazwisko();
            tozsamosc.dataUrodzenia = dane.getDataUrodzenia();
            if (pesel != null) {
                tozsamosc.pesel = pesel;
                zbadajZgodnosc(stan, jednostka, tozsamosc);
            }
        }
        return tozsamosc;
    }

    /** A person whose data differ from the PESEL register (the stand-in's data) gets a discrepancy for the unit. */
    private static void zbadajZgodnosc(Stan stan, String jednostka, Stan.Tozsamosc tozsamosc) {
        SerwerCSiZS.dane().osoba(tozsamosc.pesel).ifPresent(wRejestrze -> {
            if (tozsamosc.nazwisko != null && !tozsamosc.nazwisko.equalsIgnoreCase(wRejestrze.nazwisko)) {
                stan.dodajNiezgodnosc(jednostka, tozsamosc.id, "NAZWISKO",
                        "Nazwisko " + tozsamosc.nazwisko + " różni się od nazwiska w rejestrze PESEL (" + wRejestrze.nazwisko.toUpperCase() + ")");
            }
            if (tozsamosc.imie != null && !tozsamosc.imie.equalsIgnoreCase(wRejestrze.imie)) {
                stan.dodajNiezgodnosc(jednostka, tozsamosc.id, "IMIE",
                        "Imię " + tozsamosc.imie + " różni się od imienia w rejestrze PESEL (" + wRejestrze.imie.toUpperCase() + ")");
            }
            if (wRejestrze.dataZgonu != null) {
                stan.dodajNiezgodnosc(jednostka, tozsamosc.id, "ZGON", "Osoba zmarła " + wRejestrze.dataZgonu + " według rejestru PESEL");
            }
        });
    }

    private static void zapiszAdres(Stan.Tozsamosc tozsamosc, AdresTType adres) {
        tozsamosc.miejscowosc = adres.getMiejscowosc();
        tozsamosc.ulica = adres.getUlica();
        tozsamosc.nrDomu = adres.getNrDomu();
        tozsamosc.nrLokalu = adres.getNrLokalu();
        tozsamosc.kodPocztowy = adres.getKodPocztowy();
    }

    private static ProblemAktualizacjiDanychType problem(long idOsobySD, StatusBleduAktualizacjiType status) {
        WyroznikSDOsobyType wyroznik = new WyroznikSDOsobyType();
        wyroznik.setIdOsobySD(idOsobySD);
        return new ProblemAktualizacjiDanychType().withStatus(status).withWyroznikSDBase(new ObjectFactory().createWyroznikSDOsoby(wyroznik));
    }

    static KbladNiepoprawneParametryTyp blad(String opis) {
        KbladNiepoprawneParametryTyp blad = new KbladNiepoprawneParametryTyp();
        blad.setOpis(opis);
        return blad;
    }
}
