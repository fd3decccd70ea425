package pl.ixranix.pomost.orm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for PzDecyzjaObciazenie, an entity with two Decyzja references and an Integer
 * identifier.
 */
@StaticMetamodel(PzDecyzjaObciazenie.class)
public abstract class PzDecyzjaObciazenie_ {

	/**
	 * There are two separate Decyzja attributes, so any join must name which role it follows.
	 */
	public static volatile SingularAttribute<PzDecyzjaObciazenie, Decyzja> decyzjaObciazajaca;
	public static volatile SingularAttribute<PzDecyzjaObciazenie, Decyzja> decyzjaSolidarna;
	public static volatile SingularAttribute<PzDecyzjaObciazenie, Integer> id;

}
