package pl.ixranix.pomost.zus;

import java.time.LocalDate;
import java.util.Set;

import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.zus.model.Parametry;

/**
 * Carries the report date, the run parameters and the benefit codes to select; PlatnikService
 * fills it before any benefits are fetched.
 */
public class Kontekst {

    private LocalDate dzis;

    private Parametry parametry;
    /**
     * Benefit codes derived from the chosen insurance kinds and levels.
     */
    private Set<Swiadczenie.Kod> zeSwiadczen;

    public LocalDate getDzis() {
        return dzis;
    }

    public void setDzis(LocalDate dzis) {
        this.dzis = dzis;
    }

    public Parametry getParametry() {
        return parametry;
    }

    public void setParametry(Parametry parametry) {
        this.parametry = parametry;
    }

    public Set<Swiadczenie.Kod> getZeSwiadczen() {
        return zeSwiadczen;
    }

    public void setZeSwiadczen(Set<Swiadczenie.Kod> zeSwiadczen) {
        this.zeSwiadczen = zeSwiadczen;
    }

}
