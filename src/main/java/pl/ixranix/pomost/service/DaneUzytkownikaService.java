package pl.ixranix.pomost.service;

import java.sql.Connection;
import java.util.List;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWindykacjiTW1E;

public interface DaneUzytkownikaService {
    
    /**
     * The overload without an id and the one taking idKlienta both return a DaneUzytkownika; their
     * difference is not visible here.
     */
    DaneUzytkownika fillDaneUzytkownika();
    DaneUzytkownika fillDaneUzytkownika(Integer idKlienta);

    /**
     * The creditor settings of the electronic enforcement title for the user data of the given
     * branch (null: not tied to a branch), or null when none are stored.
     */
    UstawieniaWindykacjiTW1E fillUstawieniaWindykacjiTW1E(Integer filia);
    void save(DaneUzytkownika daneU);
    List getAll();
    void refresh(DaneUzytkownika daneU);
    /**
     * Works on a caller-supplied JDBC connection, so opening, committing and closing it stay with
     * the caller.
     */
    boolean checkIfColumnExist(Connection con, String column);
    void addColumn(Connection con, String tabela, String dane);
    int getValue(Connection connection, String tabela, int idDanych);
    void setValue(Connection connection, String tabela, String danaTekst, int idDanych);

    /**
     * Copies the state onto the persistent dane uzytkownika and returns that one.
     */
    DaneUzytkownika scal(DaneUzytkownika daneUzytkownika);
}
