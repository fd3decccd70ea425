package pl.ixranix.pomost.empatia.orm.cbb.obiekty;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import pl.ixranix.pomost.orm.AdresOsoba;
import pl.ixranix.pomost.orm.Osoba;

/**
 * The address data of one kind (permanent, temporary, of stay) of a person, as reported to the register.
 */
@Entity(name = "cbbDaneAdresowe")
@Table(name = "CSIZS_CBB_ADRES")
@PrimaryKeyJoinColumn(name = "ID_OBIEKTU")
public class DaneAdresowe extends Obiekt implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by the constant's name, so renaming a constant of AdresOsoba.Typ strands existing
     * rows. Names must fit in 20 characters.
     */
    @Column(name = "TYP_ADRESU", length = 20, nullable = false)
    @Enumerated(EnumType.STRING)
    private AdresOsoba.Typ typAdresu;

    /**
     * Required, so the domain person must be set before persist. Several address rows may point to
     * the same person.
     */
    @ManyToOne(optional = false)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    public AdresOsoba.Typ getTypAdresu() {
        return typAdresu;
    }

    public void setTypAdresu(AdresOsoba.Typ typAdresu) {
        this.typAdresu = typAdresu;
    }

    public DaneAdresowe withTypAdresu(AdresOsoba.Typ typAdresu) {
        setTypAdresu(typAdresu);
        return this;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public DaneAdresowe withOsoba(Osoba osoba) {
        setOsoba(osoba);
        return this;
    }
}
