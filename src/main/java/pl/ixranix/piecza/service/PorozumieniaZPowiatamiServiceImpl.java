package pl.ixranix.piecza.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pl.ixranix.piecza.dao.OkresSwiadczeniaDAO;
import pl.ixranix.piecza.dao.PorozumieniePowiatDAO;
import pl.ixranix.piecza.dao.SwiadczenieZPorozumieniaDAO;
import pl.ixranix.piecza.orm.OkresSwiadczenia;
import pl.ixranix.piecza.orm.PorozumieniePowiat;
import pl.ixranix.piecza.orm.SwiadczenieZPorozumienia;
import pl.ixranix.pomost.orm.Swiadczenie;

@Service
public class PorozumieniaZPowiatamiServiceImpl implements PorozumieniaZPowiatamiService {

    @Autowired
    private PorozumieniePowiatDAO porozumieniePowiatDAO;
    @Autowired
    private SwiadczenieZPorozumieniaDAO swiadczenieZPorozumieniaDAO;
    @Autowired
    private OkresSwiadczeniaDAO okresSwiadczeniaDAO;
    @Autowired
    private HibernateTemplate hibernateTemplate;

    /**
     * Each method runs in a transaction, joining the caller's if one is open, as Spring's default
     * propagation does.
     */
    @Override
    @Transactional
    public void usun(PorozumieniePowiat porozumienie) {
        porozumieniePowiatDAO.usun(porozumienie);
    }

    @Override
    @Transactional
    public void uaktualnij(PorozumieniePowiat porozumienie) {
        porozumieniePowiatDAO.zapiszLubUaktualnij(porozumienie);
    }

    @Override
    @Transactional
    public void zapisz(SwiadczenieZPorozumienia swiadczenie) {
        swiadczenieZPorozumieniaDAO.zapiszLubUaktualnij(swiadczenie);
    }

    @Override
    @Transactional
    public void zapisz(OkresSwiadczenia okres) {
        okresSwiadczeniaDAO.zapiszLubUaktualnij(okres);
    }

    /**
     * The link is Hibernate 5's (the period is an annotated entity, which the Hibernate 2 save of
     * the payment leaves out), written once that save has stored the payment.
     */
    @Override
    @Transactional
    public void przypiszWyplate(OkresSwiadczenia okres, Swiadczenie wyplata) {
        // A bulk update bypasses the session: a Swiadczenie already loaded here keeps its old link
        // until refreshed. An unknown id updates no row and raises no error, so wyplata must have
        // its id set.
        hibernateTemplate.execute(sesja -> sesja.createQuery("update pl.ixranix.pomost.orm.Swiadczenie set przypisaneSwiadczenieZPorozumienia = :okres"
                + " where idSwiadczenia = :id").setParameter("okres", okres).setParameter("id", wyplata.getIdSwiadczenia()).executeUpdate());
    }

}
