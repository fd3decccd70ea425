package pl.ixranix.pomost.empatia.csizs.pi.ceidg;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.wsdl.csizs.pi.ceidg.v3.UslugiCEIDGPort;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KodpUdostepnianieDanychCeidgTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneFirmyTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneNipTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDanePelneTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KryteriaWymDaneRegonTyp;
import pl.gov.telbelia.xsd.csizs.pi.ceidg.v3.KzadUdostepnianieDanychCeidgTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;

/**
 * Entry point for the business register (CEIDG): shares the entries found by one criterion and
 * records every attempt, whether it succeeded or failed.
 */
@Service
public class UslugiCEIDG {

    /**
     * Fluent holder for the request context and the five alternative criteria; see udostepnij for
     * which one wins when several are set.
     */
    public static class Parametry {

        /**
         * Every field is optional here; udostepnij takes the first set criterion.
         */
        private Kontekst kontekst;
        private KryteriaWymDaneNipTyp kryteriumNip;
        private KryteriaWymDaneOsobyTyp kryteriumPesel;
        private KryteriaWymDaneRegonTyp kryteriumRegon;
        private KryteriaWymDaneFirmyTyp kryteriumDaneFirmy;
        private KryteriaWymDanePelneTyp kryteriumDanePelne;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public Parametry withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public KryteriaWymDaneNipTyp getKryteriumNip() {
            return kryteriumNip;
        }

        public Parametry withKryteriumNip(KryteriaWymDaneNipTyp kryteriumNip) {
            this.kryteriumNip = kryteriumNip;
            return this;
        }

        public KryteriaWymDaneOsobyTyp getKryteriumPesel() {
            return kryteriumPesel;
        }

        public Parametry withKryteriumPesel(KryteriaWymDaneOsobyTyp kryteriumPesel) {
            this.kryteriumPesel = kryteriumPesel;
            return this;
        }

        public KryteriaWymDaneRegonTyp getKryteriumRegon() {
            return kryteriumRegon;
        }

        public Parametry withKryteriumRegon(KryteriaWymDaneRegonTyp kryteriumRegon) {
            this.kryteriumRegon = kryteriumRegon;
            return this;
        }

        public KryteriaWymDaneFirmyTyp getKryteriumDaneFirmy() {
            return kryteriumDaneFirmy;
        }

        public Parametry withKryteriumDaneFirmy(KryteriaWymDaneFirmyTyp kryteriumDaneFirmy) {
            this.kryteriumDaneFirmy = kryteriumDaneFirmy;
            return this;
        }

        public KryteriaWymDanePelneTyp getKryteriumDanePelne() {
            return kryteriumDanePelne;
        }

        public Parametry withKryteriumDanePelne(KryteriaWymDanePelneTyp kryteriumDanePelne) {
            this.kryteriumDanePelne = kryteriumDanePelne;
            return this;
        }
    }

    @Autowired
    private TlumaczBledowCSIZS tlumaczBledowCSIZS;
    @Autowired
    private KontekstyWywolania kontekstyWywolania;
    @Autowired
    private RealizacjaZadania realizacjaZadania;
    @Autowired
    private UslugiCEIDGPort uslugiCEIDGPort;

    /**
     * Returns an empty list on success, or the translated error messages. Exactly one criterion is
     * sent, chosen in this order: NIP, PESEL, REGON, company name, entry number. Without any
     * criterion IllegalArgumentException is thrown before any remote call, so nothing is recorded.
     */
    public List<String> udostepnij(@Nonnull Parametry parametry) {
        // Unlike the labour-market register, no scope of data is required.
        KzadUdostepnianieDanychCeidgTyp zadanie = new KzadUdostepnianieDanychCeidgTyp();
        // The context is built before the criteria are checked, so the unit lookup runs even when
        // the call is then refused.
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
        // Only a null criterion object is skipped. For example, a NIP criterion built from a blank
        // field holds a null NIP, yet it is still sent ahead of a set REGON.
        if (parametry.getKryteriumNip() != null) {
            zadanie.setKryteriaWymDaneNip(parametry.getKryteriumNip());
        } else if (parametry.getKryteriumPesel() != null) {
            zadanie.setKryteriaWymDaneOsoby(parametry.getKryteriumPesel());
        } else if (parametry.getKryteriumRegon() != null) {
            zadanie.setKryteriaWymDaneRegon(parametry.getKryteriumRegon());
        } else if (parametry.getKryteriumDaneFirmy() != null) {
            zadanie.setKryteriaWymDaneFirmy(parametry.getKryteriumDaneFirmy());
        } else if (parametry.getKryteriumDanePelne() != null) {
            zadanie.setKryteriaWymDanePelne(parametry.getKryteriumDanePelne());
        } else {
            throw new IllegalArgumentException("Nie uzupełniono żadnego z kryteriów");
        }
        // Both start as null so the record in finally holds whatever is known when the call ends.
        KodpUdostepnianieDanychCeidgTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            // The response is kept only in the task log and is not returned.
            odpowiedz = uslugiCEIDGPort.udostepnijDaneZCEIDG(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            // Every Throwable, Errors included, is translated into messages instead of
            // propagating.
            wyjatek = t;
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // This runs on both paths after the result is computed, in its own transaction. An
            // exception thrown while recording replaces that result.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep().
                    withTrescZadania(zadanie).
                    withTrescOdpowiedzi(odpowiedz).
                    withWyjatek(wyjatek));
        }
    }
}
