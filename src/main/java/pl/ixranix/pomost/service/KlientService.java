package pl.ixranix.pomost.service;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.orm.Pracownik;

public interface KlientService {
    
    /**
     * Person type codes: member 0, client 1, applicant 2, recipient 3, guardian 4, biological
     * child 5, and NIKT is 9.
     */
    Integer TYPOSOBYCZLONEK=new Integer("0");
    Integer TYPOSOBYKLIENT=new Integer("1");
    Integer TYPOSOBYWNIOSKODAWCA=new Integer("2");
    Integer TYPOSOBYODBRIORCA=new Integer("3");
	Integer NIKT=new Integer("9");


    Integer TYPOPIEKUN=new Integer("4");
    Integer TYPDZIECKOBIOLOGICZNE=new Integer("5");

    /**
     * Interface fields are implicitly static and final, so this map is shared by every user; final
     * stops reassignment but not changes to its contents.
     */
    Map<Integer,String> typTekst=new HashMap<Integer,String>();
    /**
     * Labels are matched to listaTypowKod by position; for example, index 4 is "opiekun" with code
     * 4. Both lists must keep the same order and length.
     */
    List<String> listaTypow=new ArrayList<String>(Arrays.asList(new String[]{"członek rodziny", "klient", "wnioskodawca", "odbiorca", "opiekun", "dziecko biologiczne"}));
    /**
     * Only codes 0 to 5 appear here, so NIKT (9) has no label.
     */
    List<Integer> listaTypowKod=new ArrayList<Integer>(Arrays.asList(new Integer[]{TYPOSOBYCZLONEK, TYPOSOBYKLIENT, TYPOSOBYWNIOSKODAWCA, TYPOSOBYODBRIORCA, TYPOPIEKUN, TYPDZIECKOBIOLOGICZNE}));

    List findAll(int first, String sortField, Integer filiaId, boolean czyPoparcie);

    List findAll(int first, String sortField, Integer filiaId, boolean czyPoparcie, String oddzial);

    Osoba findById(Integer owaId);

    void save(Osoba osoba);

    void remove(Osoba osoba);
    
    Osoba findByPesel(String pesel);

    Osoba findByNazwiskoImie(String nazwisko, String imie);
    List findByNazwisko(String nazwisko);
    List findByNazwiskoImie1String(String nazwiskoImie);
    List findOsobyByRodzina(String nazwisko, String imie, int idRodziny);

    List findKlienciStart(String nazwisko, String imie, String pesel, String numerDowodu, String ulica, String numerDomu, String numerMieszkania, Date dataUrodzeniaOd, Date dataUrodzeniaDo, Integer miejscowoscId, Integer gminaId, Integer powiatId, Integer wojewodztwoId, Integer typOsoby, Integer statusRodziny, String plec, String kodPocztowy, boolean czyTroche, String nrTel, String nrFax, Pracownik pracownik, String sortPole, String sortKierunek, int rows, Date dataRejestracjiOd, Date dataRejestracjiDo, Integer statusSocjologiczny);
    List findKlienciEqual(String nazwisko, String nazwiskoRodowe, String pesel, String nrDowodu, String ulica, String nrDomu, String nrMieszkania, Date dataUrodzeniaOd, Date dataUrodzeniaDo, String imie);
    
    /**
     * Result size is a separate call with no arguments, so it can only refer to state held inside
     * the service.
     */
    int getResultSize();
    
    void refresh(Osoba klient);

    void save(DaneUdostepnione danUdostepnione);

    List findAllToDelete();

    /**
     * Criteria are matched purely by position, and this overload differs from the later one in
     * both order and length, so arguments must be passed with care.
     */
    List findOsoby(String nazwisko, String nazwiskoRodowe, String pesel, String numerDowodu, String ulica, String numerDomu, String numerMieszkania, String miasto, String nrPocztowy, List typyWniosku, String plec, String nrTel, String nrFax, List typySeedersow, String dataRejestracjiOd, String dataUrodzeniaOd, String dataUrodzeniaDo, String kryterium1, String kryterium2, List powiat, String gmina, String nrKarty, List kryteria1, String kryterium3, List kryteria2, String kryterium4, List kryteria3, String kryterium5, String kryterium6, List kryteria4, String kryterium7, String sortField);
    void save (PodmiotOsoba po);
    PodmiotOsoba findKontoById(Integer klientKontoId);

    void remove(PodmiotOsoba po);

    List findOsobyKtoreNienalezniePobralySwiadczenie(String nazwisko, String nazwiskoRodowe,
                                                     Date dataUrodzeniaOd, Date dataUrodzeniaDo,
                                                     String numerPesel, String numerDowodu,
                                                     String ulica, String numerDomu,
                                                     String numerMieszkania, Date dataWniesieniaOd,
                                                     Date dataWniesieniaDo, Date dataWypobrsDo,
                                                     Date dataWypobrsOd, String sortPole);

