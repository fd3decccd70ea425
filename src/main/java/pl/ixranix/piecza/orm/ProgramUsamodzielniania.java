package pl.ixranix.piecza.orm;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.Period;
import java.util.List;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import net.sourceforge.stripes.EntityTypeConverterID;
import net.sourceforge.stripes.EntityTypeFormatterEntityAnnotation;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Rodzina;

/**
 * Independence program for a person leaving care. One program can point to the earlier program it
 * updates, forming a chain of revisions.
 */
@Entity
@Table(name = "I_PR_USAMODZIELNIANIA")
@EntityTypeFormatterEntityAnnotation
public class ProgramUsamodzielniania implements Serializable {

    private static final long serialVersionUID = 1L;

    @EntityTypeConverterID
    @Id
    @Column(name = "ID_PROGRAMU")
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_I_PR_USAMODZIELNIANIA_ID")
    @SequenceGenerator(name = "GEN_I_PR_USAMODZIELNIANIA_ID", sequenceName = "GEN_I_PR_USAMODZIELNIANIA_ID", allocationSize = 1)
    private Integer id;
    
    @Column(name = "NR_PROGRAMU", length = 255)
    private String nrProgramu;

    @Column(name = "DATA")
    private LocalDate data;

    @Column(name = "DATA_KONCA_PROGRAMU")
    private LocalDate dataKoncaProgramu;

    @Column(name = "OD_KIEDY_W_PIECZY")
    private LocalDate odKiedyWPieczy;

    @Column(name = "DATA_KONCA")
    private LocalDate dataKonca;

    @Column(name = "DOCHOD_USAMODZIELNIANEGO")
    private BigDecimal dochodUsamodzielnianego;
    
    /**
     * The raw code is stored rather than the enum, so codes outside RodzajOpiekiPrzed can sit in
     * the database. Such codes come back as null from getRodzajOpiekiPrzed.
     */
    @Column(name = "KOD_RODZAJU_OPIEKI_PRZED", length = 15)
    private String kodRodzajuOpiekiPrzed;
    
    /**
     * A short code whose meaning is not defined here. Because it is a primitive, it defaults to 0
     * and cannot hold a database NULL when loaded.
     */
    @Column(name = "STATUS", length = 5)
    private short status;
    
    @Column(name = "DATA_USAMODZIELNIENIA")
    private LocalDate dataUsamodzielnienia;
    
    /**
     * Cascade on these many-to-one links covers every operation except remove, so persisting or
     * merging a program applies the same operation to the person, coordinator, entity, family and
     * updated program. Removing a program leaves those shared rows in place.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "ID_OSOBY_USAMODZIELNIANEJ")
    private Osoba osoba;

    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "ID_OSOBY_KOORDYNATORA")
    private Osoba koordynatorUsamodzielniania;
    
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "ID_PODMIOTU")
    private PodmiotGosp podmiotGosp;
    
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "ID_RODZINY")
    private Rodzina rodzina;
    
    /**
     * This is the owning side of the update chain. aktualizacja, just below, is its inverse, and
     * only this field is written to the database.
     */
    @ManyToOne(cascade = {CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REFRESH, CascadeType.DETACH})
    @JoinColumn(name = "ID_AKTUALIZOWANEGO")
    private ProgramUsamodzielniania aktualizowany;
    
    /**
     * Mapped by aktualizowany, so at most one program is expected to update any given program.
     * Setting this field alone does not persist the link.
     */
    @OneToOne(mappedBy = "aktualizowany", cascade = CascadeType.ALL)
    private ProgramUsamodzielniania aktualizacja;
    
    /**
     * The enum is stored by its name, so renaming a constant breaks rows already saved with the
     * old name. Reordering the constants is harmless.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "MIEJSCE_KONTYNUOWANIA_NAUKI")
    private MiejsceKontynuowaniaNauki miejsceKontynuowaniaNauki;
    
    @Enumerated(EnumType.STRING)
    @Column(name = "SYTUACJA")
    private Sytuacja sytuacja;
    
    @Column(name = "DANE_OPIEKUNA", length = 500)
    private String daneOpiekuna;
    
    /**
     * A flag stored as a short, not a boolean. It reads as 0 when the value has never been set.
     */
    @Column(name = "CZY_OPIEKUN_PRACOWNIK")
    private short czyOpiekunPracownik;
    
    @OneToMany(mappedBy = "programUsamodzielniania", cascade = CascadeType.ALL)
    private List<ZakresDzialan> zakresDzialans;
    
    public enum Sytuacja {
        
        UZASADNIONA_SYTUACJA("Osoba z uzasadnioną sytuacją mieszkaniową, dochodową, majątkową lub osobistą."),
        NORMALNA_SYTUACJA("Osoba z normalną sytuacją mieszkaniową, dochodową, majątkową lub osobistą.");

