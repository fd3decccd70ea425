package pl.ixranix.piecza.service.naprawy;

import pl.ixranix.pomost.orm.Osoba;

/**
 * Options for merging two people in ScalaczOsob.scal: osobaZ is the source record, osobaNa the
 * target; the three flags pick which optional steps run.
 */
public class ParametryScalania {

    /**
     * When true, birth, entry and death dates are copied from osobaZ into osobaNa, only where
     * osobaNa has none.
     */
    private boolean przepisujJesliBrakuje;
    /**
     * Enables moving OsobaRodzina entries, which deletes and recreates them.
     */
    private boolean czyPrzenosicOsr;
    private boolean czyPrzenosciUmieszczenia;
    private Osoba osobaZ;
    private Osoba osobaNa;

    public Osoba getOsobaZ() {
        return osobaZ;
    }

    public void setOsobaZ(Osoba osobaZ) {
        this.osobaZ = osobaZ;
    }

    public Osoba getOsobaNa() {
        return osobaNa;
    }

    public void setOsobaNa(Osoba osobaNa) {
        this.osobaNa = osobaNa;
    }

    public boolean isPrzepisujJesliBrakuje() {
        return przepisujJesliBrakuje;
    }

    public void setPrzepisujJesliBrakuje(boolean przepisujJesliBrakuje) {
        this.przepisujJesliBrakuje = przepisujJesliBrakuje;
    }

    public boolean isCzyPrzenosicOsr() {
        return czyPrzenosicOsr;
    }

    public void setCzyPrzenosicOsr(boolean czyPrzenosicOsr) {
        this.czyPrzenosicOsr = czyPrzenosicOsr;
    }

    public boolean isCzyPrzenosciUmieszczenia() {
        return czyPrzenosciUmieszczenia;
    }

    public void setCzyPrzenosciUmieszczenia(boolean czyPrzenosciUmieszczenia) {
        this.czyPrzenosciUmieszczenia = czyPrzenosciUmieszczenia;
    }
}
