package pl.ixranix.piecza.orm.wniosek.zalaczniki;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

import pl.ixranix.pomost.orm.ZalacznikDoWniosku;

/**
 * Beneficjent świadczenia "Dobry start" z typem szkoły, do której uczęszcza, i stopniem
 * niepełnosprawności (od niego zależy granica wieku).
 */
@Entity
@DiscriminatorValue("BEN_Z_SZKOLY")
public class BeneficjentZTypemSzkoly extends ZalacznikAbstract {
    private static final long serialVersionUID = 1L;

    /**
     * Stored by constant name: constants can be reordered or added, but renaming one breaks
     * existing rows.
     */
    public enum TypSzkoly {
        PODSTAWOWA,
        GIMNAZJUM,
        PONADGIMNAZJALNA,
        SZKOLA_WYZSZA,
        SZKOLA_ARTYSTYCZNA,
        MLOD_OSRODEK_SOCJOTERAPII,
        SPEC_OSRODEK_SZKOLNO_WYCH,
        SPEC_OSRODEK_WYCH,
        OSRODEK_REW_WYCH
    }

    /**
     * This subclass keeps its values in the generic WARTOSC_VARCHAR columns of the shared
     * attachment table.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "WARTOSC_VARCHAR_2")
    private ZalacznikDoWniosku.Niepelnosprawnosc niepelnosprawnosc;

    @Enumerated(EnumType.STRING)
    @Column(name = "WARTOSC_VARCHAR")
    private TypSzkoly typ;

    public ZalacznikDoWniosku.Niepelnosprawnosc getNiepelnosprawnosc() {
        return niepelnosprawnosc;
    }

}