        private String label;
        
        private Sytuacja(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
        
    }
    
    public enum MiejsceKontynuowaniaNauki {
        
        SZKOLA("w szkole"),
        ZAKLAD_KSZTALCENIA("w zakładzie kształcenia nauczyciel"),
        UCZELNIA("w uczelni"),
        KURSY("na kursach, jeśli ich ukończenie jest zgodne z indywidualnym programem usamodzielnienia"),
        PRACODAWCA("u pracodawcy w celu przygotowania zawodowego");
        
        private String label;
        
        private MiejsceKontynuowaniaNauki(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
        
    }
    
    /**
     * Each constant carries its database code (value) and a display label. The codes must stay
     * unique, because the lookup returns the first match. Some codes are not purely numeric, for
     * example "21x".
     */
    public enum RodzajOpiekiPrzed {
        
        RODZINA_ZASTEPCZA("10", "rodzina zastępcza"),
        RODZINA_ZASTEPCZA_SPOKREWNIONA("11", "rodzina zastępcza - spokrewniona"),
        RODZINA_ZASTEPCZA_ZAWODOWA("12", "rodzina zastępcza - zawodowa"),
        RODZINA_ZASTEPCZA_NIEZAWODOWA("13", "rodzina zastępcza - niezawodowa"),
        RDD("14", "rodzinny dom dziecka"),
        POW("2", "placówka opiekuńczo-wychowawcza"),
        PLACOWKA_INTERWENCYJNA("21x", "placówka interwencyjna"),
        PLACOWKA_RODZINNA("22", "placówka rodzinna"),
        PLACOWKA_SOCJOLIZACYJNA("23", "placówka socjalizacyjna"),
        PLACOWKA_NA_ZLECENIE_POW("24", "placówka na zlecenie powiatu"),
        DPS("30", "dom pomocy społecznej"),
        ZP("40", "zakład poprawczy"),
        SCHRONISKO_DLA_NIELETNICH("50", "schronisko dla nieletnich"),
        SOSW("60", "specjalny ośrodek szkolno-wychowawczy"),
        SPECJALNY_OSR_WYCH("62", "Specjalny ośrodek wychowawczy"),
        DOM_DLA_MATEK_Z_BACHORAMI("70", "Dom dla matek z małoletnimi dziećmi i kobiet w ciąży"),
        MLODZIEZOWY_OSR_WYCH("80", "Młodzieżowy ośrodek wychowawczy"),
        MLODZIEZOWY_OSR_SOCJOTERAPII("82", "Młodzieżowy ośrodek socjoterapii"),
        ZK("90", "zakład karny");
        
        private String value;
        private String label;
        
        private RodzajOpiekiPrzed(String value, String label) {
            this.value = value;
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public String getLabel() {
            return label;
        }

        /**
         * Returns null for a null or empty code and for any code with no match. The code is
         * trimmed first, so " 12 " finds RODZINA_ZASTEPCZA_ZAWODOWA. Matching is exact and
         * case-sensitive.
         */
        public static RodzajOpiekiPrzed getByKod(String kod) {
            if (Strings.isNullOrEmpty(kod)) {
                return null;
            }
            String _kod = kod.trim();
            for (RodzajOpiekiPrzed r : RodzajOpiekiPrzed.values()) {
                if (r.value.equals(_kod)) {
                    return r;
                }
            }
            return null;
        }
    }
    
    /**
     * Derived on every call from the stored code. Returns null when the stored code is unknown.
     */
    public RodzajOpiekiPrzed getRodzajOpiekiPrzed() {
        return RodzajOpiekiPrzed.getByKod(kodRodzajuOpiekiPrzed);
    }
    
    /**
     * Passing null throws NullPointerException, because the code reads rodzajOpiekiPrzed.value. To
     * clear the field, use setKodRodzajuOpiekiPrzed(null).
     */
    public void setRodzajOpiekiPrzed(RodzajOpiekiPrzed rodzajOpiekiPrzed) {
        this.kodRodzajuOpiekiPrzed = rodzajOpiekiPrzed.value;
    }

