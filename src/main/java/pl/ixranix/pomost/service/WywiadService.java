package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad7Osoba;
import pl.ixranix.pomost.orm.Wywiad7Rodzenstwo;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.WywiadZastepcza;

public interface WywiadService {

    /**
     * Returns a raw List, so callers must cast each element; nothing here states the element type.
     */
    public abstract List findAll();
    
    /**
     * Wszystkie Wywiady dla podanego Rodziny (id)
     */
    public abstract List findByRodzinaId(Integer id);
    
    /**
     * Wszytkie wywiady z archiwum
     */
    public abstract List findByRodzinaIdArchiwum(Integer id);
    
    /**
     * Okreslony wywiad
     */
    public abstract Wywiad findById(Integer id);
    
    public abstract void save(Wywiad w);
    
    /**
     * Overload that also carries an osobaId; the plain save(Wywiad) has no person argument.
     */
    public abstract void save(Wywiad wywiad, Integer osobaId);
    
    public abstract void save(WywiadProblemy wp);
    
    public abstract void remove(WywiadProblemy wp);
    
    public abstract List findWywiadInnaPomocByIdAndTyp(Integer id, String typ);
    
    public abstract void save(WywiadInnaPomoc wiz);
    
    public abstract void remove(WywiadInnaPomoc wiz);
    
    public abstract List findWywiadInnaPomocByIdAndZrodlo(Integer id, String id_zrodlo);
    
    public abstract List findWydatkiByWywiad(Integer id, String kod);
    
    public abstract void save(WywiadWydatki wyd);
    
    public abstract void remove(WywiadWydatki wyd);
    
    public abstract void remove(WywiadOsobaAliment woa);
    
    public abstract void save(WywiadOsoba wo);
    
    public void save(WywiadOsobaAliment woa);
    
    public abstract void save(WywiadOsobaDochod woc);
    
    public abstract void remove(WywiadOsobaPlacowka wop);
    
    public abstract void save(WywiadOsobaPlacowka wop);
    
    public abstract void save(WywiadOsobaZakladk woz);
    
    public abstract void remove(WywiadOsobaZakladk woz);
    
    public abstract void save(WywiadOsobaPraca wop);
    
    public abstract void remove(WywiadOsobaPraca wop);
    
    public abstract void remove(WywiadOsobaSchorzenie wos);
    
    public abstract void save(WywiadOsobaSchorzenie wos);
    
    public abstract void remove(WywiadOsobaUzaleznienie wou);
    
    public abstract void save(WywiadOsobaUzaleznienie wou);
    
    public abstract List findByWniosekId(Integer id);
    
    public abstract List findByOsobaId(Integer id);
        
    public abstract void refresh(Wywiad wywUaktualn);
    
    public abstract void refresh(WywiadOsobaDochod woc);
    
    public abstract void refresh(WywiadOsoba wo);
    
    public abstract void remove(Wywiad w);
    
    public abstract void remove(WywiadNiebieska w);
    
    public abstract void save(WywiadNiebieska wywiadNiebieska);
    
    public abstract WywiadOsoba findWywiadOsobaById(Integer wywiadOsobaId);
    
    public abstract WywiadNiebieska findNiebieskaById(Integer id);
    
    /**
     * The income record is looked up by a String code, unlike the other finders here, which take
     * an Integer id.
     */
    public abstract WywiadOsobaDochod findDochodById(String kodDochodu);

    public abstract void remove(WywiadOsobaDochod wywiadOsobaDochod);
    
    /**
     * Takes both a person id and an interview id; the interview id bounds which entry counts as
     * the latest.
     */
    public abstract WywiadOsoba findOstatniWywiadOsobyByWywiad(Integer osobaId, Integer wywiadId);
    
    public abstract void save(WywiadZastepcza wyw);
    
    public abstract Wywiad findWywiadDoDPS(Rodzina rodzina);
    
    public abstract void save(WywiadOsobaDziecko wywiadOsobaDziecko);
    
    public abstract void save(Wywiad7 wywiad7);
    
    /**
     * Wszystkie Wywiady dla podanego Rodziny (id)
     */
    public abstract List findByRodzinaIdInne(Integer id);

    public abstract Wywiad7 findWywiad7ById(Integer id);
    
    public abstract void remove(Wywiad7 wywiad7);
    
    public abstract void save(Wywiad7Osoba wywiad7Osoba);
    
    public abstract void save(Wywiad7Rodzenstwo wywiad7Rodzenstwo);
    
    public abstract void remove(Wywiad7Rodzenstwo wywiad7Rodzenstwo);
    
