/*
 * Each dispatch is one CSIZS_WYSYLKA row holding the called operation, with the request, response
 * and error stored as embedded values flattened into prefixed columns. Hibernate's UUIDGenerator
 * assigns the row id as a random UUID on save, and the id has no setter, so callers set only the
 * operation and the three embedded values.
 */
package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;
import java.util.UUID;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

/**
 * One dispatch of a task to a central system: the service operation called, the request sent,
 * the response received (none when the call failed) and the error of a failed call.
 */
@Entity
@Table(name = "CSIZS_WYSYLKA")
public class Wysylka implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The operations called, named after the service and the operation of its WSDL.
     */
    public enum Usluga {
        /**
         * The constants are stored by name, so they may be reordered or added without touching
         * existing rows. Renaming one makes loading older rows that hold the old name fail.
         */
        ObslugaBeneficjentaSerwis_udostepnijDaneOsobywCBB,
        ZapytAC_udostepnijDaneOsoby,
        ZapytSG_przygotujRaport,
        ZapytSG_pobierzRaport,
        ZapytSG_udostepnijDaneOsoby,
        ZapytPESEL_udostepnijDaneOsoby,
        ZapytPESEL_weryfikujOsobe,
        ZapytCEPiK_udostepnijDaneZCEP,
        ZapytCEIDG_udostepnijDaneZCEIDG,
        ZapytKRS_udostepnijDaneZKRS,
        Zgon_udostepnijDaneOZgonach,
        ZapytEKSMOoN_udostepnijDaneOrzeczeniaPS,
        ZapytZUS_z1pZlecUdostepnienieSkladek,
        ZapytZUS_z1pPobierzWynikUdostepnieniaSkladek,
        ZapytZUS_z3ZlecUdostepnienieDanychUbezpieczonego,
        ZapytZUS_z3PobierzWynikUdostepnieniaDanychUbezpieczonego,
        ZapytZUS_z4ZlecUdostepnienieSwiadczen,
        ZapytZUS_z4PobierzWynikUdostepnieniaSwiadczen,
        WawWsFacade_pobierzZestawyWAW,
        WawWsFacade_przekazZestawWAW
    }

    /**
     * Stored as text ("uuid-char"), the 36-character form.
     */
    @Id
    @Type(type = "uuid-char")
    @GeneratedValue(generator = "csizs-wysylka-uuid")
    @GenericGenerator(name = "csizs-wysylka-uuid", strategy = "org.hibernate.id.UUIDGenerator")
    @Column(name = "ID_WYSYLKI", length = 36)
    private UUID idWysylki;

    /**
     * The 60-character column bounds the constant names. The longest now,
     * ZapytZUS_z3PobierzWynikUdostepnieniaDanychUbezpieczonego, has 56 characters, so any new name
     * must stay within 60.
     */
    @Column(name = "USLUGA", length = 60)
    @Enumerated(EnumType.STRING)
    private Usluga usluga;

    @Embedded
    @AttributeOverrides({
            // tresc and odpowiedz embed the same Komunikat type, so each needs its own column
            // names. Without these overrides, both would map czas and sciezka to the same columns.
            @AttributeOverride(name = "czas", column = @Column(name = "TRESC_CZAS")),
            @AttributeOverride(name = "sciezka", column = @Column(name = "TRESC_SCIEZKA", length = 500))
    })
    private Komunikat tresc;

    @Embedded
    @AttributeOverrides({
            // Hibernate reads a row whose ODPOWIEDZ columns are all null back as a null Komunikat,
            // which matches a call that failed.
            @AttributeOverride(name = "czas", column = @Column(name = "ODPOWIEDZ_CZAS")),
            @AttributeOverride(name = "sciezka", column = @Column(name = "ODPOWIEDZ_SCIEZKA", length = 500))
    })
    private Komunikat odpowiedz;

    @Embedded
    @AttributeOverrides({
            // The same all-null rule applies here, so getWyjatek returns null for a row saved
            // without an error.
            @AttributeOverride(name = "jvmStackTrace", column = @Column(name = "JVM_STACK_TRACE")),
            @AttributeOverride(name = "jvmMessage", column = @Column(name = "JVM_MESSAGE"))
    })
    private Wyjatek wyjatek;

    /**
     * Stays null until the entity is saved, because the generator assigns the id only on persist.
     */
    public UUID getIdWysylki() {
        return idWysylki;
    }

    public Usluga getUsluga() {
        return usluga;
    }

    public void setUsluga(Usluga usluga) {
        this.usluga = usluga;
    }

    public Komunikat getTresc() {
        return tresc;
    }

    public void setTresc(Komunikat tresc) {
        this.tresc = tresc;
    }

    public Komunikat getOdpowiedz() {
        return odpowiedz;
    }

    public void setOdpowiedz(Komunikat odpowiedz) {
        this.odpowiedz = odpowiedz;
    }

    public Wyjatek getWyjatek() {
        return wyjatek;
    }

    public void setWyjatek(Wyjatek wyjatek) {
        this.wyjatek = wyjatek;
    }
}
