package pl.ixranix.pomost.service;

import pl.ixranix.pomost.orm.Pracownik;
import java.util.Set;
import java.util.Date;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Osoba;

public interface DecyzjaService {

    /**
     * The client id is passed as a String here, while findByWniosekId and findById take an
     * Integer.
     */
    List findByKlientId(String klientId);

    List<Decyzja> findByWniosekId(Integer wniosekId);

    List findByIdDecyzjiSkierowujacej(Integer id);

    List findByTypDecyzjiDoDps(Integer typNaswietlenia);

    Decyzja findById(Integer id);

    List findAll();

    /**
     * requestedPage selects one page of results; the page size is not a parameter of this method.
     */
    List findAllWithPageing(int requestedPage);

    void save(Decyzja decyzja);

    /**
     * This overload also takes the application (wniosek) id alongside the decision.
     */
    void save(Decyzja decyzja, Integer wniosekId);

    void remove(Decyzja decyzja);

    void saveCopy(Decyzja decyzja);

    void refresh(Decyzja decyzja);

    List findDecyzjeByOsobaAndTypSwiadczenia(Osoba osoba, List typySwiadczen);

    List findByOsobaAndTypWniosku(Osoba wnioskodawca, String typWniosku);

    /**
     * first and max give an offset and a row limit; for example, first=40 and max=20 ask for rows
     * 41 to 60.
     */
    List findDecyzjeFrom(int first, int max, Integer podId, Short status, Short forma);

    /**
     * Uses the same podId and status filters as findDecyzjeFrom, but has no forma parameter.
     */
    int count(Integer podId, Short status);
    
    int countRodzinne(Integer typPomoc, Short status);

    List findDecyzje(String osobaNazwisko, String osobaImie, Date dataWydaniaOd, Date dataWydaniaDo, String numerRegNaDzien, String numerRegDecyzjiPodanie, Osoba powiat);

    void savePodmienMultiAuto(Decyzja decyzja);

    List findDecyzjeNaStaleDoPrzedluzenia(String nazwaPodmiotu, Date dataNaDzien);
    List findDecyzjeDoPrzedluzenia(String nazwaPodmiotu, boolean czyRodzinne, String nrRejestracyjny, String nrWniosku, String imieWnioskodawcy, String nazwiskoWnioskodawcy, String peselOsoby, Date dataOd);
    List findDecyzjaBezListyWyplat(Map parametry, boolean isRodzinne);

    /**
     * Returns a primitive double, so there is no null result to check for.
     */
    double findPodstawaDlaSkladka(Integer rodzajId, Integer osobaId, String rodzaj, Date dataOd);
    
    void saveFromXML(Decyzja d);
    
    /**
     * The income threshold is passed as an int, so any fractional part is not carried.
     */
    List findDecyzjeDoZmianyKryterium(Date dataNaDzien, String kryterium, int dochodNetto);

    /**
     * The decyzja with this id, or null.
     */
    Decyzja znajdzPoId(Integer id);

    /**
     * Copies the state onto the persistent decyzja and returns that one.
     */
    Decyzja scal(Decyzja decyzja);

    /**
     * Updates a decyzja already in the database.
     */
    void uaktualnij(Decyzja decyzja);

    /**
     * Deletes the decyzja.
     */
    void usun(Decyzja decyzja);

    /**
     * Re-reads the state of the decyzja from the database.
     */
    void odswiez(Decyzja decyzja);

    /**
     * Replaces "$multiAuto" in the official number with the next number of the numbering set tied
     * to the code of the last of the benefits ("bladZestawuMultiAuto" when numbering fails). The
     * decision is not saved. Returns whether the number held "$multiAuto".
     */
    boolean podmienMultiAuto(Decyzja decyzja, Set swiadczenia);

    /** The person's latest decision (contracts left out), or null. */
    Decyzja findOstatniaDecyzja(Osoba osoba);

    /** Archives the decision, with the decisions and benefits that depend on it. */
    void zarchiwizuj(Decyzja decyzja);

    /**
     * Approves the decision (sets the approval date) and saves it. Returns the reasons it could not
     * be approved, empty when it was: already approved, or another approved decision has the same
     * official number.
     */
    Set<String> zatwierdz(Decyzja decyzja, Pracownik pracownik);

    /**
     * Withdraws the approval of the decision and saves it. Returns the reasons it could not be
     * done, empty when it was: the decision is not approved.
     */
    List<String> odtwierdz(Decyzja decyzja, Pracownik pracownik);

    /** The client's decisions, newest first (as findByKlientId(String)). */
    List<Decyzja> findByKlientId(Integer idKlienta);
}
