package pl.ixranix.pomost.empatia.csizs.pi.eksmoon;

import java.time.LocalDate;
import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KryteriaNiepelnosprawnoscType;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KryteriaWymDaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KryteriaWymPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.WyborDanychOrzeczeniaTyp;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;

/**
 * Entry point for EKSMOoN verification and data sharing; both methods return an empty list on
 * success and error messages otherwise.
 */
@Service
public class UslugiEKSMOoN {

    /**
     * Fluent parameters for verification; the date and criteria fields are consumed by
     * WeryfikacjaEKSMOoN.
     */
    public static class ParametryWeryfikacji {

        private Kontekst kontekst;
        private LocalDate data;
        private KryteriaWymPeselTyp kryteriaWymPeselTyp;
        private KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public ParametryWeryfikacji withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public LocalDate getData() {
            return data;
        }

        public ParametryWeryfikacji withData(LocalDate data) {
            this.data = data;
            return this;
        }

        public KryteriaWymPeselTyp getKryteriaWymPeselTyp() {
            return kryteriaWymPeselTyp;
        }

        public ParametryWeryfikacji withKryteriaWymPeselTyp(KryteriaWymPeselTyp kryteriaWymPeselTyp) {
            this.kryteriaWymPeselTyp = kryteriaWymPeselTyp;
            return this;
        }

        public KryteriaWymDaneOsobyTyp getKryteriaWymDaneOsobyTyp() {
            return kryteriaWymDaneOsobyTyp;
        }

        public ParametryWeryfikacji withKryteriaWymDaneOsobyTyp(KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp) {
            this.kryteriaWymDaneOsobyTyp = kryteriaWymDaneOsobyTyp;
            return this;
        }
    }

    /**
     * Fluent parameters for sharing. The date becomes the request's verification date, and either
     * person data or PESEL must be set, with person data winning when both are present.
     */
    public static class ParametryUdostepnienia {

        private Kontekst kontekst;
        private LocalDate data;
        private KryteriaWymPeselTyp kryteriaWymPeselTyp;
        private KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp;
        private KryteriaNiepelnosprawnoscType kryteriaNiepelnosprawnoscType;
        private WyborDanychOrzeczeniaTyp wyborDanychOrzeczeniaTyp;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public ParametryUdostepnienia withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public LocalDate getData() {
            return data;
        }

        public ParametryUdostepnienia withData(LocalDate data) {
            this.data = data;
            return this;
        }

        public KryteriaWymPeselTyp getKryteriaWymPeselTyp() {
            return kryteriaWymPeselTyp;
        }

        public ParametryUdostepnienia withKryteriaWymPeselTyp(KryteriaWymPeselTyp kryteriaWymPeselTyp) {
            this.kryteriaWymPeselTyp = kryteriaWymPeselTyp;
            return this;
        }

        public KryteriaWymDaneOsobyTyp getKryteriaWymDaneOsobyTyp() {
            return kryteriaWymDaneOsobyTyp;
        }

        public ParametryUdostepnienia withKryteriaWymDaneOsobyTyp(KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp) {
            this.kryteriaWymDaneOsobyTyp = kryteriaWymDaneOsobyTyp;
            return this;
        }

        public KryteriaNiepelnosprawnoscType getKryteriaNiepelnosprawnoscType() {
            return kryteriaNiepelnosprawnoscType;
        }

        public ParametryUdostepnienia withKryteriaNiepelnosprawnoscType(KryteriaNiepelnosprawnoscType kryteriaNiepelnosprawnoscType) {
            this.kryteriaNiepelnosprawnoscType = kryteriaNiepelnosprawnoscType;
            return this;
        }

        public WyborDanychOrzeczeniaTyp getWyborDanychOrzeczeniaTyp() {
            return wyborDanychOrzeczeniaTyp;
        }

        public ParametryUdostepnienia withWyborDanychOrzeczeniaTyp(WyborDanychOrzeczeniaTyp wyborDanychOrzeczeniaTyp) {
            this.wyborDanychOrzeczeniaTyp = wyborDanychOrzeczeniaTyp;
            return this;
        }
    }

    @Autowired
    private UdostepnianieEKSMOoN udostepnianieEKSMOoN;
    @Autowired
    private WeryfikacjaEKSMOoN weryfikacjaEKSMOoN;

    public List<String> udostepnij(@Nonnull ParametryUdostepnienia parametry) {
        return udostepnianieEKSMOoN.udostepnij(parametry);
    }

    public List<String> weryfikuj(@Nonnull ParametryWeryfikacji parametry) {
        return weryfikacjaEKSMOoN.weryfikuj(parametry);
    }
}
