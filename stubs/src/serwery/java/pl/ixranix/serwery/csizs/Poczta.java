package pl.ixranix.serwery.csizs;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;

import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.BlednyPodpisCyfrowyFault;
import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.BrakObiektuFault;
import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.NiepoprawneParametryFault;
import pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.UslugiPocztyPort;
import pl.gov.telbelia.xsd.csizs.bledy.KbladNiepoprawneParametryTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpAktualizacjaStanuWiadPotwTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpOdbierzWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpPrzekierujWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpWyslijWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KodpWyznaczAdresataDokumTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdbierzWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadOdrzuceniaWiadTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadPotwierdzOdbiorTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadPrzekierujWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadWyslijWiadomoscTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.KzadWyznaczAdresataDokumTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.pub.v2.ObjectFactory;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.AdresatTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.NaglowekWiadomosciTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.PotwierdzenieOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.StatusWiadomosciEnumTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscOdebrTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.WiadomoscWysTyp;
import pl.gov.telbelia.xsd.csizs.pi.mkm.v2.ZalacznikWiadomosciTyp;

/**
 * Stand-in for the CSiZS e-mailbox (PocztaSoapService, /csizs/pi/mkm/Poczta): a message an office sends goes to
 * the mailbox of the domain system it names as the addressee; an office receives, one at a time, what is addressed
 * to the systems it sent as (or to its login, the CN of its certificate), and confirms or rejects it, which puts a
 * confirmation with the new state into the sender's mailbox. An office that sends to itself finds its message, and
 * then the confirmation of its receipt, in its own mailbox.
 */
@WebService(endpointInterface = "pl.gov.telbelia.wsdl.csizs.pi.mkm.v2.UslugiPocztyPort",
        targetNamespace = "http://telbelia.gov.pl/wsdl/csizs/pi/mkm/v2", serviceName = "PocztaSoapService", portName = "UslugiPocztyPortPort")
public class Poczta implements UslugiPocztyPort {

    @Resource
    private WebServiceContext kontekst;

    @Override
    public KodpWyslijWiadomoscTyp wyslijWiadomosc(KzadWyslijWiadomoscTyp zadanie) throws BlednyPodpisCyfrowyFault, BrakObiektuFault, NiepoprawneParametryFault {
        Stan.Wiadomosc wiadomosc = przyjmij(zadanie.getWiadomosc());
        KodpWyslijWiadomoscTyp odpowiedz = new KodpWyslijWiadomoscTyp();
        odpowiedz.setIdWiadomosci(wiadomosc.id);
        odpowiedz.setStatusWiadomosci(StatusWiadomosciEnumTyp.WYSLANA);
        return odpowiedz;
    }

    @Override
    public KodpPrzekierujWiadomoscTyp przekierujWiadomosc(KzadPrzekierujWiadomoscTyp zadanie) throws BlednyPodpisCyfrowyFault, BrakObiektuFault, NiepoprawneParametryFault {
        WiadomoscWysTyp tresc = zadanie.getWiadomosc();
        if (tresc != null && tresc.getIdWiadPotwierdzanej() > 0 && !SerwerCSiZS.stan().wiadomosc(tresc.getIdWiadPotwierdzanej()).isPresent()) {
            throw new BrakObiektuFault("Brak wiadomości", blad("Nie ma wiadomości " + tresc.getIdWiadPotwierdzanej() + " do przekierowania"));
        }
        Stan.Wiadomosc wiadomosc = przyjmij(tresc);
        wiadomosc.status = StatusWiadomosciEnumTyp.PRZEKIEROWANA.name();
        KodpPrzekierujWiadomoscTyp odpowiedz = new KodpPrzekierujWiadomoscTyp();
        odpowiedz.setIdWiadomosci(wiadomosc.id);
        odpowiedz.setStatusWiadomosci(StatusWiadomosciEnumTyp.PRZEKIEROWANA);
        return odpowiedz;
    }

