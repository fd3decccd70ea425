package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Zaświadczenie o dochodach osoby z pozycjami dochodu (np. z KRUS, z hektarów przeliczeniowych).
 */
@Entity
@Table(name = "ZASWIADCZENIE_DOCHODOWE")
@NoArgsConstructor
@Getter
@Setter
public class ZaswiadczenieDochodowe implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * allocationSize 1 means each insert reads one value from GEN_ZASWIADCZENIE_DOCHOD_ID, with no
     * pooled ids.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ZASWIADCZENIE_DOCHOD_ID")
    @SequenceGenerator(name = "GEN_ZASWIADCZENIE_DOCHOD_ID", sequenceName = "GEN_ZASWIADCZENIE_DOCHOD_ID", allocationSize = 1)
    @Column(name = "ID_ZASWIADCZENIA")
    private Integer idZaswiadczenia;

    /**
     * LocalDate carries no time or zone, so the stored day does not depend on the server time
     * zone.
     */
    @Column(name = "DATA")
    private LocalDate data;

    /** Czy osoba podała dochody. */
    @Column(name = "PODANO")
    private Boolean podano;

    /**
     * Scale 2 keeps two decimal places; precision 18 leaves 16 digits before the point.
     */
    @Column(name = "KRUS", precision = 18, scale = 2)
    private BigDecimal krus;

    /**
     * Lazy: the person loads on first access, inside an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    /** Pozycje zapisywane i usuwane razem z zaświadczeniem. */
    @OneToMany(mappedBy = "zaswiadczenie", cascade = CascadeType.ALL, orphanRemoval = true)
    @OrderBy("idPozycjiZaswiadczenia")
    private List<ZaswiadczenieDochodowePozycja> listaPozycji = new ArrayList<>();
}
