package pl.ixranix.pomost.service.impl;

import java.time.LocalDate;

import javax.annotation.Nonnull;
import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.ZaswiadczenieDochodoweDAO;
import pl.ixranix.pomost.orm.ZaswiadczenieDochodowe;
import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.zaswiadczeniedochodowe.dto.ZaswiadczenieDochodoweWyszukiwanie;
import pl.ixranix.pomost.service.ZaswiadczenieDochodoweService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Read-only service for income certificates, delegating lookups and paged search to the DAO.
 */
@Service("zaswiadczenieDochodoweService")
@Transactional(readOnly = true)
public class ZaswiadczenieDochodoweServiceImpl extends AbstractSpringDAOSupportServiceImpl<ZaswiadczenieDochodowe, Integer> implements ZaswiadczenieDochodoweService {

    @Autowired
    private ZaswiadczenieDochodoweDAO zaswiadczenieDochodoweDAO;

    /**
     * Runs after injection to give the base class its DAO. Without it, inherited generic methods
     * would have no DAO to work with.
     */
    @PostConstruct
    public void daoClassAware() {
        setDaoClass(zaswiadczenieDochodoweDAO);
    }

    @Override
    public ZaswiadczenieDochodowe findAktualneDlaOsoby(@Nonnull Integer idOsoby, @Nonnull LocalDate naDzien) {
        return zaswiadczenieDochodoweDAO.findAktualneDlaOsoby(idOsoby, naDzien);
    }

    @Override
    public Strona<ZaswiadczenieDochodowe> wyszukaj(ZaswiadczenieDochodoweWyszukiwanie wyszukiwanie) {
        return zaswiadczenieDochodoweDAO.wyszukaj(wyszukiwanie);
    }
}
