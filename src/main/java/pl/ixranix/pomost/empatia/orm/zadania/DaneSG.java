package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Data of a Border Guard (SG) report task: when the report was ordered and the identifier the
 * service gave it, by which the report is later collected.
 */
@Embeddable
public class DaneSG implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The SG_ prefix keeps these columns apart from those of the other services in the same
     * CSIZS_ZADANIE row.
     */
    @Column(name = "SG_MOMENT_ZLECENIA")
    private LocalDateTime momentZleceniaRaportu;

    /**
     * The report is collected later by this identifier, so it must be stored with the task.
     */
    @Column(name = "SG_IDENTYFIKATOR", length = 100)
    private String identyfikatorRaportu;

    public LocalDateTime getMomentZleceniaRaportu() {
        return momentZleceniaRaportu;
    }

    public void setMomentZleceniaRaportu(LocalDateTime momentZleceniaRaportu) {
        this.momentZleceniaRaportu = momentZleceniaRaportu;
    }

    public String getIdentyfikatorRaportu() {
        return identyfikatorRaportu;
    }

    public void setIdentyfikatorRaportu(String identyfikatorRaportu) {
        this.identyfikatorRaportu = identyfikatorRaportu;
    }
}
