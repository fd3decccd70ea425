package pl.ixranix.piecza.orm.wniosek.zalaczniki;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

/**
 * JPA static metamodel for BeneficjentZTypemSzkoly; its fields are filled by the persistence
 * provider at startup and stay null before that.
 */
@StaticMetamodel(BeneficjentZTypemSzkoly.class)
public abstract class BeneficjentZTypemSzkoly_ extends ZalacznikAbstract_ {

	public static volatile SingularAttribute<BeneficjentZTypemSzkoly, ZalacznikDoWniosku.Niepelnosprawnosc> niepelnosprawnosc;
	
	public static volatile SingularAttribute<BeneficjentZTypemSzkoly, BeneficjentZTypemSzkoly.TypSzkoly> typ;

}
