package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;

import pl.ixranix.common.model.kontakty.Adres;

/**
 * A court curator (kurator): the person's data are kept in the linked Osoba, the address, TERYT
 * code and phone number here.
 */
@Entity
@Table(name = "KURATOR")
public class Kurator implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Kind of curator; stored by constant name. */
    public enum Typ {
        /**
         * The constant name is the stored value.
         */
        ZAWODOWY
    }

    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_KURATOR_ID")
    @SequenceGenerator(name = "GEN_KURATOR_ID", sequenceName = "GEN_KURATOR_ID", allocationSize = 1)
    private Integer id;

    @Column(name = "TYP")
    @Enumerated(EnumType.STRING)
    private Typ typ;

    /** A new person entered with the curator is saved with him. */
    @ManyToOne
    @Cascade(CascadeType.SAVE_UPDATE)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    /**
     * The TERYT code is kept apart from the address; getAdres and setAdres neither read it nor
     * change it.
     */
    @Column(name = "TERYT")
    private String teryt;

    @Column(name = "TELEFON")
    private String telefon;

    /**
     * The address is flattened into columns of this row; Adres itself is not mapped, and getAdres
     * and setAdres translate between the two.
     */
    @Column(name = "MIEJSCOWOSC")
    private String miejscowosc;
    @Column(name = "ULICA")
    private String ulica;
    @Column(name = "NR_DOMU")
    private String nrDomu;
    @Column(name = "NR_LOKALU")
    private String nrLokalu;
    @Column(name = "KOD_POCZTOWY")
    private String kodPocztowy;
    @Column(name = "GMINA")
    private String gmina;
    @Column(name = "POWIAT")
    private String powiat;
    @Column(name = "WOJEWODZTWO")
    private String wojewodztwo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Typ getTyp() {
        return typ;
    }

    public void setTyp(Typ typ) {
        this.typ = typ;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    public String getTeryt() {
        return teryt;
    }

    public void setTeryt(String teryt) {
        this.teryt = teryt;
    }

    public String getTelefon() {
        return telefon;
    }

    public void setTelefon(String telefon) {
        this.telefon = telefon;
    }

    public String getMiejscowosc() {
        return miejscowosc;
    }

    public void setMiejscowosc(String miejscowosc) {
        this.miejscowosc = miejscowosc;
    }

    public String getUlica() {
        return ulica;
    }

    public void setUlica(String ulica) {
        this.ulica = ulica;
    }

    public String getNrDomu() {
        return nrDomu;
    }

    public void setNrDomu(String nrDomu) {
        this.nrDomu = nrDomu;
    }

    public String getNrLokalu() {
        return nrLokalu;
    }

    public void setNrLokalu(String nrLokalu) {
        this.nrLokalu = nrLokalu;
    }

    public String getKodPocztowy() {
        return kodPocztowy;
    }

    public void setKodPocztowy(String kodPocztowy) {
        this.kodPocztowy = kodPocztowy;
    }

    public String getGmina() {
        return gmina;
    }

    public void setGmina(String gmina) {
        this.gmina = gmina;
    }

    public String getPowiat() {
        return powiat;
    }

    public void setPowiat(String powiat) {
        this.powiat = powiat;
    }

    public String getWojewodztwo() {
        return wojewodztwo;
    }

    public void setWojewodztwo(String wojewodztwo) {
        this.wojewodztwo = wojewodztwo;
    }

    /** The curator's address, built from the stored columns (a new object on each call). */
    public Adres getAdres() {
        // The returned Adres is detached from these fields; changing it does not change the
        // curator until it is passed to setAdres.
        Adres adres = new Adres();
        adres.setMiejscowosc(miejscowosc);
        adres.setUlica(ulica);
        // The names differ between the two sides: budynek maps to NR_DOMU, lokal to NR_LOKALU and
        // kod to KOD_POCZTOWY.
        adres.setBudynek(nrDomu);
        adres.setLokal(nrLokalu);
        adres.setKod(kodPocztowy);
        adres.setGmina(gmina);
        adres.setPowiat(powiat);
        adres.setWojewodztwo(wojewodztwo);
        return adres;
    }

    /** Copies the given address into the stored columns; null clears them. */
    public void setAdres(Adres adres) {
        // Each column is null-checked on its own, so a null address clears all eight address
        // columns while teryt and telefon stay as they are.
        this.miejscowosc = adres == null ? null : adres.getMiejscowosc();
        this.ulica = adres == null ? null : adres.getUlica();
        this.nrDomu = adres == null ? null : adres.getBudynek();
        this.nrLokalu = adres == null ? null : adres.getLokal();
        this.kodPocztowy = adres == null ? null : adres.getKod();
        this.gmina = adres == null ? null : adres.getGmina();
        this.powiat = adres == null ? null : adres.getPowiat();
        this.wojewodztwo = adres == null ? null : adres.getWojewodztwo();
    }

    /** Two curators are equal when their ids are equal. */
    @Override
    public boolean equals(Object obj) {
        // Curators without an id equal only themselves; saved ones compare by id alone.
        return this == obj || obj instanceof Kurator && id != null && id.equals(((Kurator) obj).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, and the hash changes once the sequence assigns an id.
        return Objects.hashCode(id);
    }
}
