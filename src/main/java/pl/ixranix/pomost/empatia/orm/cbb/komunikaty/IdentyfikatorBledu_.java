package pl.ixranix.pomost.empatia.orm.cbb.komunikaty;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.empatia.orm.cbb.obiekty.Obiekt;

/**
 * Metamodel of the composite error key: an object paired with the message that reported it.
 */
@StaticMetamodel(IdentyfikatorBledu.class)
public abstract class IdentyfikatorBledu_ {

    public static volatile SingularAttribute<IdentyfikatorBledu, Obiekt> obiekt;

    public static volatile SingularAttribute<IdentyfikatorBledu, Komunikat> komunikat;
}
