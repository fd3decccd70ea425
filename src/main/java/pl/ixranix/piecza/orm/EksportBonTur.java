package pl.ixranix.piecza.orm;

import java.time.LocalDate;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

/**
 * One export run of tourist vouchers; its items are saved and removed along with it.
 */
@Entity
@Table(name = "PZ_EKSPORT_BON_TUR")
@EntityTypeFormatterEntityAnnotation
public class EksportBonTur {

    public enum Typ {
        /**
         * The opis text is what is displayed; the database stores the constant name, so renaming a
         * constant breaks rows already saved.
         */
        PRZYROST("przyrostowy"), CALOSC("całościowy");
        private String opis;

        private Typ(String opis) {
            this.opis = opis;
        }

        public String getOpis() {
            return opis;
        }
    }

    @Id
    @EntityTypeConverterID
    @Column(name = "ID")
    @SequenceGenerator(name = "GEN_EKSPORT_BON_TUR", sequenceName = "GEN_EKSPORT_BON_TUR", allocationSize = 1)
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_EKSPORT_BON_TUR")
    private Integer id;

    @Column(name = "DATA")
    private LocalDate data;

    /**
     * Stored as the name, which must fit in 50 characters.
     */
    @Column(name = "TYP", length = 50)
    @Enumerated(EnumType.STRING)
    private EksportBonTur.Typ typ;

    /**
     * CascadeType.ALL persists and deletes the items with the export, yet
     * PozycjaEksportuBonTur.eksport owns the link, so each item must point back to this export.
     */
    @OneToMany(mappedBy = "eksport", cascade = CascadeType.ALL)
    private List<PozycjaEksportuBonTur> pozycje;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    public List<PozycjaEksportuBonTur> getPozycje() {
        return pozycje;
    }

    public void setPozycje(List<PozycjaEksportuBonTur> pozycje) {
        this.pozycje = pozycje;
    }

    public EksportBonTur.Typ getTyp() {
        return typ;
    }

    public void setTyp(EksportBonTur.Typ typ) {
        this.typ = typ;
    }
    
}
