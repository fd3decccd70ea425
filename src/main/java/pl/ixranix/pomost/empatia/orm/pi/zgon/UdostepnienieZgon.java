package pl.ixranix.pomost.empatia.orm.pi.zgon;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.UUID;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Equality uses only identyfikator, which stays null until persist. Unsaved instances all equal
 * one another, and their hash changes once the id is assigned, so keep new instances out of hash
 * sets. Osoba keys compare the udostepnienie through this, never through its other fields.
 */
@Data
@EqualsAndHashCode(onlyExplicitlyIncluded = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Entity
@Table(name = "CSIZS_UDOSTEPNIENIE_ZGON")
public class UdostepnienieZgon implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Numer identyfikacyjny procesu udostępnienia.
     */
    @Id
    @EqualsAndHashCode.Include
    @Type(type = "uuid-char")
    @GeneratedValue(generator = "udostepnienie-zgon-uuid")
    @GenericGenerator(name = "udostepnienie-zgon-uuid", strategy = "org.hibernate.id.UUIDGenerator")
    @Basic(optional = false)
    private UUID identyfikator;

    /**
     * Data i godzina zlecenia udostępnienia.
     */
    @Column(name = "CHWILA_ZLECENIA", nullable = false)
    private LocalDateTime chwilaZlecenia;

    /**
     * Pierwszy dzień okresu udostępnienia.
     */
    @Column(name = "DATA_OD", nullable = false)
    private LocalDate dataOd;

    /**
     * Ostatni dzień okresu udostępnienia.
     */
    @Column(name = "DATA_DO", nullable = false)
    private LocalDate dataDo;

    @ManyToOne
    @JoinColumn(name = "ID_PRACOWNIKA", nullable = false)
    private Pracownik pracownik;
}
