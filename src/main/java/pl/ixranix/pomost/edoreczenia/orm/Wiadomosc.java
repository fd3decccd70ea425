/*
 * Maps one row of EDORECZENIA_WIADOMOSC to a JPA entity with Lombok-generated getters, setters and
 * no-argument constructor. Each row keys a message by its string id and may link to a decision, a
 * letter and an employee.
 */
package pl.ixranix.pomost.edoreczenia.orm;

import java.io.Serializable;
import java.time.Instant;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Wiadomość wysłana przez e-Doręczenia z decyzją albo pismem. Identyfikatorem jest identyfikator
 * wiadomości nadany przez usługę e-Doręczeń.
 */
@Entity(name = "EdoreczeniaWiadomosc")
@Table(name = "EDORECZENIA_WIADOMOSC")
@NoArgsConstructor
@Getter
@Setter
public class Wiadomosc implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Stan zadania wysyłki w usłudze e-Doręczeń. */
    public enum Status {
        W_TRAKCIE_WYSYLANIA,
        WYSLANA
    }

    /**
     * No generated value is declared, so the id must be set before the entity is persisted.
     */
    @Id
    @Column(name = "ID_WIADOMOSCI", length = 100)
    private String idWiadomosci;

    /** Identyfikator zadania wysyłki, po którym odpytuje się o stan. */
    @Column(name = "ID_ZADANIA", length = 100)
    private String idZadania;

    /**
     * Declared not null, so it must be filled before the row is saved.
     */
    @Column(name = "DATA_UTWORZENIA", nullable = false)
    private Instant dataUtworzenia;

    /**
     * Stored by constant name, so renaming a Status constant leaves existing rows unreadable,
     * while reordering constants is harmless.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS", length = 30)
    private Status status;

    /**
     * Lazy links are loaded only on first access.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_DECYZJI")
    private Decyzja decyzja;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PISMA")
    private Pismo pismo;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;
}
