package pl.ixranix.pomost.orm;

import java.io.Serializable;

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

/**
 * Osoba objęta umową.
 */
@Entity
@Table(name = "UMOWA_OSOBA")
@NoArgsConstructor
@Getter
@Setter
public class UmowaOsoba implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_UMOWA_OSOBA_ID")
    @SequenceGenerator(name = "GEN_UMOWA_OSOBA_ID", sequenceName = "GEN_UMOWA_OSOBA_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    /**
     * Both sides are required; each row links one person to one contract, and both are loaded
     * lazily.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_UMOWY", nullable = false)
    private Umowa umowa;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_OSOBY", nullable = false)
    private Osoba osoba;
}