    /**
     * Time in care, from odKiedyWPieczy to dataKonca. For example, 2010-03-15 to 2012-01-10 gives
     * P1Y9M26D. The result is null if either date is missing, and it is negative if the end date
     * comes before the start date.
     */
    public Period getIleWPieczy() {
        if (odKiedyWPieczy != null && dataKonca != null) {
            return Period.between(odKiedyWPieczy, dataKonca);
        }
        return null;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getNrProgramu() {
        return nrProgramu;
    }

    public void setNrProgramu(String nrProgramu) {
        this.nrProgramu = nrProgramu;
    }

    public LocalDate getData() {
        return data;
    }

    public void setData(LocalDate data) {
        this.data = data;
    }

    /**
     * Kept for direct access to the raw code. Prefer the enum accessors above.
     */
    @Deprecated
    public String getKodRodzajuOpiekiPrzed() {
        return kodRodzajuOpiekiPrzed;
    }

    @Deprecated
    public void setKodRodzajuOpiekiPrzed(String kodRodzajuOpiekiPrzed) {
        this.kodRodzajuOpiekiPrzed = kodRodzajuOpiekiPrzed;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }

    public LocalDate getDataKonca() {
        return dataKonca;
    }

    public void setDataKonca(LocalDate dataKonca) {
        this.dataKonca = dataKonca;
    }

    public LocalDate getDataUsamodzielnienia() {
        return dataUsamodzielnienia;
    }

    public void setDataUsamodzielnienia(LocalDate dataUsamodzielnienia) {
        this.dataUsamodzielnienia = dataUsamodzielnienia;
    }

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }


    public PodmiotGosp getPodmiotGosp() {
        return podmiotGosp;
    }

    public void setPodmiotGosp(PodmiotGosp podmiotGosp) {
        this.podmiotGosp = podmiotGosp;
    }

    public Rodzina getRodzina() {
        return rodzina;
    }

    public void setRodzina(Rodzina rodzina) {
        this.rodzina = rodzina;
    }

    public ProgramUsamodzielniania getAktualizowany() {
        return aktualizowany;
    }

    public void setAktualizowany(ProgramUsamodzielniania aktualizowany) {
        this.aktualizowany = aktualizowany;
    }

    public ProgramUsamodzielniania getAktualizacja() {
        return aktualizacja;
    }

    public void setAktualizacja(ProgramUsamodzielniania aktualizacja) {
        this.aktualizacja = aktualizacja;
    }

    public String getDaneOpiekuna() {
        return daneOpiekuna;
    }

    public void setDaneOpiekuna(String daneOpiekuna) {
        this.daneOpiekuna = daneOpiekuna;
    }

    public short getCzyOpiekunPracownik() {
        return czyOpiekunPracownik;
    }

    public void setCzyOpiekunPracownik(short czyOpiekunPracownik) {
        this.czyOpiekunPracownik = czyOpiekunPracownik;
    }

    public List<ZakresDzialan> getZakresDzialans() {
        return zakresDzialans;
    }

    public void setZakresDzialans(List<ZakresDzialan> zakresDzialans) {
        this.zakresDzialans = zakresDzialans;
    }

    public LocalDate getOdKiedyWPieczy() {
        return odKiedyWPieczy;
    }

    public void setOdKiedyWPieczy(LocalDate odKiedyWPieczy) {
        this.odKiedyWPieczy = odKiedyWPieczy;
    }

    public BigDecimal getDochodUsamodzielnianego() {
        return dochodUsamodzielnianego;
    }

    public void setDochodUsamodzielnianego(BigDecimal dochodUsamodzielnianego) {
        this.dochodUsamodzielnianego = dochodUsamodzielnianego;
    }

    public MiejsceKontynuowaniaNauki getMiejsceKontynuowaniaNauki() {
        return miejsceKontynuowaniaNauki;
    }

    public void setMiejsceKontynuowaniaNauki(MiejsceKontynuowaniaNauki miejsceKontynuowaniaNauki) {
        this.miejsceKontynuowaniaNauki = miejsceKontynuowaniaNauki;
    }

    public Osoba getKoordynatorUsamodzielniania() {
        return koordynatorUsamodzielniania;
    }

    public void setKoordynatorUsamodzielniania(Osoba koordynatorUsamodzielniania) {
        this.koordynatorUsamodzielniania = koordynatorUsamodzielniania;
    }

    public Sytuacja getSytuacja() {
        return sytuacja;
    }

    public void setSytuacja(Sytuacja sytuacja) {
        this.sytuacja = sytuacja;
    }

    public LocalDate getDataKoncaProgramu() {
        return dataKoncaProgramu;
    }

    public void setDataKoncaProgramu(LocalDate dataKoncaProgramu) {
        this.dataKoncaProgramu = dataKoncaProgramu;
    }

    /**
     * Equality rests on the id alone, as in the other entities. Unsaved programs with a null id
     * all compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof ProgramUsamodzielniania
                && Objects.equals(getId(), ((ProgramUsamodzielniania) obj).getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getId());
    }

    @Override
    public String toString() {
        // Only the id is printed, so toString does not walk the self-referencing update chain.
        return MoreObjects.toStringHelper(getClass())
                .add("id", getId())
                .toString();
    }
    
}
