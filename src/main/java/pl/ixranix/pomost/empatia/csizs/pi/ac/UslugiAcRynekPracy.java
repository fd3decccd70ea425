package pl.ixranix.pomost.empatia.csizs.pi.ac;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.wsdl.csizs.pi.ac.v3.UslugiACPort;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KodpUdostepnianieDanychACTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KryteriaWymDaneUrodzeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KryteriaWymDokumentTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KryteriaWymPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.KzadUdostepnianieDanychACTyp;
import pl.gov.telbelia.xsd.csizs.pi.ac.v3.ZakresDanychTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;

/**
 * Entry point for the labour-market register (AC Rynek Pracy): shares a person's data (allowances,
 * health insurance, labour-market services, as the scope asks) and records every attempt.
 */
@Service
public class UslugiAcRynekPracy {

    /**
     * Fluent holder for the request context, the scope of data and the three alternative search
     * criteria; see udostepnij for which one wins when several are set.
     */
    public static class Parametry {

        /**
         * Every field is optional here; udostepnij decides which combinations are accepted.
         */
        private Kontekst kontekst;
        private ZakresDanychTyp zakresDanychTyp;
        private KryteriaWymPeselTyp kryteriaWymPeselTyp;
        private KryteriaWymDaneUrodzeniaTyp kryteriaWymDaneUrodzeniaTyp;
        private KryteriaWymDokumentTyp kryteriaWymDokumentTyp;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public Parametry withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public ZakresDanychTyp getZakresDanychTyp() {
            return zakresDanychTyp;
        }

        public Parametry withZakresDanychTyp(ZakresDanychTyp zakresDanychTyp) {
            this.zakresDanychTyp = zakresDanychTyp;
            return this;
        }

        public KryteriaWymPeselTyp getKryteriaWymPeselTyp() {
            return kryteriaWymPeselTyp;
        }

        public Parametry withKryteriaWymPeselTyp(KryteriaWymPeselTyp kryteriaWymPeselTyp) {
            this.kryteriaWymPeselTyp = kryteriaWymPeselTyp;
            return this;
        }

        public KryteriaWymDaneUrodzeniaTyp getKryteriaWymDaneUrodzeniaTyp() {
            return kryteriaWymDaneUrodzeniaTyp;
        }

        public Parametry withKryteriaWymDaneUrodzeniaTyp(KryteriaWymDaneUrodzeniaTyp kryteriaWymDaneUrodzeniaTyp) {
            this.kryteriaWymDaneUrodzeniaTyp = kryteriaWymDaneUrodzeniaTyp;
            return this;
        }

        public KryteriaWymDokumentTyp getKryteriaWymDokumentTyp() {
            return kryteriaWymDokumentTyp;
        }

        public Parametry withKryteriaWymDokumentTyp(KryteriaWymDokumentTyp kryteriaWymDokumentTyp) {
            this.kryteriaWymDokumentTyp = kryteriaWymDokumentTyp;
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
    private UslugiACPort uslugiACPort;

    /**
     * Returns an empty list on success, or the translated error messages. Exactly one criterion is
     * sent, chosen in this order: PESEL, personal data, document. Without a criterion or a scope
     * IllegalArgumentException is thrown before any remote call, so nothing is recorded.
     */
    public List<String> udostepnij(@Nonnull Parametry parametry) {
        // The scope is checked first, before the call context is built.
        if (parametry.getZakresDanychTyp() == null) {
            throw new IllegalArgumentException("Nie wskazano zakresu danych");
        }
        KzadUdostepnianieDanychACTyp zadanie = new KzadUdostepnianieDanychACTyp();
        // The context is built before the criteria are checked, so the unit lookup runs even when
        // the call is then refused.
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
        zadanie.setZakresDanych(parametry.getZakresDanychTyp());
        // Only the first set criterion is sent and the others are ignored. For example, with PESEL
        // and document both set, only PESEL goes out.
        if (parametry.getKryteriaWymPeselTyp() != null) {
            zadanie.setKryteriaWymPesel(parametry.getKryteriaWymPeselTyp());
        } else if (parametry.getKryteriaWymDaneUrodzeniaTyp() != null) {
            zadanie.setKryteriaWymDaneUrodzenia(parametry.getKryteriaWymDaneUrodzeniaTyp());
        } else if (parametry.getKryteriaWymDokumentTyp() != null) {
            zadanie.setKryteriaWymDokument(parametry.getKryteriaWymDokumentTyp());
        } else {
            throw new IllegalArgumentException("Nie uzupełniono żadnego z kryteriów");
        }
        // Both start as null so the record in finally holds whatever is known when the call ends.
        KodpUdostepnianieDanychACTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            // The response itself is not returned. It is kept only in the task log.
            odpowiedz = uslugiACPort.udostepnijDaneOsoby(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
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
