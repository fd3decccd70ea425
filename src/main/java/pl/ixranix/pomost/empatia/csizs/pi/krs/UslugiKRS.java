package pl.ixranix.pomost.empatia.csizs.pi.krs;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.wsdl.csizs.pi.krs.v2.UslugiKRSPort;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KodpUdostepnianieDanychZKRSTyp;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KryteriaWymDanePodmiotuTyp;
import pl.gov.telbelia.xsd.csizs.pi.krs.v2.KzadUdostepnianieDanychZKRSTyp;
import pl.ixranix.pomost.empatia.csizs.bledy.TlumaczBledowCSIZS;
import pl.ixranix.pomost.empatia.csizs.log.RealizacjaZadania;
import pl.ixranix.pomost.empatia.csizs.pi.KontekstyWywolania;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;
import pl.ixranix.pomost.module.empatia.form.EmpatiaForm;

/**
 * Entry point for the court register (KRS): shares the entries found by the KRS number or by the
 * data of the entity, and records every attempt.
 */
@Service
public class UslugiKRS {

    /**
     * Fluent holder for the request context and the two alternative criteria; a KRS number wins
     * over the entity data.
     */
    public static class Parametry {

        /**
         * The KRS number is a plain string; blanks are handled in udostepnij.
         */
        private Kontekst kontekst;
        private String krs;
        private EmpatiaForm.KryteriaKRS kryteria;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public Parametry withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public String getKrs() {
            return krs;
        }

        public Parametry withKrs(String krs) {
            this.krs = krs;
            return this;
        }

        public EmpatiaForm.KryteriaKRS getKryteria() {
            return kryteria;
        }

        public Parametry withKryteria(EmpatiaForm.KryteriaKRS kryteria) {
            this.kryteria = kryteria;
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
    private UslugiKRSPort uslugiKRSPort;

    /**
     * Returns an empty list on success, or the translated error messages. A blank KRS number counts
     * as missing; without a number or entity data IllegalArgumentException is thrown before any
     * remote call, so nothing is recorded.
     */
    public List<String> udostepnij(@Nonnull Parametry parametry) {
        KzadUdostepnianieDanychZKRSTyp zadanie = new KzadUdostepnianieDanychZKRSTyp();
        zadanie.setKontekst(kontekstyWywolania.kontekstWywolaniaTyp(parametry.getKontekst()));
        // A number of spaces only counts as missing. A set number is sent trimmed, so " 123 " goes
        // out as "123".
        if (!Strings.isNullOrEmpty(parametry.getKrs()) && !parametry.getKrs().trim().isEmpty()) {
            zadanie.setNumerKRS(parametry.getKrs().trim());
        } else if (parametry.getKryteria() != null) {
            // Only the voivodeship is taken from the entity data, and an empty one becomes null. A
            // criteria object with no voivodeship still selects this branch.
            zadanie.setKryteriaWymDanePodmiotu(new KryteriaWymDanePodmiotuTyp()
                    .withWojewodztwo(Strings.emptyToNull(parametry.getKryteria().getWojewodztwo())));
        } else {
            throw new IllegalArgumentException("Nie uzupełniono żadnego z kryteriów");
        }
        KodpUdostepnianieDanychZKRSTyp odpowiedz = null;
        Throwable wyjatek = null;
        try {
            // The response is kept only in the task log and is not returned.
            odpowiedz = uslugiKRSPort.udostepnijDaneZKRS(zadanie);
            return ImmutableList.of();
        } catch (Throwable t) {
            wyjatek = t;
            // Every Throwable is translated into messages instead of propagating.
            return tlumaczBledowCSIZS.tlumacz(t);
        } finally {
            // The attempt is recorded on both paths, in its own transaction. An exception thrown
            // while recording replaces the result.
            realizacjaZadania.zarejestrujPostep(parametry.getKontekst(), new RealizacjaZadania.Postep().
                    withTrescZadania(zadanie).
                    withTrescOdpowiedzi(odpowiedz).
                    withWyjatek(wyjatek));
        }
    }
}
