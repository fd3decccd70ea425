package pl.ixranix.serwery.csizs;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for what the CSiZS server keeps of what the offices sent, in memory while the stand-ins run: the
 * beneficiaries registered in CBB (their identities, the units and objects that registered them) and the
 * processing of each registration message, the discrepancies, the units' data in the domain-system register
 * (MZT), the e-mailbox messages, the WAW sets, and the report and ZUS orders. Every method is synchronized on the
 * one instance.
 */
final class Stan {

    private final AtomicLong numery = new AtomicLong(1000);

    // --- CBB ------------------------------------------------------------------------------------------------

    /** A person known to CBB, one identity per PESEL (or per name and birth date without one). */
    static final class Tozsamosc {
        final long id;
        String pesel;
        String imie;
        String nazwisko;
        String dataUrodzenia;
        String miejscowosc;
        String ulica;
        String nrDomu;
        String nrLokalu;
        String kodPocztowy;
        /** The unit (KESO) and its own id of the person, for each unit that registered the person. */
        final Map<String, Long> osobyWJednostkach = new LinkedHashMap<>();
        /** The applications registered for the person: their official number and the unit. */
        final Map<String, String> wnioski = new LinkedHashMap<>();
        /** The decisions registered for the person: their official number and the unit. */
        final Map<String, String> decyzje = new LinkedHashMap<>();

        Tozsamosc(long id) {
            this.id = id;
        }
    }

    /** A registration message taken from a unit, with the persons it registered. */
    static final class KomunikatCBB {
        final String jednostka;
        final String idKomunikatu;
        /** The unit's id of each person and the identity given to it. */
        final Map<Long, Long> osoby = new LinkedHashMap<>();

        KomunikatCBB(String jednostka, String idKomunikatu) {
            this.jednostka = jednostka;
            this.idKomunikatu = idKomunikatu;
        }
    }

    /** A discrepancy of a person's data, found by the stand-in or reported by a unit. */
    static final class Niezgodnosc {
        final long id;
        final String jednostka;
        final long idTozsamosci;
        final String rodzaj;
        final String opis;
        final LocalDate dataWykrycia = LocalDate.now();
        boolean pobrana;

        Niezgodnosc(long id, String jednostka, long idTozsamosci, String rodzaj, String opis) {
            this.id = id;
            this.jednostka = jednostka;
            this.idTozsamosci = idTozsamosci;
            this.rodzaj = rodzaj;
            this.opis = opis;
        }
    }

    private final List<Tozsamosc> tozsamosci = new ArrayList<>();
    private final Map<String, KomunikatCBB> komunikatyCBB = new LinkedHashMap<>();
    private final List<Niezgodnosc> niezgodnosci = new ArrayList<>();

    synchronized Optional<Tozsamosc> tozsamosc(long id) {
        return tozsamosci.stream().filter(t -> t.id == id).findFirst();
    }

    synchronized Optional<Tozsamosc> tozsamoscPoPeselu(String pesel) {
        return pesel == null ? Optional.empty() : tozsamosci.stream().filter(t -> pesel.equals(t.pesel)).findFirst();
    }

    /** The identity of the person the unit registered under its own id, if it did. */
    synchronized Optional<Tozsamosc> tozsamoscWJednostce(String jednostka, long idOsobySD) {
        return tozsamosci.stream().filter(t -> Long.valueOf(idOsobySD).equals(t.osobyWJednostkach.get(jednostka))).findFirst();
    }

    /** The identities whose surname, first name and birth date (each when given) match. */
    synchronized List<Tozsamosc> tozsamosci(String nazwisko, String imie, String dataUrodzenia) {
        List<Tozsamosc> wynik = new ArrayList<>();
        for (Tozsamosc t : tozsamosci) {
            if ((nazwisko == null || nazwisko.equalsIgnoreCase(t.nazwisko)) && (imie == null || imie.equalsIgnoreCase(t.imie))
                    && (dataUrodzenia == null || dataUrodzenia.equals(t.dataUrodzenia)) && (nazwisko != null || imie != null)) {
                wynik.add(t);
            }
        }
        return wynik;
    }

    /** A new identity, or the one already kept for the PESEL. */
    synchronized Tozsamosc tozsamoscDla(String pesel) {
        Optional<Tozsamosc> istniejaca = tozsamoscPoPeselu(pesel);
        if (istniejaca.isPresent()) {
            return istniejaca.get();
        }
        Tozsamosc nowa = new Tozsamosc(numery.incrementAndGet());
        nowa.pesel = pesel;
        tozsamosci.add(nowa);
        return nowa;
    }

    synchronized boolean przyjetoKomunikat(String jednostka, String idKomunikatu) {
        return komunikatyCBB.containsKey(jednostka + "/" + idKomunikatu);
    }

