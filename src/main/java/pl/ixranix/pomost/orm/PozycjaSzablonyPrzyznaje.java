package pl.ixranix.pomost.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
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

/**
 * Pozycja szablonu decyzji: dla świadczenia o danym kodzie wskazuje tekst „przyznaje” (Zasilek)
 * używany przy wydruku zamiast domyślnego dla kodu.
 */
@Entity
@Table(name = "POZYCJA_SZABLONU_PRZYZNAJE")
@NoArgsConstructor
@Getter
@Setter
public class PozycjaSzablonyPrzyznaje implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is a Long, not an Integer as in the neighbouring entities.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_POZYCJA_SZABLONU_PRZ_ID")
    @SequenceGenerator(name = "GEN_POZYCJA_SZABLONU_PRZ_ID", sequenceName = "GEN_POZYCJA_SZABLONU_PRZ_ID", allocationSize = 1)
    @Column(name = "ID")
    private Long id;

    /**
     * Required; every item belongs to one print template.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_SZABLONU", nullable = false)
    private SzablonWydruku szablon;

    /**
     * Stored by constant name, at most 50 characters, so renaming a Swiadczenie.Kod constant
     * breaks existing rows.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "KOD", nullable = false, length = 50)
    private Swiadczenie.Kod kod;

    /**
     * Required: the Zasilek supplying the replacement text for this code.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_ZASILKU", nullable = false)
    private Zasilek szablonPrzyznaje;
}
