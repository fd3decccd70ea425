package pl.ixranix.pomost.empatia.service.pi.ug.sprawozdania.impl;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.pi.ug.sprawozdania.SprawozdanieDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.dziennik.PozycjaDziennikaUslugGrupowych;
import pl.ixranix.pomost.empatia.orm.pi.ug.sprawozdania.Sprawozdanie;
import pl.ixranix.pomost.empatia.service.pi.ug.sprawozdania.SprawozdanieService;
import pl.ixranix.pomost.service.PozycjaDziennikaService;

/**
 * Service methods run in read-only transactions unless a method opts into a writable one.
 */
@Service
@Transactional(readOnly = true)
public class SprawozdanieServiceImpl implements SprawozdanieService {

    @Autowired
    private SprawozdanieDAO sprawozdanieDAO;

    @Autowired
    private PozycjaDziennikaService pozycjaDziennikaService;

    @Override
    public Sprawozdanie znajdzPoId(Integer id) {
        return sprawozdanieDAO.znajdzPoId(id);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapiszLubUaktualnij(Sprawozdanie sprawozdanie) {
        sprawozdanieDAO.zapiszLubUaktualnij(sprawozdanie);
        // Logged after the DAO call so the entry refers to the report as just saved, on updates as
        // well as inserts.
        zapiszZdarzenie(sprawozdanie);
    }

    private void zapiszZdarzenie(Sprawozdanie sprawozdanie) {
        pozycjaDziennikaService.zapisz(infoOSprawozdaniu(sprawozdanie));
    }

    /**
     * Builds an unsaved log entry of type report generation, stamped with the current local time.
     */
    private PozycjaDziennikaUslugGrupowych infoOSprawozdaniu(Sprawozdanie sprawozdanie) {
        PozycjaDziennikaUslugGrupowych pozycja = new PozycjaDziennikaUslugGrupowych();
        pozycja.setTypCzynnosci(PozycjaDziennikaUslugGrupowych.TypCzynnosci.WYGENEROWANIE_SPRAWOZDANIA);
        pozycja.setCzas(LocalDateTime.now());
        pozycja.setSprawozdanie(sprawozdanie);
        return pozycja;
    }
}
