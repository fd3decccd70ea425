package pl.ixranix.serwery.csizs;

import java.util.Optional;

import javax.jws.WebService;

import pl.gov.telbelia.wsdl.csizs.pi.zus.v3.ZapytZUS;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.DaneOUbezpieczeniuTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadPobranieWynikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.SkladkiUbezpSpoleczneTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.SkladkiUbezpZdrowotneTyp;

/**
 * Stand-in for the CSiZS ZUS query, version 3 (ZapytZUSSoapService, /csizs/pi/zus/v3/ZapytZUS), from which the ZUS
 * job fetches the results of the orders: an order the stand-in took is done (status 1; the office's job waits while
 * it is 4), and the contributions result lists the insurance titles of the person in the stand-in's data (health
 * contributions where the title carries them); an order it did not take gives a fault.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.zus.v3.ZapytZUS",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/zus/v3", serviceName = "ZapytZUSSoapService", portName = "ZapytZUSPort")
public class WynikiZUS implements ZapytZUS {

    private static final int ZREALIZOWANE = 1;

    @Override
    public KodpPobranieWynikuZleceniaSkladkiTyp pobierzWynikZleceniaSkladki(KzadPobranieWynikowTyp zadanie) {
        Stan.Zlecenie zlecenie = UslugiZUS.wymagajZlecenia(zadanie.getIdentyfikatorZlecenia(), pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp.class);
        KodpPobranieWynikuZleceniaSkladkiTyp odpowiedz = new KodpPobranieWynikuZleceniaSkladkiTyp().withStatusZlecenia(ZREALIZOWANE);
        osoba(zlecenie).ifPresent(o -> {
            for (Dane.Ubezpieczenie ubezpieczenie : o.ubezpieczenia) {
                DaneOUbezpieczeniuTyp dane = new DaneOUbezpieczeniuTyp();
                dane.setCzyObowiązkowe(Boolean.TRUE);
                odpowiedz.getSkladkiUbezpSpoleczne().add(new SkladkiUbezpSpoleczneTyp().withDaneOUbezpieczeniu(dane));
                if (ubezpieczenie.zdrowotne) {
                    odpowiedz.getSkladkiUbezpZdrowotne().add(new SkladkiUbezpZdrowotneTyp().withDaneOUbezpieczeniu(dane));
                }
            }
        });
        return odpowiedz;
    }

    @Override
    public KodpPobranieWynikuZleceniaDaneUbezpTyp pobierzWynikZleceniaDaneUbezp(KzadPobranieWynikowTyp zadanie) {
        UslugiZUS.wymagajZlecenia(zadanie.getIdentyfikatorZlecenia(), pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaDanychUbezpTyp.class);
        return new KodpPobranieWynikuZleceniaDaneUbezpTyp().withStatusZlecenia(ZREALIZOWANE);
    }

    @Override
    public KodpPobranieWynikuZleceniaSwiadczeniaTyp pobierzWynikZleceniaSwiadczenia(KzadPobranieWynikowTyp zadanie) {
        UslugiZUS.wymagajZlecenia(zadanie.getIdentyfikatorZlecenia(), pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSwiadczenTyp.class);
        return new KodpPobranieWynikuZleceniaSwiadczeniaTyp().withStatusZlecenia(ZREALIZOWANE);
    }

    /** The person the contributions order was for. */
    private static Optional<Dane.Osoba> osoba(Stan.Zlecenie zlecenie) {
        pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp zadanie =
                (pl.gov.telbelia.xsd.csizs.pi.zus.v6.KzadZlecenieUdostepnieniaSkladekTyp) zlecenie.tresc;
        return SerwerCSiZS.dane().osoba(zadanie.getKryteriaDaneOsoby().getPesel());
    }
}
