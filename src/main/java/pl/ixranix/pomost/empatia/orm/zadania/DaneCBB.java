package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;

import pl.ixranix.pomost.empatia.orm.cbb.Obszar;

/**
 * Data of a CBB task that shares data page by page: whether the last page came, the number of the
 * page and the social-security areas the search was limited to.
 */
@Embeddable
public class DaneCBB implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The columns carry the CBB_ prefix because they sit in the CSIZS_ZADANIE row beside the data
     * of the other services.
     */
    @Column(name = "CBB_POBRANO_WSZYSTKO")
    private Boolean czyPobranoWszystkieDane;

    @Column(name = "CBB_NR_STRONY")
    private Integer nrStrony;

    /**
     * Areas go to their own table, one row per area per task, stored by constant name in 10
     * characters. Renaming an Obszar constant leaves stored rows unreadable. The field starts as
     * an empty set rather than null.
     */
    @ElementCollection
    @CollectionTable(name = "CSIZS_ZADANIE_CBB_OBSZAR", joinColumns = @JoinColumn(name = "ID_ZADANIA"))
    @Column(name = "OBSZAR", length = 10)
    @Enumerated(EnumType.STRING)
    private Set<Obszar> obszary = EnumSet.noneOf(Obszar.class);

    /**
     * Only setters exist here; the values are written by the task and read from the database.
     */
    public void setCzyPobranoWszystkieDane(Boolean czyPobranoWszystkieDane) {
        this.czyPobranoWszystkieDane = czyPobranoWszystkieDane;
    }

    public void setNrStrony(Integer nrStrony) {
        this.nrStrony = nrStrony;
    }

    public void setObszary(Set<Obszar> obszary) {
        this.obszary = obszary;
    }
}
