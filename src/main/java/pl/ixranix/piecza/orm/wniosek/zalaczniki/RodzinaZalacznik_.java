package pl.ixranix.piecza.orm.wniosek.zalaczniki;

import javax.persistence.metamodel.StaticMetamodel;

/**
 * Adds no attributes of its own; queries use the inherited ZalacznikAbstract_ fields.
 */
@StaticMetamodel(RodzinaZalacznik.class)
public abstract class RodzinaZalacznik_ extends ZalacznikAbstract_ {

}
