package pl.ixranix.pomost.orm;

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

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Pozycja zaświadczenia o dochodach: rodzaj dochodu, hektary przeliczeniowe i wysokość.
 */
@Entity
@Table(name = "ZASWIADCZENIE_DOCHODOWE_POZ")
@NoArgsConstructor
@Getter
@Setter
public class ZaswiadczenieDochodowePozycja implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ZASWIADCZENIE_DOCH_POZ_ID")
    @SequenceGenerator(name = "GEN_ZASWIADCZENIE_DOCH_POZ_ID", sequenceName = "GEN_ZASWIADCZENIE_DOCH_POZ_ID", allocationSize = 1)
    @Column(name = "ID_POZYCJI_ZASWIADCZENIA")
    private Integer idPozycjiZaswiadczenia;

    @Column(name = "RODZAJ", length = 20)
    private String rodzaj;

    /**
     * Hectares keep four decimal places, amounts two, so 1.2345 ha fits exactly while 1.234 zł
     * does not.
     */
    @Column(name = "HA", precision = 18, scale = 4)
    private BigDecimal ha;

    @Column(name = "WYSOKOSC", precision = 18, scale = 2)
    private BigDecimal wysokosc;

    /** Czy pozycję uwzględnia się w dochodzie. */
    @Column(name = "UWZGLEDNIAC")
    private Boolean uwzgledniac;

    /**
     * This field writes the foreign key for ZaswiadczenieDochodowe.listaPozycji (mappedBy); a
     * position added only to the list, without setZaswiadczenie, is saved with no
     * ID_ZASWIADCZENIA, which the column does not allow. Removing a position from the list deletes
     * it (orphanRemoval).
     */
    @ToString.Exclude
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_ZASWIADCZENIA", nullable = false)
    private ZaswiadczenieDochodowe zaswiadczenie;
}
