package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import pl.ixranix.pomost.orm.Wiadomosc;

/**
 * Data of a central mail task: the message it concerns (by which the tasks of a message are
 * found) and the reason given when a message was rejected.
 */
@Embeddable
public class DanePoczty implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Tasks are found by the message they point to, so several tasks may share one message.
     */
    @ManyToOne
    @JoinColumn(name = "POCZTA_ID_WIADOMOSCI")
    private Wiadomosc wiadomosc;

    @Column(name = "POCZTA_POWOD_ODRZUCENIA", length = 1000)
    private String powodOdrzucenia;

    /**
     * Returns this so the rejection reason can be chained while the task data is built.
     */
    public DanePoczty withPowodOdrzucenia(String powodOdrzucenia) {
        this.powodOdrzucenia = powodOdrzucenia;
        return this;
    }
}
