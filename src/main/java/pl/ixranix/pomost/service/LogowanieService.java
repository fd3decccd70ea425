package pl.ixranix.pomost.service;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import pl.ixranix.pomost.orm.Logowanie;

public interface LogowanieService {

    List findAll();
    List findAll(String sortField);
    Logowanie findById(Integer logowanieId);
    List findByIdPracownika(Integer pracownikId);
    List findByData(Date from, Date to);
    /**
     * maxRecord caps the number of rows returned, and countLogowania applies the same filters
     * without that cap.
     */
    List findByIdPracownikaAndData(Integer pracownikId, Date from, Date to, Integer freq, String sortField, int maxRecord);
    int countLogowania(Integer pracownikId, Date from, Date to, Integer freq, String sortField);
    void save(Logowanie logowanie);
    void removeById(Integer logowanieId);
    /**
     * Number of distinct workers who signed in successfully between the two days, both included.
     */
    int countPracownicy(LocalDate dataOd, LocalDate dataDo);
}
