package pl.ixranix.pomost.util.rodzinyzastepcze;

public class LiczbaDzieciRz {
    int liczbaMinimalna=0;
    int liczbaMaksymalna=3;

    LiczbaDzieciRz(int liczbaDzieciMin, int liczbaDzieciMax) {
        liczbaMinimalna=liczbaDzieciMin;
        liczbaMaksymalna=liczbaDzieciMax;
    }

    /**
     * Keeps the defaults: minimum 0, maximum 3.
     */
    LiczbaDzieciRz() {

    }

    /**
     * True while fewer than the maximum are placed; with the default maximum of 3, a count of 2
     * allows one more and 3 does not.
     */
    public boolean czyMoznaUmiescicKolejneDziecko(int liczbaUmieszczonych){
        if(liczbaMaksymalna > liczbaUmieszczonych){
            return true;
        }
        return false;
    }

    /**
     * Returns how many children are still missing up to the minimum, never negative; with minimum
     * 3 and 1 placed it returns 2.
     */
    public int liczbaDzieciJakieTrzebaUmiescic(int liczbaUmieszczonych){
        if(liczbaUmieszczonych - liczbaMinimalna>=0){
            return 0;
        }
        return liczbaMinimalna - liczbaUmieszczonych;
    }



}
