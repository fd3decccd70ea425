package pl.ixranix.pomost.empatia.orm.cbb.komunikaty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * An error the central register found in one object carried by a message.
 */
@Entity(name = "cbbBladWeryfikacji")
@Table(name = "CSIZS_CBB_BLAD_WERYFIKACJI")
public class BladWeryfikacji implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The register's code of the error and its description.
     */
    @Embeddable
    public static class Blad implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * The column holds at most 50 characters.
         */
        @Column(name = "KOD", length = 50)
        private String kod;

        /**
         * A Lob, so the register's description has no column length limit.
         */
        @Lob
        @Column(name = "OPIS")
        private String opis;

        public String getKod() {
            return kod;
        }

        public void setKod(String kod) {
            this.kod = kod;
        }

        public String getOpis() {
            return opis;
        }

        public void setOpis(String opis) {
            this.opis = opis;
        }
    }

    /**
     * The key is the object together with the message. Only one error can be stored for an object
     * in a given message.
     */
    @EmbeddedId
    private IdentyfikatorBledu id;

    @Embedded
    private Blad blad;

    public IdentyfikatorBledu getId() {
        return id;
    }

    public void setId(IdentyfikatorBledu id) {
        this.id = id;
    }

    public Blad getBlad() {
        return blad;
    }

    public void setBlad(Blad blad) {
        this.blad = blad;
    }
}