    public abstract void save(Wywiad8 wywiad8);

    public abstract Wywiad8 findWywiad8ById(Integer id);

    /** The family's interviews that came from or went to a terminal (OTM), newest first. */
    public abstract List<Wywiad> findWywiadyOtm(Integer idRodziny);

    /** The family's WYWIAD-8 (PCPR) interviews that came from or went to a terminal (OTM), newest first. */
    public abstract List<Wywiad8> findWywiad8Otm(Integer idRodziny);
    
    public abstract void remove(Wywiad8 wywiad8);
    
    public abstract void save(Wywiad8Miejsce wywiad8Miejsce);
    
    public abstract void remove(Wywiad8Miejsce wywiad8Miejsce);
    
    public abstract void save(Wywiad9 wywiad9);

    public abstract void remove(Wywiad9 wywiad9);
    
    public abstract void save(ProgramIntegracji program);
    
    public abstract ProgramIntegracji findProgramIntegracjiById(Integer id);
    
    public abstract void remove(ProgramIntegracji program);
    
    public abstract void remove(WywiadOsobaDziecko wywiadOsobaDziecko);
    
    public abstract void remove(WywiadOsobaNauka wywiadOsobaNauka);
    
    public abstract void remove(WywiadOsoba wywiadOsoba);
    
    public abstract void remove(WywiadZastepcza wywiadZastepcza);
    
    /**
     * Wywiad dla usamodzielnienia
     */
    public abstract Collection<? extends Wywiad8> findUsamodzielnienieLista(Osoba osoba);
    
    /**
     * Takes a Wywiad8 id as an Integer, whereas findWywiad8ById takes the same kind of argument.
     */
    public abstract Wywiad8 findByWywiad8Id(Integer wywiad8);
    
    /**
     * Takes a caller-supplied connection rather than opening its own, so the query runs inside
     * whatever transaction that connection already has open.
     */
    public abstract List<Wywiad> findWywiadyDoAktualizacji(Connection conn, Date rokOd, Date rokDo, boolean czyRokWywiadu,
    		Integer filiaOd, Integer filiaDo, Date dataOd, Date dataDo, boolean fimpro, String formaUtworzenia);
    
    /**
     * The bound is inclusive: interviews whose id equals wywiadId are returned too.
     */
    public abstract List<Wywiad> findWywiadyZIdWiekszymRownymOd (Integer wywiadId);
    
    /**
     * @param id id wywiadu
     * @return lista map z danymi powiazanymi z wywiadem
     */
    public abstract List<Map<String, String>> findPowiazaneDane(Integer id);
    
    /**
     * Separate save path used when loading from XML, kept apart from the ordinary save(Wywiad).
     */
    public abstract void saveFromXML(Wywiad w);
    
    public abstract void saveFromXML(WywiadWydatki wyd);
    
    /**
     * Named differently from the save overloads so the XML path for WywiadOsoba stays distinct
     * from save(WywiadOsoba).
     */
    public abstract void saveWywiadOsobaFromXML(WywiadOsoba wo);
   
    public abstract List findAllDochody();
    
    public abstract List findNiebieskieByRodzinaId(Integer id);
    
    /**
     * Filters a family's interviews by an amount given as BigDecimal, so comparisons keep exact
     * decimal scale.
     */
    public abstract List findWywiadyByRodzinaIKwota(Integer rodzinaId, BigDecimal kwota, Integer oid);

    /** The part 9 of an interview with this id, or null. */
    public abstract Wywiad9 findWywiad9ById(Integer id);

    /** The interviews in which the person takes part, in id order. */
    public abstract List<Wywiad> findByOsobaIdWWywiadOsoba(Integer idOsoby);

    /** The places of the part 8 interview, in id order. */
    public abstract List<Wywiad8Miejsce> znajdzDlaWywiad8(Wywiad8 wywiad8);

    /**
     * The original interview: an update points at the interview it updates (getWywiad), and the
     * chain is followed to the interview that updates none. An original is its own original.
     */
    public abstract Wywiad znajdzWywiadPierwotny(Wywiad wywiad);

    /** Stores the interview of forms 2, 3, 4A, 4AB, new or changed. */
    public abstract void save(Wywiad234AAB wywiad);

    /** Deletes the interview of forms 2, 3, 4A, 4AB. */
    public abstract void remove(Wywiad234AAB wywiad);

    /** Stores the interview of forms 2, 3, 4E, new or changed. */
    public abstract void save(Wywiad234E wywiad);

    /** Deletes the interview of forms 2, 3, 4E. */
    public abstract void remove(Wywiad234E wywiad);
}