    synchronized void zapiszKomunikat(KomunikatCBB komunikat) {
        komunikatyCBB.put(komunikat.jednostka + "/" + komunikat.idKomunikatu, komunikat);
    }

    synchronized Optional<KomunikatCBB> komunikat(String jednostka, String idKomunikatu) {
        return Optional.ofNullable(komunikatyCBB.get(jednostka + "/" + idKomunikatu));
    }

    synchronized Niezgodnosc dodajNiezgodnosc(String jednostka, long idTozsamosci, String rodzaj, String opis) {
        for (Niezgodnosc n : niezgodnosci) {
            if (n.jednostka.equals(jednostka) && n.idTozsamosci == idTozsamosci && n.rodzaj.equals(rodzaj) && !n.pobrana) {
                return n;
            }
        }
        Niezgodnosc nowa = new Niezgodnosc(numery.incrementAndGet(), jednostka, idTozsamosci, rodzaj, opis);
        niezgodnosci.add(nowa);
        return nowa;
    }

    /** The unit's discrepancies it has not yet marked as fetched. */
    synchronized List<Niezgodnosc> niezgodnosciDoPobrania(String jednostka) {
        List<Niezgodnosc> wynik = new ArrayList<>();
        for (Niezgodnosc n : niezgodnosci) {
            if (n.jednostka.equals(jednostka) && !n.pobrana) {
                wynik.add(n);
            }
        }
        return wynik;
    }

    synchronized Optional<Niezgodnosc> niezgodnosc(String jednostka, long id) {
        return niezgodnosci.stream().filter(n -> n.id == id && n.jednostka.equals(jednostka)).findFirst();
    }

    // --- MZT (the units' data) --------------------------------------------------------------------------------

    /** What the domain-system register holds of a unit: its last address data and its accounts. */
    static final class Jednostka {
        final String kodJO;
        Object daneTeleAdresowe;
        /** The accounts, in the unit's order, each with the social-security area it is for. */
        final List<Map.Entry<Long, String>> konta = new ArrayList<>();
        LocalDateTime zmieniono;

        Jednostka(String kodJO) {
            this.kodJO = kodJO;
        }
    }

    private final Map<String, Jednostka> jednostki = new LinkedHashMap<>();

    synchronized Jednostka jednostkaDoZapisu(String kodJO) {
        Jednostka jednostka = jednostki.computeIfAbsent(kodJO, Jednostka::new);
        jednostka.zmieniono = LocalDateTime.now();
        return jednostka;
    }

    /** The domain systems of the units whose address (as they sent it to MZT) is in the place. */
    synchronized List<String> systemyWMiejscowosci(String miejscowosc) {
        List<String> wynik = new ArrayList<>();
        for (Jednostka j : jednostki.values()) {
            if (j.daneTeleAdresowe instanceof pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszDaneTeleAdrJednostkiTyp) {
                pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszDaneTeleAdrJednostkiTyp dane =
                        (pl.gov.telbelia.xsd.csizs.pi.mzt.us.usl.v2.KzadZapiszDaneTeleAdrJednostkiTyp) j.daneTeleAdresowe;
                if (dane.getDaneAdresoweJO() != null && miejscowosc.equalsIgnoreCase(dane.getDaneAdresoweJO().getMiejscowosc())) {
                    wynik.add(dane.getDaneSystemuDz().getIdSystemuDz());
                }
            }
        }
        return wynik;
    }

    synchronized Optional<Jednostka> jednostka(String kodJO) {
        return Optional.ofNullable(jednostki.get(kodJO));
    }

    // --- the e-mailbox (MKM) ------------------------------------------------------------------------------

    /** A message or a confirmation in the e-mailbox, addressed to a domain system (or to a signer). */
    static final class Wiadomosc {
        final long id;
        final LocalDateTime czas = LocalDateTime.now();
        /** Who sent it: the signer of the request (CN of the certificate), or CSiZS for a confirmation. */
        final String nadawcaPodpis;
        final String odbiorca;
        /** The message as the office sent it; null for a confirmation. */
        final Object tresc;
        /** For a confirmation: the message it confirms, and the state it reports. */
        final long idWiadPotwierdzanej;
        String status;
        String powodOdrzucenia;
        boolean odebrana;
        /** For a message delivered into a mailbox: the message as sent (its sender's copy), which keeps its own id. */
        Wiadomosc wyslana;

        Wiadomosc(long id, String nadawcaPodpis, String odbiorca, Object tresc, long idWiadPotwierdzanej, String status) {
            this.id = id;
            this.nadawcaPodpis = nadawcaPodpis;
            this.odbiorca = odbiorca;
            this.tresc = tresc;
            this.idWiadPotwierdzanej = idWiadPotwierdzanej;
            this.status = status;
        }
    }

