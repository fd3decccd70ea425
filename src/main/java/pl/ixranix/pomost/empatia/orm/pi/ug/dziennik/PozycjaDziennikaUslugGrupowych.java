package pl.ixranix.pomost.empatia.orm.pi.ug.dziennik;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ConstraintMode;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.ForeignKey;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Decyzja;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;
import pl.ixranix.pomost.orm.PozycjaDziennika;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Journal entry for group-service actions, stored in its own table joined by primary key to the
 * base journal row and told apart by the discriminator "CSIZS_UG".
 */
@Entity
@EntityTypeFormatterEntityAnnotation
@Table (name = "CSIZS_UG_POZYCJA_DZIENNIKA")
@DiscriminatorValue ("CSIZS_UG")
@PrimaryKeyJoinColumn
public class PozycjaDziennikaUslugGrupowych extends PozycjaDziennika implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // Kind of action recorded; stored by constant name, so renaming a constant breaks reading of
    // rows already written, while the label can change freely.
    public static enum TypCzynnosci {
    	POBRANIE_RAPORTU ("pobranie raportu zus"),
    	URUCHOMIENIE_DEKRETACJI_AUTOMATYCZNEJ ("uruchomienie dekretacji automatycznej"),
    	URUCHOMOMIENIE_DEKRETACJI_RECZNEJ ("uruchomienie dekretacji ręcznej"),
    	ZMIANA_UPRAWNIEN ("zmiana uprawnień"),
    	WYGENEROWANIE_SPRAWOZDANIA ("wygenerowanie sprawozdania"),
    	EDYCJA_RAPORTU ("edycja raportu");
    	
    	private String label;
    	
    	private TypCzynnosci(String label) {
		this.label = label;
	}
    	
    	public String getLabel() {
    		return label;
    	}
    }
    
    @Enumerated(EnumType.STRING)
    @Column(name = "TYP_CZYNNOSCI")
    private TypCzynnosci typCzynnosci;
	
    // No database foreign key is generated for these links, so a referenced row may be gone and
    // the link must be treated as possibly dangling. Cascade is DETACH only: saving or deleting an
    // entry never saves or deletes the report, decision, employee or statement.
    @JoinColumn(foreignKey=@ForeignKey(ConstraintMode.NO_CONSTRAINT), name = "ID_RAPORTU")
    @ManyToOne(cascade=CascadeType.DETACH)
    private Raport powiazanyRaport;
    
    @JoinColumn(foreignKey=@ForeignKey(ConstraintMode.NO_CONSTRAINT), name = "ID_DECYZJI")
    @ManyToOne(cascade=CascadeType.DETACH)
    private Decyzja decyzjaPowiazana;
    
    @JoinColumn(foreignKey=@ForeignKey(ConstraintMode.NO_CONSTRAINT), name = "ID_PRACOWNIKA")
    @ManyToOne(cascade=CascadeType.DETACH)
    private Pracownik pracownikPowiazany;
    
    @JoinColumn(foreignKey=@ForeignKey(ConstraintMode.NO_CONSTRAINT), name = "ID_SPRAWOZDANIA")
    @ManyToOne(cascade=CascadeType.DETACH)
    private Sprawozdanie sprawozdanie;
    
    public PozycjaDziennikaUslugGrupowych() {
	}

	public TypCzynnosci getTypCzynnosci() {
		return typCzynnosci;
	}

	public void setTypCzynnosci(TypCzynnosci typCzynnosci) {
		this.typCzynnosci = typCzynnosci;
	}

	public Raport getPowiazanyRaport() {
		return powiazanyRaport;
	}

	public void setPowiazanyRaport(Raport powiazanyRaport) {
		this.powiazanyRaport = powiazanyRaport;
	}

	public Pracownik getPracownikPowiazany() {
		return pracownikPowiazany;
	}

	public void setPracownikPowiazany(Pracownik pracownikPowiazany) {
		this.pracownikPowiazany = pracownikPowiazany;
	}

	public Sprawozdanie getSprawozdanie() {
		return sprawozdanie;
	}

	public void setSprawozdanie(Sprawozdanie sprawozdanie) {
		this.sprawozdanie = sprawozdanie;
	}

	public Decyzja getDecyzjaPowiazana() {
		return decyzjaPowiazana;
	}

	public void setDecyzjaPowiazana(Decyzja decyzjaPowiazana) {
		this.decyzjaPowiazana = decyzjaPowiazana;
	}
}