    @Override
    public KodpOdbierzWiadomoscTyp odbierzWiadomosc(KzadOdbierzWiadomoscTyp zadanie) {
        List<Stan.Wiadomosc> doOdebrania = SerwerCSiZS.stan().doOdebrania(PodpisCSiZS.uzytkownik(kontekst));
        KodpOdbierzWiadomoscTyp odpowiedz = new KodpOdbierzWiadomoscTyp();
        odpowiedz.setIloscWiadomDoPobrania(Math.max(0, doOdebrania.size() - 1));
        if (!doOdebrania.isEmpty()) {
            Stan.Wiadomosc w = doOdebrania.get(0);
            ObjectFactory fabryka = new ObjectFactory();
            if (w.tresc == null) {
                PotwierdzenieOdebrTyp potwierdzenie = new PotwierdzenieOdebrTyp();
                naglowek(potwierdzenie, w);
                potwierdzenie.setIdWiadPotwierdzanej(w.idWiadPotwierdzanej);
                potwierdzenie.setTypPotwierdzenia(w.status);
                potwierdzenie.setStatusWiadomosci(StatusWiadomosciEnumTyp.valueOf(w.status));
                potwierdzenie.setWiadomosc(("Wiadomość " + w.idWiadPotwierdzanej + ": " + w.status
                        + (w.powodOdrzucenia != null ? " (" + w.powodOdrzucenia + ")" : "")).getBytes(StandardCharsets.UTF_8));
                odpowiedz.setPotwierdzenie(fabryka.createKodpOdbierzWiadomoscTypPotwierdzenie(potwierdzenie));
            } else {
                WiadomoscWysTyp wyslana = (WiadomoscWysTyp) w.tresc;
                WiadomoscOdebrTyp odebrana = new WiadomoscOdebrTyp();
                naglowek(odebrana, w);
                odebrana.setNadawca(wyslana.getNadawca());
                odebrana.setNrDokumentu(wyslana.getNrDokumentu());
                odebrana.setNrDokPowiaz(wyslana.getNrDokPowiaz());
                odebrana.setIdKorelacji(wyslana.getIdKorelacji());
                odebrana.setRodzajDok(wyslana.getRodzajDok());
                odebrana.setObszarZSkod(wyslana.getObszarZSkod());
                odebrana.setDoreczenieOdp(wyslana.getDoreczenieOdp());
                odebrana.setWymagaUrzPotw(wyslana.isWymagaUrzPotw());
                odebrana.setPodpisanaWiadomosc(wyslana.isPodpisanaWiadomosc());
                odebrana.setTypPotwierdzenia(wyslana.getTypPotwierdzenia());
                odebrana.setKodJO(wyslana.getKodJO());
                odebrana.setNazwaJO(wyslana.getNazwaJO());
                odebrana.setWiadomosc(wyslana.getWiadomosc());
                for (ZalacznikWiadomosciTyp zalacznik : wyslana.getZalaczniki()) {
                    odebrana.getZalaczniki().add(zalacznik);
                }
                odpowiedz.setWiadomosc(fabryka.createKodpOdbierzWiadomoscTypWiadomosc(odebrana));
            }
        }
        return odpowiedz;
    }

    @Override
    public KodpAktualizacjaStanuWiadPotwTyp potwierdzOdbior(KzadPotwierdzOdbiorTyp zadanie) {
        return zmienStan(zadanie.getIdWiadomosci(), StatusWiadomosciEnumTyp.ODEBRANA, null);
    }

    @Override
    public KodpAktualizacjaStanuWiadPotwTyp odrzucWiadomosc(KzadOdrzuceniaWiadTyp zadanie) {
        Bledy.wymagaj(zadanie.getPowodOdrzucenia() != null && !zadanie.getPowodOdrzucenia().trim().isEmpty(), "Nie podano powodu odrzucenia");
        return zmienStan(zadanie.getIdWiadomosci(), StatusWiadomosciEnumTyp.ODRZUCONA, zadanie.getPowodOdrzucenia());
    }

    @Override
    public KodpWyznaczAdresataDokumTyp wyznaczAdresataDokum(KzadWyznaczAdresataDokumTyp zadanie) {
        Set<String> systemy = SerwerCSiZS.stan().znaneSystemy();
        KodpWyznaczAdresataDokumTyp odpowiedz = new KodpWyznaczAdresataDokumTyp();
        List<String> znalezione;
        if (zadanie.getIdSystemuDz() != null) {
            znalezione = systemy.contains(zadanie.getIdSystemuDz().trim()) ? List.of(zadanie.getIdSystemuDz().trim()) : List.of();
        } else {
            Bledy.wymagaj(zadanie.getMiejscowosc() != null && !zadanie.getMiejscowosc().trim().isEmpty(), "Nie podano miejscowości adresata");
            znalezione = SerwerCSiZS.stan().systemyWMiejscowosci(zadanie.getMiejscowosc().trim());
        }
        for (String idSystemuDz : znalezione) {
            odpowiedz.getAdresaci().add(new AdresatTyp().withIdSystemuDz(idSystemuDz));
        }
        odpowiedz.setIloscAdresatow(znalezione.size());
        return odpowiedz;
    }

