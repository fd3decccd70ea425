package pl.ixranix.pomost.service.impl;

import java.util.List;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.DokumentTozsamosciDAO;
import pl.ixranix.pomost.orm.DokumentTozsamosci;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.DokumentTozsamosciService;
import pl.ixranix.pomost.service.generic.AbstractSpringDAOSupportServiceImpl;

/**
 * Service over DokumentTozsamosciDAO.
 */
@Service("dokumentTozsamosciService")
@Transactional(readOnly = true)
public class DokumentTozsamosciServiceImpl extends AbstractSpringDAOSupportServiceImpl<DokumentTozsamosci, Integer> implements DokumentTozsamosciService {

    @Autowired
    private DokumentTozsamosciDAO dokumentTozsamosciDAO;

    /**
     * Hands the injected DAO to the generic base class after injection.
     */
    @PostConstruct
    public void daoClassAware() {
        // Runs once after field injection. The base class and both finders share this DAO
        // instance.
        setDaoClass(dokumentTozsamosciDAO);
    }

    @Override
    public List<DokumentTozsamosci> znajdzDlaOsoby(Osoba osoba) {
        return dokumentTozsamosciDAO.znajdzDlaOsoby(osoba);
    }

    @Override
    public List<DokumentTozsamosci> znajdzDublikatyDlaOsoby(Osoba osoba, DokumentTozsamosci.Rodzaj rodzaj, String numer, Integer idDokumentu) {
        // All four criteria go to the DAO together. How idDokumentu, the kind and the number
        // narrow the duplicate search is decided there alone.
        return dokumentTozsamosciDAO.znajdzDublikatyDlaOsoby(osoba, rodzaj, numer, idDokumentu);
    }
}
