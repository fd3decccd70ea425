package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;

/**
 * Data of a WAW task: the codes of the sets of requirements fetched or handed over.
 */
@Embeddable
public class DaneWAW implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One row per code per task. Being a set, a code added twice is kept once.
     */
    @ElementCollection
    @CollectionTable(name = "CSIZS_ZADANIE_WAW_KOD", joinColumns = @JoinColumn(name = "ID_ZADANIA"))
    @Column(name = "KOD_ZESTAWU", length = 100)
    private Set<String> kodyZestawow = new HashSet<>();

    /**
     * Adds to the codes already held and never replaces them. A null collection throws
     * NullPointerException.
     */
    public DaneWAW addKodyZestawow(Collection<String> kody) {
        kodyZestawow.addAll(kody);
        return this;
    }
}
