package pl.ixranix.pomost.dao;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.DaneUdostepnione;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.OsobaDzieckoRz;
import pl.ixranix.pomost.orm.PodmiotOsoba;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * Data access for Osoba and its related records. The many save, remove and refresh overloads are
 * chosen by the static argument type.
 */
public interface OsobaDAO {
    
    /**
     * An int size kept apart from the finders. Its value depends on which query ran before it.
     */
    int getResultSize();
    
    /**
     * Paged listing. The second overload adds a sort string, and both take a boxed filiaId, so
     * null can be passed.
     */
    List findAll(int rowCount, String colName, Integer filiaId, boolean archiwum);
    
    List findAll(int rowCount, String colName, Integer filiaId, boolean archiwum, String sortowanie);
    
    Osoba findById(Integer id);
    
    void save(Osoba osoba);
    
    void remove(Osoba osoba);
    
    Osoba findByPesel(String pesel);

    /** The first person with this identity document series and number, or null. */
    Osoba findByNumerDokumentu(String numerDokumentu);
    
    Osoba findByNazwiskoImie(String nazwisko, String imie);

    /**
     * The argument order is positional and easy to mix up. Several neighbouring parameters share a
     * type (String, Date, Integer), so a swap still compiles.
     */
    List findOsobyStart(String pole1val, String pole2val, String nazwisko, String pesel, String ulica, String miejscowosc, String kodPocztowy, 
            Date dataUrodzeniaOd, Date dataUrodzeniaDo, Integer wiekOd,
            Integer wiekOd2, Integer wiekDo, Integer wiekDo2, Integer bezWieku, Integer wiekAllegro, String plec,
            String stan, boolean archiwalni, String uwagi, String nazwaTabeli, Pracownik pracownik, String kategoria,
            String grupa, int podzial, Date dataRejestracjiOd, Date dataRejestracjiDo, Integer filiaId);
    
    /**
     * A shorter search than findOsobyStart that takes no age, branch or employee filters.
     */
    List findOsobyEqual(String pole1val, String pole2val, String nazwisko, String pesel, String ulica, String miejscowosc, String kodPocztowy, 
            Date dataUrodzeniaOd, Date dataUrodzeniaDo, String uwagi);
    
    void refresh(Osoba osoba);
    
    void save(DaneUdostepnione danePrzekazane);
    
    List findAllToDelete();
    
    List findPodopieczniByIdOpiekuna(Integer id_opiekuna);

    /**
     * Age bounds come in as Date values here, where findOsobyStart takes Integer age bounds.
     */
    List findOsobyKtoreNienalezniePobralySwiadczenie(String pole1Val, String pole2Val,
            Date bezUrodZOdVal, Date bezUrodZDoVal, String peselVal, String ulicaVal,
            String miastoVal, String kodPoctVal, String telefonVal, Date wiekOd1,
            Date wiekOd2, Date wiekDo1, Date wiekDo2, String uwagi);
    
    /**
     * Two findOsoby overloads differ only in their parameter lists. The longer one adds paging
     * (limit, offset), sorting and number filters, and money bounds as BigDecimal next to the
     * Double ones.
     */
    List findOsoby(String nazwisko, String imie, String pesel, String ulica, String miasto,
            Date dataOd, Date dataDo, String plec, Integer wiek, List stanCywilny,
            String niepelnosprawny, Date dataNiepelnosprawnOd, Date dataNiepelnosprawnDo, List rodzaje,
            String wykonywanaPraca, Date dataDochodOd, Date dataDochodDo,
            Double kwotaOd, Double kwotaDo,
            List rodzajeDochodow, Date dataDochodOdFrom, Date dataDochodDoFrom,
            List pracodawcy, String uwagi, List punkty, String nrTelefonu, 
            List gkResponses, Date gkIssueDateFrom, Date gkIssueDateTo, 
            List gkNumbers, String osoby, Integer filia);

    /**
     * PodmiotOsoba has its own save, find and remove overloads, and they share method names with
     * the Osoba ones.
     */
    void save(PodmiotOsoba pod);

    PodmiotOsoba findKontoById(Integer id);

    void remove(PodmiotOsoba stare);

    /**
     * Branch listing with a boxed Integer column value and branch id. Either may be null when
     * passed.
     */
    List findInFiliaAll(int rowCount, String colName, Integer column, boolean checked, Integer integer);

