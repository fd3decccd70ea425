package pl.ixranix.serwery.csizs;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.zus.v6.UslugiZUSPort;
import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KodpZlozenieZleceniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KryteriaDaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadPobranieWynikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaDanychUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSwiadczenTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v6.OkresOdDoTyp;

/**
 * Stand-in for the CSiZS ZUS query, version 6 (ZapytZUSSoapService, /csizs/pi/zus/v6/ZapytZUS): takes the orders for
 * a person's contributions (Z1P), insurance data (Z3) and benefits (Z4), checked against the stand-in's data (the
 * person must be known to ZUS, the period must be a period), and answers each with its order number; the result of
 * an order is answered for the orders it took (the payload classes carry no result member the office reads).
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.zus.v6.UslugiZUSPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v6", serviceName = "ZapytZUSSoapService", portName = "UslugiZUSPortPort")
public class UslugiZUS implements UslugiZUSPort {

    @Override
    public KodpZlozenieZleceniaTyp z1pZlecUdostepnienieSkladek(KzadZlecenieUdostepnieniaSkladekTyp zadanie) {
        sprawdzOkres(zadanie.getOkresOdDo());
        return zlecenie("Z1P", zadanie.getKontekst(), zadanie.getKryteriaDaneOsoby(), zadanie);
    }

    @Override
    public KodpZlozenieZleceniaTyp z3ZlecUdostepnienieDanychUbezpieczonego(KzadZlecenieUdostepnieniaDanychUbezpTyp zadanie) {
        Bledy.wymagaj(zadanie.getDataWeryfikacji() != null, "Nie podano daty weryfikacji");
        return zlecenie("Z3", zadanie.getKontekst(), zadanie.getKryteriaDaneOsoby(), zadanie);
    }

    @Override
    public KodpZlozenieZleceniaTyp z4ZlecUdostepnienieSwiadczen(KzadZlecenieUdostepnieniaSwiadczenTyp zadanie) {
        sprawdzOkres(zadanie.getOkresOdDo());
        return zlecenie("Z4", zadanie.getKontekst(), zadanie.getKryteriaDaneOsoby(), zadanie);
    }

    @Override
    public KodpPobranieWynikuZleceniaSkladkiTyp z1pPobierzWynikUdostepnieniaSkladek(KzadPobranieWynikowTyp zadanie) {
        wymagajZlecenia(zadanie.getIdentyfikatorZlecenia(), KzadZlecenieUdostepnieniaSkladekTyp.class);
        return new KodpPobranieWynikuZleceniaSkladkiTyp();
    }

    @Override
    public KodpPobranieWynikuZleceniaDaneUbezpTyp z3PobierzWynikUdostepnieniaDanychUbezpieczonego(KzadPobranieWynikowTyp zadanie) {
        wymagajZlecenia(zadanie.getIdentyfikatorZlecenia(), KzadZlecenieUdostepnieniaDanychUbezpTyp.class);
        return new KodpPobranieWynikuZleceniaDaneUbezpTyp();
    }

    @Override
    public KodpPobranieWynikuZleceniaSwiadczeniaTyp z4PobierzWynikUdostepnieniaSwiadczen(KzadPobranieWynikowTyp zadanie) {
        wymagajZlecenia(zadanie.getIdentyfikatorZlecenia(), KzadZlecenieUdostepnieniaSwiadczenTyp.class);
        return new KodpPobranieWynikuZleceniaSwiadczeniaTyp();
    }

    private static KodpZlozenieZleceniaTyp zlecenie(String rodzaj, KontekstWywolaniaTyp kontekst, KryteriaDaneOsobyTyp osoba, Object zadanie) {
        Bledy.wymagajKontekstu(kontekst);
        Bledy.wymagaj(osoba != null && osoba.getPesel() != null, "Nie podano numeru PESEL osoby");
        Bledy.wymagaj(SerwerCSiZS.dane().osoba(osoba.getPesel()).isPresent(), "ZUS nie ma danych osoby o numerze PESEL " + osoba.getPesel());
        Stan.Zlecenie zlecenie = SerwerCSiZS.stan().przyjmijZlecenie("ZUS-" + rodzaj, kontekst.getJednostkaTerenowaKod(), zadanie);
        return new KodpZlozenieZleceniaTyp().withIdentyfikatorZlecenia(zlecenie.identyfikator);
    }

    private static void sprawdzOkres(OkresOdDoTyp okres) {
        Bledy.wymagaj(okres != null && okres.getDataOd() != null && okres.getDataDo() != null && !okres.getDataOd().isAfter(okres.getDataDo()),
                "Niepoprawny okres zlecenia");
    }

    /** The order taken under the number, of the kind asked about. */
    static Stan.Zlecenie wymagajZlecenia(String identyfikator, Class<?> rodzaj) {
        return SerwerCSiZS.stan().zlecenie(identyfikator)
                .filter(z -> rodzaj.getSimpleName().equals(z.tresc.getClass().getSimpleName()))
                .orElseThrow(() -> new IllegalArgumentException("ZUS nie przyjął zlecenia " + identyfikator));
    }
}
