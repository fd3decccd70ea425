package pl.ixranix.pomost.dao.impl;

import java.net.URL;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.xml.bind.JAXB;

import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.action.daneUzytkownika.WierzycielUstawowyXML;
import pl.ixranix.pomost.action.daneUzytkownika.WierzycieleUstawowiXML;
import pl.ixranix.pomost.dao.UstawieniaWindykacjiTW1EDAO;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.UstawieniaWindykacjiTW1E;
import pl.ixranix.pomost.util.Komparatory;

@Repository
public class UstawieniaWindykacjiTW1EDAOImpl extends AbstractSpringDAOImpl<UstawieniaWindykacjiTW1E, Integer> implements UstawieniaWindykacjiTW1EDAO {
    
    @Autowired
    private SessionFactory sessionFactory;
    
    @Autowired
    private HibernateTemplate hibernateTemplate;
    
    @Value("classpath:xml/wierzyciele_ustawowi_1_54.xml")
    private URL wierzycieleUstawowiURL;
    
    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }
    
    protected UstawieniaWindykacjiTW1EDAOImpl() {
        super(UstawieniaWindykacjiTW1E.class);
    }

    /**
     * Reads the bundled creditor list on every call, keeps only current entries, and sorts by name
     * then by ordinal number using alphanumeric order.
     */
    @Override
    public List<WierzycielUstawowyXML> wierzycieleUstawowi() {
        List<WierzycielUstawowyXML> wierzyciele = JAXB.unmarshal(wierzycieleUstawowiURL, WierzycieleUstawowiXML.class).getWierzycieleUstawowi();
        return wierzyciele.stream()
            .filter(WierzycielUstawowyXML::czyAktualny)
            .sorted(Comparator.comparing(WierzycielUstawowyXML::getNazwa, Komparatory.ALPHANUM_COMPARATOR).thenComparing(WierzycielUstawowyXML::getLp, Komparatory.ALPHANUM_COMPARATOR))
            .collect(Collectors.toList());
    }

    /**
     * Returns the first settings row by id for the given user data, or null when none exists.
     */
    @Override
    public UstawieniaWindykacjiTW1E pobierz(DaneUzytkownika du) {
        UstawieniaWindykacjiTW1E obj = hibernateTemplate.execute(session -> {
                    // Limiting to one row keeps uniqueResult from failing when the user has
                    // several settings rows.
                    UstawieniaWindykacjiTW1E uw = (UstawieniaWindykacjiTW1E) session.createCriteria(UstawieniaWindykacjiTW1E.class)
                        .add(Restrictions.eq("daneUzytkownika", du))
                        .addOrder(Order.asc("id"))
                        .setFirstResult(0)
                        .setMaxResults(1)
                    .uniqueResult();
                    return uw;
        });
        return obj;
    }

}
