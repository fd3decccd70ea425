package pl.ixranix.pomost.empatia.csizs.pi.zus.sprawozdanie;

import java.io.Serializable;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Parameters of the generowanie form of SprawozdanieAction. The employee handling the report is
 * written into the document as the person who prepared it.
 */
public class ParametrySprawozdania implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * May be null; the document then gets an empty Sporzadzajacy.
     */
    private Pracownik obslugujacy;

    public Pracownik getObslugujacy() {
        return obslugujacy;
    }

    public void setObslugujacy(Pracownik obslugujacy) {
        this.obslugujacy = obslugujacy;
    }
}
