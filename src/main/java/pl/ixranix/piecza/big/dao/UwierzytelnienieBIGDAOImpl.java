package pl.ixranix.piecza.big.dao;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.piecza.big.BIG;
import pl.ixranix.piecza.big.model.UwierzytelnienieBIG;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository
public class UwierzytelnienieBIGDAOImpl extends AbstractSpringDAOImpl<UwierzytelnienieBIG, BIG> implements UwierzytelnienieBIGDAO {

    @Autowired
    private SessionFactory sessionFactory;

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    public UwierzytelnienieBIGDAOImpl() {
        super(UwierzytelnienieBIG.class);
    }

    @Override
    public List<BIG> uruchomioneBIGi() {
        // The query has no order by, so the list is sorted in memory by the enum's declaration
        // order. The id of UwierzytelnienieBIG is the BIG itself, so each office appears at most
        // once.
        return getHibernateTemplate().execute(session -> session
                .createQuery("select u.id from UwierzytelnienieBIG u where u.status = :status", BIG.class)
                .setParameter("status", UwierzytelnienieBIG.StatusBig.EKSPORTUJEMY)
                .list()).stream().sorted().collect(Collectors.toList());
    }
}
