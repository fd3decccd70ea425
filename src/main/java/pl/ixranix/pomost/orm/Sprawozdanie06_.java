package pl.ixranix.pomost.orm;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for Sprawozdanie06, which has only the two attributes rok and zatrudnienie.
 */
@StaticMetamodel(Sprawozdanie06.class)
public abstract class Sprawozdanie06_ {

	public static volatile SingularAttribute<Sprawozdanie06, String> zatrudnienie;
	/**
	 * rok is an Integer year used as a plain value.
	 */
	public static volatile SingularAttribute<Sprawozdanie06, Integer> rok;

}
