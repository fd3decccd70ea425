package pl.ixranix.pomost.orm;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import pl.ixranix.pomost.util.Archiwum;

/**
 * Szablon wydruku pracy socjalnej, aktualny albo archiwalny.
 */
@Entity
@Table(name = "SZABLON_WYDRUKU_PRACY_SOCJ")
@NoArgsConstructor
@Getter
@Setter
public class SzablonWydrukuPracySocjalnej implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_SZABLON_WYDR_PRACY_SOCJ_ID")
    @SequenceGenerator(name = "GEN_SZABLON_WYDR_PRACY_SOCJ_ID", sequenceName = "GEN_SZABLON_WYDR_PRACY_SOCJ_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    @Column(name = "NAZWA")
    private String nazwa;

    /**
     * Stored by constant name, at most 20 characters. The column allows null, so getArchiwum may
     * return null.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "ARCHIWUM", length = 20)
    private Archiwum archiwum;
}
