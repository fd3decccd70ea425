package pl.ixranix.pomost.dao;

import java.sql.Connection;
import java.util.List;

import pl.ixranix.pomost.orm.DaneUzytkownika;

/**
 * DaneUzytkownikaDAO
 *
 */
public interface DaneUzytkownikaDAO {

    /**
     * Finds user in data base.
     *
     * @return data if empty from data base
     */
    DaneUzytkownika fillDaneUzytkownika();

    /**
     * Saves data in data base
     *
     * @param data
     */
    void save(DaneUzytkownika data);

    /**
     * Gives next number for case of some type class id
     *
     * @param klasa id
     * @return next number
     */
    int autonumer(int klasa);

    /**
     * Change number to given difault format
     *
     * @param autonumer
     * @param klasa
     * @return formated number
     */
    String formatNumer(String autonumer, String klasa);

    /**
     * Refreshes data from data base
     *
     * @param data to be refreshed
     */
    void refresh(DaneUzytkownika data);

    /**
     * Finds all data
     *
     * @return list of data
     */
    List findAll();

    /**
     * Finds user in data base.
     *
     * @return data if empty from data base
     */
    DaneUzytkownika fillDaneUzytkownika(Integer filiaId);

    /**
     * Change number to given by loged user difault format
     *
     * @param autonumer
     * @param klasa
     * @return formated number
     */
    String formatNumer(String autonumer, String klasa, Integer filia);

    /**
     * Sprawdza czy istnieje podana kolumna w bazie danych
     * @param kolumna nazwa kolumny
     * @return true jesli kolumna istnieje false w.p.p.
     */
    boolean checkIfColumnExist(Connection con, String kolumna);

    /**
     * Dodaje w bazie danych podana kolumne do podanego typu INT SQL
     */
    void addColumn(Connection con, String tabela, String kolumna);

    /**
     * Pobiera z bazy wartosc z podanej kolumny i z podanego wiersza
     * ValueInt
     * ValieString
     * ValueDate
     */
    int getValue(Connection con, String kolumna, int selected_id);

    /**
     * Dla danej operacji wstawia w bazie nowa wartosc do tabeli PomostPom
     *
     * ValueInt
     * ValieString
     * ValueDate
     */
    void setValue(Connection con, String tabela, String kolumna, int length);

    /**
     * Copies the state onto the persistent dane uzytkownika and returns that one.
     */
    DaneUzytkownika scal(DaneUzytkownika daneUzytkownika);
}
