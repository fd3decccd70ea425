package pl.ixranix.pomost.zone.orm.wysylki;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Set;
import java.util.UUID;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.Lob;
import javax.persistence.ManyToMany;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.SecondaryTable;
import javax.persistence.SecondaryTables;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Type;

import pl.ixranix.pomost.orm.komunikacja.Wyjatek;
import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;

/**
 * Equality uses only the generated id, so an unsaved instance's hash code changes once persisted.
 * Exception details live in a secondary table joined on ID, so a shipment's row is split across
 * two tables.
 */
@Entity(name = "zoneWysylka")
@Data
@EntityTypeFormatterEntityAnnotation
@Table(name = "ZONE_WYSYLKA")
@SecondaryTables({
        @SecondaryTable(name = "ZONE_WYJATEK", pkJoinColumns = @PrimaryKeyJoinColumn(name = "ID"))
})
@lombok.Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(of = {"id"})
public class Wysylka implements Serializable {

    private static final long serialVersionUID = 1L;

    // Stored as text via uuid-char and filled by Hibernate on persist; leave null when building
    // new instances.
    @Id
    @Type(type = "uuid-char")
    @GeneratedValue(generator = "zone-wysylka-uuid")
    @GenericGenerator(name = "zone-wysylka-uuid", strategy = "org.hibernate.id.UUIDGenerator")
    @Basic(optional = false)
    private UUID id;
    @Column(name = "CHWILA_OPERACJI", nullable = false)
    private LocalDateTime chwilaOperacji;
    @Basic
    private Integer status;
    @Lob
    private String tresc;
    // Each field gets an explicit column with an ODPOWIEDZ prefix to keep the response data apart
    // from the shipment's own columns.
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "sesja"
                    , column = @Column(name = "ODPOWIEDZ_SESJA")
            )
            , @AttributeOverride(name = "uzytkownik"
                    , column = @Column(name = "ODPOWIEDZ_UZYTKOWNIK")
            )
            , @AttributeOverride(name = "plik"
                    , column = @Column(name = "ODPOWIEDZ_PLIK")
            )
            , @AttributeOverride(name = "raport"
                    , column = @Column(name = "ODPOWIEDZ_RAPORT")
            )
            , @AttributeOverride(name = "raportPobranie"
                    , column = @Column(name = "ODPOWIEDZ_RAPORT_POBRANIE")
            )
    })
    private Odpowiedz odpowiedz;
    // Both exception fields go to the ZONE_WYJATEK secondary table rather than the main shipment
    // table.
    @Embedded
    @AttributeOverrides({
            @AttributeOverride(name = "jvmStackTrace"
                    , column = @Column(table = "ZONE_WYJATEK", name = "JVM_STACK_TRACE")
            ),
            @AttributeOverride(name = "jvmMessage"
                    , column = @Column(table = "ZONE_WYJATEK", name = "JVM_MESSAGE")
            )
    })
    private Wyjatek wyjatek;
    // REMOVE is not cascaded, so deleting a shipment only drops its join table rows and leaves
    // the linked benefits in place for other shipments that still reference them.
    @ManyToMany(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinTable(name = "ZONE_WYSYLKA_SWIADCZENIE"
            , joinColumns = @JoinColumn(name = "ID_WYSYLKI")
            , inverseJoinColumns = @JoinColumn(name = "ID_SWIADCZENIA")
    )
    private Set<Swiadczenie> swiadczenia;

    @lombok.Builder
    @NoArgsConstructor
    @AllArgsConstructor
    @EqualsAndHashCode
    @Getter
    @Setter
    @ToString
    @Embeddable
    public static class Odpowiedz implements Serializable {

        private static final long serialVersionUID = 1L;

        private String sesja;
        private String uzytkownik;
        private String plik;
        private String raport;
        private LocalDateTime raportPobranie;
    }
}
