package pl.ixranix.pomost.orm.wyszukiwanie;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.Osoba;

/**
 * JPA metamodel for OsobaDoSprawozdania, filled by the provider at startup.
 */
@StaticMetamodel(OsobaDoSprawozdania.class)
public abstract class OsobaDoSprawozdania_ {

	public static volatile SingularAttribute<OsobaDoSprawozdania, ZestawDanychSprawozdawczych> zestaw;
	public static volatile SingularAttribute<OsobaDoSprawozdania, Osoba> osoba;
	public static volatile SingularAttribute<OsobaDoSprawozdania, Integer> id;

}
