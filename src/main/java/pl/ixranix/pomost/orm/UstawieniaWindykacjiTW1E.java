package pl.ixranix.pomost.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.ixranix.common.model.NIP;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.konwertery.NIPConverter;
import pl.ixranix.pomost.orm.konwertery.REGONConverter;

/**
 * Dane wierzyciela jednostki do elektronicznego tytułu wykonawczego TW-1(e). Adres wierzyciela
 * jest zapisany w osobnych kolumnach i składany w obiekt Adres przy odczycie.
 */
@Entity
@Table(name = "USTAWIENIA_WINDYKACJI_TW1E")
@NoArgsConstructor
@Getter
@Setter
public class UstawieniaWindykacjiTW1E implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_USTAWIENIA_WIND_TW1E_ID")
    @SequenceGenerator(name = "GEN_USTAWIENIA_WIND_TW1E_ID", sequenceName = "GEN_USTAWIENIA_WIND_TW1E_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    /**
     * Optional link, loaded on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DANYCH_UZYTKOWNIKA")
    private DaneUzytkownika daneUzytkownika;

    @Column(name = "KOD_WIERZYCIELA", length = 50)
    private String kodWierzyciela;

    @Column(name = "NAZWA_WIERZYCIELA")
    private String nazwaWierzyciela;

    @Column(name = "NAZWA_BANKU")
    private String nazwaBanku;

    /**
     * 34 characters fit the longest IBAN.
     */
    @Column(name = "NRB", length = 34)
    private String nrb;

    /**
     * The converter turns NIP into the column string and back; the stored form must fit in 13
     * characters.
     */
    @Column(name = "NIP", length = 13)
    @Convert(converter = NIPConverter.class)
    private NIP nip;

    /**
     * REGON goes through its own converter; 14 characters fit the long 14-digit REGON.
     */
    @Column(name = "REGON", length = 14)
    @Convert(converter = REGONConverter.class)
    private REGON regon;

    @Column(name = "TELEFON", length = 50)
    private String telefon;

    @Column(name = "ORGAN_EGZEKUCYJNY")
    private String organEgzekucyjny;

    /**
     * Each legal basis text is limited to 1000 characters.
     */
    @Column(name = "PODSTAWA_PRAWNA_DO_E7", length = 1000)
    private String podstawaPrawnaDoE7;

    @Column(name = "PODSTAWA_PRAWNA_DO_E9", length = 1000)
    private String podstawaPrawnaDoE9;

    @Column(name = "PODSTAWA_PRAWNA_DO_E11", length = 1000)
    private String podstawaPrawnaDoE11;

    /** Klucz API usługi e-TW. */
    @Column(name = "XAPIKEY")
    private String xapikey;

    /**
     * The address columns have no accessors of their own. getAdres and setAdres are the only way
     * in, so the eight columns always change together.
     */
    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @Column(name = "ADRES_MIEJSCOWOSC")
    private String adresMiejscowosc;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @Column(name = "ADRES_ULICA")
    private String adresUlica;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @Column(name = "ADRES_BUDYNEK", length = 20)
    private String adresBudynek;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @Column(name = "ADRES_LOKAL", length = 20)
    private String adresLokal;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @Column(name = "ADRES_KOD", length = 10)
    private String adresKod;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @Column(name = "ADRES_GMINA")
    private String adresGmina;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @Column(name = "ADRES_POWIAT")
    private String adresPowiat;

    @Getter(AccessLevel.NONE) @Setter(AccessLevel.NONE)
    @Column(name = "ADRES_WOJEWODZTWO")
    private String adresWojewodztwo;

    /**
     * Adres wierzyciela; null, gdy żadna część adresu nie jest zapisana.
     */
    public Adres getAdres() {
        // Any single non-null part is enough, e.g. with only adresKod set, the result is an Adres
        // whose other seven parts are null. An empty string counts as present.
        if (adresMiejscowosc == null && adresUlica == null && adresBudynek == null && adresLokal == null
                && adresKod == null && adresGmina == null && adresPowiat == null && adresWojewodztwo == null) {
            return null;
        }
        // A new object is built on every call. Changing the returned Adres does not change this
        // entity until it is passed to setAdres.
        Adres adres = new Adres();
        adres.setMiejscowosc(adresMiejscowosc);
        adres.setUlica(adresUlica);
        adres.setBudynek(adresBudynek);
        adres.setLokal(adresLokal);
        adres.setKod(adresKod);
        adres.setGmina(adresGmina);
        adres.setPowiat(adresPowiat);
        adres.setWojewodztwo(adresWojewodztwo);
        return adres;
    }

    /**
     * Zapisuje części adresu; null czyści adres.
     */
    public void setAdres(Adres adres) {
        // Every part is overwritten, so a part that is null in adres clears the stored one.
        adresMiejscowosc = adres != null ? adres.getMiejscowosc() : null;
        adresUlica = adres != null ? adres.getUlica() : null;
        adresBudynek = adres != null ? adres.getBudynek() : null;
        adresLokal = adres != null ? adres.getLokal() : null;
        adresKod = adres != null ? adres.getKod() : null;
        adresGmina = adres != null ? adres.getGmina() : null;
        adresPowiat = adres != null ? adres.getPowiat() : null;
        adresWojewodztwo = adres != null ? adres.getWojewodztwo() : null;
    }
}