    private final List<Wiadomosc> poczta = new ArrayList<>();
    /** The domain systems each signer sent as (learnt from its messages and its MZT data). */
    private final Map<String, java.util.Set<String>> adresy = new LinkedHashMap<>();

    synchronized void zapamietajAdres(String podpis, String idSystemuDz) {
        if (podpis != null && idSystemuDz != null && !idSystemuDz.trim().isEmpty()) {
            adresy.computeIfAbsent(podpis, p -> new java.util.LinkedHashSet<>()).add(idSystemuDz.trim());
        }
    }

    /** The addresses a signer's mailbox answers to: its own name and the domain systems it sent as. */
    synchronized java.util.Set<String> adresy(String podpis) {
        java.util.Set<String> wynik = new java.util.LinkedHashSet<>();
        wynik.add(podpis);
        wynik.addAll(adresy.getOrDefault(podpis, java.util.Collections.emptySet()));
        return wynik;
    }

    /** Every domain system the stand-in learnt of. */
    synchronized java.util.Set<String> znaneSystemy() {
        java.util.Set<String> wynik = new java.util.LinkedHashSet<>();
        adresy.values().forEach(wynik::addAll);
        return wynik;
    }

    synchronized Wiadomosc dodajWiadomosc(String nadawcaPodpis, String odbiorca, Object tresc, long idWiadPotwierdzanej, String status) {
        Wiadomosc wiadomosc = new Wiadomosc(numery.incrementAndGet(), nadawcaPodpis, odbiorca, tresc, idWiadPotwierdzanej, status);
        poczta.add(wiadomosc);
        return wiadomosc;
    }

    /**
     * A message sent: the sender's copy, which keeps the id the sender is told, and the copy delivered into the
     * addressee's mailbox under an id of its own.
     */
    synchronized Wiadomosc wyslij(String nadawcaPodpis, String odbiorca, Object tresc, String status) {
        Wiadomosc wyslana = new Wiadomosc(numery.incrementAndGet(), nadawcaPodpis, odbiorca, tresc, 0, status);
        wyslana.odebrana = true;
        poczta.add(wyslana);
        Wiadomosc doreczona = new Wiadomosc(numery.incrementAndGet(), nadawcaPodpis, odbiorca, tresc, 0, status);
        doreczona.wyslana = wyslana;
        poczta.add(doreczona);
        return wyslana;
    }

    /** The signer's messages and confirmations not yet received, oldest first. */
    synchronized List<Wiadomosc> doOdebrania(String podpis) {
        java.util.Set<String> adresyOdbiorcy = adresy(podpis);
        List<Wiadomosc> wynik = new ArrayList<>();
        for (Wiadomosc w : poczta) {
            if (!w.odebrana && adresyOdbiorcy.contains(w.odbiorca)) {
                wynik.add(w);
            }
        }
        return wynik;
    }

    synchronized Optional<Wiadomosc> wiadomosc(long id) {
        return poczta.stream().filter(w -> w.id == id).findFirst();
    }

    // --- WAW ------------------------------------------------------------------------------------------------

    /** The filled WAW sets taken from the units, by the set's code (the last one taken of each). */
    private final Map<String, Object> zestawyWAW = new LinkedHashMap<>();

    synchronized void zapiszZestawWAW(pl.gov.telbelia.xsd.waw.ZestawWAW zestaw) {
        zestawyWAW.put(zestaw.getKod(), zestaw);
    }

    // --- report and ZUS orders ----------------------------------------------------------------------------------

    /** An order taken (a Border Guard report, a ZUS data order): what was asked, by which unit, when. */
    static final class Zlecenie {
        final String identyfikator;
        final String jednostka;
        final Object tresc;
        final LocalDateTime przyjete = LocalDateTime.now();

        Zlecenie(String identyfikator, String jednostka, Object tresc) {
            this.identyfikator = identyfikator;
            this.jednostka = jednostka;
            this.tresc = tresc;
        }
    }

    private final Map<String, Zlecenie> zlecenia = new LinkedHashMap<>();

    synchronized Zlecenie przyjmijZlecenie(String przedrostek, String jednostka, Object tresc) {
        Zlecenie zlecenie = new Zlecenie(przedrostek + "-" + numery.incrementAndGet(), jednostka, tresc);
        zlecenia.put(zlecenie.identyfikator, zlecenie);
        return zlecenie;
    }

    synchronized Optional<Zlecenie> zlecenie(String identyfikator) {
        return Optional.ofNullable(identyfikator == null ? null : zlecenia.get(identyfikator.trim()));
    }

    long nowyNumer() {
        return numery.incrementAndGet();
    }
}
