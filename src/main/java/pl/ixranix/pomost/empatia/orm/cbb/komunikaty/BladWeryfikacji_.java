package pl.ixranix.pomost.empatia.orm.cbb.komunikaty;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for a verification error, keyed by the composite IdentyfikatorBledu.
 */
@StaticMetamodel(BladWeryfikacji.class)
public abstract class BladWeryfikacji_ {

    public static volatile SingularAttribute<BladWeryfikacji, BladWeryfikacji.Blad> blad;

    public static volatile SingularAttribute<BladWeryfikacji, IdentyfikatorBledu> id;
}
