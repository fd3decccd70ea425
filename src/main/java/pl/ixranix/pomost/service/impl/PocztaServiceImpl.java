package pl.ixranix.pomost.service.impl;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import com.google.common.base.Strings;

import pl.ixranix.pomost.module.poczta.form.PocztaForm;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;
import pl.ixranix.pomost.service.PocztaService;

@Service("pocztaService")
@Transactional
public class PocztaServiceImpl implements PocztaService {

    @Autowired
    private SessionFactory sessionFactory;

    /**
     * Every message query starts here, so all lists come newest first. idWiadomosci breaks ties
     * between messages of the same date and keeps the order stable between calls.
     */
    private Criteria kryteria() {
        return sessionFactory.getCurrentSession().createCriteria(Wiadomosc.class)
                .addOrder(Order.desc("dataWiadomosci"))
                .addOrder(Order.desc("idWiadomosci"));
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wiadomosc> findAll() {
        return kryteria().list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wiadomosc> findByKlient(Integer idOsoby) {
        // Only messages about the person. createAlias makes an inner join by default, so messages
        // with no osobaDotyczy are left out.
        return kryteria().createAlias("osobaDotyczy", "o").add(Restrictions.eq("o.idOsoby", idOsoby)).list();
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<Wiadomosc> findByForm(PocztaForm form) {
        Criteria c = kryteria();
        // Null or empty filters are skipped, so an empty form lists every message.
        if (!Strings.isNullOrEmpty(form.getSzukanieWiadomosciStatusLokalny())) {
            c.add(Restrictions.eq("lokalnyStatus", form.getSzukanieWiadomosciStatusLokalny()));
        }
        if (!Strings.isNullOrEmpty(form.getSzukanieWiadomosciStatusEmpatia())) {
            c.add(Restrictions.eq("statusWiadom", form.getSzukanieWiadomosciStatusEmpatia()));
        }
        // The limit applies only when the trimmed field is all digits: " 20 " shows 20 messages.
        // Blank, negative or other text shows all of them. A number beyond int range makes
        // parseInt throw NumberFormatException.
        String ile = Strings.nullToEmpty(form.getSzukanieWiadomosciIlePokazac()).trim();
        if (ile.matches("\\d+")) {
            c.setMaxResults(Integer.parseInt(ile));
        }
        return c.list();
    }

    @Override
    public Wiadomosc findById(Integer idWiadomosci) {
        return sessionFactory.getCurrentSession().get(Wiadomosc.class, idWiadomosci);
    }

    @Override
    public void save(Wiadomosc wiadomosc) {
        sessionFactory.getCurrentSession().saveOrUpdate(wiadomosc);
    }

    @Override
    public Wiadomosc findByEmpatiaId(Integer idWiadomosciEmpatia) {
        // Newest matching message. With setMaxResults(1), uniqueResult gives null on no match and
        // does not fail when several match.
        return (Wiadomosc) kryteria().add(Restrictions.eq("idWiadomosciEmpatia", idWiadomosciEmpatia))
                .setMaxResults(1).uniqueResult();
    }

    @Override
    public void refresh(Wiadomosc wiadomosc) {
        sessionFactory.getCurrentSession().refresh(wiadomosc);
    }

    @Override
    public WiadomoscZalacznik findZalacznikWiadomosciById(Integer idZalacznika) {
        return sessionFactory.getCurrentSession().get(WiadomoscZalacznik.class, idZalacznika);
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<WiadomoscZalacznik> findZalacznikiByWiadomosc(Wiadomosc wiadomosc) {
        // Attachments of one message in ascending id order.
        return sessionFactory.getCurrentSession().createCriteria(WiadomoscZalacznik.class)
                .add(Restrictions.eq("wiadomosc", wiadomosc))
                .addOrder(Order.asc("idWiadomoscZalacznik"))
                .list();
    }

    @Override
    public void save(WiadomoscZalacznik zalacznik) {
        sessionFactory.getCurrentSession().saveOrUpdate(zalacznik);
    }

    @Override
    public void remove(WiadomoscZalacznik zalacznik) {
        sessionFactory.getCurrentSession().delete(zalacznik);
    }
}
