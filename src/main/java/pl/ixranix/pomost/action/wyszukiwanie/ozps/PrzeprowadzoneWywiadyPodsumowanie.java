package pl.ixranix.pomost.action.wyszukiwanie.ozps;

/**
 * Counts for the interviews summary; fields stay null until the service sets them.
 */
public class PrzeprowadzoneWywiadyPodsumowanie {

    private Integer liczbaWywiadow;
    private Integer liczbaRodzin;
    private Integer liczbaOsobWRodzinach;

    public Integer getLiczbaWywiadow() {
        return liczbaWywiadow;
    }

    public void setLiczbaWywiadow(Integer liczbaWywiadow) {
        this.liczbaWywiadow = liczbaWywiadow;
    }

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
}
