package pl.ixranix.pomost.empatia.orm.cbb.komunikaty;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * The key of a verification error: the object the register found it in and the message that
 * carried the object.
 */
@Embeddable
public class IdentyfikatorBledu implements Serializable {

    private static final long serialVersionUID = 1L;

    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_OBIEKTU")
    private Obiekt obiekt;

    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_KOMUNIKATU")
    private Komunikat komunikat;

    public Obiekt getObiekt() {
        return obiekt;
    }

    public void setObiekt(Obiekt obiekt) {
        this.obiekt = obiekt;
    }

    public Komunikat getKomunikat() {
        return komunikat;
    }

    public void setKomunikat(Komunikat komunikat) {
        this.komunikat = komunikat;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdentyfikatorBledu)) {
            return false;
        }
        IdentyfikatorBledu that = (IdentyfikatorBledu) o;
        // Only the ids of the object and the message are compared. Copies or proxies loaded in
        // different sessions are therefore equal, and two keys whose parts are unsaved (null ids)
        // are also equal.
        return Objects.equals(obiekt != null ? obiekt.getIdObiektu() : null, that.obiekt != null ? that.obiekt.getIdObiektu() : null)
                && Objects.equals(komunikat != null ? komunikat.getIdentyfikator() : null, that.komunikat != null ? that.komunikat.getIdentyfikator() : null);
    }

    @Override
    public int hashCode() {
        // Built from the same ids as equals. A key made from unsaved parts changes its hash once
        // the ids are assigned, so it must not be placed in a hashed set before saving.
        return Objects.hash(obiekt != null ? obiekt.getIdObiektu() : null, komunikat != null ? komunikat.getIdentyfikator() : null);
    }
}
