package pl.ixranix.pomost.orm.slowniki;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Static metamodel for Slownik; typed criteria queries use these fields instead of attribute-name
 * strings.
 */
@StaticMetamodel(Slownik.class)
public abstract class Slownik_ {

	public static volatile SingularAttribute<Slownik, Slownik.Identyfikator> identyfikator;
	/**
	 * A set attribute, so criteria joins over pozycje yield Pozycja elements.
	 */
	public static volatile SetAttribute<Slownik, Pozycja> pozycje;
	public static volatile SingularAttribute<Slownik, Long> id;
	public static volatile SingularAttribute<Slownik, String> nazwa;

}
