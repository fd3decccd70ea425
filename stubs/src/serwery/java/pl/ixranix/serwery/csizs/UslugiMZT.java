package pl.ixranix.serwery.csizs;

import java.util.AbstractMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import pl.gov.telbelia.wsdl.csizs.pi.mzt.us.v2.UslugiMZTZewnPort;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.DaneKontBankowychJOTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpPobierzDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpPobierzNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpZapiszDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KodpZapiszNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KontoDlaObszaruTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadPobierzNumeryKontJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszDaneTeleAdrJednostkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszNumeryKontJednostkiTyp;

/**
 * Stand-in for the MZT services of the units (UslugiMZTzewnSoapService, /csizs/pi/mzt/us/UslugiMZTzewn): keeps the
 * address and contact data and the bank accounts a unit sends under its unit code, and answers the unit's fetches
 * from what it sent last; a unit that sent nothing yet is not known to the register.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.mzt.us.v2.UslugiMZTZewnPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mzt/us/v2", serviceName = "UslugiMZTzewnSoapService",
        portName = "UslugiMZTZewnPortPort")
public class UslugiMZT implements UslugiMZTZewnPort {

    @Resource
    private WebServiceContext kontekst;

    @Override
    public KodpZapiszDaneTeleAdrJednostkiTyp zapiszDaneTeleAdrJednostki(KzadZapiszDaneTeleAdrJednostkiTyp zadanie) {
        Bledy.wymagaj(niepusty(zadanie.getKodJO()), "Nie podano kodu jednostki organizacyjnej");
        Bledy.wymagaj(niepusty(zadanie.getNazwaJO()) && niepusty(zadanie.getPelnaNazwaJO()), "Nie podano nazwy jednostki");
        Bledy.wymagaj(zadanie.getDaneUzytkownika() != null && niepusty(zadanie.getDaneUzytkownika().getId()), "Nie podano użytkownika zmieniającego dane");
        Bledy.wymagaj(zadanie.getDaneSystemuDz() != null && niepusty(zadanie.getDaneSystemuDz().getIdSystemuDz()),
                "Nie podano identyfikatora systemu dziedzinowego");
        synchronized (SerwerCSiZS.stan()) {
            SerwerCSiZS.stan().jednostkaDoZapisu(zadanie.getKodJO().trim()).daneTeleAdresowe = zadanie;
        }
        // the unit's domain system is now known: the e-mailbox delivers to it what is addressed to that system
        SerwerCSiZS.stan().zapamietajAdres(PodpisCSiZS.uzytkownik(kontekst), zadanie.getDaneSystemuDz().getIdSystemuDz());
        return new KodpZapiszDaneTeleAdrJednostkiTyp();
    }

    @Override
    public KodpPobierzDaneTeleAdrJednostkiTyp pobierzDaneTeleAdrJednostki(KzadPobierzDaneTeleAdrJednostkiTyp zadanie) {
        Bledy.wymagaj(niepusty(zadanie.getKodJO()), "Nie podano kodu jednostki organizacyjnej");
        Stan.Jednostka jednostka = SerwerCSiZS.stan().jednostka(zadanie.getKodJO().trim())
                .filter(j -> j.daneTeleAdresowe != null)
                .orElseThrow(() -> new IllegalArgumentException("W MZT nie ma danych jednostki o kodzie " + zadanie.getKodJO()));
        KzadZapiszDaneTeleAdrJednostkiTyp dane = (KzadZapiszDaneTeleAdrJednostkiTyp) jednostka.daneTeleAdresowe;
        String system = dane.getDaneSystemuDz().getIdSystemuDz();
        Bledy.wymagaj(zadanie.getIdSystemuDz() == null || zadanie.getIdSystemuDz().equals(system),
                "Jednostka " + zadanie.getKodJO() + " jest obsługiwana przez inny system dziedzinowy (" + system + ")");
        return new KodpPobierzDaneTeleAdrJednostkiTyp()
                .withKodJO(dane.getKodJO())
                .withKodKESO(dane.getKodKESO())
                .withKodLokalizacji(dane.getKodLokalizacji())
                .withKodTeryt(dane.getKodTeryt())
                .withNazwaJO(dane.getNazwaJO())
                .withPelnaNazwaJO(dane.getPelnaNazwaJO())
                .withDaneAdresoweJO(dane.getDaneAdresoweJO())
                .withDaneKontaktoweJO(dane.getDaneKontaktoweJO());
    }

    @Override
    public KodpZapiszNumeryKontJednostkiTyp zapiszNumeryKontJednostki(KzadZapiszNumeryKontJednostkiTyp zadanie) {
        DaneKontBankowychJOTyp konta = zadanie.getDaneKontBankowychJO();
        Bledy.wymagaj(konta != null && niepusty(konta.getKodJO()), "Nie podano kodu jednostki organizacyjnej");
        Bledy.wymagaj(zadanie.getDaneUzytkownika() != null && niepusty(zadanie.getDaneUzytkownika().getId()), "Nie podano użytkownika zmieniającego dane");
        for (KontoDlaObszaruTyp konto : konta.getKontoDlaObszaru()) {
            String numer = konto.getKonto() == null ? "" : konto.getKonto().replaceAll("\\s", "");
            Bledy.wymagaj(numer.matches("\\d{26}"), "Niepoprawny numer rachunku dla obszaru " + konto.getObszarZSkod() + ": " + konto.getKonto());
        }
        synchronized (SerwerCSiZS.stan()) {
            Stan.Jednostka jednostka = SerwerCSiZS.stan().jednostkaDoZapisu(konta.getKodJO().trim());
            jednostka.konta.clear();
            for (KontoDlaObszaruTyp konto : konta.getKontoDlaObszaru()) {
                jednostka.konta.add(new AbstractMap.SimpleImmutableEntry<>(konto.getObszarZSkod(), konto.getKonto().replaceAll("\\s", "")));
            }
        }
        return new KodpZapiszNumeryKontJednostkiTyp();
    }

    @Override
    public KodpPobierzNumeryKontJednostkiTyp pobierzNumeryKontJednostki(KzadPobierzNumeryKontJednostkiTyp zadanie) {
        Bledy.wymagaj(niepusty(zadanie.getKodJO()), "Nie podano kodu jednostki organizacyjnej");
        Stan.Jednostka jednostka = SerwerCSiZS.stan().jednostka(zadanie.getKodJO().trim())
                .filter(j -> !j.konta.isEmpty())
                .orElseThrow(() -> new IllegalArgumentException("W MZT nie ma rachunków jednostki o kodzie " + zadanie.getKodJO()));
        DaneKontBankowychJOTyp konta = new DaneKontBankowychJOTyp().withKodJO(jednostka.kodJO);
        synchronized (SerwerCSiZS.stan()) {
            for (Map.Entry<Long, String> konto : jednostka.konta) {
                konta.getKontoDlaObszaru().add(new KontoDlaObszaruTyp().withObszarZSkod(konto.getKey()).withKonto(konto.getValue()));
            }
        }
        return new KodpPobierzNumeryKontJednostkiTyp().withDaneKontBankowychJO(konta);
    }

    private static boolean niepusty(String tekst) {
        return tekst != null && !tekst.trim().isEmpty();
    }
}
