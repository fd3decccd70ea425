package pl.ixranix.pomost.orm.swiadczenia.realizacje;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;

/**
 * Realizacja świadczenia w harmonogramie wypłat: liczba jednostek zrealizowanych po danej cenie.
 * Cena na decyzji jest zapamiętywana obok ceny, by obie można było porównać. Równość po wartościach
 * (bez harmonogramu), bo niezapisane realizacje o różnych cenach trafiają razem do jednego zbioru.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@Entity
@Table(name = "SWIADCZENIE_REALIZACJA")
public class Realizacja implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Each new row takes one value straight from the sequence (allocationSize 1), with no block of
     * ids held in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SWIADCZENIE_REALIZACJA_ID")
    @SequenceGenerator(name = "GEN_SWIADCZENIE_REALIZACJA_ID", sequenceName = "GEN_SWIADCZENIE_REALIZACJA_ID", allocationSize = 1)
    private Integer id;

    /**
     * Left out of toString, equals and hashCode so that neither printing nor comparing loads the
     * lazy schedule.
     */
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_HARMONOGRAMU", nullable = false)
    private Harmonogram harmonogram;

    /**
     * Up to 16 digits before the point and 2 after it; the same holds for both prices.
     */
    @Column(name = "LICZBA", precision = 18, scale = 2)
    private BigDecimal liczba;

    @Column(name = "CENA", precision = 18, scale = 2)
    private BigDecimal cena;

    @Column(name = "CENA_NA_DECYZJI", precision = 18, scale = 2)
    private BigDecimal cenaNaDecyzji;
}
