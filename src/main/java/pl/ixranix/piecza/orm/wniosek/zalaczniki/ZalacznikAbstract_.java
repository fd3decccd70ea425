package pl.ixranix.piecza.orm.wniosek.zalaczniki;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

/**
 * Metamodel root shared by every attachment subtype, so criteria on these attributes work against
 * any subclass.
 */
@StaticMetamodel(ZalacznikAbstract.class)
public abstract class ZalacznikAbstract_ {

    public static volatile SingularAttribute<ZalacznikAbstract, ZalacznikDoWniosku.Kod> kodZalacznika;

    public static volatile SingularAttribute<ZalacznikAbstract, Wniosek> wniosek;

    /**
     * Integer identifier attribute of the attachment.
     */
    public static volatile SingularAttribute<ZalacznikAbstract, Integer> id;

    public static volatile SingularAttribute<ZalacznikAbstract, Osoba> osoba;
}
