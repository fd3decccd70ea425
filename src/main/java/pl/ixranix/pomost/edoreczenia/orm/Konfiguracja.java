package pl.ixranix.pomost.edoreczenia.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Convert;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;
import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczenConverter;

/**
 * Konfiguracja e-Doręczeń: jeden wiersz (SINGLETON) z adresem do e-Doręczeń urzędu, z którego
 * wysyłane są wiadomości, i nazwą systemu podawaną przy pobieraniu tokenu dostępowego.
 */
@Entity(name = "EdoreczeniaKonfiguracja")
@Table(name = "EDORECZENIA_KONFIGURACJA")
@NoArgsConstructor
@Getter
@Setter
public class Konfiguracja implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Identyfikator jedynego wiersza konfiguracji. */
    public static final Integer SINGLETON = 1;

    /**
     * A new instance defaults to SINGLETON, so saving it writes the one configuration row. Any
     * other id would create a second row.
     */
    @Id
    @Column(name = "ID")
    private Integer id = SINGLETON;

    /**
     * AdresDoEdoreczenConverter maps the address to and from a column of at most 40 characters.
     */
    @Convert(converter = AdresDoEdoreczenConverter.class)
    @Column(name = "ADRES_DO_EDORECZEN", length = 40)
    private AdresDoEdoreczen adresDoEdoreczen;

    /**
     * The column holds at most 100 characters.
     */
    @Column(name = "NAZWA_SYSTEMU", length = 100)
    private String nazwaSystemu;
}