    /** A message sent: checked, kept in the addressee's mailbox; the sender is learnt as the system it names. */
    private Stan.Wiadomosc przyjmij(WiadomoscWysTyp tresc) throws NiepoprawneParametryFault {
        if (tresc == null) {
            throw new NiepoprawneParametryFault("Brak wiadomości", blad("Nie przekazano wiadomości"));
        }
        if (tresc.getOdbiorca() == null || tresc.getOdbiorca().trim().isEmpty()) {
            throw new NiepoprawneParametryFault("Brak odbiorcy", blad("Nie wskazano odbiorcy wiadomości"));
        }
        if (tresc.getWiadomosc() == null || tresc.getWiadomosc().length == 0) {
            throw new NiepoprawneParametryFault("Pusta wiadomość", blad("Wiadomość nie ma treści"));
        }
        if (tresc.getRodzajDok() <= 0) {
            throw new NiepoprawneParametryFault("Brak rodzaju dokumentu", blad("Nie podano rodzaju dokumentu"));
        }
        String podpis = PodpisCSiZS.uzytkownik(kontekst);
        SerwerCSiZS.stan().zapamietajAdres(podpis, tresc.getNadawca());
        return SerwerCSiZS.stan().wyslij(podpis, tresc.getOdbiorca().trim(), tresc, StatusWiadomosciEnumTyp.WYSLANA.name());
    }

    /** A received message confirmed or rejected: it leaves the mailbox and its sender gets a confirmation. */
    private KodpAktualizacjaStanuWiadPotwTyp zmienStan(Long idWiadomosci, StatusWiadomosciEnumTyp stan, String powod) {
        Bledy.wymagaj(idWiadomosci != null, "Nie podano identyfikatora wiadomości");
        String podpis = PodpisCSiZS.uzytkownik(kontekst);
        Stan.Wiadomosc wiadomosc = SerwerCSiZS.stan().wiadomosc(idWiadomosci)
                .filter(w -> SerwerCSiZS.stan().adresy(podpis).contains(w.odbiorca))
                .orElseThrow(() -> new IllegalArgumentException("W skrzynce nie ma wiadomości " + idWiadomosci));
        synchronized (SerwerCSiZS.stan()) {
            wiadomosc.odebrana = true;
            if (wiadomosc.wyslana != null) {
                wiadomosc.status = stan.name();
                wiadomosc.wyslana.status = stan.name();
                wiadomosc.wyslana.powodOdrzucenia = powod;
            }
        }
        if (wiadomosc.wyslana != null) {
            // the confirmation names the message as its sender knows it
            Stan.Wiadomosc potwierdzenie = SerwerCSiZS.stan().dodajWiadomosc("CSIZS", wiadomosc.nadawcaPodpis, null, wiadomosc.wyslana.id, stan.name());
            potwierdzenie.powodOdrzucenia = powod;
        }
        KodpAktualizacjaStanuWiadPotwTyp odpowiedz = new KodpAktualizacjaStanuWiadPotwTyp();
        odpowiedz.setUstawionyStatus(wiadomosc.wyslana != null ? stan : StatusWiadomosciEnumTyp.valueOf(wiadomosc.status));
        return odpowiedz;
    }

    private static void naglowek(NaglowekWiadomosciTyp naglowek, Stan.Wiadomosc w) {
        naglowek.setIdWiadomosci(w.id);
        naglowek.setOdbiorca(w.odbiorca);
        naglowek.setNadawca(w.nadawcaPodpis);
        naglowek.setDataWiadomosci(Date.from(w.czas.atZone(java.time.ZoneId.systemDefault()).toInstant()));
    }

    private static KbladNiepoprawneParametryTyp blad(String opis) {
        KbladNiepoprawneParametryTyp blad = new KbladNiepoprawneParametryTyp();
        blad.setOpis(opis);
        return blad;
    }
}
