package pl.ixranix.pomost.empatia.dao.poczta.impl;

import com.google.common.base.Strings;

import java.util.List;

import javax.annotation.PostConstruct;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

import pl.ixranix.pomost.empatia.dao.poczta.WiadomoscDAO;
import pl.ixranix.pomost.module.poczta.form.PocztaForm;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.generic.AbstractSpringDAOImpl;

@Repository("wiadomoscDAO")
public class WiadomoscDAOHibernate extends AbstractSpringDAOImpl<Wiadomosc, Integer> implements WiadomoscDAO {

    @Autowired
    private SessionFactory sessionFactory;

    public WiadomoscDAOHibernate() {
        super(Wiadomosc.class);
    }

    @PostConstruct
    public void sessionFactoryAware() {
        setSessionFactory(sessionFactory);
    }

    /**
     * Messages newest first, as the mailbox lists them.
     */
    private static Criteria kryteria(Session session) {
        // The id is a second key so that messages with the same date keep one fixed order. Without
        // it, a limit could cut a different set on each query.
        return session.createCriteria(Wiadomosc.class)
                .addOrder(Order.desc("dataWiadomosci"))
                .addOrder(Order.desc("idWiadomosci"));
    }

    @Override
    public Wiadomosc znajdzPoEmpatiaId(Long idWiadomosci) {
        // With the limit of 1, several rows with the same central id give the newest one instead
        // of making uniqueResult throw. The id is narrowed to int before the comparison.
        return getHibernateTemplate().execute(session -> (Wiadomosc) kryteria(session)
                .add(Restrictions.eq("idWiadomosciEmpatia", idWiadomosci.intValue()))
                .setMaxResults(1)
                .uniqueResult());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wiadomosc> znajdzDlaFormularza(PocztaForm pf) {
        return getHibernateTemplate().execute(session -> {
            Criteria c = kryteria(session);
            // A null or empty status means the list is not filtered on it.
            if (!Strings.isNullOrEmpty(pf.getSzukanieWiadomosciStatusLokalny())) {
                c.add(Restrictions.eq("lokalnyStatus", pf.getSzukanieWiadomosciStatusLokalny()));
            }
            if (!Strings.isNullOrEmpty(pf.getSzukanieWiadomosciStatusEmpatia())) {
                c.add(Restrictions.eq("statusWiadom", pf.getSzukanieWiadomosciStatusEmpatia()));
            }
            // A limit is applied only when the trimmed text is all digits. Blank text, a sign or
            // letters leave the list unlimited.
            String ile = Strings.nullToEmpty(pf.getSzukanieWiadomosciIlePokazac()).trim();
            if (ile.matches("\\d+")) {
                c.setMaxResults(Integer.parseInt(ile));
            }
            return (List<Wiadomosc>) c.list();
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wiadomosc> znajdzDlaOsoby(Integer idKlienta) {
        return getHibernateTemplate().execute(session -> (List<Wiadomosc>) kryteria(session)
                .createAlias("osobaDotyczy", "o")
                .add(Restrictions.eq("o.idOsoby", idKlienta))
                .list());
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wiadomosc> znajdzWgNrDokumentu(String numer) {
        return getHibernateTemplate().execute(session -> (List<Wiadomosc>) kryteria(session)
                .add(Restrictions.eq("nrDokumentu", numer))
                .list());
    }
}
