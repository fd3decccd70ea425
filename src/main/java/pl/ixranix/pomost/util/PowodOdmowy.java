package pl.ixranix.pomost.util;

/**
 * Why a benefit was refused: a message shown to the user issuing the decision and the text that
 * goes into the decision itself.
 */
public class PowodOdmowy {

    /**
     * Shown to the user while the decision is issued; it does not go into the decision text.
     */
    private String komunikatDlaUseraPrzyWydawaniuDecyzji;

    /**
     * Text written into the decision itself. Both fields stay null until set.
     */
    private String opisDoDecyzji;

    public String getKomunikatDlaUseraPrzyWydawaniuDecyzji() {
        return komunikatDlaUseraPrzyWydawaniuDecyzji;
    }

    public void setKomunikatDlaUseraPrzyWydawaniuDecyzji(String komunikatDlaUseraPrzyWydawaniuDecyzji) {
        this.komunikatDlaUseraPrzyWydawaniuDecyzji = komunikatDlaUseraPrzyWydawaniuDecyzji;
    }

    public String getOpisDoDecyzji() {
        return opisDoDecyzji;
    }

    public void setOpisDoDecyzji(String opisDoDecyzji) {
        this.opisDoDecyzji = opisDoDecyzji;
    }
}
