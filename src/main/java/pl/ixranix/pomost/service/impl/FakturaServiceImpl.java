package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.faktura.dto.FakturaWyszukiwanie;
import java.util.List;

import pl.ixranix.pomost.dao.FakturaDAO;
import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.PozycjaFaktury;
import pl.ixranix.pomost.service.FakturaService;

/**
 * Service for invoices and their line items; every call goes to FakturaDAO. The date and prefix
 * filters are passed to the DAO as plain strings.
 */
public class FakturaServiceImpl implements FakturaService {
    private FakturaDAO fakturaDAO;

    public List<Faktura> findAll() {
        return fakturaDAO.findAll();
    }

    public List<Faktura> findAllWithConditions(String dataOd, String dataDo, String numerStartWith, String nazwaStartWith, String idPodmiotu) {
        return fakturaDAO.findAllWithConditions(dataOd, dataDo, numerStartWith, nazwaStartWith, idPodmiotu);
    }


    public List<PozycjaFaktury> findPozycjeFaktury(Integer idFaktury) {
        return fakturaDAO.findPozycjeFaktury(idFaktury);
    }

    public Faktura getFakturaById(Integer id) {
        return fakturaDAO.getFakturaById(id);
    }

    public PozycjaFaktury getPozycjaById(Integer id) {
        return fakturaDAO.getPozycjaById(id);
    }

    public PozycjaFaktury getPozycjaByIdSwiadczenia(int idSwiadczenia) {
        return fakturaDAO.getPozycjaById(idSwiadczenia);
    }

    /**
     * The two remove and save overloads are chosen by argument type: one acts on the whole
     * invoice, the other on a single line item.
     */
    public void remove(Faktura faktura) {
        fakturaDAO.remove(faktura);
    }

    public void remove(PozycjaFaktury pozycjaFaktury) {
        fakturaDAO.remove(pozycjaFaktury);
    }

    public void save(Faktura faktura) {
        fakturaDAO.save(faktura);
    }

    public void save(PozycjaFaktury pozycjaFaktury) {
        fakturaDAO.save(pozycjaFaktury);
    }

    public FakturaDAO getFakturaDAO() {
        return fakturaDAO;
    }

    public void setFakturaDAO(FakturaDAO fakturaDAO) {
        this.fakturaDAO = fakturaDAO;
    }

    public Strona<Faktura> wyszukaj(FakturaWyszukiwanie wyszukiwanie) {
        return fakturaDAO.wyszukaj(wyszukiwanie);
    }
}
