package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import java.math.BigDecimal;

/**
 * Plain holder for one summary row; all fields start null until set.
 */
public class PodsumowanieStrukturyWydatkowWRodzinie {

    private Integer liczbaRodzin;
    private Integer liczbaOsobWRodzinach;
    private BigDecimal wydanaKwota;

    public Integer getLiczbaRodzin() {
        return liczbaRodzin;
    }

    public void setLiczbaRodzin(Integer liczbaRodzin) {
        this.liczbaRodzin = liczbaRodzin;
    }

    public Integer getLiczbaOsobWRodzinach() {
        return liczbaOsobWRodzinach;
    }

    public void setLiczbaOsobWRodzinach(Integer liczbaOsobWRodzinach) {
        this.liczbaOsobWRodzinach = liczbaOsobWRodzinach;
    }

    /**
     * Null until set; callers adding it up must handle that.
     */
    public BigDecimal getWydanaKwota() {
        return wydanaKwota;
    }

    public void setWydanaKwota(BigDecimal wydanaKwota) {
        this.wydanaKwota = wydanaKwota;
    }
}
