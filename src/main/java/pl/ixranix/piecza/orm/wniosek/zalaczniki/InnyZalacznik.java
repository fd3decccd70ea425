package pl.ixranix.piecza.orm.wniosek.zalaczniki;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

/**
 * Każdy załącznik, którego kod nie ma własnej podklasy.
 */
@Entity
@DiscriminatorValue("not null")
public class InnyZalacznik extends ZalacznikAbstract {
    /**
     * Hibernate's "not null" value: every KOD without a subclass of its own loads here.
     */
    private static final long serialVersionUID = 1L;
}
