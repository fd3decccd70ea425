package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Szablon tytułu przelewu elektronicznego. Szablon bez formatów dotyczy każdego formatu
 * eksportu; formaty są zapisane nazwami stałych formatu.
 */
@Entity
@Table(name = "SZABLON_TYTULU_PRZELEWU")
@NoArgsConstructor
@Getter
@Setter
public class SzablonTytuluPrzelewu implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SZABLON_TYTULU_PRZELEWU_ID")
    @SequenceGenerator(name = "GEN_SZABLON_TYTULU_PRZELEWU_ID", sequenceName = "GEN_SZABLON_TYTULU_PRZELEWU_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    @Column(name = "NAZWA")
    private String nazwa;

    /**
     * A Set, so a format name added twice is kept once and no order is stored. Names are at most
     * 50 characters, and renaming a format constant stops stored names from matching.
     */
    @ElementCollection
    @CollectionTable(name = "SZABLON_TYTULU_PRZELEWU_FORMAT", joinColumns = @JoinColumn(name = "ID_SZABLONU", nullable = false))
    @Column(name = "FORMAT", nullable = false, length = 50)
    private Set<String> formaty = new HashSet<>();
}
