package pl.ixranix.pomost.rest.empatia.wywiadotm.dto;

import com.fasterxml.jackson.annotation.JsonView;

import java.time.LocalDate;
import java.time.LocalDateTime;

import lombok.Getter;

import pl.ixranix.common.web.config.databind.Widok;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.orm.WywiadOtm;
import pl.ixranix.pomost.rest.empatia.terminal.dto.TerminalDTO;
import pl.ixranix.pomost.rest.osoba.dto.OsobaDTO;
import pl.ixranix.pomost.rest.pracownik.dto.PracownikDTO;
import pl.ixranix.pomost.rest.wywiad.dto.Wywiad234AABDTO;
import pl.ixranix.pomost.rest.wywiad.dto.Wywiad234EDTO;
import pl.ixranix.pomost.rest.wywiad.dto.Wywiad8DTO;
import pl.ixranix.pomost.rest.wywiad.dto.Wywiad9DTO;
import pl.ixranix.pomost.rest.wywiad.dto.WywiadDTO;

/**
 * Read-only getters come from Lombok; setters are hand-written so each can carry the same JSON
 * view as its field, which decides whether Jackson reads that property for the active view.
 */
@Getter
public class WywiadOtmDTO {

    /**
     * The id belongs to the narrowest view, so it is the one property an Id-view response carries.
     */
    @JsonView(Widok.Id.class)
    private Integer id;

    @JsonView(Widok.Podstawowy.class)
    private LocalDate data;
    
    /**
     * Unlike data, this may be null, because the mapper converts it with the nullable variant.
     */
    @JsonView(Widok.Podstawowy.class)
    private LocalDateTime dataTm;

    @JsonView(Widok.Podstawowy.class)
    private WywiadOtm.Rodzaj rodzaj;
    
    @JsonView(Widok.Podstawowy.class)
    private WersjaFormularzy wersja;
    
    @JsonView(Widok.Podstawowy.class)
    private String czesc;
    
    @JsonView(Widok.Podstawowy.class)
    private String sciezka;
    
    @JsonView(Widok.Podstawowy.class)
    private String sumaKontrolna;
    
    @JsonView(Widok.Podstawowy.class)
    private TerminalDTO terminal;
    
    @JsonView(Widok.Podstawowy.class)
    private PracownikDTO pracownik;
    
    @JsonView(Widok.Podstawowy.class)
    private OsobaDTO osoba;
    
    /**
     * The nested interview parts below are in the extended view only, so basic-view responses omit
     * them and stay small.
     */
    @JsonView(Widok.Rozszerzony.class)
    private WywiadDTO wywiad;
    
    @JsonView(Widok.Rozszerzony.class)
    private Wywiad8DTO wywiad8;
    
    @JsonView(Widok.Rozszerzony.class)
    private Wywiad9DTO wywiad9;
    
    @JsonView(Widok.Rozszerzony.class)
    private Wywiad234AABDTO wywiad234aab;
    
    @JsonView(Widok.Rozszerzony.class)
    private Wywiad234EDTO wywiad234e;

    /**
     * Jackson needs the no-argument constructor to create the object before calling the setters.
     */
    public WywiadOtmDTO() {
    }

    /**
     * Each setter's view must match its field's; a mismatch lets a property be read in one view
     * but written in another.
     */
    @JsonView(Widok.Id.class)
    public void setId(Integer id) {
        this.id = id;
    }

    @JsonView(Widok.Podstawowy.class)
    public void setData(LocalDate data) {
        this.data = data;
    }
    
    @JsonView(Widok.Podstawowy.class)
    public void setDataTm(LocalDateTime dataTm) {
        this.dataTm = dataTm;
    }

    @JsonView(Widok.Podstawowy.class)
    public void setRodzaj(WywiadOtm.Rodzaj rodzaj) {
        this.rodzaj = rodzaj;
    }
    
    @JsonView(Widok.Podstawowy.class)
    public void setWersja(WersjaFormularzy wersja) {
        this.wersja = wersja;
    }
    
    @JsonView(Widok.Podstawowy.class)
    public void setCzesc(String czesc) {
        this.czesc = czesc;
    }
    
    @JsonView(Widok.Podstawowy.class)
    public void setSciezka(String sciezka) {
        this.sciezka = sciezka;
    }

    @JsonView(Widok.Podstawowy.class)
    public void setSumaKontrolna(String sumaKontrolna) {
        this.sumaKontrolna = sumaKontrolna;
    }
    
    @JsonView(Widok.Podstawowy.class)
    public void setTerminal(TerminalDTO terminal) {
        this.terminal = terminal;
    }

    @JsonView(Widok.Podstawowy.class)
    public void setPracownik(PracownikDTO pracownik) {
        this.pracownik = pracownik;
    }
    
    @JsonView(Widok.Podstawowy.class)
    public void setOsoba(OsobaDTO osoba) {
        this.osoba = osoba;
    }
    
    /**
     * At most the parts the entity holds are set, each through its own mapper, so any of these may
     * be null.
     */
    @JsonView(Widok.Rozszerzony.class)
    public void setWywiad(WywiadDTO wywiad) {
        this.wywiad = wywiad;
    }
    
    @JsonView(Widok.Rozszerzony.class)
    public void setWywiad8(Wywiad8DTO wywiad8) {
        this.wywiad8 = wywiad8;
    }
    
    @JsonView(Widok.Rozszerzony.class)
    public void setWywiad9(Wywiad9DTO wywiad9) {
        this.wywiad9 = wywiad9;
    }
    
    @JsonView(Widok.Rozszerzony.class)
    public void setWywiad234aab(Wywiad234AABDTO wywiad234aab) {
        this.wywiad234aab = wywiad234aab;
    }
    
    @JsonView(Widok.Rozszerzony.class)
    public void setWywiad234e(Wywiad234EDTO wywiad234e) {
        this.wywiad234e = wywiad234e;
    }
    
}
