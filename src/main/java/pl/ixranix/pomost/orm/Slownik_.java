package pl.ixranix.pomost.orm;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Metamodel for Slownik. Its entries are reached through slowa, and each Slowo points back through
 * its slownik attribute.
 */
@StaticMetamodel(Slownik.class)
public abstract class Slownik_ {

	/**
	 * idSlownikaEmpatia is a separate Integer key next to idSlownika. Queries for the primary key
	 * must use idSlownika.
	 */
	public static volatile SingularAttribute<Slownik, Integer> idSlownikaEmpatia;
	public static volatile SetAttribute<Slownik, Slowo> slowa;
	public static volatile SingularAttribute<Slownik, Short> typSlownika;
	public static volatile SingularAttribute<Slownik, Integer> idSlownika;
	public static volatile SingularAttribute<Slownik, String> nazwa;
	public static volatile SingularAttribute<Slownik, String> kodTelbelia;
	public static volatile SingularAttribute<Slownik, String> opis;

}
