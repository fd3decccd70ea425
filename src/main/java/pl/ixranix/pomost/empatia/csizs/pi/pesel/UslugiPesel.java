package pl.ixranix.pomost.empatia.csizs.pi.pesel;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWeryfikacjaOsobyWPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymDaneOsobyTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymDaneOsobyZPorowTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymDokumentTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymDokumentZPorowTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymPeselTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KryteriaWymPeselZPorowTyp;
import pl.gov.telbelia.xsd.csizs.pi.pesel.v3.KzadUdostepnianieDanychPeselTyp;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;

@Service
public class UslugiPesel {

    /**
     * Mutable parameters for a sharing request. Set the context and exactly one criterion. If
     * several criteria are set, only the first in the order personal data, document, PESEL, list
     * is sent. If none is set, the call throws IllegalArgumentException.
     */
    public static class ParametryUdostepnienia {
        private Kontekst kontekst;
        private KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp;
        private KryteriaWymDokumentTyp kryteriaWymDokumentTyp;
        private KryteriaWymPeselTyp kryteriaWymPeselTyp;
        private KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel kryteriaWymListaPesel;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public ParametryUdostepnienia withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public KryteriaWymDaneOsobyTyp getKryteriaWymDaneOsobyTyp() {
            return kryteriaWymDaneOsobyTyp;
        }

        public ParametryUdostepnienia withKryteriaWymDaneOsobyTyp(KryteriaWymDaneOsobyTyp kryteriaWymDaneOsobyTyp) {
            this.kryteriaWymDaneOsobyTyp = kryteriaWymDaneOsobyTyp;
            return this;
        }

        public KryteriaWymDokumentTyp getKryteriaWymDokumentTyp() {
            return kryteriaWymDokumentTyp;
        }

        public ParametryUdostepnienia withKryteriaWymDokumentTyp(KryteriaWymDokumentTyp kryteriaWymDokumentTyp) {
            this.kryteriaWymDokumentTyp = kryteriaWymDokumentTyp;
            return this;
        }

        public KryteriaWymPeselTyp getKryteriaWymPeselTyp() {
            return kryteriaWymPeselTyp;
        }

        public ParametryUdostepnienia withKryteriaWymPeselTyp(KryteriaWymPeselTyp kryteriaWymPeselTyp) {
            this.kryteriaWymPeselTyp = kryteriaWymPeselTyp;
            return this;
        }

        public KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel getKryteriaWymListaPesel() {
            return kryteriaWymListaPesel;
        }

        public ParametryUdostepnienia withKryteriaWymListaPesel(KzadUdostepnianieDanychPeselTyp.KryteriaWymListaPesel kryteriaWymListaPesel) {
            this.kryteriaWymListaPesel = kryteriaWymListaPesel;
            return this;
        }
    }

    /**
     * Parameters for verification with comparison. The same rule applies: set the context and one
     * criterion, where the first non-null one in the order personal data, document, PESEL, list
     * wins and none at all throws. The field names end in Typ, but the fields hold the ZPorow
     * variants.
     */
    public static class ParametryWeryfikacji {
        private Kontekst kontekst;
        private KryteriaWymDaneOsobyZPorowTyp kryteriaWymDaneOsobyTyp;
        private KryteriaWymDokumentZPorowTyp kryteriaWymDokumentTyp;
        private KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow kryteriaWymListaPeselTyp;
        private KryteriaWymPeselZPorowTyp kryteriaWymPeselTyp;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public ParametryWeryfikacji withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public KryteriaWymDaneOsobyZPorowTyp getKryteriaWymDaneOsobyTyp() {
            return kryteriaWymDaneOsobyTyp;
        }

        public ParametryWeryfikacji withKryteriaWymDaneOsobyTyp(
                KryteriaWymDaneOsobyZPorowTyp kryteriaWymDaneOsobyTyp) {
            this.kryteriaWymDaneOsobyTyp = kryteriaWymDaneOsobyTyp;
            return this;
        }

        public KryteriaWymDokumentZPorowTyp getKryteriaWymDokumentTyp() {
            return kryteriaWymDokumentTyp;
        }

        public ParametryWeryfikacji withKryteriaWymDokumentTyp(KryteriaWymDokumentZPorowTyp kryteriaWymDokumentTyp) {
            this.kryteriaWymDokumentTyp = kryteriaWymDokumentTyp;
            return this;
        }

        public KryteriaWymPeselZPorowTyp getKryteriaWymPeselTyp() {
            return kryteriaWymPeselTyp;
        }

        public ParametryWeryfikacji withKryteriaWymPeselTyp(KryteriaWymPeselZPorowTyp kryteriaWymPeselTyp) {
            this.kryteriaWymPeselTyp = kryteriaWymPeselTyp;
            return this;
        }

        public KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow getKryteriaWymListaPeselTyp() {
            return kryteriaWymListaPeselTyp;
        }

        public ParametryWeryfikacji withKryteriaWymListaPeselTyp(KryteriaWeryfikacjaOsobyWPeselTyp.KryteriaWymListaPeselZPorow kryteriaWymListaPeselTyp) {
            this.kryteriaWymListaPeselTyp = kryteriaWymListaPeselTyp;
            return this;
        }
    }

    @Autowired
    private UdostepnieniePesel udostepnianieDanychPesel;
    @Autowired
    private WeryfikacjaPesel weryfikacjaDanychPesel;

    /**
     * Returns translated errors, or an empty list on success. It throws only when no criterion is
     * set, before anything is sent.
     */
    public List<String> weryfikuj(@Nonnull ParametryWeryfikacji parametry) {
        return weryfikacjaDanychPesel.weryfikuj(parametry);
    }

    /**
     * Same contract as weryfikuj: an empty list on success, translated errors on failure, and
     * IllegalArgumentException when no criterion is set.
     */
    public List<String> udostepnij(@Nonnull ParametryUdostepnienia parametry) {
        return udostepnianieDanychPesel.udostepnij(parametry);
    }
}
