package pl.ixranix.piecza.orm.wniosek.zalaczniki;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * Osoba z rodziny wskazana we wniosku.
 */
@Entity
@DiscriminatorValue("PR500IO")
public class CzlonekRodzinyZalacznik extends ZalacznikAbstract {
    /**
     * Rows of ZALACZNIK_DO_WNIOSKU whose KOD is PR500IO load as this class.
     */
    private static final long serialVersionUID = 1L;
}
