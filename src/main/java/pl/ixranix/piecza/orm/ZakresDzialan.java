package pl.ixranix.piecza.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * Zakres działań programu usamodzielniania: strona "wiele" listy
 * ProgramUsamodzielniania.zakresDzialans.
 */
@Entity(name = "PieczaZakresDzialan")
@Table(name = "ZAKRES_DZIALAN")
public class ZakresDzialan implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * HQL refers to this entity as PieczaZakresDzialan, not by its class name.
     */
    @Id
    @Column(name = "ID")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_ZAKRES_DZIALAN_ID")
    @SequenceGenerator(name = "GEN_ZAKRES_DZIALAN_ID", sequenceName = "GEN_ZAKRES_DZIALAN_ID", allocationSize = 1)
    private Integer id;

    /**
     * Without a fetch type, ManyToOne loads the program eagerly.
     */
    @ManyToOne
    @JoinColumn(name = "ID_PROGRAMU")
    private ProgramUsamodzielniania programUsamodzielniania;

}
