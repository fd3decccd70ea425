package pl.ixranix.pomost.empatia.csizs.pi.cepik;

import java.util.List;

import javax.annotation.Nonnull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaWymAdresTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaWymDaneOsobyCEPTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaWymOsobaMiejscTyp;
import pl.gov.telbelia.xsd.csizs.pi.cepik.v2.KryteriaWymPeselCEPTyp;
import pl.ixranix.pomost.empatia.orm.zadania.Kontekst;

/**
 * Entry point for CEP/CEPiK services in this area.
 */
@Service
public class UslugiCEPiK {

    /**
     * Fluent holder for the request context and the four alternative search criteria; see
     * UdostepnienieCEP for which one wins when several are set.
     */
    public static class Parametry {

        private Kontekst kontekst;
        private KryteriaWymAdresTyp kryteriaWymAdresTyp;
        private KryteriaWymDaneOsobyCEPTyp kryteriaWymDaneOsobyCEPTyp;
        private KryteriaWymOsobaMiejscTyp kryteriaWymOsobaMiejscTyp;
        private KryteriaWymPeselCEPTyp kryteriaWymPeselCEPTyp;

        public Kontekst getKontekst() {
            return kontekst;
        }

        public Parametry withKontekst(Kontekst kontekst) {
            this.kontekst = kontekst;
            return this;
        }

        public KryteriaWymAdresTyp getKryteriaWymAdresTyp() {
            return kryteriaWymAdresTyp;
        }

        public Parametry withKryteriaWymAdresTyp(KryteriaWymAdresTyp kryteriaWymAdresTyp) {
            this.kryteriaWymAdresTyp = kryteriaWymAdresTyp;
            return this;
        }

        public KryteriaWymDaneOsobyCEPTyp getKryteriaWymDaneOsobyCEPTyp() {
            return kryteriaWymDaneOsobyCEPTyp;
        }

        public Parametry withKryteriaWymDaneOsobyCEPTyp(KryteriaWymDaneOsobyCEPTyp kryteriaWymDaneOsobyCEPTyp) {
            this.kryteriaWymDaneOsobyCEPTyp = kryteriaWymDaneOsobyCEPTyp;
            return this;
        }

        public KryteriaWymOsobaMiejscTyp getKryteriaWymOsobaMiejscTyp() {
            return kryteriaWymOsobaMiejscTyp;
        }

        public Parametry withKryteriaWymOsobaMiejscTyp(KryteriaWymOsobaMiejscTyp kryteriaWymOsobaMiejscTyp) {
            this.kryteriaWymOsobaMiejscTyp = kryteriaWymOsobaMiejscTyp;
            return this;
        }

        public KryteriaWymPeselCEPTyp getKryteriaWymPeselCEPTyp() {
            return kryteriaWymPeselCEPTyp;
        }

        public Parametry withKryteriaWymPeselCEPTyp(KryteriaWymPeselCEPTyp kryteriaWymPeselCEPTyp) {
            this.kryteriaWymPeselCEPTyp = kryteriaWymPeselCEPTyp;
            return this;
        }
    }

    @Autowired
    private UdostepnienieCEP udostepnienieCEP;

    /**
     * Always throws; the CEK service is unavailable in the PS area.
     */
    public List<String> udostepnijDaneZCEK() {
        throw new IllegalAccessError("Usługa niedostępna w obszarze PS");
    }

    /**
     * Throws IllegalArgumentException when no criterion is set; remote failures come back as
     * messages.
     */
    public List<String> udostepnijDaneZCEP(@Nonnull Parametry parametry) {
        return udostepnienieCEP.udostepnij(parametry);
    }
}
