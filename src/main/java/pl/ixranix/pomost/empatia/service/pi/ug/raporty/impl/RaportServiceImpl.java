package pl.ixranix.pomost.empatia.service.pi.ug.raporty.impl;

import java.time.LocalDateTime;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.empatia.dao.pi.ug.raporty.RaportDAO;
import pl.ixranix.pomost.empatia.orm.pi.ug.dziennik.PozycjaDziennikaUslugGrupowych;
import pl.ixranix.pomost.empatia.orm.pi.ug.raporty.Raport;
import pl.ixranix.pomost.empatia.service.pi.ug.raporty.RaportService;
import pl.ixranix.pomost.service.PozycjaDziennikaService;

/**
 * Every save also writes a log entry, within one transaction.
 */
@Service
@Transactional(readOnly = true)
public class RaportServiceImpl implements RaportService {

    @Autowired
    private RaportDAO raportDAO;

    @Autowired
    private PozycjaDziennikaService pozycjaDziennikaService;

    @Override
    public Raport znajdzPoId(Integer idRaportu) {
        return raportDAO.znajdzPoId(idRaportu);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapiszLubUaktualnij(Raport raport) {
        // The log entry is built before the DAO call because a null id marks a new report only
        // until it is saved.
        PozycjaDziennikaUslugGrupowych pozycja = new PozycjaDziennikaUslugGrupowych();
        pozycja.setCzas(LocalDateTime.now());
        // Null id means first save, logged as POBRANIE_RAPORTU; otherwise logged as
        // EDYCJA_RAPORTU.
        if (raport.getId() == null) {
            pozycja.setTypCzynnosci(PozycjaDziennikaUslugGrupowych.TypCzynnosci.POBRANIE_RAPORTU);
        } else {
            pozycja.setTypCzynnosci(PozycjaDziennikaUslugGrupowych.TypCzynnosci.EDYCJA_RAPORTU);
        }
        pozycja.setPowiazanyRaport(raport);
        // Saved in the same REQUIRED transaction as the report, so if the report save fails, the
        // log entry rolls back too.
        pozycjaDziennikaService.zapisz(pozycja);
        raportDAO.zapiszLubUaktualnij(raport);
    }
}