    List findOsoby(String nazwisko, String imie, String pesel, String ulica, String miasto, Date dataOdUro, Date dataDoUro, String plec, Integer wiek, List stanCywilny, String niepelnosprawny, Date dataOdInv, Date dataDoInv, List rodzaje, String wykonywanaPraca, Date dataOdWyk, Date dataDoWyk, Double kwotaOd, Double kwotaDo, List rodzajeDochodow, Date dataOdZrodloDochodu, Date dataDoZrodloDochodu, Date dataOdDecyzja, Date dataDoDecyzja, List pracodawcy, String uwagi, List punkty, String nrTelefonu, List gkResponses, Date gkIssueDateFrom, Date gkIssueDateTo, List gkNumbers, String osoby, String miejscowosc1, BigDecimal kwotaOdWyp, BigDecimal kwotaDoWyp, Integer limit, Integer offset, int sort, String sortCol, String statusParam, List systemowo, List<String> wartosci, String icpNr1, String icpNr2, String icpNr3, String icpNr4, String icpNr5, String icpNr6, String ipoosNr1, String ipoosNr2);

    /**
     * This variant takes firstRow for paging, and archiwalni is a primitive boolean that is always
     * given.
     */
    List findOsobyStartInFilia(String nazwisko, String imieVal, String peselVal, String ulicaVal, String miejscowoscVal, String kod_p, 
            String telefonVal, Date dataUrodzeniaOdNaTable, Date dataUrodzeniaDoNaTable, Integer wiekOdNaTable1,
            Integer wiekOdNaTable2, Integer wiekDoNaTable1, Integer wiekDoNaTable2, Integer bezWiekuNaTable, Integer wiekAllegroVal, String plecVal,
            String stanVal, boolean archiwalni, Integer filiaId, String nazwaTabeli, String uwagi, Pracownik pracownik_easy, String kategoria, 
            String grupa, int podzial, Date dataRejestracjiOdNaTable, Date dataRejestracjiDoNaTable, Integer firstRow);
    
    /**
     * Returns a primitive boolean, so the caller gets no "unknown" state.
     */
    boolean czyOsobaJestWArchiwum(Integer id_osoby);
    
    List findPoczty(String kod);

    List findKodyPocztowe(String miejscowosc);

    List findInFiliaBezRodziny(int rowCount, String colName, Integer colValue, boolean archiwum, Integer filia, String uwagi);

    List findByNazwisko(String nazwisko);

    /**
     * The family id here is a primitive int, while other finders take a Rodzina entity.
     */
    List findByRodzina(String nazwisko, String imie, int idRodziny);

    void save(OsobaDzieckoRz dziecko);

    List znajdzPosilki(String nazwisko, String imie, String pesel, String ulica, List<String> rodzajePosilku, List<String> stanyPosilku, String miejscowoscPosilku, String kodPosilku);
    
    /**
     * The extended overload adds a confirmation flag, date range, int limit and podzial, and
     * number filters, on top of the eight leading parameters of the short form.
     */
    List znajdzPosilki(String nazwisko, String imie, String pesel, String ulica, List<String> rodzajePosilku, List<String> stanyPosilku, String miejscowoscPosilku, String kodPosilku, boolean potwierdzone, String uwagi, String opcja, List<String> stanyKlientow, Date dataSwiadczeniaOd, Date dataSwiadczeniaDo, int limit, int podzial, String nrIcpOPS, String nrIpoosOPS, String nrIcpPCPR, String nrIpoosPCPR, String nrIcpOPSczyPCPR, String nrIpoosOPSczyPCPR);
    
    void refresh(OsobaDzieckoRz dziecko);
    
    /**
     * The employee id is typed Object, so the compiler does not check its type.
     */
    List findByNazwiskoImie(String nazwisko, String imie, Object pracownikId);
    
    List findAllToMigracja();

    void saveFromXML(Osoba osoba);

    List findKodyPocztoweByUlicaMiejscowosc(String ulicaProsty, String miejscowoscPosilek);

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

    /** Deletes the foster-care child data. */
    void usun(OsobaDzieckoRz dziecko);

    /**
     * One page (numbered from 0) of the persons meeting the criteria, ordered by the given property
     * (nazwisko when none), with the number of all persons meeting them as the key.
     */
    java.util.Map.Entry<Integer, List<Osoba>> findOsobyWgKryterium(
            pl.ixranix.pomost.service.wyszukiwanie.KryteriumKlienta kryterium, int strona, int rozmiarStrony, String sortowanie);
}
