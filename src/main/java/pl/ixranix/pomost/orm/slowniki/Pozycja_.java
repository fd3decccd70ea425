package pl.ixranix.pomost.orm.slowniki;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * JPA static metamodel for Pozycja; the provider fills these fields at startup, so they stay null
 * until the persistence unit is initialised.
 */
@StaticMetamodel(Pozycja.class)
public abstract class Pozycja_ {

	public static volatile SingularAttribute<Pozycja, String> kod;
	public static volatile SetAttribute<Pozycja, Wartosc> wartosci;
	public static volatile SingularAttribute<Pozycja, Slownik> slownik;
	public static volatile SingularAttribute<Pozycja, Pozycja.Typ> typ;
	public static volatile SingularAttribute<Pozycja, Long> id;
	/**
	 * Pozycja refers to itself both ways, so podpozycje and nadpozycja form a tree within one
	 * entity type.
	 */
	public static volatile SetAttribute<Pozycja, Pozycja> podpozycje;
	public static volatile SingularAttribute<Pozycja, Pozycja> nadpozycja;

}