    List findInFiliaAll(int first, String sortField, Integer filia, boolean czyPoparcie, Integer filiaId);
    
    List findInFiliaBezRodziny(int first, String sortField, Integer filia, boolean czyPoparcie, Integer filiaId, String oddzial);
    /**
     * This longer overload adds nrRejestracyjny, an amount range and a row limit to the search.
     */
    List findOsoby(String nazwisko, String nazwiskoRodowe, String pesel, String numerDowodu, String ulica, String numerDomu, String numerMieszkania, String miasto, String nrPocztowy, List typyWniosku, String plec, String nrTel, String nrFax, List typySeedersow, String dataRejestracjiOd, String dataUrodzeniaOd, String dataUrodzeniaDo, String kryterium1, String kryterium2, List powiat, String gmina, String nrKarty, String nrRejestracyjny, String sortField, List kryteria1, String kryterium3, List kryteria2, String kryterium4, List kryteria3, String kryterium5, String kryterium6, List kryteria4, String kryterium7, String kryterium8, BigDecimal kwotaOd, BigDecimal kwotaDo, String kryterium9, String kryterium10, int rows, String kryterium11, String kryterium12, List kryteria5, List<String> kryteria6, String kryterium13, String kryterium14, String kryterium15, String kryterium16, String kryterium17, String kryterium18, String kryterium19, String kryterium20);
    
    List findKlienciStartInFilia(String nazwisko, String imie, String pesel, String numerDowodu, String ulica, String numerDomu, String numerMieszkania, Date dataUrodzeniaOd, Date dataUrodzeniaDo, Integer miejscowoscId, Integer gminaId, Integer powiatId, Integer wojewodztwoId, Integer typOsoby, Integer statusRodziny, String plec, String kodPocztowy, boolean memberMode, Integer filiaId, String nrTel, String nrFax,  Pracownik pracownik, String sortPole, String sortKierunek, int rows, Date dataRejestracjiOd, Date dataRejestracjiDo, Integer statusSocjologiczny);
    
    List findPoczty(String wyraz);
    List findKodyPocztowe(String wyraz);
    String ajaxDwrYo();
    void save(OsobaDzieckoRz o);
    List znajdzPosilki(String nazwisko, String numerDomu, String imie, String pesel, List<String> typyRadio, List<String> typySeedersow, String stanCywilny, String dataUrodzenia);
    List znajdzPosilki(String nazwisko, String numerDomu, String imie, String pesel, List<String> typyRadio, List<String> typySeedersow, String stanCywilny, String dataUrodzenia, boolean inFilia, String nazwaUlicy, String firstAgr, List<String> secondAgr, Date urodzenieOd, Date urodzenieDo, int start, int ilosc, String sort, String order, String miasto, String gmina, String powiat, String wojewodztwo);
    
    void remove(OsobaDzieckoRz odr);
    List<Osoba> addOpiekun(String imie, String nazwisko, String numerDomu, String stanCywilny, String sortField);

    /**
     * The third parameter is a plain Object, so any value type compiles.
     */
    List<Osoba> findByNazwiskoImie(String trim, String trim1, Object object);

    List findPodopieczniByIdOpiekuna(Integer idOsoby);


    List findAllToMigracja();

    void saveFromXML(Osoba osoba);

    List findKodyPocztoweByUlicaMiejscowosc(String ulica, String miejscowosc);

    /**
     * The osoba with this id, or null.
     */
    Osoba znajdzPoId(Integer id);

    /**
     * Copies the state onto the persistent osoba and returns that one.
     */
    Osoba scal(Osoba osoba);

    /**
     * Updates a osoba already in the database.
     */
    void uaktualnij(Osoba osoba);

    /** The people with no PESEL number (null or empty), in id order. */
    List<Osoba> findBezPesel();

    /** The people with no identity document number, no PESEL number and no birth date, in id order. */
    List<Osoba> findBezNrDokPeselIDatyUr();

    /** The bank accounts the person holds at institutions (PodmiotOsoba), in id order. */
    List<PodmiotOsoba> findKontoByOsoba(Osoba osoba);

    /**
     * One page (numbered from 0, of the given size) of the clients meeting the criteria, ordered by
     * the given Osoba property (nazwisko when none); the key is the number of all clients found.
     */
    Map.Entry<Integer, List<Osoba>> findKlienciStart(pl.ixranix.pomost.service.wyszukiwanie.KryteriumKlienta kryterium, int strona, int rozmiarStrony, String sortowanie);

    /**
     * How a client search treats the archive: BEZ leaves archived persons out, Z takes them in with
     * the others, TYLKO_Z searches the archive only.
     */
    enum WyszukiwanieWArchiwum {
        BEZ,
        Z,
        TYLKO_Z
    }
}
