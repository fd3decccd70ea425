package pl.ixranix.pomost.orm.wyszukiwanie;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.Rodzina;

/**
 * JPA metamodel for RodzinaDoSprawozdania, filled by the provider at startup.
 */
@StaticMetamodel(RodzinaDoSprawozdania.class)
public abstract class RodzinaDoSprawozdania_ {

	public static volatile SingularAttribute<RodzinaDoSprawozdania, Rodzina> rodzina;
	public static volatile SingularAttribute<RodzinaDoSprawozdania, ZestawDanychSprawozdawczych> zestaw;
	public static volatile SingularAttribute<RodzinaDoSprawozdania, Integer> id;

}
