package pl.ixranix.serwery.csizs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.xml.bind.JAXBElement;

import pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v4.UslugiCBBPort;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.DecyzjaCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.OsobaCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.TozsamoscType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.WniosekCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.obcbb.v4.WyroznikCBBType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KodpUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.KzadUdostepnijDaneType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.WynikPobraniaTozsamosciSzczegType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ZestawBaseType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ZestawDaneOsoboweType;
import pl.gov.telbelia.xsd.csizs.cbb.rb.v4.ZestawPESELType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.WyroznikSDType;
import pl.gov.telbelia.xsd.csizs.cbb.typy.v4.ZnacznikPobraniaStronyDanychType;
import pl.gov.telbelia.xsd.csizs.typy.v4.ObszarZSType;

/**
 * Stand-in for the CBB beneficiary service, version 4 (ObslugaBeneficjentaSerwisZewnSoapService,
 * /csizs/cbb/rb/v4/ObslugaBeneficjentaSerwisZewn): the data CBB holds of a person, found by PESEL or by personal
 * data among the beneficiaries the units registered through version 2 — the units that registered the person, with
 * their applications and decisions; a person no unit registered gives an answer without persons.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.cbb.rb.obslugabeneficjentaserwis.v4.UslugiCBBPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/cbb/rb/obslugabeneficjentaserwis/v4",
        serviceName = "ObslugaBeneficjentaSerwisZewnSoapService", portName = "UslugiCBBPortPort")
public class UslugiCBB implements UslugiCBBPort {

    @Override
    public KodpUdostepnijDaneType udostepnijDaneOsobywCBB(KzadUdostepnijDaneType zadanie) {
        Bledy.wymagaj(zadanie.getNaglowek() != null && zadanie.getNaglowek().getWyroznikSD() != null
                && zadanie.getNaglowek().getWyroznikSD().getJednostkaTerenowaKod() != null, "Nagłówek nie wskazuje jednostki terenowej");
        Bledy.wymagaj(zadanie.getParamPobraniaTozsamosci() != null && zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci() != null
                && zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci().getKryteria() != null, "Nie podano kryteriów wyszukania tożsamości");
        JAXBElement<? extends ZestawBaseType> zestaw = zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci()
                .getKryteria().getZestawIdentyfikacyjny() != null
                ? zadanie.getParamPobraniaTozsamosci().getParamWyszukaniaTozsamosci().getKryteria().getZestawIdentyfikacyjny().getZestawBase() : null;
        Bledy.wymagaj(zestaw != null && zestaw.getValue() != null, "Nie podano zestawu identyfikacyjnego osoby");

        List<Stan.Tozsamosc> znalezione = new ArrayList<>();
        ZestawBaseType kryteria = zestaw.getValue();
        if (kryteria instanceof ZestawPESELType) {
            SerwerCSiZS.stan().tozsamoscPoPeselu(((ZestawPESELType) kryteria).getPesel()).ifPresent(znalezione::add);
        } else if (kryteria instanceof ZestawDaneOsoboweType) {
            ZestawDaneOsoboweType dane = (ZestawDaneOsoboweType) kryteria;
            Bledy.wymagaj(dane.getNazwisko() != null && dane.getDataUrodzenia() != null,
                    "Wyszukanie po danych osobowych wymaga nazwiska i daty urodzenia");
            znalezione.addAll(SerwerCSiZS.stan().tozsamosci(dane.getNazwisko(), dane.getImie(), dane.getDataUrodzenia().toString()));
        }

        WynikPobraniaTozsamosciSzczegType wynik = new WynikPobraniaTozsamosciSzczegType();
        if (!znalezione.isEmpty()) {
            TozsamoscType.Osoby osoby = new TozsamoscType.Osoby();
            osoby.setZnacznikStrony(new ZnacznikPobraniaStronyDanychType().withNrStrony(zadanie.getParamPobraniaTozsamosci().getNrStrony())
                    .withPobranoWszystkieDane(true));
            for (Stan.Tozsamosc tozsamosc : znalezione) {
                osoby.getOsoba().add(osoba(tozsamosc));
            }
            wynik.setTozsamosc(new TozsamoscType().withOsoby(osoby));
        }
        return new KodpUdostepnijDaneType().withWynikPobraniaTozsamosciSzczeg(wynik);
    }

    private static OsobaCBBType osoba(Stan.Tozsamosc tozsamosc) {
        OsobaCBBType osoba = new OsobaCBBType();
        // the person's distinguishing code: the first unit that registered the person
        osoba.setWyroznik(wyroznik(tozsamosc.osobyWJednostkach.keySet().iterator().next()));
        for (Map.Entry<String, String> wniosek : tozsamosc.wnioski.entrySet()) {
            osoba.getWniosek().add(new WniosekCBBType().withWyroznik(wyroznik(wniosek.getValue())));
        }
        for (Map.Entry<String, String> decyzja : tozsamosc.decyzje.entrySet()) {
            osoba.getDecyzja().add(new DecyzjaCBBType().withWyroznik(wyroznik(decyzja.getValue())));
        }
        return osoba;
    }

    private static WyroznikCBBType wyroznik(String jednostka) {
        return new WyroznikCBBType().withWyroznikSD(new WyroznikSDType().withJednostkaTerenowaKod(jednostka)
                .withObszarZabezpieczeniaSpolecznegoKod(ObszarZSType.PS));
    }
}
