package pl.ixranix.pomost.service.impl;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.pomost.dao.AutonumerWnioskuDAO;
import pl.ixranix.pomost.orm.AutonumerWniosku;
import pl.ixranix.pomost.orm.Wniosek;
import pl.ixranix.pomost.service.AutonumeracjaService;

/**
 * Service for the automatic numbering of applications over AutonumerWnioskuDAO.
 */
@Service("autonumeracjaService")
@Transactional(readOnly = true)
public class AutonumeracjaServiceImpl implements AutonumeracjaService {

    @Autowired
    private AutonumerWnioskuDAO autonumerWnioskuDAO;

    @Override
    public List<AutonumerWniosku> autonumery(Integer filia) {
        return autonumerWnioskuDAO.autonumery(filia);
    }

    /**
     * Overrides the class-level read-only setting so the write can go through. REQUIRED joins a
     * transaction the caller already has.
     */
    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void zapisz(AutonumerWniosku autonumer) {
        autonumerWnioskuDAO.zapiszLubUaktualnij(autonumer);
    }

    @Override
    @Transactional(readOnly = false, propagation = Propagation.REQUIRED)
    public void usun(AutonumerWniosku autonumer) {
        autonumerWnioskuDAO.usun(autonumer);
    }

    @Override
    public String pobierzWzor(Wniosek.TypWniosku typ, Integer filia) {
        // The running numbering for this type and branch comes first. autonumerNullTyp, which
        // takes no branch, is only the fallback.
        AutonumerWniosku autonumer = autonumerWnioskuDAO.autonumer(typ, AutonumerWniosku.Status.URUCHOMIONY, filia);
        if (autonumer == null) {
            autonumer = autonumerWnioskuDAO.autonumerNullTyp();
        }
        // Null when neither lookup finds a numbering.
        return autonumer == null ? null : autonumer.getWzor();
    }
}
