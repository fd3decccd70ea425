package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Pozycja dziennika zdarzeń. Każdy dziennik ma własną podklasę z dodatkową tabelą; kolumna
 * DZIENNIK wskazuje, do którego dziennika należy pozycja.
 */
@Entity
@Table(name = "POZYCJA_DZIENNIKA")
@Inheritance(strategy = InheritanceType.JOINED)
@DiscriminatorColumn(name = "DZIENNIK", discriminatorType = DiscriminatorType.STRING, length = 30)
@Getter
@Setter
public abstract class PozycjaDziennika implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Dziennik; nazwa stałej jest wartością wyróżnika podklasy. */
    public enum Dziennik {
        CSIZS_UG
    }

    /**
     * With allocationSize 1, every insert takes the next sequence value, and the database
     * sequence's increment must match that size.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_POZYCJA_DZIENNIKA_ID")
    @SequenceGenerator(name = "GEN_POZYCJA_DZIENNIKA_ID", sequenceName = "GEN_POZYCJA_DZIENNIKA_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    @Column(name = "CZAS", nullable = false)
    private LocalDateTime czas;

    /** Wartość wyróżnika, ustawiana przez Hibernate przy zapisie podklasy. */
    @Setter(lombok.AccessLevel.NONE)
    @Enumerated(EnumType.STRING)
    @Column(name = "DZIENNIK", insertable = false, updatable = false)
    private Dziennik dziennik;
}
