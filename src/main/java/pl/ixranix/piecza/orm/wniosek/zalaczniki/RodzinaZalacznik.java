package pl.ixranix.piecza.orm.wniosek.zalaczniki;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * Rodzina wskazana we wniosku.
 */
@Entity
@DiscriminatorValue("RODZINA_ID")
public class RodzinaZalacznik extends ZalacznikAbstract {
    /**
     * Rows whose KOD is RODZINA_ID load as this class.
     */
    private static final long serialVersionUID = 1L;
}
