package pl.ixranix.pomost.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Dane do sprawozdania MRiPS-06 za rok: informacja o zatrudnieniu zapisana jako XML.
 */
@Entity
@Table(name = "SPRAWOZDANIE06")
@NoArgsConstructor
@Getter
@Setter
public class Sprawozdanie06 implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The year is the key and is never generated. There is one row per year, and the year must be
     * set before the entity is persisted.
     */
    @Id
    @Column(name = "ROK")
    private Integer rok;

    /** XML z danymi o zatrudnieniu. */
    @Lob
    @Column(name = "ZATRUDNIENIE")
    private String zatrudnienie;
}
